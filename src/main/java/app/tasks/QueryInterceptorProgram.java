/*
 * Implements SupportSQLiteProgram with seven methods, each consisting only of throw null. Any
 * bind, clearBindings or close call raises NullPointerException whatever its index or value, and
 * nothing is stored. QueryRunnable's kind 0 casts its second object to this type.
 */
package app.tasks;

public final class QueryInterceptorProgram implements androidx.sqlite.db.SupportSQLiteProgram {
    @Override
    public final void bindBlob(int index, byte[] value) {
        throw null;
    }

    @Override
    public final void bindDouble(int index, double value) {
        throw null;
    }

    @Override
    public final void bindLong(int index, long value) {
        throw null;
    }

    @Override
    public final void bindNull(int index) {
        throw null;
    }

    @Override
    public final void bindString(int index, String value) {
        throw null;
    }

    @Override
    public final void clearBindings() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }
}
