/*
 * Builds a MainViewModel from thirteen providers. These cover a user session, a card repository,
 * note and task managers, and use cases that upload the push token, location and device info,
 * fetch the identity card, personal info, own cards, received cards with suggestions and all
 * contacts, and save contacts locally. The constructor only stores the providers, and nothing is
 * obtained from them until a view model is created.
 */
package app.presentation.jobs;

import a0.a.a;

import app.data.repository2.CardRepository;
import app.data.repository2.UserSession;
import app.data.repository.note.NoteManager;
import app.data.repository.task.TaskManager;
import app.domain.usecase.card.FetchMyOwnCardsUseCase;
import app.domain.usecase.card.FetchReceivedCardsAndSuggestionsUseCase;
import app.domain.usecase.users.FetchIdentityCardUseCase;
import app.domain.usecase.users.FetchPersonalInfoUseCase;
import app.usecase.contact.FetchAllContactsUseCase;
import app.usecase.contact.SaveContactsToLocalDatabaseUseCase;
import app.usecase.other.UploadDeviceInfoUseCase;
import app.usecase.other.UploadLocationUseCase;
import app.usecase.other.UploadPushTokenUseCase;

import net.zalrenor.app.presentation.MainViewModel;

import w.q.a.b;
import w.t.b0_2;
import w.t.g0_2;

/**
 * Factory class for instantiating a ViewModel instance.
 */
public final class MainViewModelFactory implements b {

  /**
   * Read each provider field by its type, not its name: for example, userRepositoryProvider
   * supplies a UserSession and authRepositoryProvider a CardRepository.
   */
  public final a<UserSession> userRepositoryProvider;

  public final a<CardRepository> authRepositoryProvider;

  public final a<NoteManager> cardSourceProvider;

  public final a<TaskManager> cardRemoteSourceProvider;

  public final a<UploadPushTokenUseCase> locationProvider;

  public final a<UploadLocationUseCase> settingsProvider;

  public final a<UploadDeviceInfoUseCase> fileProvider;

  public final a<FetchIdentityCardUseCase> syncProvider;

  public final a<FetchPersonalInfoUseCase> profileProvider;

  public final a<FetchMyOwnCardsUseCase> contactProvider;

  public final a<FetchReceivedCardsAndSuggestionsUseCase> notificationProvider;

  public final a<FetchAllContactsUseCase> shakeProvider;

  public final a<SaveContactsToLocalDatabaseUseCase> feedbackProvider;

  public MainViewModelFactory(
      a<UserSession> userRepositoryProvider, a<CardRepository> authRepositoryProvider,
      a<NoteManager> cardSourceProvider, a<TaskManager> cardRemoteSourceProvider,
      a<UploadPushTokenUseCase> locationProvider, a<UploadLocationUseCase> settingsProvider,
      a<UploadDeviceInfoUseCase> fileProvider, a<FetchIdentityCardUseCase> syncProvider,
      a<FetchPersonalInfoUseCase> profileProvider,
      a<FetchMyOwnCardsUseCase> contactProvider,
      a<FetchReceivedCardsAndSuggestionsUseCase> notificationProvider,
      a<FetchAllContactsUseCase> shakeProvider,
      a<SaveContactsToLocalDatabaseUseCase> feedbackProvider) {
    // Assignments follow the constructor parameter order, which is also the order of the arguments
    // passed to MainViewModel.
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cardSourceProvider = cardSourceProvider;
    this.cardRemoteSourceProvider = cardRemoteSourceProvider;
    this.locationProvider = locationProvider;
    this.settingsProvider = settingsProvider;
    this.fileProvider = fileProvider;
    this.syncProvider = syncProvider;
    this.profileProvider = profileProvider;
    this.contactProvider = contactProvider;
    this.notificationProvider = notificationProvider;
    this.shakeProvider = shakeProvider;
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public g0_2 a( b0_2 handle) {
    // Each call asks all thirteen providers again, in MainViewModel's parameter order, so the
    // factory caches no instance. Adding a dependency means adding a field, a constructor
    // parameter and an argument here.
    return new MainViewModel(userRepositoryProvider.get(), authRepositoryProvider.get(), cardSourceProvider.get(), cardRemoteSourceProvider.get(), locationProvider.get(), settingsProvider.get(), fileProvider.get(), syncProvider.get(), profileProvider.get(), contactProvider.get(), notificationProvider.get(), shakeProvider.get(), feedbackProvider.get());
  }
}
