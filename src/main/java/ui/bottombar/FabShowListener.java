package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Counterpart of FabHideListener for the show animation. It clears p0 instead of o0.
 */
public class FabShowListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bottomAppBar;


    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.t0++;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bottomAppBar);
        // Cleared after x so this animator is no longer held once it has finished.
        bottomAppBar.p0 = null;
    }


    public FabShowListener(BottomAppBar bar) {
        super();
        bottomAppBar = bar;
    }
}
