/*
 * Abstract binding for a paywall screen that keeps only the buy frame, the close frame and the
 * fourth description text. The other description texts, the subscription text, the label and the
 * HorizontalScrollView slider are accepted by the constructor but not stored.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaywallBinding extends ViewDataBinding {
  public final FrameLayout btnBuyFrame;

  public final FrameLayout closePaywallFrame;

  public final TextView description4Text;

  public PaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBuyFrame, FrameLayout closePaywallFrame, TextView description1Text,
      TextView description2Text, TextView description3Text, TextView description4Text,
      TextView descriptionSubsText, TextView paywallLabelText, HorizontalScrollView slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyFrame = btnBuyFrame;
    this.closePaywallFrame = closePaywallFrame;
    this.description4Text = description4Text;
  }
}
