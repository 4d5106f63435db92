/*
 * Click handler that moves the held MainActivity to the explorer screen through the global
 * explorer action, passing no argument bundle and true as the third navigateTo flag.
 */
package app.nav;

import android.view.View;

import app.parcel.Preconditions;

import com.teltavel.minecraft.mods.roleplay.MainActivity;
import com.teltavel.minecraft.mods.roleplay.R;

public final class ExplorerNavAltClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    MainActivity activity = this.activity;
    // The activity is checked on each click because it is the navigation host for the call below.
    Preconditions.checkParamNotNull(
        activity, "this$0");
    activity.navigateTo(R.id.action_global_explorerFragment, null, true);
  }

  public ExplorerNavAltClickListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Set once at construction and used for every click.
   */
  public final MainActivity activity;
}
