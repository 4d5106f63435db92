/*
 * Robolectric tests that start MainActivity and watch the effects of ads, analytics and billing
 * through preferences, nav destinations, view trees and Robolectric's captured log. `start` builds
 * the activity and keeps its NavController. `idle` advances the main looper by whole seconds so
 * that timed flows, such as the splash wait, can be stepped through. `shownInterstitials` reads
 * the count_inter preference, and `banners` counts AdView instances under the shown screen.
 */
package com.teltavel.minecraft.mods.roleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import ads.InterstitialManager;
import ads.InterstitialShowCallback;
import ads.RewardedManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.teltavel.minecraft.mods.roleplay.fragments.paywall.Paywall1Fragment;
import billing.PurchasesListener;
import billing.BillingHolder;
import h2.BillingResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import prefs.AppPreferences;

/** Ads, analytics and billing as the app's screens drive them (stand-ins: ads always fill, billing unavailable). */
@RunWith(RobolectricTestRunner.class)
public class ServicesFlowTest {
  private MainActivity activity;
  private NavController nav;

  @Before
  public void resetAdState() {
    // The ad managers keep static state, which outlives one test.
    InterstitialManager.adEvents = new MutableLiveData<>();
    InterstitialManager.loadedAds.clear();
    InterstitialManager.loadingStates.clear();
    InterstitialManager.requestCount = 0;
    RewardedManager.rewardedAd = null;
  }

