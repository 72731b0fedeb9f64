/*
 * Two timeframes for the task list; the constructor accepts a label but does not store it.
 */
package app.cards.bcard.tasks;

public enum TaskTimeframe {
    FUTURE("Future"),
    PAST("Past");

    private TaskTimeframe(String label) {
    }
}
