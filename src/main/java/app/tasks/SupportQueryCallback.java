/*
 * Implements the d2.b_2 interface with sixteen methods, each consisting only of throw null. Every
 * call raises NullPointerException, ignores its arguments and returns no value.
 */
package app.tasks;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * QueryRunnable's kind 0 casts its target to this type and calls only getClass() on it before its
 * own throw.
 */
public final class SupportQueryCallback implements d2.b_2 {
    @Override
    public int D(String table, int mode, ContentValues values, String where, Object[] whereArgs) {
        throw null;
    }

    @Override
    public Cursor M0(String sql, Object[] args) {
        throw null;
    }

    @Override
    public boolean P() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public d2.f_2 compileStatement(String sql) {
        throw null;
    }

    @Override
    public int getVersion() {
        throw null;
    }

    @Override
    public void i() {
        throw null;
    }

    @Override
    public boolean isOpen() {
        throw null;
    }

    @Override
    public boolean k1() {
        throw null;
    }

    @Override
    public Cursor l1(String sql) {
        throw null;
    }

    @Override
    public void o(String sql) {
        throw null;
    }

    @Override
    public void o0() {
        throw null;
    }

    @Override
    public void p0(String sql, Object[] args) {
        throw null;
    }

    @Override
    public Cursor query(d2.e_2 query) {
        throw null;
    }

    @Override
    public int t0(String table, ContentValues values, String where, String[] whereArgs) {
        throw null;
    }

    @Override
    public void t1() {
        throw null;
    }
}
