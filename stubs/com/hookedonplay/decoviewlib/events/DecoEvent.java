/*
 * Stand-in for the DecoView chart library's event (not served by any registry here): a small
 * working replacement with the members this app calls. A move event takes series[index] to its
 * end position; a show event shows or hides the series.
 */
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {

    public enum EventType {
        EVENT_MOVE,
        EVENT_SHOW
    }

    /** Hears the start and the end of the event. */
    public interface ExecuteEventListener {
        void onEventStart(DecoEvent event);

        void onEventEnd(DecoEvent event);
    }

    private final EventType eventType;
    private final boolean show;
    private final float endPosition;
    private final int index;
    private final long delay, duration;
    private final Integer color;
    private final ExecuteEventListener listener;

    private DecoEvent(Builder builder) {
        eventType = builder.eventType;
        show = builder.show;
        endPosition = builder.endPosition;
        index = builder.index;
        delay = builder.delay;
        duration = builder.duration;
        color = builder.color;
        listener = builder.listener;
    }

    public EventType getEventType() {
        return eventType;
    }

    public boolean getShow() {
        return show;
    }

    public float getEndPosition() {
        return endPosition;
    }

    /** Index of the series the event applies to, or -1 for all of them. */
    public int getIndex() {
        return index;
    }

    public long getDelay() {
        return delay;
    }

    /** Duration in ms, or -1 when unset. */
    public long getDuration() {
        return duration;
    }

    /** The colour for the series, or null to keep its own. */
    public Integer getColor() {
        return color;
    }

    public ExecuteEventListener getListener() {
        return listener;
    }

    public static class Builder {
        private final EventType eventType;
        private boolean show;
        private float endPosition;
        private int index = -1;
        private long delay = 0, duration = -1;
        private Integer color;
        private ExecuteEventListener listener;

        /** A move of a series to endPosition. */
        public Builder(float endPosition) {
            this.eventType = EventType.EVENT_MOVE;
            this.endPosition = endPosition;
        }

        public Builder(EventType eventType, boolean show) {
            this.eventType = eventType;
            this.show = show;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /** The stand-in draws no text: the text is taken and dropped. */
        public Builder setDisplayText(String displayText) {
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setListener(ExecuteEventListener listener) {
            this.listener = listener;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
