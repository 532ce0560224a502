/*
 * Builds and runs the address and identity form for one additional person on a reservation.
 * createForm inflates the layout and binds its fields. When premium access is absent it locks each
 * field so that touching it runs onAccessDenied. It also wires the country selector and gives five
 * address fields autocomplete adapters. Each adapter's suggestions are rebuilt on every keystroke
 * from the main person's matching field, the other roommates returned by the data listener, and
 * two Reservations lookups for the active user. fillForm loads a stored roommate into the fields,
 * and getRoommate reads them back into a new object. Call createForm first, because fillForm,
 * getRoommate and addToLayout all use the views and selector it creates.
 */
package com.meldalia.bedbooking.ui.controlers.roommates;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.ui.views.LockableTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;

import io.realm.RealmList;

import java.util.HashSet;

class RoommateDataUi {

    /**
     * Schema shared by every suggestion cursor. CursorAdapter needs a column named _id, and column
     * 1 holds the text that bindView and convertToString read.
     */
    private static final String[] COLUMN = new String[]{BaseColumns._ID, "VALUE"};
    /**
     * Read once in the constructor from the active user. It keys the suggestion lookups and is
     * passed to every roommate that getRoommate creates.
     */
    private final int mUserId;

    /**
     * Gives the current list of roommates. Every suggestion watcher reads it again on each
     * keystroke, so its values always reflect the latest list.
     */
    public interface GetAllRoommatesData{
        RealmList<ReservationRoommate> getData();
    }

    /**
     * Holds the nationality written by getRoommate. It is null until the selector callback, the
     * clear button, fillForm or a static updater sets it, and it becomes an empty string after
     * clearing.
     */
    private String mCountryCode;
    @LayoutRes
    private int mLayoutId = R.layout.reservation_form_additional_person_item;
    private final Activity mActivity;
    private final Reservation mReservation;
    /**
     * When false, each field label and edit field is locked, and each action below runs
     * onAccessDenied instead of doing its work.
     */
    private final boolean hasAccess;
    private final Runnable onAccessDenied;
    private LinearLayout mRemainingPersonLayout;
    private AppCompatButton mIdenticalAddressDetailsButton;
    private EditText mPassportView;
    private EditText mIdCardView;
    private ImageView mCountryFlagView;
    private EditText mCountryView;
    private View mClearCountryView;
    private CountrySelector mCountrySelector;
    private SuggestionsCursorAdapter mPostCodesAdapter;
    private AutoCompleteTextView mPostCodeView;
    private SuggestionsCursorAdapter mCitiesAdapter;
    private AutoCompleteTextView mCityView;
    private SuggestionsCursorAdapter mLocalNumbersAdapter;
    private AutoCompleteTextView mApartmentNumberView;
    private SuggestionsCursorAdapter mStreetNumbersAdapter;
    private AutoCompleteTextView mStreetNumberView;
    private SuggestionsCursorAdapter mStreetAdapter;
    private AutoCompleteTextView mStreetView;
    private GetAllRoommatesData mGetDataListener;

    /**
     * Only stores dependencies; no views exist until createForm runs. The active user id is
     * captured here, so a later user switch does not change it. The listener argument is kept as a
     * GetAllRoommatesData.
     */
    public RoommateDataUi(Activity activity,
                          Reservation reservation,
                          RoommatesFormInReservation dataListener,
                          boolean hasPremiumAccess,
                          Runnable onAccessDenied) {
        this.mActivity = activity;
        this.mReservation = reservation;
        this.mGetDataListener = dataListener;
        mUserId = Users.instance().getActiveUserId();
        this.hasAccess = hasPremiumAccess;
        this.onAccessDenied = onAccessDenied;
    }

