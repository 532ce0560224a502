/*
 * Holds a company's name, address and VAT number tied to a reservation, stored as a Realm object,
 * mapped to JSON through Gson annotations and wrapped for Parcels by
 * ReservationCompany$$Parcelable. Every constructor chains to the no-argument one, which gives the
 * record a random UUID string as its local primary key, and then fills in user and reservation
 * ids. hasChanged compares the six company String fields and treats null and empty as the same.
 * equals and hashCode rest on those six fields, so two records with different ids and user ids can
 * be equal. The realmGet$/realmSet$ accessors read and write the fields directly.
 */
package com.meldalia.bedbooking.database.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldalia.bedbooking.helpers.LogsHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface;

import java.io.Serializable;
import java.util.UUID;

import org.parceler.Parcel;

@RealmClass
@Parcel( analyze = ReservationCompany.class, value = Parcel.Serialization.BEAN )
public class ReservationCompany extends RealmObject implements com_meldalia_bedbooking_database_models_ReservationCompanyRealmProxyInterface, Cloneable, Serializable
{
	/**
	 * Each constant equals its Java field's name. For example, C_SERVER_ID is "serverId", not that
	 * field's JSON key "id".
	 */
	public static final String C_ID              = "id";
	public static final String C_USER_ID         = "userId";
	public static final String C_SERVER_ID       = "serverId";
	public static final String C_ID_RESERVATION  = "idReservation";
	public static final String C_COMPANY_NAME    = "companyName";
	public static final String C_STREET          = "street";
	public static final String C_CITY            = "city";
	public static final String C_POST_CODE       = "postCode";
	public static final String C_COUNTRY         = "country";
	public static final String C_VAT_NUMBER      = "vatNumber";

	
	/**
	 * Local primary key, a UUID string set in the no-argument constructor.
	 */
	@PrimaryKey
	public String id;
	
	public int userId;

	/**
	 * id from server
	 */
	@SerializedName("id")
	public long serverId;

	/**
	 * Id of the reservation on the server
	 */
	@Expose
	@SerializedName("id_reservation")
	public long serverIdReservation;

	/**
	 * Local id of the reservation the company data belongs to
	 */
	public long idReservation;

	/**
	 * Not sent to server.
	 */
	public String text;

	/**
	 * The six String fields from here down are the ones hasChanged, equals and hashCode compare;
	 * text is not among them.
	 */
	@SerializedName("city")
	@Expose
	public String city;
	
	@SerializedName("company_name")
	@Expose
	public String companyName;
	
	@SerializedName("country")
	@Expose
	public String country;
	
	@SerializedName("post_code")
	@Expose
	public String postCode;
	
	@SerializedName("street")
	@Expose
	public String street;
	
	@SerializedName("vat_number")
	@Expose
	public String vatNumber;


	//region realm getters
	public String realmGet$city()
	{
		return city;
	}

	public String realmGet$companyName()
	{
		return companyName;
	}

	public String realmGet$country()
	{
		return country;
	}

	public String realmGet$id()
	{
		return id;
	}

	public long realmGet$idReservation()
	{
		return idReservation;
	}

	public String realmGet$postCode()
	{
		return postCode;
	}

	public long realmGet$serverId()
	{
		return serverId;
	}

	public long realmGet$serverIdReservation()
	{
		return serverIdReservation;
	}

	public String realmGet$street()
	{
		return street;
	}

	public String realmGet$text()
	{
		return text;
	}

	public int realmGet$userId()
	{
		return userId;
	}

	public String realmGet$vatNumber()
	{
		return vatNumber;
	}
	//endregion

	//region realm setters

	public void realmSet$city(String city)
	{
		this.city = city;
	}

	public void realmSet$companyName(String companyName)
	{
		this.companyName = companyName;
	}

	public void realmSet$country(String country)
	{
		this.country = country;
	}

	public void realmSet$id(String id)
	{
		this.id = id;
	}

	public void realmSet$idReservation(long idReservation)
	{
		this.idReservation = idReservation;
	}

	public void realmSet$postCode(String postCode)
	{
		this.postCode = postCode;
	}

	public void realmSet$serverId(long serverId)
	{
		this.serverId = serverId;
	}

	public void realmSet$serverIdReservation(long serverIdReservation)
	{
		this.serverIdReservation = serverIdReservation;
	}

	public void realmSet$street(String street)
	{
		this.street = street;
	}

	public void realmSet$text(String text)
	{
		this.text = text;
	}

	public void realmSet$userId(int userId)
	{
		this.userId = userId;
	}

	public void realmSet$vatNumber(String vatNumber)
	{
		this.vatNumber = vatNumber;
	}
	//endregion

	/**
	 * @param reservation
	 */
	public ReservationCompany( Reservation reservation )
	{
		// The reservation's local id goes into idReservation and its server id into
		// serverIdReservation. The company's own serverId stays 0.
		this( reservation.realmGet$userId(), reservation.realmGet$id() );
		this.realmSet$serverIdReservation( reservation.realmGet$serverId() );
	}


	/**
	 * @param userId
	 */
	public ReservationCompany( int userId )
	{
		this();

		// Only userId is set; idReservation, serverId and serverIdReservation stay 0.
		this.realmSet$userId( userId );
	}

