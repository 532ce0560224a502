package com.meldalia.bedbooking.ui.fragments;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;

import java.text.ParseException;
import java.util.Calendar;

import timber.log.Timber;

public class ReservationFragment extends BaseBedBookingFragment implements
		PremiumLockOwner,
		View.OnClickListener,
		DatePickerFragment.OnDateSetListener,
		TimePickerFragment.OnTimeSetListener,
		NoticeDialogFragment.onDialogPositiveClickListener,
		NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener,
		MoveReservationDialogFragment.MoveReservationListener,
		CopyReservationDialogFragment.CopyReservationListener,
        Limit.OnLimitCheckedListener,
        AdapterView.OnItemClickListener {

	/**
	 * These are the key strings under which fragment state is saved and restored. Changing a value
	 * means state written under the old key is no longer found.
	 */
	public interface RestoreInfoArgs {
		String RESERVATION = "reservation";
		String RESERVATION_HARD_COPY = "reservationHardCopy";
		String PRICE_RECALCULATION_ENABLE = "priceRecalculationEnable";
		String PRICE_RECALCULATION_RESERVATION_ORIG = "priceRecalculationReservationOrig";
		String PRICE_RECALCULATION_FROM_TO_CHANGED_BOOL = "priceRecalculationFromToChanged";
		String PRICE_RECALCULATION_ADULTS_KIDS_KIDS_AGE_CHANGED_BOOL = "priceRecalculationAdultsKidsKidsAgeChanged";
		String TAB_HOST_CURRENT_TAB_STRING = "currentTabIndex";
        String EMAIL_LANGUAGE = "emailLanguage";
        String EMAIL_LANGUAGE_CHANGED = "emailLanguageManualChanged";
		String KIDS_VIEW_EXPAND = "restoreKidsViewExpanded";
	}

	/**
	 * One instance per view; the view's id picks the field to update. afterTextChanged also fires
	 * on programmatic setText, so the branches guard on focus or tags.
	 */
	public class CustomTextWatcher implements TextWatcher {
		private View mView;

		public CustomTextWatcher(View v) {
			mView = v;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			switch (mView.getId()) {

				case R.id.reservation_date_from:
					getReservation(ReservationFragment.this).setStartTime(DateHelper.stringToCalendarUtc(getDateFromView(ReservationFragment.this).getText().toString()).getTimeInMillis());
					// When the user edits a date while the days field has focus, and the change
					// does not come from the days field (no tag), focus is dropped so that field
					// stops driving the end date. Otherwise the range is validated once both dates
					// are present.
					if (getNumberOfDaysView(ReservationFragment.this).hasFocus() && getDateToView(ReservationFragment.this).getTag() == null) {
						getNumberOfDaysView(ReservationFragment.this).clearFocus();
					} else if (!TextUtils.isEmpty(getDateToView(ReservationFragment.this).getText())) {
						invokeIsDateFormValid(ReservationFragment.this);
					}
					invokeRecalculateDaysNumber(ReservationFragment.this);

					if (isReCalculationPriceEnabled(ReservationFragment.this)) {
						// The flag is stored first because the show/hide decision below reads it
						// back. The recount menu item appears only when price-relevant fields and
						// the date range differ from the original reservation.
						setRecountPriceFromToChanged(ReservationFragment.this, Reservation.hasChangedForPriceFromTo(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)));
						if (Reservation.hasChangedForPrice(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)) &&
								getRecountPriceFromToChanged(ReservationFragment.this)) {
							invokeShowReCountPriceMenuItem(ReservationFragment.this);
						} else {
							invokeHideReCountPriceMenuItem(ReservationFragment.this);
						}
					}
					break;


				case R.id.reservation_time_arrival:
					try {
						// Empty text stores null. On a ParseException the error is logged and the
						// earlier arrival time is kept.
						getReservation(ReservationFragment.this).setArrivalTime(!TextUtils.isEmpty(getTimeArrivalView(ReservationFragment.this).getText().toString()) ? DateHelper.localTimeTo24HTime(getTimeArrivalView(ReservationFragment.this).getText().toString()) : null);
					} catch (ParseException e) {
						Timber.e(e);
					}
					break;


				case R.id.reservation_date_to:
					getReservation(ReservationFragment.this).setEndTime(DateHelper.stringToCalendarUtc(getDateToView(ReservationFragment.this).getText().toString()).getTimeInMillis());
					if (getNumberOfDaysView(ReservationFragment.this).hasFocus() && getDateToView(ReservationFragment.this).getTag() == null) {
						getNumberOfDaysView(ReservationFragment.this).clearFocus();
					} else if (!TextUtils.isEmpty(getDateFromView(ReservationFragment.this).getText())) {
						invokeIsDateFormValid(ReservationFragment.this);
					}
					invokeRecalculateDaysNumber(ReservationFragment.this);
					if (isReCalculationPriceEnabled(ReservationFragment.this)) {
						setRecountPriceFromToChanged(ReservationFragment.this, Reservation.hasChangedForPriceFromTo(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)));
						if (Reservation.hasChangedForPrice(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)) &&
								getRecountPriceFromToChanged(ReservationFragment.this)) {
							invokeShowReCountPriceMenuItem(ReservationFragment.this);
						} else {
							invokeHideReCountPriceMenuItem(ReservationFragment.this);
						}
					}
					break;


				case R.id.reservation_time_departure:
					try {
						getReservation(ReservationFragment.this).setDepartureTime(!TextUtils.isEmpty(getTimeDepartureView(ReservationFragment.this).getText().toString()) ? DateHelper.localTimeTo24HTime(getTimeDepartureView(ReservationFragment.this).getText().toString()) : null);
					} catch (ParseException e) {
						Timber.e(e);
					}
					break;


				case R.id.reservation_note:
					getReservation(ReservationFragment.this).setDescription(getNoteView(ReservationFragment.this).getText().toString());
					break;


				case R.id.reservation_phone:
					getReservation(ReservationFragment.this).setClientPhone(getPhoneView(ReservationFragment.this).getText().toString());
					break;


				case R.id.reservation_client_email:
					getReservation(ReservationFragment.this).setClientEmail(getEmailView(ReservationFragment.this).getText().toString());
					break;


				case R.id.reservation_client_name:
					// The stored name is title-cased, but the text in the view is left as typed.
					getReservation(ReservationFragment.this).setClientName(ReservationsHelper.makeUpperCaseFirstLetterOfEachWord(getClientNameView(ReservationFragment.this).getText().toString()));
					invokeUpdateTitleBar(ReservationFragment.this);
					break;


				case R.id.reservation_layout_price_per_person:
				case R.id.reservation_advance_payment:
					getReservation(ReservationFragment.this).setProvision(PriceHelper.fromStringToDbFormat(getAdvancePaymentView(ReservationFragment.this).getText().toString()));
					break;


				case R.id.reservation_price_per_day:
					getReservation(ReservationFragment.this).setPricePerDay(PriceHelper.fromStringToDbFormat(getPricePerDayView(ReservationFragment.this).getText().toString()));
					// Derived fields are written only when the user is typing in this field. Text
					// set here by another watcher stores the value but does not bounce back into
					// the other prices.
					if (mView.isFocused()) {
						invokeSetPriceFromPerDay(ReservationFragment.this);
						// A day count of zero would divide by zero below. All values are longs in
						// PriceHelper's DB format, and division truncates.
						if (getReservation(ReservationFragment.this).getDays() > 0) {
							enableRecalculationPrice(ReservationFragment.this);
							// For example, 50.00 per day over 3 days gives a final price of
							// 150.00. The final price is read back from the view, divided by 3,
							// and with 2 guests shows 25.00 per person.
							long pricePerPortion = PriceHelper.fromStringToDbFormat(getPricePerDayView(ReservationFragment.this).getText().toString());
							getPriceFinalView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerPortion * getReservation(ReservationFragment.this).getDays()));
							long pricePerPersonPortion1 = PriceHelper.fromStringToDbFormat(getPriceFinalView(ReservationFragment.this).getText().toString());
							long pricePerPersonPortion2 =  pricePerPersonPortion1 / getReservation(ReservationFragment.this).getDays();
							getPricePerPersonView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerPersonPortion2 / getReservation(ReservationFragment.this).getTotalNumberOfGuests()));
						}
					}
					break;


				case R.id.reservation_local_tax:
					getReservation(ReservationFragment.this).setLocalTax(PriceHelper.fromStringToDbFormat(getLocalTaxView(ReservationFragment.this).getText().toString()));
					break;


				case R.id.reservation_number_of_days:
					String numOfDaysString = ((EditText)mView).getText().toString();

					// A non-null tag on this view forces one recalculation even without focus. It
					// is reset just below, so it applies to a single change only.
					if (mView.isFocused() || mView.getTag() != null) {

						// An end date cannot be derived without a start, so today is filled in
						// first. This setText runs the date-from branch synchronously before
						// continuing.
						if (TextUtils.isEmpty(getDateFromView(ReservationFragment.this).getText())) {
							getDateFromView(ReservationFragment.this).setText(DateHelper.dateToString(Calendar.getInstance()));
						}

						mView.setTag(null);
						int numberOfDays = 0;
						if (!TextUtils.isEmpty(numOfDaysString)) {
							// Empty text counts as 0 days, so the end date equals the start date.
							// Non-numeric or out-of-range text makes parseInt throw.
							numberOfDays = Integer.parseInt(numOfDaysString);
						}

						// The tag marks that the end date is being set from the number of days
						if (getDateToView(ReservationFragment.this).getTag() == null) {
							// Setting the tag before changing the end date makes the date-to
							// watcher skip clearing focus from the number-of-days field, so typing
							// continues there; the tag is cleared once the end date is written.
							getDateToView(ReservationFragment.this).setTag("NumberOfDaysInFocus");
						}
						Calendar nextStartCalendar = DateHelper.timestampToCalendar(DateHelper.stringToCalendarUtc(getDateFromView(ReservationFragment.this).getText().toString()).getTimeInMillis());
						// Calendar.add carries over month and year ends, e.g. a start of 30 Dec
						// plus 3 days gives 2 Jan of the next year.
						nextStartCalendar.add(Calendar.DAY_OF_YEAR, numberOfDays);
						// Writing only when the date differs avoids a needless setText, which
						// would re-run the date-to watcher and its day recount.
						if (!DateHelper.dateToString(nextStartCalendar).equalsIgnoreCase(getDateToView(ReservationFragment.this).getText().toString())) {
							getDateToView(ReservationFragment.this).setText(DateHelper.dateToString(nextStartCalendar));
						}
						getDateToView(ReservationFragment.this).setTag(null);
					} else {
						getDateToView(ReservationFragment.this).setTag(null);
					}
					invokeRefreshAddAndSubDays(ReservationFragment.this);
					break;


				case R.id.reservation_deposit:
					getReservation(ReservationFragment.this).setStayDeposit(PriceHelper.fromStringToDbFormat(getDepositView(ReservationFragment.this).getText().toString()));
					break;

				case R.id.pay_on_place_date:
					invokeUpdatePayOnPlace(ReservationFragment.this);
					break;

				case R.id.down_payment_date:
					invokeUpdateDownPayment(ReservationFragment.this);
					break;

				case R.id.reservation_final_price:
					getReservation(ReservationFragment.this).setPrice(PriceHelper.fromStringToDbFormat(getPriceFinalView(ReservationFragment.this).getText().toString()));
					if (mView.isFocused()) {
						invokeSetPriceFromHand(ReservationFragment.this);
						if (getReservation(ReservationFragment.this).getDays() > 0) {
							enableRecalculationPrice(ReservationFragment.this);
							long pricePerPortion = PriceHelper.fromStringToDbFormat(getPriceFinalView(ReservationFragment.this).getText().toString());
							// Truncation means the parts need not add back up, e.g. 10000 over 3
							// days gives 3333 per day, and 3 × 3333 = 9999.
							long pricePerPersonPortion = pricePerPortion / getReservation(ReservationFragment.this).getDays();
							getPricePerDayView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerPersonPortion));
							getPricePerPersonView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerPersonPortion / getReservation(ReservationFragment.this).getTotalNumberOfGuests()));
						}
					}
					// The totals are refreshed on every final-price change, whether it was typed
					// or set by code.
					invokeCalculateTotalBookingPrice(ReservationFragment.this);
					invokeCalculateTotalAirbnbPrice(ReservationFragment.this);
					invokeSetupBedbooking(ReservationFragment.this);
					break;

			}
		}
	}

	public class PriceFinalWatchText implements TextWatcher {

		/**
		 * Only the enclosing fragment can create this watcher.
		 */
		private PriceFinalWatchText() {}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			invokeReCalculateProvision(ReservationFragment.this);
			// A per-day price is derived only for price type 0.
			if (getReservation(ReservationFragment.this).getPriceType() == 0) {

				// With no days, the value is 0, and so is a zero final price. Either way the
				// per-day field is cleared instead of showing zero.
				long pricePerDay = getReservation(ReservationFragment.this).getDays() > 0 ? PriceHelper.fromStringToDbFormat(getPriceFinalView(ReservationFragment.this).getText().toString()) / getReservation(ReservationFragment.this).getDays() : 0;
				if (pricePerDay == 0) {
					getPricePerDayView(ReservationFragment.this).setText(null);
				} else {
					getPricePerDayView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerDay));
				}

			}
		}
	}

	public class PersonDataTextWatcher implements TextWatcher {

		private EditText mView;

		public PersonDataTextWatcher(EditText view) {
			mView = view;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			// The raw text is stored untrimmed. An unknown view id is logged and nothing is
			// stored.
			switch (mView.getId()) {
				case R.id.reservation_main_person_passport:
					getReservation(ReservationFragment.this).setPassport(s.toString());
					break;
				case R.id.reservation_main_person_identity_card:
					getReservation(ReservationFragment.this).setIdCard(s.toString());
					break;
				case R.id.reservation_main_person_local_number:
					getReservation(ReservationFragment.this).setLocalNumber(s.toString());
					break;
				case R.id.reservation_main_person_post_code:
					getReservation(ReservationFragment.this).setPostCode(s.toString());
					break;
				case R.id.reservation_main_person_city:
					getReservation(ReservationFragment.this).setCity(s.toString());
					break;
				case R.id.reservation_main_person_street:
					getReservation(ReservationFragment.this).setStreet(s.toString());
					break;
				case R.id.reservation_main_person_street_number:
					getReservation(ReservationFragment.this).setStreetNumber(s.toString());
					break;
				default:
					LogsHelper.e(PersonDataTextWatcher.class.getSimpleName(), "not supported: "  + mView.getId());
					break;
			}
		}
	}

	public class CompanyDataTextWatcher implements TextWatcher {

		private EditText mView;

		public CompanyDataTextWatcher(EditText view) {
			mView = view;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			// Expects getCompanyReservation() to return an object, since each branch writes into
			// it directly.
			switch (mView.getId()) {
				case R.id.reservation_company_name:
					getReservation(ReservationFragment.this).getCompanyReservation().setCompanyName(s.toString());
					break;
				case R.id.reservation_company_country:
					getReservation(ReservationFragment.this).getCompanyReservation().setCountry(s.toString());
					break;
				case R.id.reservation_company_vat_id:
					getReservation(ReservationFragment.this).getCompanyReservation().setVatNumber(s.toString());
					break;
				case R.id.reservation_company_post_code:
					getReservation(ReservationFragment.this).getCompanyReservation().setPostCode(s.toString());
					break;
				case R.id.reservation_company_city:
					getReservation(ReservationFragment.this).getCompanyReservation().setCity(s.toString());
					break;
				case R.id.reservation_company_street:
					getReservation(ReservationFragment.this).getCompanyReservation().setStreet(s.toString());
					break;
				default:
					LogsHelper.e(CompanyDataTextWatcher.class.getSimpleName(), "not supported: "  + mView.getId());
					break;
			}
		}
	}
}
