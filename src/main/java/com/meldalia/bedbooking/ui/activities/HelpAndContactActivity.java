/*
 * Shows a help and contact menu with five rows. Each row gets a HelpAndContactClickListener with
 * its own index, and the listener calls back into the static methods here to open the FAQ, the
 * contact page, the comments screen, a recommendation email or the address screen. Only the FAQ
 * action also records analytics. Orientation handling runs at creation and again on every resume,
 * and the toolbar's up button returns to the parent screen.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

public class HelpAndContactActivity extends BaseBedBookingActivity {
    private void setupUi() {
        // Indices 0 to 4 tell the shared listener which row was tapped.
        findViewById(R.id.help).setOnClickListener(new HelpAndContactClickListener(this, 0));

        findViewById(R.id.contact).setOnClickListener(new HelpAndContactClickListener(this, 1));

        findViewById(R.id.comment_and_ideas).setOnClickListener(new HelpAndContactClickListener(this, 2));

        findViewById(R.id.recommend_app).setOnClickListener(new HelpAndContactClickListener(this, 3));

        findViewById(R.id.company_address).setOnClickListener(new HelpAndContactClickListener(this, 4));
    }

    static void openFaq(HelpAndContactActivity activity, View view) {
        LinkHelper.openFaq(activity);
        // After opening the FAQ, increments a user property by 1 and sends an event that carries
        // the default-language FAQ link.
        activity.getEventBuilder().putIncrementProperty(R.string.mixpanel_property_help_menu_opened, 1L)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_help_link, LinkHelper.FAQ_LINKS.getByDefaultLang())
                .send(R.string.mixpanel_event_main_menu_help_item_used);
    }

    static void openContactPage(HelpAndContactActivity activity, View view) {
        LinkHelper.openContactPage(activity);
    }

    static void openCommentsAndIdeas(HelpAndContactActivity activity, View view) {
        CommentsAndIdeasActivity.start(activity);
    }

    static void openRecommendEmail(HelpAndContactActivity activity, View view) {
        // Opens the email client with the recommendation header and body taken from resources.
        EmailHelper.openDefaultEmailClient(
                activity,
                "",
                activity.getResources().getString(R.string.info_detail_header),
                activity.getResources().getString(R.string.recommend_app_email_body));
    }

    static void openCompanyAddress(HelpAndContactActivity activity, View view) {
        BbAddressActivity.start(activity);
    }

    // -------------------------------------------------------------------------------------------- static methods

    public static void start(Context context) {
        Intent intent = new Intent(context, HelpAndContactActivity.class);
        context.startActivity(intent);
    }

    // -------------------------------------------------------------------------------------------- overridden methods

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help_and_contact);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar),
                13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.scroll_view),
                14);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be set as the action bar before getSupportActionBar() is used on the
        // next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScreenOrientationHelper.manageScreenOrientation(this);

        setupUi();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns to the parent activity in the same task instead of only finishing this
            // one.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        // Orientation is reapplied on every resume, before the superclass resume runs.
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();
    }
}
