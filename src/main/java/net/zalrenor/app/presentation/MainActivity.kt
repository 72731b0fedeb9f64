/*
 * Hosts every screen as a fragment stacked in main_container and routes navigation, the task
 * banner, back presses and system-settings prompts for the app. initViewModel builds the location
 * client, request and callback and pushes the splash screen. onResume and onPause start and stop
 * location updates and the local notification receiver. onStart and onStop do the same for the
 * EventBus subscriptions. Tasks arrive from the view model's LiveData or from a TaskIncoming
 * event, and both paths end in showTasks. Intents carrying an "ACTION" extra are routed through
 * handleIntent.
 */
package net.zalrenor.app.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.meltador.android.R

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.zalrenor.app.common.BaseFragment
import app.data.repository.UserRepository
import net.zalrenor.app.databinding.ActivityMainBinding
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.domain.models.User
import net.zalrenor.app.domain.models.bus.CardContentChanged
import net.zalrenor.app.domain.models.bus.ContactListChanged
import net.zalrenor.app.domain.models.bus.TaskIncoming
import net.zalrenor.app.domain.models.enums.AccountStatus
import app.cards.mycards.ui.MyCardsFragment
import net.zalrenor.app.presentation.contacts.ContactsFragment
import app.home.HomeFragment
import net.zalrenor.app.presentation.notifications.NotificationsFragment
import net.zalrenor.app.presentation.onboarding.OnboardingFragment
import app.settings.coroutines.SettingsFragment
import net.zalrenor.app.presentation.share.exchange.ExchangeFragment
import net.zalrenor.app.presentation.share.nearby.NearbyFragment
import net.zalrenor.app.presentation.share.picker.PickerFragment
import app.presentation.splash.SplashFragment
import net.zalrenor.app.utils.AppUpdater

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import w.b.c.g

class MainActivity : BaseActivity(), MainNavigationListener, MainActionListener {

    val viewModel: MainViewModel by viewModels()
    /**
     * Assigned in setupViews; showTasks and every view access after it need that to have run
     * first, or the lateinit read throws.
     */
    lateinit var views: ActivityMainBinding

