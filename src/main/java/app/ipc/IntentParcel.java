/*
 * Wraps an Intent for writing into a Parcel inside an object header.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

import safeparcel.BaseParcelable;

public final class IntentParcel extends BaseParcelable {

    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentParcelCreator();
    
    public Intent root;

    public IntentParcel(Intent intent) {
        this.root = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is needed by finishObjectHeader to close the header after the
        // fields; the intent goes in as field 1.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.root, i);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
