/*
 * Maps this module's layout resources to their generated data binding classes. A static table
 * turns each layout resource ID into a local index from 1 to 21, and getDataBinder switches on
 * that index, checks that the root view's tag names the expected layout, and constructs the
 * matching binding. Layouts not in the table give null, and collectDependencies adds the base
 * adapters mapper from the data binding library so it can handle layouts this mapper does not.
 * Binding class names do not always follow layout names, so the switch, not the names, decides
 * which class a layout gets.
 */
package com.teltavel.minecraft.mods.roleplay;

import app.fantasy.ui.BottomNavigationBindingImpl;
import app.fantasy.ui.PlainBindingImpl;
import app.fantasy.ui.ModalBindingImpl;
import app.fantasy.ui.InstallModalBindingImpl;
import app.fantasy.ui.FantasyDownloadDialogBinding;
import app.fantasy.ui.FantasyInstallDialogBinding;
import app.fantasy.ui.ExplorerBinding;
import app.fantasy.ui.ExplorerDetailBinding;
import app.fantasy.ui.ExplorerLayoutBinding;
import app.fantasy.ui.FantasyListBindingImpl;
import app.fantasy.ui.FantasyDetailBindingImpl;
import app.fantasy.ui.FantasyDescriptionBindingImpl;
import app.fantasy.ui.FriendsBindingImpl;
import app.fantasy.ui.PaywallBindingImpl;
import app.fantasy.ui.ProgressBindingImpl;
import app.fantasy.ui.SurvivalBindingImpl;
import app.fantasy.ui.SurvivalInstructionBindingImpl;
import app.fantasy.ui.SurvivalLayoutBinding;
import app.fantasy.ui.SurvivalDownloadDialogBinding;
import app.fantasy.ui.SurvivalInstallDialogBinding;
import app.fantasy.ui.TopNavigationBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout IDs and values run from 1 to 21; SparseIntArray.get returns 0 for an
     * absent key, which getDataBinder reads as a layout this mapper does not own.
     */
    public static final SparseIntArray layoutIdMap;
    static {
        // The initial capacity matches the 21 entries added below, so the array does not grow
        // while it is filled.
        layoutIdMap = new SparseIntArray(21);
        // Example: activity_main maps to 1, and case 1 builds a PlainBindingImpl once the tag
        // equals layout/activity_main_0.
        layoutIdMap.put(R.layout.activity_main, 1);

        layoutIdMap.put(R.layout.bottom_navigation, 2);

        layoutIdMap.put(R.layout.explorer_download_modal, 3);

        layoutIdMap.put(R.layout.explorer_install_modal, 4);

        layoutIdMap.put(R.layout.fantasy_download_modal, 5);

        layoutIdMap.put(R.layout.fantasy_install_modal, 6);

        // Index 7 selects ExplorerBinding; indexes 7 to 9 cover the three explorer fragments.
        layoutIdMap.put(R.layout.fragment_explorer, 7);

        layoutIdMap.put(R.layout.fragment_explorer_instruction, 8);

        layoutIdMap.put(R.layout.fragment_explorer_view, 9);

        layoutIdMap.put(R.layout.fragment_fantasy, 10);

        layoutIdMap.put(R.layout.fragment_fantasy_instruction, 11);

        layoutIdMap.put(R.layout.fragment_fantasy_view, 12);

        layoutIdMap.put(R.layout.fragment_friends, 13);

        // Index 14 selects PaywallBindingImpl for fragment_paywall1.
        layoutIdMap.put(R.layout.fragment_paywall1, 14);

        // Index 15 selects ProgressBindingImpl, so the splash layout is bound by a class named for
        // progress, not splash.
        layoutIdMap.put(R.layout.fragment_splash, 15);

        layoutIdMap.put(R.layout.fragment_survival, 16);

        layoutIdMap.put(R.layout.fragment_survival_instruction, 17);

        layoutIdMap.put(R.layout.fragment_survival_view, 18);

        layoutIdMap.put(R.layout.survival_download_modal, 19);

        layoutIdMap.put(R.layout.survival_install_modal, 20);

        // The last entry, 21, must stay in step with the final switch case; a new layout needs
        // both a put here and a case below.
        layoutIdMap.put(R.layout.top_navigation, 21);

    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Exactly one dependency is returned, so the list is sized for one element.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: for R.layout.top_navigation this gives 21, and the tag must then equal
        // layout/top_navigation_0; an ID missing from the table gives 0 and the method skips
        // straight to returning null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails here with a RuntimeException, before
            // any case is chosen.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag by calling equals on the string literal, so a tag of
            // another type is rejected with an IllegalArgumentException that includes the received
            // tag.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // activity_main is bound by PlainBindingImpl even though the names differ.
                        return new PlainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/bottom_navigation_0".equals(tag)) {
                        return new BottomNavigationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_navigation is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/explorer_download_modal_0".equals(tag)) {
                        // explorer_download_modal is bound by ModalBindingImpl, not a class named
                        // for explorer.
                        return new ModalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for explorer_download_modal is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/explorer_install_modal_0".equals(tag)) {
                        // explorer_install_modal is bound by InstallModalBindingImpl.
                        return new InstallModalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for explorer_install_modal is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fantasy_download_modal_0".equals(tag)) {
                        return new FantasyDownloadDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fantasy_download_modal is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fantasy_install_modal_0".equals(tag)) {
                        return new FantasyInstallDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fantasy_install_modal is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_explorer_0".equals(tag)) {
                        return new ExplorerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_explorer is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_explorer_instruction_0".equals(tag)) {
                        return new ExplorerDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_explorer_instruction is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_explorer_view_0".equals(tag)) {
                        // fragment_explorer_view is bound by ExplorerLayoutBinding.
                        return new ExplorerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_explorer_view is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fragment_fantasy_0".equals(tag)) {
                        return new FantasyListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fantasy is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fragment_fantasy_instruction_0".equals(tag)) {
                        return new FantasyDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fantasy_instruction is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_fantasy_view_0".equals(tag)) {
                        // fragment_fantasy_view is bound by FantasyDescriptionBindingImpl, while
                        // fragment_fantasy_instruction uses FantasyDetailBindingImpl.
                        return new FantasyDescriptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fantasy_view is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_friends_0".equals(tag)) {
                        return new FriendsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_paywall1_0".equals(tag)) {
                        return new PaywallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_paywall1 is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new ProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_survival_0".equals(tag)) {
                        return new SurvivalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survival is invalid. Received: " + tag);
                }
                // This layout is bound with SurvivalInstructionBindingImpl. Any change here must
                // match the class generated for fragment_survival_instruction.
                case  17: {
                    if ("layout/fragment_survival_instruction_0".equals(tag)) {
                        return new SurvivalInstructionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survival_instruction is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_survival_view_0".equals(tag)) {
                        // fragment_survival_view is bound by SurvivalLayoutBinding.
                        return new SurvivalLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survival_view is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/survival_download_modal_0".equals(tag)) {
                        return new SurvivalDownloadDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for survival_download_modal is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/survival_install_modal_0".equals(tag)) {
                        return new SurvivalInstallDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for survival_install_modal is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/top_navigation_0".equals(tag)) {
                        // top_navigation is the only layout at index 21 and is bound by
                        // TopNavigationBinding.
                        return new TopNavigationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for top_navigation is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout ID is not in the table, since every index from 1 to 21 has
        // a case that either returns or throws.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before the table is consulted.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a null value.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every layout ends here with null, even a known one with a valid tag, because no binding
        // in this mapper is built from several root views.
        return null;
    }
}
