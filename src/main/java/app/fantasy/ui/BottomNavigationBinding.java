/*
 * Abstract data-binding holder for a bottom bar of four tabs, each built from a FrameLayout, an
 * AppCompatImageView and a TextView, kept as public final fields that callers read directly. A
 * subclass finds the inflated views and passes them to the constructor, which hands the binding
 * component, root and local field count to ViewDataBinding and then stores each view.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  public final FrameLayout explorerFrame;

  public final AppCompatImageView explorerIcon;

  public final TextView explorerText;

  public final FrameLayout fantasyFrame;

  public final AppCompatImageView fantasyIcon;

  public final TextView fantasyText;

  public final FrameLayout friendsFrame;

  public final AppCompatImageView friendsIcon;

  public final TextView friendsText;

  public final FrameLayout survivalFrame;

  public final AppCompatImageView survivalIcon;

  public final TextView survivalText;

  /**
   * Parameters arrive grouped per tab as frame, icon, text in explorer, fantasy, friends, survival
   * order. A subclass that swaps two arguments of the same type still compiles but wires the wrong
   * view to the field.
   */
  public BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout explorerFrame, AppCompatImageView explorerIcon, TextView explorerText,
      FrameLayout fantasyFrame, AppCompatImageView fantasyIcon, TextView fantasyText,
      FrameLayout friendsFrame, AppCompatImageView friendsIcon, TextView friendsText,
      FrameLayout survivalFrame, AppCompatImageView survivalIcon, TextView survivalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explorerFrame = explorerFrame;
    this.explorerIcon = explorerIcon;
    this.explorerText = explorerText;
    this.fantasyFrame = fantasyFrame;
    this.fantasyIcon = fantasyIcon;
    this.fantasyText = fantasyText;
    this.friendsFrame = friendsFrame;
    this.friendsIcon = friendsIcon;
    this.friendsText = friendsText;
    this.survivalFrame = survivalFrame;
    this.survivalIcon = survivalIcon;
    this.survivalText = survivalText;
  }
}
