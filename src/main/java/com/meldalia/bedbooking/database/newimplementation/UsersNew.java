/*
 * Stores and reads the app's per-user data in a Realm database: users, user profiles, message
 * templates, system notifications, marked calendar days and licence lookups. The instance methods
 * implement UsersInterface by wrapping each operation in a task object and handing it to a shared
 * RealmHelper through executeTransaction or one of its executeAndCopy variants. The private static
 * methods ending in Body hold the actual Realm queries and writes and take an already open Realm;
 * the public static methods forward to them one to one. The active user is an integer id kept in
 * the default SharedPreferences under "bedbooking_active_user", where 0 means no user is active.
 */
package com.meldalia.bedbooking.database.newimplementation;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.sync.SyncWriteTask;
import com.meldalia.bedbooking.database.DatabaseOperation;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.UsersInterface;
import com.meldalia.bedbooking.database.models.CalendarMarkedDay;
import com.meldalia.bedbooking.database.models.CustomStatusColor;
import com.meldalia.bedbooking.database.models.CustomStatusLabel;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.CryptoHelper;
import com.urbanairship.channel.d;

import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.database.tasks.LicenseUserTask;
import app.database.tasks.MixedDatabaseTask;
import app.database.tasks.NotificationTask;
import app.database.tasks.QueryFilters;
import app.database.tasks.ReservationUserTask;
import app.database.tasks.UserLookupTask;
import app.database.tasks.UserRoomTask;
import app.database.tasks.UserTask;
import app.database.tasks.UsersTask;

public class UsersNew implements UsersInterface
{
    private final String TAG = "Users";
    /**
     * Shared RealmHelper singleton set in the constructor; every instance method routes its
     * database work through it.
     */
    private RealmHelper manager;

    @Override
    @Nullable
    public UserProfile getUserProfile(User user)
    {
        // The user must be non-null because its id is read directly; the lookup and the filling of
        // the status objects happen in the id overload.
        return getUserProfile(user.realmGet$id());
    }

    @Override
    @Nullable
    public UserProfile getUserProfile(int idUser)
    {
        // The task is built from the user id and the result is cast to UserProfile; a null result
        // is returned to the caller unchanged.
        UserProfile userProfile = (UserProfile) manager.executeAndCopy(new MixedDatabaseTask(idUser, 27));
        // Makes sure both nested status objects exist and carry this user's id, so callers can
        // read status labels and colors without null checks. Example: for idUser 42 with no colors
        // stored, a new CustomStatusColor(42) is attached; an existing one only has its userId
        // overwritten with 42.
        if (userProfile != null)
        {
            if (userProfile.realmGet$customReservationStatusNames() == null)
                userProfile.realmSet$customReservationStatusNames(new CustomStatusLabel(idUser));
            else
            {
                CustomStatusLabel customStatusLabel = userProfile.realmGet$customReservationStatusNames();
                customStatusLabel.realmSet$userId(idUser);
            }

            if (userProfile.realmGet$customReservationStatusColors() == null)
                userProfile.realmSet$customReservationStatusColors(new CustomStatusColor(idUser));
            else
            {
                CustomStatusColor customStatusColor = userProfile.realmGet$customReservationStatusColors();
                customStatusColor.realmSet$userId(idUser);
            }

        }
        return userProfile;
    }

    /**
     * Obtains the helper once per instance; the instance methods below depend on it being set.
     */
    public UsersNew()
    {
        manager = RealmHelper.getInstance();
    }

    private static void addOrUpdateNotificationBody(SystemNotification obj, Realm realm)
    {
        // Realm's insertOrUpdate writes the object by primary key, replacing any stored
        // notification with the same id.
        realm.insertOrUpdate(obj);
    }

