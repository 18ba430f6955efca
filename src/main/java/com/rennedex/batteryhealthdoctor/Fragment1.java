/*
 * Shows a battery dashboard and a row of device-setting toggles, and runs an "optimize" routine
 * that changes those settings. onCreateView inflates the layout, caches the views, registers
 * mBatInfoReceiver for battery-changed broadcasts and sets each toggle's icon and label from the
 * checker methods, and onResume repeats those checks. Each broadcast refreshes the wave gauge, the
 * temperature, voltage and technology labels and both arc charts, and writes the level and
 * charging flag into the "time" preferences. Checking the toggle button calls startprocess, which
 * rewrites system settings, fills the arcs and, three seconds later, restores the gauge and loads
 * an interstitial ad. The receiver, the click handlers and startprocess share the view and state
 * fields, so those views must be cached before the first broadcast arrives.
 */
package com.rennedex.batteryhealthdoctor;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Random;

import me.itangqi.waveloadingview.WaveLoadingView;

public class Fragment1 extends Fragment {
    public static final int BATTERY_PROPERTY_CHARGE_COUNTE = 0;
    SharedPreferences TimingPercentageKeeper;
    private AdView adview;
    AnimationDrawable anim;
    ImageView  animm;
    /**
     * Count drawn on the dynamicArcView2 arc and shown in appsrunning. The receiver sets it from
     * Random, and startprocess sets it to 100 and then, after its delay, to another random value.
     */
    int apps;
    TextView appsrunning;
    ImageView timeouticon;
    ImageView brightness;
    TextView brightnesstext;
    String checkautomatic;
    Context context;
    SharedPreferences.Editor editor;
    long hour;
    ToggleButton imageview;
    ImageView internet;
    TextView internet3g;
    private PublisherInterstitialAd interstitialAd;
    /**
     * Charging state from the latest broadcast, set at the end of onReceive. ischarging gets the
     * value it held before that update.
     */
    boolean isCharging;
    int levelsaver;
    /**
     * Latest battery level from the receiver. The delayed task in startprocess reads it to restore
     * the gauge title. It stays 0 until the first broadcast arrives.
     */
    int levelstore;
    ImageView location;
    TextView locationtext;
    BluetoothAdapter mBluetoothAdapter;
    /**
     * Indices returned by addSeries in createTracks, which stores them again on every call. Both
     * arc views are built by the same three addSeries calls, so the stored values are used as
     * indices for either view.
     */
    private int mSeries1Index;
    private int mSeries1Index2;
    float minutes;
    NetworkInfo networkInfo;
    SharedPreferences preferences;
    int ram;
    TextView ramusage;
    TextView schargingstatus;
    TextView screentime;
    TextView settime;
    ToggleButton start;
    TextView technologyset;
    TextView temperatureset;
    TextView textview;
    Thread thread;
    long time;
    SharedPreferences timecalculatorpreference;
    int timeout;
    ToggleButton tooglebutton;
    Toolbar toolbar;
    TextView voltageset;
    ImageView wifi;
    TextView wifistrength;

    long baterryremaining = 0L;
    long calculatedtime = 0L;
    /**
     * True only when the status extra equals BATTERY_STATUS_CHARGING. A full or discharging
     * battery gives false. It is saved under "2ndbar" and is the default when the toggle listener
     * reads that key back.
     */
    boolean charging = false;
    int check = 0;
    int checkconnection = 0;
    /**
     * Set to 1 when the toggle is checked while the stored charging flag is false. The delayed
     * task in startprocess then puts the "OPTIMIZE" text back on the toggle.
     */
    int counter = 0;
    int checkdelay = 0;
    int checktoogle = 0;
    int count = 0;
    boolean ischarging = false;
    int levelchangechecker = 0;
    int looper = 0;

    /**
     * Handles each battery-changed broadcast. It updates the charging animation, the labels, the
     * gauge and the arcs, and records the level in the "time" preferences under a key chosen by
     * the hour of day.
     */
    BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        int level = -1;
        int scale = -1;
        int temp = -1;
        int voltage = -1;

