/*
 * Zero-argument callback that SplashLaunchRunnable passes to the interstitial manager. When
 * invoked, it starts a coroutine in the activity's lifecycle scope that runs MainLaunchBody with
 * the captured destination id, argument bundle and nav options builder. The launch happens only on
 * API level 24 or higher; on older devices invoke does nothing and still returns Unit.
 */
package app.nav;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.teltavel.minecraft.mods.roleplay.MainActivity;

public final class SplashLaunchCoroutine extends Lambda implements Function0 {
  @Override
  public Object invoke() {
    // Because the coroutine is bound to the activity's lifecycle scope, it is cancelled when that
    // lifecycle is destroyed.
    if (Build.VERSION.SDK_INT >= 24) BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
      new MainLaunchBody(activity, navId, args, navBuilder, null));
    return Unit.INSTANCE;
  }

  public SplashLaunchCoroutine(MainActivity activity, int navId, Bundle bundle, NavOptions.Builder builder) {
    // Arity 0 matches Function0, since invoke takes no arguments.
    super(0);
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
