/*
 * Collects device and install queries: account emails from AccountManager, the distribution
 * platform, a per-install random identifier, store launching, telephony and storage checks, and
 * two default-preference keys that hold a block message. All methods are static. getUUID alone
 * keeps state, caching the identifier in a static field after it is read from or written to
 * default SharedPreferences. getPlatformId relies on isGooglePlayAvailable, and goToStoreForRating
 * takes its URI scheme from isHuaweiStore. setBlockAppData writes the same two keys that
 * clearBlockAppData removes.
 */
package com.meldalia.bedbooking.helpers;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.meldalia.bedbooking.misc.PlatformIdEnum;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

import static com.meldalia.bedbooking.BedBookingApp.getAppContext;

@SuppressWarnings({"deprecation", "squid:CallToDeprecatedMethod", "squid:MaximumInheritanceDepth"})
public class DeviceHelper {

	// Preference key for the identifier made by getUUID; changing it makes every existing install
	// generate and store a new identifier.
	private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";

	// isGooglePlayAvailable counts the device as having the store if either of these two package
	// names is installed.
	private static final String GooglePlayStorePackageNameOld = "com.google.market";
	private static final String GooglePlayStorePackageNameNew = "com.android.vending";

	// Null until the first getUUID call, then holds the identifier for the life of the process; it
	// is read and written only inside the synchronized getUUID.
	private static String uniqueID;

	// Removes the two keys that setBlockAppData writes; commit writes synchronously and returns
	// true only if the change reached storage.
	public static boolean clearBlockAppData(Context context){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.remove("prefBlockAppServiceVersion")
				.remove("prefBlockAppServiceMessage");

		return edit.commit();
	}

	@RequiresPermission(Manifest.permission.GET_ACCOUNTS)
	public static ArrayList<String> getEmailAccounts() {
		AccountManager am = AccountManager.get(getAppContext());
		Account[] accounts = am.getAccounts();
		ArrayList<String> emails = new ArrayList<>();
		for (Account account : accounts) {
			String possibleEmail = account.name;

			if (!TextUtils.isEmpty(possibleEmail) && Patterns.EMAIL_ADDRESS.matcher(possibleEmail).matches()) {
				if (!emails.contains(possibleEmail.trim())) {
					emails.add(possibleEmail.trim());

				}
			}
		}
		return emails;
	}

	/**
	 * Return a google account of device (if exists).
	 *
	 * @return Return email of the last google account listed on the device. Otherwise return null.
	 */
	@RequiresPermission(Manifest.permission.GET_ACCOUNTS)
	public static String getFirstGoogleAccounts() {
		AccountManager am = AccountManager.get(getAppContext());
		Account[] accounts = am.getAccounts();
		String accountEmail = null;
		// The loop never breaks, so with several "com.google" accounts the last one is returned,
		// and with none the result stays null.
		for (Account account : accounts) {
			String possibleEmail = account.name;

			if (!TextUtils.isEmpty(possibleEmail) && "com.google".equals(account.type)) {
				accountEmail = possibleEmail.trim();
			}
		}

		return accountEmail;
	}

