/*
 * Robolectric checks of content 1004 and the 1007 and 1008 shortcut targets. Boot broadcasts ask
 * the launcher for three shortcuts just once. The 1004 screen scales its movie to the view width
 * and paints both bitmaps. The 1007 and 1008 activities carry their names as titles.
 */
package com.sytanor.anaphearttablet_widgetpack.sht.st01004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sytanor.anaphearttablet_widgetpack.MovieView;
import com.sytanor.anaphearttablet_widgetpack.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortcutContentTest {
    /**
     * Sends a boot broadcast, idles so receivers run, and returns each INSTALL_SHORTCUT request as
     * "name icon class". Clearing the recorded broadcasts keeps each call to what its own boot
     * produced.
     */
    private static List<String> shortcutsAsked(Application app) {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> asked = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (!sent.getAction().equals("com.android.launcher.action.INSTALL_SHORTCUT")) continue;
            Intent.ShortcutIconResource icon = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
            asked.add(sent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME) + " " + icon.resourceName + " "
                    + ((Intent) sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
        }
        shadowOf(app).clearBroadcastIntents();
        return asked;
    }

    @Test
    public void theFirstBroadcastAsksForThreeShortcutsAndLaterOnesForNone() {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = "com.sytanor.anaphearttablet_widgetpack";

        assertEquals(List.of(
                "Content 1004 " + pkg + ":drawable/icon_1004 " + pkg + ".sht.st01004.SettingActivity",
                "Content 1007 " + pkg + ":drawable/icon_1007 " + pkg + ".sht.st01007.Setting",
                "Content 1008 " + pkg + ":drawable/icon_1008 " + pkg + ".sht.st01008.Setting"), shortcutsAsked(app));
        // The "ShortCut" entry of the "Info" preferences leaves its "none" default after the first
        // boot, and the second boot then asks for nothing.
        assertNotEquals("none", app.getSharedPreferences("Info", Context.MODE_PRIVATE).getString("ShortCut", "none"));

        assertEquals(List.of(), shortcutsAsked(app));
    }

    @Test
    public void theContent1004ScreenPlaysItsMovieAtTheScreensWidth() {
        View view = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.show_view);
        // Half a second runs about a dozen steps, at 1000 / 24 = 41 ms each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));

        assertTrue(view.getWidth() > 0);
        // Same integer arithmetic as onMeasure: a 320-wide view is 2740 * 320 / 480 = 1826 high.
        assertEquals(2740 * view.getWidth() / MovieView.STAGE_WIDTH, view.getHeight());
        // root._root holds the last root built, which is the one the activity just played.
        assertTrue(root._root.groupClip.childClip0.visible && root._root.frameClip.childClip.visible);
        String drawn = shadowOf(screen).getDescription();
        // The shadow description names each drawable painted, so both of the movie's bitmaps must
        // appear.
        assertTrue(drawn, drawn.contains("sht01004_bi15") && drawn.contains("sht01004_bi14"));
    }

    @Test
    public void theShortcutTargets1007And1008ShowTheirNames() {
        // Titles come from the manifest labels, as the classes have no code.
        assertEquals("Content 1007", Robolectric.buildActivity(
                com.sytanor.anaphearttablet_widgetpack.sht.st01007.Setting.class).setup().get().getTitle().toString());
        assertEquals("Content 1008", Robolectric.buildActivity(
                com.sytanor.anaphearttablet_widgetpack.sht.st01008.Setting.class).setup().get().getTitle().toString());
    }
}
