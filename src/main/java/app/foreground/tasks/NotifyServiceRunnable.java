/*
 * Calls notify with the stored id and notification on the service's B field each time run()
 * executes; both values are fixed at construction, so every run passes the same pair.
 */
package app.foreground.tasks;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyServiceRunnable implements Runnable {
    public final SystemForegroundService service;
    public final Notification notification;
    public final int notificationId;

    public NotifyServiceRunnable(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public final void run() {
        this.service.B.notify(this.notificationId, this.notification);
    }
}
