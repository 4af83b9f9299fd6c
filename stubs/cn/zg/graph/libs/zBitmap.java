/*
 * Stand-in for the clip engine cn.zg.graph.libs, which no registry serves: only the members that the
 * converted clips call. Not the original engine.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A clip that shows one image, named mName; its parent hands it the Bitmap before it paints. */
public class zBitmap extends zMovieClip {
    public String mName;
    public Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public zBitmap(String name) {
        mName = name;
    }

    @Override
    public void paint(Canvas Can, int al) {
        if (visible && bitmap != null) {
            initPaint(Can);
            paint.setAlpha(alpha * al / 255);
            Can.drawBitmap(bitmap, 0, 0, paint);
        }
        super.paint(Can, al);
    }
}
