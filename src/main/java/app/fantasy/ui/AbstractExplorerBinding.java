/*
 * Abstract data-binding base for a screen built from an ad image button, a RecyclerView and two
 * nested navigation bindings. The constructor forwards the binding component, root view and local
 * field count to ViewDataBinding and keeps the four references as final fields, so a concrete
 * subclass must pass them in already resolved.
 */
package app.fantasy.ui;

import android.view.View;

public abstract class AbstractExplorerBinding extends androidx.databinding.ViewDataBinding {

    public final app.fantasy.ui.BottomNavigationBinding bottomNavigation;
    public final androidx.appcompat.widget.AppCompatImageView adButton;
    public final androidx.recyclerview.widget.RecyclerView explorerRecycler;
    public final app.fantasy.ui.AbstractTopNavigationBinding topNavigation;

    public AbstractExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView adButton
        , app.fantasy.ui.BottomNavigationBinding bottomNavigation
        , android.widget.TextView explorerLabel
        , androidx.recyclerview.widget.RecyclerView explorerRecycler
        , app.fantasy.ui.AbstractTopNavigationBinding topNavigation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adButton = adButton;
        this.bottomNavigation = bottomNavigation;
        this.explorerRecycler = explorerRecycler;
        this.topNavigation = topNavigation;
    }
}
