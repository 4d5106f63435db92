/*
 * Abstract binding with no view fields whose constructor only forwards to ViewDataBinding.
 */
package app.fantasy.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
  public PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
