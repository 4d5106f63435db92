/*
 * Hosts the app's navigation graph, applies bottom and top tab styling, handles back presses and
 * push launches, and schedules a daily push alarm. Tab clicks and some back presses go through
 * navigateTo. navigateTo counts clicks in AppPreferences and, once the stored step is reached, may
 * hand navigation to an interstitial runnable instead of navigating itself. handlePushIntent
 * navigates straight to the survival screen and skips that counter. currentDestination,
 * pendingInterstitial and backPressedOnce are shared across these paths. handlePushIntent needs
 * the layout, and its mainNavigation container, set before it runs.
 */
package com.teltavel.minecraft.mods.roleplay

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.nav.MainLaunchRunnable
import app.nav.SplashLaunchRunnable
import ads.InterstitialManager
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import com.teltavel.minecraft.mods.roleplay.components.receiver.PushReceiver
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerFragment
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerInstructionFragment
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerViewFragment
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyFragment
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyInstructionFragment
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyViewFragment
import com.teltavel.minecraft.mods.roleplay.fragments.friends.FriendsFragment
import com.teltavel.minecraft.mods.roleplay.fragments.paywall.Paywall1Fragment
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalFragment
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalInstructionFragment
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalViewFragment
import androidx.navigation.Navigation
import androidx.core.content.res.ResourcesCompat
import app.fantasy.ui.AbstractTopNavigationBinding
import app.fantasy.ui.BottomNavigationBinding
import app.fantasy.ui.PlainBinding
import androidx.appcompat.app.AppCompatActivity
import com.amplitude.api.Amplitude
import com.amplitude.api.Utils
import observers.AdEventObserver
import prefs.AppPreferences
import java.util.Calendar
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity() {

    /**
     * Interstitial state that navigateTo reads: second says an ad is pending, first names which
     * runnable shows it ("main" or "splash"). navigateTo resets it to ("", false) once it takes
     * the ad path.
     */
    var pendingInterstitial: Pair<String, Boolean> = Pair("", false)
    /**
     * Holds the last navigation action id, not a destination id. navigateTo returns early when
     * asked for the same id, so tapping the active tab neither navigates nor counts a click.
     */
    var currentDestination: Int = R.id.action_global_survivalFragment

    companion object {
        /**
         * Window in milliseconds for the second back press that exits the app from the survival
         * screen.
         */
        private const val DELAY = 2000
    }

    /**
     * Set by the first back press on the survival screen and cleared DELAY ms later by a posted
     * callback.
     */
    var backPressedOnce = false

    @SuppressLint("DiscouragedPrivateApi")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On Samsung devices the font scale is forced to 0.9 and scaledDensity is recomputed to
        // match, e.g. density 3.0 gives 2.7. This runs before setContentView so the inflated views
        // pick up the new scale.
        if (Build.MANUFACTURER.lowercase() == "samsung") {
            val configuration = this@MainActivity.resources.configuration
            configuration.fontScale = 0.9f

            val metrics = this@MainActivity.resources.displayMetrics
            val wm = this@MainActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            this@MainActivity.baseContext.resources.updateConfiguration(configuration, metrics)
        }

        // The layout must hold the mainNavigation host, because handlePushIntent looks it up right
        // after this call.
        val binding: PlainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Подписываемся на события рекламы
        InterstitialManager.adEvents.observe(this, AdEventObserver(this))

        // Проверяем push при запуске
        handlePushIntent()

        // Запланировать push-уведомления (каждый день в одно и то же время)
        scheduleDailyPush()
    }

    /**
     * Acts only when the launch intent carries pushType "send". It logs push_open to Firebase and
     * Amplitude inside a try, so any analytics exception is swallowed and navigation still
     * happens. It then navigates directly rather than through navigateTo, so no click is counted
     * and no ad is shown. The extra is removed whether or not it matched, so the onCreate call
     * followed by the onResume call handles one push only once.
     */
    fun handlePushIntent() {
        if (intent.getStringExtra("pushType") == "send") {
            try {
                // Логируем событие открытия приложения по push
                val firebaseAnalytics = App.firebaseAnalytics
                val bundle = Bundle()
                firebaseAnalytics.logEvent("push_open", bundle)

                // Дублируем событие во второй сервис аналитики
                val client = Amplitude.getInstance()
                val currentTimeMillis = System.currentTimeMillis()
                // A blank event type is logged as an error and skipped; otherwise the Amplitude
                // event is sent only when contextAndApiKeySet returns true.
                val canLog = if (Utils.isEmptyString("push_open")) {
                    Log.e("e2.h", "Argument eventType cannot be null or blank in logEvent()")
                    false
                } else {
                    client.contextAndApiKeySet("logEvent()")
                }
                if (canLog) {
                    // Sends the event with the timestamp taken before the checks, not the time of
                    // the async send.
                    client.logEventAsync("push_open", null, null, null, null, null, currentTimeMillis, false, null)
                }
            } catch (e: Exception) {

            }

            // Направляем пользователя на главный экран (Survival)
            currentDestination = R.id.action_global_survivalFragment
            // currentDestination is set first, so a later navigateTo to survival returns early
            // without counting.
            Navigation.findNavController(this, R.id.mainNavigation).navigate(R.id.action_global_survivalFragment, null, null)
        }
        // Убираем extra — чтобы повторно не сработало
        intent.removeExtra("pushType")
    }

    /**
     * super is never called, so the default back behavior never runs. If the last fragment is not
     * the NavHostFragment, the press does nothing. Otherwise every child fragment of the host is
     * matched by type and handled. Any exception in that loop is swallowed.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        val currentFragment = fragments.lastOrNull()

        if (currentFragment is NavHostFragment) {

            try {
                val targetFragments = currentFragment.childFragmentManager.fragments

                for (fragment in targetFragments) {
                    when (fragment) {
                        // Survival
                        is SurvivalFragment -> {
                            // Double-press exit. With presses at 0 s and 1.5 s, the second finds
                            // the flag set and calls exitProcess(0). With presses at 0 s and 2.5
                            // s, the flag was already cleared, so the second press only arms it
                            // again.
                            if (backPressedOnce) {
                                exitProcess(0)
                            }
                            backPressedOnce = true

                            // The no-argument Handler binds to the calling thread's looper, here
                            // the main thread, so the reset runs on the same thread that reads the
                            // flag.
                            val handler = Handler()
                            handler.postDelayed({
                                backPressedOnce = false
                            }, DELAY.toLong())
                        }
                        is SurvivalViewFragment -> {
                            // Detail and instruction screens are closed by clicking their own back
                            // or close view, so their click handlers decide where to go.
                            fragment.binding.closeFrame.callOnClick()
                        }
                        is SurvivalInstructionFragment -> {
                            fragment.binding.arrowBackFrame.callOnClick()
                        }
                        // Explorer
                        is ExplorerFragment -> {
                            // The explorer, fantasy and friends tabs go back to survival through
                            // navigateTo. That path counts the click and may show an interstitial.
                            val activity = fragment.activity as MainActivity

                            activity.navigateTo(R.id.action_global_survivalFragment)
                        }
                        is ExplorerViewFragment -> {
                            fragment.binding.backArrowFrame.callOnClick()
                        }
                        is ExplorerInstructionFragment -> {
                            fragment.binding.backArrowFrame.callOnClick()
                        }
                        // Fantasy
                        is FantasyFragment -> {

                            val activity = fragment.activity as MainActivity

                            activity.navigateTo(R.id.action_global_survivalFragment)
                        }
                        is FantasyViewFragment -> {
                            fragment.binding.arrowBack.callOnClick()
                        }
                        is FantasyInstructionFragment -> {
                            fragment.binding.arrowBack.callOnClick()
                        }
                        // Friends
                        is FriendsFragment -> {

                            val activity = fragment.activity as MainActivity

                            activity.navigateTo(R.id.action_global_survivalFragment)
                        }
                        // Paywall
                        is Paywall1Fragment -> {
                            // Back on the paywall reuses its close button's handler.
                            fragment.binding.closePaywallFrame.callOnClick()
                        }
                    }
                }

            } catch (e: Exception) {

            }
        }
    }


    /**
     * Ignores a repeat of the current destination, then builds slide and fade animations and bumps
     * COUNT_CLICK_ELEMENT. Once the count reaches COUNT_CLICK_STEP (default 2), it resets the
     * count and marks an ad as due. With step 2: a count of 0 goes to 1 with no ad, then 1 goes to
     * 2, an ad is due and the count returns to 0. The count changes even when withAd is false, so
     * such a call can reset it without any ad showing.
     */
    fun navigateTo(destinationId: Int, args: Bundle? = null, withAd: Boolean = true) {
        if (currentDestination == destinationId) return

        val navOptions = NavOptions.Builder()
        navOptions.setEnterAnim(R.anim.slide_in)
        navOptions.setExitAnim(R.anim.fade_out)
        navOptions.setPopEnterAnim(R.anim.fade_in)
        navOptions.setPopExitAnim(R.anim.slide_out)

        var result: Boolean? = null
        result = false

        val sharedPrefs = AppPreferences
        val currentClicks = sharedPrefs.getInt("COUNT_CLICK_ELEMENT", 0)
        val newClicks = currentClicks + 1
        sharedPrefs.putInt("COUNT_CLICK_ELEMENT", newClicks)

        app.utils.LogFile.e("This click=$newClicks", this)

        // The count is read back after the write and used for the step check and the logs.
        val updatedClicks = sharedPrefs.getInt("COUNT_CLICK_ELEMENT", 0)
        val countClickStep = sharedPrefs.getInt("COUNT_CLICK_STEP", 2)

        app.utils.LogFile.e("COUNT_CLICK_ELEMENT: $updatedClicks", this)
        app.utils.LogFile.e("COUNT_CLICK_STEP: $countClickStep", this)

        // Using >= means a stored count above a newly lowered step still triggers the ad on the
        // next click.
        if (updatedClicks >= countClickStep) {
            result = true
            sharedPrefs.putInt("COUNT_CLICK_ELEMENT", 0)
            app.utils.LogFile.e("Надо показать интер, т.к click=$updatedClicks", this)
        } else {
            app.utils.LogFile.e("Не покажу интер, т.к click=$updatedClicks", this)
        }


        // The ad path needs a due click, withAd true and a pending interstitial. If a click is due
        // but nothing is pending, it falls through to normal navigation, and the counter has still
        // been reset.
        if (result && withAd) {
            if (pendingInterstitial.second) {
                if (pendingInterstitial.first == "main") {
                    // Posted rather than run inline, so the runnable starts after the current
                    // click handling returns. On API 24 and up, navigating to destinationId is
                    // left to the runnable, and currentDestination is not updated here. A tag
                    // other than "main" or "splash" posts nothing.
                    Handler(Looper.getMainLooper()).post(MainLaunchRunnable(this, destinationId, args, navOptions))
                } else if (pendingInterstitial.first == "splash") {
                    Handler(Looper.getMainLooper()).post(SplashLaunchRunnable(this, destinationId, args, navOptions))
                }
                // Below API 24 the activity also navigates here itself, right after posting the
                // runnable.
                if (Build.VERSION.SDK_INT < 24) {
                    currentDestination = destinationId
                    Navigation.findNavController(this, R.id.mainNavigation).navigate(destinationId, args, navOptions.build())
                }
                // The pending ad is consumed here, so the next due click without a new pending ad
                // navigates normally.
                pendingInterstitial = Pair("", false)
                return
            }
        }
        // Normal path: record the action id first so a repeated tap is filtered, then navigate
        // with the built animations.
        currentDestination = destinationId
        Navigation.findNavController(this, R.id.mainNavigation).navigate(destinationId, args, navOptions.build())
    }

    @Suppress("SpellCheckingInspection")
    @SuppressLint("SimpleDateFormat")
    fun scheduleDailyPush() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, PushReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            101,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Время первого пуша (19:40)
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 19)
            set(Calendar.MINUTE, 40)
            set(Calendar.SECOND, 0)
        }

        // Если уже прошло 19:40, на завтра
        if (Calendar.getInstance().after(calendar)) {
            // At 20:00 the 19:40 target for today is already past, so it moves to 19:40 tomorrow.
            // At 10:00 it stays today.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // Ставим повтор каждые 24 часа
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            24 * 60 * 60 * 1000L,
            pendingIntent
        )
    }

    override fun onResume() {
        super.onResume()
        // Проверяем push при возврате в приложение
        handlePushIntent()
        // Re-arming on resume replaces the existing alarm rather than stacking a second one.
        scheduleDailyPush()
    }

    /**
     * Clears all four tab backgrounds and sets every label to the regular font. For a matched
     * destination, it gives all four frames that theme's ripple background and disabled text
     * color, then marks the active tab with its own background, active color and bold font. Only
     * fantasy, explorer and survival are matched; any other string, friends included, leaves all
     * frames without background and text colors unchanged. Click listeners are reattached on every
     * call, replacing earlier ones.
     */
    fun styleTopMenu(topBinding: AbstractTopNavigationBinding, destination: String) {
        val fontRegular = ResourcesCompat.getFont(this, R.font.roboto_regular)
        val fontBold = ResourcesCompat.getFont(this, R.font.roboto_bold)

        topBinding.topSurvivalFrame.background = null
        topBinding.topExplorerFrame.background = null
        topBinding.topFantasyFrame.background = null
        topBinding.topFriendsFrame.background = null

        // The style argument 0 is Typeface.NORMAL; the active tab later gets 1, Typeface.BOLD.
        topBinding.topSurvivalText.setTypeface(fontRegular, 0)
        topBinding.topExplorerText.setTypeface(fontRegular, 0)
        topBinding.topFantasyText.setTypeface(fontRegular, 0)
        topBinding.topFriendsText.setTypeface(fontRegular, 0)

        when (destination) {
            "fantasy" -> {
                topBinding.topFantasyFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_fantasy_bg)
                topBinding.topSurvivalFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_fantasy_bg)
                topBinding.topExplorerFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_fantasy_bg)
                topBinding.topFriendsFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_fantasy_bg)

                topBinding.topFantasyText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableFantasy))
                topBinding.topSurvivalText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableFantasy))
                topBinding.topExplorerText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableFantasy))
                topBinding.topFriendsText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableFantasy))

                // This overrides the ripple background just given to the same frame, so only the
                // active tab loses the ripple.
                topBinding.topFantasyFrame.background = ContextCompat.getDrawable(this, R.drawable.top_navigation_active_fantasy)
                topBinding.topFantasyText.setTextColor(ContextCompat.getColor(this, R.color.topMenuActiveFantasy))
                topBinding.topFantasyText.setTypeface(fontBold, 1)
            }
            "explorer" -> {
                topBinding.topFantasyFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_explorer_bg)
                topBinding.topSurvivalFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_explorer_bg)
                topBinding.topExplorerFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_explorer_bg)
                topBinding.topFriendsFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_explorer_bg)

                topBinding.topFantasyText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableExplorer))
                topBinding.topSurvivalText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableExplorer))
                topBinding.topExplorerText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableExplorer))
                topBinding.topFriendsText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableExplorer))

                topBinding.topExplorerFrame.background = ContextCompat.getDrawable(this, R.drawable.top_navigation_active_explorer)
                topBinding.topExplorerText.setTextColor(ContextCompat.getColor(this, R.color.topMenuActiveExplorer))
                topBinding.topExplorerText.setTypeface(fontBold, 1)
            }
            "survival" -> {
                topBinding.topFantasyFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_survival_bg)
                topBinding.topSurvivalFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_survival_bg)
                topBinding.topExplorerFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_survival_bg)
                topBinding.topFriendsFrame.background = ContextCompat.getDrawable(this, R.drawable.ripple_top_survival_bg)

                topBinding.topFantasyText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableSurvival))
                topBinding.topSurvivalText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableSurvival))
                topBinding.topExplorerText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableSurvival))
                topBinding.topFriendsText.setTextColor(ContextCompat.getColor(this, R.color.topMenuDisableSurvival))

                topBinding.topSurvivalFrame.background = ContextCompat.getDrawable(this, R.drawable.top_navigation_active_survival)
                topBinding.topSurvivalText.setTextColor(ContextCompat.getColor(this, R.color.topMenuActiveSurvival))
                topBinding.topSurvivalText.setTypeface(fontBold, 1)
            }
        }

        // Every tab goes through navigateTo, so tapping the current tab does nothing and other
        // taps count toward the interstitial step.
        topBinding.topFantasyFrame.setOnClickListener {
            navigateTo(R.id.action_global_fantasyFragment)
        }
        topBinding.topExplorerFrame.setOnClickListener {
            navigateTo(R.id.action_global_explorerFragment)
        }
        topBinding.topSurvivalFrame.setOnClickListener {
            navigateTo(R.id.action_global_survivalFragment)
        }
        topBinding.topFriendsFrame.setOnClickListener {
            navigateTo(R.id.action_global_friendsFragment)
        }
    }

    /**
     * Turns every icon off and every label to the disabled color, then lights one tab. The else
     * branch catches "survival" and any unmatched string, so an unknown destination highlights
     * survival.
     */
    fun styleBottomMenu(bottomBinding: BottomNavigationBinding, destination: String) {
        bottomBinding.survivalIcon.setImageResource(R.drawable.icon_survival_off)
        bottomBinding.explorerIcon.setImageResource(R.drawable.icon_explorer_off)
        bottomBinding.fantasyIcon.setImageResource(R.drawable.icon_fantasy_off)
        bottomBinding.friendsIcon.setImageResource(R.drawable.icon_friends_off)

        bottomBinding.survivalText.setTextColor(ContextCompat.getColor(this, R.color.bottomMenuDisable))
        bottomBinding.explorerText.setTextColor(ContextCompat.getColor(this, R.color.bottomMenuDisable))
        bottomBinding.fantasyText.setTextColor(ContextCompat.getColor(this, R.color.bottomMenuDisable))
        bottomBinding.friendsText.setTextColor(ContextCompat.getColor(this, R.color.bottomMenuDisable))

        when (destination) {
            "explorer" -> {
                bottomBinding.explorerIcon.setImageResource(R.drawable.icon_explorer_on)
                bottomBinding.explorerText.setTextColor(ContextCompat.getColor(this, R.color.bottomMenuActive))
            }
            "fantasy" -> {
                bottomBinding.fantasyIcon.setImageResource(R.drawable.icon_fantasy_on)
                bottomBinding.fantasyText.setTextColor(ContextCompat.getColor(this, R.color.bottomMenuActive))
            }
            "friends" -> {
                bottomBinding.friendsIcon.setImageResource(R.drawable.icon_friends_on)
                bottomBinding.friendsText.setTextColor(ContextCompat.getColor(this, R.color.bottomMenuActive))
            }
            else -> {
                bottomBinding.survivalIcon.setImageResource(R.drawable.icon_survival_on)
                bottomBinding.survivalText.setTextColor(ContextCompat.getColor(this, R.color.bottomMenuActive))
            }
        }

        // Same routing as the top menu; listeners are replaced on each call.
        bottomBinding.survivalFrame.setOnClickListener {
            navigateTo(R.id.action_global_survivalFragment)
        }
        bottomBinding.explorerFrame.setOnClickListener {
            navigateTo(R.id.action_global_explorerFragment)
        }
        bottomBinding.fantasyFrame.setOnClickListener {
            navigateTo(R.id.action_global_fantasyFragment)
        }
        bottomBinding.friendsFrame.setOnClickListener {
            navigateTo(R.id.action_global_friendsFragment)
        }
    }
}
