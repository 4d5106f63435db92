/*
 * Abstract binding for a download modal that keeps the close frame, download text and 'no' text as
 * fields; the description and label views given to the constructor are dropped.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModalBinding extends ViewDataBinding {
  public final FrameLayout closeModalFrame;

  public static final int defaultValue = 0;

  public final TextView downloadText;

  public final TextView noText;

  public ModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeModalFrame, TextView descriptionText, TextView downloadText,
      TextView explorerLabelText, TextView noText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeModalFrame = closeModalFrame;
    this.downloadText = downloadText;
    this.noText = noText;
  }
}
