package app.fantasy.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the survival view screen with an embedded bottom navigation. Unlike the other
 * bindings, it stores every view it is given.
 */
public abstract class SurvivalViewBinding extends ViewDataBinding {
  public final FrameLayout adFrame;

  public final FrameLayout closeFrame;

  public final BottomNavigationBinding bottomNav;

  public final TextView titleText;

  public final FrameLayout contentFrame;

  public final LinearLayout buttonsLayout;

  public final FrameLayout footerFrame;

  public final TextView subtitleText;

  public final TextView actionText;

  /**
   * Each parameter is assigned to the field of the same name, so the argument order decides which
   * view lands in which field.
   */
  public SurvivalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, FrameLayout closeFrame, BottomNavigationBinding bottomNav,
      TextView titleText, FrameLayout contentFrame, LinearLayout buttonsLayout,
      FrameLayout footerFrame, TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.closeFrame = closeFrame;
    this.bottomNav = bottomNav;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.buttonsLayout = buttonsLayout;
    this.footerFrame = footerFrame;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
