package com.meldalia.bedbooking.ui.helpers;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;

/**
 * Analytics events shared by several screens.
 */
public final class MixPanelHelper {

    private MixPanelHelper() {
    }

    /**
     * Sent when an employee account taps something its scopes do not allow.
     */
    public static void sendEmployeeAccessDeniedEvent(User user) {
        MixPanelEventBuilder builder = new MixPanelEventBuilder();
        if (user != null && user.realmGet$idWorker() != null) {
            builder.putProperty(R.string.mixpanel_property_employee_id, user.realmGet$idWorker().intValue());
        }
        builder.send(R.string.mixpanel_event_employee_access_denied);
    }
}
