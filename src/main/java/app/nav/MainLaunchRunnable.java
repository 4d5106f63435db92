/*
 * Deferred navigation step for MainActivity. When run, it asks the shared InterstitialManager to
 * show the interstitial tagged "main" and hands it a MainLaunchCoroutine carrying the same
 * destination id, argument bundle and nav options builder, so navigation starts from that
 * callback.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavOptions;
import app.parcel.Preconditions;

import com.teltavel.minecraft.mods.roleplay.MainActivity;

import ads.InterstitialManager;

public final class MainLaunchRunnable implements Runnable {

  @Override
  public final void run() {
    MainActivity activity = this.activity;
    int navId = this.navId;
    Bundle args = this.args;
    NavOptions.Builder navBuilder = this.navBuilder;
    Preconditions.checkParamNotNull(
        activity, "this$0");
    // Only the activity and builder are checked: args may be null, and navId is a primitive.
    Preconditions.checkParamNotNull(
        navBuilder, "$navBuilder");
    // The "main" tag is what separates this path from SplashLaunchRunnable, which otherwise does
    // the same thing.
    InterstitialManager.INSTANCE.showInterstitial(activity, "main", new MainLaunchCoroutine(activity, navId, args, navBuilder));
  }

  public MainLaunchRunnable(MainActivity activity, int navId, Bundle bundle, NavOptions.Builder builder) {
    this.activity = activity;
    this.navId = navId;
    this.args = bundle;
    this.navBuilder = builder;
  }

  public final MainActivity activity;

  public final NavOptions.Builder navBuilder;

  public final Bundle args;

  public final int navId;
}
