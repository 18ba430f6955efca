/*
 * Gives the Robolectric tests one way to start the app and read its state. launch writes the
 * brightness mode and screen timeout, builds MainActivity through its lifecycle, turns the pager
 * and drains the main looper, so tests start from settled views. sendBattery, idle and advance
 * drive the paused main looper, which runs posted work only when they are called. text, image,
 * field and page read views, fragments and private fields back out.
 */
package com.rennedex.batteryhealthdoctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Starts the app as a user does and sets the device state that Robolectric leaves unset. */
final class AppTestSupport {

    /**
     * No instances; every member is static.
     */
    private AppTestSupport() {
    }

    /**
     * Tests call this before launch or before onResume so the home page's tiles read known values.
     */
    static void setDeviceSettings(int brightnessMode, int screenOffTimeout) {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "screen_brightness_mode", brightnessMode);
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "screen_off_timeout", screenOffTimeout);
    }

    /**
     * Throws SettingNotFoundException when the setting was never written.
     */
    static int setting(String name) throws Settings.SettingNotFoundException {
        return Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(), name);
    }

    /** Launches MainActivity on the device state that a phone holds, and turns to a page. */
    static MainActivity launch(int page) {
        // Manual brightness (0) and a 30 second timeout, which the home page shows as "OFF" and
        // "30s".
        setDeviceSettings(0, 30000);
        // setup() runs create, start, resume and visible, so the pager's first pages exist on
        // return.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page, false);
        // The page change and fragment work post to the main looper; without idling, the new
        // page's views may not exist yet.
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        // Only fragments the pager has attached are listed, so the wanted page must be the current
        // one or a neighbour the pager keeps; the first match is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Sends the sticky battery broadcast that a device keeps, and lets the main looper run. */
    static void sendBattery(int level, int status) {
        // With scale 100 the level is a percent; temperature 345 is in tenths of a degree and
        // voltage 4123 in millivolts, which the home page shows as "34 C" and "4.1 V".
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100).putExtra("status", status)
                .putExtra("temperature", 345).putExtra("voltage", 4123).putExtra("technology", "Li-ion");
        // Sticky, so a receiver registered later still gets the last intent; the idle then
        // delivers it to receivers already registered.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        idle();
    }

    static void idle() {
        // Runs each task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void advance(long millis) {
        // Moves the looper clock forward and runs each delayed task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The resource id that the image shows, or 0 when it shows none. */
    static int image(Activity activity, int id) {
        Drawable drawable = ((ImageView) activity.findViewById(id)).getDrawable();
        // getCreatedFromResId is Robolectric's record of the resource the drawable was loaded
        // from.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    static Object field(Object target, String name) {
        // Reads a private field by name through reflection, so a renamed field breaks these tests
        // at run time, not at compile time.
        return ReflectionHelpers.getField(target, name);
    }
}
