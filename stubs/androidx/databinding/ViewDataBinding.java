// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served): the members the bindings and their callers use.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public ViewDataBinding mContainingBinding;

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // Ignores bindingComponent and localFieldCount, whereas the library keeps the component
        // and sizes its field observers from the count.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            // Posts a new task on every request, whereas the library merges requests into one
            // pending rebind per frame.
            mRoot.post(new Runnable() {
                @Override
                public void run() {
                    executePendingBindings();
                }
            });
        }
    }

    public void executePendingBindings() {
        // Runs this binding even when a containing binding exists, which the library would defer
        // to.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /** Walks the view tree: the tagged root goes to slot 0, views with ids to their slots, included layouts are bound. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        // Only a root tag ending in _0 fills slot 0, and binding_N tags are skipped, whereas the
        // library reads indexes from both kinds of tag.
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout") && ((String) tag).endsWith("_0")) {
            bindings[0] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = isRoot && includes != null ? includes.indexOf(child.getTag()) : -1;
            if (include >= 0) {
                bindings[includes.indexes[0][include]] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[0][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** Position in the root's includes of the layout a child's tag "layout/<name>_0" names, or -1. */
        int indexOf(Object tag) {
            if (layouts[0] == null || !(tag instanceof String)) {
                return -1;
            }
            String name = (String) tag;
            if (!name.startsWith("layout/") || !name.endsWith("_0")) {
                return -1;
            }
            name = name.substring("layout/".length(), name.length() - 2);
            for (int i = 0; i < layouts[0].length; i++) {
                if (layouts[0][i].equals(name)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