	// A store package on the device gives PLATFORM_GOOGLE straight away; otherwise the app's
	// manifest meta-data decides, and a missing package leaves UNKNOWN.
	public static PlatformIdEnum getPlatformId() {
		PlatformIdEnum platformResult = PlatformIdEnum.UNKNOWN;

		if (isGooglePlayAvailable(getAppContext())) {
			platformResult = PlatformIdEnum.PLATFORM_GOOGLE;
		} else {
			try {
				ApplicationInfo ai = getAppContext().getPackageManager()
						.getApplicationInfo(getAppContext().getPackageName(), PackageManager.GET_META_DATA);
				Bundle aBundle = ai.metaData;
				// A missing key gives null, which equals no constant name, so the result stays
				// UNKNOWN.
				String platformId = aBundle.getString("com.meldalia.bedbooking.platformid");

				for (PlatformIdEnum platformIdEnum : PlatformIdEnum.values()) {
					// The meta-data value must equal a constant's toString exactly, case included,
					// or no constant is chosen.
					if (platformIdEnum.toString().equals(platformId)) {
						platformResult = platformIdEnum;
						break;
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				Timber.e(e);
			}
		}

		return platformResult;
	}

	// Looks in memory first, then in preferences, and generates a new value only when both are
	// empty. Being synchronized keeps two first calls from creating and storing different
	// identifiers.
	public static synchronized String getUUID() {
		if (uniqueID == null) {
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getAppContext());
			uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
			if (uniqueID == null) {
				uniqueID = UUID.randomUUID().toString();
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putString(PREF_UNIQUE_ID, uniqueID);
				editor.commit();
			}
		}
		return uniqueID;
	}

	// Tries the store app first and falls back to the web listing page. It returns true once
	// either launch is made, and false only when some exception other than
	// ActivityNotFoundException is thrown.
	public static boolean goToStoreForRating(Context context) {
		boolean isLaunched = false;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// FLAG_ACTIVITY_NEW_TASK is set on the fallback intent so that it can start from a context
		// that is not an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			String pattern = DeviceHelper.isHuaweiStore() ? "appmarket://details?id=" : "market://details?id=";
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(pattern + "com.meldalia.bedbooking"));
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
					Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
					Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			// The store intent is started on BedBookingMainActivity.instance, while the fallback
			// intent below uses the context parameter.
			BedBookingMainActivity.instance.startActivity(goToMarket);
			return true;
		} catch (ActivityNotFoundException e) {
			Timber.e(e);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.meldalia.bedbooking"));
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			Timber.e(e);
		}

		return isLaunched;
	}

	public static boolean hasGooglePlayStore(Context context) {
		// Checks Google Play services through GoogleApiAvailability, while isGooglePlayAvailable
		// looks for the store package itself.
		int response = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
		return (response == ConnectionResult.SUCCESS);
	}

	/**
	 * Check if device has functionality of phone (Phones, phablets).
	 *
	 * @param context Context.
	 * @return Return true if device has functionality of phone, otherwise false.
	 */
	public static boolean hasPhone(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
	}

	@SuppressWarnings("squid:S1192")
	public static boolean isGooglePlayAvailable(Context context) {
		boolean installed = false;

		// GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data, so
		// those count as installed too.
		List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
		for (PackageInfo pi : packs) {
			if (pi.packageName.equals(GooglePlayStorePackageNameOld)
					|| pi.packageName.equals(GooglePlayStorePackageNameNew)) {
				installed = true;
				break;
			}
		}

		return installed;
	}

	public static boolean isHuaweiStore() {
		return false;
	}

	/**
	 * Is application installed on SD Card?
	 *
	 * @return true if the application is installed on external storage, otherwise false.
	 */
	public static boolean isInstalledOnSdCard() {
		Context context = getAppContext();
		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo applicationInfo;
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			applicationInfo = packageInfo.applicationInfo;
			// Bit test on the application flags; any other flags set alongside
			// FLAG_EXTERNAL_STORAGE do not change the result.
			if ((applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) ==
					ApplicationInfo.FLAG_EXTERNAL_STORAGE) {
				// Installed on sd.
				return true;
			} else {
				// Not installed on sd.
				return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			Timber.e(e);
		}

		// Reached only when the package lookup throws NameNotFoundException.
		return false;
	}

	// Stores the current version in backend format together with the message, committed
	// synchronously, and returns whether the write succeeded.
	public static boolean setBlockAppData(Context context, String message){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString("prefBlockAppServiceVersion", BuildInfo.getApplicationVersionNameInBackendFormat())
				.putString("prefBlockAppServiceMessage", message);

		return edit.commit();
	}

	public static class AndroidIssueCheck {
		/**
		 * Returns a constant false.
		 */
		public static boolean isDateSetReportedTwice() {
			return false;
		}
	}
}
