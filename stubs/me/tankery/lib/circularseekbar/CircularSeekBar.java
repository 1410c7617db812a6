/*
 * Stand-in for me.tankery.lib:circularSeekBar's CircularSeekBar, which no package registry
 * reachable from this project serves. Written from this app's calls (progress, max, the circle
 * paint, the change listener). A ring: the track all round, the progress as an arc clockwise from
 * the top. A touch on the ring moves the progress to the touched angle and tells the listener.
 */
package me.tankery.lib.circularseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircularSeekBar extends View {

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser);

        void onStopTrackingTouch(CircularSeekBar seekBar);

        void onStartTrackingTouch(CircularSeekBar seekBar);
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final float strokeWidth;
    private float max = 100f;
    private float progress;
    private boolean tracking;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of the library's cs_ XML attributes from attrs, unlike the library,
     * which takes its colours, max and progress from them. Here the stroke is always 8 dp and the
     * colours are fixed, so the track colour can change only through getCirclePaint().
     */
    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 8 * getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3B8867);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        moveTo(progress, false);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        if (max <= 0) {
            throw new IllegalArgumentException("max must be above 0, was " + max);
        }
        this.max = max;
        if (progress > max) {
            moveTo(max, false);
        }
        invalidate();
    }

    /** The paint of the track; change it, then invalidate() to redraw. */
    public Paint getCirclePaint() {
        return circlePaint;
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void moveTo(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(max, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float radius = (Math.min(w, h) - strokeWidth) / 2f;
        ring.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawOval(ring, circlePaint);
        canvas.drawArc(ring, -90f, 360f * progress / max, false, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - ring.centerX();
        float dy = event.getY() - ring.centerY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float distance = (float) Math.hypot(dx, dy);
                if (Math.abs(distance - ring.width() / 2f) > 2 * strokeWidth) {
                    return false;
                }
                float touched = valueAt(dx, dy);
                tracking = true;
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                moveTo(touched, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    moveTo(valueAt(dx, dy), true);
                }
                return tracking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this);
                    }
                    return true;
                }
                return false;
            default:
                return tracking;
        }
    }

    /** The value at a point, clockwise from the top; a drag across the top stops at 0 or max. */
    private float valueAt(float dx, float dy) {
        double degrees = (Math.toDegrees(Math.atan2(dy, dx)) + 450.0) % 360.0;
        float value = (float) (max * degrees / 360.0);
        if (tracking && Math.abs(value - progress) > max / 2f) {
            value = progress > max / 2f ? max : 0f;
        }
        return value;
    }
}
