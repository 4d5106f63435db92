/*
 * Concrete binding for the bottom navigation layout: it finds the twelve tab views by id, passes
 * them to BottomNavigationBinding, and tracks whether a rebind is pending in one flag word. The
 * public constructor calls mapBindings to fill a 13-slot array. The private constructor casts the
 * slots to view types, registers itself on the root view and marks itself dirty. The layout binds
 * no expressions, so executeBindings only clears the flags.
 */
package app.fantasy.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class BottomNavigationBindingImpl extends BottomNavigationBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root, so
   * ids use slots 1 to 12 and the size passed below is 13.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomSurvival, 1);
    sViewsWithIds.put(R.id.bottomSurvivalIcon, 2);
    sViewsWithIds.put(R.id.bottomSurvivalText, 3);
    sViewsWithIds.put(R.id.bottomExplorer, 4);
    sViewsWithIds.put(R.id.bottomExplorerIcon, 5);
    sViewsWithIds.put(R.id.bottomExplorerText, 6);
    sViewsWithIds.put(R.id.bottomFantasy, 7);
    sViewsWithIds.put(R.id.bottomFantasyIcon, 8);
    sViewsWithIds.put(R.id.bottomFantasyText, 9);
    sViewsWithIds.put(R.id.bottomFriends, 10);
    sViewsWithIds.put(R.id.bottomFriendsIcon, 11);
    sViewsWithIds.put(R.id.bottomFriendsText, 12);
  }

  /**
   * Starts with every bit set (-1) and is replaced by 1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public BottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private BottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The survival tab fills slots 1 to 3 because it is registered first in the map, but the super
    // constructor takes it last, so the argument order is what pairs each field with its view.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root under R.id.dataBinding lets this binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, running the bindings only resets the pending state, under the same
        // lock the other methods use.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reading under the lock makes a flag set by invalidateAll on another thread visible here.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag stays 1 until executeBindings resets it, and requestRebind asks the framework
        // to schedule that call.
        dirtyFlags = 1L;
    }
    requestRebind();
  }
}
