/*
 * Concrete binding for a layout of ten view slots whose root includes the bottom navigation
 * layout. mapBindings fills the slot array from INCLUDES and VIEWS_BY_ID, and the private
 * constructor casts the slots into the parent's fields and links the included binding.
 * Invalidation and execution here also reach the included binding.
 */
package app.fantasy.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class ExplorerLayoutBinding extends AbstractExplorerLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        INCLUDES.setIncludes(0,
            new String[] { "bottom_navigation" },
            new int[] { 1 },
            new int[] { R.layout.bottom_navigation });
        // Worked mapping: explorerGoToInstall is slot 8, cast to FrameLayout and passed as
        // goToInstallFrame; adBanner is slot 9, the last index of a size-10 array.
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.arrowBack, 2);
        VIEWS_BY_ID.put(R.id.explorerLabel, 3);
        VIEWS_BY_ID.put(R.id.explorerVersion, 4);
        VIEWS_BY_ID.put(R.id.explorerImg1, 5);
        VIEWS_BY_ID.put(R.id.explorerDescription, 6);
        VIEWS_BY_ID.put(R.id.explorerImages, 7);
        VIEWS_BY_ID.put(R.id.explorerGoToInstall, 8);
        VIEWS_BY_ID.put(R.id.adBanner, 9);
    }


    /**
     * Overwritten with 0x2L by invalidateAll at the end of construction; nonzero means a rebind is
     * pending.
     */
    public long dirtyFlags = -1L;

    public ExplorerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_BY_ID));
          }
    private ExplorerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (app.fantasy.ui.BottomNavigationBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // the included layout is owned by this binding
        ViewDataBinding bottomBinding = this.bottomNavigation;
        // Linking mContainingBinding makes the included binding's rebind requests go through this
        // binding; the null check covers an empty slot 1.
        if (bottomBinding != null) {
            bottomBinding.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock shared with invalidateAll and hasPendingBindings, then
        // flushes the included binding in the same pass.
        synchronized(this) {
                dirtyFlags = 0;
        }
        bottomNavigation.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            // Marks this binding dirty and invalidates the include too, and then requestRebind
            // schedules a pass.
            dirtyFlags = 0x2L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

}
