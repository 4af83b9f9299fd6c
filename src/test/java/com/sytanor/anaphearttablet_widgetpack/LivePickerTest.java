/*
 * Robolectric checks of LivePicker. With an activity registered for the live wallpaper chooser
 * action, it starts that chooser, toasts which item to pick and finishes; with none registered, it
 * only finishes.
 */
package com.sytanor.anaphearttablet_widgetpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LivePickerTest {
    @Test
    public void startsTheChooserAndNamesTheContent() {
        // Registers an activity for ACTION_LIVE_WALLPAPER_CHOOSER in the shadow package manager,
        // so the intent resolves when LivePicker asks.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "com.android.wallpaper.livepicker";
        chooser.activityInfo.name = "LiveWallpaperActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), chooser);

        // setup() runs the activity through create, start and resume, so whatever LivePicker does
        // on starting has happened before the assertions.
        Activity picker = Robolectric.buildActivity(LivePicker.class).setup().get();

        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                shadowOf(picker).getNextStartedActivity().getAction());
        assertEquals("Choose \"Content 1004\" from the list", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void withoutAChooserItOnlyFinishes() {
        // No resolve info is added here, so the chooser intent resolves to nothing.
        Activity picker = Robolectric.buildActivity(LivePicker.class).setup().get();

        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(picker.isFinishing());
    }
}
