/*
 * Declares the callbacks a card detail screen answers: editing and deleting notes and tasks,
 * showing add forms and dialogs, searching, refreshing cards and dismissing the sheet.
 */
package app.card.detail.ui;

import net.zalrenor.app.domain.models.SavedNote;
import net.zalrenor.app.domain.models.SavedTask;

public interface CardDetailCallbacks {
    void editNote(SavedNote savedNote);

    void editTask(SavedTask savedTask);

    void dismissSheet();

    void onNoteClick();

    void onSearch();

    void refreshCards();

    void deleteNote(SavedNote savedNote);

    void deleteTask(SavedTask savedTask);

    void showAddNote();

    void showAddTask();

    void showNoteDialog();

    void showTaskDialog();
}
