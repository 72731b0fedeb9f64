/*
 * Injection target that BaseBCardPreviewFragment casts M's result to before injecting
 * BCardPreviewFragment.
 */
package app.cards.bcard.preview;

public interface PreviewInjector {
    void inject(BCardPreviewFragment fragment);
}
