/*
 * Entry point that injectIfNecessary casts the generated component to, so it can inject
 * BCardDetailTasksFragment.
 */
package app.cards.bcard.tasks;

public interface TasksFragmentComponent {
    void inject(BCardDetailTasksFragment frag);
}
