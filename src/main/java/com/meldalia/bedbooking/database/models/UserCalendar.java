/*
 * Links one user to one calendar as a Realm object that Gson also reads, and owns a list of marked
 * days. cascadeDelete removes every room, booking, roommate and profile stored under this object's
 * userId, then the marked days, then this link itself. The C_ constants name fields for Realm
 * queries, CalendarOwner gives the two int codes for isOwner, and the realmGet$/realmSet$ pairs
 * read and write the public fields directly.
 */
package com.meldalia.bedbooking.database.models;

import androidx.annotation.IntDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_UserCalendarRealmProxyInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class UserCalendar extends RealmObject implements com_meldalia_bedbooking_database_models_UserCalendarRealmProxyInterface {

  /**
   * Primary key. Unlike User, the no-argument constructor leaves it at 0.
   */
  @PrimaryKey
  @Expose
  @SerializedName("id")
  public long id;

  @Expose
  @SerializedName("id_calendar")
  public long idCalendar;

  @Expose
  @SerializedName("id_user")
  public int userId;

  @Expose
  @SerializedName("create_date")
  public Date createDate;

  @Expose
  @SerializedName("user_role")
  public int userRole;

  /**
   * Stored as an int, not a boolean: CalendarOwner.IS_OWNER is 1 and SHARED is 0, so a fresh
   * object counts as SHARED until set.
   */
  @CalendarOwner
  @Expose
  @SerializedName("calendar_owner")
  public int isOwner;

  public RealmList<CalendarMarkedDay> markedDays;

  public static final String R_BOOKINGS = "bookings";
  public static final String R_PROFILES = "profiles";
  public static final String R_ROOMS = "rooms";

  /**
   * These are field names, not JSON keys. For example, C_ID_USER is userId although the JSON key
   * is id_user.
   */
  public static final String C_ID = "id";
  public static final String C_ID_CALENDAR = "idCalendar";
  public static final String C_ID_USER = "userId";

  @IntDef({CalendarOwner.IS_OWNER, CalendarOwner.SHARED})
  @Retention(RetentionPolicy.SOURCE)
  public @interface CalendarOwner {
    int IS_OWNER = 1;
    int SHARED = 0;
  }

  public UserCalendar() {
    markedDays = new RealmList<>();
  }

  public UserCalendar(long id) {
    this();
    this.id = id;
  }

  /**
   * getRealm() needs a managed object. Children go first: the rooms, bookings, roommates and
   * profiles of this calendar's user. The marked days are removed before deleteFromRealm(), because
   * reading fields of a deleted object throws.
   */
  public void cascadeDelete() {

    // All four queries filter on userId only, never on idCalendar. Every deletion in this method
    // needs an open write transaction on this Realm, or Realm throws IllegalStateException.
    RealmResults<Room> rooms =
        getRealm().where(Room.class).equalTo(Room.C_USER_ID, userId).findAll();
    for (Room room : rooms) {
      // Each room removes itself through its own cascadeDelete.
      room.cascadeDelete();
    }

    RealmResults<Reservation> bookings =
        getRealm().where(Reservation.class).equalTo(Reservation.C_USER_ID, userId).findAll();
    for (Reservation booking : bookings) {
      booking.cascadeDelete();
    }

    RealmResults<ReservationRoommate> roommates =
        getRealm().where(ReservationRoommate.class).equalTo(ReservationRoommate.C_USER_ID, userId)
            .findAll();
    for (ReservationRoommate roommate : roommates) {
      // Roommates get no cascade call; each one is deleted directly.
      roommate.deleteFromRealm();
    }

    RealmResults<UserProfile> profiles =
        getRealm().where(UserProfile.class).equalTo(UserProfile.C_USER_ID, userId).findAll();
    for (UserProfile profile : profiles) {
      profile.cascadeDelete();
    }

    // Deletes the CalendarMarkedDay objects themselves from the Realm, not just their links from
    // this list.
    markedDays.deleteAllFromRealm();

    deleteFromRealm();
  }

  @Override
  public String toString() {
    // markedDays prints through RealmList's own toString, so the string grows with the number of
    // marked days.
    return "UserCalendar{id=" + id + ", idCalendar=" + idCalendar + ", userId="
        + userId + ", createDate=" + createDate + ", userRole=" + userRole
        + ", isOwner=" + isOwner + ", markedDays=" + markedDays + "}";
  }

    /**
     * Each accessor below returns or assigns the same-named public field directly, with no checks.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public RealmList<CalendarMarkedDay> realmGet$markedDays() {
        return markedDays;
    }

    @Override
    public void realmSet$markedDays(RealmList<CalendarMarkedDay> markedDays) {
        this.markedDays = markedDays;
    }

    @Override
    public long realmGet$idCalendar() {
        return idCalendar;
    }

    @Override
    public void realmSet$idCalendar(long idCalendar) {
        this.idCalendar = idCalendar;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public int realmGet$userRole() {
        return userRole;
    }

    @Override
    public void realmSet$userRole(int userRole) {
        this.userRole = userRole;
    }

    @Override
    public int realmGet$isOwner() {
        return isOwner;
    }

    @Override
    public void realmSet$isOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    @Override
    public Date realmGet$createDate() {
        return createDate;
    }

    @Override
    public void realmSet$createDate(Date createDate) {
        this.createDate = createDate;
    }
}
