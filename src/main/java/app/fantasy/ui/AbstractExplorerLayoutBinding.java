/*
 * Abstract data-binding base for a description-style screen. It exposes an ad banner frame, a
 * back-arrow frame, the nested bottom navigation binding, a description text, an install frame, an
 * image container and image frame, and label and version texts as final fields. The constructor
 * passes the binding component, root and local field count up to ViewDataBinding and stores each
 * view argument in its field of the same name.
 */
package app.fantasy.ui;

import android.view.View;

public abstract class AbstractExplorerLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout adBannerFrame;
    public final android.widget.FrameLayout backArrowFrame;
    public final app.fantasy.ui.BottomNavigationBinding bottomNavigation;
    public final android.widget.TextView explorerDescriptionText;
    public final android.widget.FrameLayout goToInstallFrame;
    public final android.widget.LinearLayout explorerImagesContainer;
    public final android.widget.FrameLayout explorerImageFrame;
    public final android.widget.TextView explorerLabelText;
    public final android.widget.TextView explorerVersionText;

    /**
     * Parameter order is the contract with subclasses: several arguments are FrameLayouts or
     * TextViews, so a misordered call still compiles and binds the wrong view.
     */
    public AbstractExplorerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adBannerFrame
        , android.widget.FrameLayout backArrowFrame
        , app.fantasy.ui.BottomNavigationBinding bottomNavigation
        , android.widget.TextView explorerDescriptionText
        , android.widget.FrameLayout goToInstallFrame
        , android.widget.LinearLayout explorerImagesContainer
        , android.widget.FrameLayout explorerImageFrame
        , android.widget.TextView explorerLabelText
        , android.widget.TextView explorerVersionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerFrame = adBannerFrame;
        this.backArrowFrame = backArrowFrame;
        this.bottomNavigation = bottomNavigation;
        this.explorerDescriptionText = explorerDescriptionText;
        this.goToInstallFrame = goToInstallFrame;
        this.explorerImagesContainer = explorerImagesContainer;
        this.explorerImageFrame = explorerImageFrame;
        this.explorerLabelText = explorerLabelText;
        this.explorerVersionText = explorerVersionText;
    }
}
