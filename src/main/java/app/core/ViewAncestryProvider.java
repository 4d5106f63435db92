/*
 * Supplies, as asynchronous signals with source id 3, the chain of parents above a root view
 * group. getSignals submits an AncestryTask to one of two executors, chosen by a flag.
 * collectAncestry walks upward from the root view and records each parent's class name and child
 * index in a Bundle.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import client.ClientSingletons;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ViewAncestryProvider implements AsyncSignalProvider {
    public final ListeningExecutor backgroundExecutor;
    public final Context context;
    public final ListeningExecutor uiExecutor;
    public final View rootView;
    public final RequestParams signalSource;

    public ViewAncestryProvider(ListeningExecutor backgroundExecutor, ListeningExecutor uiExecutor, Context context, RequestParams signalSource, ViewGroup viewGroup) {
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.context = context;
        this.signalSource = signalSource;
        this.rootView = viewGroup;
    }

    /**
     * Returns the nearest parent first, or an empty list when the root view has no parent. The
     * walk stops at the first parent that is not a View, after recording it.
     */
    public final List collectAncestry() {
        ArrayList list = new ArrayList();
        View view = this.rootView;
        while (view != null) {
            ViewParent parent = view.getParent();
            if (parent == null) {
                break;
            }
            // The index is -1 when the parent is not a ViewGroup. For example, a view that is the
            // third child of its group gets 2.
            int index = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : -1;
            Bundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", index);
            list.add(bundle);
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        return list;
    }

    @Override
    public final PendingResult getSignals() {
        // Flags are initialized with the context before the flag store is read.
        Flags.initialize(this.context);
        Flag flag = Flags.USE_SECOND_EXECUTOR_FOR_ANCESTRY;
        // The flag selects which executor runs the collection.
        if (((Boolean) ClientSingletons.INSTANCE.flagStore.get(flag)).booleanValue()) {
            // The two paths pass different int arguments to AncestryTask, 0 here and 1 below.
            return this.uiExecutor.submit(new AncestryTask(this, 0));
        }
        return this.backgroundExecutor.submit(new AncestryTask(this, 1));
    }

    @Override
    public final int getSourceId() {
        return 3;
    }
}
