/*
 * Holds a user's five custom booking-status labels as strings in a Realm record that is also
 * Java-serializable and keyed by a random UUID. The getters read through realmGet$. The setters
 * accept any Object: each first clears its label and then stores the argument only when it is a
 * String.
 */
package com.meldalia.bedbooking.database.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxyInterface;

import java.io.Serializable;
import java.util.UUID;

import timber.log.Timber;

public class CustomStatusLabel extends RealmObject implements com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxyInterface, Serializable {
	/**
	 * Java serialization version; changing it breaks reading instances serialized before.
	 */
	private static final long serialVersionUID = 2311629366207354015L;

	@PrimaryKey
	public String id;
	public int userId;


	private String advanceLabel;
	private String cancelledLabel;
	private String fullyPaidLabel;
	private String lackOfPaymentLabel;
	private String unavailableLabel;


	public CustomStatusLabel() {
		super();
		id = UUID.randomUUID().toString();
	}

	/**
	 * Same as the no-argument constructor, plus the owning user's id.
	 */
	public CustomStatusLabel(int userId) {
		super();
		id = UUID.randomUUID().toString();
		realmSet$userId(userId);
	}






	public String getAdvanceLabel() {
		return realmGet$advanceLabel();
	}

	public String getCancelledLabel() {
		return realmGet$cancelledLabel();
	}

	public String getFullyPaidLabel() {
		return realmGet$fullyPaidLabel();
	}

	public String getLackOfPaymentLabel() {
		return realmGet$lackOfPaymentLabel();
	}

	public String getUnavailableLabel() {
		return realmGet$unavailableLabel();
	}

	/**
	 * Plain field reads; the public getters above delegate here so that a Realm proxy can supply
	 * the stored value.
	 */
	public String realmGet$advanceLabel() {
		return advanceLabel;
	}

	public String realmGet$cancelledLabel() {
		return cancelledLabel;
	}

	public String realmGet$fullyPaidLabel() {
		return fullyPaidLabel;
	}

	public String realmGet$id() {
		return id;
	}

	public String realmGet$lackOfPaymentLabel() {
		return lackOfPaymentLabel;
	}

	public String realmGet$unavailableLabel() {
		return unavailableLabel;
	}

	public int realmGet$userId() {
		return userId;
	}

	public void realmSet$advanceLabel(String value) {
		advanceLabel = value;
	}

	public void realmSet$cancelledLabel(String value) {
		cancelledLabel = value;
	}

	public void realmSet$fullyPaidLabel(String value) {
		fullyPaidLabel = value;
	}

	public void realmSet$id(String value) {
		id = value;
	}

	public void realmSet$lackOfPaymentLabel(String value) {
		lackOfPaymentLabel = value;
	}

	public void realmSet$unavailableLabel(String value) {
		unavailableLabel = value;
	}

	public void realmSet$userId(int value) {
		userId = value;
	}

	/**
	 * The label is cleared before the cast, so null input leaves it null. A non-String value makes
	 * the cast throw ClassCastException, which is logged and also leaves the label null. For
	 * example, passing Integer 5 stores null rather than "5".
	 */
	public void setAdvanceLabel(Object advanceLabel) {
		realmSet$advanceLabel(null);
		if (advanceLabel != null) {
			try {
				realmSet$advanceLabel((String) advanceLabel);
			} catch (Exception e) {
				Timber.e(e);
			}
		}
	}

	/**
	 * Same clear-then-cast steps as setAdvanceLabel: null or a non-String leaves the cancelled
	 * label null.
	 */
	public void setCancelledLabel(Object cancelledLabel) {
		realmSet$cancelledLabel(null);
		if (cancelledLabel != null) {
			try {
				realmSet$cancelledLabel((String) cancelledLabel);
			} catch (Exception e) {
				Timber.e(e);
			}
		}
	}

	/**
	 * Clear-then-cast again; only a String argument is kept.
	 */
	public void setFullyPaidLabel(Object fullyPaidLabel) {
		realmSet$fullyPaidLabel(null);
		if (fullyPaidLabel != null) {
			try {
				realmSet$fullyPaidLabel((String) fullyPaidLabel);
			} catch (Exception e) {
				Timber.e(e);
			}
		}
	}

	public void setLackOfPaymentLabel(Object lackOfPaymentLabel) {
		realmSet$lackOfPaymentLabel(null);
		if (lackOfPaymentLabel != null) {
			try {
				realmSet$lackOfPaymentLabel((String) lackOfPaymentLabel);
			} catch (Exception e) {
				Timber.e(e);
			}
		}
	}

	public void setUnavailableLabel(Object unavailableLabel) {
		realmSet$unavailableLabel(null);
		if (unavailableLabel != null) {
			try {
				realmSet$unavailableLabel((String) unavailableLabel);
			} catch (Exception e) {
				Timber.e(e);
			}
		}
	}

}
