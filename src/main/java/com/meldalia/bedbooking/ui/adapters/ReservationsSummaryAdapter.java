/*
 * Shows reservations as expandable cards in a RecyclerView and lets the user change a
 * reservation's stage, call or email the client, open it or delete it from the card.
 * onBindViewHolder fills each card from the shared reservation list and the room list, and wires
 * click listeners that call back through the static bridge methods. A stage change from the radio
 * group passes a limits check, is saved and reported to the listener, and then removes or
 * refreshes the row, depending on the page. The expand state of each card is kept in a map from
 * reservation id to flag, which outlives rebinding and is merged on update. Programmatic radio
 * changes are muted by a view tag and the mRiseEvent flag, so only user taps save anything.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.helpers.PhoneHelper;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;
import com.meldalia.bedbooking.ui.activities.CustomMessagesActivity;
import com.meldalia.bedbooking.ui.activities.ReservationsSummaryActivity;
import com.meldalia.bedbooking.ui.adapters.viewholders.ReservationsCardViewHolder;
import com.meldalia.bedbooking.ui.dialogs.fragments.LimitsEndDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.fragments.ReservationsSummaryFragmentAbstract;
import com.meldalia.bedbooking.ui.fragments.ReservationsSummaryNewestFragment;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.RecyclerViewEmptyViewSupport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Binds the list of reservations to card view holders; the list object passed in is held, not
 * copied, so removeItem changes the caller's list too.
 */
public class ReservationsSummaryAdapter extends RecyclerView.Adapter<ReservationsCardViewHolder> {

	/**
	 * Rooms used only to find each card's room name and type; may be null, in which case every
	 * card shows an empty room name and the default icon.
	 */
	private final CopyOnWriteArrayList<Room> mRooms;
	private final BaseBedBookingActivity mActivity;
	private final User mUser;
	/**
	 * Selects the stage-change behaviour: page 0 and page 1 take different branches in the radio
	 * listener, and any other value saves nothing.
	 */
	@ReservationsSummaryActivity.Page
	private final int mPage;

	/**
	 * List view used only to scroll a card into view when it is expanded.
	 */
	private RecyclerViewEmptyViewSupport mListView;

	private List<Reservation> mReservations;
	/**
	 * Maps reservation id to a Boolean expanded flag; ids missing from the map read as collapsed
	 * through the false default.
	 */
	private LongSparseArray mItemsExpandArray;
	private final ReservationsSummaryFragmentAbstract mFragment;
	/**
	 * Told the id of each reservation whose stage was saved from a card.
	 */
	private final OnCardOperationListener mPermissionOperationListener;

	/**
	 * False while setReservationStage sets the radio group, so the listener only saves stage
	 * changes made by the user.
	 */
	private boolean mRiseEvent = false;

