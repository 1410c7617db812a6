/*
 * Bundles the computed geometry of a circular seek bar into one immutable value. The constructor
 * rejects a null center, builds the arc range from its two bounds and rejects negative thumb
 * sizes.
 */
package app.seekbar;

import android.graphics.PointF;

public final class CircularSeekBarState {
    public final PointF centerPosition;
    public final float radius;
    public final float strokeWidth;
    public final float progressRadius;
    public final float startAngle;
    public final float sweepAngle;
    public final float padding;
    public final AudioPlaybackManager arcRange;
    public final float thumbRadius;
    public final float thumbStrokeRadius;

    public CircularSeekBarState(PointF centerPosition, float radius, float strokeWidth, float progressRadius,
                                float startAngle, float sweepAngle, float padding,
                                float arcRangeStart, float arcRangeEnd, float thumbRadius, float thumbStrokeRadius) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerPosition, "centerPosition");
        // The two bounds are combined through AudioPlaybackManager.Companion.of before any field
        // is set, and only the combined range is kept.
        AudioPlaybackManager range = AudioPlaybackManager.Companion.of(arcRangeStart, arcRangeEnd);

        this.centerPosition = centerPosition;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.progressRadius = progressRadius;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.padding = padding;
        this.arcRange = range;
        this.thumbRadius = thumbRadius;
        this.thumbStrokeRadius = thumbStrokeRadius;

        // Zero is accepted for both radii, and only a negative value such as thumbRadius -1f
        // fails. The check runs after the fields are assigned, but a throw means no instance
        // reaches the caller.
        boolean z = thumbRadius >= 0.0f && thumbStrokeRadius >= 0.0f;
        
        if (z == false) {
            String message = "Thumb circle radius must be more than 0";
            throw new IllegalArgumentException(message.toString());
        }
    }
}
