/*
 * Fills FriendsBinding from an inflated friends layout. mapBindings walks the root into seventeen
 * slots using the static include table and id map. The private constructor casts them into the
 * parent's fields, links the included bottom navigation, tags the root and schedules the first
 * pass. Having no variables of its own, each pass only clears dirtyFlags and flushes the included
 * binding.
 */
package app.fantasy.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class FriendsBindingImpl extends FriendsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Included layouts and the binding slots of the views with ids
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 0, the root, includes bottom_navigation into slot 1, leaving slots 2 to 16 for the
        // fifteen ids.
        sIncludes.setIncludes(
                0, new String[]{"bottom_navigation"}, new int[]{1},
                new int[]{R.layout.bottom_navigation});
        // Blocks and their download buttons take consecutive slots, from friendModBlock 4 and
        // friendModDownload 5 through to friendDecorBlock 12 and friendDecorDownload 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friendsLabel, 2);
        sViewsWithIds.put(R.id.adButton, 3);
        sViewsWithIds.put(R.id.friendModBlock, 4);
        sViewsWithIds.put(R.id.friendModDownload, 5);
        sViewsWithIds.put(R.id.friendTransportBlock, 6);
        sViewsWithIds.put(R.id.friendTransportDownload, 7);
        sViewsWithIds.put(R.id.friendMermaidBlock, 8);
        sViewsWithIds.put(R.id.friendMermaidDownload, 9);
        sViewsWithIds.put(R.id.friendLuckyBlock, 10);
        sViewsWithIds.put(R.id.friendLuckyBlockDownload, 11);
        sViewsWithIds.put(R.id.friendDecorBlock, 12);
        sViewsWithIds.put(R.id.friendDecorDownload, 13);
        sViewsWithIds.put(R.id.friendShareBlock, 14);
        sViewsWithIds.put(R.id.btnShare, 15);
        sViewsWithIds.put(R.id.adBanner, 16);
    }

    public long dirtyFlags = -1L;

    public FriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slot order: bindings[16] goes
        // first as adBanner and bindings[2] last as friendsLabel. A slot of another type throws
        // ClassCastException. The 1 is the local field count for ViewDataBinding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[16]
                , (AppCompatImageView) bindings[3]
                , (BottomNavigationBinding) bindings[1]
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[12]
                , (AppCompatButton) bindings[13]
                , (FrameLayout) bindings[10]
                , (AppCompatButton) bindings[11]
                , (FrameLayout) bindings[8]
                , (AppCompatButton) bindings[9]
                , (FrameLayout) bindings[4]
                , (AppCompatButton) bindings[5]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[6]
                , (AppCompatButton) bindings[7]
                , (TextView) bindings[2]
        );
        // Making this the containing binding routes the child's rebind requests through this
        // binding.
        if (this.bottomNavigation != null) {
            this.bottomNavigation.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the reset runs under the lock; the included binding is flushed afterwards,
            // outside it.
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
            // Setting 2 makes hasPendingBindings return true until the next executeBindings clears
            // it. Invalidating the child too means that pass flushes it as well.
            dirtyFlags = 2;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

}
