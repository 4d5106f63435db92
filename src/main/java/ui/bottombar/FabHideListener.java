package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Listener for the FAB hide animation on the bottom bar. It increments t0 when the animation
 * starts, then calls x and clears o0 when it ends.
 */
public class FabHideListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bottomAppBar;


    @Override
    public void onAnimationStart(Animator animation) {
        // This runs on start, so the count rises even if the animation is later cancelled.
        bottomAppBar.t0++;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bottomAppBar);
        // Cleared after x so this animator is no longer held once it has finished.
        bottomAppBar.o0 = null;
    }


    public FabHideListener(BottomAppBar bar) {
        super();
        bottomAppBar = bar;
    }
}
