/*
 * Binding for a layout with no id-mapped views. It clears the root ConstraintLayout's plain tag,
 * registers itself under R.id.dataBinding, and tracks a pending flag that invalidateAll sets to 1
 * and executeBindings clears.
 */
package app.fantasy.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class PlainBindingImpl extends PlainBinding {
  public long dirtyFlags = -1L;

  public PlainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // With no include table and no id map, mapBindings fills a one-slot array holding only the
    // root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private PlainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
