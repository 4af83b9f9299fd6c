/*
 * Robolectric checks of the clock widget. Placing one draws the current date and time and wires a
 * tap to the settings screen. Placing stores design 1 only if no design is stored. One repeating
 * minute alarm updates every placed widget until the provider is disabled.
 */
package com.sytanor.anaphearttablet_widgetpack.wid.ct01005;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.ImageView;

import com.sytanor.anaphearttablet_widgetpack.R;
import com.sytanor.anaphearttablet_widgetpack.wis.SettingActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import cn.zg.graph.libs.zMovieClip;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Widgets are placed through the shadow manager, which runs WidgetProvider.onUpdate.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private int place() {
        return widgets.createWidget(WidgetProvider.class, R.layout.widget_layout_4_2);
    }

    @Test
    public void aPlacedWidgetShowsTheTimeAndATapOpensTheSettings() {
        Calendar now;
        int id;
        // Retries if the minute turned while placing, so the time read matches the time drawn.
        do {
            now = Calendar.getInstance();
            id = place();
        } while (now.get(Calendar.MINUTE) != Calendar.getInstance().get(Calendar.MINUTE));
        DateTimeWidgetClip clock = root._root.dateTimeWidgetClip;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        // Frames count from 1: Calendar.MONTH starts at 0, DAY_OF_WEEK gives Sunday 1, and a digit
        // d shows on frame d+1. On the 23rd at 14:07 the day, hour and minute digits are frames
        // 3,4, 2,5 and 1,8.
        assertArrayEquals(new int[]{now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_WEEK),
                        day / 10 + 1, day % 10 + 1, hour / 10 + 1, hour % 10 + 1, minute / 10 + 1, minute % 10 + 1},
                new int[]{clock.MONTH._currentframe, clock.WEEK._currentframe, clock.DAY01._currentframe,
                        clock.DAY02._currentframe, clock.HOUROFDAY01._currentframe, clock.HOUROFDAY02._currentframe,
                        clock.MINUTE01._currentframe, clock.MINUTE02._currentframe});

        ImageView picture = widgets.getViewFor(id).findViewById(R.id.widget_image);
        String drawn = shadowOf(((BitmapDrawable) picture.getDrawable()).getBitmap()).getDescription();
        // The minute's last digit is image 10 + d, since DigitClip starts at "bi10": minute 07
        // gives bi17.
        assertTrue(drawn, drawn.contains("wid01005_bi" + (10 + minute % 10)) && drawn.contains("wid01005_bi0"));

        picture.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void placingAWidgetStoresDesign1OnlyWhenNoneIsStored() {
        // A bare zMovieClip given the application context is used only to read and write the
        // stored "design" value that the provider checks.
        zMovieClip.setContext(app);
        zMovieClip data = new zMovieClip();
        place();
        // Nothing was stored, so getIntData gave -1 and onUpdate wrote 1.
        assertEquals(1, data.getIntData("design"));

        data.setIntData("design", 2);
        place();
        assertEquals(2, data.getIntData("design"));
    }

    @Test
    public void aMinuteAlarmUpdatesTheWidgetsUntilTheLastGoes() {
        int first = place();
        int second = place();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Both placements use one PendingIntent, equal by request code 0 and intent, so the second
        // setRepeating replaces the first and FLAG_UPDATE_CURRENT gives it both ids.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(DateUtils.MINUTE_IN_MILLIS, alarm.getIntervalMs());
        Intent update = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertArrayEquals(new int[]{first, second}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));

        // The disabled broadcast reaches onDisabled, whose cancel matches the scheduled alarm
        // because extras are ignored when PendingIntents are compared.
        new WidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertNull(alarms.getNextScheduledAlarm());
    }
}