    private static void addOrUpdateTemplateBody(MessageTemplate template, Realm realm)
    {
        // Looks for a template in the same slot: same user, same type id and the same language,
        // compared without case.
        MessageTemplate existTemplate = realm.where(MessageTemplate.class)
                .equalTo("userId", template.realmGet$userId()).and()
                .equalTo("typeId", template.realmGet$typeId()).and()
                .equalTo("language", template.realmGet$language(), Case.INSENSITIVE).findFirst();
        // Reusing the stored id makes insertOrUpdate overwrite that row instead of adding a second
        // template for the slot. Example: a stored template with id 7 and language "EN" makes an
        // incoming "en" template of the same user and type take id 7.
        if (existTemplate != null)
            template.realmSet$id(existTemplate.realmGet$id());
        realm.insertOrUpdate(template);
    }

    private static void addUserBody(User _user, Realm realm)
    {
        // Decides between a first insert and an update of a user that is already stored.
        User user = realm.where(User.class).equalTo("id", _user.realmGet$id()).findFirst();
        if (user == null)
        {
            // A user seen for the first time starts with rateAppStatus 0 and reservationCount 0.
            _user.realmSet$rateAppStatus(0);
            _user.realmSet$reservationCount(0);
        } else
            _user.realmSet$lastSync(user.realmGet$lastSync() == null ? new Date(0) : user.realmGet$lastSync());
        realm.insertOrUpdate(_user);
    }

    private static void addUserCalendarDayBody(int idUser, long timeInMillis, Realm realm)
    {
        // A UserCalendar for idUser must already exist; findFirst returns null otherwise and the
        // next line dereferences it.
        UserCalendar cal = realm.where(UserCalendar.class).equalTo("userId", idUser).findFirst();
        CalendarMarkedDay markedDay = cal.realmGet$markedDays().where().equalTo("day", new Date(timeInMillis)).findFirst();
        // Adds the day only if no entry has exactly this timestamp, keeping one marked day per
        // millisecond value.
        if (markedDay == null)
            cal.realmGet$markedDays().add(new CalendarMarkedDay(idUser, cal.realmGet$id(),
                    new Date(timeInMillis)));
    }

    private static void clearLastSyncDateBody(User user, Realm realm)
    {
        // Clearing lastSync to null before writing the whole user object back with
        // copyToRealmOrUpdate.
        user.realmSet$lastSync(null);
        realm.copyToRealmOrUpdate(user);
    }

    private static void deleteNotificationBody(SystemNotification obj, Realm realm)
    {
        // Looks the notification up by id so a missing row is simply skipped instead of failing.
        SystemNotification notification = realm.where(SystemNotification.class).equalTo("id", obj.realmGet$id()).findFirst();
        if (notification != null)
            notification.deleteFromRealm();
    }

    private static void deleteUserCalendarDayBody(int idUser, long timeInMillis, Realm realm)
    {
        // Same precondition as adding a day: the user's calendar must exist. Every entry with
        // exactly this timestamp is removed.
        UserCalendar cal = realm.where(UserCalendar.class).equalTo("userId", idUser).findFirst();
        cal.realmGet$markedDays().where().equalTo("day", new Date(timeInMillis))
                .findAll().deleteAllFromRealm();
    }

    private static Iterable getAllNotificationBody(int idUser, Realm realm)
    {
        // Newest first; notifications with the same eventDate are ordered by descending id.
        return realm.where(SystemNotification.class).equalTo("userId", idUser)
                .sort(new String[] {"eventDate", "id"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING}).findAll();
    }

    private static Iterable getAllTemplatesBody(int userId, String language, Realm realm)
    {
        // Starts from QueryFilters.filterByUserId on the userId field, then matches the language
        // without case and orders by position ascending.
        return QueryFilters.filterByUserId(userId, realm.where(MessageTemplate.class), "userId")
                .equalTo("language", language, Case.INSENSITIVE)
                .sort("position", Sort.ASCENDING).findAll();
    }

    private static Iterable getAllTemplatesByUserBody(int userId, Realm realm)
    {
        // Unlike the language query, this returns every template of the user in any language,
        // still ordered by position.
        return realm.where(MessageTemplate.class).equalTo("userId", userId).sort("position", Sort.ASCENDING).findAll();
    }

