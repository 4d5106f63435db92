/*
 * Concrete paywall binding that finds nine views by id, passes them to PaywallBinding and tracks a
 * pending-rebind flag. The public constructor maps a ten-slot array. The private constructor casts
 * the slots, clears the root's plain tag, registers itself under R.id.dataBinding and invalidates.
 * executeBindings only clears the flag because the layout binds no expressions.
 */
package app.fantasy.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class PaywallBindingImpl extends PaywallBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 9 in this order; the root occupies slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paywallLabel, 1);
    sViewsWithIds.put(R.id.closePaywall, 2);
    sViewsWithIds.put(R.id.slider, 3);
    sViewsWithIds.put(R.id.description1, 4);
    sViewsWithIds.put(R.id.description2, 5);
    sViewsWithIds.put(R.id.description3, 6);
    sViewsWithIds.put(R.id.btnBuy, 7);
    sViewsWithIds.put(R.id.description4, 8);
    sViewsWithIds.put(R.id.descriptionSubs, 9);
  }

  public long dirtyFlags = -1L;

  public PaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 10 is the nine mapped ids plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private PaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: the buy frame is slot 7 but the first view argument,
    // and the slider at slot 3 is the last.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.HorizontalScrollView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the binding pending, so hasPendingBindings returns true until the first
    // executeBindings.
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
