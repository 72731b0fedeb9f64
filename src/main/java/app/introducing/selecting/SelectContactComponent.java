/*
 * Declares the single injection call BaseHiltFragment makes on its component for a
 * SelectContactFragment.
 */
package app.introducing.selecting;

public interface SelectContactComponent {
    void inject(SelectContactFragment selectContactFragment);
}
