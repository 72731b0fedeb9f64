/*
 * Creates a BusinessContactDetailViewModel for a given handle from ten injected providers, calling
 * get() on each provider once per creation.
 */
package app.card.detail.ui;

import app.data.repository.note.NoteManager;
import app.data.repository.task.TaskManager;
import app.data.repository2.CardRepository;
import app.data.repository2.ContactRepository;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.SaveACardToLocalDatabaseUseCase;
import app.usecase.note.FetchAllNotesOfAContactUseCase;
import app.usecase.note.SaveNotesToLocalDatabaseUseCase;
import app.domain.usecase.task.FetchAllTasksOfContactUseCase;
import app.domain.usecase.task.SaveTasksToLocalDatabaseUseCase;

import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel;

import w.q.a.b;
import w.t.b0_2;
import w.t.g0_2;

public final class BusinessContactDetailViewModelFactory implements b {
    /**
     * Field names do not follow their types: contactProvider supplies the TaskManager,
     * mediaProvider the NoteManager, noteProvider the ContactRepository, taskProvider and
     * settingsProvider the note fetch and save use cases, tagProvider and reminderProvider the
     * task fetch and save use cases, and dueDateProvider and shareProvider the card fetch and save
     * use cases.
     */
    public final a0.a.a<CardRepository> cardProvider;
    public final a0.a.a<TaskManager> contactProvider;
    public final a0.a.a<NoteManager> mediaProvider;
    public final a0.a.a<ContactRepository> noteProvider;
    public final a0.a.a<FetchAllNotesOfAContactUseCase> taskProvider;
    public final a0.a.a<SaveNotesToLocalDatabaseUseCase> settingsProvider;
    public final a0.a.a<FetchAllTasksOfContactUseCase> tagProvider;
    public final a0.a.a<SaveTasksToLocalDatabaseUseCase> reminderProvider;
    public final a0.a.a<FetchACardUseCase> dueDateProvider;
    public final a0.a.a<SaveACardToLocalDatabaseUseCase> shareProvider;

    public BusinessContactDetailViewModelFactory(a0.a.a<CardRepository> cardProvider, a0.a.a<TaskManager> contactProvider, a0.a.a<NoteManager> mediaProvider, a0.a.a<ContactRepository> noteProvider, a0.a.a<FetchAllNotesOfAContactUseCase> taskProvider, a0.a.a<SaveNotesToLocalDatabaseUseCase> settingsProvider, a0.a.a<FetchAllTasksOfContactUseCase> tagProvider, a0.a.a<SaveTasksToLocalDatabaseUseCase> reminderProvider, a0.a.a<FetchACardUseCase> dueDateProvider, a0.a.a<SaveACardToLocalDatabaseUseCase> shareProvider) {
        this.cardProvider = cardProvider;
        this.contactProvider = contactProvider;
        this.mediaProvider = mediaProvider;
        this.noteProvider = noteProvider;
        this.taskProvider = taskProvider;
        this.settingsProvider = settingsProvider;
        this.tagProvider = tagProvider;
        this.reminderProvider = reminderProvider;
        this.dueDateProvider = dueDateProvider;
        this.shareProvider = shareProvider;
    }

    /**
     * Arguments are passed in field declaration order: card repository, task manager, note manager
     * and contact repository, then the note, task and card use cases, each as a fetch and then a
     * save.
     */
    @Override
    public g0_2 a(b0_2 handle) {
        return new BusinessContactDetailViewModel(this.cardProvider.get(), this.contactProvider.get(), this.mediaProvider.get(), this.noteProvider.get(), this.taskProvider.get(), this.settingsProvider.get(), this.tagProvider.get(), this.reminderProvider.get(), this.dueDateProvider.get(), this.shareProvider.get());
    }
}
