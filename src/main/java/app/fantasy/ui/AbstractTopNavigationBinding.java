/*
 * Abstract data-binding base for a horizontally scrolling tab bar: four frame-and-text pairs
 * inside a HorizontalScrollView, each stored as a final field. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and then assigns every view
 * argument to its field.
 */
package app.fantasy.ui;

import android.view.View;

public abstract class AbstractTopNavigationBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout topFantasyFrame;
    public final android.widget.TextView topFantasyText;
    public final android.widget.FrameLayout topFriendsFrame;
    public final android.widget.TextView topFriendsText;
    public final android.widget.HorizontalScrollView navigationScroll;
    public final android.widget.FrameLayout topExplorerFrame;
    public final android.widget.TextView topExplorerText;
    public final android.widget.FrameLayout topSurvivalFrame;
    public final android.widget.TextView topSurvivalText;

    /**
     * Arguments come in explorer, fantasy, friends, scroll view, survival order, which differs
     * from the field order above. A subclass must follow this parameter list, because swapping two
     * FrameLayout or TextView arguments still compiles.
     */
    public AbstractTopNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout topExplorerFrame
        , android.widget.TextView topExplorerText
        , android.widget.FrameLayout topFantasyFrame
        , android.widget.TextView topFantasyText
        , android.widget.FrameLayout topFriendsFrame
        , android.widget.TextView topFriendsText
        , android.widget.HorizontalScrollView navigationScroll
        , android.widget.FrameLayout topSurvivalFrame
        , android.widget.TextView topSurvivalText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topFantasyFrame = topFantasyFrame;
        this.topFantasyText = topFantasyText;
        this.topFriendsFrame = topFriendsFrame;
        this.topFriendsText = topFriendsText;
        this.topExplorerFrame = topExplorerFrame;
        this.topExplorerText = topExplorerText;
        this.navigationScroll = navigationScroll;
        this.topSurvivalFrame = topSurvivalFrame;
        this.topSurvivalText = topSurvivalText;
    }
}
