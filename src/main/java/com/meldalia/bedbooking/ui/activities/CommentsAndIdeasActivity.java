/*
 * Screen with three actions: open the FAQ, email a suggestion, or email a bug report whose body
 * carries account and device details. onCreate inflates the layout, pads the app bar and scroll
 * view for window insets, sets up the toolbar, applies orientation handling and wires the buttons
 * to private handlers. The bug-report path runs through generateEmailContent, which reads the
 * active user and formats its last sync with getLastSyncDate before handing the text to the email
 * helper. Static bridge methods expose the same handlers to code outside the instance.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CommentsAndIdeasActivity extends BaseBedBookingActivity {

    /**
     * Launches the screen with a plain intent and no extras; all report data is gathered later, at
     * click time.
     */
    public static void start(final Context context) {
        final Intent intent = new Intent(context, CommentsAndIdeasActivity.class);
        context.startActivity(intent);
    }

    /**
     * Binds each button by view id to its handler, so it must run after setContentView; before
     * that the ids are not in the view tree.
     */
    private void setupUi() {
        findViewById(R.id.faq).setOnClickListener(this::onFaqClick);
        findViewById(R.id.idea).setOnClickListener(this::onSuggestionClick);
        findViewById(R.id.bug_report).setOnClickListener(this::onBugReportClick);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_and_ideas);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.scroll_view), 14);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Shows the back arrow

        ScreenOrientationHelper.manageScreenOrientation(this);

        setupUi();
    }

    @Override
    public final void onResume() {
        // Orientation handling is reapplied on every resume, ahead of super.onResume.
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // android.R.id.home is the toolbar's up arrow; finish simply closes this screen and
        // returns to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Yields "" for a null user, "---" when the stored raw sync time is 0, otherwise "date  -
     * time (raw)". The time is formatted before the zero check and discarded in the "---" case.
     */
    private String getLastSyncDate(@Nullable final User activeUser) {
        if (activeUser != null) {
            final long serverTimestamp = DateHelper.serverTimestampToAndroid(activeUser.realmGet$lastSync().getTime());

            final Date forSdf = new Date(serverTimestamp);
            final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            // Pinning the formatter to UTC keeps the hours consistent with the UTC date from
            // DateHelper; with the device zone the two parts could disagree.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            final String lastSyncFormattedTime = sdf.format(forSdf);

            final String lastSyncDate;
            // The zero test uses the raw stored value, not the converted timestamp.
            if (activeUser.realmGet$lastSync().getTime() != 0) {
                // The date part comes from the UTC helper, and "HH" prints hours 0–23 also in
                // UTC, so midnight shows as 00. The raw server value is appended in
                // parentheses.
                lastSyncDate = DateHelper.timestampToStringUtc(serverTimestamp) + "  -  " + lastSyncFormattedTime + " (" + activeUser.realmGet$lastSync().getTime() + ")";
            } else {
                lastSyncDate = "---";
            }
            return lastSyncDate;
        } else {
            return "";
        }
    }

    /**
     * Expects Users to have an active user, since login is read from it without a null check.
     */
    private String generateEmailContent() {
        final User activeUser = Users.instance().getActiveUser();
        final Resources rs = getResources();

        final String login = activeUser.realmGet$login();
        // Premium status goes into the report as the localized yes or no string.
        final String isPremium = getString(PremiumVerifier.isItPremium() ? R.string.yes : R.string.no);
        final String lastSync = getLastSyncDate(activeUser);
        final String appVersion = BuildInfo.getApplicationVersion();
        final String os = Build.VERSION.RELEASE;
        final String lanReg = LanguageHelper.getLangAndRegion(Locale.getDefault());

        final TimeZone tz = TimeZone.getDefault();
        // Short standard-time name plus the zone ID, e.g. a result of the form "CET id:
        // Europe/Oslo".
        final String timezone0 = tz.getDisplayName(false, TimeZone.SHORT);
        final String timezone1 = tz.getID();
        final String timezone = timezone0 + " id: " + timezone1;

        // TextUtils.isEmpty also returns true for null, so a missing Build field prints as blank
        // instead of "null".
        final String manufacturer = TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER;
        final String brand = TextUtils.isEmpty(Build.BRAND) ? "" : Build.BRAND;
        final String product = TextUtils.isEmpty(Build.PRODUCT) ? "" : Build.PRODUCT;
        final String model = TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL;

        // The eleven values are positional format arguments; their order must match the
        // placeholders in bug_report_mail_text.
        final String bodyMsg = rs.getString(R.string.bug_report_mail_text, login, isPremium, lastSync, appVersion,
                    os, lanReg, timezone, manufacturer, brand, product, model);

        return bodyMsg;
    }

    private void onFaqClick(View view) {
        LinkHelper.openFaq(this);
    }

    private void onSuggestionClick(View view) {
        // Suggestions open the mail client with an empty body.
        EmailHelper.openDefaultEmailClient(this, getString(R.string.contact_email), getString(R.string.suggestion_subject), "");
    }

    private void onBugReportClick(View view) {
        // The report body is built on each click, so it reflects the sync state at that moment.
        EmailHelper.openDefaultEmailClient(this, getString(R.string.contact_email), getString(R.string.bug_subject), generateEmailContent());
    }

    // Static bridges through which CommentsAndIdeasClickListener reaches the click handlers.

    static void openFaq(CommentsAndIdeasActivity activity, View view) {
        activity.onFaqClick(view);
    }

    static void sendSuggestion(CommentsAndIdeasActivity activity, View view) {
        activity.onSuggestionClick(view);
    }

    static void sendBugReport(CommentsAndIdeasActivity activity, View view) {
        activity.onBugReportClick(view);
    }
}
