/*
 * Sets an ActionMenuView's translationX to the value that the bar's getActionMenuViewTranslationX
 * returns for the stored menu view, translation mode and animate flag. MenuSwapListener either
 * runs it directly or posts it to the menu view.
 */
package ui.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateRunnable implements Runnable
{
    public final boolean animate;

    public final BottomAppBar bottomAppBar;

    public final ActionMenuView menuView;

    public final int translationMode;


    @Override
    public void run() {
        ActionMenuView actionMenuView = menuView;
        // The Integer result is unboxed and widened to float for setTranslationX.
        actionMenuView.setTranslationX((Integer) BarInternals.call(bottomAppBar, "getActionMenuViewTranslationX",
                new Class<?>[]{ActionMenuView.class, int.class, boolean.class}, actionMenuView, translationMode, animate));
    }


    public MenuTranslateRunnable(BottomAppBar bottomAppBar, ActionMenuView menuView, int translationMode, boolean animate) {
        super();
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.translationMode = translationMode;
        this.animate = animate;
    }
}
