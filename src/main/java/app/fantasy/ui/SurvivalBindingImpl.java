/*
 * Concrete survival list binding with two included child layouts, top and bottom navigation, plus
 * a label, an ad button and a RecyclerView. The public constructor maps six slots using sIncludes.
 * The private constructor passes them to SurvivalBinding, makes itself the containing binding of
 * both children, tags the root and invalidates. Each binding call acts on this binding's flag
 * first and then on topNav and bottomNav.
 */
package app.fantasy.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class SurvivalBindingImpl extends SurvivalBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Root slot 0 includes top_navigation at slot 1 and bottom_navigation at slot 2; the ids below
    // fill slots 3 to 5.
    sIncludes.setIncludes(0, new String[] {"top_navigation", "bottom_navigation"}, new int[] {1, 2}, new int[] {R.layout.top_navigation, R.layout.bottom_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.survivalLabel, 3);
    sViewsWithIds.put(R.id.adButton, 4);
    sViewsWithIds.put(R.id.survivalRecycler, 5);
  }

  public long dirtyFlags = -1L;

  public SurvivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SurvivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count; the casts select slots by index, so the maps above and these
    // indexes must change together.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (app.fantasy.ui.BottomNavigationBinding) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (app.fantasy.ui.AbstractTopNavigationBinding) bindings[1]
        );
    // Adopting the child routes its rebind requests through this binding.
    if (this.bottomNav != null) {
        this.bottomNav.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.topNav != null) {
        this.topNav.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Children are flushed after this binding's flags are reset, top first.
    topNav.executePendingBindings();
    bottomNav.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Either child still having pending work keeps this screen pending.
    if (topNav.hasPendingBindings()) {
        return true;
    }
    if (bottomNav.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both children are invalidated before the one requestRebind, so a single pass refreshes
        // all three bindings.
        dirtyFlags = 4L;
    }
    topNav.invalidateAll();
    bottomNav.invalidateAll();
    requestRebind();
  }
}
