/*
 * Drives the home page through its controls and checks both what it shows and the device state it
 * changes: Wi-Fi, Bluetooth, location, two system settings and the "time" shared preferences. Each
 * test starts from launch(0) with Bluetooth turned on, then sends battery broadcasts or clicks and
 * advances the paused main looper so posted and delayed work runs. The gauges are read through
 * their private series, position, centerTitle and progressValue fields, so those names are tied to
 * the views' code.
 */
package com.rennedex.batteryhealthdoctor;

import static com.rennedex.batteryhealthdoctor.AppTestSupport.advance;
import static com.rennedex.batteryhealthdoctor.AppTestSupport.field;
import static com.rennedex.batteryhealthdoctor.AppTestSupport.image;
import static com.rennedex.batteryhealthdoctor.AppTestSupport.sendBattery;
import static com.rennedex.batteryhealthdoctor.AppTestSupport.setting;
import static com.rennedex.batteryhealthdoctor.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;
import java.util.List;

/** The home page's battery readout, quick tiles, optimize toggle and end(). */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    /**
     * Set anew in openHome before each test.
     */
    private MainActivity activity;
    private WifiManager wifi;
    private BluetoothAdapter bluetooth;

    @Before
    public void openHome() {
        activity = AppTestSupport.launch(0);
        wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth starts on so tests can see the toggle and end() turn it off.
        bluetooth.enable();
    }

    private int percent(int id) {
        // Strips the percent sign so "64%" parses to 64; text such as "Optimizing" throws instead.
        return Integer.parseInt(text(activity, id).replace("%", ""));
    }

    private float arcPosition(int id, int index) {
        // Index 1 of an arc view's series is the one that ends at a readout's value; index 0 is
        // checked to end at 100.
        List<?> series = (List<?>) field(activity.findViewById(id), "series");
        return (Float) field(series.get(index), "position");
    }

    private void assertInRange(int low, int high, int value) {
        // The message names the value and both bounds, so a failure shows how far off it was.
        assertTrue(value + " not in " + low + ".." + high, value >= low && value <= high);
    }

    @Test
    public void batteryBroadcastFillsTheReadout() {
        // Level 80 at status 3, which is not the charging status 2 used in the next test.
        sendBattery(80, 3);

        assertEquals("80%", field(activity.findViewById(R.id.arc_progress), "centerTitle"));
        // The title shows 80% while the progress value is 20, the rest up to 100.
        assertEquals(20, field(activity.findViewById(R.id.arc_progress), "progressValue"));
        assertEquals("34 C", text(activity, R.id.temperature));
        assertEquals("4.1 V", text(activity, R.id.voltage));
        // The capacity view shows the technology extra followed by one space.
        assertEquals("Li-ion ", text(activity, R.id.capacity));
        int ram = percent(R.id.ramusage);
        int apps = Integer.parseInt(text(activity, R.id.runningapps));
        assertInRange(60, 70, ram);
        assertInRange(10, 16, apps);
        SharedPreferences time = activity.getSharedPreferences("time", 0);
        // A status other than charging writes false to "2ndbar".
        assertFalse(time.getBoolean("2ndbar", true));
        // "4thbar" must hold 80 whatever the hour, so the level lands there even outside 19 to 23.
        assertEquals(80, time.getInt("4thbar", 0));
        // The level also lands in the bucket of the hour: 0-6, 13-18 and 19-23 each have one.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Traced: at 9 o'clock bucket is null and nothing more is checked; at 15 it is "3rdbar";
        // at 21 it is "4thbar", already checked above.
        String bucket = hour <= 6 ? "istbar" : hour <= 12 ? null : hour <= 18 ? "3rdbar" : "4thbar";
        if (bucket != null) {
            assertEquals(80, time.getInt(bucket, 0));
        }

        // The rebuilt arcs move to the readout's values after the events' delay.
        advance(7000);
        assertEquals(ram, arcPosition(R.id.dynamicArcView5, 1), 0f);
        assertEquals(apps, arcPosition(R.id.dynamicArcView2, 1), 0f);
        // Index 0 of the RAM arc ends at the full 100, whatever the readout.
        assertEquals(100f, arcPosition(R.id.dynamicArcView5, 0), 0f);
    }

    @Test
    public void chargingStartsThePlugAnimation() {
        // Status 2 is charging, which starts the plug's frame animation and writes true to
        // "2ndbar".
        sendBattery(50, 2);

        ImageView plug = (ImageView) activity.findViewById(R.id.plug);
        assertTrue(((AnimationDrawable) plug.getBackground()).isRunning());
        assertTrue(activity.getSharedPreferences("time", 0).getBoolean("2ndbar", false));
    }

    @Test
    public void wifiAndBrightnessTilesToggle() throws Exception {
        // Wi-Fi starts enabled here, so the first click turns it off and the second back on.
        assertTrue(wifi.isWifiEnabled());
        activity.findViewById(R.id.wifi).performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals("OFF", text(activity, R.id.textwifi));
        assertEquals(R.mipmap.wifi_off, image(activity, R.id.wifi));
        activity.findViewById(R.id.wifi).performClick();
        assertTrue(wifi.isWifiEnabled());
        assertEquals("ON", text(activity, R.id.textwifi));

        // The tile reads OFF at launch because launch set manual brightness (0).
        assertEquals("OFF", text(activity, R.id.brightnesstext));
        activity.findViewById(R.id.brightness).performClick();
        // 1 is automatic brightness mode, which the tile shows as ON with the full-brightness
        // image.
        assertEquals(1, setting("screen_brightness_mode"));
        assertEquals("ON", text(activity, R.id.brightnesstext));
        assertEquals(R.mipmap.full_brightness, image(activity, R.id.brightness));
        activity.findViewById(R.id.brightness).performClick();
        assertEquals(0, setting("screen_brightness_mode"));
        assertEquals(R.mipmap.dim_brightness, image(activity, R.id.brightness));
    }

    @Test
    public void timeoutTileCyclesEveryStep() throws Exception {
        // Each click writes the next value; after 900000 it wraps to 15000, and the first click
        // gives 15000 although launch set 30000.
        int[] millis = {15000, 30000, 60000, 120000, 300000, 900000, 15000};
        String[] labels = {"15s", "30s", "1m", "2m", "5m", "15m", "15s"};
        for (int i = 0; i < millis.length; i++) {
            // The timeout tile has the id bluetooth.
            activity.findViewById(R.id.bluetooth).performClick();
            assertEquals(millis[i], setting("screen_off_timeout"));
            assertEquals(labels[i], text(activity, R.id.screentime));
            // Values of a minute or more show timeout_on, shorter ones timeout_off.
            assertEquals(millis[i] >= 60000 ? R.mipmap.timeout_on : R.mipmap.timeout_off, image(activity, R.id.bluetooth));
        }
    }

    @Test
    public void locationAndMobileTilesOpenSettingsAndResumeRereadsTiles() throws Exception {
        // GPS is on, so the location tile must read ON after the click.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled("gps", true);
        activity.findViewById(R.id.location).performClick();
        // The tile opens the system location settings screen instead of switching GPS itself.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("ON", text(activity, R.id.locationtext));

        activity.findViewById(R.id.internet).performClick();
        // The mobile data tile opens the general settings screen, and its label stays OFF.
        assertEquals("android.settings.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("OFF", text(activity, R.id.internet3g));

        // Changes made behind the app's back show once it resumes.
        wifi.setWifiEnabled(false);
        AppTestSupport.setDeviceSettings(1, 120000);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled("gps", false);
        // Calls onResume directly on the live fragment, with no lifecycle change, to make it read
        // every tile again.
        AppTestSupport.page(activity, Fragment1.class).onResume();
        assertEquals("OFF", text(activity, R.id.textwifi));
        assertEquals("ON", text(activity, R.id.brightnesstext));
        // 120000 milliseconds shows as "2m".
        assertEquals("2m", text(activity, R.id.screentime));
        assertEquals("OFF", text(activity, R.id.locationtext));
        assertEquals(R.mipmap.location_off, image(activity, R.id.location));
    }

    @Test
    public void optimizeToggleOptimizesThenRestoresTheGauge() throws Exception {
        // Level 80 first, so the gauge has a value to come back to once optimizing ends.
        sendBattery(80, 3);
        // Cleared so the Ads log check below sees only what follows the toggle.
        ShadowLog.clear();
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.togglebutton);
        toggle.performClick();

        assertFalse(bluetooth.isEnabled());
        // The Wi-Fi tile reads OFF, and Wi-Fi is off.
        assertFalse(wifi.isWifiEnabled());
        assertEquals("OFF", text(activity, R.id.textwifi));
        assertEquals(1, setting("screen_brightness_mode"));
        // The toggle writes a 20 second timeout, a value the tile's own click cycle never reaches.
        assertEquals(20000, setting("screen_off_timeout"));
        assertEquals("20s", text(activity, R.id.screentime));
        // While optimizing, all three readouts show the word instead of numbers.
        assertEquals("Optimizing", text(activity, R.id.ramusage));
        assertEquals("Optimizing", text(activity, R.id.runningapps));
        assertEquals("Optimizing", field(activity.findViewById(R.id.arc_progress), "centerTitle"));

        // After 3 seconds of looper time the readouts return with lower values than after a plain
        // broadcast: 6 to 9 apps and 40 to 50% against 10 to 16 and 60 to 70.
        advance(3000);
        assertEquals("80%", field(activity.findViewById(R.id.arc_progress), "centerTitle"));
        assertInRange(6, 9, Integer.parseInt(text(activity, R.id.runningapps)));
        assertInRange(40, 50, percent(R.id.ramusage));
        // The leading spaces are part of the toggle's text.
        assertEquals("      OPTIMIZE", toggle.getText().toString());
        // At least one line has been logged under the "Ads" tag since the clear.
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());

        // Unchecking leaves the optimized settings as they are.
        toggle.performClick();
        assertEquals(20000, setting("screen_off_timeout"));
        assertEquals(1, setting("screen_brightness_mode"));
    }

    @Test
    public void endRestoresEverydaySettings() throws Exception {
        // Starts from the opposite of what end() writes, so each assertion shows a change.
        wifi.setWifiEnabled(false);
        AppTestSupport.setDeviceSettings(1, 15000);

        // end() is called directly on the live home fragment.
        AppTestSupport.page(activity, Fragment1.class).end();

        assertFalse(bluetooth.isEnabled());
        assertTrue(wifi.isWifiEnabled());
        // end() writes a one-minute timeout and manual brightness, and the tiles read "1m" and
        // "OFF".
        assertEquals(60000, setting("screen_off_timeout"));
        assertEquals("1m", text(activity, R.id.screentime));
        assertEquals(0, setting("screen_brightness_mode"));
        assertEquals("OFF", text(activity, R.id.brightnesstext));
        assertEquals(R.mipmap.dim_brightness, image(activity, R.id.brightness));
    }

    @Test
    public void withoutBluetoothTheToggleAndEndStillSetTheirSettings() throws Exception {
        // With no Bluetooth adapter, the toggle and end() must still go on to write their
        // settings.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        sendBattery(80, 3);

        ((ToggleButton) activity.findViewById(R.id.togglebutton)).performClick();
        assertEquals(20000, setting("screen_off_timeout"));
        assertEquals("Optimizing", text(activity, R.id.ramusage));

        AppTestSupport.page(activity, Fragment1.class).end();
        assertTrue(wifi.isWifiEnabled());
        assertEquals(60000, setting("screen_off_timeout"));
        assertEquals(0, setting("screen_brightness_mode"));
    }
}
