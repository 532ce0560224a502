/*
 * Represents a named list entry with deleted and modified flags, stored in Realm under a numeric
 * local primary key, with a separate server id, and mapped to JSON through Gson annotations. It
 * implements ReservationConfigurableListItemInterface by passing every getter and setter through
 * the realmGet$/realmSet$ accessors over the private fields. Dates are converted to and from epoch
 * milliseconds, with 0 returned for an unset date. isRemovable and modified carry no Gson
 * annotations, and both filling constructors start modified as true.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface;

import java.util.Date;

@RealmClass
 public class ReservationPaymentType extends RealmObject implements com_meldalia_bedbooking_database_models_ReservationPaymentTypeRealmProxyInterface, ReservationConfigurableListItemInterface
 {
    /**
     * Each constant equals a Java field name, so C_SERVER_ID is "serverId" even though that
     * field's JSON key is "id".
     */
    public static final String C_ID              = "id";
    public static final String C_USER_ID         = "userId";
    public static final String C_SERVER_ID       = "serverId";
    public static final String C_DELETED         = "deleted";
    public static final String C_MODIFIED        = "modified";
    public static final String C_NAME            = "name";


    //region fields
	@PrimaryKey
    private              long      id;
    /**
     * Server-side id, read from the JSON key "id"; it is kept apart from the local primary key id.
     */
    @Expose
    @SerializedName("id")
    private              long      serverId;
    @Expose
    @SerializedName("id_user")
    private              int       userId;
    @Expose
    @SerializedName("create_date")
    private              Date      createDate;
    @Expose
    @SerializedName("modify_date")
    private              Date      modifiedDate;
    @Expose
    @SerializedName("name")
    private              String    name;
    @Expose
    @SerializedName("deleted")
    private              boolean   deleted;
    /**
     * Set only through the four-argument constructor or setRemovable, and exposed as getRemovable.
     */
    private              boolean   isRemovable;

    /**
     * Starts true in both filling constructors and is changed through setModified.
     */
    private              boolean   modified;
    //endregion

    public ReservationPaymentType()
    {
    }

    /**
     * The caller chooses the local id. createDate stays null, so getCreateDate returns 0 until a
     * date is set.
     */
    public ReservationPaymentType( int userId, int id, String name, boolean isRemovable )
    {
        this.realmSet$name( name );
        this.realmSet$userId( userId );
        this.realmSet$id( id );
        this.realmSet$modified( true );
        this.realmSet$isRemovable( isRemovable );
    }

    /**
     * Stamps createDate with the current time; id and serverId stay 0 until they are set.
     */
    public ReservationPaymentType( int userId, String name )
    {
        this();
        this.realmSet$name( name );
        this.realmSet$userId( userId );
        this.realmSet$modified( true );
        this.realmSet$createDate( new Date() );
    }

    @Override
    public String getName()
    {
        return this.realmGet$name();
    }

    @Override
    public void setName( String name )
    {
        this.realmSet$name( name );
    }

    @Override
    public long getId()
    {
        return this.realmGet$id();
    }

    @Override
    public void setId( long id )
    {
        this.realmSet$id( id );
    }

    @Override
    public int getUserId()
    {
        return this.realmGet$userId();
    }

    @Override
    public void setUserId( int userId )
    {
        this.realmSet$userId( userId );
    }

    @Override
    public boolean getDeleted()
    {
        return this.realmGet$deleted();
    }

    @Override
    public void setDeleted( boolean deleted )
    {
        this.realmSet$deleted( deleted );
    }

    @Override
    public boolean getModified()
    {
        return this.realmGet$modified();
    }

    @Override
    public void setModified( boolean modified )
    {
        this.realmSet$modified( modified );
    }

    @Override
    public long getServerId()
    {
        return this.realmGet$serverId();
    }

    @Override
    public void setServerId( long serverId )
    {
        this.realmSet$serverId( serverId );
    }

    @Override
    public boolean getRemovable()
    {
        return this.realmGet$isRemovable();
    }

    @Override
    public void setRemovable( boolean removable )
    {
        this.realmSet$isRemovable( removable );
    }

    @Override
    public long getCreateDate()
    {
        // A missing date reads as 0, and any other date as its milliseconds since the epoch.
        return this.realmGet$createDate() == null ? 0 : this.realmGet$createDate().getTime();
    }

    @Override
    public void setCreateDate( long createDate )
    {
        // setCreateDate(0) stores a Date at the epoch, which then reads back as 0, the same value
        // an unset date gives.
        this.realmSet$createDate( new Date( createDate ) );
    }

    @Override
    public long getModifiedDate()
    {
        return this.realmGet$modifiedDate() == null ? 0 : this.realmGet$modifiedDate().getTime();
    }

    @Override
    public void setModifiedDate( long modifiedDate )
    {
        this.realmSet$modifiedDate( new Date( modifiedDate ) );
    }

    @Override
    public String toString()
    {
        // Returns the name, which may be null.
        return this.realmGet$name();
    }

	public String realmGet$name()
	{
		return name;
	}

	public long realmGet$id()
	{
		return id;
	}

	public int realmGet$userId()
	{
		return userId;
	}

	public boolean realmGet$deleted()
	{
		return deleted;
	}

	public boolean realmGet$modified()
	{
		return modified;
	}

	public long realmGet$serverId()
	{
		return serverId;
	}

	public boolean realmGet$isRemovable()
	{
		return isRemovable;
	}

	public Date realmGet$createDate()
	{
		return createDate;
	}

	public Date realmGet$modifiedDate()
	{
		return modifiedDate;
	}

	public void realmSet$name( String name )
	{
		this.name = name;
	}

	public void realmSet$id( long id )
	{
		this.id = id;
	}

	public void realmSet$userId( int userId )
	{
		this.userId = userId;
	}

	public void realmSet$deleted( boolean deleted )
	{
		this.deleted = deleted;
	}

	public void realmSet$modified( boolean modified )
	{
		this.modified = modified;
	}

	public void realmSet$serverId( long serverId )
	{
		this.serverId = serverId;
	}

	/**
	 * Writes the field isRemovable, whose interface getter and setter are named getRemovable and
	 * setRemovable.
	 */
	public void realmSet$isRemovable( boolean removable )
	{
		isRemovable = removable;
	}

	public void realmSet$createDate( Date createDate )
	{
		this.createDate = createDate;
	}

	public void realmSet$modifiedDate( Date modifiedDate )
	{
		this.modifiedDate = modifiedDate;
	}
 }
