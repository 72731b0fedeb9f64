/*
 * Called by BaseInjectFragment.injectOnce on the cast Hilt component.
 */
package app.presentation.pcard.detail.tab3.coroutines;

public interface FragmentInjector {
    void inject(PersonalContactDetailFragment fragment);
}
