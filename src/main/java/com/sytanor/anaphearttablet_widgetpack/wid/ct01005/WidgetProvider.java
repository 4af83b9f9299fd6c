package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.sytanor.anaphearttablet_widgetpack.MovieView;
import com.sytanor.anaphearttablet_widgetpack.R;
import com.sytanor.anaphearttablet_widgetpack.wis.SettingActivity;

/**
 * The clock widget 1005: one frame of the wid.ct01005 movie drawn into its picture, again every
 * minute while a widget is placed; a tap opens the widget's settings screen.
 */
public class WidgetProvider extends AppWidgetProvider {
	/** The movie's stage is MovieView.STAGE_WIDTH x STAGE_HEIGHT. */
	private static final int STAGE_HEIGHT = 240;
	private static final long MINUTE = 60 * 1000;

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		root movie = new root();
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout_4_2);
		views.setImageViewBitmap(R.id.widget_image, MovieView.draw(context, movie, MovieView.STAGE_WIDTH, STAGE_HEIGHT));
		views.setOnClickPendingIntent(R.id.widget_image, PendingIntent.getActivity(context, 0,
				new Intent(context, SettingActivity.class), PendingIntent.FLAG_IMMUTABLE));
		appWidgetManager.updateAppWidget(appWidgetIds, views);
		// The settings screen switches from the stored design, so a placed widget needs one.
		if (movie.getIntData("design") == -1) {
			movie.setIntData("design", 1);
		}
		long now = System.currentTimeMillis();
		int[] placed = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
		alarms(context).setRepeating(AlarmManager.RTC, now - now % MINUTE + MINUTE, MINUTE, update(context, placed));
	}

	@Override
	public void onDisabled(Context context) {
		alarms(context).cancel(update(context, new int[0]));
	}

	private static AlarmManager alarms(Context context) {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	/** The update of the placed widgets that the minute alarm sends. */
	private static PendingIntent update(Context context, int[] appWidgetIds) {
		Intent intent = new Intent(context, WidgetProvider.class)
				.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
