/*
 * Keeps message templates in step with the server incrementally. A per-user last-sync time and one
 * global new-languages flag live in Preferences. getTemplatesLastSync turns them into the
 * since-time for a request, and getTemplatesSilently fetches templates, stores each one through
 * Users, then moves both values forward.
 */
package com.meldalia.bedbooking.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.api.sync.MessageTemplatesSync;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.misc.UtcCalendar;

import java.util.List;

public class MessageTemplatesHelper {

    public static long getTemplatesLastSync(int userId) {
        boolean newLangUpdated = Preferences.getBoolean("newLanguagesUpdated", false);
        if (newLangUpdated) {
            return Preferences.getLong("templatesLastSync_" + userId, 0);
        } else {
            // Until the flag is set, every user's request asks from 0, which is a full fetch,
            // whatever time is stored.
            return 0;
        }
    }

    public static void getTemplatesSilently(@NonNull final User user, @Nullable String language) {
        // The time is taken before the request is sent, so the stored since-time is never later
        // than the moment the fetch began.
        final long requestTime = UtcCalendar.getInstance().getTimeInMillis();
        new MessageTemplatesSync(user.realmGet$id(), getTemplatesLastSync(user.realmGet$id()),
                language == null ? null : LanguageHelper.getCountryCodeFromLanguageCode(language))
                .getTemplatesAuthorized(new MessageTemplatesSync.OnRequestResult() {
                    @Override
                    public void onSuccess(@NonNull List<MessageTemplate> templates) {
                        for (MessageTemplate template : templates) {
                            Users.instance().addOrUpdateTemplate(template);
                        }

                        // Both values are written only after every template has been stored.
                        // onFailed leaves them unchanged, so the next call asks from the same
                        // point.
                        Preferences.setBoolean("newLanguagesUpdated", true);
                        Preferences.setLong("templatesLastSync_" + user.realmGet$id(), requestTime);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    public static void setTemplatesLastSyncAsNow(int userId) {
        Preferences.setLong("templatesLastSync_" + userId, UtcCalendar.getInstance().getTimeInMillis());
    }

    public static void setTemplatesLastSyncAsNowWithNewLanguages(int userId, boolean status) {
        // Passing false stores the current time but still makes getTemplatesLastSync return 0.
        Preferences.setBoolean("newLanguagesUpdated", status);

        setTemplatesLastSyncAsNow(userId);
    }
}
