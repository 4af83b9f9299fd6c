/*
 * Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: only the members that the
 * converted clips call. Not the original engine.
 */
package cn.zg.graph.libs;

import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * A button's touch area. resetRect puts its local bounds in RectF, which the clip then maps to the
 * coordinates that touches come in.
 */
public class TouchRect {
    public RectF RectF = new RectF();
    private final float left;
    private final float right;
    private final float top;
    private final float bottom;
    private boolean pressed;
    private long lastRelease = Long.MIN_VALUE / 2;

    public TouchRect(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public void resetRect() {
        RectF.set(left, top, right, bottom);
    }

    /** A touch going down inside. */
    public boolean onPress(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && inside(event);
    }

    /** Remembers a press that began inside the visible clip, and forgets it when the touch ends. */
    public void onAction(MotionEvent event, zMovieClip clip) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = clip.visible && inside(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;
        }
    }

    /** A touch lifted inside after a press, and not within interval ms of the last release. */
    public boolean onRelease(MotionEvent event, long interval) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP || !pressed || !inside(event)
                || event.getEventTime() - lastRelease < interval) {
            return false;
        }
        lastRelease = event.getEventTime();
        return true;
    }

    private boolean inside(MotionEvent event) {
        return RectF.contains(event.getX(), event.getY());
    }
}
