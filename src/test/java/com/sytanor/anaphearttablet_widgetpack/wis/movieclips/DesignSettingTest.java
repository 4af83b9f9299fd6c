/*
 * Drives the settings screen under Robolectric with real touch events, then checks the design
 * choice and the link banners. Each test first calls start, which runs the activity and one drawn
 * frame. It then taps with tap and reads the outcome from the clip tree's current frame, the
 * shared int store and the intents the taps start.
 */
package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.sytanor.anaphearttablet_widgetpack.MovieView;
import com.sytanor.anaphearttablet_widgetpack.R;
import com.sytanor.anaphearttablet_widgetpack.wis.SettingActivity;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.zg.graph.libs.zMovieClip;

/**
 * The widget 1005 settings screen. In the default graphics mode the canvas keeps no matrix, so the
 * buttons' touch areas stay in their own coordinates: taps land there.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignSettingTest {
    /** Starts the screen and lets it step and draw one frame. */
    static View start(Class<?> activity) {
        // setup runs the create, start and resume steps, and the show_view view found here is the
        // one every tap is dispatched to.
        View view = Robolectric.buildActivity(activity.asSubclass(android.app.Activity.class)).setup().get()
                .findViewById(R.id.show_view);
        // Advancing the main looper 100 ms runs the work posted during setup that falls within
        // that time, before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Drawing once onto an off-screen bitmap of stage width and 1280 high runs the paint pass
        // before any tap arrives.
        view.draw(new Canvas(Bitmap.createBitmap(MovieView.STAGE_WIDTH, 1280, Bitmap.Config.ARGB_8888)));
        return view;
    }

    /**
     * The up's event time, time + 50, is the time the release interval is measured from.
     */
    static void tap(View view, float x, float y, long time) {
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The store answers -1 when the key was never written.
     */
    private static int storedDesign() {
        return root._root.designSelectClip.getIntData("design");
    }

    @Test
    public void theDesignButtonSwitchesDesignAndTheChoiceStays() {
        // The store is reached through the static context, so the context must be set before
        // setIntData writes design 1 ahead of the screen starting.
        zMovieClip.setContext(RuntimeEnvironment.getApplication());
        new zMovieClip().setIntData("design", 1);
        View view = start(SettingActivity.class);
        // Stored design 1 shows as frame 2.
        assertEquals(2, root._root.designSelectClip._currentframe);

        tap(view, 100, 80, 1000);

        // The tap moves the design from 1 to 2, which shows as frame 3.
        assertEquals(2, storedDesign());
        assertEquals(3, root._root.designSelectClip._currentframe);
        // A second start reads the value back from the store, so the frame-3 choice outlives the
        // first activity.
        start(SettingActivity.class);
        assertEquals(3, root._root.designSelectClip._currentframe);
    }

    @Test
    public void aLinkBannerOpensItsUrlOncePerInterval() {
        View view = start(SettingActivity.class);

        tap(view, 100, 50, 1000);
        Set<String> opened = new HashSet<>();
        // Drains every started intent, and each must be a view intent; the set drops any duplicate
        // URL.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            opened.add(intent.getDataString());
        }
        // Both banners' areas hold the tap here, where they are not mapped apart.
        assertEquals(Set.of("http://links.example/l/2758", "http://links.example/l/2759"), opened);

        // The first up was at 1050, and this one lands at 950 + touch_interval, which is
        // touch_interval - 100 after it, so the release is rejected and nothing opens.
        tap(view, 100, 50, 1000 + Utils.touch_interval - 100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withNoDesignStoredATapChoosesNothing() {
        View view = start(SettingActivity.class);
        // Robolectric gives each test a fresh application, so no design is stored here and the
        // screen shows frame 1.
        assertEquals(1, root._root.designSelectClip._currentframe);

        tap(view, 100, 80, 1000);

        // With no design stored, the tap writes nothing and the store still answers -1.
        assertEquals(-1, storedDesign());
        assertEquals(1, root._root.designSelectClip._currentframe);
    }
}
