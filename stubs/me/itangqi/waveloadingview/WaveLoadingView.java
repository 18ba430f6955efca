/*
 * Stand-in for the WaveLoadingView gauge library (not served by any registry here): a small working
 * replacement with the setters this app calls. It draws a circle with its border, the wave colour
 * filled below the surface that the progress value sets, and the centre and bottom titles.
 */
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WaveLoadingView extends View {

    /** The stand-in draws every shape as a circle. */
    public enum ShapeType {
        CIRCLE
    }

    private String centerTitle = "";
    private String bottomTitle = "";
    private int centerTitleColor = Color.WHITE;
    private int bottomTitleColor = Color.WHITE;
    private float centerTitleSize = 35.0f;
    private int progressValue = 50;
    private float borderWidth = 0;
    private int amplitudeRatio = 10;
    private int waveColor = Color.GREEN;
    private int borderColor = Color.DKGRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeType(ShapeType shapeType) {
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public void setCenterTitleColor(int centerTitleColor) {
        this.centerTitleColor = centerTitleColor;
        invalidate();
    }

    /** The size in sp. */
    public void setCenterTitleSize(float centerTitleSize) {
        this.centerTitleSize = centerTitleSize;
        invalidate();
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
        invalidate();
    }

    public void setBottomTitleColor(int bottomTitleColor) {
        this.bottomTitleColor = bottomTitleColor;
        invalidate();
    }

    /** 0 to 100: how far down from the top of the circle the wave's surface lies. */
    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    /** The wave's height as a share of the circle, in tenths of a percent. */
    public void setAmplitudeRatio(int amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - borderWidth / 2;
        if (radius <= 0) {
            return;
        }
        float diameter = 2 * radius;
        float surface = cy - radius + diameter * Math.max(0, Math.min(100, progressValue)) / 100f;
        float amplitude = diameter * amplitudeRatio / 1000f;

        // The wave: a sine surface closed along the bottom, clipped to the circle.
        path.reset();
        path.moveTo(cx - radius, cy + radius);
        for (float x = cx - radius; x <= cx + radius; x += 4) {
            path.lineTo(x, surface + amplitude * (float) Math.sin((x - cx) / diameter * 4 * Math.PI));
        }
        path.lineTo(cx + radius, cy + radius);
        path.close();
        canvas.save();
        Path circle = new Path();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.clipPath(circle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        canvas.drawPath(path, paint);
        canvas.restore();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(centerTitleColor);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, centerTitleSize, getResources().getDisplayMetrics()));
        canvas.drawText(centerTitle, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(bottomTitleColor);
        paint.setTextSize(paint.getTextSize() / 2);
        canvas.drawText(bottomTitle, cx, cy + radius / 2, paint);
    }
}
