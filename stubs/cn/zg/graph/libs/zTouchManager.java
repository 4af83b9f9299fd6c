/*
 * Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: only the members that the
 * converted clips call. Not the original engine.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Keeps the registered touch clips and draws one where the screen was touched, for its time (in
 * paints), with at most max of each shown at once.
 */
public class zTouchManager {
    public zMovieClip root;
    private final List<Touch> registered = new ArrayList<>();
    private final List<Touch> shown = new ArrayList<>();
    private final Random random = new Random();

    private static class Touch {
        zMovieClip clip;
        int time;
        int max;
        int range;
        float scale;
        float x;
        float y;
    }

    public void RegisterTouch(zMovieClip mc, int time, int max, int tmode, int range, float scale) {
        Touch touch = new Touch();
        touch.clip = mc;
        touch.time = time;
        touch.max = max;
        touch.range = range;
        touch.scale = scale;
        registered.add(touch);
    }

    /** Hands the touch to the clips being shown. */
    public void onTouchEvent(MotionEvent event) {
        for (Touch touch : shown) {
            touch.clip.onTouchEvent(event);
        }
    }

    /** Shows each registered clip where a touch went down, up to range away. */
    public void addTouchToScreen(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        for (Touch kind : registered) {
            int count = 0;
            for (Touch touch : shown) {
                if (touch.clip == kind.clip) count++;
            }
            if (count < kind.max) {
                Touch touch = new Touch();
                touch.clip = kind.clip;
                touch.time = kind.time;
                touch.scale = kind.scale;
                touch.x = event.getX() + (kind.range > 0 ? random.nextInt(2 * kind.range + 1) - kind.range : 0);
                touch.y = event.getY() + (kind.range > 0 ? random.nextInt(2 * kind.range + 1) - kind.range : 0);
                shown.add(touch);
            }
        }
    }

    /** Paints the shown clips at their touches and counts down their time. */
    public void Step(Canvas Can, int al) {
        if (shown.isEmpty()) {
            return;
        }
        Matrix toLocal = new Matrix();
        Can.getMatrix().invert(toLocal);
        for (int i = shown.size() - 1; i >= 0; i--) {
            Touch touch = shown.get(i);
            float[] point = {touch.x, touch.y};
            toLocal.mapPoints(point);
            Can.save();
            Can.translate(point[0], point[1]);
            Can.scale(touch.scale, touch.scale);
            touch.clip.logic(1, 1);
            touch.clip.paint(Can, al);
            if (--touch.time <= 0) shown.remove(i);
        }
    }
}
