/*
 * Keeps the views of the survival instruction layout as public final fields, each set once by the
 * constructor after ViewDataBinding's own setup. The class is abstract, so a concrete subclass
 * supplies the binding logic, and callers reach views through these fields instead of looking them
 * up.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the survival instruction screen with an embedded bottom navigation. The downloads
 * layout is passed in but not stored.
 */
public abstract class SurvivalInstructionBinding extends ViewDataBinding {
  /**
   * Container the screen can fill with a banner; this class only keeps the reference.
   */
  public final FrameLayout adBannerFrame;

  public final FrameLayout arrowBackFrame;

  /**
   * A binding of its own for the included bottom navigation rather than a View, so its views are
   * reached through it.
   */
  public final BottomNavigationBinding bottomNav;

  public final FrameLayout download1Frame;

  public final FrameLayout download2Frame;

  public final FrameLayout download3Frame;

  public final FrameLayout download4Frame;

  /**
   * Labels shown in the four download frames.
   */
  public final TextView downloadText1;

  public final TextView downloadText2;

  public final TextView downloadText3;

  public final TextView downloadText4;

  public final FrameLayout survivalImgFrame;

  /**
   * The two instruction paragraphs of the screen.
   */
  public final TextView survivalInstruction1Text;

  public final TextView survivalInstruction2Text;

  public final TextView survivalLabelText;

  public final TextView survivalNameText;

  public final TextView survivalVersionText;

  /**
   * The parameter order must match the casts in SurvivalInstructionBindingImpl. The four download frames and
   * their four texts are paired by their number.
   */
  public SurvivalInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBannerFrame, FrameLayout arrowBackFrame, BottomNavigationBinding bottomNav,
      FrameLayout download1Frame, FrameLayout download2Frame, FrameLayout download3Frame,
      FrameLayout download4Frame, TextView downloadText1, TextView downloadText2,
      TextView downloadText3, TextView downloadText4, LinearLayout survivalDownloads,
      FrameLayout survivalImgFrame, TextView survivalInstruction1Text,
      TextView survivalInstruction2Text, TextView survivalLabelText, TextView survivalNameText,
      TextView survivalVersionText) {
    // Java requires the super call first. ViewDataBinding records the root view and how many
    // observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored as given, so a null passed in stays null in the public field.
    this.adBannerFrame = adBannerFrame;
    this.arrowBackFrame = arrowBackFrame;
    this.bottomNav = bottomNav;
    this.download1Frame = download1Frame;
    this.download2Frame = download2Frame;
    this.download3Frame = download3Frame;
    this.download4Frame = download4Frame;
    this.downloadText1 = downloadText1;
    this.downloadText2 = downloadText2;
    this.downloadText3 = downloadText3;
    this.downloadText4 = downloadText4;
    this.survivalImgFrame = survivalImgFrame;
    this.survivalInstruction1Text = survivalInstruction1Text;
    this.survivalInstruction2Text = survivalInstruction2Text;
    this.survivalLabelText = survivalLabelText;
    this.survivalNameText = survivalNameText;
    this.survivalVersionText = survivalVersionText;
  }
}