    /**
     * Inflates the form with no parent, so the root's layout attributes are not applied at
     * inflation. It then pairs each editable field with its label: the label is locked and the
     * field is locked through PremiumLockHelper when access is missing. The flag and clear views
     * are only looked up here, and setupCountryView handles their access.
     */
    private void bindViews() {
        mRemainingPersonLayout = (LinearLayout) mActivity.getLayoutInflater().inflate(mLayoutId, null);
        mIdenticalAddressDetailsButton = mRemainingPersonLayout.findViewById(R.id.identical_address_details);
        LockableTextView streetLabelView = mRemainingPersonLayout.findViewById(R.id.reservation_person_street_label);
        streetLabelView.setLocked(!hasAccess);
        mStreetView = mRemainingPersonLayout.findViewById(R.id.reservation_person_street);
        PremiumLockHelper.lockEditText(mStreetView, hasAccess, onAccessDenied);
        LockableTextView streetNumberView = mRemainingPersonLayout.findViewById(R.id.reservation_person_street_number_label);
        streetNumberView.setLocked(!hasAccess);
        mStreetNumberView = mRemainingPersonLayout.findViewById(R.id.reservation_person_street_number);
        PremiumLockHelper.lockEditText(mStreetNumberView, hasAccess, onAccessDenied);
        LockableTextView localNumberView = mRemainingPersonLayout.findViewById(R.id.reservation_person_local_number_label);
        localNumberView.setLocked(!hasAccess);
        mApartmentNumberView = mRemainingPersonLayout.findViewById(R.id.reservation_person_local_number);
        PremiumLockHelper.lockEditText(mApartmentNumberView, hasAccess, onAccessDenied);
        LockableTextView cityView = mRemainingPersonLayout.findViewById(R.id.reservation_person_city_label);
        cityView.setLocked(!hasAccess);
        mCityView = mRemainingPersonLayout.findViewById(R.id.reservation_person_city);
        PremiumLockHelper.lockEditText(mCityView, hasAccess, onAccessDenied);
        LockableTextView postCodeView = mRemainingPersonLayout.findViewById(R.id.reservation_person_post_code_label);
        postCodeView.setLocked(!hasAccess);
        mPostCodeView = mRemainingPersonLayout.findViewById(R.id.reservation_person_post_code);
        PremiumLockHelper.lockEditText(mPostCodeView, hasAccess, onAccessDenied);
        LockableTextView nationalityView = mRemainingPersonLayout.findViewById(R.id.reservation_person_nationality_label);
        nationalityView.setLocked(!hasAccess);
        mCountryView = mRemainingPersonLayout.findViewById(R.id.reservation_person_nationality_autocomplete);
        PremiumLockHelper.lockEditText(mCountryView, hasAccess, onAccessDenied);
        mCountryFlagView = mRemainingPersonLayout.findViewById(R.id.person_flag);
        mClearCountryView = mRemainingPersonLayout.findViewById(R.id.clear_person_country);
        LockableTextView passportView = mRemainingPersonLayout.findViewById(R.id.reservation_person_passport_label);
        passportView.setLocked(!hasAccess);
        mPassportView = mRemainingPersonLayout.findViewById(R.id.reservation_person_passport);
        PremiumLockHelper.lockEditText(mPassportView, hasAccess, onAccessDenied);
        LockableTextView idCardView = mRemainingPersonLayout.findViewById(R.id.reservation_person_identity_card_label);
        idCardView.setLocked(!hasAccess);
        mIdCardView = mRemainingPersonLayout.findViewById(R.id.reservation_person_identity_card);
        PremiumLockHelper.lockEditText(mIdCardView, hasAccess, onAccessDenied);
    }