	@Override
	public void onBindViewHolder(final ReservationsCardViewHolder holder, int position) {

		// Uses the holder's current adapter position rather than the position argument, and stores
		// it in the holder for the radio listener to use later.
		final int adapterPosition = holder.getAdapterPosition();

		//bind a single item to a single row
		final Reservation reservation = mReservations.get(adapterPosition);
		holder.itemView.setClickable(false);
		// Each clickable view gets its own listener instance bound to this reservation, with a
		// distinct trailing code.
		holder.itemView.setOnClickListener(new ReservationsSummaryClickListener(this, reservation, 0));
		holder.mEditButton.setOnClickListener(new ReservationsSummaryClickListener(this, reservation, 1));

		// The listener reads the reservation from the holder, not from this call, so a recycled
		// holder always acts on the reservation it last showed.
		holder.mReservation = reservation;
		holder.mPosition = adapterPosition;
		holder.mExtendRadioGroupOverlay.setVisibility(
				(ScopeHelper.userCanEditOrSaveReservation(mUser)) ? View.GONE : View.VISIBLE);
		holder.mExtendRadioGroup.setOnCheckedChangeListener(
				(group, checkedId) -> {
					// The tag is true only while setReservationStage is checking a radio button,
					// so programmatic checks return here without saving.
					if (getBooleanTag(holder.mExtendRadioGroup)) return;
					final Reservation mReservation = holder.mReservation;
					// Runs the rest only through the limits callback; when newRecord is false the
					// radio is set back to the stored stage and the limits dialog opens in the
					// fragment, or in the activity when there is no fragment.
					LimitsHelper.checkLimits(2, (limitIndex, limit, newRecord)
							-> {
						if (!newRecord) {
							setReservationStage(holder.mExtendRadioGroup, mReservation.realmGet$stage());
							LimitsEndDialogFragment.openDialog(mFragment != null ? mFragment.getChildFragmentManager()
									: mActivity.getSupportFragmentManager(), limit, limitIndex);
						}
						else {
							// Radio ids not listed here leave the stage unchanged, but the label,
							// color and saving below still run.
							switch (checkedId) {
								case R.id.booking_stage_radio_conf:
									mReservation.realmSet$stage(Reservation.Stage.FULLY_PAID);
									break;
								case R.id.booking_stage_radio_semiconf:
									mReservation.realmSet$stage(Reservation.Stage.PRE_PAYMENT_PAID);
									break;
								case R.id.booking_stage_radio_pre:
									mReservation.realmSet$stage(Reservation.Stage.LACK_OF_PAYMENT);
									break;
								case R.id.booking_stage_radio_unavail:
									mReservation.realmSet$stage(Reservation.Stage.UNAVAILABLE);
									break;
								case R.id.booking_stage_radio_cancelled:
									mReservation.realmSet$stage(Reservation.Stage.CANCELLED);
									break;
							}
							holder.mBookingStatusName.setText(StatusLabelHelper.
									                                  getStatusLabel(mActivity,
									                                                 mReservation.realmGet$stage()));
							setBookingStatus(holder.mBookingStatusCircle, mReservation);
							// On page 0 a stage that is set to unavailable or cancelled drops the
							// card; any other stage keeps it and rebinds it.
							if(mPage == 0 && mRiseEvent) {
								Reservations.instance().updateAndMarkAsModified(mReservation);
								mPermissionOperationListener.onReservationUpdate(mReservation.realmGet$id());
								Toast.makeText(mActivity, mActivity.getString(R.string.reservation_update_succes),
									Toast.LENGTH_SHORT).show();
								if (checkedId == R.id.booking_stage_radio_unavail ||
									checkedId == R.id.booking_stage_radio_cancelled) {
									removeItem(holder.mPosition);
								}
								else {
									notifyItemChanged(holder.mPosition);
								}
							}
							if(mPage == 1 && mRiseEvent){
								// On page 1, a stage change is refused when another non-cancelled
								// reservation already occupies the same room and dates. The
								// reservation, its label, color and radio go back to cancelled.
								if(checkReservations(mReservation) > 0){
									mReservation.realmSet$stage(Reservation.Stage.CANCELLED);
									holder.mBookingStatusName.setText(StatusLabelHelper.
											getStatusLabel(mActivity, mReservation.realmGet$stage()));
									setBookingStatus(holder.mBookingStatusCircle, mReservation);
									setReservationStage(group, Reservation.Stage.CANCELLED);
									Toast.makeText(mActivity, R.string.reservation_reserved_date_error,
											Toast.LENGTH_SHORT).show();
									return;
								}
								// Saved only after the overlap check passes; choosing cancelled
								// keeps the card in place, and any other stage removes it from
								// this page.
								Reservations.instance().updateAndMarkAsModified(mReservation);
								mPermissionOperationListener.onReservationUpdate(mReservation.realmGet$id());
								Toast.makeText(mActivity, mActivity.getString(R.string.reservation_update_succes),
										Toast.LENGTH_SHORT).show();
								if (checkedId != R.id.booking_stage_radio_cancelled) {
									removeItem(holder.mPosition);
								}
								else {
									notifyItemChanged(holder.mPosition);
								}
							}
							Handler handler = new Handler();
							// Posts code 0 to ReservationsSummaryRunnable after 300 ms on the
							// main-thread handler, once the radio change has been handled.
							handler.postDelayed(new ReservationsSummaryRunnable(this, 0), 300);
						}
					});
				}
		);

		holder.mClientName.setText(reservation.realmGet$clientName());

		setBookingStatus(holder.mBookingStatusCircle, reservation);
		holder.mBookingStatusName.setText(StatusLabelHelper.getStatusLabel(mActivity, reservation.realmGet$stage()));

		Room room = null;
		String roomName = "";
		int roomType = -1;

		// Matches the reservation's room id against both the local id and the server id, and takes
		// the first room that matches. For example, idRoom 42 matches a room whose local id is 7
		// and whose server id is 42.
		if(mRooms != null){
			for (int i = 0; i < mRooms.size(); i++) {
				if (mRooms.get(i).realmGet$id() == reservation.realmGet$idRoom() ||
					mRooms.get(i).realmGet$serverId() == reservation.realmGet$idRoom()) {
					room = mRooms.get(i);
					roomName = room.realmGet$name();
					roomType = room.realmGet$type();
					break;
				}
			}
		}

		// An Airbnb reservation is one with a non-empty Airbnb reservation id; this hides both the
		// delete button and the cancelled radio option.
		final boolean isAirbnb = !TextUtils.isEmpty(reservation.realmGet$airbnbIdReservation());
		Timber.d("xxx isAirbnb=" + isAirbnb);

		// Delete is hidden when the property has an id and the reservation has a booking id, or
		// when it is an Airbnb reservation; elsewhere a delete listener with code 2 is attached.
		if((Users.instance().getPropertyId() > 0 && reservation.realmGet$bookingIdReservation() > 0) || isAirbnb) {
			holder.mDeleteButton.setVisibility(View.GONE);
			holder.mDeleteButton.setOnClickListener(null);
		}
		else {
			holder.mDeleteButton.setVisibility(View.VISIBLE);
			holder.mDeleteButton.setOnClickListener(new ReservationsSummaryClickListener(this, reservation, 2));
		}

		// Shows the creation date in UTC and the creation time, joined by two spaces.
		holder.mAddedDaysAgo.setText(DateHelper.timestampToStringUtc(reservation.getCreateDateMillis()) + "  " +
			DateHelper.timestampToTimeString(reservation.getCreateDateMillis()));

		holder.mDateFrom.setText(DateHelper.timestampToStringUtc(reservation.realmGet$startTime()));
		holder.mDateTo.setText(DateHelper.timestampToStringUtc(reservation.realmGet$endTime()));
		holder.mRoomName.setText(roomName);
		// With no matching room the type stays -1, and any negative icon id falls back to the
		// plain room drawable.
		int iconId = RoomsHelper.fillRomTypeIcon(roomType);
		if (iconId > -1) {
			holder.mRoomIcon.setImageResource(iconId);
		}
		else {
			holder.mRoomIcon.setImageResource(R.drawable.room_light);
		}

		// The map holds Boolean values, so the Object it returns is cast; missing ids count as
		// collapsed.
		if((Boolean) mItemsExpandArray.get(reservation.realmGet$id(), false)){
			holder.mExtendControlsLayout.setVisibility(View.VISIBLE);
			//Hide cancelled option for Airbnb reservations
			holder.mExtendControlsLayout.findViewById(
					R.id.booking_stage_radio_cancelled).setVisibility(isAirbnb ? View.GONE : View.VISIBLE);
			holder.mExpandCollapseButton.setRotation(180);
		}
		else {
			holder.mExtendControlsLayout.setVisibility(View.GONE);
			holder.mExpandCollapseButton.setRotation(0);
		}

		// Passes the bind-time position, which toggleExpanded uses for notifyItemChanged.
		holder.mExpandCollapseButton.setOnClickListener(
				new AdapterItemClickListener(this, reservation, holder, adapterPosition, 2));

		// Sets the radio to the stored stage on every bind, with the listener muted, so a recycled
		// holder never shows the previous card's stage.
		setReservationStage(holder.mExtendRadioGroup, reservation.realmGet$stage());

		// Shows or hides the call and email buttons and returns false when neither exists, in
		// which case no call or email listener is attached.
		final boolean rowVisible = setOperationsRowVisibility(holder, reservation);

		if (rowVisible) {
			boolean noEmail = TextUtils.isEmpty(reservation.realmGet$clientEmail());
			// A phone number counts only when the device can make calls, the same test
			// setOperationsRowVisibility uses to show the call button.
			boolean noPhone = TextUtils.isEmpty(reservation.realmGet$clientPhone()) ||
										!DeviceHelper.hasPhone(mActivity);
			Room finalRoom = room;

			if (!noPhone) {
				holder.mExtendCall.setOnClickListener(new ReservationsSummaryClickListener(this, reservation, 3));
			}

			if (!noEmail) {
				// Passes the room matched above, or null, so sendEmail can choose the room id to
				// send.
				holder.mExtendEmail.setOnClickListener(new MixedClickListener(this, reservation, finalRoom, 1));
			}
		}

		// The edit button follows the open permission, and a delete button left shown above
		// follows the edit permission.
		int buttonEditVisibility = (ScopeHelper.userCanEditOrSaveReservation(mUser)) ? View.VISIBLE : View.GONE;
		int buttonOpenVisibility = (!ScopeHelper.userCanOpenReservation(mUser)) ? View.GONE : View.VISIBLE;
		holder.mEditButton.setVisibility(buttonOpenVisibility);
		// Only a delete button that the Airbnb and booking checks left visible is narrowed
		// further; a hidden one stays hidden.
		if (holder.mDeleteButton.getVisibility() == View.VISIBLE) {
			holder.mDeleteButton.setVisibility(buttonEditVisibility);
		}
	}

