/*
 * Plays a scripted progress animation on a DecoView arc. A grey full-range background track is
 * added first, then a green series starting at 0, which timed events move to 30, 60, 80 and
 * finally 100. A listener on the green series rewrites the status text whenever the arc's current
 * position enters a new band. The text therefore follows the animation's position and not any
 * reading taken from the device.
 */
package com.rennedex.batteryhealthdoctor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

public class BatteryOptimizer extends Activity {

    TextView appClosingText;
    SeriesItem seriesItem;

    /**
     * shows the optimization progress animation
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battery_optimizer);
        DecoView arcView = (DecoView) findViewById(R.id.dynamicArcView);
        appClosingText = (TextView) findViewById(R.id.textPercentage);
        // Background track: range 0 to 100 with an initial value of 100, hidden at first until the
        // EVENT_SHOW event below reveals the view.
        arcView.addSeries(new SeriesItem.Builder(Color.argb(255, 218, 218, 218))
                .setRange(0, 100, 100)
                .setInitialVisibility(false)
                .setLineWidth(32f)
                .build());

        // Foreground series starts at 0; its value changes only through the move events added at
        // the end of onCreate.
        SeriesItem seriesItem = new SeriesItem.Builder(Color.argb(255, 64, 196, 0))
                .setRange(0, 100, 0)
                .setLineWidth(32f)
                .build();
        seriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
            /**@method used to change the status text during the animation
             *
             * @param percentComplete progress of the animation
             * @param currentPosition current position of the series
             */
            @Override
            public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                // Status text follows the arc position in bands (0,30], (30,60], (60,80] and
                // (80,95]; above 95 the test is completed.
                if (currentPosition > 0 && currentPosition <= 30) {
                    appClosingText.setText("Closing Wifi");

                } else if (currentPosition > 30 && currentPosition <= 60) {
                    appClosingText.setText("Testing");
                } else if (currentPosition > 60 && currentPosition <= 80) {
                    appClosingText.setText("Almost Finish");
                } else if (currentPosition > 80 && currentPosition <= 95) {
                    appClosingText.setText("Wait Just a Second");
                } else if (currentPosition > 95) {
                    // Reached only once the last event, with target 100, carries the arc past 95.
                    appClosingText.setText("Test Completed sucess fully alex.");
                }
            }

            @Override
            public void onSeriesItemDisplayProgress(float percentComplete) {

            }
        });

        // The index returned here is what each move event below passes to setIndex so that it
        // moves this series and not the background track.
        int series1Index = arcView.addSeries(seriesItem);
        // Reveals the view after 100 ms with a 200 ms show animation, ahead of the first move
        // event at 1000 ms.
        arcView.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(100)
                .setDuration(200)
                .build());

        // Delays order the steps: the arc moves to 30 after 1000 ms, 60 after 3000, 80 after 6000
        // and 100 after 8000, e.g. the move to 60 takes the position past 30 and switches the text
        // from "Closing Wifi" to "Testing".
        arcView.addEvent(new DecoEvent.Builder(30).setDisplayText("Bluetooth Off").setColor(Color.CYAN).setIndex(series1Index).setDelay(1000).build());
        arcView.addEvent(new DecoEvent.Builder(60).setIndex(series1Index).setColor(Color.BLUE).setDelay(3000).build());
        arcView.addEvent(new DecoEvent.Builder(80).setDisplayText("Bluetooth Off").setColor(Color.CYAN).setIndex(series1Index).setDelay(6000).build());
        arcView.addEvent(new DecoEvent.Builder(100).setDisplayText("Bluetooth Off").setColor(Color.BLUE).setIndex(series1Index).setDelay(8000).build());

    }
}
