/*
 * Writes a ReservationAdditionalService to an Android Parcel and reads it back for Parceler,
 * wrapping the instance so it can be passed where a Parcelable is expected. Every instance is
 * tagged with an identity int from an IdentityCollection; one that appears again in the same
 * parcel is written as its identity only and read back as the same object. read and write must
 * list the same nine fields in the same order and with the same primitive types.
 */
package com.meldalia.bedbooking.database.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReservationAdditionalService$$Parcelable implements Parcelable, ParcelWrapper<ReservationAdditionalService>
{

	private ReservationAdditionalService reservationAdditionalService;

	/**
	 * Each createFromParcel starts a fresh IdentityCollection, so identities are shared only
	 * within one parcel.
	 */
	public static final Parcelable.Creator<ReservationAdditionalService$$Parcelable> CREATOR = new Parcelable.Creator<ReservationAdditionalService$$Parcelable>() {


		@Override
		public ReservationAdditionalService$$Parcelable[] newArray(int size)
		{
			return new ReservationAdditionalService$$Parcelable[size];
		}

		@Override
		public ReservationAdditionalService$$Parcelable createFromParcel(Parcel parcel)
		{
			return new ReservationAdditionalService$$Parcelable(read(parcel, new IdentityCollection()));
		}

	};

	public ReservationAdditionalService$$Parcelable(ReservationAdditionalService service)
	{
		this.reservationAdditionalService = service;
	}

	/**
	 * Reads an identity int and, for an instance not seen before in this parcel, its fields in the
	 * order write() puts them.
	 */
	public static ReservationAdditionalService read(Parcel parcel, IdentityCollection identityCollection)
	{
		int identity = parcel.readInt();
		// A known identity returns the object already built; a reserved identity that is still
		// unfilled means a constructor cycle, which can't be resolved.
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((ReservationAdditionalService) identityCollection.get(identity));
		}
		// The object is registered under both identities before its fields are read, so a nested
		// reference back to it gets this instance instead of recursing.
		int reservedIdentity = identityCollection.reserve();
		ReservationAdditionalService service = new ReservationAdditionalService();
		identityCollection.put(reservedIdentity, service);
		identityCollection.put(identity, service);
		service.realmSet$id(parcel.readString());
		// serverId goes through as an int and the two reservation ids as longs, matching the types
		// used in write.
		service.realmSet$serverId(parcel.readInt());
		service.realmSet$serverIdReservation(parcel.readLong());
		service.realmSet$idReservation(parcel.readLong());
		service.realmSet$userId(parcel.readInt());
		service.realmSet$name(parcel.readString());
		service.realmSet$price(parcel.readFloat());
		service.realmSet$firstTax(parcel.readString());
		service.realmSet$secondTax(parcel.readString());
		return service;
	}

	@Override
	public ReservationAdditionalService getParcel()
	{
		return this.reservationAdditionalService;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(this.reservationAdditionalService, parcel, flags, new IdentityCollection());
	}

	public static void write(ReservationAdditionalService service, Parcel parcel, int flags, IdentityCollection identityCollection)
	{
		// getKey gives -1 for an instance not yet written; otherwise only its identity is written
		// and the fields are skipped.
		int identity = identityCollection.getKey(service);
		if (identity != -1) {
			parcel.writeInt(identity);
			return ;
		}
		// put assigns the next identity and returns it; that value must come first so read can
		// look it up.
		parcel.writeInt(identityCollection.put(service));
		parcel.writeString(service.realmGet$id());
		parcel.writeInt(service.realmGet$serverId());
		parcel.writeLong(service.realmGet$serverIdReservation());
		parcel.writeLong(service.realmGet$idReservation());
		parcel.writeInt(service.realmGet$userId());
		parcel.writeString(service.realmGet$name());
		parcel.writeFloat(service.realmGet$price());
		parcel.writeString(service.realmGet$firstTax());
		parcel.writeString(service.realmGet$secondTax());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

}
