/*
 * Calls cancel with the stored notification id on the service's B field each time run() executes,
 * so the cancel happens on whatever thread runs it, after construction.
 */
package app.foreground.tasks;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        this.service.B.cancel(this.notificationId);
    }
}
