/*
 * Fills FantasyDetailBinding from an inflated detail layout. ViewDataBinding.mapBindings walks the
 * root into nineteen slots using the static include table and id map. The private constructor
 * casts the slots into the parent's fields, links the included bottom navigation, tags the root
 * and schedules the first pass. Having no variables of its own, each pass only clears dirtyFlags
 * and flushes the included binding.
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

public class FantasyDetailBindingImpl extends FantasyDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Included layouts and the binding slots of the views with ids
    static {
        // Slot 0, the root, includes bottom_navigation into slot 1. Nineteen is the same slot
        // count later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                0, new String[]{"bottom_navigation"}, new int[]{1},
                new int[]{R.layout.bottom_navigation});
        // The seventeen ids take slots 2 to 18. A new view needs a new slot, a larger count here
        // and in mapBindings, and a cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowBack, 2);
        sViewsWithIds.put(R.id.fantasyLabel, 3);
        sViewsWithIds.put(R.id.fantasyVersion, 4);
        sViewsWithIds.put(R.id.fantasyName, 5);
        sViewsWithIds.put(R.id.fantasyImg1, 6);
        sViewsWithIds.put(R.id.fantasyInstruction1, 7);
        sViewsWithIds.put(R.id.fantasyDownloads, 8);
        sViewsWithIds.put(R.id.fantasyDownloadText1, 9);
        sViewsWithIds.put(R.id.fantasyDownload1, 10);
        sViewsWithIds.put(R.id.fantasyDownloadText2, 11);
        sViewsWithIds.put(R.id.fantasyDownload2, 12);
        sViewsWithIds.put(R.id.fantasyDownloadText3, 13);
        sViewsWithIds.put(R.id.fantasyDownload3, 14);
        sViewsWithIds.put(R.id.fantasyDownloadText4, 15);
        sViewsWithIds.put(R.id.fantasyDownload4, 16);
        sViewsWithIds.put(R.id.fantasyInstruction2, 17);
        sViewsWithIds.put(R.id.adBanner, 18);
    }

    public long dirtyFlags = -1L;

    public FantasyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FantasyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slot order: bindings[18] comes
        // first as adBanner, and bindings[8] feeds fantasyDownloads. A slot of another view type
        // throws ClassCastException here. The 1 is the local field count for ViewDataBinding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[18]
                , (FrameLayout) bindings[2]
                , (BottomNavigationBinding) bindings[1]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[8]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Making this the containing binding routes the child's rebind requests through this
        // binding.
        if (this.bottomNavigation != null) {
            this.bottomNavigation.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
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
                // Right after invalidateAll the flags hold 2, so this returns true until
                // executeBindings resets them to 0.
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
            dirtyFlags = 2;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

}
