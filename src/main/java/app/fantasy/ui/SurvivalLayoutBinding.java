/*
 * Concrete binding for a ten-slot layout that includes the bottom navigation layout in slot 1.
 * mapBindings resolves views through INCLUDES and VIEWS_BY_ID. The private constructor hands the
 * cast slots to SurvivalViewBinding and links the included binding. The flag methods cover both
 * this binding and the include held in bottomNav.
 */
package app.fantasy.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class SurvivalLayoutBinding extends SurvivalViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        // Index 0 is the view that holds the include, slot 1 receives its binding, and the
        // inflated layout is R.layout.bottom_navigation; IncludedLayouts(10) matches the count
        // passed to mapBindings.
        INCLUDES.setIncludes(0,
            new String[] { "bottom_navigation" },
            new int[] { 1 },
            new int[] { R.layout.bottom_navigation });
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.arrowBack, 2);
        VIEWS_BY_ID.put(R.id.survivalLabel, 3);
        VIEWS_BY_ID.put(R.id.survivalVersion, 4);
        VIEWS_BY_ID.put(R.id.survivalImg1, 5);
        VIEWS_BY_ID.put(R.id.survivalDescription, 6);
        VIEWS_BY_ID.put(R.id.survivalImages, 7);
        VIEWS_BY_ID.put(R.id.survivalGoToInstall, 8);
        VIEWS_BY_ID.put(R.id.adBanner, 9);
    }


    public long dirtyFlags = -1L;

    public SurvivalLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_BY_ID));
          }
    private SurvivalLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        ViewDataBinding bottomBinding = this.bottomNav;
        // bottomNav comes from the parent class; linking it routes the include's rebind requests
        // through this binding.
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
        bottomNav.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding makes this one report pending, even when its
        // own flags are 0.
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the include before requestRebind, so the next pass rebinds both.
        bottomNav.invalidateAll();
        requestRebind();
    }

}
