/*
 * Enumerates thumb drawing styles with integer codes and maps them to Android Paint styles. The
 * nested Lookup turns a stored integer code back into a style and rejects unknown codes.
 */
package app.seekbar;

import android.graphics.Paint;

public enum ThumbStyle {
    FILL(0),
    STROKE(1),
    FILL_AND_STROKE(2);
    
    /**
     * Codes 0, 1 and 2 are what Lookup matches against, so they must stay distinct.
     */
    public final int value;

    // Constructor
    private ThumbStyle(int value) {
        this.value = value;
    }

    // Method to convert to Paint.Style
    public final Paint.Style toPaintStyle() {
        // Any code other than STROKE's or FILL_AND_STROKE's falls through to Paint.Style.FILL. For
        // example, FILL with code 0 gives FILL.
        int v = this.value;
        return v == STROKE.value ? Paint.Style.STROKE :
               v == FILL_AND_STROKE.value ? Paint.Style.FILL_AND_STROKE :
               Paint.Style.FILL;
    }

    // Companion object equivalent (static utility methods)
    public static final class Lookup {
        
        public static ThumbStyle fromValue(int value) {
            ThumbStyle[] values = values();
            ThumbStyle matchedStyle = null;
            
            // Loop through enum values to match the value
            for (ThumbStyle style : values) {
                // A linear search returns the first style whose code equals the input, so 2 gives
                // FILL_AND_STROKE.
                if (style.value == value) {
                    matchedStyle = style;
                    break;
                }
            }
            
            // An unmatched code such as 5 throws IllegalArgumentException instead of returning
            // null.
            if (matchedStyle == null) {
                throw new IllegalArgumentException("CircularSeekBar ThumbStyle " + value + " is unknown");
            }
            
            return matchedStyle;
        }
    }
}
