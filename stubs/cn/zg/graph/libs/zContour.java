/*
 * Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: only the members that the
 * converted clips call. Not the original engine.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/** A clip of outlined contours, each painted in its own colour. */
public class zContour extends zMovieClip {
    private final List<Path> paths = new ArrayList<>();
    private int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public zContour() {
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * One path per contour c through the vertices (vx, vy): a line to vertex i, or where li is false
     * a curve whose control is the middle value of (cx, cy)[c][i]; offset by (tx, ty), then scaled.
     */
    public void FormatSharp(float[][] _vx, float[][] _vy, boolean[][] _li, float[][][] _cx, float[][][] _cy,
                            float tx, float ty, int[] outlineColor, float Fscale) {
        paths.clear();
        colors = outlineColor;
        for (int c = 0; c < _vx.length; c++) {
            Path path = new Path();
            path.moveTo((_vx[c][0] + tx) * Fscale, (_vy[c][0] + ty) * Fscale);
            for (int i = 1; i < _vx[c].length; i++) {
                float x = (_vx[c][i] + tx) * Fscale;
                float y = (_vy[c][i] + ty) * Fscale;
                if (_li[c][i]) {
                    path.lineTo(x, y);
                } else {
                    path.quadTo((_cx[c][i][1] + tx) * Fscale, (_cy[c][i][1] + ty) * Fscale, x, y);
                }
            }
            paths.add(path);
        }
    }

    @Override
    public void paint(Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            for (int c = 0; c < paths.size(); c++) {
                paint.setColor(colors[c]);
                paint.setAlpha(Color.alpha(colors[c]) * (alpha * al / 255) / 255);
                Can.drawPath(paths.get(c), paint);
            }
        }
        super.paint(Can, al);
    }
}
