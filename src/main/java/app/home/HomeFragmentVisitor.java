/*
 * Contract for code that receives a HomeFragment to act on.
 */
package app.home;

public interface HomeFragmentVisitor {

    void accept(HomeFragment homeFragment);

}
