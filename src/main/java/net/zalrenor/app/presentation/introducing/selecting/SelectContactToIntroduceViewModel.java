/*
 * Backs the screen where contacts are picked for an introduction, and opens the confirmation
 * screen for a chosen card and its receivers. showContactConfirming takes the activity held by the
 * navigator, packs the card and contact list into fragment arguments, and adds the confirmation
 * fragment over main_container on the back stack. savedContactsState carries a paged contact
 * stream, and nothing in this class fills it.
 */
package net.zalrenor.app.presentation.introducing.selecting;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingData;

import app.meltador.android.R;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.data.repository2.ContactRepository;
import app.introducing.confirming.ShareContactConfirmingFragment;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.SavedContact;

public final class SelectContactToIntroduceViewModel extends BaseViewModel {

    public final ContactRepository contactRepository;
    public final Navigator navigator;

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    // Output
    public MutableLiveData<Flow<PagingData<SavedContact>>> savedContactsState = new MutableLiveData<>();
    /**
     * The same object as savedContactsState, exposed read-only for observers.
     */
    public LiveData<Flow<PagingData<SavedContact>>> savedContacts = savedContactsState;

    public SelectContactToIntroduceViewModel(
        @NonNull ContactRepository contactRepository,
        @NonNull Navigator navigator
    ) {
        this.contactRepository = contactRepository;
        this.navigator = navigator;
    }

    public final void showContactConfirming(@NonNull Card card, @NonNull List<SavedContact> contacts) {
        Log.e("xxx", "showContactConfirmingFragment");
        // If the navigator holds no activity, get() returns null, the check below fails and the
        // method does nothing.
        FragmentActivity activity = (AppCompatActivity) navigator.activityRef.get();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment fragment = new ShareContactConfirmingFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_CARD", card);
            // The list is copied into an ArrayList because putParcelableArrayList takes only that
            // type. The keys EXTRA_CARD and EXTRA_RECEIVERS must match whatever reads these
            // arguments.
            bundle.putParcelableArrayList("EXTRA_RECEIVERS", new ArrayList<>(contacts));
            fragment.setArguments(bundle);
            // Opens the confirming screen on top of the current one
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_animation, R.anim.stay, R.anim.stay, R.anim.exit_animation)
                .addToBackStack(ShareContactConfirmingFragment.class.getSimpleName())
                .add(R.id.main_container, fragment)
                .commit();
        }
    }
}
