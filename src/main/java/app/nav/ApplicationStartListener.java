/*
 * Completion callback for the mobile ads SDK's initialization, shared through the single INSTANCE;
 * when initialization finishes it only checks that the reported status is non-null and starts
 * nothing else.
 */
package app.nav;

import android.app.Application;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.parcel.Preconditions;

import com.teltavel.minecraft.mods.roleplay.App;

public final class ApplicationStartListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus event) {
    Application application = App.application;
    Preconditions.checkParamNotNull(
      event, "it");
  }

  /**
   * Holds no state, so this one shared instance can be passed wherever an initialization listener
   * is needed.
   */
  public static final ApplicationStartListener INSTANCE = new ApplicationStartListener();
}
