/*
 * Concrete download modal binding: mapBindings fills a six-slot array from sViewsWithIds. The
 * private constructor casts the slots into the superclass parameters, tags the root with this
 * binding and calls invalidateAll. No expressions are bound, so dirtyFlags only records that a
 * rebind was requested.
 */
package app.fantasy.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class ModalBindingImpl extends ModalBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids use slots 1 to 5; slot 0 is the root ConstraintLayout, so the array has six entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.explorerLabel, 1);
    sViewsWithIds.put(R.id.closeModal, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.no, 4);
    sViewsWithIds.put(R.id.download, 5);
  }

  public long dirtyFlags = -1L;

  public ModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ModalBinding's parameter order, not slot order: the close frame from slot 2
    // comes first and the 'no' text from slot 4 comes last.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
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
        // Stays 1 until executeBindings runs and sets it back to 0.
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
