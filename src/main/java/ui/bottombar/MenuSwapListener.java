/*
 * Runs when a bottom bar menu animation ends. Unless the animation was cancelled, it inflates any
 * pending menu and then sets the ActionMenuView's horizontal translation through
 * MenuTranslateRunnable. The pending menu resource id is read and reset through BarInternals by
 * field name.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuSwapListener extends AnimatorListenerAdapter
{
    /**
     * Set on cancel so that the end callback, which Animator also calls after a cancel, skips both
     * the menu swap and the translation.
     */
    public boolean cancelled;


    public final boolean animate;

    public final BottomAppBar bottomAppBar;

    public final ActionMenuView menuView;

    public final int translationMode;


    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            BottomAppBar bar = bottomAppBar;
            int menuRes = (Integer) BarInternals.get(bar, "pendingMenuResId");
            boolean menuSwapRequired = (menuRes != 0);
            if (menuRes != 0) {
                // Resetting the pending id to 0 before inflating means a later end callback will
                // not inflate the same menu again.
                BarInternals.set(bar, "pendingMenuResId", 0);
                bar.getMenu().clear();
                bar.inflateMenu(menuRes);
            }
            MenuTranslateRunnable translate = new MenuTranslateRunnable(bottomAppBar, menuView, translationMode, animate);
            // A freshly inflated menu needs a layout pass before it can be translated.
            if (menuSwapRequired) {
                menuView.post(translate);
            } else {
                translate.run();
            }
        }
    }


    public MenuSwapListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int translationMode, boolean animate) {
        super();
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.translationMode = translationMode;
        this.animate = animate;
    }
}
