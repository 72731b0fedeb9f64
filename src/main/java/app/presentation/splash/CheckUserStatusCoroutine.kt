package app.presentation.splash

import android.util.Log
import androidx.fragment.app.FragmentManager
import app.domain.usecase.users.FetchAccountStatusUseCase
import app.meltador.android.R
import app.welcome.WelcomeFragment
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.domain.models.enums.AccountStatus
import net.zalrenor.app.presentation.splash.SplashViewModel

suspend fun SplashViewModel.checkUserStatus() {
    val currentEmail = userRepository.getEmail()
    // An empty stored email means no account is known here, so the welcome screen is shown instead
    // of fetching a status.
    if (currentEmail.isNotEmpty()) {
        Log.e("xxx","User is not logged in yet, current email $currentEmail. Fetch account info now!")
        fetchAccountStatusUseCase(FetchAccountStatusUseCase.Params(currentEmail)) {
            it.data?.let {
                when (it.first) {
                    AccountStatus.UNVERIFIED -> navigator.showVerifyingScreen()
                    // A verified account without a password sets it first, as after registering.
                    AccountStatus.PASSWORD_REQUIRED -> navigator.showSetPasswordScreen()
                    // Active accounts, with or without a card, go to login, passing the second value
                    // of the pair.
                    AccountStatus.ACTIVE, AccountStatus.CARD_REQUIRED -> navigator.showLoginScreen(it.second)
                    // A closed account starts over, as on the logged-in path.
                    AccountStatus.INACTIVE -> navigator.navigateToDeletedAccount()
                }
            }
            it.error?.let {
                Log.e("xxx","fetchAccountStatus::Error::: ${it.message}")
                // A 404 answers that no account has the stored e-mail (any more).
                if (it is ServerError && it.code == 404) navigator.onAccountNotFound()
                else destinationState.postValue(it.message)
            }
        }
    } else {
        Log.e("xxx","User is not logged in yet, no email saved! Welcome!")
        Log.e("xxx", "showWelcomeScreen")
        // The activity is only weakly reachable and may be gone, in which case nothing is shown.
        val activity = navigator.activityRef.get()
        if (activity != null) {
            // Clear the whole back stack before showing the welcome screen
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragmentManager = activity.supportFragmentManager
            val fragment = WelcomeFragment()
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.fade_in_animation,
                R.anim.stay,
                R.anim.stay,
                R.anim.fade_out_animation
            )
            // The welcome fragment is added over main_container, not replacing it, and is recorded
            // on the back stack under its class name.
            transaction.addToBackStack(WelcomeFragment::class.java.simpleName)
            transaction.add(R.id.main_container, fragment)
            transaction.commit()
        }
    }
}
