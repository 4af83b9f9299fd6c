/*
 * Robolectric runner that starts any one component named by a system property and prints what
 * happened. An activity is built and set up, given a second of main-looper time and, if still
 * shown, drawn. A widget provider gets a widget placed with its declared layout, and its picture
 * is tapped. A receiver gets one broadcast. All kinds then share the same report of toasts,
 * started activities and broadcasts.
 */
package com.sytanor.anaphearttablet_widgetpack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts one component as Android would and prints what came of it. Left out of the plain test run:
 * mvn -B test -Dtest=Start -Dstart=CLASS [-Dextra.KEY=VALUE ...] [-Daction=ACTION]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without -Dstart it starts LivePicker.
        Class<?> component = Class.forName(System.getProperty("start", LivePicker.class.getName()));
        Intent intent = new Intent(app, component);
        for (String key : System.getProperties().stringPropertyNames()) {
            // Each property "extra.KEY" becomes a string extra KEY: substring(6) cuts the
            // six-character prefix, so -Dextra.mode=2 adds mode="2".
            if (key.startsWith("extra.")) intent.putExtra(key.substring(6), System.getProperty(key));
        }
        if (Activity.class.isAssignableFrom(component)) {
            Activity activity = Robolectric.buildActivity((Class<Activity>) component, intent).setup().get();
            // One second of looper time lets posted work run, such as about 24 steps of a
            // MovieView.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("activity " + component.getName() + ", title \"" + activity.getTitle() + "\", "
                    + (activity.isFinishing() ? "finished" : "showing"));
            View content = activity.getWindow().getDecorView();
            // Drawn only when still showing and laid out, since createBitmap rejects a zero width.
            if (!activity.isFinishing() && content.getWidth() > 0) {
                Bitmap screen = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                content.draw(new Canvas(screen));
                // The shadow bitmap's description lists what was drawn into it; the "background:"
                // prefix is dropped.
                System.out.println("screen: " + shadowOf(screen).getDescription().replace("background:", ""));
            }
        } else if (AppWidgetProvider.class.isAssignableFrom(component)) {
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
            // createWidget inflates the layout and calls the provider's onUpdate for the new id.
            int id = widgets.createWidget((Class<AppWidgetProvider>) component, initialLayout(app, component));
            View view = widgets.getViewFor(id);
            System.out.println("widget " + id + " placed: " + view);
            // Only a root ImageView holding a bitmap is described and clicked, which fires its
            // click pending intent.
            ImageView image = view instanceof ImageView ? (ImageView) view : null;
            if (image != null && image.getDrawable() instanceof BitmapDrawable) {
                System.out.println("picture: " + shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription());
                image.performClick();
            }
        } else if (BroadcastReceiver.class.isAssignableFrom(component)) {
            // Receivers are called directly through their no-argument constructor, with
            // BOOT_COMPLETED unless -Daction names another action.
            intent.setAction(System.getProperty("action", Intent.ACTION_BOOT_COMPLETED));
            ((BroadcastReceiver) component.getConstructor().newInstance()).onReceive(app, intent);
            System.out.println("receiver " + component.getName() + " got " + intent.getAction());
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.shownToastCount() > 0) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Each call takes the next started intent off the queue, so the loop drains them all.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started activity: " + started + " " + started.getExtras());
        }
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            System.out.println("broadcast: " + sent + " " + sent.getExtras());
        }
    }

    /** The provider's initialLayout, read from its appwidget-provider meta-data. */
    private static int initialLayout(Application app, Class<?> provider) throws Exception {
        // The receiver's meta-data holds the resource id of its appwidget-provider XML.
        int xml = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider),
                PackageManager.GET_META_DATA).metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        XmlResourceParser parser = app.getResources().getXml(xml);
        // Skips to the first start tag, the provider element, whose android:initialLayout is
        // returned, or 0 when absent.
        while (parser.next() != XmlResourceParser.START_TAG) { }
        return parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
    }
}
