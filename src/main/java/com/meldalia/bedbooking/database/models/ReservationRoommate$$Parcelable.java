/*
 * Lets a ReservationRoommate travel inside an Android Parcel by writing and reading its sixteen
 * stored fields in one fixed order. The CREATOR rebuilds a wrapper through read, and writeToParcel
 * goes through write; each starts with a new IdentityCollection. The identity map lets an instance
 * that appears more than once be written in full the first time and by key only after that. The
 * field order and types in read and write must match exactly, or every later value is misread. The
 * booking back-link is never carried.
 */
package com.meldalia.bedbooking.database.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReservationRoommate$$Parcelable implements Parcelable, ParcelWrapper<ReservationRoommate> {
    /**
     * The wrapped object exactly as the constructor received it; getParcel returns this same
     * reference.
     */
    private ReservationRoommate reservationRoommate;

    public static final Parcelable.Creator<ReservationRoommate$$Parcelable> CREATOR = new Parcelable.Creator<ReservationRoommate$$Parcelable>() {
        @Override
        public ReservationRoommate$$Parcelable createFromParcel(Parcel in) {
            // A new IdentityCollection per parcel, so keys only need to match the ones write
            // produced for that same parcel.
            return new ReservationRoommate$$Parcelable(ReservationRoommate$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public ReservationRoommate$$Parcelable[] newArray(int size) {
            return new ReservationRoommate$$Parcelable[size];
        }
    };

    public ReservationRoommate$$Parcelable(ReservationRoommate roommate) {
        reservationRoommate = roommate;
    }

    @Override
    public ReservationRoommate getParcel() {
        return reservationRoommate;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only primitives and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ReservationRoommate$$Parcelable.write(reservationRoommate, parcel, flags, new IdentityCollection());
    }

    /**
     * Reads the key first. A known key returns the instance already built, so shared references
     * stay shared. A key that is only reserved means the object is still being built, and that
     * loop cannot be resolved.
     */
    static public ReservationRoommate read(Parcel parcel, IdentityCollection identityMap) {
        int assignedId = parcel.readInt();
        if (identityMap.containsKey(assignedId)) {
            if (identityMap.isReserved(assignedId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ReservationRoommate) identityMap.get(assignedId);
            }
        } else {
            // Both the reserved id and the written id point at the new instance before any field
            // is read, so a repeat of either key resolves to this object.
            int reservedId = identityMap.reserve();
            ReservationRoommate roommate;
            // The no-arg constructor gives the object a random UUID and a null booking; the id
            // read next overwrites that UUID.
            roommate = new ReservationRoommate();

            identityMap.put(reservedId, roommate);
            identityMap.put(assignedId, roommate);
            // The fields follow in the order write() puts them.
            roommate.realmSet$id(parcel.readString());
            // After userId (int) come three longs: serverId, serverIdReservation, then
            // idReservation. This follows write, not the declaration order in ReservationRoommate,
            // and it must stay so.
            roommate.realmSet$userId(parcel.readInt());
            roommate.realmSet$serverId(parcel.readLong());
            roommate.realmSet$serverIdReservation(parcel.readLong());
            roommate.realmSet$idReservation(parcel.readLong());
            roommate.realmSet$clientName(parcel.readString());
            roommate.realmSet$street(parcel.readString());
            roommate.realmSet$streetNumber(parcel.readString());
            roommate.realmSet$localNumber(parcel.readString());
            roommate.realmSet$city(parcel.readString());
            roommate.realmSet$postCode(parcel.readString());
            roommate.realmSet$nationality(parcel.readString());
            roommate.realmSet$passport(parcel.readString());
            roommate.realmSet$idCard(parcel.readString());
            roommate.realmSet$phone(parcel.readString());
            roommate.realmSet$email(parcel.readString());
            return roommate;
        }
    }

    /**
     * A key of -1 means this instance is not yet in the parcel: its new key and its fields are
     * written. Later occurrences write only the existing key.
     */
    static public void write(ReservationRoommate roommate, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(roommate);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            // put records the instance and returns its new key. The key is written before the
            // fields because read consumes the key first.
            int assignedId = identityMap.put(roommate);
            parcel.writeInt(assignedId);
            // Parcel.writeString accepts null and read gets null back, so unset strings survive
            // the round trip.
            parcel.writeString(roommate.realmGet$id());
            parcel.writeInt(roommate.realmGet$userId());
            parcel.writeLong(roommate.realmGet$serverId());
            parcel.writeLong(roommate.realmGet$serverIdReservation());
            parcel.writeLong(roommate.realmGet$idReservation());
            parcel.writeString(roommate.realmGet$clientName());
            parcel.writeString(roommate.realmGet$street());
            parcel.writeString(roommate.realmGet$streetNumber());
            parcel.writeString(roommate.realmGet$localNumber());
            parcel.writeString(roommate.realmGet$city());
            parcel.writeString(roommate.realmGet$postCode());
            parcel.writeString(roommate.realmGet$nationality());
            parcel.writeString(roommate.realmGet$passport());
            parcel.writeString(roommate.realmGet$idCard());
            parcel.writeString(roommate.realmGet$phone());
            parcel.writeString(roommate.realmGet$email());
        }
    }
}
