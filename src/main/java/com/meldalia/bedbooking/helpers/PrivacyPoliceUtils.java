/*
 * Builds the consent sentences shown at sign-up and on the terms-of-use screen as styled text with
 * three clickable segments, and opens the matching web page when a segment is tapped.
 * initSignUpTerms and initTermOfUseText join plain pieces and span-carrying pieces. Each span's
 * callback goes through a public on...Click method to a private open... method, which passes a
 * link string resource to open. open turns that resource into an ACTION_VIEW intent and starts it
 * from the given activity. Both variants use the same three link resources and differ only in the
 * wording displayed.
 */
package com.meldalia.bedbooking.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.ClickableColorSpan;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;

public class PrivacyPoliceUtils {

    /**
     * The public click entry points give callers and the spans built below one route per link. The
     * link opened depends only on which method is called, not on the View passed along.
     */
    public static void onSignUpTermsOfServiceClick(Activity activity, View view) {
        openSignUpTermsOfService(activity, view);
    }

    public static void onSignUpPrivacyPolicyClick(Activity activity, View view) {
        openSignUpPrivacyPolicy(activity, view);

    }

    public static void onTermOfUseServiceClick(Activity activity, View view) {
        openTermOfUseTermsOfService(activity, view);
    }

    public static void onSignUpCookiePolicyClick(Activity activity, View view) {
        openSignUpCookiePolicy(activity, view);
    }

    public static void onTermOfUseCookiePolicyClick(Activity activity, View view) {
        openTermOfUseCookiePolicy(activity, view);
    }

    public static void onTermOfUsePrivacyPolicyClick(Activity activity, View view) {
        openTermOfUsePrivacyPolicy(activity, view);
    }

