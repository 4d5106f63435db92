package app.nav;

import android.view.View;

import app.parcel.Preconditions;

import com.teltavel.minecraft.mods.roleplay.MainActivity;
import com.teltavel.minecraft.mods.roleplay.R;

/**
 * With action 0, target is a MainActivity and the click navigates to the friends screen. With any
 * other action, target is an AlertDialog and is dismissed.
 */
public final class FriendsNavOrDismissListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        MainActivity activity = (MainActivity) target;
        Preconditions.checkParamNotNull(
            activity, "this$0");
        activity.navigateTo(R.id.action_global_friendsFragment, null, true);
        break;
      }
      default: {
        ((androidx.appcompat.app.AlertDialog) target).dismiss();
        break;
      }
    }
  }

  public final int action;

  public final Object target;

  /**
   * The type of target must match action, or onClick throws ClassCastException.
   */
  public FriendsNavOrDismissListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }
}
