/*
 * Fills FantasyListBinding from an inflated list layout that has two includes. mapBindings walks
 * the root into six slots, and the private constructor casts them into the parent's fields and
 * makes this the container of both navigation bindings. Each pass clears dirtyFlags, then flushes
 * the top navigation before the bottom one.
 */
package app.fantasy.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.minecraft.mods.roleplay.R;

public class FantasyListBindingImpl extends FantasyListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Included layouts and the binding slots of the views with ids
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, includes top_navigation into slot 1 and bottom_navigation into slot 2,
        // so the three ids start at slot 3.
        sIncludes.setIncludes(
                0, new String[]{"top_navigation", "bottom_navigation"}, new int[]{1, 2},
                new int[]{R.layout.top_navigation, R.layout.bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fantasyLabel, 3);
        sViewsWithIds.put(R.id.adButton, 4);
        sViewsWithIds.put(R.id.fantasyRecycler, 5);
    }

    public long dirtyFlags = -1L;

    public FantasyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FantasyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 here, against 1 in the single-include bindings. Casts follow
        // the parent's alphabetical parameters, so bindings[2] (bottom) comes before bindings[1]
        // (top).
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[4]
                , (BottomNavigationBinding) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[5]
                , (AbstractTopNavigationBinding) bindings[1]
        );
        if (this.bottomNavigation != null) {
            this.bottomNavigation.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.topNavigation != null) {
            this.topNavigation.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        topNavigation.executePendingBindings();
        bottomNavigation.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the top and bottom bindings outside it.
        // Any one of them pending is enough.
        if (topNavigation.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 shifted left by the local field count of 2, where the one-include bindings
            // use 2.
            dirtyFlags = 4;
        }
        topNavigation.invalidateAll();
        bottomNavigation.invalidateAll();
        requestRebind();
    }

}
