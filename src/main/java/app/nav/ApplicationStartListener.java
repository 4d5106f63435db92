package app.nav;

import android.app.Application;

import app.event.Event;
import app.event.EventHandler;
import app.parcel.Preconditions;

import com.teltavel.minecraft.mods.roleplay.App;

/**
 * Reads App.application and checks that the event is non-null. Nothing else is done with either.
 */
public final class ApplicationStartListener implements EventHandler {
  @Override
  public final void onInvoke(Event event) {
    Application application = App.application;
    Preconditions.checkParamNotNull(
      event, "it");
  }

  public static final ApplicationStartListener INSTANCE = new ApplicationStartListener();
}