    private static SystemNotification getNewestNotificationBody(int idUser, int type, Realm realm)
    {
        // Same descending eventDate and id order as the full list, so findFirst yields the newest
        // notification of the given service, or null if there is none.
        return QueryFilters.filterByUserId(idUser, realm.where(SystemNotification.class), "userId")
                .equalTo("service", type)
                .sort(new String[]{"eventDate", "id"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING}).findFirst();
    }

    private static Iterable getNonDeleteNotificationsBody(int idUser, Realm realm)
    {
        // status 2 marks a deleted notification
        return QueryFilters.filterByUserId(idUser, realm.where(SystemNotification.class), "userId")
                .notEqualTo("status", 2)
                .sort(new String[]{"eventDate", "id"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING}).findAll();
    }

    /**
     * An instance method because it reads the active user id from preferences; returns null when
     * that user has no licence.
     */
    private License getPropertyIdBody(Realm realm)
    {
       return realm.where(License.class).equalTo("userId", getActiveUserId()).findFirst();
    }

    private static User getUserByEmailAndPasswordBody(String login, String password, Realm realm)
    {
        // The login is matched without case, the password exactly.
        return realm.where(User.class).equalTo("login", login, Case.INSENSITIVE)
                .and().equalTo("password", password).findFirst();
    }

    private static User getUserByIdBody(int idUser, Realm realm)
    {
        return realm.where(User.class).equalTo("id", idUser).findFirst();
    }

    private static Iterable getUserMarkDaysBody(int idUser, Realm realm)
    {
        UserCalendar cal = realm.where(UserCalendar.class).equalTo("userId", idUser).findFirst();
        // With no calendar stored an empty list is returned, so callers can iterate without a null
        // check; marked days come back in ascending date order.
        if (cal != null)
            return cal.realmGet$markedDays().where().sort("day", Sort.ASCENDING).findAll();
        return new ArrayList<CalendarMarkedDay>();
    }

    private static UserProfile getUserProfileBody(int idUser, Realm realm)
    {
        return realm.where(UserProfile.class).equalTo("idUser", idUser).findFirst();
    }

    private static void incReservationCountBody(User user, Realm realm)
    {
        // Increments the count on the passed object before writing it, so the caller's object also
        // holds the new value.
        user.realmSet$reservationCount(user.realmGet$reservationCount() + 1);
        realm.copyToRealmOrUpdate(user);
    }

    private static CalendarMarkedDay isDayMarkedBody(int idUser, long date, Realm realm)
    {
        // The user's calendar must exist; the result is null when the day is not marked.
        UserCalendar userCal = realm.where(UserCalendar.class).equalTo("userId", idUser).findFirst();
        return userCal.realmGet$markedDays().where().equalTo("day", new Date(date)).findFirst();
    }

    /**
     * Runs the same licence query as getPropertyIdBody; callers read different fields from the
     * result.
     */
    private License isIcalendarEnabledBody(Realm realm)
    {
        return realm.where(License.class).equalTo("userId", getActiveUserId()).findFirst();
    }

    private void setAgreementEnabledBody(boolean enable, Realm realm)
    {
        // Requires an active user, since getActiveUser returns null when none is set.
        User user = getActiveUser();
        user.realmSet$agreement(enable);
        // An empty passwordHash is filled with the SHA-1 hash of the plain password before the
        // user is written back.
        if (TextUtils.isEmpty(user.realmGet$passwordHash()))
            user.realmSet$passwordHash(CryptoHelper.makeSha1Hash(user.realmGet$password()));
        realm.copyToRealmOrUpdate(user);
    }

    private static void setLastSyncDateBody(User user, long date, Realm realm)
    {
        // The epoch milliseconds are stored as a Date; clearLastSyncDateBody sets the field to
        // null instead.
        user.realmSet$lastSync(new Date(date));
        realm.copyToRealmOrUpdate(user);
    }

