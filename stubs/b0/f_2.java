/*
 * kotlin.NoWhenBranchMatchedException under the name R8 gave it: thrown at the end of an
 * exhaustive when. Extends Kotlin's own.
 */
package b0;

public class f_2 extends kotlin.NoWhenBranchMatchedException {
    public f_2() {
        super();
    }
}