	/**
	 * Returns 1 when another reservation overlaps this one's room and dates, else 0. A cancelled
	 * reservation, or one whose room is found by neither local id nor server id, always returns 0.
	 */
	private int checkReservations(Reservation reservation) {
		if(reservation.realmGet$stage() == Reservation.Stage.CANCELLED){
			return 0;
		}
		Room room = Rooms.instance().getById(reservation.realmGet$idRoom());

		if(room == null) {
			room = Rooms.instance().getByServerId(reservation.realmGet$idRoom());
		}

		if(room == null) {
			return 0;
		}

		// Queries by both server and local room id for the active user, over the reservation's
		// start to end range.
		List<Reservation> reservations =  Reservations.instance().getByDateRangeAndRoom(
				Users.instance().getActiveUserId(),
				room.realmGet$serverId(),
				room.realmGet$id(),
				reservation.realmGet$startTime(),
				reservation.realmGet$endTime(),
				false);
		ReservationsHelper.filterCancelled(reservations);
		// The reservation being changed may appear in its own range, so it is skipped by id; any
		// other remaining entry counts as a conflict. For example, results with ids 5 and 9,
		// checked for id 5, return 1 because of 9.
		for (int i = 0; i < reservations.size(); i++){
			if(reservations.get(i).realmGet$id() != reservation.realmGet$id()){
				return 1;
			}
		}
		return 0;
	}

