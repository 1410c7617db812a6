/*
 * Runs one of nine unrelated actions against target, chosen by kind: 0 through 7 each have a case,
 * and any other value falls to the default. Each branch casts target to its own type, so a target
 * of another type fails with ClassCastException before any work. Kind 0 does counter bookkeeping
 * shared with the tracker. Under the observerMap lock and then the tableCounts lock, it decrements
 * the counters listed for one observer. When any counter drops from 1 to 0, it resyncs triggers if
 * the database is open. The other branches forward to UI, WorkManager, side-sheet or Firebase
 * messaging objects and return.
 */
package app.tasks;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.CoroutineWorker;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import cb.p0_2;

import com.app.equalizer.ui.PremiumActivityMain;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.seosh817.circularseekbar.CircularSeekBar;

import java.util.Arrays;

import app.billing.InAppPurchaseUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Cast without a prior null check. A null target throws in every case except 2, which passes
     * it unchanged to c_2.d. Cases 0, 1, 3 and default throw from checkNotNullParameter; the rest
     * throw on their first member access.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Tracker.ObserverWrapper wrapper;
        switch (this.kind) {
            case 0:
                TableObserver tableObserver = (TableObserver) this.target;
                Intrinsics.checkNotNullParameter(tableObserver, "this$0");
                Tracker tracker = tableObserver.tracker;
                Tracker.Observer observer = tableObserver.observer;
                // An unset observer throws UninitializedPropertyAccessException naming it, so the
                // throw null after that call is never reached.
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
                tracker.getClass();
                synchronized (tracker.observerMap) {
                    // If k returns null for this observer, the case ends without touching any
                    // counter.
                    wrapper = tracker.observerMap.k(observer);
                }
                if (wrapper != null) {
                    Tracker.TableCounts tableCounts = tracker.tableCounts;
                    int[] tableIds = wrapper.tableIds;
                    int[] ids = Arrays.copyOf(tableIds, tableIds.length);
                    tableCounts.getClass();
                    Intrinsics.checkNotNullParameter(ids, "tableIds");
                    boolean needsSync;
                    // Each read, decrement and flag write happens under the tableCounts lock, so
                    // other code locking tableCounts sees the counters and needsSync change
                    // together.
                    synchronized (tableCounts) {
                        needsSync = false;
                        for (int tableId : ids) {
                            long[] counts = tableCounts.counts;
                            long count = counts[tableId];
                            counts[tableId] = count - 1;
                            // Example: tableIds {3, 3} with counts[3] == 2 first decrements to 1
                            // and sets no flag, then goes from 1 to 0 and sets both flags. A count
                            // of 0 becomes -1 and sets nothing.
                            if (count == 1) {
                                tableCounts.needsSync = true;
                                needsSync = true;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    if (needsSync) {
                        d2.b_2 database = tracker.database.sqlDatabase;
                        boolean isOpen = false;
                        // When sqlDatabase is null or isOpen() is false, no sync happens now, and
                        // the tableCounts.needsSync flag set above is all that records the change.
                        if (database != null && database.isOpen()) {
                            isOpen = true;
                        }
                        if (isOpen) {
                            tracker.syncTriggers(tracker.database.getOpenHelper().A());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // B.d(null) runs only when C.x is a b3.a_2.b_2; for any other value of C.x the
                // case does nothing.
                if (coroutineWorker.C.x instanceof b3.a_2.b_2) {
                    coroutineWorker.B.d(null);
                    return;
                }
                return;
            case 2:
                androidx.work.impl.background.systemalarm.c_2.d((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;
            case 3:
                PremiumActivityMain premiumActivityMain = (PremiumActivityMain) this.target;
                binding.PremiumBinding premiumBinding = PremiumActivityMain.binding;
                Intrinsics.checkNotNullParameter(premiumActivityMain, "this$0");
                // Both labels come from Companion.getBinding(), and each is null-checked on its
                // own, so a missing startText does not stop priceText from being set.
                TextView textView = PremiumActivityMain.Companion.getBinding().startText;
                if (textView != null) {
                    textView.setText(premiumActivityMain.getString(R.string.start_now));
                }
                TextView textView2 = PremiumActivityMain.Companion.getBinding().priceText;
                if (textView2 != null) {
                    // Example: if getPrice(0, product) gives 1.99, the label reads Just 1.99/Week.
                    StringBuilder builder = new StringBuilder("Just ");
                    builder.append(InAppPurchaseUtils.getPrice(0, premiumActivityMain.product));
                    builder.append("/Week");
                    textView2.setText(builder.toString());
                    return;
                }
                return;
            case 4:
                s5.p_2 task = (s5.p_2) this.target;
                // The target is wrapped in a new s5.o_2, which is handed to d.d on the target's
                // own d field.
                task.d.d(new s5.o_2(task));
                return;
            case 5:
                SideSheetBehavior.d_2 settleRunnable = (SideSheetBehavior.d_2) this.target;
                // b is cleared before either branch, so it is false whichever path follows,
                // including the one that does nothing.
                settleRunnable.b = false;
                z0.c_2 dragHelper = settleRunnable.this$0.F;
                // With a non-null F whose g() returns true, a is passed back to this runnable's a
                // method. Otherwise y(a) runs on the behavior, but only when its E equals 2.
                if (dragHelper != null && dragHelper.g()) {
                    settleRunnable.a(settleRunnable.a);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = settleRunnable.this$0;
                if (sideSheetBehavior.E == 2) {
                    sideSheetBehavior.y(settleRunnable.a);
                    return;
                }
                return;
            case 6:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
                FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
                boolean autoInitEnabled;
                // Under the autoInit lock, a() runs first. A non-null c then decides the result,
                // and a null c falls back to this$0.a.h(). d() runs outside the lock, and only
                // when the result is true.
                synchronized (autoInit) {
                    autoInit.a();
                    Boolean enabled = autoInit.c;
                    autoInitEnabled = enabled != null ? enabled.booleanValue() : autoInit.this$0.a.h();
                }
                if (autoInitEnabled) {
                    firebaseMessaging.d();
                    return;
                }
                return;
            case 7:
                p0_2.a_2 pendingWork = (p0_2.a_2) this.target;
                pendingWork.getClass();
                // String concatenation prints a null action as null, so the log line still forms;
                // b.d(null) follows the log on every run of this case.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + pendingWork.a.getAction() + " finishing.");
                pendingWork.b.d(null);
                return;
            // Reached for kind 8 and every other value not matched above, negatives included.
            default:
                CircularSeekBar circularSeekBar = (CircularSeekBar) this.target;
                int staticValue = CircularSeekBar.h0;
                Intrinsics.checkNotNullParameter(circularSeekBar, "this$0");
                // Both children get fresh LayoutParams whose -1 (MATCH_PARENT) width and height
                // are then replaced by the seek bar's current pixel size. Before the bar is laid
                // out, getWidth() and getHeight() return 0, giving 0 by 0 children.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                layoutParams.width = circularSeekBar.getWidth();
                layoutParams.height = circularSeekBar.getHeight();
                circularSeekBar.x.setLayoutParams(layoutParams);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
                layoutParams2.width = circularSeekBar.getWidth();
                layoutParams2.height = circularSeekBar.getHeight();
                sb.h_2 overlayView = circularSeekBar.y;
                overlayView.setLayoutParams(layoutParams2);
                // y receives its centre and radius from A and B only after its size is set.
                overlayView.setCenterPosition(circularSeekBar.A);
                overlayView.setRadiusPx(circularSeekBar.B);
                return;
        }
    }
}
