package com.rennedex.batteryhealthdoctor;

import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

/** The device state that every phone holds and Robolectric leaves unset. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    static void setDeviceSettings(int brightnessMode, int screenOffTimeout) {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "screen_brightness_mode", brightnessMode);
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "screen_off_timeout", screenOffTimeout);
    }
}
