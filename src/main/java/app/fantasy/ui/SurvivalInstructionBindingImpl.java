/*
 * Concrete binding for a survival instruction screen. It includes one bottom navigation child plus
 * seventeen views found by id: a back arrow, label, name, version and instruction texts, an image
 * frame, a downloads row with four download frames and their texts, and an ad banner. The public
 * constructor fills a 19-slot array, and the private one casts each slot for the superclass,
 * adopts the child, tags the root and invalidates. Binding calls act on this binding's flag and
 * then forward to bottomNav.
 */
package app.fantasy.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltavel.minecraft.mods.roleplay.R;

public class SurvivalInstructionBindingImpl extends SurvivalInstructionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen slots: 0 is the root, 1 is the included bottom_navigation, and 2 to 18 are the
    // views in the id map.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[] {"bottom_navigation"}, new int[] {1}, new int[] {R.layout.bottom_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrowBack, 2);
    sViewsWithIds.put(R.id.survivalLabel, 3);
    sViewsWithIds.put(R.id.survivalVersion, 4);
    sViewsWithIds.put(R.id.survivalName, 5);
    sViewsWithIds.put(R.id.survivalImg1, 6);
    sViewsWithIds.put(R.id.survivalInstruction1, 7);
    sViewsWithIds.put(R.id.survivalDownloads, 8);
    sViewsWithIds.put(R.id.survivalDownloadText1, 9);
    sViewsWithIds.put(R.id.survivalDownload1, 10);
    sViewsWithIds.put(R.id.survivalDownloadText2, 11);
    sViewsWithIds.put(R.id.survivalDownload2, 12);
    sViewsWithIds.put(R.id.survivalDownloadText3, 13);
    sViewsWithIds.put(R.id.survivalDownload3, 14);
    sViewsWithIds.put(R.id.survivalDownloadText4, 15);
    sViewsWithIds.put(R.id.survivalDownload4, 16);
    sViewsWithIds.put(R.id.survivalInstruction2, 17);
    sViewsWithIds.put(R.id.adBanner, 18);
  }

  public long dirtyFlags = -1L;

  public SurvivalInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The same 19 must match the IncludedLayouts size above; otherwise the slots would not line
    // up.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SurvivalInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass order, not slot order: the ad banner from slot 18 comes
    // first and the version text from slot 4 comes last, so reordering the id map means
    // re-checking every index here.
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
    // Makes this binding the containing binding of the child, so the child's rebind requests go
    // through it.
    if (this.bottomNav != null) {
        this.bottomNav.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The child runs in the same pass, after this binding's flags are reset.
    bottomNav.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending bottom bar keeps this screen pending even when its own flags are zero.
    if (bottomNav.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    // Invalidating the child as well keeps hasPendingBindings true until executeBindings has
    // flushed both.
    bottomNav.invalidateAll();
    requestRebind();
  }
}
