/*
 * Concrete install modal binding: mapBindings fills a five-slot array from the id map, and the
 * private constructor casts the slots into the superclass parameters, tags the root and marks
 * itself dirty. With no bound expressions, the flag only records whether a rebind was requested.
 */
package app.fantasy.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class InstallModalBindingImpl extends InstallModalBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 4; slot 0 is the root ConstraintLayout, which is why 5 is passed to
    // mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.explorerLabel, 1);
    sViewsWithIds.put(R.id.closeModal, 2);
    sViewsWithIds.put(R.id.explorerBtnInstall, 3);
    sViewsWithIds.put(R.id.adBanner, 4);
  }

  public long dirtyFlags = -1L;

  public InstallModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private InstallModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order (banner, close, install, label) rather than slot
    // order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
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
        // The value 1 keeps hasPendingBindings true until executeBindings resets it to 0.
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
