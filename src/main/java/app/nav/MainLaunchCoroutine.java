package app.nav;

import android.os.Build;
import android.os.Bundle;

import app.coroutine.SuspendBlock;
import app.deeplink.NavAnimOptions;
import app.json.CoroutineBase;
import app.json.JsonConverter;
import app.lang.Unit;

import com.teltavel.minecraft.mods.roleplay.MainActivity;

/**
 * Carries the navigation target on to MainLaunchBody.
 */
public final class MainLaunchCoroutine extends CoroutineBase implements SuspendBlock {
  @Override
  public Object invokeSuspend() {
    // Below API 24 nothing is launched, and the coroutine still returns Unit as if it had
    // finished.
    if (Build.VERSION.SDK_INT >= 24) JsonConverter.launch(androidx.lifecycle.o.c(activity), null, 0,
      new MainLaunchBody(activity, navId, args, navBuilder, null), 3, null);
    return Unit.INSTANCE;
  }

  public MainLaunchCoroutine(MainActivity activity, int navId, Bundle bundle, NavAnimOptions.Builder builder) {
    super(0);
    this.activity = activity;
    this.navId = navId;
    this.args = bundle;
    this.navBuilder = builder;
  }

  public final MainActivity activity;

  public final NavAnimOptions.Builder navBuilder;

  public final Bundle args;

  public final int navId;
}