  private void start() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    nav = Navigation.findNavController(activity, R.id.mainNavigation);
  }

  /**
   * `idleMainLooper` runs every posted task that falls due within the given span and moves the
   * looper clock forward by that span.
   */
  private void idle(int seconds) {
    ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
  }

  private int destination() {
    return nav.getCurrentDestination().getId();
  }

  private int shownInterstitials() {
    return AppPreferences.INSTANCE.getInt("count_inter", 0);
  }

  /**
   * Uses the nav host's primary navigation fragment, whereas Screens.shown takes the last child
   * added.
   */
  private Fragment currentFragment() {
    return activity.getSupportFragmentManager().findFragmentById(R.id.mainNavigation)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /**
   * Depth-first search that appends matching views to `out` in tree order and returns that same
   * list, so each caller passes a new one.
   */
  private static List<View> find(View view, Class<?> type, List<View> out) {
    if (type.isInstance(view)) out.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
    }
    return out;
  }

  private int banners() {
    return find(currentFragment().requireView(), AdView.class, new ArrayList<>()).size();
  }

  private boolean logged(String tag, String text) {
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.contains(text)) return true;
    return false;
  }

  @Test
  public void splashShowsItsInterstitialThenSurvival() {
    start();
    // After 2 seconds the splash is still shown; by 4 seconds survival is shown and the count is
    // 1, so the splash ad and move happen between those marks.
    idle(2);
    assertEquals(R.id.splashFragment, destination());
    idle(2);
    assertEquals(R.id.survivalFragment, destination());
    assertEquals(1, shownInterstitials());
  }

  @Test
  public void paidUserSkipsTheSplashAd() {
    // pay_status is stored before `start`, so it is already in place when the activity is built.
    AppPreferences.INSTANCE.putBoolean("pay_status", true);
    start();
    idle(4);
    assertEquals(R.id.survivalFragment, destination());
    assertEquals(0, shownInterstitials());
  }

  @Test
  public void splashFallsBackAfterTimeoutWithoutAd() {
    // A load already in flight for "splash" means no new load starts, so no ad becomes ready.
    InterstitialManager.loadingStates.put("splash", Boolean.TRUE);
    start();
    // At 12 seconds the splash is still waiting; by 14 it has moved on to survival without showing
    // any ad.
    idle(12);
    assertEquals(R.id.splashFragment, destination());
    idle(2);
    assertEquals(R.id.survivalFragment, destination());
    assertEquals(0, shownInterstitials());
  }

  @Test
  public void everySecondNavigationShowsThePendingInterstitial() {
    start();
    idle(4);
    // The third argument is true here, unlike in Screens.go. The splash ad already made the count
    // 1, and this first flagged navigation moves at once without adding to it.
    activity.navigateTo(R.id.action_global_explorerFragment, null, true);
    idle(1);
    assertEquals(R.id.explorerFragment, destination());
    assertEquals(1, shownInterstitials());
    activity.navigateTo(R.id.action_global_survivalFragment, null, true);
    // The second flagged navigation does not switch screens right away. The destination changes
    // only after the looper runs, and the count reaches 2 in between.
    assertEquals(R.id.explorerFragment, destination());
    idle(1);
    assertEquals(R.id.survivalFragment, destination());
    assertEquals(2, shownInterstitials());
  }

  @Test
  public void interstitialRunsTheCallersCallbacksAndCompletesWhenShowFails() {
    start();
    idle(4);
    int[] calls = new int[1];
    // After one second of looper time, the callback passed with key "other" has run exactly once.
    InterstitialManager.loadInterstitial(InterstitialManager.INSTANCE, activity, "other",
        () -> { calls[0]++; return Unit.INSTANCE; }, null, 0);
    idle(1);
    assertEquals(1, calls[0]);
    // A failed show on key "main" still runs the given completion and brings the count to 2, so a
    // caller is not left waiting when showing fails.
    new InterstitialShowCallback("main", () -> { calls[0]++; return Unit.INSTANCE; })
        .onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
    assertEquals(2, calls[0]);
  }

  @Test
  public void bannersOnlyWithShowBannerAndUnpaid() {
    start();
    idle(4);
    Bundle args = new Bundle();
    args.putInt("survivalId", 1);
    // Each step navigates to the survival view again with survivalId 1, so every check reads the
    // current settings on a new fragment instance.
    nav.navigate(R.id.action_global_survivalViewFragment, args);
    idle(1);
    assertEquals(1, banners());
    // SHOW_BANNER at 0 removes the banner. The next step sets it back to 1, so only pay_status
    // differs there.
    AppPreferences.INSTANCE.putInt("SHOW_BANNER", 0);
    nav.navigate(R.id.action_global_survivalViewFragment, args);
    idle(1);
    assertEquals(0, banners());
    AppPreferences.INSTANCE.putInt("SHOW_BANNER", 1);
    AppPreferences.INSTANCE.putBoolean("pay_status", true);
    nav.navigate(R.id.action_global_survivalViewFragment, args);
    idle(1);
    assertEquals(0, banners());
  }

  @Test
  public void paywallShowsPriceAndBuyStaysUnpaidUntilAPurchaseCompletes() {
    start();
    idle(4);
    activity.navigateTo(R.id.action_global_paywall1Fragment, null, false);
    idle(1);
    Paywall1Fragment paywall = (Paywall1Fragment) currentFragment();
    assertTrue(paywall.binding.description4Text.getText().toString().contains("$25.99"));
    // Buy stores try_trial and logs a launch for premium but leaves pay_status false. Only the
    // purchase update below sets it.
    paywall.binding.btnBuyFrame.performClick();
    assertTrue(AppPreferences.INSTANCE.getBoolean("try_trial", false));
    assertTrue(logged("billing", "launchBillingFlow premium"));
    assertFalse(AppPreferences.INSTANCE.getBoolean("pay_status", false));
    // A result with code 0 and the product list ["premium"], sent straight to the listener, marks
    // the user paid and, after a looper pass, returns to survival.
    PurchasesListener.INSTANCE.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList("premium"));
    idle(1);
    assertTrue(AppPreferences.INSTANCE.getBoolean("pay_status", false));
    assertEquals(R.id.survivalFragment, destination());
  }

  @Test
  public void eachScreenLogsItsEvent() {
    start();
    idle(4);
    // Visits three more screens in turn. The events checked below also include those logged by the
    // splash and the first survival screen.
    for (int action : new int[] {R.id.action_global_explorerFragment, R.id.action_global_fantasyFragment,
        R.id.action_global_paywall1Fragment}) {
      nav.navigate(action);
      idle(1);
    }
    for (String event : new String[] {"splash_screen", "first_start", "show_inter", "survival_screen",
        "explorer_screen", "fantasy_screen", "paywall1_screen"}) {
      // The trailing space keeps an event from matching a longer name that begins with it. The
      // event name doubles as the failure message.
      assertTrue(event, logged("FirebaseAnalytics", "logEvent " + event + " "));
    }
  }

  @Test
  public void appStartsWithBillingUnavailable() {
    start();
    assertNotNull(App.firebaseAnalytics);
    // Checked right after setup, with no looper time, so the client must already be not ready and
    // its response code logged while the activity was created.
    assertFalse(BillingHolder.client.isReady());
    assertTrue(logged("billing", "responseCode=3"));
  }
}
