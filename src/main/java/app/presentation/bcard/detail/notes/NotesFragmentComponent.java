/*
 * Entry point for injecting BCardDetailNotesFragment, reached by casting the generated component
 * in injectIfNecessary.
 */
package app.presentation.bcard.detail.notes;

public interface NotesFragmentComponent {
    void inject(BCardDetailNotesFragment frag);
}
