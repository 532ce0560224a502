/*
 * Answers licensing questions by reading the stored License of a user, usually the active one from
 * Users, and the active User's price group. A user id of 0 means no active user and counts as not
 * premium. Expiry fields hold seconds and are multiplied by 1000 before being compared with the
 * current time in milliseconds.
 */
package com.meldalia.bedbooking.licensing;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.PremiumType;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.LicenseType;
import com.meldalia.bedbooking.database.models.User;

import java.util.Optional;

public final class PremiumVerifier {

	public static boolean isIt30DaysPremium() {
		int userId = Users.instance().getActiveUserId();
		return userId != 0 && isIt30DaysPremium(userId);
	}

	public static boolean isItPremium() {
		int userId = Users.instance().getActiveUserId();
		return userId != 0 && isItPremium(userId);
	}

	@Nullable
	public static License getLicense() {
		int userId = Users.instance().getActiveUserId();
		if (userId == 0) return null;
		return getLicense(userId);
	}

	public static boolean isIt30DaysPremium(int userId) {
		License license = getLicense(userId);
		// isItPremium returns false for a null license, so the trial flag is read only when a
		// license exists.
		return isItPremium(license) && license.realmGet$isTrial();
	}

	public static boolean isItPremium(int userId) {
		License license = getLicense(userId);
		// The lookup runs even for id 0, but the id check still forces false.
		return userId != 0 && isItPremium(license);
	}

	public static boolean isItPremium(@Nullable License license) {
		// A license stays premium through its expiry second: licenseValidTo 100 becomes 100000 ms,
		// so it is premium while the clock reads 100000 ms or less.
		return license != null &&
				! (license.realmGet$licenseValidTo() * 1000L < System.currentTimeMillis());
	}

	/**
	 * False when there is no license or its invoice count is 0 or less.
	 */
	public static boolean hasInvoices() {
		// licence.hasInvoices > 0
		return Optional.ofNullable(getLicense())
				.map(License::realmGet$hasInvoices)
				.map(PremiumVerifier::lambdaInvoiceCountPositive)
				.orElse(false);
	}

	private static Boolean lambdaInvoiceCountPositive(Integer integer) {
		return integer > 0;
	}

	public static boolean hasWorkers() {
		// licence.hasWorkers > 0
		return Optional.ofNullable(getLicense())
				.map(License::realmGet$hasWorkers)
				.map(PremiumVerifier::lambdaWorkerCountPositive)
				.orElse(false);
	}

	private static Boolean lambdaWorkerCountPositive(Integer integer) {
		return integer > 0;
	}

	public static int getLicenseStatus() {
		License license = getLicense(Users.instance().getActiveUserId());
		// Returns 0 when no license is stored for the active user.
		return license != null ? license.realmGet$licenseStatus() : 0;
	}

	private static License getLicense(int userId) {
		return Licenses.instance().getByUserId(userId);
	}

	@SuppressLint("SwitchIntDef")
	@NonNull
	public static PremiumType getPremiumType() {
		// Trial wins over everything else. A premium license maps LITE, PLUS, PRO and MAX to the
		// V3 types and any other type to FREE. A premium license with no type falls back to
		// PREMIUM_V2 for a non-zero price group, else PREMIUM_V1. Everything else is FREE.
		return isIt30DaysPremium() ? PremiumType.TRIAL :
				isItPremium() ? Optional.ofNullable(getLicenseType()).map(licenseType -> {
					switch (licenseType) {
						case LITE:
							return PremiumType.PREMIUM_V3_LITE;
						case PLUS:
							return PremiumType.PREMIUM_V3_PLUS;
						case PRO:
							return PremiumType.PREMIUM_V3_PRO;
						case MAX:
							return PremiumType.PREMIUM_V3_MAX;
						default:
							return PremiumType.FREE;
					}
				}).orElse(isNewPlansPremium() ? PremiumType.PREMIUM_V2 : PremiumType.PREMIUM_V1) :
				PremiumType.FREE;
	}

	public static LicenseType getLicenseType() {
		return Optional.ofNullable(getLicense()).map(License::getLicenseType).orElse(null);
	}

	public static boolean isPriceGroup3() {
		return getUserPriceGroup() == 3;
	}

	public static boolean isItAndroidOrIosPremium() {
		return isItPremium() || isItIosPremium();
	}

	public static boolean isItIosPremium() {
		int userId = Users.instance().getActiveUserId();
		License license = getLicense(userId);

		return license != null && !(license.realmGet$iOsLicenseValidTo() * 1000L
				< System.currentTimeMillis());
	}

	public static int getUserPriceGroup() {
		User user = Users.instance().getActiveUser();
		return user != null ? user.realmGet$userPriceGroup() : 0;
	}

	public static boolean isOldPlansPremium() {
		User user = Users.instance().getActiveUser();
		return user != null && user.realmGet$id() != 0 && user.realmGet$userPriceGroup() <= 0;
	}

	public static boolean isNewPlansPremium() {
		return isItPremium() && isItTestPlans();
	}

	public static boolean isItTestPlans() {
		// Negative groups count too, so a group of -1 is a test plan here and also an old plan in
		// isOldPlansPremium.
		return getUserPriceGroup() != 0;
	}

	public static String getLicenceNameForCrashlytics(final int userId) {
		// The trial check uses the given id, while the premium checks below use the active user.
		if (isIt30DaysPremium(userId)) {
			return "Trial";
		} else {
			if (isItPremium()) {
				return PremiumVerifier.getPremiumType().name();
			} else {
				return "Free";
			}
		}
	}
	
}
