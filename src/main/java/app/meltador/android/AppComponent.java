/*
 * Wires the whole app from one class that plays every Hilt role. The application holds the root
 * instance, and each builder makes a child that shares the root's singletons and lock but keeps
 * its own activity or fragment. Singleton getters create their object on the first call, under the
 * root's monitor; helpers and use cases are new on every call. Injection methods copy these
 * objects into the fields of activities, fragments and services. View models come from a factory
 * that looks the requested class up in a map of makers, built once on the root, and falls back to
 * the library's saved-state factory for unlisted classes.
 */
package app.meltador.android;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.savedstate.SavedStateRegistryOwner;

import app.background.jobs.AlarmServiceInjector;
import app.background.jobs.ShakeMessagingInjector;
import app.background.jobs.TaskNotifierInjector;
import app.balance.credit.view.CreditFragment;
import app.balance.credit.view.CreditFragmentInjector;
import app.balance.credit.view.CreditViewModelFactory;
import app.balance.purchasestore.PaymentHelper;
import app.balance.purchasestore.PurchaseFragmentListener;
import app.balance.purchasestore.PurchaseStoreFragment;
import app.balance.purchasestore.PurchaseStoreViewModelFactory;
import app.balance.selectcard.CardSelectionCallback;
import app.balance.selectcard.SelectCardToTopUpFragment;
import app.balance.selectcard.SelectCardViewModelFactory;
import app.bcard.coroutines.BCardScanningMineFragment;
import app.bcard.coroutines.ScanMineInjector;
import app.bcard.coroutines.ScanMineViewModelFactory;
import app.bcard.editing.BCardEditingFragment;
import app.bcard.editing.BCardEditingViewModelFactory;
import app.bcard.editing.EditingFragmentInjector;
import app.bcard.scanningother.BCardScanningOtherFragment;
import app.bcard.scanningother.BCardScanningOtherViewModelFactory;
import app.bcard.scanningother.ScanningOtherFragmentInjector;
import app.card.detail.CardDetailFragment;
import app.card.detail.media.CardDetailMainViewModelFactory;
import app.card.detail.ui.BcardViewingFragment;
import app.card.detail.ui.BusinessContactDetailViewModelFactory;
import app.card.detail.ui.CardDetailFragmentInjector;
import app.cards.bcard.mybcards.MyBCardsFragment;
import app.cards.bcard.mybcards.MyBCardsInjector;
import app.cards.bcard.mybcards.MyBCardsViewModelFactory;
import app.cards.bcard.preview.BCardPreviewFragment;
import app.cards.bcard.preview.BCardPreviewViewModelFactory;
import app.cards.bcard.preview.PreviewInjector;
import app.cards.bcard.tasks.BCardDetailTasksFragment;
import app.cards.bcard.tasks.BCardDetailTasksViewModelFactory;
import app.cards.bcard.tasks.TasksFragmentComponent;
import app.cards.bcard.tieredit.BCardTiersEditFragment;
import app.cards.bcard.tieredit.BCardTiersEditViewModelFactory;
import app.cards.bcard.tieredit.TierEditFragmentInjector;
import app.cards.defaultcard.DefaultCardFragmentInjector;
import app.cards.defaultcard.SetDefaultCardFragment;
import app.cards.defaultcard.SetDefaultCardViewModelFactory;
import app.cards.detail.DetailFragmentComponent;
import app.cards.detail.PersonalContactDetailViewModel_Factory;
import app.cards.mycards.ui.MyCardsFragment;
import app.cards.mycards.ui.MyCardsViewModelFactory;
import app.cards.pcard.connecting.PCardConnectFragment;
import app.cards.pcard.connecting.PCardConnectViewModelFactory;
import app.cards.pcard.detail.tab2.PersonalContactDetailTab2ViewModelFactory;
import app.cards.pcard.updating.ui.PCardUpdatingFragment;
import app.cards.pcard.updating.ui.PCardUpdatingViewModel_Factory;
import app.cards.pcard.updating.ui.UpdatingFragmentComponent;
import app.cards.privacy.PrivacyFragment;
import app.cards.privacy.PrivacyFragmentInjector;
import app.cards.privacy.PrivacyViewModelFactory;
import app.cards.tieredit.TiersEditCallback;
import app.cards.tieredit.TiersEditFragment;
import app.cards.tieredit.TiersEditViewModelFactory;
import app.cards.tieredit2.TierEditAskingFragment;
import app.cards.tieredit2.TierEditAskingInjector;
import app.cards.tieredit2.TierEditAskingViewModelFactory;
import app.cards.verifying.BCardVerifyingFragment;
import app.cards.verifying.BCardVerifyingViewModelFactory;
import app.contacts.ContactsFragment;
import app.contacts.ContactsFragmentInjector;
import app.contacts.ContactsViewModelFactory;
import app.dalnovel.DalnoVelFragment;
import app.dalnovel.HiltFragmentInjector;
import app.data.remote.auth.ApiService;
import app.data.remote.auth.AuthInterceptor;
import app.data.remote.auth.HeaderInterceptor;
import app.data.repository.CardRepository;
import app.data.repository.NoteRepository;
import app.data.repository.UserDependencies;
import app.data.repository.UserRepository;
import app.data.repository.note.NoteManager;
import app.data.repository.note.NoteManagerImpl;
import app.data.repository.task.TaskManager;
import app.data.repository.task.TaskManagerImpl;
import app.data.repository2.ContactRepository;
import app.data.repository2.ContactRepositoryImpl;
import app.data.repository2.TaskRepository;
import app.data.repository2.TaskRepositoryImpl;
import app.data.repository2.UserSession;
import app.domain.usecase.card.ActiveABusinessCardUseCase;
import app.domain.usecase.card.ConfirmASuggestionUseCase;
import app.domain.usecase.card.ConfirmReceivingACardUseCase;
import app.domain.usecase.card.CreateACardUseCase;
import app.domain.usecase.card.DeleteACardUseCase;
import app.domain.usecase.card.DenyASuggestionUseCase;
import app.domain.usecase.card.DenyReceivingACardUseCase;
import app.domain.usecase.card.FetchACardRelationUseCase;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.FetchCardBalanceUseCase;
import app.domain.usecase.card.FetchMyOwnCardsUseCase;
import app.domain.usecase.card.FetchNearbyCardsUseCase;
import app.domain.usecase.card.FetchReceivedCardsAndSuggestionsUseCase;
import app.domain.usecase.card.GiveSomeoneACardUseCase;
import app.domain.usecase.card.IntroduceSomeoneToSomeoneUseCase;
import app.domain.usecase.card.SaveACardToLocalDatabaseUseCase;
import app.domain.usecase.card.SaveMyOwnCardsToLocalDatabaseUseCase;
import app.domain.usecase.card.SearchCardsUseCase;
import app.domain.usecase.card.SendCardViaEmailUseCase;
import app.domain.usecase.card.SendCardViaSmsUseCase;
import app.domain.usecase.card.SendMeACardUseCase;
import app.domain.usecase.card.TopUpCompanyUseCase;
import app.domain.usecase.card.TopUpStoreUseCase;
import app.domain.usecase.card.UpdateACardUseCase;
import app.domain.usecase.task.FetchAllTasksOfContactUseCase;
import app.domain.usecase.task.SaveTasksToLocalDatabaseUseCase;
import app.domain.usecase.task.UpdateTasksUseCase;
import app.domain.usecase.task.UploadTasksUseCase;
import app.domain.usecase.users.ChangePasswordUseCase;
import app.domain.usecase.users.DeleteProfileUseCase;
import app.domain.usecase.users.FetchAccountStatusUseCase;
import app.domain.usecase.users.FetchIdentityCardUseCase;
import app.domain.usecase.users.FetchPersonalInfoUseCase;
import app.domain.usecase.users.LoginUseCase;
import app.domain.usecase.users.LogoutUseCase;
import app.domain.usecase.users.RegisterUseCase;
import app.domain.usecase.users.ResetPasswordUseCase;
import app.domain.usecase.users.SNSRegisterUseCase;
import app.domain.usecase.users.SetPasswordUseCase;
import app.domain.usecase.users.UpdateIdentityCardUseCase;
import app.domain.usecase.users.UploadMediaTextUseCase;
import app.domain.usecase.users.UploadMediaUseCase;
import app.eventreceiver.EventReceiverFragment;
import app.eventreceiver.EventReceiverViewModelFactory;
import app.eventreceiver.InjectableFragment_GeneratedInjector;
import app.giving.confirm.ConfirmGivingFragment;
import app.giving.confirm.ConfirmGivingViewModelFactory;
import app.giving.confirm.GivingFragmentInjector;
import app.home.HomeFragment;
import app.home.HomeFragmentVisitor;
import app.introducing.confirming.ShareContactConfirmingFragment;
import app.introducing.confirming.ShareContactFragmentComponent;
import app.introducing.confirming.ShareContactViewModelFactory;
import app.introducing.selecting.SelectContactComponent;
import app.introducing.selecting.SelectContactFragment;
import app.introducing.selecting.SelectContactViewModelFactory;
import app.mapper.AccountStatusMapper;
import app.mapper.CardFieldMapper;
import app.mapper.CardMapper;
import app.mapper.CardShareAbilityMapper;
import app.mapper.CardTypeMapper;
import app.mapper.CardVisibilityMapper;
import app.mapper.ContactDataMapper;
import app.mapper.EventMessageMapper;
import app.mapper.MediaMapper;
import app.mapper.MediaThumbnailMapper;
import app.mapper.MinimalCardAwareMapper;
import app.mapper.MinimalCardMapper;
import app.mapper.NoteMapper;
import app.mapper.SavedTaskMapper;
import app.mapper.SpareMapper;
import app.mapper.TaskMapper;
import app.mapper.UserAwareMapper;
import app.mapper.UserMapper;
import app.meltador.ui.register.RegisterFragment;
import app.meltador.ui.register.RegisterViewModelFactory;
import app.navigation.Navigator;
import app.notifications.coroutines.NotificationsFragment;
import app.notifications.coroutines.NotificationsViewModelFactory;
import app.pcard.creating.PCardCreatingFragment;
import app.pcard.creating.PCardCreatingViewModelFactory;
import app.pcard.creating.Tab2FragmentInjector;
import app.pcard.detail.tab1.PCardDetailTab1Fragment;
import app.pcard.detail.tab1.PCardDetailTab1ViewModelFactory;
import app.pcard.detail.tab1.Tab1FragmentInjector;
import app.pcard.preview.PCardFragmentInjector;
import app.pcard.preview.PCardPreviewFragment;
import app.pcard.preview.PCardPreviewViewModelFactory;
import app.personalinfo.ui.SettingFragmentInjector;
import app.personalinfo.ui.SettingPersonalFragment;
import app.personalinfo.ui.SettingPersonalViewModelFactory;
import app.photopreview.ui.PhotoPreviewFragment;
import app.photopreview.ui.PhotoPreviewInjector;
import app.photopreview.ui.PhotoPreviewViewModelFactory;
import app.preparing.PreparingFragment;
import app.preparing.PreparingInjector;
import app.preparing.PreparingViewModelFactory;
import app.presentation.bcard.detail.notes.BCardDetailNotesFragment;
import app.presentation.bcard.detail.notes.NotesFragmentComponent;
import app.presentation.bcard.detail.notes.NotesViewModelFactory;
import app.presentation.giving.listing.FragmentComponentInjector;
import app.presentation.giving.listing.NearbyUsersFragment;
import app.presentation.giving.listing.NearbyUsersViewModelFactory;
import app.presentation.jobs.MainActivityInjector;
import app.presentation.jobs.MainViewModelFactory;
import app.presentation.login.LoginFragment;
import app.presentation.login.LoginFragmentInjector;
import app.presentation.login.LoginViewModelFactory;
import app.presentation.pcard.detail.tab3.coroutines.TabViewModelFactory;
import app.presentation.resetpass.ResetPasswordFragment;
import app.presentation.resetpass.ResetPasswordInjector;
import app.presentation.resetpass.ResetPasswordViewModelFactory;
import app.presentation.sending.sms.coroutines.SendCardViaSmsFragment;
import app.presentation.sending.sms.coroutines.SmsFragmentComponent;
import app.presentation.sending.sms.coroutines.SmsViewModelFactory;
import app.presentation.splash.SplashFragment;
import app.presentation.splash.SplashInjector;
import app.presentation.splash.SplashViewModelFactory;
import app.scanner.camera.ScannerComponent;
import app.sendcard.email.EmailFragmentComponent;
import app.sendcard.email.EmailViewModelFactory;
import app.sendcard.email.SendCardViaEmailFragment;
import app.setpass.hilt.SetPasswordFragment;
import app.setpass.hilt.SetPasswordFragmentInjector;
import app.setpass.hilt.SetPasswordViewModelFactory;
import app.settings.coroutines.SettingsFragment;
import app.settings.coroutines.SettingsFragmentInjector;
import app.settings.coroutines.SettingsViewModelFactory;
import app.settings.security.SecurityFragmentInjector;
import app.settings.security.SettingSecurityFragment;
import app.settings.security.SettingSecurityViewModelFactory;
import app.storage.prefs.PreferenceStore;
import app.tabs.CardTabComponent;
import app.tabs.CardTabFragment;
import app.tallevia.TalleViaFragment;
import app.tallevia.TalleViaViewModelFactory;
import app.ui.getting.start.GettingStartFragment;
import app.ui.getting.start.GettingStartFragmentInjector;
import app.ui.getting.start.GettingStartViewModelFactory;
import app.ui.settings.notifications.SettingNotificationsFragment;
import app.ui.settings.notifications.SettingNotificationsFragmentInjector;
import app.ui.settings.notifications.SettingNotificationsViewModelFactory;
import app.usecase.contact.FetchAllContactsUseCase;
import app.usecase.contact.SaveContactsToLocalDatabaseUseCase;
import app.usecase.note.FetchAllNotesOfAContactUseCase;
import app.usecase.note.SaveNotesToLocalDatabaseUseCase;
import app.usecase.note.UpdateNotesUseCase;
import app.usecase.note.UploadNotesUseCase;
import app.usecase.other.UploadDeviceInfoUseCase;
import app.usecase.other.UploadLocationUseCase;
import app.usecase.other.UploadPushTokenUseCase;
import app.utils.InputValidator;
import app.utils.NotificationHelper;
import app.utils.SoundPlayer;
import app.verifying.VerifyingFragment;
import app.verifying.VerifyingFragmentInjector;
import app.verifying.VerifyingViewModelFactory;
import app.welcome.WelcomeFragment;
import app.welcome.WelcomeFragmentInjector;
import app.welcome.WelcomeViewModelFactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.RetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import e.j.a.NetworkResponseCallAdapterFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.zalrenor.app.data.local.room.ShakeRoomDatabase;
import net.zalrenor.app.presentation.MainActivity;
import net.zalrenor.app.presentation.MainViewModel;
import net.zalrenor.app.presentation.background.services.AlarmGeneratorService;
import net.zalrenor.app.presentation.background.services.ShakeMessagingService;
import net.zalrenor.app.presentation.background.services.TaskNotifierService;
import net.zalrenor.app.presentation.balance.credit.CreditViewModel;
import net.zalrenor.app.presentation.balance.purchasestore.PurchaseStoreViewModel;
import net.zalrenor.app.presentation.balance.selectcard.SelectCardToTopUpViewModel;
import net.zalrenor.app.presentation.balance.tallevia.TalleViaViewModel;
import net.zalrenor.app.presentation.camera.PrintedCardScannerActivity;
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel;
import net.zalrenor.app.presentation.cards.bcard.detail.main.BCardDetailMainViewModel;
import net.zalrenor.app.presentation.cards.bcard.detail.notes.BCardDetailNotesViewModel;
import net.zalrenor.app.presentation.cards.bcard.detail.tasks.BCardDetailTasksViewModel;
import net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel;
import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel;
import net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel;
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel;
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel;
import net.zalrenor.app.presentation.cards.bcard.tieredit.BCardTiersEditViewModel;
import net.zalrenor.app.presentation.cards.bcard.verifying.BCardVerifyingViewModel;
import net.zalrenor.app.presentation.cards.common.defaultcard.SetDefaultCardViewModel;
import net.zalrenor.app.presentation.cards.common.mycards.MyCardsViewModel;
import net.zalrenor.app.presentation.cards.common.photopreview.PhotoPreviewViewModel;
import net.zalrenor.app.presentation.cards.common.privacy.PrivacyViewModel;
import net.zalrenor.app.presentation.cards.common.tiereditasking.TierEditAskingViewModel;
import net.zalrenor.app.presentation.cards.pcard.connecting.PCardConnectViewModel;
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel;
import net.zalrenor.app.presentation.cards.pcard.detail.tab1.PCardDetailTab1ViewModel;
import net.zalrenor.app.presentation.cards.pcard.detail.tab2.PersonalContactDetailTab2ViewModel;
import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel;
import net.zalrenor.app.presentation.cards.pcard.preview.PCardPreviewViewModel;
import net.zalrenor.app.presentation.cards.pcard.tieredit.TiersEditViewModel;
import net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel;
import net.zalrenor.app.presentation.contacts.ContactsViewModel;
import net.zalrenor.app.presentation.events.EventReceiverViewModel;
import net.zalrenor.app.presentation.getting.GettingStartViewModel;
import net.zalrenor.app.presentation.giving.confirming.ConfirmGivingViewModel;
import net.zalrenor.app.presentation.giving.listing.NearbyUsersViewModel;
import net.zalrenor.app.presentation.introducing.confirming.ShareContactConfirmingViewModel;
import net.zalrenor.app.presentation.introducing.selecting.SelectContactToIntroduceViewModel;
import net.zalrenor.app.presentation.login.LoginViewModel;
import net.zalrenor.app.presentation.notifications.NotificationsViewModel;
import net.zalrenor.app.presentation.personalinfo.SettingPersonalViewModel;
import net.zalrenor.app.presentation.preparing.PreparingViewModel;
import net.zalrenor.app.presentation.register.RegisterViewModel;
import net.zalrenor.app.presentation.resetpass.ResetPasswordViewModel;
import net.zalrenor.app.presentation.sending.email.SendCardViaEmailViewModel;
import net.zalrenor.app.presentation.sending.sms.SendCardViaSmsViewModel;
import net.zalrenor.app.presentation.setpass.SetPasswordViewModel;
import net.zalrenor.app.presentation.settings.SettingsViewModel;
import net.zalrenor.app.presentation.settings.notifications.SettingNotificationsViewModel;
import net.zalrenor.app.presentation.settings.security.SettingSecurityViewModel;
import net.zalrenor.app.presentation.splash.SplashViewModel;
import net.zalrenor.app.presentation.verirying.VerifyingViewModel;
import net.zalrenor.app.presentation.welcome.WelcomeViewModel;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import w.t.b0_2;
import w.t.i0_2;

