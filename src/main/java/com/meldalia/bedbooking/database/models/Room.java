/*
 * Room is a hotel-room record that lives in a Realm database, is filled from JSON through Gson
 * annotations and custom adapters, and travels between Android components as a Parcel.
 * Constructors set defaults and generate a local id; writeToParcel and the Parcel constructor must
 * stay in the same field order. equals compares content while ignoring local bookkeeping fields,
 * and equalsIncludingDeleted also compares the deletion flag. Mapping helpers turn the 0–3
 * iCalendar and airbnbMapping codes into booleans. cascadeDelete removes the room's reservations
 * before the room itself, inside a write transaction.
 */
package com.meldalia.bedbooking.database.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.meldalia.bedbooking.api.adapters.CountryCodeAndIDTypeAdapter;
import com.meldalia.bedbooking.api.adapters.CustomColorTypeAdapter;
import com.meldalia.bedbooking.api.adapters.ServerIdAdapter;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_RoomRealmProxyInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.UUID;

public class Room extends RealmObject implements Parcelable, Cloneable,
        com_meldalia_bedbooking_database_models_RoomRealmProxyInterface {

    /**
     * Local primary key. It is set from a caller-supplied value or from generateId, and equals
     * ignores it.
     */
    @PrimaryKey
    public long id;

    @SerializedName("position")
    @Expose
    public int position;
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("additional_equipment")
    @Expose
    public String additionalEquipment;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("capacity")
    @Expose
    public int capacity;
    @SerializedName("additional_beds")
    @Expose
    public int additionalBed;

    /**
     * Compared with == in equals, so values differing only by float rounding make two rooms
     * unequal.
     */
    @SerializedName("size")
    @Expose
    public float size;

    /**
     * The three room-service dates start at the epoch, Date(0), through the no-arg constructor.
     * Every other constructor chains to it, so these dates start non-null.
     */
    @SerializedName("room_service_towels")
    @Expose
    public Date roomServiceTowels;
    @SerializedName("room_service_bedding")
    @Expose
    public Date roomServiceBedding;
    @SerializedName("room_service_cleaning")
    @Expose
    public Date roomServiceCleaning;
    /**
     * Holds one of the CleaningStage values. The no-arg constructor starts it at
     * CLEANING_STAGE_WAIT_TO_BE_CLEANED.
     */
    @SerializedName("room_service_cleaning_stage")
    @Expose
    public int roomServiceCleaningStage;

    @SerializedName("singleBed")
    @Expose
    @IntRange(from = 0, to = 16)
    public int singleBeds;
    /**
     * Filled from the JSON key "doubleBed", not "twinBed". New rooms start at 0 with two single
     * beds.
     */
    @SerializedName("doubleBed")
    @Expose
    @IntRange(from = 0, to = 8)
    public int twinBeds;

    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("street")
    @Expose
    public String street;
    @SerializedName("post_code")
    @Expose
    public String postCode;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Kept as a string; the constructors default it to "1". In equals it is compared with nulls
     * treated as empty.
     */
    @SerializedName("show_in_search")
    @Expose
    public String showInSearch;

    /**
     * The JSON value goes through CountryCodeAndIDTypeAdapter before it lands here. Constructors
     * default it to "0".
     */
    @SerializedName("id_country")
    @Expose
    @JsonAdapter(CountryCodeAndIDTypeAdapter.class)
    public String countryId;

    @SerializedName("coords_lat")
    @Expose
    public double latitude;
    @SerializedName("coords_lng")
    @Expose
    public double longitude;

    @SerializedName("custom_color")
    @Expose
    @JsonAdapter(CustomColorTypeAdapter.class)
    @ColorInt
    public int customColor;

    @SerializedName("booking_mapping")
    @Expose
    public boolean isMappedInBookingCom;

    /**
     * iCalendar mapping:
     * 0 if no mapping(default), 1 if mapping only for import, 2 if mapping only for export,
     * 3 if mapping for import and export
     */
    @SerializedName("icalendar_mapping")
    @Expose
    private int icalendarMapping;
    /**
     * Uses the same ROOM_*_MAPPING codes as icalendarMapping. setMappedInAirbnb only ever writes 0
     * or 1, but JSON or a Parcel can carry any int.
     */
    @SerializedName("airbnb_mapping")
    @Expose
    private int airbnbMapping;


    /**
     * Most of these strings spell a field name as it stands, so they can be used as field names in
     * Realm queries.
     */
    public static final String C_ID = "id";
    public static final String C_POSITION = "position";
    public static final String C_SERVER_ID = "serverId";
    public static final String C_USER_ID = "userId";
    public static final String C_IS_MODIFIED = "isModified";
    public static final String C_IS_DELETED = "isDeleted";
    public static final String C_SIZE = "size";
    public static final String C_ADDITIONAL_EQUIPMENT = "additionalEquipment";
    public static final String C_I_CALENDAR = "icalendar";

    public static final String R_BOOKINGS = "bookings";
    public static final String R_POST_CODE = "postCode";
    public static final String R_STREET = "street";
    public static final String R_CITY = "city";
    public static final String R_LATITUDE = "latitude";
    public static final String R_LONGITUDE = "longitude";
    public static final String R_COUNTRY_ID = "countryId";
    public static final String R_TITLE = "title";
    public static final String R_SHOW_IN_SEARCH = "showInSearch";
    public static final String R_AIRBNB_MAPPING = "airbnbMapping";
    public static final String R_ICAL_MAPPING = "icalendarMapping";

    /**
     * The JSON key "id" fills this server-side id, through ServerIdAdapter, not the local primary
     * key id. Constructors start it at EMPTY (0).
     */
    @SerializedName("id")
    @Expose
    @JsonAdapter(ServerIdAdapter.class)
    public long serverId;
    /**
     * userId and lastSyncDate carry no Gson annotations. They are set locally and copied through
     * the Parcel.
     */
    public int userId;
    public Date lastSyncDate;
    @SerializedName("modified")
    @Expose
    public boolean isModified;
    @SerializedName("modify_date")
    @Expose
    public Date modifyDate;
    @SerializedName("create_date")
    @Expose
    public Date createDate;
    @SerializedName("id_calendar")
    @Expose
    public long idCalendar;
    /**
     * equals ignores this flag and equalsIncludingDeleted compares it.
     */
    @SerializedName("deleted")
    @Expose
    public boolean isDeleted;

    /**
     * Value 0, used as the initial serverId and additionalBed.
     */
    private final static int EMPTY = 0;

    /**
     * Codes for icalendarMapping and airbnbMapping. BOTH_WAYS (3) is the sum of IMPORT (1) and
     * EXPORT (2), but the checks below test with == rather than with bits, so 3 is neither "only
     * import" nor "only export".
     */
    public final static int ROOM_NO_MAPPING = 0;
    public final static int ROOM_IMPORT_MAPPING = 1;
    public final static int ROOM_EXPORT_MAPPING = 2;
    public final static int ROOM_BOTH_WAYS_MAPPING = 3;

    /**
     * Allowed values of roomServiceCleaningStage, listed in the CleaningStage annotation below.
     */
    public final static int CLEANING_STAGE_WAIT_TO_BE_CLEANED = 0;
    public final static int CLEANING_STAGE_CURRENTLY_CLEANED = 1;
    public final static int CLEANING_STAGE_CLEANED = 2;


    @IntDef({Type.UNKNOWN, Type.ROOM, Type.APARTMENT, Type.MAISONETTE, Type.STUDIO, Type.BUNGALOW,
            Type.CAMPER, Type.VILLA, Type.TENT, Type.LODGE, Type.BED, Type.BOAT, Type.HOUSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int UNKNOWN = 0;
        int ROOM = 1;
        int APARTMENT = 2;
        int MAISONETTE = 3;
        int STUDIO = 4;
        int BUNGALOW = 5;
        int CAMPER = 6;
        int VILLA = 7;
        int TENT = 8;
        int LODGE = 9;
        int BED = 10;
        int BOAT = 11;
        int HOUSE = 12;
    }

    /**
     * Lint-only marker for the three CLEANING_STAGE_* values.
     */
    @IntDef({CLEANING_STAGE_WAIT_TO_BE_CLEANED, CLEANING_STAGE_CURRENTLY_CLEANED, CLEANING_STAGE_CLEANED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CleaningStage {
    }

    /**
     * Chains to the no-arg constructor first, so the service dates and cleaning stage are set
     * before the defaults below. The room starts with isModified true, capacity 2, type ROOM and
     * two single beds. The caller supplies the primary key.
     */
    public Room(int userId, @NonNull String name, long roomId) {
        this();
        this.name = name;
        this.id = roomId;
        this.userId = userId;
        this.serverId = EMPTY;
        this.isModified = true;
        this.isDeleted = false;
        this.description = "";
        this.capacity = 2;
        this.type = 1;
        this.additionalBed = EMPTY;
        this.singleBeds = 2;
        this.twinBeds = 0;
        this.countryId = "0";
        this.city = "";
        this.street = "";
        this.postCode = "";
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.showInSearch = "1";
    }

    /**
     * Same defaults as the constructor above, but the name is empty and the primary key comes from
     * generateId.
     */
    public Room(int userId) {
        this();
        this.name = "";
        this.id = generateId();
        this.userId = userId;
        this.serverId = EMPTY;
        this.isModified = true;
        this.isDeleted = false;
        this.description = "";
        this.capacity = 2;
        this.type = 1;
        this.additionalBed = EMPTY;
        this.singleBeds = 2;
        this.twinBeds = 0;
        this.countryId = "0";
        this.city = "";
        this.street = "";
        this.postCode = "";
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.showInSearch = "1";
    }

    /**
     * Every other constructor calls this one first. Realm also needs a public no-arg constructor
     * to build instances.
     */
    public Room() {
        this.roomServiceCleaningStage = CLEANING_STAGE_WAIT_TO_BE_CLEANED;
        this.roomServiceTowels = new Date(0);
        this.roomServiceBedding = new Date(0);
        this.roomServiceCleaning = new Date(0);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one must be
     * mirrored in the other. A date written as 0 comes back as Date(0), not null. idCalendar,
     * size, additionalEquipment and createDate are not in the stream, so they keep their defaults.
     */
    public Room(Parcel in) {
        this();
        name = in.readString();
        id = in.readLong();
        userId = in.readInt();
        serverId = in.readLong();
        lastSyncDate = new Date(in.readLong());
        isModified = in.readInt() == 1;
        isDeleted = in.readInt() == 1;
        description = in.readString();
        capacity = in.readInt();
        type = in.readInt();
        modifyDate = new Date(in.readLong());
        additionalBed = in.readInt();
        roomServiceTowels = new Date(in.readLong());
        roomServiceBedding = new Date(in.readLong());
        roomServiceCleaning = new Date(in.readLong());
        roomServiceCleaningStage = in.readInt();
        position = in.readInt();
        singleBeds = in.readInt();
        twinBeds = in.readInt();
        customColor = in.readInt();
        isMappedInBookingCom = in.readInt() == 1;
        icalendarMapping = in.readInt();
        airbnbMapping = in.readInt();
        city = in.readString();
        countryId = in.readString();
        street = in.readString();
        showInSearch = in.readString();
        title = in.readString();
        postCode = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * Null and "" count as equal when both sides are empty. Otherwise either argument may be
     * null, and a null never equals a non-empty value.
     */
    private boolean strCompare(String currentValue, String newValue) {
        return TextUtils.isEmpty(currentValue) && TextUtils.isEmpty(newValue)
                || TextUtils.equals(currentValue, newValue);
    }

    /**
     * Turns each null into "" before comparing. For example, (null, "") is equal, while (null,
     * "Paris") and ("a", "b") are not.
     */
    private boolean nullSafeStrCompare(String currentValue, String newValue) {
        if (currentValue == null) {
            currentValue = "";
        }
        if (newValue == null) {
            newValue = "";
        }
        return strCompare(currentValue, newValue);
    }

    /**
     * Same as {@link #equals(Object)}, but also compares the <b>isDeleted</b> field.
     */
    public boolean equalsIncludingDeleted(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Room room = (Room) o;
        return room.serverId == serverId
                && room.idCalendar == this.idCalendar
                && room.additionalBed == additionalBed
                && room.capacity == capacity
                && room.type == type
                && room.position == position
                && room.isDeleted == isDeleted
                && room.roomServiceCleaningStage == roomServiceCleaningStage
                && room.singleBeds == singleBeds
                && room.twinBeds == twinBeds
                && room.customColor == customColor
                && room.isMappedInBookingCom == isMappedInBookingCom
                && room.icalendarMapping == icalendarMapping
                && room.airbnbMapping == airbnbMapping
                && room.size == size
                && name.equals(room.name)
                && strCompare(description, room.description)
                && strCompare(additionalEquipment, room.additionalEquipment)
                && room.roomServiceTowels != null
                && roomServiceTowels != null
                && roomServiceTowels.equals(room.roomServiceTowels)
                && roomServiceBedding != null
                && room.roomServiceBedding != null
                && roomServiceBedding.equals(room.roomServiceBedding)
                && roomServiceCleaning != null
                && room.roomServiceCleaning != null
                && roomServiceCleaning.equals(room.roomServiceCleaning)
                && nullSafeStrCompare(city, room.city)
                && nullSafeStrCompare(countryId, room.countryId)
                && nullSafeStrCompare(street, room.street)
                && nullSafeStrCompare(showInSearch, room.showInSearch)
                && nullSafeStrCompare(title, room.title)
                && nullSafeStrCompare(postCode, room.postCode)
                && room.latitude == latitude
                && room.longitude == longitude;

    }

    /**
     * Passes the cleaning timestamp in milliseconds through DateHelper.resetTimeInTimestampUtc.
     * Unlike getRoomServiceBedding, it reads roomServiceCleaning without a null check, so the
     * field must be non-null, as the constructors leave it.
     */
    public long getRoomServiceCleaning() {
        return DateHelper.resetTimeInTimestampUtc(roomServiceCleaning.getTime());
    }

    /**
     * True for any non-zero code, 1, 2 or 3. It reads through getAirbnbMapping, not the field.
     */
    public boolean isMappedInAirbnb() {
        return getAirbnbMapping() != ROOM_NO_MAPPING;
    }

    /**
     * true stores ROOM_IMPORT_MAPPING (1), false stores ROOM_NO_MAPPING (0). The write goes
     * through the realmSet$ accessor.
     */
    public void setMappedInAirbnb(boolean mappedInAirbnb) {
        realmSet$airbnbMapping(mappedInAirbnb ? ROOM_IMPORT_MAPPING : ROOM_NO_MAPPING);
    }

    /**
     * True for any non-zero code, so an export-only mapping (2) also counts as mapped.
     */
    public boolean isMappedInIcalendar() {
        return icalendarMapping != ROOM_NO_MAPPING;
    }

    public boolean isIcalMappingOnlyForExport() {
        return icalendarMapping == ROOM_EXPORT_MAPPING;
    }

    public boolean isIcalMappingForBothWay() {
        return icalendarMapping == ROOM_BOTH_WAYS_MAPPING;
    }

    public boolean isIcalMappingOnlyForImport() {
        return icalendarMapping == ROOM_IMPORT_MAPPING;
    }

    /**
     * Unlike setMappedInAirbnb, true stores ROOM_BOTH_WAYS_MAPPING (3).
     */
    public void setMappedInIcalendar(boolean mappedInIcalendar) {
        realmSet$icalendarMapping(mappedInIcalendar ? ROOM_BOTH_WAYS_MAPPING : ROOM_NO_MAPPING);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(id);
        dest.writeInt(userId);
        dest.writeLong(serverId);
        dest.writeLong(lastSyncDate != null ? lastSyncDate.getTime() : 0);
        dest.writeInt(isModified ? 1 : 0);
        dest.writeInt(isDeleted ? 1 : 0);
        dest.writeString(description);
        dest.writeInt(capacity);
        dest.writeInt(type);
        dest.writeLong(modifyDate != null ? modifyDate.getTime() : 0);
        dest.writeInt(additionalBed);
        dest.writeLong(roomServiceTowels != null ? roomServiceTowels.getTime() : 0);
        dest.writeLong(roomServiceBedding != null ? roomServiceBedding.getTime() : 0);
        dest.writeLong(roomServiceCleaning != null ? roomServiceCleaning.getTime() : 0);
        dest.writeInt(roomServiceCleaningStage);
        dest.writeInt(position);
        dest.writeInt(singleBeds);
        dest.writeInt(twinBeds);
        dest.writeInt(this.customColor);
        dest.writeInt(isMappedInBookingCom ? 1 : 0);
        dest.writeInt(icalendarMapping);
        dest.writeInt(airbnbMapping);
        dest.writeString(city);
        dest.writeString(countryId);
        dest.writeString(street);
        dest.writeString(showInSearch);
        dest.writeString(title);
        dest.writeString(postCode);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * Required by Parcelable. It rebuilds each Room through the Parcel constructor.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel source) {
            return new Room(source);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    /**
     * Compares content, not identity. It skips id, userId, lastSyncDate, isModified, modifyDate,
     * createDate and isDeleted, so a local copy and a server copy with the same data are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Room room = (Room) o;
        // name must be non-null on this side, because name.equals is called on it. A null
        // room-service date on either side makes the result false, even when both are null.
        // Address fields treat null as "".
        return room.serverId == serverId
                && room.idCalendar == this.idCalendar
                && room.additionalBed == additionalBed
                && room.capacity == capacity
                && room.type == type
                && room.position == position
                && room.roomServiceCleaningStage == roomServiceCleaningStage
                && room.singleBeds == singleBeds
                && room.twinBeds == twinBeds
                && room.customColor == customColor
                && room.isMappedInBookingCom == isMappedInBookingCom
                && room.icalendarMapping == icalendarMapping
                && room.airbnbMapping == airbnbMapping
                && room.size == size
                && name.equals(room.name)
                && strCompare(description, room.description)
                && strCompare(additionalEquipment, room.additionalEquipment)
                && room.roomServiceTowels != null
                && roomServiceTowels != null
                && roomServiceTowels.equals(room.roomServiceTowels)
                && roomServiceBedding != null
                && room.roomServiceBedding != null
                && roomServiceBedding.equals(room.roomServiceBedding)
                && roomServiceCleaning != null
                && room.roomServiceCleaning != null
                && roomServiceCleaning.equals(room.roomServiceCleaning)
                && nullSafeStrCompare(city, room.city)
                && nullSafeStrCompare(countryId, room.countryId)
                && nullSafeStrCompare(street, room.street)
                && nullSafeStrCompare(showInSearch, room.showInSearch)
                && nullSafeStrCompare(title, room.title)
                && nullSafeStrCompare(postCode, room.postCode)
                && room.latitude == latitude
                && room.longitude == longitude;
    }

    /**
     * Needs a managed room inside an open write transaction. The room's reservations, linked by its
     * local or server id, go first with their children. After deleteFromRealm this object is
     * invalid and must not be read.
     */
    public void cascadeDelete() {

        // Reads id and serverId while the room is still valid. A reservation whose room id matches
        // either value is deleted.
        for (Reservation reservation : getRealm().where(Reservation.class)
                .in(Reservation.C_ROOM_ID, new Long[]{id, serverId})
                .findAll()) {
            reservation.cascadeDelete();
        }
        // The room itself goes last because the query above needs its ids.
        deleteFromRealm();
    }

    /**
     * Takes the UUID's top 64 bits and clears the sign bit with Long.MAX_VALUE, so the id is never
     * negative. For example, 0xF000000000000001 becomes 0x7000000000000001.
     */
    public long generateId() {
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }

    @Override
    public Room clone() {
        Room room = null;
        try {
            room = (Room) super.clone();

        } catch (CloneNotSupportedException e) {
            LogsHelper.logException(e);
        }
        return room;
    }

    @Override
    public String toString() {
        return "Room{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", serverId=" + serverId +
                ", idCalendar=" + idCalendar +
                ", userId=" + userId +
                ", lastSyncDate=" + lastSyncDate +
                ", isModified=" + isModified +
                ", modifyDate=" + modifyDate +
                ", createDate=" + createDate +
                ", isDeleted=" + isDeleted +
                ", description='" + description + '\'' +
                ", additionalEquipment='" + additionalEquipment + '\'' +
                ", size=" + size +
                ", additionalBed=" + additionalBed +
                ", capacity=" + capacity +
                ", type=" + type +
                ", position=" + position +
                ", roomServiceTowels=" + roomServiceTowels +
                ", roomServiceBedding=" + roomServiceBedding +
                ", roomServiceCleaning=" + roomServiceCleaning +
                ", roomServiceCleaningStage=" + roomServiceCleaningStage +
                ", singleBeds=" + singleBeds +
                ", twinBeds=" + twinBeds +
                ", customColor=" + customColor +
                ", isMappedInBookingCom=" + isMappedInBookingCom +
                ", icalendarMapping=" + icalendarMapping +
                ", city='" + city + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", countryId='" + countryId + '\'' +
                ", postCode='" + postCode + '\'' +
                ", street='" + street + '\'' +
                ", title='" + title + '\'' +
                ", showInSearch=" + showInSearch +
                '}';
    }

    /**
     * Treats a null bedding date as 0 before passing it to DateHelper.resetTimeInTimestampUtc.
     */
    public long getRoomServiceBedding() {
        return DateHelper.resetTimeInTimestampUtc(roomServiceBedding == null ? 0 : roomServiceBedding.getTime());
    }

    /**
     * Both mapping getters read through the realmGet$ accessors instead of the fields.
     */
    public int getAirbnbMapping() {
        return realmGet$airbnbMapping();
    }

    public int getIcalendarMapping() {
        return realmGet$icalendarMapping();
    }

    /**
     * These realmGet$ accessors implement the proxy interface and return the plain fields.
     * Constructors, equals and the Parcel code bypass them and use the fields directly.
     */
    @Override
    public int realmGet$additionalBed() {
        return additionalBed;
    }

    @Override
    public String realmGet$additionalEquipment() {
        return additionalEquipment;
    }

    @Override
    public int realmGet$airbnbMapping() {
        return airbnbMapping;
    }

    @Override
    public int realmGet$capacity() {
        return capacity;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$countryId() {
        return countryId;
    }

    @Override
    public Date realmGet$createDate() {
        return createDate;
    }

    @Override
    public int realmGet$customColor() {
        return customColor;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$icalendarMapping() {
        return icalendarMapping;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$idCalendar() {
        return idCalendar;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public boolean realmGet$isMappedInBookingCom() {
        return isMappedInBookingCom;
    }

    @Override
    public boolean realmGet$isModified() {
        return isModified;
    }

    @Override
    public Date realmGet$lastSyncDate() {
        return lastSyncDate;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public Date realmGet$modifyDate() {
        return modifyDate;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$postCode() {
        return postCode;
    }

    @Override
    public Date realmGet$roomServiceBedding() {
        return roomServiceBedding;
    }

    @Override
    public Date realmGet$roomServiceCleaning() {
        return roomServiceCleaning;
    }

    @Override
    public int realmGet$roomServiceCleaningStage() {
        return roomServiceCleaningStage;
    }

    @Override
    public Date realmGet$roomServiceTowels() {
        return roomServiceTowels;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public String realmGet$showInSearch() {
        return showInSearch;
    }

    @Override
    public int realmGet$singleBeds() {
        return singleBeds;
    }

    @Override
    public float realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$twinBeds() {
        return twinBeds;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    /**
     * These realmSet$ accessors assign the plain fields with no checks on range or null. The
     * mapping setters above write through them.
     */
    @Override
    public void realmSet$additionalBed(int value) {
        additionalBed = value;
    }

    @Override
    public void realmSet$additionalEquipment(String value) {
        additionalEquipment = value;
    }

    @Override
    public void realmSet$airbnbMapping(int value) {
        airbnbMapping = value;
    }

    @Override
    public void realmSet$capacity(int value) {
        capacity = value;
    }

    @Override
    public void realmSet$city(String value) {
        city = value;
    }

    @Override
    public void realmSet$countryId(String value) {
        countryId = value;
    }

    @Override
    public void realmSet$createDate(Date value) {
        createDate = value;
    }

    @Override
    public void realmSet$customColor(int value) {
        customColor = value;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    @Override
    public void realmSet$icalendarMapping(int value) {
        icalendarMapping = value;
    }

    @Override
    public void realmSet$id(long value) {
        id = value;
    }

    @Override
    public void realmSet$idCalendar(long value) {
        idCalendar = value;
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }

    @Override
    public void realmSet$isMappedInBookingCom(boolean value) {
        isMappedInBookingCom = value;
    }

    @Override
    public void realmSet$isModified(boolean value) {
        isModified = value;
    }

    @Override
    public void realmSet$lastSyncDate(Date value) {
        lastSyncDate = value;
    }

    @Override
    public void realmSet$latitude(double value) {
        latitude = value;
    }

    @Override
    public void realmSet$longitude(double value) {
        longitude = value;
    }

    @Override
    public void realmSet$modifyDate(Date value) {
        modifyDate = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$position(int value) {
        position = value;
    }

    @Override
    public void realmSet$postCode(String value) {
        postCode = value;
    }

    @Override
    public void realmSet$roomServiceBedding(Date value) {
        roomServiceBedding = value;
    }

    @Override
    public void realmSet$roomServiceCleaning(Date value) {
        roomServiceCleaning = value;
    }

    @Override
    public void realmSet$roomServiceCleaningStage(int value) {
        roomServiceCleaningStage = value;
    }

    @Override
    public void realmSet$roomServiceTowels(Date value) {
        roomServiceTowels = value;
    }

    @Override
    public void realmSet$serverId(long value) {
        serverId = value;
    }

    @Override
    public void realmSet$showInSearch(String value) {
        showInSearch = value;
    }

    @Override
    public void realmSet$singleBeds(int value) {
        singleBeds = value;
    }

    @Override
    public void realmSet$size(float value) {
        size = value;
    }

    @Override
    public void realmSet$street(String value) {
        street = value;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public void realmSet$twinBeds(int value) {
        twinBeds = value;
    }

    @Override
    public void realmSet$type(int value) {
        type = value;
    }

    @Override
    public void realmSet$userId(int value) {
        userId = value;
    }
}
