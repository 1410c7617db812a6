/*
 * Parcelable wrapper around a Messenger built from a binder; equality, hashing and parceling all
 * go through that binder.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcel implements Parcelable {
    public static final Creator<MessengerParcel> CREATOR = new MessengerParcelCreator();
    public Messenger root;

    public MessengerParcel(IBinder iBinder) {
        this.root = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null is never equal; any non-MessengerParcel fails the cast below and returns false
        // through the catch.
        if (obj == null) {
            return false;
        }
        try {
            Messenger messenger = this.root;
            messenger.getClass();
            IBinder binder = messenger.getBinder();
            Messenger messenger2 = ((MessengerParcel) obj).root;
            messenger2.getClass();
            // Two wrappers are equal when their Messengers share the same binder, even if the
            // Messenger objects differ.
            return binder.equals(messenger2.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Messenger messenger = this.root;
        messenger.getClass();
        // Hashes the binder so it agrees with equals.
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.root;
        messenger.getClass();
        // Only the binder is written, as a strong binder reference.
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
