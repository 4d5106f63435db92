/*
 * Fills FantasyDescriptionBinding from an inflated layout. ViewDataBinding.mapBindings walks the
 * root into ten slots using the static include table and id map, and the private constructor casts
 * those slots into the parent's fields and links the included bottom navigation. Having no
 * variables of its own, each rebind pass only clears dirtyFlags and flushes that included binding.
 */
package app.fantasy.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class FantasyDescriptionBindingImpl extends FantasyDescriptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 2 to 9, after the root and the include. For example, adBanner maps to 9 and
     * is read back as bindings[9].
     */
    public static final SparseIntArray sViewsWithIds;

    // Included layouts and the binding slots of the views with ids
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0, new String[]{"bottom_navigation"}, new int[]{1},
                new int[]{R.layout.bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowBack, 2);
        sViewsWithIds.put(R.id.fantasyLabel, 3);
        sViewsWithIds.put(R.id.fantasyVersion, 4);
        sViewsWithIds.put(R.id.fantasyImg1, 5);
        sViewsWithIds.put(R.id.fantasyDescription, 6);
        sViewsWithIds.put(R.id.fantasyImages, 7);
        sViewsWithIds.put(R.id.fantasyGoToInstall, 8);
        sViewsWithIds.put(R.id.adBanner, 9);
    }

    public long dirtyFlags = -1L;

    public FantasyDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FantasyDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order, and a slot holding another
        // view type fails here with ClassCastException. The 1 is the local field count given to
        // ViewDataBinding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[2]
                , (BottomNavigationBinding) bindings[1]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Making this the containing binding routes the child's rebind requests through this
        // binding.
        if (this.bottomNavigation != null) {
            this.bottomNavigation.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        bottomNavigation.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 shifted left by the local field count of 1. FantasyListBindingImpl, with a
            // count of 2, uses 4.
            dirtyFlags = 2;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

}
