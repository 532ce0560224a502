/*
 * Wraps a ReservationCompany so it can travel through an Android Parcel, writing twelve of its
 * fields and rebuilding them into a new instance on the other side. writeToParcel and CREATOR each
 * start an empty IdentityCollection and pass it to the static write and read, which share it to
 * map integer keys to objects already handled. An object met a second time is written as its key
 * alone and read back as the same instance. For this to work, write and read must keep the same
 * field sequence.
 */
package com.meldalia.bedbooking.database.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings( {"unchecked", "deprecation"} )
public class ReservationCompany$$Parcelable
implements Parcelable, ParcelWrapper<ReservationCompany>
{

	// The wrapped object, which getParcel hands back and writeToParcel serializes; it holds
	// whatever the constructor received.
	private ReservationCompany reservationCompany;
	// Each createFromParcel call reads with its own empty IdentityCollection, so keys only refer
	// to objects seen within that one read.
	public static final Creator<ReservationCompany$$Parcelable> CREATOR = new Creator<ReservationCompany$$Parcelable>()
	{
		@Override
		public ReservationCompany$$Parcelable createFromParcel( Parcel parcel )
		{
			return new ReservationCompany$$Parcelable( read( parcel, new IdentityCollection() ) );
		}

		@Override
		public ReservationCompany$$Parcelable[] newArray( int size )
		{
			return new ReservationCompany$$Parcelable[size];
		}
	};

	public ReservationCompany$$Parcelable( ReservationCompany obj )
	{
		this.reservationCompany = obj;
	}

	@Override
	public ReservationCompany getParcel()
	{
		return this.reservationCompany;
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags )
	{
		write( this.reservationCompany, parcel, flags, new IdentityCollection() );
	}

	public static ReservationCompany read( Parcel parcel, IdentityCollection identityCollection )
	{
		// The first int is the key that write() put in front of the object. If the key is already
		// known, it maps either to a finished object, which is returned unchanged, or to a slot
		// still reserved for an object being built.
		int key = parcel.readInt(); if ( identityCollection.containsKey( key ) )
		{
			if ( identityCollection.isReserved( key ) )
			{
				// A reserved key means the object refers back to itself before construction
				// finished, so reading stops with an exception.
				throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." ); }
				else
				{
					return (ReservationCompany) identityCollection.get( key );
				}
		}
		// Both a newly reserved key and the key read from the parcel are bound to the new object
		// before any field is read, so any later lookup of either key resolves to this same
		// instance.
		int key1 = identityCollection.reserve(); ReservationCompany object = new ReservationCompany(); identityCollection.put( key1, object ); identityCollection.put( key, object );
		// The fields follow in the order write() puts them.
		object.realmSet$id( parcel.readString() );
		object.realmSet$userId( parcel.readInt() );
		object.realmSet$serverId( parcel.readLong() );
		object.realmSet$serverIdReservation( parcel.readLong() );
		object.realmSet$idReservation( parcel.readLong() );
		object.realmSet$text( parcel.readString() );
		object.realmSet$companyName( parcel.readString() );
		object.realmSet$street( parcel.readString() );
		object.realmSet$city( parcel.readString() );
		object.realmSet$postCode( parcel.readString() );
		object.realmSet$country( parcel.readString() );
		object.realmSet$vatNumber( parcel.readString() );
			return object;
	}

	public static void write( ReservationCompany object, Parcel parcel, int flag, IdentityCollection identityCollection )
	{
		// -1 means this object has not been written yet: its new key and its fields are written.
		// Otherwise only its existing key is written.
		int key = identityCollection.getKey( object ); if ( key != -1 ) { parcel.writeInt( key ); return; }
		// put assigns the object its key, and that key precedes the fields so read() finds it with
		// its first readInt.
		parcel.writeInt( identityCollection.put( object ) );
		parcel.writeString( object.realmGet$id() );
		parcel.writeInt( object.realmGet$userId() );
		parcel.writeLong( object.realmGet$serverId() );
		parcel.writeLong( object.realmGet$serverIdReservation() );
		parcel.writeLong( object.realmGet$idReservation() );
		parcel.writeString( object.realmGet$text() );
		parcel.writeString( object.realmGet$companyName() );
		parcel.writeString( object.realmGet$street() );
		parcel.writeString( object.realmGet$city() );
		parcel.writeString( object.realmGet$postCode() );
		parcel.writeString( object.realmGet$country() );
		parcel.writeString( object.realmGet$vatNumber() );
	}

	@Override
	public int describeContents()
	{
		// 0 tells Android the parcel carries no file descriptors.
		return 0;
	}
}
