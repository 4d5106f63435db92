/*
 * Abstract binding for a survival detail screen with ad, close and install frames, an image frame
 * and image container, label, version and description texts, and a bottom navigation child
 * binding. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then assigns each argument to its field.
 */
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

  /**
   * Held as a binding object rather than a view, so the bar's tab views are reached through it,
   * for example bottomNav.survivalIcon.
   */
  public final BottomNavigationBinding bottomNav;

  public final TextView survivalDescriptionText;

  public final FrameLayout goToInstallFrame;

  public final LinearLayout survivalImagesContainer;

  public final FrameLayout survivalImageFrame;

  public final TextView survivalLabelText;

  public final TextView survivalVersionText;

  /**
   * Four FrameLayout and three TextView parameters share types, so arguments passed in the wrong
   * order still compile but attach views to the wrong fields.
   */
  public SurvivalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, FrameLayout closeFrame, BottomNavigationBinding bottomNav,
      TextView survivalDescriptionText, FrameLayout goToInstallFrame,
      LinearLayout survivalImagesContainer, FrameLayout survivalImageFrame,
      TextView survivalLabelText, TextView survivalVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.closeFrame = closeFrame;
    this.bottomNav = bottomNav;
    this.survivalDescriptionText = survivalDescriptionText;
    this.goToInstallFrame = goToInstallFrame;
    this.survivalImagesContainer = survivalImagesContainer;
    this.survivalImageFrame = survivalImageFrame;
    this.survivalLabelText = survivalLabelText;
    this.survivalVersionText = survivalVersionText;
  }
}
