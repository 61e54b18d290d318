/*
 * Routes EventBus posts to abstract hooks that bell-notification view models implement. Red-dot
 * socket data reaches eventUpdateReddot only when it carries no action. Every Notification post
 * goes to socketAddNotification. A SocketActionEvent reaches eventClearOrganizationRedDot only
 * when its action is "clear_organization_redot".
 */
package com.telrorex.renewal.viewmodel.notificationsbell;

import android.app.Application;

import com.telrorex.renewal.data.entity.notificationbell.Notification;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.data.socket.SocketRedDotData;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;

public abstract class AbtractsNotificationBellViewModel extends BaseViewModel {

    public AbtractsNotificationBellViewModel(final Application application) {
        super(application);
    }

    public abstract void socketAddNotification(final Notification notification);

    public abstract void eventUpdateReddot(final SocketRedDotData redDotData);

    @Subscribe
    public void onSocketMessage(SocketRedDotData redDotData) {
        // Red-dot data that carries any action is dropped here, so subclasses see only plain
        // red-dot updates.
        if (redDotData.getAction() == null) {
            eventUpdateReddot(redDotData);
        }
    }

    @Subscribe
    public void onEvent(Notification event) {
        socketAddNotification(event);
    }

    @Subscribe
    public void onEvent(SocketActionEvent event) {
        // A null event is ignored before its action is read.
        if (event == null) {
            return;
        }
        // The constant is on the left, so a null action compares false instead of throwing.
        if ("clear_organization_redot".equals(event.getAction())) {
            eventClearOrganizationRedDot(event);
        }
    }

    protected abstract void eventClearOrganizationRedDot(final SocketActionEvent event);
}
