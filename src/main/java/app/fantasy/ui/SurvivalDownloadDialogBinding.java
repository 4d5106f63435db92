/*
 * Concrete binding for a six-slot download dialog without includes. mapBindings places views by
 * VIEWS_BY_ID, and the private constructor casts them into the parent's parameters. The dirty flag
 * only records a pending rebind, because executeBindings changes no views.
 */
package app.fantasy.ui;

import android.view.View;

import com.teltavel.minecraft.mods.roleplay.R;

public class SurvivalDownloadDialogBinding extends AbstractSurvivalDownloadDialogBinding  {

    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.survivalLabel, 1);
        VIEWS_BY_ID.put(R.id.closeModal, 2);
        VIEWS_BY_ID.put(R.id.description, 3);
        VIEWS_BY_ID.put(R.id.no, 4);
        VIEWS_BY_ID.put(R.id.download, 5);
    }


    public long dirtyFlags = -1L;

    public SurvivalDownloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_BY_ID));
          }
    private SurvivalDownloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is content frame, description, download, no, title, so contentFrame
        // receives closeModal (slot 2) and titleText receives survivalLabel (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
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
            // Any nonzero value reads as pending; 0x1L lasts until executeBindings writes 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
