/*
 * Click handler that sends the held MainActivity to the fantasy screen through the global fantasy
 * action, with no argument bundle and true as the final navigateTo flag.
 */
package app.nav;

import android.view.View;

import app.parcel.Preconditions;

import com.teltavel.minecraft.mods.roleplay.MainActivity;
import com.teltavel.minecraft.mods.roleplay.R;

public final class FantasyNavClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    MainActivity activity = this.activity;
    // The activity is checked on each click because the navigation below depends on it.
    Preconditions.checkParamNotNull(
        activity, "this$0");
    activity.navigateTo(R.id.action_global_fantasyFragment, null, true);
  }

  public FantasyNavClickListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Set once at construction and used for every click.
   */
  public final MainActivity activity;
}
