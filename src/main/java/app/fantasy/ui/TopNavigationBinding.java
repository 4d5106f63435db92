/*
 * Concrete binding for the tab bar layout: nine slots with no includes, the root
 * HorizontalScrollView in slot 0 and four frame-and-text pairs in slots 1 to 8. The private
 * constructor casts the slots into AbstractTopNavigationBinding's parameters, clears the root's
 * tag and starts dirty.
 */
package app.fantasy.ui;

import android.view.View;

import com.teltavel.minecraft.mods.roleplay.R;

public class TopNavigationBinding extends AbstractTopNavigationBinding  {

    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        // Pairs sit next to each other: topSurvival and its text take slots 1 and 2, topExplorer 3
        // and 4, topFantasy 5 and 6, topFriends 7 and 8.
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.topSurvival, 1);
        VIEWS_BY_ID.put(R.id.topSurvivalText, 2);
        VIEWS_BY_ID.put(R.id.topExplorer, 3);
        VIEWS_BY_ID.put(R.id.topExplorerText, 4);
        VIEWS_BY_ID.put(R.id.topFantasy, 5);
        VIEWS_BY_ID.put(R.id.topFantasyText, 6);
        VIEWS_BY_ID.put(R.id.topFriends, 7);
        VIEWS_BY_ID.put(R.id.topFriendsText, 8);
    }


    public long dirtyFlags = -1L;

    public TopNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS_BY_ID));
          }
    private TopNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as navigationScroll, so the root view is the scroll view itself; the tag
        // clear that follows reaches it through that field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.navigationScroll.setTag(null);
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
            // Sets 0x1L; with no include there is nothing else to invalidate before requestRebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
