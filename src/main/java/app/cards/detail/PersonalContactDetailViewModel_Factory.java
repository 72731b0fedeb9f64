/*
 * Builds PersonalContactDetailViewModel instances from seven injected providers: the card
 * repository plus use cases that fetch and save a contact's notes, its tasks and a card. The
 * providers are stored at construction and read only in a(), which asks each for a value and
 * passes them in the order the view model's constructor takes them.
 */
package app.cards.detail;

import a0.a.a;

import app.data.repository2.CardRepository;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.SaveACardToLocalDatabaseUseCase;
import app.usecase.note.FetchAllNotesOfAContactUseCase;
import app.usecase.note.SaveNotesToLocalDatabaseUseCase;
import app.domain.usecase.task.FetchAllTasksOfContactUseCase;
import app.domain.usecase.task.SaveTasksToLocalDatabaseUseCase;

import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel;

import w.q.a.b;
import w.t.b0_2;
import w.t.g0_2;

public final class PersonalContactDetailViewModel_Factory implements b {
  public final a<CardRepository> cardRepositoryProvider;

  /**
   * Go by the type parameters, not the names: this field supplies the notes-fetching use case and
   * contactUseCaseProvider the notes-saving one.
   */
  public final a<FetchAllNotesOfAContactUseCase> contactRepositoryProvider;

  public final a<SaveNotesToLocalDatabaseUseCase> contactUseCaseProvider;

  /**
   * Likewise this supplies task fetching, emailProvider task saving, addressProvider card fetching
   * and websiteProvider card saving.
   */
  public final a<FetchAllTasksOfContactUseCase> phoneProvider;

  public final a<SaveTasksToLocalDatabaseUseCase> emailProvider;

  public final a<FetchACardUseCase> addressProvider;

  public final a<SaveACardToLocalDatabaseUseCase> websiteProvider;

  public PersonalContactDetailViewModel_Factory(a<CardRepository> cardRepositoryProvider,
      a<FetchAllNotesOfAContactUseCase> contactRepositoryProvider,
      a<SaveNotesToLocalDatabaseUseCase> contactUseCaseProvider,
      a<FetchAllTasksOfContactUseCase> phoneProvider,
      a<SaveTasksToLocalDatabaseUseCase> emailProvider,
      a<FetchACardUseCase> addressProvider,
      a<SaveACardToLocalDatabaseUseCase> websiteProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.phoneProvider = phoneProvider;
    this.emailProvider = emailProvider;
    this.addressProvider = addressProvider;
    this.websiteProvider = websiteProvider;
  }

  @Override
  public g0_2 a(b0_2 handle) {
    // get() is called on all seven providers for each view model created; the handle argument is
    // not passed on.
    return new PersonalContactDetailViewModel(cardRepositoryProvider.get(), contactRepositoryProvider.get(), contactUseCaseProvider.get(), phoneProvider.get(), emailProvider.get(), addressProvider.get(), websiteProvider.get());
  }
}