    /**
     * The adapters are created before the watchers because every watcher calls changeCursor on its
     * adapter. Each of the five watchers repeats one pattern, so that changing how suggestions are
     * gathered means changing all five.
     */
    private void refreshAdapters() {
        setupStreetAdapter();
        setupStreetNumberAdapter();
        setupLocalNumberAdapter();
        setupCityAdapter();
        setupPostCodesAdapter();

        mStreetView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new cursor is built for every change. Empty text leaves it with no rows, which
                // clears the dropdown. changeCursor closes the cursor it replaces.
                final MatrixCursor cursor = new MatrixCursor(RoommateDataUi.COLUMN);
                if (!TextUtils.isEmpty(s)) {
                    // The set removes duplicates, so a street shared by the main person and a
                    // roommate is listed once. Suggestion order follows the set's iteration order,
                    // not insertion order.
                    final HashSet<String> values = new HashSet<>();
                    // Adds the main person's current street whenever it is non-empty, without
                    // comparing it with the typed text.
                    addStringFromViewByIdToSet(values, R.id.reservation_main_person_street);
                    for (ReservationRoommate roommate : mGetDataListener.getData()) {
                        // Skips empty values and any roommate value exactly equal to the typed
                        // text. For example, typing "12" drops a roommate's "12" but keeps "12A".
                        if (!TextUtils.isEmpty(roommate.realmGet$street()) && !roommate.realmGet$street().equals(s.toString())) {
                            values.add(roommate.realmGet$street());
                        }
                    }
                    // The set is handed to both lookups along with the user id, the typed text and
                    // the field name, and fillCursor reads it afterwards. Whatever these calls
                    // leave in the set therefore becomes a suggestion.
                    Reservations.instance().getByStringStartWith(mUserId, s.toString(), values, "street");
                    Reservations.instance().getFromRoommatesByStringStartWith(mUserId, s.toString(), values, "street");
                    fillCursor(cursor, values);
                }
                mStreetAdapter.changeCursor(cursor);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern as the street watcher, using the main person's street number and the
        // "streetNumber" field name.
        mStreetNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final MatrixCursor cursor = new MatrixCursor(RoommateDataUi.COLUMN);
                if (!TextUtils.isEmpty(s)) {
                    final HashSet<String> values = new HashSet<>();
                    addStringFromViewByIdToSet(values, R.id.reservation_main_person_street_number);
                    for (ReservationRoommate roommate : mGetDataListener.getData()) {
                        if (!TextUtils.isEmpty(roommate.realmGet$streetNumber()) && !roommate.realmGet$streetNumber().equals(s.toString())) {
                            values.add(roommate.realmGet$streetNumber());
                        }
                    }
                    Reservations.instance().getByStringStartWith(mUserId, s.toString(), values, "streetNumber");
                    Reservations.instance().getFromRoommatesByStringStartWith(mUserId, s.toString(), values, "streetNumber");
                    fillCursor(cursor, values);
                }
                mStreetNumbersAdapter.changeCursor(cursor);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern for the apartment field, which is stored under "localNumber" and matches
        // the main person's local number view.
        mApartmentNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final MatrixCursor cursor = new MatrixCursor(RoommateDataUi.COLUMN);
                if (!TextUtils.isEmpty(s)) {
                    final HashSet<String> values = new HashSet<>();
                    addStringFromViewByIdToSet(values, R.id.reservation_main_person_local_number);
                    for (ReservationRoommate roommate : mGetDataListener.getData()) {
                        if (!TextUtils.isEmpty(roommate.realmGet$localNumber()) && !roommate.realmGet$localNumber().equals(s.toString())) {
                            values.add(roommate.realmGet$localNumber());
                        }
                    }
                    Reservations.instance().getByStringStartWith(mUserId, s.toString(), values, "localNumber");
                    Reservations.instance().getFromRoommatesByStringStartWith(mUserId, s.toString(), values, "localNumber");
                    fillCursor(cursor, values);
                }
                mLocalNumbersAdapter.changeCursor(cursor);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern for the city, using the "city" field name.
        mCityView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final MatrixCursor cursor = new MatrixCursor(RoommateDataUi.COLUMN);
                if (!TextUtils.isEmpty(s)) {
                    final HashSet<String> values = new HashSet<>();
                    addStringFromViewByIdToSet(values, R.id.reservation_main_person_city);
                    for (ReservationRoommate roommate : mGetDataListener.getData()) {
                        if (!TextUtils.isEmpty(roommate.realmGet$city()) && !roommate.realmGet$city().equals(s.toString())) {
                            values.add(roommate.realmGet$city());
                        }
                    }
                    Reservations.instance().getByStringStartWith(mUserId, s.toString(), values, "city");
                    Reservations.instance().getFromRoommatesByStringStartWith(mUserId, s.toString(), values, "city");
                    fillCursor(cursor, values);
                }
                mCitiesAdapter.changeCursor(cursor);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern for the post code, using the "postCode" field name.
        mPostCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final MatrixCursor cursor = new MatrixCursor(RoommateDataUi.COLUMN);
                if (!TextUtils.isEmpty(s)) {
                    final HashSet<String> values = new HashSet<>();
                    addStringFromViewByIdToSet(values, R.id.reservation_main_person_post_code);
                    for (ReservationRoommate roommate : mGetDataListener.getData()) {
                        if (!TextUtils.isEmpty(roommate.realmGet$postCode()) && !roommate.realmGet$postCode().equals(s.toString())) {
                            values.add(roommate.realmGet$postCode());
                        }
                    }
                    Reservations.instance().getByStringStartWith(mUserId, s.toString(), values, "postCode");
                    Reservations.instance().getFromRoommatesByStringStartWith(mUserId, s.toString(), values, "postCode");
                    fillCursor(cursor, values);
                }
                mPostCodesAdapter.changeCursor(cursor);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Starts with an empty cursor so the dropdown shows nothing until the user types. Flags of 0
     * turn off automatic requery and content observation, so only the watcher's changeCursor
     * updates the rows.
     */
    private void setupPostCodesAdapter() {
        MatrixCursor cursor = new MatrixCursor(COLUMN);
        mPostCodesAdapter = new SuggestionsCursorAdapter(mActivity, cursor, 0);
        mPostCodeView.setAdapter(mPostCodesAdapter);
    }

    private void setupCityAdapter() {
        MatrixCursor cursor = new MatrixCursor(COLUMN);
        mCitiesAdapter = new SuggestionsCursorAdapter(mActivity, cursor, 0);
        mCityView.setAdapter(mCitiesAdapter);
    }

    private void setupLocalNumberAdapter() {
        MatrixCursor cursor = new MatrixCursor(COLUMN);
        mLocalNumbersAdapter = new SuggestionsCursorAdapter(mActivity, cursor, 0);
        mApartmentNumberView.setAdapter(mLocalNumbersAdapter);
    }

    private void setupStreetNumberAdapter() {
        MatrixCursor cursor = new MatrixCursor(COLUMN);
        mStreetNumbersAdapter = new SuggestionsCursorAdapter(mActivity, cursor, 0);
        mStreetNumberView.setAdapter(mStreetNumbersAdapter);
    }

    private void setupStreetAdapter() {
        MatrixCursor cursor = new MatrixCursor(COLUMN);
        mStreetAdapter = new SuggestionsCursorAdapter(mActivity, cursor, 0);
        mStreetView.setAdapter(mStreetAdapter);
    }

    /**
     * Shows column 1 of each row as a single line of text. The same column is returned by
     * convertToString, which AutoCompleteTextView uses for the text it puts in the field when a
     * suggestion is picked.
     */
    public class SuggestionsCursorAdapter extends CursorAdapter implements Filterable {
        public SuggestionsCursorAdapter(Context context, Cursor c, int flags) {
            super(context, c, flags);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // The root of simple_list_item_1 is a TextView, which is why bindView can cast the row
            // view directly.
            return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ((TextView) view).setText(cursor.getString(1));
        }

        @Override
        public CharSequence convertToString(Cursor cursor) {
            return cursor.getString(1);
        }
    }

    /**
     * Numbers the rows 0 to n-1 in the set's iteration order. For example, {"Oak", "Elm"} may
     * become rows (0, "Oak") and (1, "Elm") in either order. An empty set leaves the cursor with
     * no rows.
     */
    private void fillCursor(@NonNull MatrixCursor cursor, @NonNull HashSet<String> values) {
        int i = 0;
        for (String v : values) {
            cursor.addRow(new Object[]{i, v});
            i++;
        }
    }

    /**
     * The cast requires the activity to be an AppCompatActivity, or it throws ClassCastException.
     * The selection callback keeps mCountryCode equal to the chosen code, and the clear button
     * resets it to an empty string. Without access the selector is not focusable and a click runs
     * onAccessDenied; with access no click listener is set.
     */
    private void setupCountryView() {
        mCountrySelector = new CountrySelector((AppCompatActivity) mActivity);
        mCountrySelector.setFlagView(mCountryFlagView);
        mCountrySelector.setCountryView(mCountryView, countryCode -> mCountryCode = countryCode);
        mCountrySelector.setClearView((ImageButton) mClearCountryView, () -> mCountryCode = "");
        mCountrySelector.setFocusable(hasAccess);
        mCountrySelector.setOnClickListener(hasAccess ? null : v -> onAccessDenied.run());
    }

    /**
     * Copies only the five address fields, not passport, ID card or nationality. If the main
     * person's section is inflated in the activity, it copies that section's live text, including
     * unsaved edits. Otherwise it copies the stored reservation's values. Each setText fires the
     * watchers above, which rebuild suggestions for the copied text.
     */
    private void onIdenticalAdressDetailsClick() {
        if (!hasAccess) {
            onAccessDenied.run();
            return;
        }
        // Unlike addStringFromViewByIdToSet, the main person's fields here are looked up across
        // the whole activity, not inside the stub view.
        if (mActivity.findViewById(R.id.reservation_person_data_stub_inflater) != null) {
            EditText streetView = mActivity.findViewById(R.id.reservation_main_person_street);
            EditText streetNumberView = mActivity.findViewById(R.id.reservation_main_person_street_number);
            EditText localView = mActivity.findViewById(R.id.reservation_main_person_local_number);
            EditText cityView = mActivity.findViewById(R.id.reservation_main_person_city);
            EditText postCodeView = mActivity.findViewById(R.id.reservation_main_person_post_code);
            mStreetView.setText(streetView.getText());
            mStreetNumberView.setText(streetNumberView.getText());
            mApartmentNumberView.setText(localView.getText());
            mCityView.setText(cityView.getText());
            mPostCodeView.setText(postCodeView.getText());
        } else {
            mStreetView.setText(mReservation.realmGet$street());
            mStreetNumberView.setText(mReservation.realmGet$streetNumber());
            mApartmentNumberView.setText(mReservation.realmGet$localNumber());
            mCityView.setText(mReservation.realmGet$city());
            mPostCodeView.setText(mReservation.realmGet$postCode());
        }
    }

    /**
     * The help dialog is gated by the same access check as the copy action. Its OK button has no
     * listener, so tapping it only dismisses the dialog.
     */
    private void onIdenticalAdressDetailsHelpClick() {
        if (!hasAccess) {
            onAccessDenied.run();
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(mActivity.getString(R.string.dialog_title_copying_address_details))
                .setMessage(mActivity.getString(R.string.dialog_message_copying_address_details))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Static entry points take the instance explicitly. This one ignores the view and only runs
     * the access-denied callback.
     */
    public static void onCountryViewAccessDenied(RoommateDataUi roommateData, View view) {
        roommateData.onAccessDenied.run();
    }

    /**
     * Delegates to the instance method, so the access check still applies.
     */
    public static void handleIdenticalAddressClick(RoommateDataUi roommateData, View view) {
        roommateData.onIdenticalAdressDetailsClick();
    }

    public static void handleIdenticalAddressHelpClick(RoommateDataUi roommateData, View view) {
        roommateData.onIdenticalAdressDetailsHelpClick();
    }

    /**
     * Has the same effect as the selector's clear callback but does not touch the selector's
     * displayed country.
     */
    public static void clearCountryCode(RoommateDataUi roommateData) {
        roommateData.mCountryCode = "";
    }

    /**
     * Sets the stored code directly. The selector's flag and text are not updated by this call.
     */
    public static void updateCountryCode(RoommateDataUi roommateData, String countryCode) {
        roommateData.mCountryCode = countryCode;
    }

    /**
     * Looks for the view inside the main person's stub only. It adds nothing when the stub is
     * absent, the view is absent, or its text is empty.
     */
    private void addStringFromViewByIdToSet(@NonNull HashSet<String> values, @IdRes int id) {
        View stub = mActivity.findViewById(R.id.reservation_person_data_stub_inflater);
        if (stub != null) {
            // The main person's fields are plain EditTexts (ReservationFragment casts them so).
            EditText mainPersonView = stub.findViewById(id);
            if (mainPersonView != null && !TextUtils.isEmpty(mainPersonView.getText())) {
                values.add(mainPersonView.getText().toString());
            }
        }
    }

    /**
     * Order matters. bindViews must run first because every later step uses the bound views.
     * setupCountryView creates the selector that fillForm needs. Each call inflates a new layout
     * and rebinds all fields and listeners to it.
     */
    public final void createForm() {
        bindViews();
        setupCountryView();
        refreshAdapters();
        mIdenticalAddressDetailsButton.setOnClickListener(v -> onIdenticalAdressDetailsClick());
        mRemainingPersonLayout.findViewById(R.id.identical_address_details_help).setOnClickListener(v -> onIdenticalAdressDetailsHelpClick());
    }

    // Fills the form fields from a stored roommate; null leaves the form untouched.
    public final void fillForm(ReservationRoommate person) {
        if (person == null) {
            return;
        }
        mStreetView.setText(person.realmGet$street());
        mStreetNumberView.setText(person.realmGet$streetNumber());
        mApartmentNumberView.setText(person.realmGet$localNumber());
        mCityView.setText(person.realmGet$city());
        mPostCodeView.setText(person.realmGet$postCode());
        mPassportView.setText(person.realmGet$passport());
        mIdCardView.setText(person.realmGet$idCard());
        mCountryCode = person.realmGet$nationality();
        // The selector is updated as well, so the displayed flag and name match the code that
        // getRoommate will store.
        mCountrySelector.setCountryByCountryCode(mCountryCode);
    }

    // Builds a new roommate from the current form contents.
    public final ReservationRoommate getRoommate() {
        // The roommate is created here and not saved. Empty fields become empty strings, and
        // nationality is whatever mCountryCode holds, which may be null if it was never set.
        ReservationRoommate person = new ReservationRoommate(mUserId);
        person.realmSet$street(mStreetView.getText().toString());
        person.realmSet$streetNumber(mStreetNumberView.getText().toString());
        person.realmSet$localNumber(mApartmentNumberView.getText().toString());
        person.realmSet$city(mCityView.getText().toString());
        person.realmSet$postCode(mPostCodeView.getText().toString());
        person.realmSet$passport(mPassportView.getText().toString());
        person.realmSet$idCard(mIdCardView.getText().toString());
        person.realmSet$nationality(mCountryCode);
        return person;
    }

    // Replaces the layout's content with this form.
    public final void addToLayout(final LinearLayout baseLayout) {
        // The inflated layout must not already have a parent elsewhere, or addView throws
        // IllegalStateException. Removing all views first leaves this form as the only child of
        // baseLayout.
        baseLayout.removeAllViews();
        baseLayout.addView(mRemainingPersonLayout);
    }
}
