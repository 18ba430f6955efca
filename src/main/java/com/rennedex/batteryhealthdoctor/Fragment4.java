/*
 * Runs a one-tap device-settings sequence driven by a DecoView arc animation. onCreateView shows a
 * banner ad only when a network is connected and otherwise removes the ad view; it then draws a
 * full green background arc. Tapping the image disables it and adds a new series, which one event
 * animates from 0 to 100. The series listener maps the arc's position to a step that changes
 * colour and icon, turns Bluetooth off, sets automatic brightness, and at 100 turns Wi-Fi off and
 * sets a 15-second screen timeout. When the event ends the image shows a smiley, and two seconds
 * later the button image returns and taps work again.
 */
package com.rennedex.batteryhealthdoctor;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

public class Fragment4 extends Fragment {

    TextView appClosingText;
    SeriesItem seriesItem;
    View view;
    ImageView image;
    private PublisherInterstitialAd interstitialAd;

    private AdView adview;

    /**
     * Set to 1 when a network was connected while the view was being created, 0 otherwise.
     */
    int checkconnection = 0;

    /**
     * tapping the image runs the optimization animation, which turns off bluetooth and wifi
     * and changes the screen settings
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag4, container, false);
        image = (ImageView) view.findViewById(R.id.imagepicture);
        final DecoView arcView = (DecoView) view.findViewById(R.id.dynamicArcView);
        appClosingText = (TextView) view.findViewById(R.id.textPercentage);


        // Connectivity is checked once, at view creation; a connection that appears later does not
        // load an ad.
        ConnectivityManager cm = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {
            checkconnection = 1;
            adview = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);

            adview.setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {

                }
            });
        } else
        {
            // Removing the ad view from its parent means no empty ad slot stays in the layout when
            // offline.
            View v = view.findViewById(R.id.adView);
            ((ViewGroup) v.getParent()).removeView(v);
        }

        // Full track at 100, visible from the start and drawn at 10f; the progress series added on
        // each tap is drawn at 15f over it.
        arcView.addSeries(new SeriesItem.Builder(Color.parseColor("#0BB902"))
                .setRange(0, 100, 100)
                .setInitialVisibility(true)
                .setLineWidth(10f)
                .build());


        // The try only covers registering the listener; exceptions thrown later inside onClick or
        // its callbacks are not caught by it.
        try {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Blocks repeated taps while the animation runs and clears the image; the
                    // delayed runnable in onEventEnd turns clicking back on.
                    image.setClickable(false);
                    image.setImageResource(0);

                    // Each tap builds and adds its own series starting at 0, and the events below
                    // reach it through the index that addSeries returns.
                    final SeriesItem seriesItem = new SeriesItem.Builder(Color.parseColor("#0BB902"))
                            .setRange(0, 100, 0)
                            .setLineWidth(15f)
                            .build();


                    seriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
                        @Override
                        public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                            // Bands: (0,25] shows the Wi-Fi icon only, (25,45] Bluetooth, (45,65]
                            // the timeout icon, (75,99] brightness, and exactly 100 the final
                            // step; a position in (65,75] or (99,100) matches no band and leaves
                            // the previous icon and colour.
                            if (currentPosition > 0 && currentPosition <= 25) {
                                seriesItem.setColor(Color.parseColor("#6e5cf2"));


                                image.setImageResource(R.drawable.wifi);
                            } else if (currentPosition > 25 && currentPosition <= 45) {
                                seriesItem.setColor(Color.parseColor("#6e5cf2"));
                                image.setImageResource(R.drawable.bluetooth);

                                BluetoothAdapter myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                // The check means disable is requested only while the radio is on;
                                // later frames in this band find it off. A device without Bluetooth
                                // has no adapter and skips the step.
                                if (myBluetoothAdapter != null && myBluetoothAdapter.isEnabled()) {
                                    myBluetoothAdapter.disable();
                                }
                            } else if (currentPosition > 45 && currentPosition <= 65){
                                seriesItem.setColor(Color.parseColor("#22b573"));
                                image.setImageResource(R.drawable.timeout);
                            } else if (currentPosition > 75 && currentPosition <= 99) {
                                seriesItem.setColor(Color.parseColor("#22b573"));

                                image.setImageResource(R.drawable.brightness);


                                // Runs on every frame in this band; writing system settings can
                                // throw, for example without permission to modify them, and the
                                // catch ignores that.
                                try {
                                    Settings.System.putInt(getActivity().getContentResolver(),
                                            Settings.System.SCREEN_BRIGHTNESS_MODE,
                                            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                                } catch (Exception e) {

                                }

                            } else if (currentPosition == 100) {

                                try {
                                    WifiManager wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
                                    // A failure here, such as a missing permission, is swallowed,
                                    // and the timeout step below still runs.
                                    wifiManager.setWifiEnabled(false);
                                } catch (Exception e) {

                                }



                                try {
                                    seriesItem.setColor(Color.parseColor("#0BB902"));
                                    // 15000 ms sets a 15-second screen-off timeout.
                                    Settings.System.putInt(getActivity().getContentResolver(),
                                            Settings.System.SCREEN_OFF_TIMEOUT,15000);
                                } catch (Exception e){

                                }


                                appClosingText.setText("");
                            }

                        }

                        @Override
                        public void onSeriesItemDisplayProgress(float percentComplete) {

                        }
                    });
                    int series1Index = arcView.addSeries(seriesItem);
                    arcView.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                            .setDelay(100)
                            .setDuration(200)
                            .build());

                    // A single event moves the series from 0 to 100 after 450 ms, so one run
                    // passes through every band above; its listener restores the button when the
                    // event ends.
                    arcView.addEvent(new DecoEvent.Builder(100).setDisplayText("Closing Wifi")
                            .setColor(Color.parseColor("#22b573")).setIndex(series1Index).setDelay(450)
                            .setListener(new DecoEvent.ExecuteEventListener() {
                                @Override
                                public void onEventStart(DecoEvent event) {


                                }

                                @Override
                                public void onEventEnd(DecoEvent event) {
                                    // new Handler() binds to the Looper of the thread calling
                                    // onEventEnd.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Runs 2000 ms after the event ends; any exception
                                                // here is ignored.
                                                image.setImageResource(R.drawable.opt_circle);
                                                image.setClickable(true);
                                            } catch (Exception e) {

                                            }
                                        }
                                    }, 2000);


                                    // Set immediately, so the smiley shows for the two seconds
                                    // before the delayed runnable swaps back to opt_circle.
                                    image.setImageResource(R.drawable.smiley);
                                }
                            }).build());
                }
            });
        }
        catch(Exception e)
        {

        }

        return view;
    }
}
