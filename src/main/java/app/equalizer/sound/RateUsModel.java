/*
 * Value holder for one review: an optional icon, a name and review text. Equality, hashing and
 * text form cover all three fields. The no-argument constructor gives a null icon with an empty
 * name and empty text.
 */
package app.equalizer.sound;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class RateUsModel {


    public Drawable icon;
    public String name;
    public String reviewtext;
    public RateUsModel(){this(null,"","");}
    public RateUsModel(Drawable icon, String name,String reviewtext) {
        this.icon = icon;
        this.name = name;
        this.reviewtext = reviewtext;
    }

    @Override
    public final int hashCode() {
        Drawable icon = this.icon;
        // Only icon is null-guarded, so name and reviewtext must be non-null here. Example with a
        // null icon, name "a" and text "b": (0 + 97) * 31 = 3007, then 3007 + 98 = 3105.
        int result = (icon == null ? 0 : icon.hashCode()) * 31;
        String name = this.name;
        result = (result + name.hashCode()) * 31;
        String reviewtext = this.reviewtext;
        return result + reviewtext.hashCode();
    }

    @Override
    public final String toString() {
        return "RateUsModel(icon=" + this.icon + ", name=" + this.name + ", reviewtext=" + this
                .reviewtext + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RateUsModel)) {
            return false;
        } else {
            RateUsModel that = (RateUsModel)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(this.icon, that.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.reviewtext, that.reviewtext);
            }
        }
    }
}
