/*
 * Holds a bottom bar's cradle offset, FAB position and translation values as plain mutable fields
 * on an EdgeTreatment.
 */
package ui.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public class BottomBarState extends EdgeTreatment implements Cloneable
{
    public float cradleOffset;
    public float fabX;
    public float fabY;
    public float translationX;
    public float translationY;
}