    private static void setRateAppStatusBody(int idUser, int status, Realm realm)
    {
        // The user must exist; unlike setUserMigratedBody there is no null check here.
        User user = realm.where(User.class).equalTo("id", idUser).findFirst();
        user.realmSet$rateAppStatus(status);
        realm.copyToRealmOrUpdate(user);
    }

    private static void setUserMigratedBody(int idUser, boolean status, Realm realm)
    {
        User user = realm.where(User.class).equalTo("id", idUser).findFirst();
        // A missing user makes this a no-op.
        if (user != null) {
            user.realmSet$isMigrated(status);
            realm.copyToRealmOrUpdate(user);
        }
    }

    private static void setUserProfileAsBody(User user, boolean modify, Realm realm)
    {
        // The profile must exist. It is a managed object returned by the query, so its setters
        // write directly within the open transaction, while the final call writes the passed user.
        UserProfile profile = realm.where(UserProfile.class).equalTo("idUser", user.realmGet$id()).findFirst();
        profile.realmSet$isModified(modify);
        // Marking as modified stamps the current time; clearing the mark also clears modifyDate.
        if (modify)
            profile.realmSet$modifyDate(Calendar.getInstance().getTime());
        else
            profile.realmSet$modifyDate(null);
        realm.copyToRealmOrUpdate(user);
    }

    private static void updateUserBody(User user, Realm realm)
    {
        realm.copyToRealmOrUpdate(user);
    }

    private static void updateUserProfileBody(UserProfile profile, boolean modify, Realm realm)
    {
        profile.realmSet$isModified(modify);
        // Unlike setUserProfileAsBody, modify false leaves the existing modifyDate untouched.
        if (modify)
            profile.realmSet$modifyDate(Calendar.getInstance().getTime());
        realm.copyToRealmOrUpdate(profile);
    }

    /**
     * From here on, the static entry points forward directly to the private bodies for code that
     * already holds an open Realm. The caller manages that Realm, and writes need a transaction
     * that is already open, as Realm requires.
     */
    public static void storeNotification(SystemNotification notification, Realm realm)
    {
        addOrUpdateNotificationBody(notification, realm);
    }

    public static void removeNotification(SystemNotification notification, Realm realm)
    {
        deleteNotificationBody(notification, realm);
    }

    public static Iterable queryNonDeleteNotifications(int idUser, Realm realm)
    {
        return getNonDeleteNotificationsBody(idUser,realm);
    }

    public static Iterable queryAllNotifications(int idUser, Realm realm)
    {
        return getAllNotificationBody(idUser,realm);
    }

    public static SystemNotification queryNewestNotification(int idUser, int service, Realm realm)
    {
        return getNewestNotificationBody(idUser,service, realm);
    }

    public static void storeTemplate(MessageTemplate template, Realm realm)
    {
        addOrUpdateTemplateBody(template,realm);
    }

    public static Iterable queryAllTemplates(int idUser, String language, Realm realm)
    {
        return getAllTemplatesBody(idUser,language,realm);

    }

    public static Iterable queryAllTemplatesByUser(int idUser, Realm realm)
    {
        return getAllTemplatesByUserBody(idUser,realm);
    }

    public static User queryUserByCredentials(String login, String password, Realm realm)
    {
        return getUserByEmailAndPasswordBody(login, password, realm);
    }

    public static void storeNewUser(User user, Realm realm)
    {
        addUserBody(user,realm);
    }

    public static void setUserMigratedIn(int idUser, boolean state, Realm realm)
    {
        setUserMigratedBody(idUser,state,realm);
    }

    public static void setRateAppStatusIn(int idUser, int status, Realm realm)
    {
        setRateAppStatusBody(idUser,status,realm);
    }

    public static void incrementReservationCount(User user, Realm realm)
    {
        incReservationCountBody(user,realm);
    }

