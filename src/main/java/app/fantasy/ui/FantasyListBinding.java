/*
 * Holds final references to the list layout's adButton image and RecyclerView, and to its two
 * included navigation bindings. FantasyListBindingImpl finds them and calls the constructor.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FantasyListBinding extends ViewDataBinding {

    public final AppCompatImageView adButton;

    public final BottomNavigationBinding bottomNavigation;

    public final RecyclerView fantasyRecycler;

    public final AbstractTopNavigationBinding topNavigation;

    /**
     * Arguments follow alphabetical order of the ids, so the included bindings are not adjacent:
     * bottomNavigation comes second and topNavigation last.
     */
    public FantasyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView adButton, BottomNavigationBinding bottomNavigation,
                              TextView fantasyLabel, RecyclerView fantasyRecycler,
                              AbstractTopNavigationBinding topNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adButton = adButton;
        this.bottomNavigation = bottomNavigation;
        this.fantasyRecycler = fantasyRecycler;
        this.topNavigation = topNavigation;
    }
}
