/*
 * Abstract binding for the install modal that stores the ad banner, close frame and install frame
 * as fields; the label view passed to the constructor is not kept.
 */
package app.fantasy.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InstallModalBinding extends ViewDataBinding {
  public final FrameLayout adBanner;

  public final FrameLayout closeModalFrame;

  public static final int defaultValue = 0;

  public final FrameLayout installFrame;

  public InstallModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBannerFrame, FrameLayout closeModalFrame, FrameLayout installFrame,
      TextView explorerLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBannerFrame;
    this.closeModalFrame = closeModalFrame;
    this.installFrame = installFrame;
  }

  /**
   * Inflates the explorer_install_modal layout with no binding component and casts the result, so
   * that layout must produce this class or a subclass, otherwise the cast throws
   * ClassCastException. With attachToRoot true, the new views are added to root.
   */
  public static InstallModalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (InstallModalBinding) ViewDataBinding.inflateInternal(inflater, com.teltavel.minecraft.mods.roleplay.R.layout.explorer_install_modal, root, attachToRoot, null);
  }
}
