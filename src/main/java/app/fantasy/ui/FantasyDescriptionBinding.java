/*
 * Gives callers direct, final references to the description layout's views (three TextViews, four
 * FrameLayouts, a LinearLayout) and to the binding of its included bottom navigation, so no id
 * lookups are needed later. FantasyDescriptionBindingImpl finds the views and passes them to the
 * constructor.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FantasyDescriptionBinding extends ViewDataBinding {

    public final FrameLayout adBanner;

    public final FrameLayout arrowBack;

    /**
     * The included layout's own binding object, not a view.
     */
    public final BottomNavigationBinding bottomNavigation;

    public final TextView fantasyDescription;

    public final FrameLayout fantasyGoToInstall;

    public final LinearLayout fantasyImages;

    public final FrameLayout fantasyImg1;

    public final TextView fantasyLabel;

    public final TextView fantasyVersion;

    /**
     * Arguments follow alphabetical order of the view ids. Four of them are FrameLayouts, so a
     * caller that swaps two of those still compiles and runs but fills the wrong fields.
     */
    public FantasyDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout adBanner,
                                     FrameLayout arrowBack,
                                     BottomNavigationBinding bottomNavigation,
                                     TextView fantasyDescription,
                                     FrameLayout fantasyGoToInstall,
                                     LinearLayout fantasyImages,
                                     FrameLayout fantasyImg1,
                                     TextView fantasyLabel,
                                     TextView fantasyVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.arrowBack = arrowBack;
        this.bottomNavigation = bottomNavigation;
        this.fantasyDescription = fantasyDescription;
        this.fantasyGoToInstall = fantasyGoToInstall;
        this.fantasyImages = fantasyImages;
        this.fantasyImg1 = fantasyImg1;
        this.fantasyLabel = fantasyLabel;
        this.fantasyVersion = fantasyVersion;
    }
}