    /**
     * Takes a UsersNew instance because the body reads the active user through instance methods.
     */
    public static void applyAgreementEnabled(UsersNew entity, boolean enable, Realm realm)
    {
        entity.setAgreementEnabledBody(enable,realm);
    }

    public static void storeLastSyncDate(User user, long date, Realm realm)
    {
        setLastSyncDateBody(user,date, realm);
    }

    public static void clearLastSyncDateIn(User user, Realm realm)
    {
        clearLastSyncDateBody(user,realm);
    }

    public static CalendarMarkedDay queryMarkedDay(int idUser, long date, Realm realm)
    {
        return isDayMarkedBody(idUser,date,realm);
    }

    public static void storeUserCalendarDay(int idUser, long timeInMillis, Realm realm)
    {
        addUserCalendarDayBody(idUser,timeInMillis,realm);
    }

    public static void removeUserCalendarDay(int idUser, long timeInMillis, Realm realm)
    {
        deleteUserCalendarDayBody(idUser,timeInMillis,realm);
    }

    public static void storeUserProfileModified(UserProfile userProfile, boolean modify, Realm realm)
    {
        updateUserProfileBody(userProfile, modify, realm);
    }

    public static UserProfile queryUserProfile(int idUser, Realm realm)
    {
        return getUserProfileBody(idUser,realm);
    }

    public static void setUserProfileAsIn(User user, boolean modify, Realm realm)
    {
        setUserProfileAsBody(user,modify,realm);
    }

    /**
     * Takes a UsersNew instance because the body reads the active user id from preferences.
     */
    public static License queryPropertyLicense(UsersNew entity, Realm realm)
    {
        return entity.getPropertyIdBody(realm);
    }

    public static License queryIcalendarLicense(UsersNew entity, Realm realm)
    {
        return entity.isIcalendarEnabledBody(realm);
    }

    public static Iterable queryUserMarkDays(int idUser, Realm realm)
    {
        return getUserMarkDaysBody(idUser, realm);
    }

    public static void storeUser(User user, Realm realm)
    {
        updateUserBody(user,realm);
    }

    public static User queryUserById(int idUser, Realm realm)
    {
        return getUserByIdBody(idUser, realm);
    }

    @Override
    public void addOrUpdateNotification(@NonNull SystemNotification obj)
    {
        // The numeric argument selects the operation inside the task; deleteNotification passes
        // the same object with a different value.
        manager.executeTransaction(new NotificationTask(obj, 1));
    }

    @Override
    public void addOrUpdateTemplate(@NonNull MessageTemplate template)
    {
        // The template is wrapped in a task object and run inside a transaction by the helper.
        manager.executeTransaction(new com.urbanairship.messagecenter.ui.c(template, 9));
    }

    @Override
    public void addUser(User mUser)
    {
        manager.executeTransaction(new UserTask(mUser, 2));
    }

    @Override
    public void addUserCalendarDay(int idUser, long timeInMillis)
    {
        // Adding and removing a calendar day use the same task class with different operation
        // values and the same timestamp.
        manager.executeTransaction(new ReservationUserTask(idUser, 5, timeInMillis));
    }

    @Override
    public void clearLastSyncDate(User user)
    {
        manager.executeTransaction(new UserTask(user, 3));
    }

    @Override
    public void deleteNotification(@NonNull SystemNotification obj)
    {
        manager.executeTransaction(new NotificationTask(obj, 0));
    }

    @Override
    public void deleteUserCalendarDay(int idUser, long timeInMillis)
    {
        manager.executeTransaction(new ReservationUserTask(idUser, 7, timeInMillis));
    }

