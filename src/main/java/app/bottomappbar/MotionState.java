/*
 * Holds start and end scale, start and end alpha, and a duration as public floats.
 */
package app.bottomappbar;

import com.google.android.material.shape.EdgeTreatment;

public final class MotionState extends EdgeTreatment implements Cloneable {
    public float startScale;
    public float endScale;
    public float startAlpha;
    public float endAlpha;
    public float duration;
}
