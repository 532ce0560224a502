/*
 * Declares storage for users and their settings. It covers login lookup, the active user and
 * profile, system notifications, message templates, per-user profile sections and settings, sync
 * dates, reservation counters, marked calendar days, and flags such as agreement, iCalendar,
 * Airbnb and amount rounding.
 */
package com.meldalia.bedbooking.database.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;

import java.util.ArrayList;
import java.util.List;

public interface UsersInterface {
    User getUserById(int primaryKey);

    User getActiveUser();

    int getActiveUserId();

    User getUserByEmailAndPassword(String login, String password);

    /**
     * Two overloads return the profile from either a User or a user id; both may return null.
     */
    @Nullable UserProfile getUserProfile(User user);
    
    @Nullable UserProfile getUserProfile(int userId);

    /**
     * Returns a boolean instead of throwing, so callers check the result.
     */
    boolean setUserProfileAs(User user, boolean toActive);

    void addUser(User newUser);

    void addOrUpdateNotification(@NonNull SystemNotification entity);

    @NonNull List<SystemNotification> getAllNotification(int userId);

    @NonNull List<SystemNotification> getNonDeleteNotifications(int userId);

    /**
     * staticDefaultId is passed in alongside the user id.
     */
    @Nullable SystemNotification getNewestNotification(int userId, int staticDefaultId);

    boolean isAgreement();

    void setAgreementEnabled(boolean enabled);

    void deleteNotification(@NonNull SystemNotification notification);

    /**
     * templateType is nullable; how null narrows the result is left to the implementation.
     */
    @NonNull List<MessageTemplate> getAllTemplates(int userId, @Nullable String templateType);

    void addOrUpdateTemplate(@NonNull MessageTemplate entity);

    void updateUser(User user);

    boolean updateUserProfile(UserProfile userProfile, boolean bringToFront);

    void updateObjectData(int userId, UserProfile newProfile);

    void updateCompanyData(int userId, UserProfile newProfile);

    int getPrePaymentSetting(int userId);

    boolean updateRoomService(int userId, UserProfile newProfile);

    String getServiceSetting(int userId);

    boolean updateSettings(int userId, UserProfile newProfile);

    void setLastSyncDate(User user, long lastSynchronizationDate);

    void clearLastSyncDate(User user);

    /**
     * Returns an int from the increment.
     */
    int incReservationCount(User user);

    void addUserCalendarDay(int userId, long date);

    void deleteUserCalendarDay(int userId, long day);

    boolean isDayMarked(int userId, long date);

    boolean isIcalendarEnabled();

    boolean isAirbnbEnabled();

    long getPropertyId();

    boolean isAmountRoundingEnabled(@NonNull User user);

    /**
     * Returned as a boxed ArrayList of Long.
     */
    ArrayList<Long> getUserMarkDays(int userId);

    void setRateAppStatus(int userId, int status);

    void setUserMigrated(int userId, boolean migrated);
}
