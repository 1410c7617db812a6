/*
 * Another Runnable that picks its action from kind. Kind 0 calls ComponentActivity.invokeSafely
 * and swallows two exceptions it recognises by exact message text. Kind 1 collapses the toolbar's
 * expanded action view, if there is one. Kind 2 starts a BackgroundTask for a Context on a new
 * executor. Every other kind cancels a Job.
 */
package androidx.activity;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.BackgroundTask;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void run() {
        int kind = this.kind;
        MenuItemImpl expandedItem = null;
        if (kind == 0) {
            ComponentActivity componentActivity = (ComponentActivity) this.target;
            Intrinsics.checkNotNullParameter(componentActivity, "this$0");
            try {
                ComponentActivity.invokeSafely(componentActivity);
            } catch (IllegalStateException exception) {
                // Only this exact message is ignored; any other IllegalStateException is rethrown.
                if (!Intrinsics.areEqual(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                    throw  exception;
                }
            } catch (NullPointerException exception2) {
                // Only this exact null-handler message is ignored. Because the match is on text, a
                // NullPointerException with any other wording is rethrown.
                if (!Intrinsics.areEqual(exception2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                    throw  exception2;
                }
            }
        } else if (kind == 1) {
            Toolbar toolbar = (Toolbar) this.target;
            Toolbar.ExpandedActionViewMenuPresenter presenter = toolbar.mExpandedMenuPresenter;
            // With no presenter, or no expanded item, nothing is collapsed.
            if (presenter != null) {
                expandedItem = presenter.mCurrentExpandedItem;
            }
            if (expandedItem != null) {
                expandedItem.collapseActionView();
            }
        } else if (kind != 2) {
            ((Job) this.target).cancel(null);
        } else {
            Context context = (Context) this.target;
            // Core size 0, max 1 and an unbounded queue: the queued task gets one worker thread,
            // and with zero keep-alive that thread may end once the queue is empty.
            new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new BackgroundTask(1, context));
        }
    }
}
