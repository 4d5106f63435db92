/*
 * Abstract binding for the survival list screen. It holds an ad button, a RecyclerView and the top
 * and bottom navigation child bindings; the label text given to the constructor is not stored.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SurvivalBinding extends ViewDataBinding {
  public final AppCompatImageView adButton;

  public final BottomNavigationBinding bottomNav;

  public final RecyclerView survivalRecycler;

  /**
   * Child binding for the included top bar, held as a binding object rather than a view.
   */
  public final AbstractTopNavigationBinding topNav;

  public SurvivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adButton, BottomNavigationBinding bottomNav,
      TextView survivalLabelText, RecyclerView survivalRecycler,
      AbstractTopNavigationBinding topNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.bottomNav = bottomNav;
    this.survivalRecycler = survivalRecycler;
    this.topNav = topNav;
  }
}
