/*
 * Stand-in for the DecoView chart library's view (not served by any registry here): a small
 * working replacement with the members this app calls. Each series is drawn as an arc of its colour
 * and width; events move or show series on the main looper, so Robolectric's clock drives them.
 */
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {

    /** A series as drawn: where it stands now and whether it shows. */
    private static class Series {
        final SeriesItem item;
        float position;
        boolean visible;
        Runnable move;

        Series(SeriesItem item) {
            this.item = item;
            position = item.getInitialValue();
            visible = item.getInitialVisibility();
        }
    }

    /** Time between two steps of a move, about one frame. */
    private static final long FRAME_MILLIS = 16;

    private final List<Series> series = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int totalAngle = 360;
    private int rotateAngle = 0;

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** The arc spans totalAngle degrees, its gap centred at the bottom, turned by rotateAngle. */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    /** Returns the index that events use to name the series. */
    public int addSeries(SeriesItem item) {
        series.add(new Series(item));
        invalidate();
        return series.size() - 1;
    }

    public void deleteAll() {
        for (Series s : series) {
            handler.removeCallbacks(s.move);
        }
        series.clear();
        invalidate();
    }

    /** Runs the event after its delay, on the series that stands at its index by then. */
    public void addEvent(final DecoEvent event) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                execute(event);
            }
        }, event.getDelay());
    }

    private void execute(final DecoEvent event) {
        final DecoEvent.ExecuteEventListener listener = event.getListener();
        if (event.getEventType() == DecoEvent.EventType.EVENT_SHOW) {
            for (int i = 0; i < series.size(); i++) {
                if (event.getIndex() < 0 || event.getIndex() == i) {
                    series.get(i).visible = event.getShow();
                }
            }
            invalidate();
            if (listener != null) {
                listener.onEventStart(event);
                listener.onEventEnd(event);
            }
            return;
        }
        if (event.getIndex() < 0 || event.getIndex() >= series.size()) {
            return;
        }
        final Series s = series.get(event.getIndex());
        handler.removeCallbacks(s.move);
        if (event.getColor() != null) {
            s.item.setColor(event.getColor());
        }
        final float from = s.position;
        final float to = event.getEndPosition();
        final long start = SystemClock.uptimeMillis();
        final long duration = event.getDuration() >= 0 ? event.getDuration() : s.item.getSpinDuration();
        s.move = new Runnable() {
            @Override
            public void run() {
                float fraction = duration <= 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) duration);
                // The last step lands exactly on the value, whatever the interpolator gives at 1.
                s.position = fraction >= 1f ? to : from + (to - from) * s.item.getInterpolator().getInterpolation(fraction);
                for (SeriesItem.SeriesItemListener seriesListener : s.item.getListeners()) {
                    seriesListener.onSeriesItemAnimationProgress(fraction, s.position);
                }
                invalidate();
                if (fraction < 1f) {
                    handler.postDelayed(this, FRAME_MILLIS);
                } else if (listener != null) {
                    listener.onEventEnd(event);
                }
            }
        };
        if (listener != null) {
            listener.onEventStart(event);
        }
        s.move.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Series s : series) {
            if (!s.visible) {
                continue;
            }
            SeriesItem item = s.item;
            float inset = item.getLineWidth() / 2;
            bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                    getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
            float sweep = totalAngle * (s.position - item.getMinValue()) / (item.getMaxValue() - item.getMinValue());
            paint.setColor(item.getColor());
            paint.setStrokeWidth(item.getLineWidth());
            paint.setStrokeCap(item.getCapRounded() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawArc(bounds, 90 + (360 - totalAngle) / 2f + rotateAngle,
                    item.getSpinClockwise() ? sweep : -sweep, false, paint);
        }
    }
}
