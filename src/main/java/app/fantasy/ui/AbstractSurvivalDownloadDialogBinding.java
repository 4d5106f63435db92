/*
 * Abstract data-binding base for a download prompt that keeps a content frame and the download and
 * no text views as final fields. The constructor takes five views in fixed positional order and
 * hands the binding component, root and local field count to ViewDataBinding.
 */
package app.fantasy.ui;

public abstract class AbstractSurvivalDownloadDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout contentFrame;
    public final android.widget.TextView downloadText;
    public final android.widget.TextView noText;

    public AbstractSurvivalDownloadDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame
        , android.widget.TextView descriptionText
        , android.widget.TextView downloadText
        , android.widget.TextView noText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.downloadText = downloadText;
        this.noText = noText;
    }

    public static final int DEFAULT_FLAGS = 0;
}