        public void onReceive(Context context, Intent intent) {
            // The level defaults to 0 if the extra is missing, and it is shown as a percentage as
            // it stands.
            int level = intent.getIntExtra("level", 0);
            Fragment1.this.levelstore = level;

            Fragment1.this.charging = intent.getIntExtra("status", -1) == BatteryManager.BATTERY_STATUS_CHARGING;
            // Unchecking the toggle here fires its checked-change listener with isChecked false,
            // so a broadcast that reports not charging also sets checktoogle.
            if (Fragment1.this.tooglebutton.isChecked() && !Fragment1.this.charging) {
                Fragment1.this.tooglebutton.setChecked(false);
            }
            if (Fragment1.this.charging) {

                // The image resource is cleared so that the animation-list background set next is
                // visible. The try absorbs any failure from the cast or from running the drawable.
                Fragment1.this.animm.setImageResource(0);
                Fragment1.this.animm.setBackgroundResource(R.drawable.animation);
                Fragment1.this.anim = (AnimationDrawable) Fragment1.this.animm.getBackground();
                try {
                    Fragment1.this.anim.run();
                } catch (Exception e) {
                }
            } else {
                try {
                    // anim is still null if no charging broadcast has come since the fragment was
                    // created. In that case stop() throws, and the empty catch absorbs it after
                    // the background has been cleared.
                    Fragment1.this.animm.setBackgroundResource(0);
                    Fragment1.this.animm.setImageResource(0);
                    Fragment1.this.anim.stop();
                } catch (Exception e2) {
                }
            }
            // commit writes synchronously, so a toggle tap that follows this broadcast reads this
            // charging value from "2ndbar".
            context.getSharedPreferences("time", Context.MODE_PRIVATE).edit().putBoolean("2ndbar", Fragment1.this.charging).commit();
            int temp = intent.getIntExtra("temperature", 0);
            int voltage = intent.getIntExtra("voltage", 0);
            // If the extra is missing, technology is null and the label shows the text "null ".
            String technology = intent.getExtras().getString("technology");

            // These views are looked up through the activity on every broadcast rather than cached
            // from rootView, so they must be in the activity's current view hierarchy.
            Fragment1.this.temperatureset = (TextView) Fragment1.this.getActivity().findViewById(R.id.temperature);
            // The temperature extra is in tenths of a degree Celsius. Integer division drops the
            // fraction, so 315 shows as "31 C".
            Fragment1.this.temperatureset.setText((temp / 10) + " C");
            Fragment1.this.voltageset = (TextView) Fragment1.this.getActivity().findViewById(R.id.voltage);
            // The voltage extra is in millivolts. 4123 becomes 4.123, and setScale with HALF_UP
            // rounding turns it into "4.1 V".
            float voltage2 = voltage / 1000.0f;
            Log.e("Check temperature", voltage2 + "");
            Fragment1.this.voltageset.setText(BigDecimal.valueOf(voltage2).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + " V");
            Fragment1.this.technologyset = (TextView) Fragment1.this.getActivity().findViewById(R.id.capacity);
            Fragment1.this.technologyset.setText(technology + " ");
            Fragment1.this.ramusage = (TextView) Fragment1.this.getActivity().findViewById(R.id.ramusage);
            Fragment1.this.appsrunning = (TextView) Fragment1.this.getActivity().findViewById(R.id.runningapps);

            // The gauge is rebuilt on every broadcast.
            WaveLoadingView mWaveLoadingView2 = (WaveLoadingView) Fragment1.this.getActivity().findViewById(R.id.arc_progress);
            mWaveLoadingView2.setShapeType(WaveLoadingView.ShapeType.CIRCLE);
            // createTracks deletes and re-adds every series on both arcs, so each broadcast
            // restarts their animations from zero and resets the stored series indices.
            Fragment1.this.createTracks(R.id.dynamicArcView5, new BounceInterpolator(), Color.parseColor("#4584EE"));
            Fragment1.this.createTracks(R.id.dynamicArcView2, new BounceInterpolator(), Color.parseColor("#DB0B85"));
            Random random2 = new Random();
            // nextInt(7) returns 0 to 6, so apps falls in 10 to 16. nextInt(11) returns 0 to 10,
            // so ram falls in 60 to 70. Both are redrawn with new values on each broadcast.
            Fragment1.this.apps = random2.nextInt(7) + 10;
            Fragment1.this.ram = random2.nextInt(11) + 60;
            Fragment1.this.ramusage.setText(Fragment1.this.ram + "%");
            Fragment1.this.appsrunning.setText("" + Fragment1.this.apps);
            ((DecoView) Fragment1.this.getActivity().findViewById(R.id.dynamicArcView2)).addEvent(new DecoEvent.Builder(Fragment1.this.apps).setIndex(Fragment1.this.mSeries1Index).setDelay(1000).build());
            ((DecoView) Fragment1.this.getActivity().findViewById(R.id.dynamicArcView5)).addEvent(new DecoEvent.Builder(Fragment1.this.ram).setIndex(Fragment1.this.mSeries1Index).setDelay(1000).build());
            mWaveLoadingView2.setCenterTitle(level + "%");
            mWaveLoadingView2.setCenterTitleColor(Color.WHITE);
            // The gauge is given 100 minus the level, so a level of 80 sets progress 20.
            mWaveLoadingView2.setProgressValue(100 - level);
            mWaveLoadingView2.setBorderWidth(10.0f);
            mWaveLoadingView2.setAmplitudeRatio(10);
            mWaveLoadingView2.setWaveColor(Color.parseColor("#0BB902"));
            mWaveLoadingView2.setBorderColor(Color.parseColor("#36474E"));
            // Re-read on every broadcast. The stored "time" value comes from outside this class,
            // because nothing here writes it.
            Fragment1.this.timecalculatorpreference = Fragment1.this.getActivity().getSharedPreferences("LEVEL", Context.MODE_PRIVATE);
            // "4thbar" gets the level on every broadcast, whatever the hour. Between 19 and 23 the
            // hour branch below writes the same value again.
            context.getSharedPreferences("time", Context.MODE_PRIVATE).edit().putInt("4thbar", level).commit();
            Fragment1.this.ischarging = Fragment1.this.isCharging;
            if (intent.getIntExtra("status", -1) != BatteryManager.BATTERY_STATUS_CHARGING) {
                // "time" in prefs "LEVEL" is a millisecond count stored as a float. The cast
                // applies before the division, so 5400000 gives hour 1, and minutes becomes 1.5 -
                // 1 = 0.5, a fraction of an hour rather than a count of minutes. All three branches
                // compute the same two values.
                Fragment1.this.hour = (long) Fragment1.this.timecalculatorpreference.getFloat("time", 0.0f) / 3600000L;
                Fragment1.this.minutes = (Fragment1.this.timecalculatorpreference.getFloat("time", 0.0f) / 3600000.0f) - Fragment1.this.hour;
            } else if (level < 90) {
                Fragment1.this.hour = (long) Fragment1.this.timecalculatorpreference.getFloat("time", 0.0f) / 3600000L;
                Fragment1.this.minutes = (Fragment1.this.timecalculatorpreference.getFloat("time", 0.0f) / 3600000.0f) - Fragment1.this.hour;
            } else {
                Fragment1.this.hour = (long) Fragment1.this.timecalculatorpreference.getFloat("time", 0.0f) / 3600000L;
                Fragment1.this.minutes = (Fragment1.this.timecalculatorpreference.getFloat("time", 0.0f) / 3600000.0f) - Fragment1.this.hour;
            }
            Log.e("Check time in hours", (Fragment1.this.timecalculatorpreference.getFloat("time", 0.0f) / 3600000.0f) + "");
            Fragment1.this.levelsaver = level;
            intent.getIntExtra("plugged", 0);
            int status = intent.getIntExtra("status", -1);
            int hour2 = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // HOUR_OF_DAY runs from 0 to 23. Hours 0-6 store the level under "istbar",
            // 7-12 only log, 13-18 store under "3rdbar" and 19-23 under "4thbar".
            if (hour2 >= 0 && hour2 <= 6) {
                context.getSharedPreferences("time", Context.MODE_PRIVATE).edit().putInt("istbar", level).commit();
            } else if (hour2 > 6 && hour2 <= 12) {
                Log.e("Time is this", hour2 + "");
            } else if (hour2 <= 12 || hour2 > 18) {
                if (hour2 > 18 && hour2 <= 23) {
                    context.getSharedPreferences("time", Context.MODE_PRIVATE).edit().putInt("4thbar", level).commit();
                }
            } else {
                context.getSharedPreferences("time", Context.MODE_PRIVATE).edit().putInt("3rdbar", level).commit();
            }
            Fragment1.this.ischarging = Fragment1.this.isCharging;
            // After this line, isCharging reflects the current broadcast and ischarging holds the
            // previous one.
            Fragment1.this.isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
        }
    };
    long reaminingbatterytiming = 0L;
    /**
     * Step in the screen-timeout tap cycle, from 0 to 5. It starts at 0, so the first tap sets 15
     * s whatever the system value is.
     */
    int screentimeout = 0;
    float test = 4.0F;

    /**
     * Sets Bluetooth off, Wi-Fi on, a one-minute screen timeout and manual brightness, and updates
     * the matching icons and labels. If any call throws, the outer catch ends the method and the
     * remaining steps are skipped without notice.
     */
    public void end() {
        try {
            BluetoothAdapter mBluetoothAdapter2 = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter2 != null && mBluetoothAdapter2.isEnabled()) {
                mBluetoothAdapter2.disable();
            }
            ((WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
            this.wifi.setImageResource(R.mipmap.wifi_on);
            this.wifistrength.setText("ON");
            // timeoutChecker is called for its label side effect, and the label is then
            // overwritten with "1m". Both branches write 60000 ms, and only the first guards that
            // write with its own try.
            if (timeoutChecker()) {
                this.timeouticon.setImageResource(R.mipmap.timeout_on);
                try {
                    Settings.System.putInt(getActivity().getContentResolver(), "screen_off_timeout", 60000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.screentime.setText("1m");
            } else {
                this.timeouticon.setImageResource(R.mipmap.timeout_on);
                Settings.System.putInt(getActivity().getContentResolver(), "screen_off_timeout", 60000);
                this.screentime.setText("1m");
            }
            if (LocationChecker()) {
                this.location.setImageResource(R.mipmap.location_on);
                this.locationtext.setText("ON");
            } else {
                this.location.setImageResource(R.mipmap.location_off);
                this.locationtext.setText("OFF");
            }
            // SCREEN_BRIGHTNESS_MODE_MANUAL is the mode that brightnessChecker reports as false,
            // so the "OFF" label matches it.
            Settings.System.putInt(getActivity().getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            this.brightness.setImageResource(R.mipmap.dim_brightness);
            this.brightnesstext.setText("OFF");
        } catch (Exception e2) {
        }
    }

    /**
     * Inflates frag1, caches the views used by the receiver and the handlers, registers the
     * battery receiver, sets each toggle's initial state and attaches the tap handlers when the
     * stored flag allows.
     */
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frag1, container, false);
        // animm and tooglebutton are cached before the receiver is registered, because onReceive
        // uses both.
        Fragment1.this.animm = (ImageView) rootView.findViewById(R.id.plug);
        // Kept for building the interstitial ad in startprocess's delayed task.
        this.context = getActivity();


        this.adview = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adview.loadAd(adRequest);
        this.adview.setAdListener(new AdListener() {
            public void onAdOpened() {
            }
        });

        this.textview = (TextView) rootView.findViewById(R.id.textView);
        this.toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);

        this.wifistrength = (TextView) rootView.findViewById(R.id.textwifi);
        this.brightnesstext = (TextView) rootView.findViewById(R.id.brightnesstext);
        this.timeouticon = (ImageView) rootView.findViewById(R.id.bluetooth);
        this.wifi = (ImageView) rootView.findViewById(R.id.wifi);
        this.brightness = (ImageView) rootView.findViewById(R.id.brightness);
        this.location = (ImageView) rootView.findViewById(R.id.location);
        this.internet = (ImageView) rootView.findViewById(R.id.internet);
        this.locationtext = (TextView) rootView.findViewById(R.id.locationtext);
        this.screentime = (TextView) rootView.findViewById(R.id.screentime);

        // The receiver calls isChecked and setChecked on this button, so it must be set before
        // registration below.
        this.tooglebutton = (ToggleButton) rootView.findViewById(R.id.togglebutton);
        this.internet3g = (TextView) rootView.findViewById(R.id.internet3g);

        try {
            // BATTERY_CHANGED is a sticky broadcast, so a receiver registered for it is also sent
            // the current battery state without waiting for a change.
            getActivity().registerReceiver(this.mBatInfoReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            try {
                // Each checker runs here inside its own try, only for its side effects on the
                // labels. The same checkers run again below without a try, so an exception there
                // leaves onCreateView.
                LocationChecker();
            } catch (Exception e) {
            }
            try {
                wifiChecker();
            } catch (Exception e2) {
            }
            try {
                timeoutChecker();
            } catch (Exception e3) {
            }
            try {
                mobileDataChecker();
            } catch (Exception e4) {
            }
            brightnessChecker();
        } catch (Exception e5) {
        }

        this.timecalculatorpreference = getActivity().getSharedPreferences("LEVEL", Context.MODE_PRIVATE);

        // timeoutChecker also writes the current timeout into the screentime label, so the icon
        // and the text come from one reading of the setting.
        if (timeoutChecker()) {
            this.timeouticon.setImageResource(R.mipmap.timeout_on);
        } else {
            this.timeouticon.setImageResource(R.mipmap.timeout_off);
        }

        if (wifiChecker()) {
            this.wifistrength.setText("ON");
            this.wifi.setImageResource(R.mipmap.wifi_on);
        } else {
            this.wifi.setImageResource(R.mipmap.wifi_off);
            this.wifistrength.setText("OFF");
        }

        if (LocationChecker()) {
            this.locationtext.setText("ON");
            this.location.setImageResource(R.mipmap.location_on);
        } else {
            this.locationtext.setText("OFF");
            this.location.setImageResource(R.mipmap.location_off);
        }
        // mobileDataChecker already sets this icon and label itself, and the branch sets the same
        // values again.
        if (mobileDataChecker()) {
            this.internet.setImageResource(R.mipmap.mobile_on);
            this.internet3g.setText("ON");
        } else {
            this.internet.setImageResource(R.mipmap.mobile_off);
            this.internet3g.setText("OFF");
        }
        if (brightnessChecker()) {
            this.brightness.setImageResource(R.mipmap.full_brightness);
            this.brightnesstext.setText("ON");
        } else {
            this.brightness.setImageResource(R.mipmap.dim_brightness);
            this.brightnesstext.setText("OFF");
        }

        SharedPreferences settings = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        // The handlers are attached only when "your_int_key" in "your_prefs" is 1, which is also
        // the default when the key is absent. Any other value clears all six listeners.
        if (settings.getInt("your_int_key", 1) == 1) {
            // Each tap writes the next timeout in the cycle 15 s, 30 s, 1 m, 2 m, 5 m, 15 m and
            // then returns to step 0. timeoutChecker then rewrites the label from the value
            // actually stored, so a failed write shows the old timeout.
            this.timeouticon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (Fragment1.this.screentimeout == 0) {
                        try {
                            // Only this first step swallows a failed write silently. Every later
                            // step opens the system settings screen instead.
                            Settings.System.putInt(Fragment1.this.getActivity().getContentResolver(), "screen_off_timeout", 15000);
                        } catch (Exception e) {
                        }
                        // The step advances even when the write failed, so the next tap moves on
                        // to the next value in the cycle.
                        Fragment1.this.screentimeout = 1;
                        Fragment1.this.screentime.setText("15s");
                        // timeoutChecker returns true only for 60 s or more, so the 15 s and 30 s
                        // steps show timeout_off.
                        if (Fragment1.this.timeoutChecker()) {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_on);
                        } else {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_off);
                        }
                    } else if (Fragment1.this.screentimeout == 1) {
                        try {
                            Settings.System.putInt(Fragment1.this.getActivity().getContentResolver(), "screen_off_timeout", 30000);
                        } catch (Exception e2) {
                            Fragment1.this.startActivity(new Intent("android.settings.SETTINGS"));
                        }
                        Fragment1.this.screentimeout = 2;
                        Fragment1.this.screentime.setText("30s");
                        if (Fragment1.this.timeoutChecker()) {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_on);
                        } else {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_off);
                        }
                    } else if (Fragment1.this.screentimeout == 2) {
                        try {
                            Settings.System.putInt(Fragment1.this.getActivity().getContentResolver(), "screen_off_timeout", 60000);
                        } catch (Exception e3) {
                            Fragment1.this.startActivity(new Intent("android.settings.SETTINGS"));
                        }
                        Fragment1.this.screentimeout = 3;
                        Fragment1.this.screentime.setText("1m");
                        if (Fragment1.this.timeoutChecker()) {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_on);
                        } else {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_off);
                        }
                    } else if (Fragment1.this.screentimeout == 3) {
                        try {
                            Settings.System.putInt(Fragment1.this.getActivity().getContentResolver(), "screen_off_timeout", 120000);
                        } catch (Exception e4) {
                            Fragment1.this.startActivity(new Intent("android.settings.SETTINGS"));
                        }
                        Fragment1.this.screentimeout = 4;
                        Fragment1.this.screentime.setText("2m");
                        if (Fragment1.this.timeoutChecker()) {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_on);
                        } else {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_off);
                        }
                    } else if (Fragment1.this.screentimeout == 4) {
                        try {
                            Settings.System.putInt(Fragment1.this.getActivity().getContentResolver(), "screen_off_timeout", 300000);
                        } catch (Exception e5) {
                            Fragment1.this.startActivity(new Intent("android.settings.SETTINGS"));
                        }
                        Fragment1.this.screentimeout = 5;
                        Fragment1.this.screentime.setText("5m");
                        if (Fragment1.this.timeoutChecker()) {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_on);
                        } else {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_off);
                        }
                    } else if (Fragment1.this.screentimeout == 5) {
                        try {
                            Settings.System.putInt(Fragment1.this.getActivity().getContentResolver(), "screen_off_timeout", 900000);
                        } catch (Exception e6) {
                            Fragment1.this.startActivity(new Intent("android.settings.SETTINGS"));
                        }
                        Fragment1.this.screentimeout = 0;
                        Fragment1.this.screentime.setText("15m");
                        if (Fragment1.this.timeoutChecker()) {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_on);
                        } else {
                            Fragment1.this.timeouticon.setImageResource(R.mipmap.timeout_off);
                        }
                    }
                }
            });
            // Checking the button always runs startprocess. The stored charging flag only decides
            // whether counter is set to 1 first, which makes the delayed task restore the button
            // text.
            this.tooglebutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    if (!isChecked) {
                        try {
                            Fragment1.this.checktoogle = 1;
                        } catch (Exception e) {
                        }
                    } else {
                        // Reads the flag that the receiver last committed. The current charging
                        // field is used only when the key has never been written.
                        boolean storedCharging = Fragment1.this.getActivity().getSharedPreferences("time", Context.MODE_PRIVATE).getBoolean("2ndbar", Fragment1.this.charging);
                        try {
                            if (storedCharging) {
                                Fragment1.this.startprocess();
                            } else {
                                Fragment1.this.counter = 1;
                                Fragment1.this.startprocess();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            });
            // Flips the Wi-Fi radio from the state wifiChecker reports. The icon and label are set
            // before setWifiEnabled, so they change even if that call has no effect.
            this.wifi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    WifiManager wifimgr;
                    try {
                        if (Fragment1.this.wifiChecker()) {
                            wifimgr = (WifiManager) Fragment1.this.getActivity().getSystemService(Context.WIFI_SERVICE);
                            Fragment1.this.wifi.setImageResource(R.mipmap.wifi_off);
                            wifimgr.setWifiEnabled(false);
                            Fragment1.this.wifistrength.setText("OFF");
                            return;
                        }
                        wifimgr = (WifiManager) Fragment1.this.getActivity().getSystemService(Context.WIFI_SERVICE);
                        Fragment1.this.wifi.setImageResource(R.mipmap.wifi_on);
                        wifimgr.setWifiEnabled(true);
                        Fragment1.this.wifistrength.setText("ON");
                    } catch (Exception e) {
                    }
                }
            });
            // brightnessChecker returning true means automatic mode, so a tap switches to manual.
            // Otherwise it switches to automatic. A failed write opens the system settings screen.
            this.brightness.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (Fragment1.this.brightnessChecker()) {
                        try {
                            Settings.System.putInt(Fragment1.this.getActivity().getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                        } catch (Exception e) {
                            Fragment1.this.startActivity(new Intent("android.settings.SETTINGS"));
                        }
                        Fragment1.this.brightness.setImageResource(R.mipmap.dim_brightness);
                        Fragment1.this.brightnesstext.setText("OFF");
                        return;
                    }
                    try {
                        Settings.System.putInt(Fragment1.this.getActivity().getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                        Fragment1.this.brightness.setImageResource(R.mipmap.full_brightness);
                        Fragment1.this.brightnesstext.setText("ON");
                    } catch (Exception e2) {
                        Fragment1.this.startActivity(new Intent("android.settings.SETTINGS"));
                    }
                }
            });
            // Both branches do the same thing: open the location settings and read the GPS state
            // again. startActivity returns before the user acts, so the icon shows the state at
            // tap time, and onResume refreshes it when the user comes back.
            this.location.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (Fragment1.this.LocationChecker()) {
                        try {
                            Fragment1.this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        } catch (Exception e) {
                        }
                        if (Fragment1.this.LocationChecker()) {
                            Fragment1.this.location.setImageResource(R.mipmap.location_on);
                            Fragment1.this.locationtext.setText("ON");
                            return;
                        }
                        Fragment1.this.location.setImageResource(R.mipmap.location_off);
                        Fragment1.this.locationtext.setText("OFF");
                        return;
                    }
                    try {
                        Fragment1.this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    } catch (Exception e2) {
                    }
                    if (Fragment1.this.LocationChecker()) {
                        Fragment1.this.location.setImageResource(R.mipmap.location_on);
                        Fragment1.this.locationtext.setText("ON");
                        return;
                    }
                    Fragment1.this.location.setImageResource(R.mipmap.location_off);
                    Fragment1.this.locationtext.setText("OFF");
                }
            });
            // Mobile data is not changed here. The icon is refreshed from mobileDataChecker and
            // the general settings screen is opened, and onResume updates the icon again on
            // return.
            this.internet.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (Fragment1.this.mobileDataChecker()) {
                        try {
                            Intent intent = new Intent("android.settings.SETTINGS");
                            if (Fragment1.this.mobileDataChecker()) {
                                Fragment1.this.internet.setImageResource(R.mipmap.mobile_on);
                                Fragment1.this.internet3g.setText("ON");
                            } else {
                                Fragment1.this.internet.setImageResource(R.mipmap.mobile_off);
                                Fragment1.this.internet3g.setText("OFF");
                            }
                            Fragment1.this.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    try {
                        Intent intent2 = new Intent("android.settings.SETTINGS");
                        if (Fragment1.this.mobileDataChecker()) {
                            Fragment1.this.internet.setImageResource(R.mipmap.mobile_on);
                            Fragment1.this.internet3g.setText("ON");
                        } else {
                            Fragment1.this.internet.setImageResource(R.mipmap.mobile_off);
                            Fragment1.this.internet3g.setText("OFF");
                        }
                        Fragment1.this.startActivity(intent2);
                        Log.e("Am here", "yes");
                    } catch (Exception e2) {
                    }
                }
            });
        } else {
            this.timeouticon.setOnClickListener(null);
            this.tooglebutton.setOnCheckedChangeListener(null);
            this.wifi.setOnClickListener(null);
            this.brightness.setOnClickListener(null);
            this.location.setOnClickListener(null);
            this.internet.setOnClickListener(null);
        }
        return rootView;
    }

    private void animator() {
    }

    /**
     * Returns false whenever Wi-Fi is enabled, even if mobile data is also up. Otherwise it
     * returns true only when the active network exists and is connected. It sets the internet icon
     * and label itself before returning.
     */
    private boolean mobileDataChecker() {
        if (wifiChecker()) {
            this.internet.setImageResource(R.mipmap.mobile_off);
            this.internet3g.setText("OFF");
            return false;
        }
        try {
            // If this lookup throws, networkInfo keeps the value from the previous call, which is
            // null on the first call.
            this.networkInfo = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e) {
        }
        if (this.networkInfo == null || !this.networkInfo.isConnected()) {
            this.internet.setImageResource(R.mipmap.mobile_off);
            this.internet3g.setText("OFF");
            return false;
        }
        this.internet.setImageResource(R.mipmap.mobile_on);
        this.internet3g.setText("ON");
        return true;
    }

    /**
     * Returns true for timeouts of 60 s or more and writes a label. For example, 30000 gives "30s"
     * and false, 120000 gives "2m" and true, and 90000 gives "1m" because of integer division.
     */
    private boolean timeoutChecker() {
        try {
            // If the setting is missing, timeout keeps its previous value, which starts at 0 and
            // then reads as "0s".
            this.timeout = Settings.System.getInt(getActivity().getContentResolver(), "screen_off_timeout");
        } catch (Settings.SettingNotFoundException e) {
        }
        if (this.timeout / 1000 < 60) {
            this.screentime.setText((this.timeout / 1000) + "s");
            return false;
        }
        this.screentime.setText((this.timeout / 1000) / 60 + "m");
        return true;
    }

    /**
     * Returns true unless the brightness mode string is "0", which is the manual value.
     */
    private boolean brightnessChecker() {
        try {
            this.checkautomatic = Settings.System.getString(getActivity().getContentResolver(), "screen_brightness_mode");
        } catch (Exception e) {
        }
        // If the setting is absent, getString returns null and this call throws
        // NullPointerException. Only callers that sit inside a try absorb it.
        return !this.checkautomatic.equals("0");
    }

    /**
     * Reports whether the Wi-Fi radio is enabled, not whether it is connected.
     */
    private boolean wifiChecker() {
        return ((WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
    }

    private boolean LocationChecker() {
        // Only the GPS provider is checked, so a device using only network location shows as off.
        return ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled("gps");
    }

    /**
     * Fetches the "LEVEL" preferences before any view exists. The receiver and onCreateView fetch
     * them again.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.timecalculatorpreference = getActivity().getSharedPreferences("LEVEL", Context.MODE_PRIVATE);
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Re-reads every setting when the fragment returns to the foreground, for example after the
     * location or settings screens opened by the tap handlers. mobileDataChecker calls wifiChecker
     * itself, so its result already depends on the Wi-Fi state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.LocationChecker()) {
            this.location.setImageResource(R.mipmap.location_on);
            this.locationtext.setText("ON");
        } else {
            this.location.setImageResource(R.mipmap.location_off);
            this.locationtext.setText("OFF");
        }
        if (this.brightnessChecker()) {
            this.brightness.setImageResource(R.mipmap.full_brightness);
            this.brightnesstext.setText("ON");
        } else {
            this.brightness.setImageResource(R.mipmap.dim_brightness);
            this.brightnesstext.setText("OFF");
        }
        if (this.mobileDataChecker()) {
            this.internet.setImageResource(R.mipmap.mobile_on);
            this.internet3g.setText("ON");
        } else {
            this.internet.setImageResource(R.mipmap.mobile_off);
            this.internet3g.setText("OFF");
        }
        if (this.timeoutChecker()) {
            this.timeouticon.setImageResource(R.mipmap.timeout_on);
        } else {
            this.timeouticon.setImageResource(R.mipmap.timeout_off);
        }
        if (this.wifiChecker()) {
            this.wifistrength.setText("ON");
            this.wifi.setImageResource(R.mipmap.wifi_on);
            return;
        }
        this.wifistrength.setText("OFF");
        this.wifi.setImageResource(R.mipmap.wifi_off);
    }

    public void onDestroy() {
        super.onDestroy();
        if (getActivity().registerReceiver(this.mBatInfoReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED")) != null) {
            try {
                getActivity().unregisterReceiver(this.mBatInfoReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * interstitialAd is null until startprocess's delayed task creates it, and it is set back to
     * null after the ad is shown or closed. The resulting NullPointerException is absorbed here.
     */
    public void onPause() {
        try {
            this.interstitialAd.setAdListener(null);
        } catch (Exception e) {
        }
        super.onPause();
    }

    public void get_email_id() throws Exception {
    }

    /**
     * Puts the device into the optimize state: Bluetooth and Wi-Fi off, automatic brightness, a 20 s
     * timeout, and full arcs labelled "Optimizing". A delayed task then restores the gauge.
     */
    public void startprocess() {
        try {
            this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        } catch (Exception e) {
        }
        // getDefaultAdapter returns null on a device without Bluetooth; the later steps still run.
        if (this.mBluetoothAdapter != null && this.mBluetoothAdapter.isEnabled()) {
            this.mBluetoothAdapter.disable();
        }


        ((WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // The icon and label are set to off whether or not setWifiEnabled took effect.
        this.wifi.setImageResource(R.mipmap.wifi_off);
        this.wifistrength.setText("OFF");


        // Location is not changed by this routine. Only its icon and label are refreshed.
        if (this.LocationChecker()) {
            this.location.setImageResource(R.mipmap.location_on);
            this.locationtext.setText("ON");
        } else {
            this.location.setImageResource(R.mipmap.location_off);
            this.locationtext.setText("OFF");
        }

        try {
            Settings.System.putInt(getActivity().getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } catch (Exception e2) {
        }
        // The label is set to "ON" even if the brightness write above failed.
        this.brightness.setImageResource(R.mipmap.full_brightness);
        this.brightnesstext.setText("ON");

        try {
            // 20000 ms is below the 60 s threshold in timeoutChecker, so timeout_off here matches
            // what that method would show.
            Settings.System.putInt(getActivity().getContentResolver(), "screen_off_timeout", 20000);
        } catch (Exception e4) {
        }

        this.screentime.setText("20s");

        this.timeouticon.setImageResource(R.mipmap.timeout_off);

        WaveLoadingView mWaveLoadingView2 = (WaveLoadingView) getActivity().findViewById(R.id.arc_progress);
        mWaveLoadingView2.setShapeType(WaveLoadingView.ShapeType.CIRCLE);
        createTracks(R.id.dynamicArcView5, new BounceInterpolator(), Color.parseColor("#373E75"));
        createTracks(R.id.dynamicArcView2, new BounceInterpolator(), Color.parseColor("#DB0B85"));
        // A value of 100 fills both arcs. The events target mSeries1Index2, the third series with
        // the 3500 ms spin, as just rebuilt by createTracks.
        this.apps = 100;
        this.ram = 100;
        try {
            this.ramusage.setText("Optimizing");
            this.appsrunning.setText("Optimizing");
            ((DecoView) getActivity().findViewById(R.id.dynamicArcView2)).addEvent(new DecoEvent.Builder(this.apps).setIndex(this.mSeries1Index2).setDelay(100).build());
            ((DecoView) getActivity().findViewById(R.id.dynamicArcView5)).addEvent(new DecoEvent.Builder(this.ram).setIndex(this.mSeries1Index2).setDelay(100).build());
        } catch (Exception e5) {
        }
        mWaveLoadingView2.setCenterTitle("Optimizing");
        mWaveLoadingView2.setBottomTitle("");
        mWaveLoadingView2.setCenterTitleSize(15.0f);
        mWaveLoadingView2.setCenterTitleColor(Color.WHITE);
        mWaveLoadingView2.setBottomTitleColor(Color.WHITE);
        // Progress 0 together with the "Optimizing" title replaces the battery reading until the
        // delayed task puts it back.
        mWaveLoadingView2.setProgressValue(0);
        mWaveLoadingView2.setBorderWidth(10.0f);
        mWaveLoadingView2.setAmplitudeRatio(10);
        mWaveLoadingView2.setWaveColor(Color.parseColor("#0BB902"));
        mWaveLoadingView2.setBorderColor(Color.parseColor("#36474E"));
        // The Handler is created on the calling thread, the main thread when called from the
        // toggle listener, so the task runs there after 3000 ms. It restores the gauge from
        // levelstore as the receiver last set it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    WaveLoadingView mWaveLoadingView2 = (WaveLoadingView) Fragment1.this.getActivity().findViewById(R.id.arc_progress);
                    mWaveLoadingView2.setShapeType(WaveLoadingView.ShapeType.CIRCLE);
                    mWaveLoadingView2.setCenterTitle(Fragment1.this.levelstore + "%");
                    mWaveLoadingView2.setCenterTitleColor(Color.WHITE);
                    mWaveLoadingView2.setCenterTitleSize(35.0f);
                    mWaveLoadingView2.setBottomTitleColor(Color.WHITE);
                    mWaveLoadingView2.setProgressValue(100 - Fragment1.this.levelstore);
                    mWaveLoadingView2.setBorderWidth(10.0f);
                    mWaveLoadingView2.setAmplitudeRatio(10);
                    mWaveLoadingView2.setWaveColor(Color.parseColor("#0BB902"));
                    mWaveLoadingView2.setBorderColor(Color.parseColor("#36474E"));
                } catch (Exception e) {
                }

                try {
                    // The button text is reset only for the not-charging case, and counter is not
                    // set back to 0 afterwards.
                    if (Fragment1.this.counter == 1) {
                        Fragment1.this.tooglebutton.setText("      OPTIMIZE");
                    }
                    Fragment1.this.createTracks(R.id.dynamicArcView5, new BounceInterpolator(), Color.parseColor("#373E75"));
                    Fragment1.this.createTracks(R.id.dynamicArcView2, new BounceInterpolator(), Color.parseColor("#DB0B85"));
                    Random random = new Random();
                    // nextInt(4) returns 0 to 3, so apps falls in 6 to 9. nextInt(11) returns 0 to
                    // 10, so ram falls in 40 to 50, lower than the ranges the receiver uses.
                    Fragment1.this.apps = random.nextInt(4) + 6;
                    Fragment1.this.ram = random.nextInt(11) + 40;
                    Fragment1.this.ramusage.setText(Fragment1.this.ram + "%");
                    Fragment1.this.appsrunning.setText("" + Fragment1.this.apps);
                    ((DecoView) Fragment1.this.getActivity().findViewById(R.id.dynamicArcView2)).addEvent(new DecoEvent.Builder(Fragment1.this.apps).setIndex(Fragment1.this.mSeries1Index).setDelay(1000).build());
                    ((DecoView) Fragment1.this.getActivity().findViewById(R.id.dynamicArcView5)).addEvent(new DecoEvent.Builder(Fragment1.this.ram).setIndex(Fragment1.this.mSeries1Index).setDelay(1000).build());
                    try {
                        // A new interstitial is built on every run, using the context cached in
                        // onCreateView and the ad unit ID from resources.
                        Fragment1.this.interstitialAd = new PublisherInterstitialAd(Fragment1.this.context);
                        Fragment1.this.interstitialAd.setAdUnitId(Fragment1.this.getResources().getString(R.string.interstial_Add));

                    } catch (Exception e2) {
                    }

                    try {
                        Fragment1.this.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
                    } catch (Exception e3) {
                    }

                    // The listener is attached after loadAd has started. If building the ad
                    // failed, interstitialAd is null here and the outer catch absorbs the
                    // exception.
                    Fragment1.this.interstitialAd.setAdListener(new AdListener() {
                        public void onAdLoaded() {
                            if (Fragment1.this.interstitialAd.isLoaded()) {
                                try {
                                    Fragment1.this.interstitialAd.show();


                                    // The field is cleared right after show, so onAdClosed and
                                    // onPause see null afterwards.
                                    Fragment1.this.interstitialAd = null;

                                } catch (Exception e) {
                                }
                            }
                        }

                        public void onAdClosed() {
                            Fragment1.this.interstitialAd = null;
                        }
                    });
                } catch (Exception e2) {
                }
            }
        }, 3000);
    }

    /**
     * Rebuilds the DecoView whose id is k as three 360-degree series: a grey backdrop drawn full
     * and two coloured series that start empty with spins of 5000 ms and 3500 ms. It uses
     * getView(), so it does nothing when the fragment has no view.
     */
    private void createTracks(int k, Interpolator interpolator, int colors) {
        View rootView = getView();
        if (rootView != null) {
            DecoView arcView = (DecoView) rootView.findViewById(k);
            if (arcView != null) {
                arcView.deleteAll();
                arcView.configureAngles(360, 360);
                // The initial value 100 of a 0 to 100 range draws the grey ring full, as the
                // background for the coloured arcs.
                SeriesItem seriesItem1 = new SeriesItem.Builder(Color.parseColor("#36474E")).setRange(0.0f, 100.0f, 100.0f).setLineWidth(12.0f).build();
                SeriesItem seriesItem2 = new SeriesItem.Builder(colors).setRange(0.0f, 100.0f, 0.0f).setInterpolator(interpolator).setLineWidth(12.0f).setSpinDuration(5000).setSpinClockwise(true).setCapRounded(true).build();
                SeriesItem seriesItem3 = new SeriesItem.Builder(colors).setRange(0.0f, 100.0f, 0.0f).setInterpolator(interpolator).setLineWidth(12.0f).setSpinDuration(3500).setSpinClockwise(true).setCapRounded(true).build();
                arcView.addSeries(seriesItem1);
                // The first series is not stored, so DecoEvents aimed at mSeries1Index or
                // mSeries1Index2 move only the coloured series.
                this.mSeries1Index = arcView.addSeries(seriesItem2);
                this.mSeries1Index2 = arcView.addSeries(seriesItem3);
            }
        }
    }
}
