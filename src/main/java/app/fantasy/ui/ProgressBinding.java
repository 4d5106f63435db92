/*
 * Abstract binding for a loading screen that keeps only the root ConstraintLayout; the ProgressBar
 * and image passed in are not stored.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader, ConstraintLayout rootLayout, AppCompatImageView splashMermaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
