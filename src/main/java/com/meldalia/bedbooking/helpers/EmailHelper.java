/*
 * Builds subject and body text for export and widget-info emails from string resources and sends
 * them to an email app through an ACTION_SEND intent. The make methods only format text, and
 * openDefaultEmailClient is the step that launches, taking a recipient, a subject and content.
 * Empty or null optional arguments become "" before formatting.
 */
package com.meldalia.bedbooking.helpers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.UserProfile;

public class EmailHelper {

	/**
	 * Whole-string match against the platform email pattern; email must not be null, because the
	 * matcher throws on null input.
	 */
	public static boolean isEmailValid(final String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public static String makeExportEmailContent(Context context, String exportSize, String pmsId) {
		StringBuilder expressionSB = new StringBuilder();
		// exportSize and pmsId fill the resource's format arguments in that order, and a null or
		// empty pmsId becomes "".
		expressionSB.append(context.getResources().getString(R.string.export_email_content, exportSize, TextUtils.isEmpty(pmsId) ? "" : pmsId));
		expressionSB.append("\n");
		return expressionSB.toString();
	}

	public static String makeExportEmailSubject(final Context context, String deviceUUID, String pmsId) {
		return context.getResources().getString(R.string.export_email_subject,
				TextUtils.isEmpty(deviceUUID) ? "" : deviceUUID,
				TextUtils.isEmpty(pmsId) ? "" : pmsId);
	}

	/**
	 * Body is the widget_email_content text, then a newline, the client data header and a newline,
	 * then one labelled line per non-empty profile field, and finally a newline. Example: a name
	 * of "Villa" and a phone of "123" add "\n<name label>: Villa\n<phone label>: 123". userProfile
	 * must not be null.
	 */
	public static String makeWidgetInfoEmailContent(Context context, UserProfile userProfile, String openWidgetType) {
		StringBuilder expressionSB = new StringBuilder();
		expressionSB.append(context.getString(R.string.widget_email_content));
		StringBuilder facilityInfo = new StringBuilder();
		facilityInfo.append("\n");
		facilityInfo.append(context.getString(R.string.widget_email_client_data));
		facilityInfo.append("\n");

		// Only when all four profile fields are empty is the single line with openWidgetType
		// written in place of the profile lines.
		if (TextUtils.isEmpty(userProfile.realmGet$objectName()) &&
				TextUtils.isEmpty(userProfile.realmGet$objectPhone()) &&
				TextUtils.isEmpty(userProfile.realmGet$objectEmail()) &&
				TextUtils.isEmpty(userProfile.realmGet$objectWebsite())) {

			facilityInfo.append("\n" + context.getResources().getString(R.string.email) + ": " + openWidgetType);
		} else {
			if (!TextUtils.isEmpty(userProfile.realmGet$objectName())) {
				facilityInfo.append("\n" + context.getResources().getString(R.string.profile_name) + ": " + userProfile.realmGet$objectName());
			}
			if (!TextUtils.isEmpty(userProfile.realmGet$objectPhone())) {
				facilityInfo.append("\n" + context.getResources().getString(R.string.reservation_phone) + ": " + userProfile.realmGet$objectPhone());
			}
			if (!TextUtils.isEmpty(userProfile.realmGet$objectEmail())) {
				facilityInfo.append("\n" + context.getResources().getString(R.string.email) + ": " + userProfile.realmGet$objectEmail());
			}
			if (!TextUtils.isEmpty(userProfile.realmGet$objectWebsite())) {
				facilityInfo.append("\n" + context.getResources().getString(R.string.profile_www) + ": " + userProfile.realmGet$objectWebsite());
			}
		}

		expressionSB.append(facilityInfo);
		expressionSB.append("\n");
		return expressionSB.toString();
	}

	/**
	 * Null content is sent as empty text. NEW_TASK lets a non-activity context start the intent.
	 * startActivity throws ActivityNotFoundException if no app handles ACTION_SEND, and nothing
	 * here catches it.
	 */
	public static void openDefaultEmailClient(Context context, String emailAddress, String subject, CharSequence content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// EXTRA_EMAIL takes an array of recipients, so the single address is wrapped.
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		if (content != null) {
			intent.putExtra(Intent.EXTRA_TEXT, content);
		} else {
			intent.putExtra(Intent.EXTRA_TEXT, "");
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

}
