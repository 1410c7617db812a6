/*
 * Immutable snapshot of four network flags, with a readable text form and equality and hashing
 * over all four.
 */
package constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + isConnected
                + ", isValidated=" + isValidated
                + ", isMetered=" + isMetered
                + ", isNotRoaming=" + isNotRoaming
                + ')';
    }

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;

        NetworkState that = (NetworkState) other;
        if (this.isConnected != that.isConnected) return false;
        if (this.isValidated != that.isValidated) return false;
        if (this.isMetered != that.isMetered) return false;
        return this.isNotRoaming == that.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Expanded, the hash is 29791·connected + 961·validated + 31·metered + notRoaming. All
        // true gives 30784 and all false gives 0. Each weight exceeds the sum of the smaller ones,
        // so the 16 combinations hash to distinct values.
        var connected = isConnected ? 1 : 0;
        var withValidated = ((connected * 31) + (isValidated ? 1 : 0)) * 31;
        var hash = ((withValidated + (isMetered ? 1 : 0)) * 31) + (isNotRoaming ? 1 : 0);

        return hash;
    }
}
