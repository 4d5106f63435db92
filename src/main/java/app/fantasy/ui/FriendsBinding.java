/*
 * Gives callers final references to the friends layout's views and to its included bottom
 * navigation binding. These are the block frames and download buttons, the share block with its
 * btnShare frame, the adButton image and the adBanner frame. FriendsBindingImpl finds the views
 * and passes them to the constructor once.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FriendsBinding extends ViewDataBinding {

    public final FrameLayout adBanner;

    public final AppCompatImageView adButton;

    /**
     * The included layout's own binding, not a view.
     */
    public final BottomNavigationBinding bottomNavigation;

    public final FrameLayout btnShare;

    public final FrameLayout friendDecorBlock;

    /**
     * In FriendsBindingImpl each download button sits in the slot right after its block frame, for
     * instance friendDecorBlock at 12 and friendDecorDownload at 13.
     */
    public final AppCompatButton friendDecorDownload;

    public final FrameLayout friendLuckyBlock;

    public final AppCompatButton friendLuckyBlockDownload;

    public final FrameLayout friendMermaidBlock;

    public final FrameLayout friendModBlock;

    public final AppCompatButton friendModDownload;

    public final FrameLayout friendShareBlock;

    public final FrameLayout friendTransportBlock;

    /**
     * Arguments follow case-sensitive alphabetical order of the ids, so friendTransportDownload
     * precedes friendsLabel. With eight FrameLayouts and five AppCompatButtons, a swapped pair
     * still compiles and runs but fills the wrong fields.
     */
    public FriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          FrameLayout adBanner,
                          AppCompatImageView adButton,
                          BottomNavigationBinding bottomNavigation,
                          FrameLayout btnShare,
                          FrameLayout friendDecorBlock,
                          AppCompatButton friendDecorDownload,
                          FrameLayout friendLuckyBlock,
                          AppCompatButton friendLuckyBlockDownload,
                          FrameLayout friendMermaidBlock,
                          AppCompatButton friendMermaidDownload,
                          FrameLayout friendModBlock,
                          AppCompatButton friendModDownload,
                          FrameLayout friendShareBlock,
                          FrameLayout friendTransportBlock,
                          AppCompatButton friendTransportDownload,
                          TextView friendsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.adButton = adButton;
        this.bottomNavigation = bottomNavigation;
        this.btnShare = btnShare;
        this.friendDecorBlock = friendDecorBlock;
        this.friendDecorDownload = friendDecorDownload;
        this.friendLuckyBlock = friendLuckyBlock;
        this.friendLuckyBlockDownload = friendLuckyBlockDownload;
        this.friendMermaidBlock = friendMermaidBlock;
        this.friendModBlock = friendModBlock;
        this.friendModDownload = friendModDownload;
        this.friendShareBlock = friendShareBlock;
        this.friendTransportBlock = friendTransportBlock;
    }
}
