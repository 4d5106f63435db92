/*
 * Concrete binding for a five-slot install dialog without includes. VIEWS_BY_ID and mapBindings
 * resolve the views, and the private constructor casts them into the parent's ad banner, close and
 * install frames. The flag methods only record whether a rebind is pending.
 */
package app.fantasy.ui;

import android.view.View;

import com.teltavel.minecraft.mods.roleplay.R;

public class FantasyInstallDialogBinding extends AbstractFantasyInstallDialogBinding  {

    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.fantasyLabel, 1);
        VIEWS_BY_ID.put(R.id.closeModal, 2);
        VIEWS_BY_ID.put(R.id.fantasyBtnInstall, 3);
        VIEWS_BY_ID.put(R.id.adBanner, 4);
    }


    public long dirtyFlags = -1L;

    public FantasyInstallDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
          }
    private FantasyInstallDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not id order: adBanner (4), closeModal (2),
        // fantasyBtnInstall (3), then fantasyLabel (1); 0 is passed as the local field count.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty at construction, so hasPendingBindings returns true until the
        // first executeBindings.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
