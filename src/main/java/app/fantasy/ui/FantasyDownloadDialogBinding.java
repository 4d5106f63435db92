/*
 * Concrete binding for a six-slot dialog layout with no includes. mapBindings fills the slots from
 * VIEWS_BY_ID, and the private constructor casts them for the parent ConfirmModalBinding. The
 * dirty flag only tracks whether a rebind is pending, since executeBindings updates no views.
 */
package app.fantasy.ui;

import android.view.View;

import com.teltavel.minecraft.mods.roleplay.R;

public class FantasyDownloadDialogBinding extends ConfirmModalBinding  {

    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        // Ids start at slot 1 because slot 0 is the root ConstraintLayout; slot 2 (closeModal) is
        // the one view passed as a FrameLayout.
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.fantasyLabel, 1);
        VIEWS_BY_ID.put(R.id.closeModal, 2);
        VIEWS_BY_ID.put(R.id.description, 3);
        VIEWS_BY_ID.put(R.id.no, 4);
        VIEWS_BY_ID.put(R.id.download, 5);
    }


    public long dirtyFlags = -1L;

    public FantasyDownloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_BY_ID));
          }
    private FantasyDownloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // 0x1L is nonzero, so hasPendingBindings returns true until executeBindings resets the
            // flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
