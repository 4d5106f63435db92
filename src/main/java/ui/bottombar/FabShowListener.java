/*
 * Animator listener that keeps a BottomAppBar's internal animation bookkeeping in step, using
 * BarInternals to reach the bar's members by name. Animation start increments
 * animatingModeChangeCounter; animation end calls dispatchAnimationEnd and clears menuAnimator.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabShowListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bottomAppBar;


    @Override
    public void onAnimationStart(Animator animation) {
        BarInternals.set(bottomAppBar, "animatingModeChangeCounter", (Integer) BarInternals.get(bottomAppBar, "animatingModeChangeCounter") + 1);
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        BarInternals.call(bottomAppBar, "dispatchAnimationEnd", new Class<?>[0]);
        BarInternals.set(bottomAppBar, "menuAnimator", null);
    }


    public FabShowListener(BottomAppBar bar) {
        super();
        bottomAppBar = bar;
    }
}
