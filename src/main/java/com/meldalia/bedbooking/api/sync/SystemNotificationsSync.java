/*
 * Exchanges system notifications with the server for two services, booking (service 1) and
 * icalendar (service 2), and stores the returned ones for a user. The newest local notification of
 * each service supplies the last status and timestamp sent to the server. Each non-empty reply
 * entry then replaces every stored notification of its service. Both public sync methods call
 * blockingGet, so the calling thread waits for each reply.
 */
package com.meldalia.bedbooking.api.sync;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.models.IntegrationsCounters;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.CollectionUtils;
import com.meldalia.bedbooking.misc.IntegrationsApi;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/*
 * Notifications sync
 */

@Singleton
public class SystemNotificationsSync {

    /**
     * Set by Dagger member injection; the constructor also injects itself through the app
     * component.
     */
    @Inject
    public MiscServiceImpl serviceImpl;

    @Inject
    public SystemNotificationsSync() {
        BedBookingApp.appComponent.inject(this);
    }

    /**
     * When a service has no local notification, status 0 and timestamp 0 are sent for it. The
     * notification id serves as its timestamp.
     */
    public void exchangeSystemNotifications(@NonNull User user) {
        SystemNotification bookingNotification = Users.instance().getNewestNotification(user.realmGet$id(), 1);
        SystemNotification icalendarNotification = Users.instance().getNewestNotification(user.realmGet$id(), 2);
        int bookingLastStatus = bookingNotification != null ? bookingNotification.realmGet$status() : 0;
        long bookingLastTimestamp = bookingNotification != null ? bookingNotification.realmGet$id() : 0;
        int icalendarLastStatus = icalendarNotification != null ? icalendarNotification.realmGet$status() : 0;
        long icalendarLastTimestamp = icalendarNotification != null ? icalendarNotification.realmGet$id() : 0;

        Map<String, SystemNotification> result = serviceImpl.exchangeNotifications(icalendarLastStatus,
                                                                                   bookingLastStatus,
                                                                                   icalendarLastTimestamp,
                                                                                   bookingLastTimestamp).blockingGet();

        for (Map.Entry<String, SystemNotification> entry : result.entrySet()) {
            String service = entry.getKey();
            SystemNotification notification = entry.getValue();

            // A reply with id 0 carries no notification, so nothing stored for that service is
            // touched.
            if (notification.realmGet$id() == 0) {
                continue;
            }
            notification.realmSet$userId(user.realmGet$id());

            // A notification whose event date is already past becomes type 4 with status 0.
            if (notification.getEventDate() < Calendar.getInstance().getTimeInMillis()) {
                notification.realmSet$type(4);
                notification.realmSet$status(0);
            }

            if ("booking".equalsIgnoreCase(service)) {
                notification.realmSet$service(1);
                // Every stored booking notification of the user is deleted before the new one is
                // saved, leaving at most one. When an old notification has the same id and both
                // are type 4, its status is copied over, so a past notification keeps its earlier
                // status rather than the 0 set above.
                List<SystemNotification> list = CollectionUtils.filter(Users.instance().getAllNotification(user.realmGet$id()), notification1 -> isBookingNotification(notification1));
                for (SystemNotification oldNotification : list) {
                    Users.instance().deleteNotification(oldNotification);
                    if (oldNotification.realmGet$id() == notification.realmGet$id() && oldNotification.realmGet$type() == notification.realmGet$type()
                            && notification.realmGet$type() == 4) {
                        notification.realmSet$status(oldNotification.realmGet$status());
                    }
                }
                Users.instance().addOrUpdateNotification(notification);
            } else if ("icalendar".equalsIgnoreCase(service)) {
                notification.realmSet$service(2);
                // The same replacement as for booking, applied to service 2.
                List<SystemNotification> list = CollectionUtils.filter(Users.instance().getAllNotification(user.realmGet$id()), notification1 -> isIcalendarNotification(notification1));
                for (SystemNotification oldNotification : list) {
                    Users.instance().deleteNotification(oldNotification);
                    if (oldNotification.realmGet$id() == notification.realmGet$id() && oldNotification.realmGet$type() == notification.realmGet$type()
                            && notification.realmGet$type() == 4) {
                        notification.realmSet$status(oldNotification.realmGet$status());
                    }
                }
                Users.instance().addOrUpdateNotification(notification);
            }
        }
    }

    /**
     * Waits for the integration counters from the server and stores them under the user's id.
     */
    public void getIntegrationNotificationsCounters(@NonNull User user) {
        IntegrationsCounters result = serviceImpl.getNumberOfNotifications().blockingGet();
        IntegrationsApi.setIntegrationCounters(user.realmGet$id(), result);
    }

    /**
     * Service 2 marks an icalendar notification; this method is the filter used when replacing
     * stored icalendar notifications.
     */
    public static boolean isIcalendarNotification(SystemNotification notification) {
        return isIcalendarService(notification);
    }


    public static boolean isBookingNotification(SystemNotification notification) {
        return isBookingService(notification);
    }


    private static boolean isBookingService(SystemNotification notification) {
        return notification.realmGet$service() == 1;
    }

    private static boolean isIcalendarService(SystemNotification notification) {
        return notification.realmGet$service() == 2;
    }
}