	@Override
	public ReservationsCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		//inflate your layout and pass it to view holder
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(
				R.layout.card_reservations_layout, viewGroup, false);
		// The holder finds the card's child views in the card layout.
		return new ReservationsCardViewHolder(view);
	}

	public ReservationsSummaryAdapter(@NonNull BaseBedBookingActivity activity,
									  @Nullable ReservationsSummaryFragmentAbstract fragment,
									  RecyclerViewEmptyViewSupport listView,
									  List<Reservation> reservations,
									  CopyOnWriteArrayList<Room> rooms,
									  OnCardOperationListener permissionOperationListener,
									  @ReservationsSummaryActivity.Page int page) {
		// The list is held as given and is not copied.
		mReservations = reservations;
		mActivity = activity;
		mFragment = fragment;
		mListView = listView;
		mRooms = rooms;

		mPermissionOperationListener = permissionOperationListener;

		// Sizes the map to the list; every id starts collapsed.
		mItemsExpandArray = new LongSparseArray<>(reservations != null ? reservations.size() : 0);

		// The active user is read once here, so the edit and open permissions used in binding
		// reflect the user at construction time.
		mUser = Users.instance().getActiveUser();

		for (Reservation reservation : mReservations) {
			mItemsExpandArray.put(reservation.realmGet$id(), false);
		}

		this.mPage = page;
	}

	/**
	 * Fades a view in when expandOrCollapse is true and out when it is false, over 3000 ms. A
	 * fade-in makes the view visible at once, while a fade-out sets GONE only when the animation
	 * ends.
	 */
	private void expandOrCollapse(final View view,
								  final boolean expandOrCollapse) {
		AlphaAnimation animation;
		if (expandOrCollapse) {
			animation = new AlphaAnimation(0, 1);
			view.setVisibility(View.VISIBLE);
		}
		else {
			animation = new AlphaAnimation(1, 0);
			animation.setAnimationListener(
					new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) { }

						@Override
						public void onAnimationEnd(Animation animation) {
							view.setVisibility(View.GONE);
						}

						@Override
						public void onAnimationRepeat(Animation animation) { }
					}
			);
		}

		animation.setDuration(3000);
		view.startAnimation(animation);
	}

	// Return the size of your itemsData (invoked by the layout manager)
	@Override
	public int getItemCount() {
		return mReservations.size();
	}

	@Override
	public long getItemId(int position) {
		// Uses the reservation's id as the item id for the row at this position.
		return mReservations.get(position).realmGet$id();
	}

	/**
	 * Removes from the shared list and animates the removal, then posts code 1 to
	 * ReservationsSummaryRunnable after 600 ms.
	 */
	public void removeItem(int position) {
		mReservations.remove(position);
		notifyItemRemoved(position);

		Handler handler = new Handler();
		handler.postDelayed(new ReservationsSummaryRunnable(this, 1), 600);
	}

	// Static bridges through which the listener classes reach the handlers.

	static void openReservation(ReservationsSummaryAdapter adapter, Reservation reservation, View itemView) {
		adapter.openReservation(reservation, itemView);
	}

	static void showReservation(ReservationsSummaryAdapter adapter, Reservation reservation, View itemView) {
		adapter.showReservation(reservation, itemView);
	}

	static void showNoticeDialog(ReservationsSummaryAdapter adapter, Reservation reservation, View view) {
		adapter.showNoticeDialog(reservation, view);
	}

	static void callClient(ReservationsSummaryAdapter adapter, Reservation reservation, View view) {
		adapter.callClient(reservation, view);
	}

	static void sendEmail(ReservationsSummaryAdapter adapter, Reservation reservation, Room room, View view) {
		adapter.sendEmail(reservation, room, view);
	}

	static void toggleExpanded(ReservationsSummaryAdapter adapter, Reservation reservation, ReservationsCardViewHolder holder, int position, View itemView) {
		adapter.toggleExpanded(reservation, holder, position, itemView);
	}

	static void reloadData(ReservationsSummaryAdapter adapter) {
		adapter.reloadData();
	}

	static void refreshAdapter(ReservationsSummaryAdapter adapter) {
		adapter.refreshAdapter();
	}

	private boolean getBooleanTag(View view) {
		// A view with no tag counts as false.
		return view.getTag() != null && (Boolean)view.getTag();
	}

	private void openReservation(Reservation reservation, View itemView) {
		ReservationsHelper.showReservation(mActivity, reservation);
	}

	private void showReservation(Reservation reservation, View itemView) {
		ReservationsHelper.showReservation(mActivity, reservation);
	}

	/**
	 * Passes the reservation id under the key "dataId"; without a fragment the dialog is shown
	 * from the activity's fragment manager.
	 */
	private void showNoticeDialog(Reservation reservation, View view) {
		final Bundle arguments = new Bundle();
		arguments.putLong("dataId", reservation.realmGet$id());

		if(mFragment == null) {
			NoticeDialogFragment dialogFragment = new NoticeDialogFragment();
			dialogFragment.setArguments(arguments);
			dialogFragment.show(mActivity.getSupportFragmentManager(), null);
		}
		else {
			NoticeDialogFragment.showNoticeDialogFragment(mActivity, mFragment, arguments);
		}
	}

	/**
	 * Reads the current flag: a collapsed card is scrolled into view after 200 ms and fades in,
	 * and an expanded one fades out. The flag is then inverted and the row is rebound at the
	 * position from bind time.
	 */
	private void toggleExpanded(Reservation reservation, ReservationsCardViewHolder holder, int position, View itemView) {

		ImageButton button = (ImageButton) itemView;

		if(!(Boolean) mItemsExpandArray.get(reservation.realmGet$id(), false)){

			scrollToPosition(holder.getAdapterPosition());

			expandOrCollapse(holder.mExtendControlsLayout, true);
			button.setRotation(0);
		}
		else {
			button.setRotation(180);
			expandOrCollapse(holder.mExtendControlsLayout, false);
		}

		mItemsExpandArray.put(reservation.realmGet$id(),
									!(Boolean)mItemsExpandArray.get(reservation.realmGet$id(), false));

		notifyItemChanged(position);
	}

	private void callClient(Reservation reservation, View view) {
		// Records a phone-call event with the reservation's payment-term fields and the lengths of
		// its phone and email, then opens the dialer. The event name is the latest-list variant
		// only when the fragment is a ReservationsSummaryNewestFragment, and the cancelled-list
		// variant otherwise, including when there is no fragment.
		mActivity.getEventBuilder()
				.putIncrementProperty(R.string.mixpanel_property_phone_call_made, 1L)
				.applyAboveAsUserProperties()

				.putProperty(R.string.mixpanel_property_reservation_id, reservation.realmGet$serverId())

				.putProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_days,
							 reservation.realmGet$dateToPayDays())
				.putIsNotZeroProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_date,
								  reservation.getDateToPay())

				.putProperty(
						R.string.mixpanel_property_reservation_down_payment_time_to_pay_days_reminder,
						reservation.realmGet$dateToPayAfterStartDays())
				.putIsNotZeroProperty(
						R.string.mixpanel_property_reservation_down_payment_time_to_pay_date_reminder,
						reservation.getDateToPayAfterStart())

				.putStrLenProperty(R.string.mixpanel_property_reservation_person_phone_length, reservation.realmGet$clientPhone())
				.putStrLenProperty(R.string.mixpanel_property_reservation_person_email_length, reservation.realmGet$clientEmail())

				.send(mFragment instanceof ReservationsSummaryNewestFragment ?
						R.string.mixpanel_event_reservation_list_latest_make_a_phone_call :
						R.string.mixpanel_event_reservation_list_cancelled_make_a_phone_call);

		PhoneHelper.openDefaultDialer(mActivity, reservation.realmGet$clientPhone());
	}

	private void sendEmail(Reservation reservation, Room room, View view) {
		// Builds the email event with the same fields as callClient but does not send it; the
		// builder goes to CustomMessagesActivity along with the event name.
		final MixPanelEventBuilder eventBuilder = mActivity.getEventBuilder()
				.putIncrementProperty(R.string.mixpanel_property_email_messages_sent, 1L)
				.applyAboveAsUserProperties()

				.putProperty(R.string.mixpanel_property_reservation_id, reservation.realmGet$serverId())

				.putProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_days,
							 reservation.realmGet$dateToPayDays())
				.putProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_date,
								reservation.getDateToPay() != 0)

				.putProperty(
						R.string.mixpanel_property_reservation_down_payment_time_to_pay_days_reminder,
						reservation.realmGet$dateToPayAfterStartDays())
				.putIsNotZeroProperty(
						R.string.mixpanel_property_reservation_down_payment_time_to_pay_date_reminder,
						reservation.getDateToPayAfterStart())

				.putStrLenProperty(R.string.mixpanel_property_reservation_person_phone_length, reservation.realmGet$clientPhone())
				.putStrLenProperty(R.string.mixpanel_property_reservation_person_email_length, reservation.realmGet$clientEmail())

				.putEventName(mFragment instanceof ReservationsSummaryNewestFragment ?
						R.string.mixpanel_event_reservation_list_latest_send_an_email_completed :
						R.string.mixpanel_event_reservation_list_cancelled_send_an_email_completed);

		CustomMessagesActivity.start(mActivity, reservation.realmGet$clientEmail(), reservation,
				                     room != null ? room.realmGet$id() : reservation.realmGet$idRoom(), eventBuilder);
	}


	private void reloadData() {
		Log.d("Tobin", "reload");
		// Any exception from loading or notifying, including one with no fragment, is logged and
		// not rethrown.
		try {
			mFragment.loadData();
			this.notifyDataSetChanged();
		}
		catch (Exception e) {
			Timber.e(e);
		}
	}

	private void refreshAdapter() {
		try {
			notifyDataSetChanged();
		} catch(Exception e) {
			Timber.e(e);
		}
	}


	private void scrollListToPosition(int position) {
		try {
			mListView.scrollToPosition(position);
		} catch (Exception e) {
			Timber.e(e);
		}
	}


	/**
	 * The scroll is delayed 200 ms on a main-thread handler, so it runs after the current layout
	 * pass.
	 */
	private void scrollToPosition(final int position) {
		Handler handler = new Handler();
		handler.postDelayed(
				new Runnable() {
					@Override
					public void run() {
						scrollListToPosition(position);
					}
				}, 200);
	}

	private void setBookingStatus(@NonNull AppCompatImageView statusBackgroundDrawable,
								  @NonNull Reservation reservation) {
		// A valid custom color on the reservation takes precedence over the stage color.
		if (ColorHelper.isColorValid(reservation.realmGet$customColor())) {
			statusBackgroundDrawable.setColorFilter(reservation.realmGet$customColor());
			return;
		}
		statusBackgroundDrawable.setColorFilter(StatusColorHelper.getColorById(mActivity,
				reservation.realmGet$stage()));
	}

	private boolean setOperationsRowVisibility(@NonNull ReservationsCardViewHolder holder,
											   @NonNull Reservation reservation) {
		boolean noEmail = TextUtils.isEmpty(reservation.realmGet$clientEmail());
		boolean hasPhone = !TextUtils.isEmpty(reservation.realmGet$clientPhone()) &&
								   DeviceHelper.hasPhone(mActivity);
		// With no email and no usable phone, the whole operations section is hidden and the caller
		// attaches no listeners.
		if (noEmail && !hasPhone) {
			holder.mCardOperationSection.setVisibility(View.GONE);
			return false;
		}

		// Both buttons start at weight 0.5 with the divider shown; when one is missing, the other
		// gets weight 1.007 and the divider is hidden. For example, a card with only a phone shows
		// just the call button, filling the row.
		LinearLayout.LayoutParams layoutParams =
				new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				                              ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
		holder.mExtendEmail.setLayoutParams(layoutParams);
		holder.mExtendCall.setLayoutParams(layoutParams);

		holder.mCardOperationSection.setVisibility(View.VISIBLE);
		holder.mCardOperationSectionDivider.setVisibility(View.VISIBLE);

		if (hasPhone) {
			holder.mExtendCall.setVisibility(View.VISIBLE);
			if (noEmail) {
				holder.mExtendEmail.setVisibility(View.GONE);
				holder.mCardOperationSectionDivider.setVisibility(View.GONE);
				layoutParams =
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						                              ViewGroup.LayoutParams.WRAP_CONTENT, 1.007f);
				holder.mExtendCall.setLayoutParams(layoutParams);
			}
		}

		if (!noEmail) {
			holder.mExtendEmail.setVisibility(View.VISIBLE);
			if (!hasPhone) {
				holder.mExtendCall.setVisibility(View.GONE);
				holder.mCardOperationSectionDivider.setVisibility(View.GONE);
				layoutParams =
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						                              ViewGroup.LayoutParams.WRAP_CONTENT, 1.007f);
				holder.mExtendEmail.setLayoutParams(layoutParams);
			}
		}

		return true;
	}

	private void setReservationStage(RadioGroup radioGroup,
									 int reservationStage) {
		// The flag and the tag are both set before check() because RadioGroup calls its change
		// listener during check(); both are reset afterwards so user taps are handled again.
		mRiseEvent = false;

		radioGroup.setTag(true);

		switch (reservationStage) {
			case Reservation.Stage.FULLY_PAID:
				radioGroup.check(R.id.booking_stage_radio_conf);
				break;
			case Reservation.Stage.LACK_OF_PAYMENT:
				radioGroup.check(R.id.booking_stage_radio_pre);
				break;
			case Reservation.Stage.PRE_PAYMENT_PAID:
				radioGroup.check(R.id.booking_stage_radio_semiconf);
				break;
			case Reservation.Stage.UNAVAILABLE:
				radioGroup.check(R.id.booking_stage_radio_unavail);
				break;
			case Reservation.Stage.CANCELLED:
				radioGroup.check(R.id.booking_stage_radio_cancelled);
				break;
			// An unknown stage selects the fully-paid radio without changing the reservation.
			default:
				radioGroup.check(R.id.booking_stage_radio_conf);
		}
		radioGroup.setTag(false);
		mRiseEvent = true;
	}

	/**
	 * Replaces the list and builds a new expand map in which new ids start collapsed. Flags from
	 * the old map are then copied over it, so cards keep their expanded state across updates, and
	 * ids no longer in the list stay in the map.
	 */
	public void update(@NonNull List<Reservation> arrayList) {
		mReservations = arrayList;

		LongSparseArray longSparseArray = new LongSparseArray<>(
				mReservations != null ? mReservations.size() : 0);

		for (Reservation reservation : mReservations) {
			longSparseArray.put(reservation.realmGet$id(), false);
		}

		for (int i = 0; i < mItemsExpandArray.size(); i++) {
			longSparseArray.put(mItemsExpandArray.keyAt(i), mItemsExpandArray.valueAt(i));
		}

		mItemsExpandArray = longSparseArray;

		notifyDataSetChanged();
	}

}
