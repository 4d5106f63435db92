/*
 * Abstract data-binding base for an install dialog, holding an ad banner frame, a close frame and
 * an install frame, plus a static inflate helper that builds the concrete binding from the
 * fantasy_install_modal layout.
 */
package app.fantasy.ui;

import android.view.View;

public abstract class AbstractFantasyInstallDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout adBanner;
    public final android.widget.FrameLayout closeButtonFrame;
    public final android.widget.FrameLayout installButtonFrame;

    public AbstractFantasyInstallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adBannerFrame
        , android.widget.FrameLayout closeButtonFrame
        , android.widget.FrameLayout installButtonFrame
        , android.widget.TextView fantasyLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBannerFrame;
        this.closeButtonFrame = closeButtonFrame;
        this.installButtonFrame = installButtonFrame;
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Delegates to ViewDataBinding.inflateInternal with no binding component. The result is cast
     * to this type, so a ClassCastException follows if that layout is bound to a different class;
     * attachToRoot true adds the inflated view to root.
     */
    public static AbstractFantasyInstallDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AbstractFantasyInstallDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.teltavel.minecraft.mods.roleplay.R.layout.fantasy_install_modal, root, attachToRoot, null);
    }
}
