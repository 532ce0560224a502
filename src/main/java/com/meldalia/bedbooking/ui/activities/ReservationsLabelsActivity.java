/*
 * Lets the user compose the label format shown on reservation boxes by inserting chip tokens into
 * an editor, and can render a sample booking with that format. A grouped chip list, filtered by a
 * search box, feeds the editor. A button switches between editing and a read-only preview, with
 * the button's tag holding the current mode. The format is loaded from per-user preferences on
 * create, survives recreation through saved state, and on destroy is written back to preferences
 * and the user profile if it changed.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.Constants;
import com.meldalia.bedbooking.database.UserCalendars;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.adapters.ChipsAdapter;
import com.meldalia.bedbooking.ui.chips.Chip;
import com.meldalia.bedbooking.ui.chips.ChipsDefinitions;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.ChipAppCompatEditText;
import com.meldalia.bedbooking.ui.views.ReservationGraphic;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ReservationsLabelsActivity extends BaseBedBookingActivity implements ChipsAdapter.OnChipSelect,
        SearchView.OnQueryTextListener, View.OnClickListener {

    private static final String TAG = "LABELS_TAG";
    /**
     * The adapter is given this same map instance, and the search handler clears and refills it in
     * place before calling notifyDataSetChanged.
     */
    private LinkedHashMap<String, List<Chip>> mAdapterItems = new LinkedHashMap<>();
    private ChipsAdapter mAdapter;
    private RecyclerView mTagsList;
    private SearchView mTagsSearch;
    private ChipAppCompatEditText mEditor;
    private AppCompatButton mPreviewControl;
    private LinearLayout mPreviewLayout, mControlsLayout;
    /**
     * Sample reservation, built once with fixed values and refreshed with current dates before
     * each preview.
     */
    private Reservation mReservationPreviewData;

    /**
     * Sets enabled on the view and then, depth first, on every descendant, so one call switches a
     * whole group of controls.
     */
    private void enableAllViews(@NonNull View v, boolean enable) {
        v.setEnabled(enable);
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                final View child = group.getChildAt(idx);
                enableAllViews(child, enable);
            }
        }
    }

    /**
     * Dates are refreshed first so the sample always starts today, then every chip token in the
     * editor's raw text is swapped for its value from the sample booking.
     */
    private void generatePreview() {
        generatePreviewBookingCustomData();
        // BOX_HEIGHT_DIP turned into pixels for this screen's density; the preview box is that
        // tall and five times as wide.
        final int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Constants.BOX_HEIGHT_DIP,
                getResources().getDisplayMetrics());
        // Tokens are replaced in a copy, leaving the editor's raw text unchanged.
        String label = new StringBuilder(mEditor.getRawText()).toString();
        for (Chip chip: ChipsDefinitions.TAGS_LIST) {
            // Both prepayment tokens become the sample's provision, 12000 in database units,
            // passed through fromDbToDecimal and formatDecimal, instead of going through
            // chip.format.
            if (chip.getId().equals("#Prepayment.Down#") ||
                    chip.getId().equals("#Prepayment.Advance#")) {
                String cost = PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(mReservationPreviewData.realmGet$provision()));
                label = label.replaceAll(chip.getId(), cost);
                    continue;
                }
                // Other chips are replaced only when their id is present, each with the text
                // chip.format gives for the sample booking.
                if (label.contains(chip.getId())) {
                    label = label.replaceAll(chip.getId(), chip.format(this, mReservationPreviewData));
                }
            }
        // The graphic is drawn with the active user's profile and the substituted label as its
        // text.
        final UserProfile userProfile = Users.instance().getUserProfile(Users.instance().getActiveUser());
        ReservationGraphic graphic = new ReservationGraphic(this, getResources(),
                userProfile, mReservationPreviewData,
                4, false,
                itemHeight, 0, label);
        graphic.setLayoutParams(new LinearLayout.LayoutParams(itemHeight * 5, itemHeight));
        // Earlier previews are removed so only one graphic is shown at a time.
        mPreviewLayout.removeAllViews();
        mPreviewLayout.addView(graphic);
    }

    /**
     * Must run before generatePreviewBookingCustomData, which writes into the object created here.
     * Amounts are in database units, converted only when shown.
     */
    private void generatePreviewBookingConstData() {
        mReservationPreviewData = new Reservation();
        mReservationPreviewData.realmSet$persons(2);
        mReservationPreviewData.realmSet$kids(2);
        mReservationPreviewData.realmSet$stage(Reservation.Stage.FULLY_PAID);
        mReservationPreviewData.realmSet$price(40000L);
        mReservationPreviewData.realmSet$pricePerDay(8000L);
        mReservationPreviewData.realmSet$provision(12000L);
        mReservationPreviewData.realmSet$stayDeposit(5000L);
        mReservationPreviewData.realmSet$localTax(3000L);
        mReservationPreviewData.realmSet$clientPhone("+44 1919 68562");
        mReservationPreviewData.realmSet$clientEmail("john.doe@domain.com");
        mReservationPreviewData.realmSet$provenance("booking.com");
        mReservationPreviewData.realmSet$serverId(1621222L);
        mReservationPreviewData.realmSet$registration(Reservation.Registration.CHECK_IN);
        mReservationPreviewData.realmSet$service("BB");
        mReservationPreviewData.realmSet$roomKeyCode("8247");
    }

    private void generatePreviewBookingCustomData() {
        // Start is today normalized in UTC and end is five days later, for example midnight today
        // to midnight five days on.
        final Calendar startTime = DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance());
        mReservationPreviewData.realmSet$startTime(startTime.getTimeInMillis());
        startTime.add(Calendar.DAY_OF_YEAR, 5);
        mReservationPreviewData.realmSet$endTime(startTime.getTimeInMillis());
        try {
            final Date d = new Date();
            // Arrival is the current time of day and departure a fixed 11:00, both turned into the
            // local time format. On a ParseException the error is only logged and those two fields
            // keep their earlier values.
            mReservationPreviewData.realmSet$arrivalTime(DateHelper.stringTime24HToLocalStringTime(DateHelper.dateToTimeString24H(d)));
            mReservationPreviewData.realmSet$departureTime(DateHelper.stringTime24HToLocalStringTime("11:00"));
        } catch (ParseException e) {
            Timber.e(e);
        }
        mReservationPreviewData.setDateToPay(1512995035L);
        mReservationPreviewData.setDateToPayAfterStart(1512995035L);
        mReservationPreviewData.realmSet$clientName(getString(R.string.daefaultNameAndSurname));
        mReservationPreviewData.realmSet$description(getString(R.string.preview_booking_notes));
    }

    /**
     * Loads every chip group in definition order and attaches the adapter, which reports picks
     * back through onChipSelected.
     */
    private void loadTags() {
        mAdapterItems.putAll(ChipsDefinitions.TAGS_GROUPED);
        mAdapter = new ChipsAdapter(this, mAdapterItems, this);
        mTagsList.setAdapter(mAdapter);
    }

    /**
     * Starts in edit mode: tag false means the preview is hidden, so the first click shows it.
     * Only the preview button and layout are used, so this can run before mEditor is looked up.
     */
    private void setUpEditorAndPreview() {
        mPreviewControl.setTag(false);
        mPreviewLayout.setVisibility(View.GONE);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReservationsLabelsActivity.class));
    }

    /**
     * The chip goes in at the cursor position of the editor.
     */
    @Override
    public void onChipSelected(@NonNull String groupName, @NonNull Chip chip) {
        mEditor.insertChip(mEditor.getSelectionStart(), chip);
    }

    /**
     * The preview button's tag holds whether the preview is shown. Showing it hides and disables
     * the editor, blocks the tag list with the shield view and disables the search controls;
     * hiding it undoes all this and puts the cursor at the end of the text. The tag is flipped
     * last, so each click switches mode.
     */
    @Override
    public void onClick(View v) {
        if ((boolean)v.getTag()) {
            mPreviewLayout.setVisibility(View.GONE);
            mEditor.setVisibility(View.VISIBLE);
            enableAllViews(mControlsLayout, true);
            mEditor.setEnabled(true);
            mEditor.requestFocus();
            mEditor.setSelection(mEditor.getText().length());
            findViewById(R.id.tags_list_shield).setVisibility(View.GONE);
            mPreviewControl.setText(R.string.preview_show);
        }
        else {
            mPreviewLayout.setVisibility(View.VISIBLE);
            mEditor.setVisibility(View.GONE);
            mEditor.setEnabled(false);
            findViewById(R.id.tags_list_shield).setVisibility(View.VISIBLE);
            findViewById(R.id.reservations_label_screen).clearFocus();
            enableAllViews(mControlsLayout, false);
            mPreviewControl.setText(R.string.preview_hide);
            generatePreview();
        }
        v.setTag(!(boolean)v.getTag());
    }

    /**
     * Instead of adapting the layout, the screen restarts with the same Intent. Finishing runs
     * onDestroy, which saves a changed label to preferences, and the new instance reads the label
     * from there in onCreate.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservations_labels);
        // Window insets are applied as padding to the app bar, the main screen and the bottom of
        // the tag list.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.reservations_label_screen), 12);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.tags_list), EdgeToEdgeUtil.BOTTOM);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mTagsList = findViewById(R.id.tags_list);
        mTagsList.setHasFixedSize(true);
        mTagsSearch = findViewById(R.id.tags_searcher);
        mTagsSearch.setOnQueryTextListener(this);
        mPreviewControl = findViewById(R.id.preview_control);
        mPreviewControl.setOnClickListener(this);
        mControlsLayout = findViewById(R.id.search_list_layout);
        mPreviewLayout = findViewById(R.id.preview_layout);
        setUpEditorAndPreview();
        mEditor = findViewById(R.id.tag_editor);
        // The editor gets the full chip list before the raw text is set.
        mEditor.setChips(ChipsDefinitions.TAGS_LIST);

        // Per-user stored format, defaulting to just the guest-name token when none is saved.
        String label = Preferences.getStringWithUserId("prefLabelFormat", "#Guest.name#");
        mEditor.setRawText(label);

        loadTags();
        generatePreviewBookingConstData();
        generatePreviewBookingCustomData();
    }

    @Override
    public final void onDestroy() {
        // Compares with the stored value so storage, calendar redraw and profile update happen
        // only after a real change.
        String oldLabel = Preferences.getStringWithUserId("prefLabelFormat", "#Guest.name#");
        String newLabel = mEditor.getRawText();
        if (!oldLabel.equals(newLabel)) {
            Preferences.setStringWithUserId("prefLabelFormat", newLabel);
            BBCalendar.getInstance().redrawCalendar(false);
            // The profile is found through the current user's calendar, updated with the new label
            // and saved under the active user's id.
            UserProfile userProfile = Users.instance().getUserProfile(UserCalendars.forCurrentUser().get().realmGet$userId());
            userProfile.realmSet$reservationAppearanceLabel(newLabel);
            Users.instance().updateSettings(Users.instance().getActiveUser().realmGet$id(), userProfile);
        }
        super.onDestroy();
    }

    /**
     * Queries over 35 characters show an empty list. An empty query restores all groups. Otherwise
     * chips whose localized label starts with the query, ignoring case, are kept: typing "gu"
     * keeps a chip labelled "Guest name". Groups with no match are dropped and group order is
     * kept.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.length() > 35) {
            mAdapterItems.clear();
            mAdapter.notifyDataSetChanged();
            return true;
        }
        if (TextUtils.isEmpty(newText)) {
            mAdapterItems.clear();
            mAdapterItems.putAll(ChipsDefinitions.TAGS_GROUPED);
        } else {
            LinkedHashMap<String, List<Chip>> cache = new LinkedHashMap<>();
            List<Chip> tmp;
            for (Map.Entry<String, List<Chip>> entry : ChipsDefinitions.TAGS_GROUPED.entrySet()) {
                tmp = new ArrayList<>();
                for (Chip chip: entry.getValue()) {
                    if (getString(chip.getLabelResId()).toLowerCase().startsWith(newText.toLowerCase())) {
                        tmp.add(chip);
                    }
                    if (tmp.size() > 0) {
                        cache.put(entry.getKey(), tmp);
                    }
                }
            }
            mAdapterItems.clear();
            mAdapterItems.putAll(cache);
        }
        mAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Returning false leaves submit handling to the SearchView; filtering already happens as the
     * text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * This runs after onCreate, so unsaved editor text kept here replaces the stored preference
     * value that onCreate loaded.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("RAW_TEXT")) {
            mEditor.setRawText(savedInstanceState.getString("RAW_TEXT"));
        }
    }

    /**
     * Saves the editor's raw token text, not its displayed form, under the key that
     * onRestoreInstanceState reads.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("RAW_TEXT", mEditor.getRawText());
        super.onSaveInstanceState(outState);
    }
}
