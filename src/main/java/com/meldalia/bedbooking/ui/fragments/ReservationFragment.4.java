package com.meldalia.bedbooking.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonParser;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.adapters.BoardTypesAdapter;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.controlers.roommates.CountrySelector;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.PriceRecountDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.PriceSourceDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.listeners.KidsAgeSelectedListener;
import com.meldalia.bedbooking.ui.views.LockableTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.HttpException;

import timber.log.Timber;

public class ReservationFragment extends BaseBedBookingFragment implements
        PremiumLockOwner, View.OnClickListener, DatePickerFragment.OnDateSetListener,
        TimePickerFragment.OnTimeSetListener, NoticeDialogFragment.onDialogPositiveClickListener,
        NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener,
        MoveReservationDialogFragment.MoveReservationListener,
        CopyReservationDialogFragment.CopyReservationListener,
        Limit.OnLimitCheckedListener,
        AdapterView.OnItemClickListener
{
    private Reservation mReservation;
    private Reservation mReservationOrig;

    private boolean mIsNew;

    private Room mSelectedRoom;

    private boolean mRecountPriceFromToChanged;
    private boolean mRecountPriceAdultsKidsKidsAgeChanged;

    private Spinner mKidsSpinner;

    private IntegerNumberWithMaxArrayAdapter mKidsAdapter;

    private EditText mPricePerDayView;
    private EditText mPricePerPersonView;
    private EditText mPriceFinalView;

    private AutoCompleteTextView mCompanyName;
    private EditText mCompanyStreet;
    private EditText mCompanyPostCode;
    private EditText mCompanyCity;
    private EditText mCompanyVatId;
    private CountrySelector mCompanyCountrySelector;
    private EditText mCompanyCountry;

    // Static bridge to the exit confirmation dialog callback
    public static void dispatchExitConfirmationClick(ReservationFragment fragment, DialogInterface di, int i) {
        fragment.onExitConfirmationClick(di, i);
    }

    // Static bridge to the invoice result callback
    public static void dispatchInvoiceAdded(ReservationFragment fragment, Sync.SyncResult result) {
        try {
            fragment.onInvoiceAdded(result);
        } catch (Throwable undeclared) {
            // The bridge declares no checked exceptions, so anything the callback throws is passed
            // through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    public static EditText getPricePerDayView(ReservationFragment fragment) {
        return fragment.mPricePerDayView;
    }

    private void onDeleteReservationConfirmed() {
        // The analytics event is sent before dropOrDelete, so the server id is read while the
        // reservation is still intact.
        getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_reservations_deleted, 1L)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_delete_completed);

        Reservations.instance().dropOrDelete(mReservation);

        Toast.makeText(getActivity(), R.string.reservation_deleted, Toast.LENGTH_SHORT).show();

        // RESULT_OK tells the caller the reservation list changed before the screen closes.
        setResult(Activity.RESULT_OK);
        exit();
    }

    private TextWatcher onPricePerPersonChangedListener() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ReservationFragment fragment = ReservationFragment.this;
                long pricePerPerson = PriceHelper.fromStringToDbFormat(ReservationFragment.getPricePerPersonView(fragment).getText().toString());
                // Final price = price per person × days × (adults + kids). For example, 50.00 per
                // person for 3 days with 2 adults and 1 kid gives 450.00.
                long totalPrice = pricePerPerson * ReservationFragment.getReservation(fragment).getDays();
                int children = ReservationFragment.getReservation(fragment).realmGet$kids();
                long newPrice = totalPrice * (ReservationFragment.getReservation(fragment).realmGet$persons() + children);

                // With zero days nothing is recounted, which also avoids dividing by getDays()
                // below.
                boolean recountPrice =
                        ReservationFragment.getReservation(fragment).getDays() > 0;

                // Prices are rewritten only while this field has focus. Text set on it from code
                // while another price field is focused does not cascade.
                if (ReservationFragment.getPricePerPersonView(fragment).isFocused())
                {
                    ReservationFragment.setDailyPriceFromPerson(fragment);
                    // Type 3 is the same value passed as "priceSource" to the per-person info
                    // dialog.
                    ReservationFragment.getReservation(fragment).realmSet$priceType(3);
                    if (recountPrice)
                    {
                        ReservationFragment.getReservation(fragment).realmSet$price(newPrice);
                        ReservationFragment.getReservation(fragment).realmSet$pricePerDay(newPrice / ReservationFragment.getReservation(fragment).getDays());
                        ReservationFragment.enableRecalculationPrice(fragment);
                        ReservationFragment.getPricePerDayView(fragment).setText(PriceHelper.fromDbFormatToString(newPrice / ReservationFragment.getReservation(fragment).getDays()));
                        ReservationFragment.getPriceFinalView(fragment).setText(PriceHelper.fromDbFormatToString(newPrice));
                    }
                }
            }
        };
    }

    private void onPriceRecalculationFromDailyPrice() {
        mPricePerDayView.requestFocus();
        // Changed dates alone only re-derive totals from the per-day price. Changed people counts
        // show the recount dialog. Both do both, and neither does nothing.
        if ((mRecountPriceFromToChanged) && (!mRecountPriceAdultsKidsKidsAgeChanged))
        {
            getPriceAndDepositFromPricePerDay();
        }
        else if ((!mRecountPriceFromToChanged) && (mRecountPriceAdultsKidsKidsAgeChanged))
        {
            setPericePerPersonOnConditionsChanged();

            PriceRecountDialogFragment dialog = new PriceRecountDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("priceSource", mReservation.realmGet$priceType());
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), null);

        }
        else if ((mRecountPriceFromToChanged) && (mRecountPriceAdultsKidsKidsAgeChanged))
        {
            setPericePerPersonOnConditionsChanged();

            PriceRecountDialogFragment dialog = new PriceRecountDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("priceSource", mReservation.realmGet$priceType());
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), null);

            // show() does not wait for the dialog, so this runs before the user answers it.
            getPriceAndDepositFromPricePerDay();
        }
    }

    private void onPriceRecalcFromPersonPrice() {
        mPricePerPersonView.requestFocus();
        setPricesFromOnPricePerPersonChanged();
    }

    private void onPriceRecalcFromFinalPrice() {
        mPriceFinalView.requestFocus();
        try {
            // The clone becomes the new baseline for change detection. If cloning fails, the
            // previous snapshot stays in place.
            mReservationOrig = mReservation.clone();
        } catch (Exception e) {
            Timber.e(e);
        }
        long newPrice;
        long pricePerDay = PriceHelper.fromStringToDbFormat(mPricePerDayView.getText().toString());
        // A zero per-day price clears the final price, while zero days leaves it as it was.
        if (pricePerDay != 0) {
            if (mReservation.getDays() > 0) {
                newPrice = pricePerDay * mReservation.getDays();

                mPriceFinalView.setText(PriceHelper.fromDbFormatToString(newPrice));
            }
        } else {
            mPriceFinalView.setText(null);
        }

        PriceRecountDialogFragment dialog = new PriceRecountDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("priceSource", mReservation.realmGet$priceType());
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), null);
    }

    private double parseDouble(String value) {
        double result = 0.0;
        try {
            // A comma is accepted as the decimal separator, so "12,5" parses as 12.5. Any
            // unparsable text yields 0.0.
            value = value.replaceAll(",", "\\.");

            result = Double.parseDouble(value);
        } catch (Exception e) {
            Timber.e(e);
            result = 0.0;
        }
        return result;
    }

    private void openPriceFromPriceListInfoDialog() {
        PriceSourceDialogFragment dialogFragment = new PriceSourceDialogFragment();
        Bundle bundle = new Bundle();
        // The price-list source is 0, per-day is 1 and per-person is 3, the same codes used as
        // "priceSource" elsewhere in this class.
        bundle.putInt("priceSource", 0);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), null);
    }

    private void openPricePerDayInfoDialog() {
        PriceSourceDialogFragment dialogFragment = new PriceSourceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("priceSource", 1);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), null);
    }

    private void openPricePerPersonInfoDialog() {
        PriceSourceDialogFragment dialogFragment = new PriceSourceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("priceSource", 3);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), null);
    }

    // Static bridge to the pricing error callback
    public static void dispatchPricingError(ReservationFragment fragment, Throwable e) {
        try {
            fragment.onPricingError(e);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Static bridge to the rate-me dialog button callback
    public static void dispatchRateMeDialogButton(ReservationFragment fragment, int i) {
        fragment.onRateMeDialogButton(i);
    }

    public static EditText getPricePerPersonView(ReservationFragment fragment) {
        return fragment.mPricePerPersonView;
    }

    private String parseInvoiceError(@Nonnull HttpException e) {
        try {
            // The error body is expected to be a JSON object with a "messages" array, and its
            // first entry is shown. A missing body, non-JSON text or an empty array falls back to
            // the fixed message.
            return new JsonParser().parse(e.response().errorBody().string()).getAsJsonObject()
                    .getAsJsonArray("messages").get(0).getAsString();
        } catch (Exception e1) {
            Timber.e(e1);
            return "Invoice unknown error";
        }
    }

    private List<BoardTypesAdapter.BoardType> prepareBoardTypesList() {
        String[] boardTypeTokens = Reservation.Service.getServices();
        List<BoardTypesAdapter.BoardType> services = new ArrayList<>(4);
        String[] boardTypesLabels = getResources().getStringArray(R.array.reservation_board_types_labels);


        // The output follows the label order. Each label is paired with the first token it starts
        // with, and labels matching no token are left out.
        for (String type : boardTypesLabels) {
            for (String serviceToken : boardTypeTokens) {
                if (type.startsWith(serviceToken)) {
                    services.add(new BoardTypesAdapter.BoardType(serviceToken, type));
                    break;
                }
            }
        }

        return services;
    }

    private void prepareCompanyDataViewStub(ViewStub stub, boolean isCompany) {
        View root = null;
        try {
            // A ViewStub can be inflated only once. On later calls inflate() throws
            // IllegalStateException and the already inflated view is looked up instead.
            root = stub.inflate();
            if (isCompany) {
                root.setVisibility(View.VISIBLE);
            } else {
                root.setVisibility(View.GONE);
            }
        } catch (IllegalStateException e) {
            root = findActivityViewById(R.id.reservation_company_data_stub_inflater);
            if (isCompany) {
                stub.setVisibility(View.VISIBLE);
            } else {
                stub.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Without the premium feature, every company field and its label is locked, and touching
        // them runs the same locked-feature action (code 6).
        boolean premiumAccessOn = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_COMPANY);
        ((LockableTextView) root.findViewById(R.id.reservation_company_street_label))
                .setLocked(!premiumAccessOn);
        mCompanyStreet = (EditText) root.findViewById(R.id.reservation_company_street);
        PremiumLockHelper.lockEditText(mCompanyStreet, premiumAccessOn, new ReservationRunnable(this, 6));
        ((LockableTextView) root.findViewById(R.id.reservation_company_city_label))
                .setLocked(!premiumAccessOn);
        mCompanyCity = (EditText) root.findViewById(R.id.reservation_company_city);
        PremiumLockHelper.lockEditText(mCompanyCity, premiumAccessOn, new ReservationRunnable(this, 6));
        ((LockableTextView) root.findViewById(R.id.reservation_company_post_code_label))
                .setLocked(!premiumAccessOn);
        mCompanyPostCode = (EditText) root.findViewById(R.id.reservation_company_post_code);
        PremiumLockHelper.lockEditText(mCompanyPostCode, premiumAccessOn, new ReservationRunnable(this, 6));
        ((LockableTextView) root.findViewById(R.id.reservation_company_vat_id_label))
                .setLocked(!premiumAccessOn);
        mCompanyVatId = (EditText) root.findViewById(R.id.reservation_company_vat_id);
        PremiumLockHelper.lockEditText(mCompanyVatId, premiumAccessOn, new ReservationRunnable(this, 6));
        ((LockableTextView) root.findViewById(R.id.reservation_company_country_label))
                .setLocked(!premiumAccessOn);
        mCompanyCountry = (EditText) root.findViewById(R.id.reservation_company_country);
        PremiumLockHelper.lockEditText(mCompanyCountry, premiumAccessOn, new ReservationRunnable(this, 6));


        Reservation reservation = getDefaultReservationForFillClientData();

        mCompanyCountrySelector = new CountrySelector((AppCompatActivity) getActivity());
        mCompanyCountrySelector.setFocusable(premiumAccessOn);
        // The click listener is only needed when locked. With access, the selector keeps its own
        // behaviour.
        mCompanyCountrySelector.setOnClickListener(premiumAccessOn
                ? null
                : new ReservationClickListener(this, 9));

        View flagView = (ImageView) getActivity().findViewById(R.id.reservation_company_flag);
        mCompanyCountrySelector.setFlagView((ImageView) flagView);
        mCompanyCountrySelector.setCountryView(mCompanyCountry, new ReservationFragmentListener(this, 6));


        ImageButton clearView = (ImageButton) getActivity().findViewById(R.id.reservation_company_clear);
        mCompanyCountrySelector.setClearView(clearView, new ReservationFragmentListener(this, 7));


        // A country typed in the field is applied first, and the default reservation's country,
        // when present, overrides it.
        if (!TextUtils.isEmpty(mCompanyCountry.getText().toString())) {
            mCompanyCountrySelector.setCountryByCountryCode(CountryCodesHelper.getCountryCode(mCompanyCountry.getText().toString()));
        }

        if (reservation != null) {
            mCompanyCountrySelector.setCountryByCountryCode(reservation.realmGet$companyReservation().realmGet$country());
        }

        if (reservation != null) {
            mCompanyName.setText(reservation.realmGet$companyReservation().realmGet$companyName());
            mCompanyStreet.setText(reservation.realmGet$companyReservation().realmGet$street());
            mCompanyCity.setText(reservation.realmGet$companyReservation().realmGet$city());
            mCompanyPostCode.setText(reservation.realmGet$companyReservation().realmGet$postCode());
            mCompanyVatId.setText(reservation.realmGet$companyReservation().realmGet$vatNumber());
        }

        // Watchers are attached after the fields are filled, so the initial setText calls do not
        // trigger them.
        mCompanyStreet.addTextChangedListener(new CompanyDataTextWatcher(mCompanyStreet));
        mCompanyPostCode.addTextChangedListener(new CompanyDataTextWatcher(mCompanyPostCode));
        mCompanyCity.addTextChangedListener(new CompanyDataTextWatcher(mCompanyCity));
        mCompanyVatId.addTextChangedListener(new CompanyDataTextWatcher(mCompanyVatId));
    }

    private void prepareKidsAndAdditionalBedsViewStub(final View root, int additionalBedsCount) {

        TextView additionalBedsSpinner = (TextView) root.findViewById(R.id.reservation_additional_beds_spinner);
        final View additionalBedsLayout = root.findViewById(R.id.reservation_additional_beds_layout);
        mKidsSpinner = (Spinner) findActivityViewById(R.id.reservation_children_spinner);
        // Kid counts run 0 to 20, matching the 20 age spinners built below. One spinner exists per
        // possible kid.
        Integer[] kids = new Integer[21];
        for (int i = 0; i < kids.length; i++) {
            kids[i] = i;
        }


        // Selectable kid ages are 0 to 16. The same adapter instance is shared by every age
        // spinner.
        final Integer[] references = new Integer[17];
        for (int i = 0; i < references.length; i++) {
            references[i] = i;
        }

        final ArrayAdapter<Integer> adapter = new IntegerNumberArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, references);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        KidsAgeSelectedListener kidsAgeSelectedListener = new KidsAgeSelectedListener(mReservation);
        kidsAgeSelectedListener.setPostKidsItemSelectedListener(new ReservationFragmentListener(this, 11));
        List<Integer> arrayKidsAge = ReservationsHelper.makeArrayFromString(mReservation.realmGet$kidsAge());

        final GridLayout mGridLayout = root.findViewById(R.id.reservation_kids_age_spinners_layout);
        int numAgeSpinners = 20;
        for (int i = 0; i < numAgeSpinners; i++) {
            Spinner spinner = (Spinner) LayoutInflater
                    .from(requireContext())
                    .inflate(R.layout.item_kid_spinner, mGridLayout, false);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            // Width 0 with column weight 1 splits the grid columns evenly between spinners.
            lp.width = 0;
            lp.height = GridLayout.LayoutParams.WRAP_CONTENT;
            lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            spinner.setLayoutParams(lp);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(kidsAgeSelectedListener);
            if (i < mReservation.realmGet$kids()) {
                spinner.setVisibility(View.VISIBLE);
            } else {
                spinner.setVisibility(View.GONE);
            }
            // The tag is the kid index, so the shared listener can tell which kid's age changed.
            spinner.setTag(i);

            if (arrayKidsAge.size() > i) {
                spinner.setSelection(adapter.getPosition(arrayKidsAge.get(i)));
            }

            mGridLayout.addView(spinner);
        }

        // An odd kid count leaves a half-filled grid row, so the spinner right after the last
        // visible one is made INVISIBLE to keep its cell. For example, 3 kids shows spinners 0 to
        // 2 and keeps spinner 3 as an invisible filler. The count never exceeds 20, so with 20
        // kids (even) no out-of-range child is touched.
        if ((mReservation.realmGet$kids() > 0) && (mReservation.realmGet$kids() % 2 == 1)) {
            mGridLayout.getChildAt(mReservation.realmGet$kids()).setVisibility(View.INVISIBLE);
        }

        // Kids may fill only the room capacity plus extra beds left after adults, clamped at zero.
        // For example, capacity 2 plus 1 extra bed with 2 adults allows at most 1 kid.
        int remaining = mSelectedRoom.realmGet$capacity() + mSelectedRoom.realmGet$additionalBed() - mReservation.realmGet$persons();
        if (remaining < 0) {
            remaining = 0;
        }

        mKidsAdapter = new IntegerNumberWithMaxArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, kids, remaining);
        mKidsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mKidsSpinner.setAdapter(mKidsAdapter);

        Integer[] additionalBeds;
        // Only an existing reservation can carry more extra beds than the room now offers. For
        // example, a count of 2 with 4 stored beds gives options [0, 1, 4].
        if (!mIsNew && additionalBedsCount < mReservation.realmGet$additionalBeds()) {
            // Keep the reservation's current value as the last option
            additionalBeds = new Integer[additionalBedsCount + 1];
            for (int i = 0; i < additionalBedsCount; i++) {
                additionalBeds[i] = i;
            }
            additionalBeds[additionalBedsCount] = mReservation.realmGet$additionalBeds();
        } else {
            additionalBeds = new Integer[additionalBedsCount];
            for (int i = 0; i < additionalBedsCount; i++) {
                additionalBeds[i] = i;
            }
        }

        if (mReservation.realmGet$additionalBeds() == 0) {
            additionalBedsLayout.setVisibility(View.GONE);
        } else {
            additionalBedsSpinner.setText(numberToText(mReservation.realmGet$additionalBeds()));
            additionalBedsLayout.setVisibility(View.VISIBLE);
        }

        mKidsSpinner.setSelection(mKidsAdapter.getPosition(mReservation.realmGet$kids()));
        final View kidsAgeLayout = root.findViewById(R.id.reservation_kids_age_layout);
        kidsAgeLayout.setVisibility(mReservation.realmGet$kids() == 0 ? View.GONE : View.VISIBLE);


        // New reservations always start with the extra-beds row hidden, whatever the check above
        // decided.
        if (mIsNew)
        {
            additionalBedsLayout.setVisibility(View.GONE);
        }

        mKidsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedValue = (Integer) parent.getAdapter().getItem(position);
                ReservationFragment fragment = ReservationFragment.this;

                final int oldKids = ReservationFragment.getReservation(fragment).realmGet$kids();

                ReservationFragment.getReservation(fragment).realmSet$kids(selectedValue);
                // This is the mirror rule for adults: capacity plus extra beds minus the chosen
                // kids, clamped at zero. For example, capacity 4 plus 0 extra beds with 3 kids
                // caps adults at 1.
                int kidsRemaining = ReservationFragment.getSelectedRoom(fragment).realmGet$capacity() + ReservationFragment.getSelectedRoom(fragment).realmGet$additionalBed() - ReservationFragment.getReservation(fragment).realmGet$kids();
                if (kidsRemaining < 0) {
                    kidsRemaining = 0;
                }

                ReservationFragment.getAdultsSpinnerAdapter(fragment).setMaxAllowed(kidsRemaining);
                ReservationFragment.getAdultsSpinner(fragment).invalidate();

                // The adults list is refreshed only when the kid count really changed, not on the
                // initial selection callback that repeats the same value.
                if (oldKids != selectedValue)
                {
                    ReservationFragment.getAdultsSpinnerAdapter(fragment).notifyDataSetChanged();
                }

                // The price-change flags and the recount menu item are only maintained while
                // recalculation is enabled. Both compare the edited reservation with the snapshot
                // in mReservationOrig.
                if (ReservationFragment.isReCalculationPriceEnabled(fragment)) {
                    ReservationFragment.setRecountPriceAdultsKidsKidsAgeChanged(fragment,
                            Reservation.hasChangedForPriceAdultsKidsKidsAge(ReservationFragment.getReservation(fragment), ReservationFragment.getReservationOrig(fragment)));
                    if (Reservation.hasChangedForPrice(ReservationFragment.getReservation(fragment), ReservationFragment.getReservationOrig(fragment))) {
                        ReservationFragment.showReCountPriceMenuItem(fragment);
                    } else {
                        ReservationFragment.hideReCountPriceMenuItem(fragment);
                    }
                }

                for (int i = 0; i < numAgeSpinners; i++) {
                    mGridLayout.getChildAt(i).setVisibility(selectedValue > i ? View.VISIBLE : View.GONE);
                }

                // for every 2 spinners create invisible one to align grid
                if ((selectedValue > 0) && (selectedValue % 2 == 1)) {
                    mGridLayout.getChildAt(selectedValue).setVisibility(View.INVISIBLE);
                }

                kidsAgeLayout.setVisibility(selectedValue == 0 ? View.GONE : View.VISIBLE);

                // The roommate form depends on the kid count, so it is redrawn after every
                // selection.
                if (ReservationFragment.getRoommateForm(fragment) != null) {
                    ReservationFragment.getRoommateForm(fragment).refresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
