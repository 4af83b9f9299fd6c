/*
 * Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: only the members that the
 * converted clips call, doing what their callers expect of them. Not the original engine.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.MotionEvent;

import java.util.Random;

/**
 * A clip: a timeline of _totalframes frames, placed on its parent's frames by FormatFrame. Frames
 * count from 1. A clip with no FormatFrame (a root) is always visible.
 */
public class zMovieClip {
    private static Context context;
    private static final Random RANDOM = new Random();

    public int _totalframes = 1;
    public int _currentframe = 1;
    public int CID;
    public int defFlag;
    public zMovieClip _parent;
    public boolean visible = true;
    public int alpha = 255;
    /** The placement shown on the parent's current frame, counted from 0; -1 while absent. */
    public int display;
    public TouchRect touchRect;
    /** The matrix for masks, kept by maskPaint. */
    public Matrix maskMx = new Matrix();
    protected final Matrix matrix = new Matrix();
    private boolean playing = true;
    private int[] frames;
    private float[][] matrices;
    private int[] alphas;

    /** The host hands the engine its Context, for the data, the bitmaps and getURL. */
    public static void setContext(Context host) {
        context = host.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * frames[f-1] places this clip while its parent is on frame f: 0 is absent, k shows it with
     * matrices[k-1] (row-major 3x3) and alphas[k-1].
     */
    public void FormatFrame(int[] frames, float[][] matrices, int[] alphas) {
        this.frames = frames;
        this.matrices = matrices;
        this.alphas = alphas;
    }

    public void init() {
        _currentframe = 1;
        playing = true;
    }

    public void setFlag(int Flag) {
        defFlag = Flag;
    }

    public void script() {
    }

    /** Places the clip for its parent's frame, then steps its own timeline while it plays. */
    public int logic(int Frame, float RATIO) {
        logicG(Frame, RATIO);
        if (playing) {
            _currentframe = _currentframe % _totalframes + 1;
        }
        return _currentframe;
    }

    /** Places the clip for its parent's frame only. */
    public int logicG(int Frame, float RATIO) {
        if (frames != null) {
            int placement = frames[Frame - 1];
            display = placement - 1;
            visible = placement > 0;
            if (visible) {
                matrix.setValues(matrices[placement - 1]);
                alpha = alphas[placement - 1];
            }
        }
        return _currentframe;
    }

    public void stop() {
        playing = false;
    }

    public void gotoAndStop(int frame) {
        _currentframe = frame;
        playing = false;
    }

    /** Ends a paint: the caller saved the canvas, and the clip restores it. */
    public void paint(Canvas Can, int al) {
        Can.restore();
    }

    public void initPaint(Canvas Can) {
        Can.concat(matrix);
    }

    public void maskPaint(Canvas Can, Matrix m) {
        maskMx.set(m);
        maskMx.preConcat(matrix);
    }

    public void onTouchEvent(MotionEvent event) {
    }

    /** Sets the clip's y on its parent's stage. */
    public void _y(float y, float RATIO) {
        float[] values = new float[9];
        matrix.getValues(values);
        values[Matrix.MTRANS_Y] = y;
        matrix.setValues(values);
    }

    /** The stored number, or -1 when none is stored; every clip shares one store. */
    public int getIntData(String key) {
        return data().getInt(key, -1);
    }

    public void setIntData(String key, int value) {
        data().edit().putInt(key, value).apply();
    }

    private static SharedPreferences data() {
        return context.getSharedPreferences("zMovieClip", Context.MODE_PRIVATE);
    }

    /** Opens url in the browser. */
    public void getURL(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** 0 to n-1. */
    public int random(int n) {
        return RANDOM.nextInt(n);
    }
}