    /**
     * Assembles, in order: text_1 plus a space, the clickable terms text, a comma, the clickable
     * privacy text with a space on each side, text_3 plus a space, and the clickable cookie text
     * plus a space. Each piece is appended with TextUtils.concat, which keeps the spans of Spanned
     * pieces, so tapping a segment runs its own click method.
     */
    public static Spanned initSignUpTerms(Activity activity) {

        // Starting from an empty Spannable makes the concatenation return a Spanned rather than a
        // plain String, and both this cast and every later cast rely on that.
        Spanned initText = (Spanned) TextUtils.concat(Spannable.Factory.getInstance().newSpannable(""), activity.getString(R.string.terms_and_conditions_text_1) + " ");

        String text = activity.getString(R.string.terms_and_conditions_text_2);
        final Spannable agr = Spannable.Factory.getInstance().newSpannable(text);
        // The span covers the whole terms text and takes its color from the green_temporary
        // resource, resolved against the activity theme.
        agr.setSpan(new ClickableColorSpan(ResourcesCompat.getColor(activity.getResources(), R.color.green_temporary, activity.getTheme()), view -> onSignUpTermsOfServiceClick(activity, view)), 0, agr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        initText = (Spanned) TextUtils.concat(initText, agr);

        initText = (Spanned) TextUtils.concat(initText, activity.getString(R.string.BED_22487_comma));

        text = " " + activity.getString(R.string.OUT_5673_terms_and_conditions_text_4) + " ";
        final Spannable agr2 = Spannable.Factory.getInstance().newSpannable(text);
        // Because the span runs to text.length(), the leading and trailing spaces belong to the
        // clickable privacy region along with the words.
        agr2.setSpan(new ClickableColorSpan(ResourcesCompat.getColor(activity.getResources(), R.color.green_temporary, activity.getTheme()), view -> onSignUpPrivacyPolicyClick(activity, view)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        initText = (Spanned) TextUtils.concat(initText, agr2);
        text = activity.getString(R.string.terms_and_conditions_text_3) + " ";
        // This middle piece gets no span, so it stays plain text between the privacy link and the
        // cookie link.
        final Spannable agr3 = Spannable.Factory.getInstance().newSpannable(text);
        initText = (Spanned) TextUtils.concat(initText, agr3);
        text = activity.getString(R.string.BED_22487_bed_booking_cookie_policy_2) + " ";
        final Spannable agr4 = Spannable.Factory.getInstance().newSpannable(text);
        // agr4.length() includes the appended space, so the trailing space is clickable too.
        agr4.setSpan(new ClickableColorSpan(ResourcesCompat.getColor(activity.getResources(), R.color.green_temporary, activity.getTheme()), view -> onSignUpCookiePolicyClick(activity, view)), 0, agr4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        initText = (Spanned) TextUtils.concat(initText, agr4);

        return initText;
    }

    /**
     * Uses the same layout as initSignUpTerms, but with the social-login wording for the first
     * three resources and the other cookie-policy string. Its spans route to the onTermOfUse click
     * methods, which open the same three links.
     */
    public static Spanned initTermOfUseText(Activity activity) {

        Spanned initText = (Spanned) TextUtils.concat(Spannable.Factory.getInstance().newSpannable(""), activity.getString(R.string.terms_and_conditions_social_login_text_1) + " ");

        String text = activity.getString(R.string.terms_and_conditions_social_login_text_2);
        final Spannable agr = Spannable.Factory.getInstance().newSpannable(text);
        agr.setSpan(new ClickableColorSpan(ResourcesCompat.getColor(activity.getResources(), R.color.green_temporary, activity.getTheme()), view -> onTermOfUseServiceClick(activity, view)), 0, agr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        initText = (Spanned) TextUtils.concat(initText, agr);


        initText = (Spanned) TextUtils.concat(initText, activity.getString(R.string.BED_22487_comma));

        text = " " + activity.getString(R.string.terms_and_conditions_social_login_text_3) + " ";
        final Spannable agr2 = Spannable.Factory.getInstance().newSpannable(text);
        agr2.setSpan(new ClickableColorSpan(ResourcesCompat.getColor(activity.getResources(), R.color.green_temporary, activity.getTheme()), view -> onTermOfUsePrivacyPolicyClick(activity, view)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        initText = (Spanned) TextUtils.concat(initText, agr2);

        text = activity.getString(R.string.terms_and_conditions_text_3) + " ";
        final Spannable agr3 = Spannable.Factory.getInstance().newSpannable(text);
        initText = (Spanned) TextUtils.concat(initText, agr3);
        text = activity.getString(R.string.BED_22487_bed_booking_cookie_policy) + " ";
        final Spannable agr4 = Spannable.Factory.getInstance().newSpannable(text);
        agr4.setSpan(new ClickableColorSpan(ResourcesCompat.getColor(activity.getResources(), R.color.green_temporary, activity.getTheme()), view -> onTermOfUseCookiePolicyClick(activity, view)), 0, agr4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        initText = (Spanned) TextUtils.concat(initText, agr4);

        return initText;
    }


    private static void openSignUpTermsOfService(Activity activity, View view) {
        open(activity, R.string.BED_3621_terms_of_service_link);
    }

    private static void openSignUpPrivacyPolicy(Activity activity, View view) {
        open(activity, R.string.BED_3621_privacy_policy_link);
    }

    private static void openSignUpCookiePolicy(Activity activity, View view) {
        open(activity, R.string.BED_22412_baner_cookie_policy_link);
    }

    private static void openTermOfUseTermsOfService(Activity activity, View view) {
        open(activity, R.string.BED_3621_terms_of_service_link);
    }

    private static void openTermOfUsePrivacyPolicy(Activity activity, View view) {
        open(activity, R.string.BED_3621_privacy_policy_link);
    }

    private static void openTermOfUseCookiePolicy(Activity activity, View view) {
        open(activity, R.string.BED_22412_baner_cookie_policy_link);
    }


    /**
     * Reads the URL from the string resource and wraps it in an ACTION_VIEW intent. It passes the
     * intent to BaseBedBookingActivity.setNoBackActivity before launch, then starts it from the
     * activity, so the page opens in whichever app handles the URI.
     */
    public static void open(@NonNull Activity activity, @StringRes int linkId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(linkId)));
        BaseBedBookingActivity.setNoBackActivity(intent);
        activity.startActivity(intent);
    }
}
