/*
 * Abstract binding for a confirmation modal that keeps only the close frame, description text and
 * 'no' text as fields; the constructor also receives the label and 'yes' views but does not store
 * them.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmModalBinding extends ViewDataBinding {
  public final FrameLayout closeModalFrame;

  public static final int defaultValue = 0;

  public final TextView descriptionText;

  public final TextView noText;

  public ConfirmModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeModalFrame, TextView explorerLabelText, TextView descriptionText,
      TextView yesText, TextView noText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeModalFrame = closeModalFrame;
    this.descriptionText = descriptionText;
    this.noText = noText;
  }
}