    /**
     * These three are assigned in initViewModel, and onPause passes the client and callback to
     * removeLocationUpdates, so initViewModel must run before the first onPause.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallback
    lateinit var appUpdater: AppUpdater
    /**
     * Limits the background-restriction dialog to one showing per activity instance; the flag is
     * not saved, so a recreated activity can show it again.
     */
    private var batteryWarningShown = false
    /** The loading dialog BaseFragment.showLoading builds once and shows and hides. */
    @JvmField var appCompatDelegate: g? = null
    /**
     * Stays 0 until the first onPause, and onResume treats 0 as never paused; otherwise it holds
     * epoch milliseconds.
     */
    var lastPausedAt: Long = 0

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Registered with the "NewNotificationMessage" filter while resumed; both known "action"
     * values reload notifications, and any other or missing value does nothing.
     */
    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("action")) {

                "SHARE_CONTACT_REQUESTED" -> {
                    viewModel.reloadNotifications()
                }

                "NEW_CONTACT_RECEIVED" -> {
                    viewModel.reloadNotifications()
                }
            }
        }
    }
    /**
     * Kept in one field so the object registered in onResume is the same one unregistered in
     * onPause.
     */
    val actionReceiver : BroadcastReceiver =  ActionReceiver()

    @Suppress("deprecation")
    override fun initViewModel() {
        viewModel.navigator = getNavigator()
        fusedLocationProviderClient = com.google.android.gms.location.LocalFusedLocationProviderClient(this@MainActivity)
        // Updates fire only after at least 10 m of movement, nominally every 60 s but no faster
        // than 30 s, and may be batched for up to 2 minutes.
        locationRequest = LocationRequest().apply {
            setSmallestDisplacement(10f)
            setInterval(TimeUnit.SECONDS.toMillis(60))
            setFastestInterval(TimeUnit.SECONDS.toMillis(30))
            setMaxWaitTime(TimeUnit.MINUTES.toMillis(2))
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
        locationCallback = LocationUpdateCallback(this)


        val navigator = getNavigator()
        Log.e("xxx", "showSplashScreen")
        // If the navigator's activity reference is already cleared, the splash fragment is not
        // added.
        navigator.activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val newFragment = SplashFragment()
            fragmentManager.beginTransaction().also {
                it.setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                // Splash gets its own back stack entry; while it is the only entry, onBackPressed
                // finishes the activity rather than popping to an empty container.
                it.addToBackStack(SplashFragment::class.java.simpleName)
                it.add(R.id.main_container, newFragment)
                it.commit()
            }
        }
        appUpdater = AppUpdater(this, "0.0.0").also {
            lifecycle.addObserver(it)
        }

        // The activity-scoped listener overload drops the callback once the activity stops, so a
        // late fetch result is not delivered to a stopped activity.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this@MainActivity, RemoteConfigListener(this@MainActivity))
    }

    override fun setupViews() {
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        views = ActivityMainBinding.inflate(layoutInflater).also { it.lifecycleOwner = this }
        setContentView(views.root)
    }

    override fun observeData() {
        viewModel.tasks.observe(this) {
            showTasks(it)
        }
    }

    /**
     * Only the first task is shown, and an empty list hides the banner. Click listeners are
     * replaced on each call, so they always act on the task currently displayed.
     */
    fun showTasks(tasks: List<Task>) {
        if (tasks.isEmpty())
            views.laTaskComing.visibility = View.GONE
        else {
            val task = tasks[0]
            views.laTaskComing.visibility = View.VISIBLE
            views.tvTaskContent.text = task.content
            // Twelve-hour pattern without an AM/PM marker: an alarm at 14:05 local time displays
            // as "02.05".
            val formatter = SimpleDateFormat("hh.mm", Locale.US)
            // alarmTime holds epoch seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
            val alarmDate = Date(TimeUnit.SECONDS.toMillis(task.alarmTime.toLong()))
            views.tvTime.text = formatter.format(alarmDate)
            views.tvTaskContent.setOnClickListener {
                // Relaunches this activity with the two extras; when the intent reaches this
                // instance through onNewIntent, handleIntent reads them and opens the contact
                // card.
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("ACTION", ACTION_TO_SIGN_CARD)
                intent.putExtra("CARD_ID", task.contact.onCard)
                startActivity(intent)
            }
            views.btnDone.setOnClickListener {
                viewModel.completeTask(task.localId)
            }
            views.btnRemindLater.setOnClickListener {
                val timeStartedMillis = System.currentTimeMillis()
                val additionalTime = TimeUnit.MINUTES.toMillis(30)
                // Example: 1,700,000,000,000 ms now plus 1,800,000 ms gives 1,700,001,800 s,
                // passed as a Double.
                val timeRemindInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeStartedMillis + additionalTime).toDouble()
                viewModel.remindTaskLater(task.localId, timeRemindInSeconds)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // Without fine location permission it returns quietly; onLocationPermissionGranted calls
        // it again once permission arrives.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return
        // Looper.myLooper() delivers callbacks on the calling thread's looper, here the main
        // thread from onResume.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent, fromColdStart = false)
    }

    override fun openContactsTab() {
        // Each tab method assumes the top fragment in main_container is HomeFragment, and the cast
        // throws otherwise; an empty container does nothing. Page indices are contacts 1,
        // notifications 2, cards 3, profile 4, and false switches without the scroll animation.
        supportFragmentManager.findFragmentById(R.id.main_container)?.let {
            (it as HomeFragment).views.viewpager2.setCurrentItem(1, false)
        }
    }

    override fun openProfileTab() {
        supportFragmentManager.findFragmentById(R.id.main_container)?.let {
            (it as HomeFragment).views.viewpager2.setCurrentItem(4, false)
        }
    }

    override fun openNotificationsTab() {
        supportFragmentManager.findFragmentById(R.id.main_container)?.let {
            (it as HomeFragment).views.viewpager2.setCurrentItem(2, false)
        }
    }

    override fun openCardsTab() {
        supportFragmentManager.findFragmentById(R.id.main_container)?.let {
            (it as HomeFragment).views.viewpager2.setCurrentItem(3, false)
        }
    }

    override fun openHomeTab() {
        supportFragmentManager.findFragmentById(R.id.main_container)?.let {
            (it as HomeFragment).resetToFirstPage()
        }
    }

    override fun goBack() {
        // Pops asynchronously; the top fragment changes only after the transaction runs.
        supportFragmentManager.popBackStack()
    }

    override fun openMyCards() {
        val navigator = getNavigator()
        Log.e("xxx", "showMyCardsScreen")
        navigator.activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val newFragment = MyCardsFragment()
            fragmentManager.beginTransaction().also {
                it.setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                it.addToBackStack(MyCardsFragment::class.java.simpleName)
                it.add(R.id.main_container, newFragment)
                it.commit()
            }
        }
    }

    override fun openAccount() {
        getNavigator().showAccountScreen()
    }

    /**
     * Present only to satisfy the listener; it does nothing.
     */
    override fun refresh() {}

    override fun openGuides() {
        getNavigator().showDalnoVelScreen()
    }

    override fun openSettings() {
        val navigator = getNavigator()
        Log.e("xxx", "showSettingsScreen")
        navigator.activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val newFragment = SettingsFragment()
            fragmentManager.beginTransaction().also {
                it.setCustomAnimations(
                    R.anim.enter_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.exit_animation
                )
                it.addToBackStack(SettingsFragment::class.java.simpleName)
                it.add(R.id.main_container, newFragment)
                it.commit()
            }
        }
    }

    /**
     * On API 21 only power-save mode is checked, and on API 23+ whether the app is exempt from
     * battery optimization. On API 22 isEnough stays false, so the dialog always shows once.
     */
    override fun checkBackgroundRestrictions() {
        val powerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
        var isEnough = false
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            isEnough = !powerManager.isPowerSaveMode
        }
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isEnough = powerManager.isIgnoringBatteryOptimizations(packageName)
        }
        if (!isEnough && !batteryWarningShown) {
            batteryWarningShown = true
            val dialog = AlertDialog.Builder(this).create()
            dialog.setCancelable(true)
            val inflater = this.layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_background_restrictions, null)
            dialog.setView(dialogView)

            dialogView.findViewById<View>(R.id.btnOk).setOnClickListener {
                dialog.dismiss()
                // The direct exemption request can fail to launch, so the catch falls back to the
                // general battery-optimization list on API 23+ and does nothing below that.
                try {
                    val ho = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    ho.data = Uri.parse("package:" + packageName)
                    startActivity(ho)
                } catch (e: Exception) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        startActivity(Intent(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)))
                }
            }
            dialog.show()
        }
    }
    override fun openNearbyShare() {
        // Checks both the top fragment and a static flag. The flag is set before the asynchronous
        // commit, so a second call that comes before the transaction runs is refused.
        if (supportFragmentManager.findFragmentById(R.id.main_container) !is NearbyFragment &&
            !NearbyFragment.isShowing) {
            NearbyFragment.isShowing = true
            val newFragment = NearbyFragment()
            supportFragmentManager.beginTransaction().also {
                it.setCustomAnimations(
                    R.anim.enter_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.exit_animation
                )
                val backStateName = newFragment.javaClass.simpleName
                it.addToBackStack(backStateName)
                it.add(R.id.main_container, newFragment)
                it.commit()
            }

            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isEnoughLocation: Boolean
            // API 28+ has a single location switch; below it, either the network or the GPS
            // provider being on counts as enabled.
            isEnoughLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationManager.isLocationEnabled
            } else {
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
            // The prompt only informs; the nearby fragment has already been added whichever button
            // the user picks.
            if(!isEnoughLocation) {
                MaterialDialog(this).apply {
                    title(R.string.app_name)
                    message(R.string.location_disable)
                    positiveButton(R.string.ok) {
                        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        this@MainActivity.startActivity(intent)
                    }
                    show()
                }
            }
        }
    }

    @Suppress("deprecation")
    override fun openCardPicker(fragment: Fragment) {
        val fm = supportFragmentManager
        val fragment2 = PickerFragment()
        // The picker returns its choice to the calling fragment through request code 10.
        fragment2.setTargetFragment(fragment, 10)
        fm.beginTransaction().also {
            it.setCustomAnimations(
                R.anim.enter_animation,
                R.anim.stay,
                R.anim.stay,
                R.anim.exit_animation
            )
            val backStateName = PickerFragment::class.java.simpleName
            it.addToBackStack(backStateName)
            it.add(R.id.main_container, fragment2)
            it.commit()
        }
    }

    override fun onLocationPermissionGranted() {
        requestLocationUpdates()
    }

    override fun onBackPressed() {
        // Onboarding swallows back presses, and Exchange cancels through its view model without
        // popping. On Home, pages 1 and 2 close a visible search bar first, page 5 resets to the
        // first page, and other pages fall through to the pop.
        val topFragment = supportFragmentManager.findFragmentById(R.id.main_container)
        when (topFragment) {
            is OnboardingFragment -> return
            is HomeFragment -> {
                val pos = topFragment.views.viewpager2.currentItem
                var canPop = false
                // "f" + position is the tag ViewPager2's FragmentStateAdapter gives its page
                // fragments.
                val fragment = topFragment.childFragmentManager.findFragmentByTag("f" + pos)
                when(pos) {
                    1 -> {
                        val f = fragment as ContactsFragment
                        if (f.views.laSearch.visibility != View.VISIBLE) {
                            canPop = true
                        } else {
                            f.views.laSearch.visibility = View.GONE
                            canPop = false
                        }
                    }

                    2 -> {
                        val f = fragment as NotificationsFragment
                        if (f.views.laSearch.visibility != View.VISIBLE) {
                            canPop = true
                        } else {
                            f.views.laSearch.visibility = View.GONE
                            canPop = false
                        }
                    }

                    5 -> {
                        topFragment.resetToFirstPage()
                        canPop = false
                    }

                    else -> canPop = true
                }
                if(!canPop) return
            }
            is ExchangeFragment -> {
                topFragment.viewModel.cancel()
                return
            }
        }
        // With a single entry left, such as only Home or Splash, popping would leave the container
        // empty, so the activity finishes instead.
        if(supportFragmentManager.backStackEntryCount == 1)
            finish()
        else
            super.onBackPressed()
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward results to every attached fragment
        if (supportFragmentManager.fragments.size > 0) {
            for (index in 0 until supportFragmentManager.fragments.size) {
                supportFragmentManager.fragments[index].onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches the instance ID and hands it to the view model through
        // PushTokenListener.
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener(PushTokenListener(viewModel))

        requestLocationUpdates()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            actionReceiver, IntentFilter("NewNotificationMessage"))

        var user: User
        var isInactiveFor24h = false
        var isAccountStatusActive = false
        // With no current user, the account counts as inactive and the jump home is skipped.
        userRepository.getCurrentUser()?.let {
            user = it
            isAccountStatusActive = user.status == AccountStatus.ACTIVE
        }
        // The threshold is 60,000 ms: paused at 1,000,000 and resumed at 1,070,000 gives 70,000,
        // which is true. A first resume with lastPausedAt 0 gives false.
        isInactiveFor24h = lastPausedAt != 0L && (System.currentTimeMillis() - lastPausedAt > 60 * 1000)

        // The cast requires the top fragment to be a BaseFragment, which decides whether it may be
        // replaced by the home screen.
        val shouldGoHome = (supportFragmentManager.findFragmentById(R.id.main_container) as BaseFragment).shouldGoHome()
        Log.e("xxx", "fn = ${supportFragmentManager.findFragmentById(R.id.main_container)?.id}, account = $isAccountStatusActive, over5s = $isInactiveFor24h, shouldGoHome = $shouldGoHome" )
        if(isInactiveFor24h && isAccountStatusActive  && shouldGoHome) {
            getNavigator().showHomeScreen(0)
        }
    }

    override fun onPause() {
        // The timestamp is taken first so onResume can measure the full time spent away.
        lastPausedAt = System.currentTimeMillis()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means the subscribers below run only
        // while the activity is visible, on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListChanged(event: ContactListChanged) {
        viewModel.refreshContacts()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreditChanged(event: CardContentChanged) {
        viewModel.refreshCardContent()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncomingTask(event: TaskIncoming) {
        // The event's task replaces whatever the banner showed, as a one-item list.
        showTasks(listOf(event.task))
    }


    fun handleIntent(intent: Intent?, fromColdStart: Boolean) {

        Log.e("xxx", "handle intent [$fromColdStart] => $intent")
        // A null intent gives a null action, which matches no branch. A missing extra reads as 0,
        // which is ACTION_NONE, and a missing card ID also reads as 0.
        val action = intent?.getIntExtra("ACTION", 0)
        val cardId = intent?.getIntExtra("CARD_ID", 0) ?: 0
        when (action) {
            ACTION_NONE -> {
                // Only a cold start resets the stack to Home; a plain intent arriving through
                // onNewIntent leaves the current screen alone.
                if(fromColdStart) {
                    getNavigator().popToRoot()
                    getNavigator().showHomeScreen(0)
                }
            }
            ACTION_TO_SIGN_CARD -> {
                viewModel.openContactCard(cardId)
            }

        }
    }

    companion object {
        /**
         * Values of the int "ACTION" extra that handleIntent dispatches on.
         */
        const val ACTION_NONE = 0
        const val ACTION_TO_SIGN_CARD = 1
    }
}
