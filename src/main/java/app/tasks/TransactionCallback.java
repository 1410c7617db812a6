/*
 * Implements d2.f_2 with six methods, each consisting only of throw null, so every call raises
 * NullPointerException and none returns a value.
 */
package app.tasks;

public final class TransactionCallback implements d2.f_2 {
    @Override
    public long B() {
        throw null;
    }

    @Override
    public int C() {
        throw null;
    }

    @Override
    public void close() {
        throw null;
    }

    @Override
    public void execute() {
        throw null;
    }

    @Override
    public long v() {
        throw null;
    }

    @Override
    public String w0() {
        throw null;
    }
}
