package app.bottomappbar;

import a6.e_2;

/**
 * Holds start and end scale and alpha, plus a duration.
 */
public final class MotionState extends e_2 implements Cloneable {
    public float startScale;
    public float endScale;
    public float startAlpha;
    public float endAlpha;
    public float duration;
}
