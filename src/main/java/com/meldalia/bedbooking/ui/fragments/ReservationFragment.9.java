package com.meldalia.bedbooking.ui.fragments;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.interfaces.RoomsInterface;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.mixpanel.MixPanelTestGroup;
import com.meldalia.bedbooking.ui.PremiumUsageAnnouncement;
import com.meldalia.bedbooking.ui.activities.BookingSliderActivity;
import com.meldalia.bedbooking.ui.adapters.ConfigurableListArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.RegistrationStateAdapter;
import com.meldalia.bedbooking.ui.controlers.roommates.RoommatesFormInReservation;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;
import com.meldalia.bedbooking.ui.views.LockableTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;
import java.util.List;

import timber.log.Timber;

public class ReservationFragment extends BaseBedBookingFragment implements PremiumLockOwner,
		View.OnClickListener, DatePickerFragment.OnDateSetListener,
		TimePickerFragment.OnTimeSetListener,
		NoticeDialogFragment.onDialogPositiveClickListener,
		NoticeDialogFragment.onDialogNegativeClickListener,
		ReservationProvenanceDialog.OnProvenancesListChangedListener,
		MoveReservationDialogFragment.MoveReservationListener,
		CopyReservationDialogFragment.CopyReservationListener,
		Limit.OnLimitCheckedListener, AdapterView.OnItemClickListener {

	private boolean				mIsNew;
	private int					mOriginalRoomIndex;
	private ConfigurableListArrayAdapter mPaymentMethodsPayOnPlaceAdapter;
	private ConfigurableListArrayAdapter mPaymentMethodsPreAdapter;
	private ConfigurableListArrayAdapter mProvenanceAdapter;
	private RadioGroup			mRadioGroupStage;
	private Spinner				mRegistrationStateSpinner;
	private Spinner				mResPaymentMethodOnPlaceSpinner;
	private Spinner				mResPaymentMethodPreSpinner;
	private Spinner				mResProvenanceSpinner;
	private Reservation			mReservation;
	private RoommatesFormInReservation mRoommateForm;
	private Room				mSelectedRoom;
	private User				mUser;

	private void setUpPaymentMethods() {
		mResPaymentMethodOnPlaceSpinner = (Spinner) findActivityViewById(R.id.reservation_payment_type_pay_on_place_spinner);
		mResPaymentMethodPreSpinner = (Spinner) findActivityViewById(R.id.reservation_payment_type_pre_spinner);

		User activeUser = Users.instance().getActiveUser();
		boolean hasPreAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_DOWN_PAYMENT);
		ImageButton btnEditPre = (ImageButton) findActivityViewById(R.id.reservation_payment_type_pre_edit_btn);
		btnEditPre.setColorFilter(PremiumLockHelper.getPremiumFeatureColor(requireContext(), hasPreAccess, R.color.brownish_grey));
		// Without premium access, the button gets a ReservationClickListener with code 2 instead
		// of this fragment, and a tint from getPremiumFeatureColor.
		btnEditPre.setOnClickListener(hasPreAccess ? this : new ReservationClickListener(this, 2));
		// Users without the global settings scope get INVISIBLE rather than GONE, so the row keeps
		// its layout space.
		btnEditPre.setVisibility(ScopeHelper.userCan(activeUser, User.UserScope.SCOPE_CAN_USE_GLOBAL_SETTINGS) ? View.VISIBLE : View.INVISIBLE);

		boolean hasOnPlaceAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_ONSITE_PAYMENT);
		ImageButton btnEditOnPlace = (ImageButton) findActivityViewById(R.id.reservation_payment_type_pay_on_place_edit_btn);
		btnEditOnPlace.setColorFilter(PremiumLockHelper.getPremiumFeatureColor(requireContext(), hasOnPlaceAccess, R.color.brownish_grey));
		// This works like the down-payment button, but the locked listener uses code 3.
		btnEditOnPlace.setOnClickListener(hasOnPlaceAccess ? this : new ReservationClickListener(this, 3));
		btnEditOnPlace.setVisibility(ScopeHelper.userCan(activeUser, User.UserScope.SCOPE_CAN_USE_GLOBAL_SETTINGS) ? View.VISIBLE : View.INVISIBLE);

		// The reservation's current value is passed in, or null when there is no reservation yet.
		mPaymentMethodsPreAdapter = new ConfigurableListArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview,
				getPaymentsMethodsList(mReservation != null ? mReservation.realmGet$paymentMethodPre() : null));
		mPaymentMethodsPayOnPlaceAdapter = new ConfigurableListArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview,
				getPaymentsMethodsList(mReservation != null ? mReservation.realmGet$paymentMethodOnPlace() : null));
		mResPaymentMethodPreSpinner.setAdapter(mPaymentMethodsPreAdapter);
		mResPaymentMethodOnPlaceSpinner.setAdapter(mPaymentMethodsPayOnPlaceAdapter);

		mResPaymentMethodPreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				final ReservationConfigurableListItemInterface item = (ReservationConfigurableListItemInterface) parent.getAdapter().getItem(nPosition);
				if (item == null) {
					return;
				} else {
					if (TextUtils.isEmpty(item.getName()) == false
							&& item.getName() != null
							&& getReservation(ReservationFragment.this) != null
							&& getReservation(ReservationFragment.this).realmGet$paymentMethodPre() != null)
						item.getName().compareTo(getReservation(ReservationFragment.this).realmGet$paymentMethodPre());
					// Every selection, including the empty entry, overwrites the stored method, so
					// choosing the empty entry clears it. The reservation must be non-null by the
					// time the spinner fires.
					getReservation(ReservationFragment.this).realmSet$paymentMethodPre(item.getName());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		mResPaymentMethodOnPlaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				final ReservationConfigurableListItemInterface item = (ReservationConfigurableListItemInterface) parent.getAdapter().getItem(nPosition);

				if (item == null) {
					return;
				} else {
					if (TextUtils.isEmpty(item.getName()) == false
							&& item.getName() != null
							&& getReservation(ReservationFragment.this) != null
							&& getReservation(ReservationFragment.this).realmGet$paymentMethodOnPlace() != null) {
						item.getName().compareTo(getReservation(ReservationFragment.this).realmGet$paymentMethodOnPlace());
					}
					getReservation(ReservationFragment.this).realmSet$paymentMethodOnPlace(item.getName());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
		// Preselect the empty entry for a new reservation, otherwise the stored one
		mResPaymentMethodPreSpinner.setSelection(1);
		// A new reservation takes the first item with an empty name. An existing one takes the
		// first case-insensitive name match, skipping null items. If nothing matches, the
		// selection from the line above stays in place.
		if (mIsNew) {
			for (int i = 0 ; i < mPaymentMethodsPreAdapter.getCount() ; ++i) {
				if (TextUtils.isEmpty(mPaymentMethodsPreAdapter.getItem(i).getName()) == true) {
					mResPaymentMethodPreSpinner.setSelection(i);
					break;
				}
			}
		} else {
			for (int i = 0 ; i < mPaymentMethodsPreAdapter.getCount() ; ++i) {
				if (mPaymentMethodsPreAdapter.getItem(i) == null) continue;
				// The comparison ignores case, so a stored "cash" selects an item named "Cash".
				if (mPaymentMethodsPreAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$paymentMethodPre())) {
					mResPaymentMethodPreSpinner.setSelection(i);
					break;
				}
			}
		}
		mResPaymentMethodOnPlaceSpinner.setSelection(1);
		if (mIsNew) {
			for (int i = 0 ; i < mPaymentMethodsPayOnPlaceAdapter.getCount() ; ++i) {
				if (TextUtils.isEmpty(mPaymentMethodsPayOnPlaceAdapter.getItem(i).getName()) == true) {
					mResPaymentMethodOnPlaceSpinner.setSelection(i);
					break;
				}
			}
		} else {
			for (int i = 0 ; i < mPaymentMethodsPayOnPlaceAdapter.getCount() ; ++i) {
				if (mPaymentMethodsPayOnPlaceAdapter.getItem(i) == null) continue;
				if (mPaymentMethodsPayOnPlaceAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$paymentMethodOnPlace())) {
					mResPaymentMethodOnPlaceSpinner.setSelection(i);
					break;
				}
			}
		}

	}

	private void setUpProvenances() {
		mResProvenanceSpinner = (Spinner) findActivityViewById(R.id.reservation_provenance_spinner);
		View provenancelayout = findActivityViewById(R.id.reservation_provenance_layout);

		boolean showProvenance;
		// Provenance is hidden unless the preference is set. The spinner and its listener are
		// still set up either way.
		showProvenance = Preferences.getBoolean("prefShowProvenance", Boolean.FALSE);
		if (showProvenance == false) {
			provenancelayout.setVisibility(View.GONE);
		} else {
			provenancelayout.setVisibility(View.VISIBLE);
		}

		findActivityViewById(R.id.reservation_provenance_edit_btn).setOnClickListener(this);

		mProvenanceAdapter = new ConfigurableListArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview,
				getProvenancesList(mReservation != null ? mReservation.realmGet$provenance() : null));
		mResProvenanceSpinner.setAdapter(mProvenanceAdapter);
		mResProvenanceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				final ReservationConfigurableListItemInterface item = (ReservationConfigurableListItemInterface) parent.getAdapter().getItem(nPosition);
				if (item == null) {
					return;
				} else {
					// The announcement is shown only when both the chosen and the stored
					// provenance are non-empty and differ. Picking the first provenance for a
					// blank reservation shows nothing.
					if (TextUtils.isEmpty(item.getName()) == false
							&& item.getName() != null
							&& getReservation(ReservationFragment.this) != null
							&& getReservation(ReservationFragment.this).realmGet$provenance() != null
							&& item.getName().compareTo(getReservation(ReservationFragment.this).realmGet$provenance()) != 0
					) {
						PremiumUsageAnnouncement.show(requireActivity(), "PUTresProvenance_");
					}
					// For the item with id -5, a change away from the stored provenance runs the
					// premium check and then starts BookingSliderActivity. An
					// IllegalStateException from the check is only logged, so the activity still
					// starts.
					if (item.getId() == -5L) {
						if (item.getName().equalsIgnoreCase(getReservation(ReservationFragment.this).realmGet$provenance()) == false) {
							try {
								PremiumVerifier.isIt30DaysPremium(getUser(ReservationFragment.this).realmGet$id());
							} catch (IllegalStateException e) {
								Timber.e(e);
							}
							BookingSliderActivity.start(getActivity());
						}
					}
					// The provenance is written only after the checks above, because they compare
					// the chosen name against the previous stored value.
					getReservation(ReservationFragment.this).realmSet$provenance(item.getName());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
		// Preselect the empty entry for a new reservation, otherwise the stored one
		mResProvenanceSpinner.setSelection(2);

		if (mIsNew) {
			for (int i = 0 ; i < mProvenanceAdapter.getCount() ; ++i) {
				if (TextUtils.isEmpty(mProvenanceAdapter.getItem(i).getName()) == true) {
					mResProvenanceSpinner.setSelection(i);
					break;
				}
			}
		} else {
			for (int i = 0 ; i < mProvenanceAdapter.getCount() ; ++i) {
				if (mProvenanceAdapter.getItem(i) == null) continue;
				if (mProvenanceAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$provenance())) {
					mResProvenanceSpinner.setSelection(i);
					break;
				}
			}
		}
	}

	private void setUpRegistration() {
		mRegistrationStateSpinner = (Spinner) findActivityViewById(R.id.reservation_registration_spinner);
		RegistrationStateAdapter adapt = new RegistrationStateAdapter(getActivity(), R.layout.simple_spinner_item_textview, prepareRegistrationList());
		mRegistrationStateSpinner.setAdapter(adapt);
		mRegistrationStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				// The registration key of the chosen entry is stored directly on the reservation
				// on every selection.
				int key = ((RegistrationStateAdapter.RegisterType) parent.getAdapter().getItem(nPosition)).getKey();
				getReservation(ReservationFragment.this).realmSet$registration(key);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		boolean hasRegistration;
		hasRegistration = Preferences.getBoolean("prefShowRegistration", Boolean.FALSE);
		if (hasRegistration == false) {
			View layoutRegistration = findActivityViewById(R.id.reservation_layout_registration);
			layoutRegistration.setVisibility(View.GONE);
		}

		// A new reservation keeps the spinner's default position, and no stage is pushed into it
		// here.
		if (!mIsNew) // view/edit existing reservation
		{
			setRegistrationStage(mReservation.realmGet$registration());
		}
	}

	private void setUpReservationId() {
		// A new reservation has no id yet, so the id row is left untouched.
		if (mIsNew) // new reservation
		{
			return;
		}

		if (Preferences.getBoolean("prefShowReservationId", Boolean.FALSE) == true) {
			View layoutId = findActivityViewById(R.id.layout_reservation_id);
			layoutId.setVisibility(View.VISIBLE);
		}

		ImageButton btn = (ImageButton) findActivityViewById(R.id.reservation_reservation_id_btn);
		TextView tv = (TextView) findActivityViewById(R.id.reservation_reservation_id);

		// Only a positive server id is shown together with the button. Otherwise the button is
		// removed and the offline info text is shown instead.
		if (mReservation.realmGet$serverId() > 0) {
			tv.setText(numberToText(mReservation.realmGet$serverId()));
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener(new ReservationClickListener(this, 5));
		} else {
			btn.setVisibility(View.GONE);
			tv.setText(R.string.reservation_reservation_id_reservation_offline_info);
		}
	}

	private void setUpRoomKey() {
		boolean hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_ENTRANCE_CODE);
		((LockableTextView) findActivityViewById(R.id.room_key_label)).setLocked(!hasAccess);
		findActivityViewById(R.id.room_key_help).setOnClickListener(new ReservationClickListener(this, 8));

		// Hiding the row does not skip the code below, so the key text and lock are still applied.
		if (Preferences.getBoolean("prefShowDoorKey", Boolean.FALSE) == false) {
			View layoutRoom = findActivityViewById(R.id.room_key_layout);
			layoutRoom.setVisibility(View.GONE);
		}

		EditText editText = (EditText) findActivityViewById(R.id.room_key);
		editText.setText(mReservation.realmGet$roomKeyCode());
		// Code 6 is also passed to the roommates form.
		PremiumLockHelper.lockEditText(editText, hasAccess, new ReservationRunnable(this, 6));
	}

	private void setUpRoomSpinner() {
		LinearLayout roomDropDown = (LinearLayout) findActivityViewById(R.id.reservation_room);
		LinearLayout roomName = (LinearLayout) findActivityViewById(R.id.room_name_layout);

		// New accounts in test group A without the action button get no room selector
		if (MixPanelTestGroup.isNewAccountAndInA(mUser)
				&& !isTabbedForm()
				&& !Preferences.getBooleanWithUserId("prefActionButton", Boolean.TRUE)) {
			roomDropDown.setVisibility(View.GONE);
			roomName.setVisibility(View.GONE);
			return;
		}

		// A negative original index means no room was fixed when the form opened, so the user
		// picks one. Otherwise only the name is shown, and mSelectedRoom must be non-null.
		if (mOriginalRoomIndex < 0) {
			roomDropDown.setVisibility(View.VISIBLE);
			roomName.setVisibility(View.GONE);

			Spinner spinner = (Spinner) findActivityViewById(R.id.reservation_room_spinner);
			// The spinner position is used as an index into this unfiltered list. The listener
			// resolves it with getByIndexNotFiltered, so both calls must see the rooms in the same
			// order.
			List<Room> roomList = Rooms.instance().getAllNotFiltered(mUser.realmGet$id());
			String[] items = new String[roomList.size()];
			int i = 0;
			for (Room room : roomList) {
				items[i++] = room.realmGet$name();
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item_textview, items);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			spinner.setAdapter(adapter);
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
					RoomsInterface rooms = Rooms.instance();
					ReservationFragment fragment = ReservationFragment.this;

					// The selected room, its id and the open index are stored before the bed
					// spinners are rebuilt and the dates revalidated.
					setSelectedRoom(fragment, rooms.getByIndexNotFiltered(getUser(fragment).realmGet$id(), nPosition));
					setRoomId(fragment, getSelectedRoom(fragment).realmGet$id());
					setOpenParamRoomIndex(fragment, nPosition);

					setUpAdults(fragment);
					setUpAdditionalBeds(fragment);
					setUpSingleBeds(fragment);
					setUpTwinBeds(fragment);
					updateTitleBar(fragment);
					invokeIsDateFormValid(fragment);
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}
			});

		} else {
			roomDropDown.setVisibility(View.GONE);
			roomName.setVisibility(View.VISIBLE);
			TextView roomNameText = (TextView) findActivityViewById(R.id.room_name);
			roomNameText.setText(mSelectedRoom.realmGet$name());
		}
	}

	private void setUpRoommates() {
		mRoommateForm = new RoommatesFormInReservation(getActivity(), mReservation, mSelectedRoom.realmGet$id(), new ReservationRunnable(this, 6));
		mRoommateForm.init();
	}

	private void setUpSingleBeds() {
		AppCompatSpinner spinner = (AppCompatSpinner) findActivityViewById(R.id.room_single_number);
		ImageButton addBedBtn = (ImageButton) findActivityViewById(R.id.room_single_add_bed);
		ImageButton subBedBtn = (ImageButton) findActivityViewById(R.id.room_single_sub_bed);

		// These are the values 0 to 16, so each position equals its bed count. The adapter is
		// given 16 as its maximum.
		final Integer[] items = new Integer[17];
		for (int i = 0; i < items.length; i++) {
			items[i] = i;
		}
		IntegerNumberWithMaxArrayAdapter adapter = new IntegerNumberWithMaxArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, items, 16);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				Integer value = (Integer) parent.getAdapter().getItem(nPosition);
				getReservation(ReservationFragment.this).realmSet$singleBed(value);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		// A new reservation copies the room's single-bed count into the reservation and selects
		// it. With no selected room, both the field and the spinner keep their defaults.
		if (mIsNew) { // new reservation
			if (mSelectedRoom != null) {
				mReservation.realmSet$singleBed(mSelectedRoom.realmGet$singleBeds());
				spinner.setSelection(adapter.getPosition(mSelectedRoom.realmGet$singleBeds()));
			}
		} else {
			spinner.setSelection(adapter.getPosition(mReservation.realmGet$singleBed()));
		}

		// Codes 2 and 3 stand for add and subtract on the same spinner and adapter.
		addBedBtn.setOnClickListener(new ReservationSpinnerClickListener(this, spinner, adapter, 2));
		subBedBtn.setOnClickListener(new ReservationSpinnerClickListener(this, spinner, adapter, 3));
	}

	private void setUpStatus() {
		mRadioGroupStage = (RadioGroup) findActivityViewById(R.id.reservation_stage_radiogroup);
		// Stage changes are handled by onStageChecked.
		mRadioGroupStage.setOnCheckedChangeListener(this::onStageChecked);

		final Context context = BedBookingApp.getAppContext();

		if (mIsNew) {
			// The preference holds an index into reservation_stages_values, stored as a string,
			// not the stage value itself. The default "1" selects stageValues[1]. A non-numeric
			// string throws NumberFormatException, and an index past the array end throws
			// ArrayIndexOutOfBoundsException.
			String index = Preferences.getStringWithUserId("prefDefaultReservationStage", Integer.toString(1));
			int[] stageValues = getResources().getIntArray(R.array.reservation_stages_values);

			mReservation.realmSet$stage(stageValues[Integer.parseInt(index)]);
		}

		// Each stage button is tinted with the same color its status uses elsewhere.
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_pre), StatusColorHelper.getLackOfPaymentColor(context ) );
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_semiconf), StatusColorHelper.getAdvanceColor( context ) );
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_conf), StatusColorHelper.getFullyPaidColor( context ) );
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_unavailable), StatusColorHelper.getUnavailableColor( context ) );
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_cancelled), StatusColorHelper.getCancelledColor(context ) );

		// The stage is applied after a new reservation has received its default stage above.
		setReservationStage(mReservation.realmGet$stage());

		// With an Airbnb id and stage 5, only the cancelled button stays visible. With an Airbnb
		// id and any other stage, only cancelled is hidden. Without an Airbnb id, all five buttons
		// are shown.
		boolean isAirbnbStage = !TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation()) && mReservation.realmGet$stage() == 5;
		boolean hideCancelled = !TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation()) && !isAirbnbStage;
		int cancelledVisibility = hideCancelled ? View.GONE : View.VISIBLE;
		int otherStageVisibility= isAirbnbStage ? View.GONE : View.VISIBLE;
		findActivityViewById(R.id.reservation_stage_radio_cancelled).setVisibility(cancelledVisibility);
		findActivityViewById(R.id.reservation_stage_radio_conf).setVisibility(otherStageVisibility);
		findActivityViewById(R.id.reservation_stage_radio_pre).setVisibility(otherStageVisibility);
		findActivityViewById(R.id.reservation_stage_radio_semiconf).setVisibility(otherStageVisibility);
		findActivityViewById(R.id.reservation_stage_radio_unavailable).setVisibility(otherStageVisibility);
	}
}