/**
 * The app's one dependency component, written by hand where Hilt would have generated it (no
 * annotation processor runs here). It makes the app's objects (the REST client, the Room database,
 * the preferences, the repositories, the note and task managers, the use cases, Navigator and the
 * helpers), injects the activities, fragments and services whose Hilt-style bases cast their
 * component to an *Injector type, and builds each view model through its *ViewModelFactory.
 *
 * The application holds the root instance. Hilt's component managers (hilt-android, served) ask it
 * for the activity's retained component, the activity's, the fragment's and the service's
 * component through their entry points; each of those is an instance of this class that shares the
 * root's singletons and knows its activity or fragment, which the default view model factory needs
 * (the saved-state owner and its default arguments).
 *
 * The API base URL is a setting: the system property {@value #BASE_URL_PROPERTY}, else the
 * application's meta-data {@value #BASE_URL_META_DATA} in the manifest. It is read when the client
 * is first needed, so a test can point it at the server stand-in after the application started.
 */
public final class AppComponent implements GeneratedComponent, ActivityRetainedComponent,
        ActivityComponent, FragmentComponent, ServiceComponent, RetainedComponentBuilderEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        MainActivityInjector, ScannerComponent, AlarmServiceInjector, ShakeMessagingInjector,
        app.background.jobs.IncomingCallInjector, app.card.detail.media.CardDetailMediaCallbacks,
        TaskNotifierInjector, CreditFragmentInjector, PurchaseFragmentListener, CardSelectionCallback,
        ScanMineInjector, EditingFragmentInjector, ScanningOtherFragmentInjector,
        app.card.detail.FragmentInjector, CardDetailFragmentInjector, MyBCardsInjector, PreviewInjector,
        TasksFragmentComponent, TierEditFragmentInjector, DefaultCardFragmentInjector,
        DetailFragmentComponent, app.cards.mycards.ui.FragmentInjector,
        app.cards.pcard.connecting.FragmentInjector, UpdatingFragmentComponent, PrivacyFragmentInjector,
        TiersEditCallback, TierEditAskingInjector, app.cards.verifying.FragmentInjector,
        ContactsFragmentInjector, HiltFragmentInjector, InjectableFragment_GeneratedInjector,
        GivingFragmentInjector, HomeFragmentVisitor, ShareContactFragmentComponent,
        SelectContactComponent, app.meltador.ui.register.FragmentInjector,
        app.notifications.coroutines.FragmentInjector, Tab2FragmentInjector, Tab1FragmentInjector,
        PCardFragmentInjector, SettingFragmentInjector, PhotoPreviewInjector, PreparingInjector,
        NotesFragmentComponent, FragmentComponentInjector, LoginFragmentInjector,
        app.presentation.pcard.detail.tab3.coroutines.FragmentInjector, ResetPasswordInjector,
        SmsFragmentComponent, SplashInjector, EmailFragmentComponent, SetPasswordFragmentInjector,
        SettingsFragmentInjector, SecurityFragmentInjector, CardTabComponent,
        app.tallevia.FragmentInjector, GettingStartFragmentInjector,
        SettingNotificationsFragmentInjector, VerifyingFragmentInjector, WelcomeFragmentInjector {

    /** System property that holds the API base URL (tests, the local run). */
    public static final String BASE_URL_PROPERTY = "meltador.api.baseUrl";

    /** Name of the application's meta-data that holds the API base URL. */
    public static final String BASE_URL_META_DATA = "api_base_url";

    // File name Room uses for the database in the app's private storage. Changing it makes the app
    // open a new, empty database under the new name, and the data in the old file is no longer
    // read.
    private static final String DATABASE_NAME = "shake_room_database";

    // The same object in the root and in every child, because Builder.build passes it on.
    // context() therefore returns the application in any component, never the activity.
    private final Application application;

    /** The application's component, which holds the singletons; this one for the root. */
    private final AppComponent root;

    /** The activity of an activity's or fragment's component, else null. */
    private final Activity activity;

    /** The fragment of a fragment's component, else null. */
    private final Fragment fragment;

    // Singletons, made on first use and kept by the root.
    private ApiService apiService;
    // Only the root's copies of these fields are ever set: each getter writes root.x under the
    // root's lock. In a child component they stay null, so reading one directly instead of through
    // its getter gives null.
    private ShakeRoomDatabase database;
    private PreferenceStore preferenceStore;
    private UserRepository userRepository;
    // The field's type is app.data.repository.CardRepository, while cardRepository() returns
    // app.data.repository2.CardRepository. The two types share a simple name, so the fully
    // qualified name at each use decides which one is meant.
    private CardRepository cardRepository;
    // Typed as the implementation here, while contactRepository() hands callers only the
    // ContactRepository interface.
    private ContactRepositoryImpl contactRepository;
    // Same split as the card repository: the field holds app.data.repository.NoteRepository, and
    // noteRepository() returns it as app.data.repository2.NoteRepository.
    private NoteRepository noteRepository;
    // Typed as the implementation; taskRepository() exposes it only as TaskRepository.
    private TaskRepositoryImpl taskRepository;
    private NoteManagerImpl noteManager;
    private TaskManagerImpl taskManager;
    private Navigator navigator;
    private PaymentHelper paymentHelper;
    // Maps a view model's exact class to the maker that builds it. Filled once, on the first view
    // model request made to any component, and then kept on the root.
    private Map<Class<?>, ViewModelMaker> viewModelMakers;

    // The application's constructor. A null root makes this instance its own root, with no
    // activity and no fragment. It can serve singletons and build children, but
    // getActivityViewModelFactory and getFragmentViewModelFactory throw when called on it.
    public AppComponent(Application application) {
        this(application, null, null, null);
    }

    // Children receive the root's reference, never their parent's, so the chain is always one step
    // deep. Every getter reaches the singletons through root, however many builders stood between.
    private AppComponent(Application application, AppComponent root, Activity activity, Fragment fragment) {
        this.application = application;
        // A null root means this instance is the root. The self-reference lets every getter write
        // root.field without a separate branch for the root case.
        this.root = root == null ? this : root;
        this.activity = activity;
        this.fragment = fragment;
    }

    // --- Components below the application's, as Hilt's component managers ask for them ---

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, so one request's activity or fragment never carries
        // over to the next. The builder starts from this component's activity and fragment, which
        // are both null in the root.
        return new Builder();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // If activity(...) is not called before build(), the child keeps this component's
        // activity. That is null on the root or on a retained component, and
        // getActivityViewModelFactory then throws.
        return new Builder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // When asked on an activity's component, the builder already holds that activity. After
        // fragment(...) the child has both, so it can answer either default view model factory
        // request.
        return new Builder();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Service components get the same singletons as every other component. Made from the root,
        // such a component has no activity and no fragment, because the service itself is never
        // stored.
        return new Builder();
    }

    /** Builds a component under this one for an activity, a fragment of it, or a service. */
    private final class Builder implements ActivityRetainedComponentBuilder, ActivityComponentBuilder,
            FragmentComponentBuilder, ServiceComponentBuilder {
        /**
         * Start from the enclosing component's values, so a builder made on a child inherits its
         * activity and fragment unless the caller overrides them.
         */
        private Activity builtActivity = activity;
        private Fragment builtFragment = fragment;

        @Override
        public Builder activity(Activity activity) {
            // Replaces the inherited activity; passing null clears it, and view model factory
            // requests on the built component then fail.
            builtActivity = activity;
            return this;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // Replaces the inherited fragment. Its arguments are read later, when a view model
            // factory is requested, not here.
            builtFragment = fragment;
            return this;
        }

        @Override
        public Builder service(Service service) {
            // The service is accepted but dropped. No field of this class holds one, and the
            // service injections below use only singletons and per-call helpers.
            return this;
        }

        @Override
        public AppComponent build() {
            // Passes root, not this, so every component shares one set of singletons and one lock.
            return new AppComponent(application, root, builtActivity, builtFragment);
        }
    }

    // --- Default view model factories (DefaultViewModelFactories.getActivityFactory/getFragmentFactory) ---

    @Override
    public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // instanceof is also false for null, so this throws on the root, on retained and service
        // components, and on any child whose activity is a plain Activity. A
        // SavedStateRegistryOwner is needed, and ComponentActivity is one.
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalStateException("Not an activity's component");
        }
        ComponentActivity owner = (ComponentActivity) activity;
        // The launch intent's extras become the default arguments that every view model's
        // SavedStateHandle starts from. A missing intent gives null, which both saved-state
        // factories take as having no defaults.
        Intent intent = owner.getIntent();
        // A fresh factory for each request, wrapped in a one-element immutable set, the return
        // type the entry point declares.
        return Collections.singleton(
                new ViewModelFactory(owner, intent != null ? intent.getExtras() : null));
    }

    @Override
    public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
        // Checked first so a component without a fragment fails with this message rather than a
        // NullPointerException on getArguments.
        if (fragment == null) {
            throw new IllegalStateException("Not a fragment's component");
        }
        // The fragment itself is the SavedStateRegistryOwner, and its arguments seed each handle,
        // so the view models are scoped to the fragment, not to its activity.
        return Collections.singleton(new ViewModelFactory(fragment, fragment.getArguments()));
    }

    /** Builds one view model from the saved-state handle the library made for it. */
    private interface ViewModelMaker {
        /**
         * Called once per new view model instance, with a handle that already holds the owner's
         * default arguments and any state restored after process death.
         */
        ViewModel make(SavedStateHandle handle);
    }

    /**
     * Makes each view model that has a *ViewModelFactory through it, handing the SavedStateHandle
     * on; any other view model the way the library's default factory does.
     */
    private final class ViewModelFactory extends ViewModelProvider.KeyedFactory implements i0_2.b {
        /**
         * Used only for classes found in the maker map. The library builds and registers the
         * handle for the key, then calls the abstract create below with it.
         */
        private final AbstractSavedStateViewModelFactory assisted;
        /**
         * Serves every class that has no maker, building it by reflection as the library's default
         * factory does. It also gets the application, so AndroidViewModel subclasses can be
         * created.
         */
        private final SavedStateViewModelFactory fallback;

        ViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs) {
            // Both factories are bound to the same owner and default arguments, so a view model's
            // saved state lives in the same registry whichever factory builds it.
            assisted = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
                @Override
                protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                    // Reached only after create(key, modelClass) found the class in the map, so
                    // get never returns null here. The cast throws ClassCastException if a maker
                    // returns an instance of a different class.
                    return modelClass.cast(viewModelMakers().get(modelClass).make(handle));
                }
            };
            fallback = new SavedStateViewModelFactory(application, owner, defaultArgs);
        }

        @Override
        public <T extends ViewModel> T create(String key, Class<T> modelClass) {
            // The lookup is by exact class, so a subclass of a listed view model is not found and
            // goes to the fallback. Example: a request for LoginViewModel.class uses its maker and
            // gets the loginUseCase getter, while an unlisted class is built by
            // SavedStateViewModelFactory. Either path builds the map on first use.
            return viewModelMakers().containsKey(modelClass)
                    ? assisted.create(key, modelClass)
                    : fallback.create(key, modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Follows ViewModelProvider's own rule: the canonical name serves as the key, and
            // local or anonymous classes, which have no canonical name, are refused.
            String name = modelClass.getCanonicalName();
            if (name == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            return create(name, modelClass);
        }

        /**
         * ViewModelProvider calls this when it returns an instance already in the store, whichever
         * of the two factories built it.
         */
        @Override
        public void onRequery(ViewModel viewModel) {
            // Both factories keep a view model's saved state the same way: through the handle
            // controller that create() attached to it.
            ((ViewModelProvider.OnRequeryFactory) fallback).onRequery(viewModel);
        }
    }

    // Any component may call this. The map is always built on the root, so its method references
    // are bound to the root, and it is built under the root's lock, so two threads asking at once
    // still build it only once.
    private Map<Class<?>, ViewModelMaker> viewModelMakers() {
        synchronized (root) {
            if (root.viewModelMakers == null) {
                // Built lazily, on the first view model request through any factory. After that,
                // no code here changes the map.
                root.viewModelMakers = root.makeViewModelMakers();
            }
            return root.viewModelMakers;
        }
    }

    // Every entry makes a new factory for each view model and passes it method references, so the
    // factory holds getters, not values. A singleton getter returns the cached object, while use
    // case and helper getters build a new one each time the factory calls them. The key is the
    // view model class, which may differ from the factory's name.
    private Map<Class<?>, ViewModelMaker> makeViewModelMakers() {
        Map<Class<?>, ViewModelMaker> makers = new HashMap<>();
        // Needs only the navigator; note that the key is the business card page's view model,
        // while the factory comes from the card.detail.media package.
        makers.put(BCardDetailMainViewModel.class, handle -> new CardDetailMainViewModelFactory(this::navigator).a(new b0_2(handle)));
        makers.put(BCardDetailNotesViewModel.class, handle -> new NotesViewModelFactory(this::noteManager).create(handle));
        makers.put(BCardDetailTasksViewModel.class, handle -> new BCardDetailTasksViewModelFactory(this::taskManager).create(handle));
        // The editing screen receives both fetch use cases and the delete use case, so it can load
        // a card, reload the owner's cards and remove one through the same card repository
        // singleton.
        makers.put(BCardEditingViewModel.class, handle -> new BCardEditingViewModelFactory(this::context, this::navigator, this::inputValidator, this::fetchACardUseCase, this::fetchMyOwnCardsUseCase, this::deleteACardUseCase).create(handle));
        // Receives both the create and the update use case, so one preview view model can save
        // either a new card or changes to an existing one.
        makers.put(BCardPreviewViewModel.class, handle -> new BCardPreviewViewModelFactory(this::cardRepository, this::navigator, this::updateACardUseCase, this::createACardUseCase).a(new b0_2(handle)));
        makers.put(BCardScanningMineViewModel.class, handle -> new ScanMineViewModelFactory(this::context, this::navigator, this::inputValidator, this::fetchACardUseCase, this::uploadMediaUseCase, this::fetchMyOwnCardsUseCase, this::deleteACardUseCase).create(handle));
        makers.put(BCardScanningOtherViewModel.class, handle -> new BCardScanningOtherViewModelFactory(this::context, this::navigator, this::inputValidator, this::fetchACardUseCase, this::uploadMediaUseCase).a(new b0_2(handle)));
        makers.put(BCardTiersEditViewModel.class, handle -> new BCardTiersEditViewModelFactory(this::navigator, this::fetchACardUseCase, this::updateACardUseCase).a(new b0_2(handle)));
        makers.put(BCardVerifyingViewModel.class, handle -> new BCardVerifyingViewModelFactory(this::navigator, this::activeABusinessCardUseCase).a(new b0_2(handle)));
        // The widest detail view model: for notes, tasks and the card it gets a fetch use case
        // paired with a save-to-local-database use case, and it also gets the note and task
        // manager singletons that the notes and tasks tabs use.
        makers.put(BusinessContactDetailViewModel.class, handle -> new BusinessContactDetailViewModelFactory(this::cardRepository, this::taskManager, this::noteManager, this::contactRepository, this::fetchAllNotesOfAContactUseCase, this::saveNotesToLocalDatabaseUseCase, this::fetchAllTasksOfContactUseCase, this::saveTasksToLocalDatabaseUseCase, this::fetchACardUseCase, this::saveACardToLocalDatabaseUseCase).a(new b0_2(handle)));
        makers.put(ConfirmGivingViewModel.class, handle -> new ConfirmGivingViewModelFactory(this::cardRepository, this::navigator, this::context, this::giveSomeoneACardUseCase).a(new b0_2(handle)));
        makers.put(ContactsViewModel.class, handle -> new ContactsViewModelFactory(this::cardRepository, this::contactRepository, this::navigator).a(new b0_2(handle)));
        makers.put(CreditViewModel.class, handle -> new CreditViewModelFactory(this::navigator).a(new b0_2(handle)));
        makers.put(EventReceiverViewModel.class, handle -> new EventReceiverViewModelFactory(this::navigator, this::confirmReceivingACardUseCase, this::confirmASuggestionUseCase, this::minimalCardMapper, this::denyReceivingACardUseCase, this::denyASuggestionUseCase).a(new b0_2(handle)));
        makers.put(GettingStartViewModel.class, handle -> new GettingStartViewModelFactory(this::navigator, this::fetchAllContactsUseCase).a(new b0_2(handle)));
        makers.put(LoginViewModel.class, handle -> new LoginViewModelFactory(this::context, this::navigator, this::inputValidator, this::loginUseCase).a(new b0_2(handle)));
        // MainViewModel gets the session, the card repository, both manager singletons and upload
        // and fetch use cases. Every use case it calls into reaches the same repositories that the
        // screens use.
        makers.put(MainViewModel.class, handle -> new MainViewModelFactory(this::userSession, this::cardRepository, this::noteManager, this::taskManager, this::uploadPushTokenUseCase, this::uploadLocationUseCase, this::uploadDeviceInfoUseCase, this::fetchIdentityCardUseCase, this::fetchPersonalInfoUseCase, this::fetchMyOwnCardsUseCase, this::fetchReceivedCardsAndSuggestionsUseCase, this::fetchAllContactsUseCase, this::saveContactsToLocalDatabaseUseCase).a(new b0_2(handle)));
        makers.put(MyBCardsViewModel.class, handle -> new MyBCardsViewModelFactory(this::navigator, this::sendMeACardUseCase, this::fetchCardBalanceUseCase).a(new b0_2(handle)));
        makers.put(MyCardsViewModel.class, handle -> new MyCardsViewModelFactory(this::userSession, this::navigator).a(new b0_2(handle)));
        makers.put(NearbyUsersViewModel.class, handle -> new NearbyUsersViewModelFactory(this::navigator, this::fetchNearbyCardsUseCase, this::searchCardsUseCase, this::fetchACardRelationUseCase).a(new b0_2(handle)));
        makers.put(NotificationsViewModel.class, handle -> new NotificationsViewModelFactory(this::userDependencies, this::navigator, this::fetchACardUseCase).a(new b0_2(handle)));
        makers.put(PCardConnectViewModel.class, handle -> new PCardConnectViewModelFactory(this::navigator).create(handle));
        makers.put(PCardCreatingViewModel.class, handle -> new PCardCreatingViewModelFactory(this::navigator, this::inputValidator, this::uploadMediaUseCase, this::uploadMediaTextUseCase).a(new b0_2(handle)));
        makers.put(PCardDetailTab1ViewModel.class, handle -> new PCardDetailTab1ViewModelFactory(this::cardRepository, this::context, this::navigator).a(new b0_2(handle)));
        makers.put(PCardPreviewViewModel.class, handle -> new PCardPreviewViewModelFactory(this::navigator, this::context, this::createACardUseCase, this::updateACardUseCase).a(new b0_2(handle)));
        makers.put(PCardUpdatingViewModel.class, handle -> new PCardUpdatingViewModel_Factory(this::navigator, this::inputValidator, this::context, this::uploadMediaUseCase, this::fetchMyOwnCardsUseCase, this::deleteACardUseCase).a(new b0_2(handle)));
        makers.put(PersonalContactDetailTab2ViewModel.class, handle -> new PersonalContactDetailTab2ViewModelFactory(this::navigator).a(new b0_2(handle)));
        // PersonalContactDetailTab3ViewModel is built by the factory named TabViewModelFactory;
        // lookup goes by the view model class only, so the factory's name plays no part.
        makers.put(PersonalContactDetailTab3ViewModel.class, handle -> new TabViewModelFactory(this::cardRepository, this::noteManager, this::taskManager, this::contactRepository).create(handle));
        // PersonalContactDetailViewModel_Factory takes the same fetch and save pairs as the
        // business contact detail, but no managers and no contact repository.
        makers.put(PersonalContactDetailViewModel.class, handle -> new PersonalContactDetailViewModel_Factory(this::cardRepository, this::fetchAllNotesOfAContactUseCase, this::saveNotesToLocalDatabaseUseCase, this::fetchAllTasksOfContactUseCase, this::saveTasksToLocalDatabaseUseCase, this::fetchACardUseCase, this::saveACardToLocalDatabaseUseCase).a(new b0_2(handle)));
        makers.put(PhotoPreviewViewModel.class, handle -> new PhotoPreviewViewModelFactory(this::navigator, this::uploadMediaUseCase).a(new b0_2(handle)));
        // The preparing screen gets no navigator: only the fetch and save-local pairs for the
        // owner's cards and for contacts.
        makers.put(PreparingViewModel.class, handle -> new PreparingViewModelFactory(this::fetchMyOwnCardsUseCase, this::saveMyOwnCardsToLocalDatabaseUseCase, this::fetchAllContactsUseCase, this::saveContactsToLocalDatabaseUseCase).create(handle));
        makers.put(PrivacyViewModel.class, handle -> new PrivacyViewModelFactory(this::navigator, this::fetchACardUseCase, this::updateACardUseCase).a(new b0_2(handle)));
        // The store's view model receives the process-wide PaymentHelper singleton through a
        // getter, so every store screen shares one billing connection.
        makers.put(PurchaseStoreViewModel.class, handle -> new PurchaseStoreViewModelFactory(this::navigator, this::paymentHelper).a(new b0_2(handle)));
        // Registration gets both the plain and the SNS register use case, plus the account status
        // fetch, all bound to the same user session singleton.
        makers.put(RegisterViewModel.class, handle -> new RegisterViewModelFactory(this::userSession, this::navigator, this::inputValidator, this::context, this::registerUseCase, this::snsRegisterUseCase, this::fetchAccountStatusUseCase).a(new b0_2(handle)));
        makers.put(ResetPasswordViewModel.class, handle -> new ResetPasswordViewModelFactory(this::inputValidator, this::context, this::resetPasswordUseCase).create(handle));
        makers.put(SelectCardToTopUpViewModel.class, handle -> new SelectCardViewModelFactory(this::navigator).a(new b0_2(handle)));
        makers.put(SelectContactToIntroduceViewModel.class, handle -> new SelectContactViewModelFactory(this::contactRepository, this::navigator).a(new b0_2(handle)));
        makers.put(SendCardViaEmailViewModel.class, handle -> new EmailViewModelFactory(this::cardRepository, this::navigator, this::context, this::sendCardViaEmailUseCase).a(new b0_2(handle)));
        makers.put(SendCardViaSmsViewModel.class, handle -> new SmsViewModelFactory(this::cardRepository, this::navigator, this::context, this::sendCardViaSmsUseCase).a(new b0_2(handle)));
        makers.put(SetDefaultCardViewModel.class, handle -> new SetDefaultCardViewModelFactory(this::cardRepository, this::navigator).a(new b0_2(handle)));
        makers.put(SetPasswordViewModel.class, handle -> new SetPasswordViewModelFactory(this::navigator, this::inputValidator, this::context, this::setPasswordUseCase).a(new b0_2(handle)));
        // Needs only the user session; the notification settings view model gets no navigator.
        makers.put(SettingNotificationsViewModel.class, handle -> new SettingNotificationsViewModelFactory(this::userSession).a(new b0_2(handle)));
        makers.put(SettingPersonalViewModel.class, handle -> new SettingPersonalViewModelFactory(this::inputValidator, this::context, this::updateIdentityCardUseCase, this::fetchIdentityCardUseCase).a(new b0_2(handle)));
        makers.put(SettingSecurityViewModel.class, handle -> new SettingSecurityViewModelFactory(this::context, this::changePasswordUseCase).create(handle));
        makers.put(SettingsViewModel.class, handle -> new SettingsViewModelFactory(this::navigator, this::deleteProfileUseCase, this::logoutUseCase).create(handle));
        makers.put(ShareContactConfirmingViewModel.class, handle -> new ShareContactViewModelFactory(this::navigator, this::context, this::introduceSomeoneToSomeoneUseCase).a(new b0_2(handle)));
        makers.put(SplashViewModel.class, handle -> new SplashViewModelFactory(this::userSession, this::navigator, this::context, this::fetchAccountStatusUseCase).create(handle));
        makers.put(TalleViaViewModel.class, handle -> new TalleViaViewModelFactory(this::navigator, this::context, this::fetchACardUseCase, this::topUpCompanyUseCase).a(new b0_2(handle)));
        makers.put(TierEditAskingViewModel.class, handle -> new TierEditAskingViewModelFactory(this::navigator).create(handle));
        makers.put(TiersEditViewModel.class, handle -> new TiersEditViewModelFactory(this::cardRepository, this::navigator, this::context, this::updateACardUseCase).a(new b0_2(handle)));
        makers.put(VerifyingViewModel.class, handle -> new VerifyingViewModelFactory(this::userSession, this::navigator, this::context, this::fetchAccountStatusUseCase).a(new b0_2(handle)));
        // The welcome screen's view model receives only the navigator.
        makers.put(WelcomeViewModel.class, handle -> new WelcomeViewModelFactory(this::navigator).a(new b0_2(handle)));
        return makers;
    }

    // --- Injection ---

    @Override
    public void inject(MainActivity activity) {
        // Writes singletons straight into the activity's fields, so those fields are empty until
        // this runs. The navigator is the same instance that every view model factory and
        // AuthInterceptor receive.
        activity.navigator = navigator();
        activity.userRepository = userRepository();
        // remoteConfig() keeps nothing itself but returns Firebase's default instance, so every
        // injection hands over the same object.
        activity.remoteConfig = remoteConfig();
    }

    @Override
    public void inject(PrintedCardScannerActivity scan) {
        // The scanner activity gets only the shared navigator.
        scan.navigator = navigator();
    }

    @Override
    public void inject(AlarmGeneratorService alarmGeneratorService) {
        // The system AlarmManager is looked up on each injection. The task manager is the
        // singleton shared with the tasks view models and TaskNotifierService.
        alarmGeneratorService.alarmManager = alarmManager();
        alarmGeneratorService.taskManager = taskManager();
    }

    @Override
    public void inject(net.zalrenor.app.presentation.background.services.IncomingCallContextProviderService service) {
        // The contact repository is the singleton; notificationHelper() makes a new helper per
        // call, so each injected service holds its own.
        service.contactRepository = contactRepository();
        service.notificationHelper = notificationHelper();
    }

    @Override
    public void injectFragment(app.card.detail.media.BCardDetailMainFragment fragment) {
        // The main page of a business contact's card declares no injected field.
    }

    @Override
    public void inject(ShakeMessagingService shakeMessagingService) {
        // userSession() returns the UserRepository singleton typed as UserSession, so this field
        // gets the same object MainActivity receives.
        shakeMessagingService.userRepository = userSession();
        // A new use case per injection, bound to the session singleton.
        shakeMessagingService.uploadPushTokenUseCase = uploadPushTokenUseCase();
    }

    @Override
    public void inject(TaskNotifierService taskNotifierService) {
        // Receives three objects: the task manager singleton, a NotificationHelper made for this
        // service, and the card repository singleton.
        taskNotifierService.taskManager = taskManager();
        taskNotifierService.remoteRepository = notificationHelper();
        taskNotifierService.localRepository = cardRepository();
    }

    @Override
    public void accept(HomeFragment homeFragment) {
        // The HomeFragmentVisitor interface names this method accept. It injects like the others:
        // the session into dependencies, and the shared navigator.
        homeFragment.dependencies = userSession();
        homeFragment.navigator = navigator();
    }

    @Override
    public void inject(LoginFragment fragment) {
        // Only the session is injected; the login view model gets its own use case through
        // LoginViewModelFactory.
        fragment.userRepository = userSession();
    }

    @Override
    public void injectVerifyingFragment(VerifyingFragment fragment) {
        fragment.userSession = userSession();
    }

    @Override
    public void inject(NearbyUsersFragment fragment) {
        // inputValidator() is unscoped, so each fragment injected here holds its own validator.
        fragment.validator = inputValidator();
    }

    @Override
    public void inject(BCardScanningMineFragment fragment) {
        // Validator and navigator are written together; the view model for this screen gets
        // separate instances of the same types through ScanMineViewModelFactory.
        fragment.validator = inputValidator();
        fragment.navigator = navigator();
    }

    @Override
    public void inject(BCardScanningOtherFragment fragment) {
        fragment.validator = inputValidator();
        fragment.navigator = navigator();
    }

    @Override
    public void injectFragment(ConfirmGivingFragment fragment) {
        // soundPlayer() makes a new player around the application for each injection, so the
        // player lives as long as the fragment keeps it.
        fragment.soundPlayer = soundPlayer();
    }

    @Override
    public void injectFragment(BcardViewingFragment bcardViewingFragment) {
        bcardViewingFragment.navigator = navigator();
    }

    @Override
    public void inject(app.cards.detail.PersonalContactDetailFragment fragment) {
        // This is the PersonalContactDetailFragment in app.cards.detail; the class of the same
        // name in the tab3 package gets nothing below.
        fragment.navigator = navigator();
    }

    @Override
    public void inject(SetDefaultCardFragment fragment) {
        fragment.userSession = userSession();
    }

    @Override
    public void inject(MyCardsFragment fragment) {
        fragment.cardRepository = userSession();
        fragment.navigator = navigator();
    }

    @Override
    public void inject(SettingSecurityFragment settingsSecurityFragment) {
        settingsSecurityFragment.navigator = navigator();
    }

    @Override
    public void inject(DalnoVelFragment fragment) {
        // Gets the navigator singleton, the only field this component writes into the fragment.
        fragment.navigator = navigator();
    }

    // The fragments below inject no field: their view models come through the view model factory.

    @Override
    public void inject(CreditFragment creditFragment) {
    }

    // Has no effect when called. PaymentHelper reaches the store screen through
    // PurchaseStoreViewModel's factory instead.
    @Override
    public void onPurchaseRequested(PurchaseStoreFragment fragment) {
    }

    @Override
    public void injectFragment(SelectCardToTopUpFragment fragment) {
    }

    @Override
    public void inject(BCardEditingFragment bCardEditingFragment) {
    }

    @Override
    public void inject(CardDetailFragment cardDetailFragment) {
    }

    @Override
    public void inject(MyBCardsFragment fragment) {
    }

    @Override
    public void inject(BCardPreviewFragment fragment) {
    }

    @Override
    public void inject(BCardDetailTasksFragment frag) {
    }

    @Override
    public void injectFragment(BCardTiersEditFragment editFragment) {
    }

    @Override
    public void inject(PCardConnectFragment pCardConnectFragment) {
    }

    @Override
    public void inject(PCardUpdatingFragment fragment) {
    }

    @Override
    public void inject(PrivacyFragment fragment) {
    }

    // The TiersEditCallback interface names this accept; like the injectors around it, it sets
    // nothing.
    @Override
    public void accept(TiersEditFragment fragment) {
    }

    @Override
    public void inject(TierEditAskingFragment fragment) {
    }

    @Override
    public void inject(BCardVerifyingFragment fragment) {
    }

    @Override
    public void injectFragment(ContactsFragment fragment) {
    }

    // Sets nothing. EventReceiverViewModel gets the confirm and deny use cases and the minimal
    // card mapper through its factory.
    @Override
    public void inject(EventReceiverFragment fragment) {
    }

    @Override
    public void inject(ShareContactConfirmingFragment fragment) {
    }

    @Override
    public void inject(SelectContactFragment selectContactFragment) {
    }

    @Override
    public void inject(RegisterFragment registerFragment) {
    }

    // The interface names it injectInto; it still has nothing to set.
    @Override
    public void injectInto(NotificationsFragment fragment) {
    }

    @Override
    public void inject(PCardCreatingFragment fragment) {
    }

    @Override
    public void inject(PCardDetailTab1Fragment fragment) {
    }

    @Override
    public void injectFragment(PCardPreviewFragment fragment) {
    }

    @Override
    public void inject(SettingPersonalFragment fragment) {
    }

    @Override
    public void inject(PhotoPreviewFragment fragment) {
    }

    @Override
    public void inject(PreparingFragment fragment) {
    }

    @Override
    public void inject(BCardDetailNotesFragment frag) {
    }

    // The tab3 package's PersonalContactDetailFragment, distinct from the one in app.cards.detail
    // that receives the navigator above.
    @Override
    public void inject(app.presentation.pcard.detail.tab3.coroutines.PersonalContactDetailFragment fragment) {
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
    }

    @Override
    public void inject(SendCardViaSmsFragment fragment) {
    }

    @Override
    public void inject(SplashFragment fragment) {
    }

    @Override
    public void inject(SendCardViaEmailFragment fragment) {
    }

    @Override
    public void inject(SetPasswordFragment p0) {
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
    }

    @Override
    public void inject(CardTabFragment fragment) {
    }

    @Override
    public void inject(TalleViaFragment fragment) {
    }

    @Override
    public void inject(GettingStartFragment fragment) {
    }

    @Override
    public void inject(SettingNotificationsFragment fragment) {
    }

    // The last of the empty injectors: the welcome fragment's only dependency, the navigator, goes
    // to its view model through WelcomeViewModelFactory.
    @Override
    public void injectWelcomeFragment(WelcomeFragment fragment) {
    }

    // --- Singletons ---

    /** The REST API at the configured base URL, through HeaderInterceptor and AuthInterceptor. */
    public ApiService apiService() {
        // Every singleton getter locks the same root monitor. Java monitors are reentrant, so
        // building the client here can call navigator() and preferenceStore(), which take the same
        // lock, without deadlock. The cost is that one slow build holds up every other getter in
        // the process until it ends.
        synchronized (root) {
            if (root.apiService == null) {
                // OkHttp runs application interceptors in the order they are added, so
                // HeaderInterceptor sees each request before AuthInterceptor.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new HeaderInterceptor(context()))
                        .addInterceptor(new AuthInterceptor(navigator(), preferenceStore()))
                        .build();
                // baseUrl() is read here, once. Later changes to the system property do not reach
                // the cached service. Retrofit's builder throws IllegalArgumentException for a URL
                // it cannot parse or whose path does not end in a slash.
                root.apiService = new Retrofit.Builder()
                        .baseUrl(baseUrl())
                        .client(client)
                        .addCallAdapterFactory(new NetworkResponseCallAdapterFactory())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiService.class);
            }
            return root.apiService;
        }
    }

    /** The system property {@value #BASE_URL_PROPERTY}, else the meta-data {@value #BASE_URL_META_DATA}. */
    private String baseUrl() {
        // The system property is checked first; when both sources are set, the meta-data is never
        // read.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null) {
            try {
                // GET_META_DATA is needed here; without that flag the returned ApplicationInfo has
                // a null metaData bundle.
                ApplicationInfo info = application.getPackageManager()
                        .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                // An application that declares no meta-data has a null bundle; the URL stays null
                // and the check below throws.
                if (info.metaData != null) {
                    // getString returns null when the key is missing or holds a value that is not
                    // a string, and that null reaches the check below.
                    baseUrl = info.metaData.getString(BASE_URL_META_DATA);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The app's own package not being found is wrapped so that callers see an
                // unchecked exception, like the other failure of this getter.
                throw new IllegalStateException(e);
            }
        }
        // Reached when neither source gave a value. Because it throws, the first apiService()
        // call, and every getter that builds on it, fails until a URL is configured.
        if (baseUrl == null) {
            throw new IllegalStateException("No API base URL: set the system property " + BASE_URL_PROPERTY
                    + " or the application's meta-data " + BASE_URL_META_DATA);
        }
        return baseUrl;
    }

    public ShakeRoomDatabase database() {
        synchronized (root) {
            if (root.database == null) {
                // Built on the first call, on the calling thread. Room opens the database file
                // lazily, so this call alone does not touch the disk.
                root.database = Room.databaseBuilder(context(), ShakeRoomDatabase.class, DATABASE_NAME).build();
            }
            return root.database;
        }
    }

    public PreferenceStore preferenceStore() {
        synchronized (root) {
            if (root.preferenceStore == null) {
                // Built on the application context, so the store outlives any activity.
                root.preferenceStore = new PreferenceStore(context());
            }
            return root.preferenceStore;
        }
    }

    public UserRepository userRepository() {
        synchronized (root) {
            if (root.userRepository == null) {
                // One MediaMapper is shared by the repository and its UserMapper, while the two
                // AccountStatusMapper instances here are separate objects.
                MediaMapper mediaMapper = new MediaMapper(new MediaThumbnailMapper());
                // apiService() is called while the lock is held, so the first userRepository()
                // call also builds the HTTP client and reads the base URL, and throws if none is
                // configured.
                root.userRepository = new UserRepository(preferenceStore(),
                        new UserMapper(mediaMapper, new AccountStatusMapper()), new AccountStatusMapper(),
                        new SpareMapper(), mediaMapper, apiService());
            }
            return root.userRepository;
        }
    }

    public UserSession userSession() {
        // The session is the user repository. Every class given a UserSession works with the same
        // singleton as the classes given UserRepository.
        return userRepository();
    }

    public app.data.repository2.CardRepository cardRepository() {
        synchronized (root) {
            if (root.cardRepository == null) {
                // One MinimalCardMapper is shared by the repository, its aware mapper and its
                // event message mapper, although minimalCardMapper() itself makes a new one per
                // call.
                MinimalCardMapper minimalCardMapper = minimalCardMapper();
                // On first use this builds, in order, any of the user repository, preferences,
                // HTTP client and database not yet made. Callers get the result typed as
                // app.data.repository2.CardRepository.
                root.cardRepository = new CardRepository(userSession(), preferenceStore(), apiService(), database(),
                        new CardMapper(new CardTypeMapper(), new CardFieldMapper(), new CardVisibilityMapper(),
                                new CardShareAbilityMapper()),
                        new CardFieldMapper(), minimalCardMapper, new MinimalCardAwareMapper(minimalCardMapper),
                        new EventMessageMapper(minimalCardMapper));
            }
            return root.cardRepository;
        }
    }

    public ContactRepository contactRepository() {
        synchronized (root) {
            if (root.contactRepository == null) {
                // Built only from the database and the HTTP client, with no session or mapper.
                root.contactRepository = new ContactRepositoryImpl(database(), apiService());
            }
            return root.contactRepository;
        }
    }

    public app.data.repository2.NoteRepository noteRepository() {
        synchronized (root) {
            if (root.noteRepository == null) {
                // userSession() is called twice but returns the same singleton, so the repository
                // and its UserAwareMapper share one session.
                root.noteRepository = new NoteRepository(userSession(), apiService(), database(),
                        new NoteMapper(new ContactDataMapper()), new UserAwareMapper(userSession()));
            }
            return root.noteRepository;
        }
    }

    public TaskRepository taskRepository() {
        synchronized (root) {
            if (root.taskRepository == null) {
                // Same pattern as notes: the repository and SavedTaskMapper share the session
                // singleton, and a separate ContactDataMapper goes to TaskMapper.
                root.taskRepository = new TaskRepositoryImpl(userSession(), apiService(), database(),
                        new TaskMapper(new ContactDataMapper()), new SavedTaskMapper(userSession()));
            }
            return root.taskRepository;
        }
    }

    public NoteManager noteManager() {
        synchronized (root) {
            if (root.noteManager == null) {
                // The use cases are made once, here, and kept by the manager. Later calls to
                // updateNotesUseCase() or uploadNotesUseCase() make other instances the manager
                // never sees.
                root.noteManager = new NoteManagerImpl(noteRepository(), updateNotesUseCase(), uploadNotesUseCase());
            }
            return root.noteManager;
        }
    }

    public TaskManager taskManager() {
        synchronized (root) {
            if (root.taskManager == null) {
                // The argument order differs from notes: upload comes before update. It also
                // receives the application context, so the manager holds no activity.
                root.taskManager = new TaskManagerImpl(taskRepository(), uploadTasksUseCase(), updateTasksUseCase(),
                        context());
            }
            return root.taskManager;
        }
    }

    public Navigator navigator() {
        synchronized (root) {
            if (root.navigator == null) {
                // Takes no arguments. Every screen, every view model factory and AuthInterceptor
                // receive this one instance.
                root.navigator = new Navigator();
            }
            return root.navigator;
        }
    }

    /** One billing connection for the process. */
    public PaymentHelper paymentHelper() {
        synchronized (root) {
            if (root.paymentHelper == null) {
                // Building the helper also builds the card repository and the user session,
                // because topUpStoreUseCase() makes its use case at once.
                root.paymentHelper = new PaymentHelper(context(), topUpStoreUseCase(), preferenceStore());
            }
            return root.paymentHelper;
        }
    }

    // --- Unscoped ---

    /** The application context. */
    public Context context() {
        // The application itself, never an activity, so objects that keep it do not hold a screen
        // alive.
        return application;
    }

    public FirebaseRemoteConfig remoteConfig() {
        // Not cached here. FirebaseRemoteConfig.getInstance returns the default app's instance and
        // throws if the default FirebaseApp was never initialized.
        return FirebaseRemoteConfig.getInstance();
    }

    public AlarmManager alarmManager() {
        // Looked up on every call; ALARM_SERVICE returns an AlarmManager, so the cast holds.
        return (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
    }

    public NotificationHelper notificationHelper() {
        // A new helper per call, each given the system NotificationManager and the application.
        return new NotificationHelper(application,
                (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    public SoundPlayer soundPlayer() {
        // A new player per call; nothing here keeps or releases it.
        return new SoundPlayer(application);
    }

    public InputValidator inputValidator() {
        // A new validator per call; no component keeps one.
        return new InputValidator();
    }

    public MinimalCardMapper minimalCardMapper() {
        // New per call with new sub-mappers. cardRepository() calls it once and shares that
        // instance inside the repository, while EventReceiverViewModel's factory gets a fresh one
        // each time it asks.
        return new MinimalCardMapper(new CardTypeMapper(), new CardFieldMapper(), new CardVisibilityMapper(),
                new CardShareAbilityMapper());
    }

    public UserDependencies userDependencies() {
        // A new holder per call around three singletons, so any two holders still share the
        // session, client and database.
        return new UserDependencies(userSession(), apiService(), database());
    }

    // --- Use cases ---

    public ActiveABusinessCardUseCase activeABusinessCardUseCase() {
        // Every use case getter returns a new instance around the singleton repositories. A use
        // case is private to whoever received it, while the repositories it calls are shared. The
        // first call may build missing singletons, including the HTTP client and database, under
        // the root lock.
        return new ActiveABusinessCardUseCase(cardRepository(), userSession());
    }

    public ChangePasswordUseCase changePasswordUseCase() {
        // Takes only the session: password changes go through the user repository singleton.
        return new ChangePasswordUseCase(userSession());
    }

    public ConfirmASuggestionUseCase confirmASuggestionUseCase() {
        return new ConfirmASuggestionUseCase(cardRepository(), userSession());
    }

    public ConfirmReceivingACardUseCase confirmReceivingACardUseCase() {
        // Besides the card repository, it gets the contact repository, so confirming a received
        // card can reach contacts too.
        return new ConfirmReceivingACardUseCase(cardRepository(), contactRepository(), userSession());
    }

    public CreateACardUseCase createACardUseCase() {
        return new CreateACardUseCase(cardRepository(), userSession());
    }

    public DeleteACardUseCase deleteACardUseCase() {
        // Used by the editing, scanning and updating view models, each getting its own instance
        // per factory call.
        return new DeleteACardUseCase(cardRepository(), userSession());
    }

    public DeleteProfileUseCase deleteProfileUseCase() {
        return new DeleteProfileUseCase(userSession());
    }

    public DenyASuggestionUseCase denyASuggestionUseCase() {
        return new DenyASuggestionUseCase(cardRepository(), userSession());
    }

    public DenyReceivingACardUseCase denyReceivingACardUseCase() {
        return new DenyReceivingACardUseCase(cardRepository(), userSession());
    }

    public FetchACardRelationUseCase fetchACardRelationUseCase() {
        return new FetchACardRelationUseCase(cardRepository(), userSession());
    }

    public FetchACardUseCase fetchACardUseCase() {
        return new FetchACardUseCase(cardRepository(), userSession());
    }

    public FetchAccountStatusUseCase fetchAccountStatusUseCase() {
        return new FetchAccountStatusUseCase(userSession());
    }

    public FetchAllContactsUseCase fetchAllContactsUseCase() {
        // Built on the contact repository singleton, the same one that
        // SaveContactsToLocalDatabaseUseCase writes through.
        return new FetchAllContactsUseCase(contactRepository(), userSession());
    }

    public FetchAllNotesOfAContactUseCase fetchAllNotesOfAContactUseCase() {
        return new FetchAllNotesOfAContactUseCase(noteRepository(), userSession());
    }

    public FetchAllTasksOfContactUseCase fetchAllTasksOfContactUseCase() {
        return new FetchAllTasksOfContactUseCase(taskRepository(), userSession());
    }

    public FetchCardBalanceUseCase fetchCardBalanceUseCase() {
        return new FetchCardBalanceUseCase(cardRepository(), userSession());
    }

    public FetchIdentityCardUseCase fetchIdentityCardUseCase() {
        // The argument order is session first, then card repository, the reverse of most card use
        // cases here.
        return new FetchIdentityCardUseCase(userSession(), cardRepository());
    }

    public FetchMyOwnCardsUseCase fetchMyOwnCardsUseCase() {
        return new FetchMyOwnCardsUseCase(cardRepository(), userSession());
    }

    public FetchNearbyCardsUseCase fetchNearbyCardsUseCase() {
        return new FetchNearbyCardsUseCase(cardRepository(), userSession());
    }

    public FetchPersonalInfoUseCase fetchPersonalInfoUseCase() {
        return new FetchPersonalInfoUseCase(userSession());
    }

    public FetchReceivedCardsAndSuggestionsUseCase fetchReceivedCardsAndSuggestionsUseCase() {
        return new FetchReceivedCardsAndSuggestionsUseCase(cardRepository(), userSession());
    }

    public GiveSomeoneACardUseCase giveSomeoneACardUseCase() {
        return new GiveSomeoneACardUseCase(cardRepository(), userSession());
    }

    public IntroduceSomeoneToSomeoneUseCase introduceSomeoneToSomeoneUseCase() {
        return new IntroduceSomeoneToSomeoneUseCase(cardRepository(), userSession());
    }

    public LoginUseCase loginUseCase() {
        return new LoginUseCase(userSession());
    }

    public LogoutUseCase logoutUseCase() {
        // Also receives the contact repository, so logging out can act on contacts as well as the
        // session.
        return new LogoutUseCase(userSession(), contactRepository());
    }

    public RegisterUseCase registerUseCase() {
        return new RegisterUseCase(userSession());
    }

    public ResetPasswordUseCase resetPasswordUseCase() {
        return new ResetPasswordUseCase(userSession());
    }

    public SNSRegisterUseCase snsRegisterUseCase() {
        return new SNSRegisterUseCase(userSession());
    }

    public SaveACardToLocalDatabaseUseCase saveACardToLocalDatabaseUseCase() {
        // Takes only the card repository, with no session, like the other save-to-local-database
        // use cases below.
        return new SaveACardToLocalDatabaseUseCase(cardRepository());
    }

    public SaveContactsToLocalDatabaseUseCase saveContactsToLocalDatabaseUseCase() {
        return new SaveContactsToLocalDatabaseUseCase(contactRepository());
    }

    public SaveMyOwnCardsToLocalDatabaseUseCase saveMyOwnCardsToLocalDatabaseUseCase() {
        // The exception among the save use cases: it receives the session as well as the card
        // repository.
        return new SaveMyOwnCardsToLocalDatabaseUseCase(cardRepository(), userSession());
    }

    public SaveNotesToLocalDatabaseUseCase saveNotesToLocalDatabaseUseCase() {
        return new SaveNotesToLocalDatabaseUseCase(noteRepository());
    }

    public SaveTasksToLocalDatabaseUseCase saveTasksToLocalDatabaseUseCase() {
        return new SaveTasksToLocalDatabaseUseCase(taskRepository());
    }

    public SearchCardsUseCase searchCardsUseCase() {
        return new SearchCardsUseCase(cardRepository(), userSession());
    }

    public SendCardViaEmailUseCase sendCardViaEmailUseCase() {
        return new SendCardViaEmailUseCase(cardRepository(), userSession());
    }

    public SendCardViaSmsUseCase sendCardViaSmsUseCase() {
        return new SendCardViaSmsUseCase(cardRepository(), userSession());
    }

    public SendMeACardUseCase sendMeACardUseCase() {
        return new SendMeACardUseCase(cardRepository(), userSession());
    }

    public SetPasswordUseCase setPasswordUseCase() {
        return new SetPasswordUseCase(userSession());
    }

    public TopUpCompanyUseCase topUpCompanyUseCase() {
        return new TopUpCompanyUseCase(cardRepository(), userSession());
    }

    public UpdateACardUseCase updateACardUseCase() {
        return new UpdateACardUseCase(cardRepository(), userSession());
    }

    public UpdateIdentityCardUseCase updateIdentityCardUseCase() {
        // Session first, then card repository, matching fetchIdentityCardUseCase.
        return new UpdateIdentityCardUseCase(userSession(), cardRepository());
    }

    public UploadDeviceInfoUseCase uploadDeviceInfoUseCase() {
        return new UploadDeviceInfoUseCase(userSession());
    }

    public UploadLocationUseCase uploadLocationUseCase() {
        return new UploadLocationUseCase(userSession());
    }

    public UploadMediaTextUseCase uploadMediaTextUseCase() {
        return new UploadMediaTextUseCase(userSession());
    }

    public UploadMediaUseCase uploadMediaUseCase() {
        // Shared by several creation and scanning view models, each getting a fresh instance bound
        // to the session.
        return new UploadMediaUseCase(userSession());
    }

    public UploadPushTokenUseCase uploadPushTokenUseCase() {
        return new UploadPushTokenUseCase(userSession());
    }

    public UpdateNotesUseCase updateNotesUseCase() {
        // noteManager() calls this and uploadNotesUseCase() once and keeps the results; view
        // models never receive these two directly.
        return new UpdateNotesUseCase(noteRepository(), userSession());
    }

    public UploadNotesUseCase uploadNotesUseCase() {
        return new UploadNotesUseCase(noteRepository(), userSession());
    }

    public UpdateTasksUseCase updateTasksUseCase() {
        // Taken once by taskManager() along with uploadTasksUseCase().
        return new UpdateTasksUseCase(taskRepository(), userSession());
    }

    public UploadTasksUseCase uploadTasksUseCase() {
        return new UploadTasksUseCase(taskRepository(), userSession());
    }

    public TopUpStoreUseCase topUpStoreUseCase() {
        // Called while paymentHelper() holds the root lock; this builds the card repository if it
        // does not exist yet.
        return new TopUpStoreUseCase(cardRepository(), userSession());
    }
}
