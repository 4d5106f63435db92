/*
 * Abstract data-binding base that gives typed, final access to the views of a detail screen: an ad
 * banner frame, a back-arrow frame, the nested bottom navigation binding, four download frame and
 * text pairs, an image frame, and name, version and second-instruction texts. A concrete subclass
 * resolves each view and passes it to the constructor, which hands the first three arguments to
 * ViewDataBinding and assigns the rest once.
 */
package app.fantasy.ui;

import android.view.View;

public abstract class AbstractExplorerDetailBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout adBannerFrame;
    public final android.widget.FrameLayout backArrowFrame;
    public final app.fantasy.ui.BottomNavigationBinding bottomNavigation;
    public final android.widget.FrameLayout download1Frame;
    public final android.widget.FrameLayout download2Frame;
    public final android.widget.FrameLayout download3Frame;
    public final android.widget.FrameLayout download4Frame;
    public final android.widget.TextView downloadText1;
    public final android.widget.TextView downloadText2;
    public final android.widget.TextView downloadText3;
    public final android.widget.TextView downloadText4;
    public final android.widget.FrameLayout explorerImageFrame;
    public final android.widget.TextView explorerInstruction2Text;
    public final android.widget.TextView explorerNameText;
    public final android.widget.TextView explorerVersionText;

    /**
     * Arguments are positional and many share a type, so swapping two FrameLayouts or TextViews
     * still compiles and wires the wrong view; a subclass must match this order exactly. Views
     * arrive already cast, and nothing here checks them for null.
     */
    public AbstractExplorerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adBannerFrame
        , android.widget.FrameLayout backArrowFrame
        , app.fantasy.ui.BottomNavigationBinding bottomNavigation
        , android.widget.FrameLayout download1Frame
        , android.widget.FrameLayout download2Frame
        , android.widget.FrameLayout download3Frame
        , android.widget.FrameLayout download4Frame
        , android.widget.TextView downloadText1
        , android.widget.TextView downloadText2
        , android.widget.TextView downloadText3
        , android.widget.TextView downloadText4
        , android.widget.LinearLayout downloadsLayout
        , android.widget.FrameLayout explorerImageFrame
        , android.widget.TextView explorerInstruction1Text
        , android.widget.TextView explorerInstruction2Text
        , android.widget.TextView explorerLabelText
        , android.widget.TextView explorerNameText
        , android.widget.TextView explorerVersionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerFrame = adBannerFrame;
        this.backArrowFrame = backArrowFrame;
        this.bottomNavigation = bottomNavigation;
        // Frame N and text N form one download row: download1Frame goes with downloadText1, and so
        // on up to 4.
        this.download1Frame = download1Frame;
        this.download2Frame = download2Frame;
        this.download3Frame = download3Frame;
        this.download4Frame = download4Frame;
        this.downloadText1 = downloadText1;
        this.downloadText2 = downloadText2;
        this.downloadText3 = downloadText3;
        this.downloadText4 = downloadText4;
        this.explorerImageFrame = explorerImageFrame;
        this.explorerInstruction2Text = explorerInstruction2Text;
        this.explorerNameText = explorerNameText;
        this.explorerVersionText = explorerVersionText;
    }
}
