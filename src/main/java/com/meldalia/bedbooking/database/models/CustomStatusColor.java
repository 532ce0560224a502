/*
 * Holds a user's five booking-status colours as ints in one Realm record that is also
 * Java-serializable. The String setters turn a hex string into an int through ColorHelper and pass
 * it to the int setters. The int setters write through the realmSet$ methods and report whether
 * the value changed, and the getters read back through realmGet$. equals and hashCode both use the
 * user id and the five colours and ignore the random UUID key.
 */
package com.meldalia.bedbooking.database.models;

import com.meldalia.bedbooking.misc.Utils;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxyInterface;

import java.io.Serializable;
import java.util.UUID;

public class CustomStatusColor extends RealmObject implements com_meldalia_bedbooking_database_models_CustomStatusColorRealmProxyInterface, Serializable {
	/**
	 * Fixed version number for Java serialization; changing it makes instances serialized earlier
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 2311629366207354014L;

	@PrimaryKey
	public String id;
	public int userId;

	private int lackOfPaymentColor;
	private int advanceColor;
	private int fullyPaidColor;
	private int cancelledColor;
	private int unavailableColor;


	public CustomStatusColor() {
		super();
		id = UUID.randomUUID().toString();
	}

	/**
	 * Each String overload returns whatever the matching int overload returns, so the result tells
	 * whether the parsed colour differs from the stored one.
	 */
	public boolean setAdvanceColor(String color) {
		return setAdvanceColor(ColorHelper.getColorFromHexString(color));
	}

	public boolean setCancelledColor(String color) {
		return setCancelledColor(ColorHelper.getColorFromHexString(color));
	}

	public boolean setFullyPaidColor(String color) {
		return setFullyPaidColor(ColorHelper.getColorFromHexString(color));
	}

	public boolean setLackOfPaymentColor(String color) {
		return setLackOfPaymentColor(ColorHelper.getColorFromHexString(color));
	}

	public boolean setUnavailableColor(String color) {
		return setUnavailableColor(ColorHelper.getColorFromHexString(color));
	}

	/**
	 * The change flag is taken before the write, and the write happens even when nothing changed.
	 * For example, stored 0xFF00FF00 and argument 0xFF00FF00 give false. Writing through realmSet$
	 * rather than the field lets a managed Realm proxy persist the value.
	 */
	public boolean setAdvanceColor(int advanceColor) {
		boolean isChanged = getAdvanceColor() != advanceColor;

		this.realmSet$advanceColor(advanceColor);
		return isChanged;
	}

	public boolean setCancelledColor(int cancelledColor) {
		boolean isChanged = getCancelledColor() != cancelledColor;

		this.realmSet$cancelledColor(cancelledColor);
		return isChanged;
	}

	public boolean setFullyPaidColor(int fullyPaidColor) {
		boolean isChanged = getFullyPaidColor() != fullyPaidColor;

		this.realmSet$fullyPaidColor(fullyPaidColor);
		return isChanged;
	}

	public boolean setLackOfPaymentColor(int lackOfPaymentColor) {
		boolean isChanged = getLackOfPaymentColor() != lackOfPaymentColor;

		this.realmSet$lackOfPaymentColor(lackOfPaymentColor);
		return isChanged;
	}

	public boolean setUnavailableColor(int unavailableColor) {
		boolean isChanged = getUnavailableColor() != unavailableColor;

		this.realmSet$unavailableColor(unavailableColor);
		return isChanged;
	}

	/**
	 * Sets the user id through realmSet$ after the UUID, so a new record belongs to that user from
	 * the start.
	 */
	public CustomStatusColor(int userId) {
		super();
		id = UUID.randomUUID().toString();
		realmSet$userId(userId);
	}

	/**
	 * Two records with different ids but the same user and colours are equal, which matches
	 * hashCode hashing the same six values.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		CustomStatusColor that = (CustomStatusColor) o;

		return realmGet$userId() == that.realmGet$userId() && getLackOfPaymentColor() == that.getLackOfPaymentColor() && getAdvanceColor() == that.getAdvanceColor() && getFullyPaidColor() == that.getFullyPaidColor() && getCancelledColor() == that.getCancelledColor() && getUnavailableColor() == that.getUnavailableColor();
	}

	public int getAdvanceColor() {
		return realmGet$advanceColor();
	}

	public int getCancelledColor() {
		return realmGet$cancelledColor();
	}

	public int getFullyPaidColor() {
		return realmGet$fullyPaidColor();
	}

	public int getLackOfPaymentColor() {
		return realmGet$lackOfPaymentColor();
	}

	public int getUnavailableColor() {
		return realmGet$unavailableColor();
	}

	/**
	 * Hashes exactly the values that equals compares, so equal objects get equal hashes; any
	 * change to one list has to be made in the other.
	 */
	@Override
	public int hashCode() {
		return Utils.hash(realmGet$userId(), getLackOfPaymentColor(), getAdvanceColor(), getFullyPaidColor(), getCancelledColor(), getUnavailableColor());
	}

	public int realmGet$advanceColor() {
		return advanceColor;
	}

	public int realmGet$cancelledColor() {
		return cancelledColor;
	}

	public int realmGet$fullyPaidColor() {
		return fullyPaidColor;
	}

	public String realmGet$id() {
		return id;
	}

	public int realmGet$lackOfPaymentColor() {
		return lackOfPaymentColor;
	}

	public int realmGet$unavailableColor() {
		return unavailableColor;
	}

	public int realmGet$userId() {
		return userId;
	}

	public void realmSet$advanceColor(int value) {
		advanceColor = value;
	}

	public void realmSet$cancelledColor(int value) {
		cancelledColor = value;
	}

	public void realmSet$fullyPaidColor(int value) {
		fullyPaidColor = value;
	}

	public void realmSet$id(String value) {
		id = value;
	}

	public void realmSet$lackOfPaymentColor(int value) {
		lackOfPaymentColor = value;
	}

	public void realmSet$unavailableColor(int value) {
		unavailableColor = value;
	}

	public void realmSet$userId(int value) {
		userId = value;
	}
}
