/*
 * Concrete binding for the explorer screen, which includes a top and a bottom navigation layout as
 * child bindings next to a label, an ad button and a RecyclerView. The public constructor fills a
 * 6-slot array with mapBindings, using INCLUDES so that slots 1 and 2 hold child bindings. The
 * private constructor passes the slots to the superclass, adopts both children, tags the root and
 * invalidates. executeBindings, hasPendingBindings and invalidateAll each act on this binding's
 * flag and then forward to both children.
 */
package app.fantasy.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class ExplorerBinding extends AbstractExplorerBinding  {

    /**
     * Slot 0, the root, includes top_navigation at slot 1 and bottom_navigation at slot 2; views
     * found by id fill slots 3 to 5, six slots in all.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        INCLUDES.setIncludes(0,
            new String[] { "top_navigation", "bottom_navigation" },
            new int[] { 1, 2 },
            new int[] { R.layout.top_navigation,
                    R.layout.bottom_navigation });
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.explorerLabel, 3);
        VIEWS_BY_ID.put(R.id.adButton, 4);
        VIEWS_BY_ID.put(R.id.explorerRecycler, 5);
    }


    public long dirtyFlags = -1L;

    public ExplorerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_BY_ID));
          }
    private ExplorerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts select slots by index, so a change to INCLUDES or VIEWS_BY_ID has to change
        // these indexes too.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (app.fantasy.ui.BottomNavigationBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.fantasy.ui.AbstractTopNavigationBinding) bindings[1]
            );
        // the included layouts are owned by this binding
        ViewDataBinding bottomBinding = this.bottomNavigation;
        // Setting the containing binding routes the child's rebind requests through this binding.
        if (bottomBinding != null) {
            bottomBinding.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding topBinding = this.topNavigation;
        if (topBinding != null) {
            topBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // The children are flushed in the same pass, top first, after this binding's own flags are
        // reset.
        topNavigation.executePendingBindings();
        bottomNavigation.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole screen pending even when this binding's own flags are
        // zero.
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
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Both children are invalidated before the single requestRebind, so one executeBindings
        // pass refreshes all three bindings.
        topNavigation.invalidateAll();
        bottomNavigation.invalidateAll();
        requestRebind();
    }

}