    @Override
        public User getActiveUser()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext());
        // A missing key yields 0, which is treated as no active user, so null is returned.
        int id = prefs.getInt("bedbooking_active_user", 0);
        if (id != 0)
            return getUserById(id);
        return null;
    }

    @Override
    public int getActiveUserId()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext());
        // Returns 0 when no user is active; callers such as the licence lookups pass this id on.
        return prefs.getInt("bedbooking_active_user", 0);
    }

    @Override
    @NonNull
    public List<SystemNotification> getAllNotification(int idUser)
    {
        return manager.executeAndCopyListIterable(new MixedDatabaseTask(idUser, 26));
    }

    @Override
    @NonNull
    public List<MessageTemplate> getAllTemplates(int idUser, @Nullable String language)
    {
        // A null or empty language selects a lookup task without the language filter; otherwise
        // only templates in that language are requested.
        if (!TextUtils.isEmpty(language))
            return manager.executeAndCopyList(new DatabaseOperation(idUser, language, 5));
        else
            return manager.executeAndCopyList(new UserLookupTask(idUser, 0));
    }

    @Override
    @Nullable
    public SystemNotification getNewestNotification(int idUser, int type)
    {
        // The result is cast to SystemNotification and is null when the lookup finds nothing.
        return (SystemNotification) manager.executeAndCopy(new UserRoomTask(idUser, type));
    }

    @Override
    @NonNull
    public List<SystemNotification> getNonDeleteNotifications(int idUser)
    {
        List<SystemNotification> list = new ArrayList<>();
        // Keeps only notifications whose service is 1 or 2 from the copied list. Example: services
        // [1, 3, 2] become a list with the first and third entries.
        for (SystemNotification note : (List<SystemNotification>) manager.executeAndCopyListIterable(new MixedDatabaseTask(idUser, 28)))
        {
            if (note.realmGet$service() == 2
            || note.realmGet$service() == 1)
                list.add(note);
        }
        return list;
    }

    @Override
    public int getPrePaymentSetting(int userId)
    {
        UserProfile profile;
        // User id 0 and a missing profile both fall through to the default of 0.
        if (userId != 0)
        {
            profile = getUserProfile(userId);
            if (profile != null)
            return profile.realmGet$prePaymentType();
        }
        return 0;
    }

    @Override
    public long getPropertyId()
    {
        // The licence is looked up through a task that holds this instance, so the active user
        // decides which licence is read.
        License id = (License) manager.executeAndCopy(new UsersTask(this, 1));
        // Returns 0 when the licence, its integration services or the booking entry is missing.
        if (id == null || id.realmGet$integrationServices() == null || id.realmGet$integrationServices().realmGet$booking() == null)
        return 0;
        return id.realmGet$integrationServices().realmGet$booking().realmGet$propertyId();
    }

    @Override
    public String getServiceSetting(int userId)
    {
        UserProfile profile;
        if (userId != 0)
        {
            profile = getUserProfile(userId);
            if (profile != null && !TextUtils.isEmpty(profile.realmGet$defaultService()))
            return profile.realmGet$defaultService();
        }
        // "OV" is the default when the id is 0, no profile exists or the profile has an empty
        // defaultService.
        return "OV";
    }

    @Override
    public User getUserByEmailAndPassword(String email, String password)
    {
        return (User) manager.executeAndCopy(new com.facebook.appevents.codeless.a_2(email, password));
    }

    @Override
    public User getUserById(int idUser)
    {
        return (User) manager.executeAndCopy(new MixedDatabaseTask(idUser, 25));
    }

    @Override
    public ArrayList<Long> getUserMarkDays(int idUser)
    {
        ArrayList<Long> list = new ArrayList<Long>();
        // Each marked day is turned into epoch milliseconds, in the order the helper returns them.
        Iterator<CalendarMarkedDay> markedDays = manager.executeAndCopyListIterable(new UserLookupTask(idUser, 1)).iterator();
        while (markedDays.hasNext())
        {
            CalendarMarkedDay day = markedDays.next();
            list.add(day.realmGet$day().getTime());
        }
        return list;
    }

    @Override
    public int incReservationCount(User user)
    {
        manager.executeTransaction(new UserTask(user, 0));
        // Returns the count read from the passed user object after the transaction has run.
        return user.realmGet$reservationCount();
    }

    @Override
    public boolean isAgreement()
    {
        // Requires an active user, because getActiveUser returns null when none is set.
        return getActiveUser().realmGet$agreement();
    }

    @Override
    public boolean isAirbnbEnabled()
    {
        // Reads the licence through the Licenses singleton rather than through the helper.
        License id = Licenses.instance().getByUserId(getActiveUserId());
        // Returns false when the licence, its integration services or the airbnb entry is missing.
        if (id == null || id.realmGet$integrationServices() == null || id.realmGet$integrationServices().realmGet$airbnb() == null)
        return false;
        return id.realmGet$integrationServices().realmGet$airbnb().realmGet$isEnabled();
    }

    @Override
    public boolean isAmountRoundingEnabled(@NonNull User user)
    {
        UserProfile profile;
        profile = getUserProfile(user);
        // Without a profile, rounding is reported as disabled.
        if (profile == null)
            return false;
        else
            return profile.realmGet$isAmountRoundingEnabled();
    }

    @Override
    public boolean isDayMarked(int idUser, long timeInMillis)
    {
        // A day counts as marked when the lookup returns any object.
        return manager.executeAndCopy(new ReservationUserTask(idUser, 6, timeInMillis)) != null;
    }

    @Override
    public boolean isIcalendarEnabled()
    {
        int id = getActiveUserId();
        License licenses = (License) manager.executeAndCopy(new UsersTask(this, 0));
        // Returns false when any level from the licence down to the iCalendar entry is missing.
        if (licenses == null || licenses.realmGet$integrationServices() == null || licenses.realmGet$integrationServices().realmGet$iCalendar() == null)
        return false;
        return licenses.realmGet$integrationServices().realmGet$iCalendar().realmGet$isEnabled();
    }

    @Override
    public void setAgreementEnabled(boolean enable)
    {
        // Passes this instance into the task so the write can reach the active user.
        manager.executeTransaction(new SyncWriteTask(3, this, enable));
    }

    @Override
    public void setLastSyncDate(User user, long date)
    {
        manager.executeTransaction(new d(2, date, user));
    }

    @Override
    public void setRateAppStatus(int idUser, int status)
    {
        manager.executeTransaction(new UserRoomTask(idUser, status));
    }

    @Override
    public void setUserMigrated(int idUser, boolean state)
    {
        manager.executeTransaction(new LicenseUserTask(idUser, state));
    }

    @Override
    public boolean setUserProfileAs(User user, boolean modify)
    {
        // Returns the value produced by executeTransaction for this task.
        return manager.executeTransaction(new SyncWriteTask(2, user, modify));
    }

    @Override
    public void updateCompanyData(int userId, UserProfile profile)
    {
        // Company, object, room service and settings updates all store the profile through
        // updateUserProfile with modify set to true.
        updateUserProfile(profile, true);
    }

    @Override
    public void updateObjectData(int userId, UserProfile profile)
    {
        updateUserProfile(profile, true);
    }

    @Override
    public boolean updateRoomService(int userId, UserProfile profile)
    {
        return updateUserProfile(profile, true);
    }

    @Override
    public boolean updateSettings(int userId, UserProfile profile)
    {
        return updateUserProfile(profile, true);
    }

    @Override
    public void updateUser(User user)
    {
        // The hash is filled in before the transaction, so the user that is written already
        // carries it.
        if (TextUtils.isEmpty(user.realmGet$passwordHash()))
            user.realmSet$passwordHash(CryptoHelper.makeSha1Hash(user.realmGet$password()));
        manager.executeTransaction(new UserTask(user, 1));
    }

    @Override
    public boolean updateUserProfile(UserProfile profile, boolean modify)
    {
        // The transaction's result is not read, so this method returns true after it has run.
        manager.executeTransaction(new SyncWriteTask(1, profile, modify));
        return true;
    }

}
