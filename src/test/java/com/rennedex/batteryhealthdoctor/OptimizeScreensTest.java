/*
 * Steps the optimize page and the optimizer activity through their timed animations by advancing
 * the paused main looper 10 milliseconds at a time and recording each image or status text seen.
 * record drops consecutive repeats, so a run of frames becomes the order of states, which is
 * compared whole. The optimize page test also checks the device state at the end and that the
 * image becomes clickable again.
 */
package com.rennedex.batteryhealthdoctor;

import static com.rennedex.batteryhealthdoctor.AppTestSupport.advance;
import static com.rennedex.batteryhealthdoctor.AppTestSupport.image;
import static com.rennedex.batteryhealthdoctor.AppTestSupport.setting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The optimize page's animation and the optimizer screen's status text. */
@RunWith(RobolectricTestRunner.class)
public class OptimizeScreensTest {

    /** Appends value unless it repeats the last one. */
    private static <T> void record(List<T> seen, T value) {
        // Compares with the last entry only, so a value that comes back after another one is
        // recorded again.
        if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(value)) {
            seen.add(value);
        }
    }

    @Test
    public void optimizePageStepsThroughItsActionsThenResets() throws Exception {
        MainActivity activity = AppTestSupport.launch(4);
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        BluetoothAdapter.getDefaultAdapter().enable();
        View image = activity.findViewById(R.id.imagepicture);

        // The click starts the run and makes the image unclickable until it resets.
        image.performClick();
        assertFalse(image.isClickable());
        List<Integer> images = new ArrayList<>();
        boolean wifiOnBeforeEnd = true;
        // At most 1.5 seconds of looper time, stopping as soon as the smiley shows.
        for (int t = 0; t < 1500 && image(activity, R.id.imagepicture) != R.drawable.smiley; t += 10) {
            advance(10);
            int shown = image(activity, R.id.imagepicture);
            if (shown == R.drawable.brightness) {
                // Sampled while the brightness image shows, before the smiley: Wi-Fi must still be
                // on and the timeout still 30000, so both change only at the end.
                wifiOnBeforeEnd &= wifi.isWifiEnabled() && setting("screen_off_timeout") == 30000;
            }
            // Frames with no drawable are not recorded.
            if (shown != 0) {
                record(images, shown);
            }
        }

        assertEquals(Arrays.asList(R.drawable.wifi, R.drawable.bluetooth, R.drawable.timeout, R.drawable.brightness,
                R.drawable.smiley), images);
        assertTrue("Wi-Fi and timeout change only at 100", wifiOnBeforeEnd);
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(1, setting("screen_brightness_mode"));
        assertFalse(wifi.isWifiEnabled());
        // Ends with a 15 second timeout, Wi-Fi and Bluetooth off and automatic brightness.
        assertEquals(15000, setting("screen_off_timeout"));
        assertFalse(image.isClickable());

        // Two more seconds bring back the start image and make it clickable again.
        advance(2000);
        assertEquals(R.drawable.opt_circle, image(activity, R.id.imagepicture));
        assertTrue(image.isClickable());
    }

    @Test
    public void optimizePageFinishesWithoutBluetooth() throws Exception {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        MainActivity activity = AppTestSupport.launch(4);
        activity.findViewById(R.id.imagepicture).performClick();

        // Without Bluetooth the run must still reach the smiley within the same 1.5 seconds and
        // write its timeout.
        advance(1500);
        assertEquals(R.drawable.smiley, image(activity, R.id.imagepicture));
        assertEquals(15000, setting("screen_off_timeout"));
    }

    @Test
    public void optimizerStatusFollowsTheArcToCompletion() {
        BatteryOptimizer optimizer = Robolectric.buildActivity(BatteryOptimizer.class).setup().get();
        TextView status = (TextView) optimizer.findViewById(R.id.textPercentage);

        List<String> texts = new ArrayList<>();
        // Ten seconds of looper time in 10 ms steps; empty status text is skipped.
        for (int t = 0; t < 10000; t += 10) {
            advance(10);
            if (status.length() > 0) {
                record(texts, status.getText().toString());
            }
        }

        // The whole sequence must match, down to the final text exactly as written.
        assertEquals(Arrays.asList("Closing Wifi", "Testing", "Almost Finish", "Wait Just a Second",
                "Test Completed sucess fully alex."), texts);
    }
}
