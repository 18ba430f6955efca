/*
 * Stand-in for the DecoView chart library's series (not served by any registry here): a small
 * working replacement with the members this app calls. DecoView draws and animates it.
 */
package com.hookedonplay.decoviewlib.charts;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class SeriesItem {

    /** Hears every animation step of the series. */
    public interface SeriesItemListener {
        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

        void onSeriesItemDisplayProgress(float percentComplete);
    }

    private int color;
    private final float minValue, maxValue, initialValue, lineWidth;
    private final Interpolator interpolator;
    private final long spinDuration;
    private final boolean spinClockwise, capRounded, initialVisibility;
    private final List<SeriesItemListener> listeners = new ArrayList<>();

    private SeriesItem(Builder builder) {
        color = builder.color;
        minValue = builder.minValue;
        maxValue = builder.maxValue;
        initialValue = builder.initialValue;
        lineWidth = builder.lineWidth;
        interpolator = builder.interpolator;
        spinDuration = builder.spinDuration;
        spinClockwise = builder.spinClockwise;
        capRounded = builder.capRounded;
        initialVisibility = builder.initialVisibility;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void addArcSeriesItemListener(SeriesItemListener listener) {
        listeners.add(listener);
    }

    public int getColor() {
        return color;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    /** Duration in ms of a move that its event leaves unset. */
    public long getSpinDuration() {
        return spinDuration;
    }

    public boolean getSpinClockwise() {
        return spinClockwise;
    }

    public boolean getCapRounded() {
        return capRounded;
    }

    public boolean getInitialVisibility() {
        return initialVisibility;
    }

    public List<SeriesItemListener> getListeners() {
        return listeners;
    }

    public static class Builder {
        private final int color;
        private float minValue = 0, maxValue = 100, initialValue = 0, lineWidth = 30;
        private Interpolator interpolator = new AccelerateDecelerateInterpolator();
        private long spinDuration = 1000;
        private boolean spinClockwise = true, capRounded = true, initialVisibility = true;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setSpinDuration(long spinDuration) {
            this.spinDuration = spinDuration;
            return this;
        }

        public Builder setSpinClockwise(boolean spinClockwise) {
            this.spinClockwise = spinClockwise;
            return this;
        }

        public Builder setCapRounded(boolean capRounded) {
            this.capRounded = capRounded;
            return this;
        }

        public Builder setInitialVisibility(boolean initialVisibility) {
            this.initialVisibility = initialVisibility;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
