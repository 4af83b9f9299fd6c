package com.sytanor.anaphearttablet_widgetpack;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

import cn.zg.graph.libs.zMovieClip;

/**
 * Player of the movies converted from Flash: steps the root clip about 24 times a second, paints it
 * scaled to the view's width (RATIO = width / STAGE_WIDTH) and passes touches on to it.
 */
public class MovieView extends View {
	/** The width of every movie's stage. */
	public static final int STAGE_WIDTH = 480;
	private static final HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	private zMovieClip movie;
	private int stageHeight;
	private final Runnable step = new Runnable() {
		public void run() {
			movie.logic(1, ratio());
			invalidate();
			postDelayed(this, 1000 / 24);
		}
	};

	public MovieView(Context context, AttributeSet attrs) {
		super(context, attrs);
		zMovieClip.setContext(context);
	}

	/** Plays root on a stage STAGE_WIDTH wide and stageHeight high. */
	public void play(zMovieClip root, int stageHeight) {
		movie = root;
		this.stageHeight = stageHeight;
		requestLayout();
	}

	private float ratio() {
		return (float) getWidth() / STAGE_WIDTH;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		post(step);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(step);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, stageHeight * width / STAGE_WIDTH);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint(movie, canvas, ratio());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		movie.onTouchEvent(event);
		return true;
	}

	private static void paint(zMovieClip root, Canvas canvas, float ratio) {
		canvas.save();
		canvas.scale(ratio, ratio);
		root.paint(canvas, 255);
	}

	/** One frame of root, drawn into a width x height picture at RATIO = width / STAGE_WIDTH. */
	public static Bitmap draw(Context context, zMovieClip root, int width, int height) {
		zMovieClip.setContext(context);
		float ratio = (float) width / STAGE_WIDTH;
		root.logic(1, ratio);
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		paint(root, new Canvas(picture), ratio);
		return picture;
	}

	/** The drawable called name, decoded once and kept; the clips' StaticBitmap classes hand on to it. */
	public static Bitmap getBitmap(String name) {
		Bitmap bitmap = bitmaps.get(name);
		if (bitmap == null) {
			Context context = zMovieClip.getContext();
			Resources resources = context.getResources();
			bitmap = BitmapFactory.decodeResource(resources, resources.getIdentifier(name, "drawable", context.getPackageName()));
			bitmaps.put(name, bitmap);
		}
		return bitmap;
	}
}