	/**
	 * @param userId
	 * @param idReservation
	 */
	public ReservationCompany( int userId, long idReservation )
	{
		this();

		this.realmSet$idReservation( idReservation );
		this.realmSet$userId( userId );
	}

	/**
	 * @param userId
	 * @param idReservation
	 * @param serverId
	 */
	public ReservationCompany( int userId, long idReservation, long serverId )
	{
		this();

		this.realmSet$idReservation( idReservation );
		// The company's own server id, as opposed to serverIdReservation, which this constructor
		// leaves at 0.
		this.realmSet$serverId( serverId );
		this.realmSet$userId( userId );
	}

	public ReservationCompany()
	{
		super();

		// Every other constructor calls this one, so each new instance gets a fresh UUID, even one
		// built from a Reservation.
		this.realmSet$id( UUID.randomUUID().toString() );
	}

	/**
	 * Returns true at the first differing field, checked in the order street, city, postCode,
	 * country, companyName, vatNumber. If either argument is null it returns false, so a null
	 * record counts as unchanged. The ids, userId and text are never compared.
	 */
	public static boolean hasChanged( ReservationCompany data, ReservationCompany dataForRes )
	{
		boolean hasChanged = false;
		if( dataForRes != null && data != null )
		{
			if( !isEqual( data.realmGet$street(), dataForRes.realmGet$street() ) )
				hasChanged = true;

			else if( !isEqual( data.realmGet$city(), dataForRes.realmGet$city() ) )
				hasChanged = true;

			else if( !isEqual( data.realmGet$postCode(), dataForRes.realmGet$postCode() ) )
				hasChanged = true;

			else if( !isEqual( data.realmGet$country(), dataForRes.realmGet$country() ) )
				hasChanged = true;

			else if( !isEqual( data.realmGet$companyName(), dataForRes.realmGet$companyName() ) )
				hasChanged = true;

			else if( !isEqual( data.realmGet$vatNumber(), dataForRes.realmGet$vatNumber() ) )
				hasChanged = true;

		}
		return hasChanged;
	}

	private static boolean isEqual( String sFirst, String sSecond )
	{
		boolean isEqual = true;
		// Two values that are both null or empty count as equal, so null versus "" gives true.
		// Only when at least one has text are they compared.
		if( !TextUtils.isEmpty( sFirst ) || !TextUtils.isEmpty( sSecond ) )
		{
			// For example, "Oslo" versus null gives "Oslo".equals(null), which is false, and null
			// versus "Oslo" gives the same result through the second branch.
			if( sFirst != null ) isEqual = sFirst.equals( sSecond );
			else if( sSecond != null ) isEqual = sSecond.equals( sFirst );
			else
			{
				LogsHelper.d( "!EQUAL CData", "F[" + sFirst + "] S:[" + sSecond + "]" );
				isEqual = false;
			}
		}
		return isEqual;
	}

	//region clone
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Object.clone copies the fields as they are, so the copy keeps the same UUID id as the
		// original.
		return super.clone();
	}

	//endregion

	@Override
	public String toString()
	{
		// Returns only the company name, which may be null. toDebugString gives every field for
		// logging.
		return  realmGet$companyName();
	}
	/**
	 * Unlike toString, this lists every field, including serverIdReservation and text.
	 */
	public String toDebugString()
	{
		return "ReservationCompany{" +
				"id='" + realmGet$id() + '\'' +
				", userId=" + realmGet$userId() +
				", serverId=" + realmGet$serverId() +
				", idReservation=" + realmGet$idReservation() +
				", serverIdReservation=" + realmGet$serverIdReservation() +
				", companyName='" + realmGet$companyName() + '\'' +
				", street='" + realmGet$street() + '\'' +
				", city='" + realmGet$city() + '\'' +
				", postCode='" + realmGet$postCode() + '\'' +
				", country='" + realmGet$country() + '\'' +
				", vatNumber='" + realmGet$vatNumber() + '\'' +
				", text='" + realmGet$text() + '\'' +
				'}';
	}

	@Override
	public boolean equals( Object o )
	{
		// A null argument is unequal. Otherwise the result is the inverse of hasChanged, so only
		// the six company String fields decide it, with null and empty treated alike.
		if( o == null ) return false;
		ReservationCompany me = this;
		ReservationCompany otherCompany = (ReservationCompany) o;

		return !ReservationCompany.hasChanged( otherCompany, me );

	}

	@Override
	public int hashCode()
	{
		// Joins the six fields, with null turned into "", and hashes the result, so null and ""
		// hash the same, as equals requires. For example, companyName "A" and street "B" with the
		// rest null hash as "AB".
		return ( emptyIfNull( realmGet$companyName() ) + emptyIfNull( realmGet$street() ) + emptyIfNull( realmGet$city() ) + emptyIfNull( realmGet$postCode() ) + emptyIfNull( realmGet$country() ) +  emptyIfNull( realmGet$vatNumber() ) ).hashCode();
	}

	/**
	 * Lets hashCode treat null like "", the same way isEqual does.
	 */
	private static String emptyIfNull( String s )
	{
		return s == null ? "" : s;
	}
}
