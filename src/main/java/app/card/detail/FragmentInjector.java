/*
 * Injects dependencies into CardDetailFragment, called once per instance by HiltFragmentBase.
 */
package app.card.detail;

public interface FragmentInjector {
    void inject(CardDetailFragment cardDetailFragment);
}
