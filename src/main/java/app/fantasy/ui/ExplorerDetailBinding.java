/*
 * Concrete binding for a detail layout with nineteen view slots and one included bottom navigation
 * layout. The public constructor has mapBindings walk the root view tree into an Object array,
 * using INCLUDES and VIEWS_BY_ID to pick each view's slot. The private constructor casts those
 * slots into the parent's fields, links the included binding to this one, tags the root and starts
 * fully invalidated. executeBindings sets no view values; it only clears dirtyFlags and flushes
 * the included binding.
 */
package app.fantasy.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class ExplorerDetailBinding extends AbstractExplorerDetailBinding  {

    /**
     * The size 19 must equal the slot count given to mapBindings. setIncludes(0, ...) says the
     * root view in slot 0 holds the include tagged bottom_navigation, whose binding lands in slot
     * 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        INCLUDES.setIncludes(0,
            new String[] { "bottom_navigation" },
            new int[] { 1 },
            new int[] { R.layout.bottom_navigation });
        // Maps view ids to array slots. Slot 0 is the root and slot 1 the include, so ids start at
        // 2; for example explorerDownload1 goes to slot 10, which the constructor casts to a
        // FrameLayout and passes as download1Frame.
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.arrowBack, 2);
        VIEWS_BY_ID.put(R.id.explorerLabel, 3);
        VIEWS_BY_ID.put(R.id.explorerVersion, 4);
        VIEWS_BY_ID.put(R.id.explorerName, 5);
        VIEWS_BY_ID.put(R.id.explorerImg1, 6);
        VIEWS_BY_ID.put(R.id.explorerInstruction1, 7);
        VIEWS_BY_ID.put(R.id.explorerDownloads, 8);
        VIEWS_BY_ID.put(R.id.explorerDownloadText1, 9);
        VIEWS_BY_ID.put(R.id.explorerDownload1, 10);
        VIEWS_BY_ID.put(R.id.explorerDownloadText2, 11);
        VIEWS_BY_ID.put(R.id.explorerDownload2, 12);
        VIEWS_BY_ID.put(R.id.explorerDownloadText3, 13);
        VIEWS_BY_ID.put(R.id.explorerDownload3, 14);
        VIEWS_BY_ID.put(R.id.explorerDownloadText4, 15);
        VIEWS_BY_ID.put(R.id.explorerDownload4, 16);
        VIEWS_BY_ID.put(R.id.explorerInstruction2, 17);
        VIEWS_BY_ID.put(R.id.adBanner, 18);
    }


    /**
     * Starts at -1L, but invalidateAll at the end of construction overwrites it with 0x2L; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public ExplorerDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_BY_ID));
          }
    private ExplorerDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the include-free dialog bindings pass 0. Each
        // cast must match the view type at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (app.fantasy.ui.BottomNavigationBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // the included layout is owned by this binding
        ViewDataBinding bottomBinding = this.bottomNavigation;
        // The guard skips linking when mapBindings left slot 1 empty; once linked, rebind requests
        // from the included binding go through this one.
        if (bottomBinding != null) {
            bottomBinding.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        // Checked outside the lock: the included binding keeps its own flags, so a pending change
        // there also counts as pending here.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

}
