/*
 * Gives callers final references to the detail layout's views and to its included bottom
 * navigation binding. These are the name and version texts, the second instruction text, four
 * download frames with matching text views, an image frame, and the arrowBack and adBanner frames.
 * FantasyDetailBindingImpl finds the views and passes them in once, so the references never change
 * afterwards.
 */
package app.fantasy.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FantasyDetailBinding extends ViewDataBinding {

    public final FrameLayout adBanner;

    public final FrameLayout arrowBack;

    /**
     * The included layout's own binding, not a view.
     */
    public final BottomNavigationBinding bottomNavigation;

    /**
     * fantasyDownload1 to 4 pair by number with fantasyDownloadText1 to 4. In the slot map each
     * frame sits right after its text: 10 after 9, and so on up to 16 after 15.
     */
    public final FrameLayout fantasyDownload1;

    public final FrameLayout fantasyDownload2;

    public final FrameLayout fantasyDownload3;

    public final FrameLayout fantasyDownload4;

    public final TextView fantasyDownloadText1;

    public final TextView fantasyDownloadText2;

    public final TextView fantasyDownloadText3;

    public final TextView fantasyDownloadText4;

    public final FrameLayout fantasyImg1;

    public final TextView fantasyInstruction2;

    public final TextView fantasyName;

    public final TextView fantasyVersion;

    /**
     * Arguments follow alphabetical order of the ids, not screen order. Many share a type (nine
     * TextViews, seven FrameLayouts), so a swapped pair still compiles and runs but fills the
     * wrong fields.
     */
    public FantasyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout adBanner,
                                FrameLayout arrowBack,
                                BottomNavigationBinding bottomNavigation,
                                FrameLayout fantasyDownload1,
                                FrameLayout fantasyDownload2,
                                FrameLayout fantasyDownload3,
                                FrameLayout fantasyDownload4,
                                TextView fantasyDownloadText1,
                                TextView fantasyDownloadText2,
                                TextView fantasyDownloadText3,
                                TextView fantasyDownloadText4,
                                LinearLayout fantasyDownloads,
                                FrameLayout fantasyImg1,
                                TextView fantasyInstruction1,
                                TextView fantasyInstruction2,
                                TextView fantasyLabel,
                                TextView fantasyName,
                                TextView fantasyVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.arrowBack = arrowBack;
        this.bottomNavigation = bottomNavigation;
        this.fantasyDownload1 = fantasyDownload1;
        this.fantasyDownload2 = fantasyDownload2;
        this.fantasyDownload3 = fantasyDownload3;
        this.fantasyDownload4 = fantasyDownload4;
        this.fantasyDownloadText1 = fantasyDownloadText1;
        this.fantasyDownloadText2 = fantasyDownloadText2;
        this.fantasyDownloadText3 = fantasyDownloadText3;
        this.fantasyDownloadText4 = fantasyDownloadText4;
        this.fantasyImg1 = fantasyImg1;
        this.fantasyInstruction2 = fantasyInstruction2;
        this.fantasyName = fantasyName;
        this.fantasyVersion = fantasyVersion;
    }
}
