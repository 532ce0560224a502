/*
 * Shows what is new after an app upgrade: a header with the current version name, an image loaded
 * with Glide, and a button that opens release notes in the device language. Each way out replaces
 * this screen: up and back open LoginActivity, and the button opens the release notes. Each path
 * passes the intent through setNoBackActivity and then finishes this activity.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InfoUpgradeActivity extends BaseBedBookingActivity {

    /**
     * Keys are two-letter language codes. openReleaseNotes expects LanguageHelper to return one of
     * these five keys, since any other key gives a null URL here.
     */
    private final Map<String, String> mLinkToProductPage = new HashMap<String, String>() {{
        put("en", "https://www.product-site.example/en/release-notes/");
        put("pl", "https://www.product-site.example/pl/informacje-o-wersji/");
        put("de", "https://www.product-site.example/de/versionshinweise/");
        put("it", "https://www.product-site.example/it/note-di-rilascio/");
        put("es", "https://www.product-site.example/es/notas-de-lanzamiento/"); }
    };

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.info_upgrade);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), 15);

        TextView header = findViewById(R.id.upgrade_info_header_version_number);

        Resources res = getResources();
        // The header string is a format string that takes the version name as its argument. The
        // SuppressLint on onCreate silences lint about this format call.
        String info_upgrade_header = res.getString(R.string.info_upgrade_header, BuildInfo.getApplicationVersionName());
        header.setText(info_upgrade_header);

        AppCompatImageView imageView = findViewById(R.id.premium_info_page_image);
        Glide.with(this)
                .load(R.drawable.aktualizacja)
                .into(imageView);

        Button learnMoreBtn = findViewById(R.id.update_info_learn_more_btn);
        learnMoreBtn.setOnClickListener(this::openReleaseNotes);
    }

    /**
     * The button implementation to open release page.
     */
    private void openReleaseNotes(View view) {

        // The device language code, for example "pl", is first narrowed by LanguageHelper to a
        // language the product page supports, and that result is then looked up in the map.
        String preferredLang = LanguageHelper.getSupportedLanguageByProductPage(Locale.getDefault().getLanguage());
        String releaseNotesPage = mLinkToProductPage.get(preferredLang);

        Intent releaseNotesPageIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(releaseNotesPage));
        // The view intent passes through setNoBackActivity before launch, and finish() removes
        // this screen, so it is not on the stack when the user returns.
        setNoBackActivity(releaseNotesPageIntent);
        startActivity(releaseNotesPageIntent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {

            // Up does not return to a parent screen. It goes to LoginActivity, exactly as a back
            // press does.
            Intent myIntent = new Intent(getApplicationContext(), LoginActivity.class);
            setNoBackActivity(myIntent);
            startActivity(myIntent);
            this.finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed () {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        setNoBackActivity(intent);
        startActivity(intent);
        this.finish();
    }

    // Static bridge through which MixedClickListener reaches the release notes button handler.
    static void onReleaseNotesClick(InfoUpgradeActivity activity, View view) {
        activity.openReleaseNotes(view);
    }
}
