/*
 * Shows reservations as cards in a RecyclerView, each with client name, room, arrival and
 * departure, a status colour and label, prices and a details section that can be opened. A
 * LongSparseArray keyed by reservation id remembers which cards are open. onBindViewHolder reads
 * it to set the section's visibility and button text, and the action button's
 * AdapterItemClickListener reaches handleActionClick, which animates the section, flips the stored
 * state and rebinds the row. Rooms are read once in the constructor and again on reloadRooms, then
 * matched to each reservation at bind time; update swaps the list while carrying expand states
 * over.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.CurrencyHelper;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.adapters.viewholders.RegistrationBookViewHolder;
import com.meldalia.bedbooking.ui.views.RecyclerViewEmptyViewSupport;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class RegistrationBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; replaced wholesale by update.
     */
    private List<Reservation> mReservations;
    private final Activity mActivity;
    private RecyclerViewEmptyViewSupport mListView;
    /**
     * Values are Booleans stored raw, so every read casts; an id with no entry reads as false
     * through the default argument.
     */
    private LongSparseArray mItemsExpandArray;
    /**
     * Rooms of the active user, cached so binding does not query per row; changes made after
     * construction show only after reloadRooms.
     */
    private List<Room> mRooms;
    /**
     * Currency text appended after every formatted amount in a row.
     */
    private final String mCurrencyProfile;
    /**
     * Fixed at construction from the active user's pre-payment setting: 0 picks the down-payment
     * label, any other value the advance-payment label.
     */
    private final String prePaymentTypeLabel;
    /**
     * False only while setRegistrationStage is checking a radio button from code, true otherwise.
     */
    private boolean mRiseEvent = false;

    public RegistrationBookAdapter(@NonNull Activity activity, RecyclerViewEmptyViewSupport lvRegistrationBook, @NonNull List<Reservation> reservations) {
        mReservations = reservations;
        mActivity = activity;

        mListView = lvRegistrationBook;

        mRooms = Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId());

        // The size only presizes the array; the loop below iterates the list directly, so the list
        // must be non-null.
        mItemsExpandArray = new LongSparseArray(mReservations != null ? mReservations.size() : 0);

        // Every reservation starts collapsed.
        for (Reservation reservation : mReservations) {
            mItemsExpandArray.put(reservation.realmGet$id(), false);
        }

        mCurrencyProfile = CurrencyHelper.getCurrency(mActivity);

        if (Users.instance().getPrePaymentSetting(Users.instance().getActiveUserId()) == 0) {
            prePaymentTypeLabel = mActivity.getString(R.string.pre_payment_form_down);
        } else {
            prePaymentTypeLabel = mActivity.getString(R.string.reservation_advance_payment);
        }
    }


    /**
     * Times come from the arrivalTime and departureTime strings, dates from the startTime and
     * endTime timestamps formatted in UTC.
     */
    private void bindArrivalDeparture(RegistrationBookViewHolder holder, Reservation reservation) {
        bindTime(holder.arrivalTime, holder.arrivalTimeIcon, reservation.realmGet$arrivalTime());
        bindTime(holder.departureTime, holder.departureTimeIcon, reservation.realmGet$departureTime());

        bindDate(holder.arrivalDate, reservation.realmGet$startTime());
        bindDate(holder.departureDate, reservation.realmGet$endTime());
    }

    private void bindDate(TextView dateView, long timestamp) {
        dateView.setText(DateHelper.timestampToStringUtc(timestamp));
    }

    /**
     * An empty or null time and a time that fails to parse both end with empty text and a hidden
     * icon; the icon is shown only after the 24-hour string converts to local format.
     */
    private void bindTime(TextView timeView, ImageView iconView, String time) {
        if (!TextUtils.isEmpty(time)) {
            try {
                timeView.setText(DateHelper.stringTime24HToLocalStringTime(time));
            } catch (ParseException e) {
                Timber.e(e);
                timeView.setText("");
                iconView.setVisibility(View.GONE);
                return;
            }
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
            timeView.setText("");
        }
    }

    /**
     * Fades over 3000 ms. Opening makes the view visible before the fade-in so it can be seen;
     * closing leaves it visible until the animation ends and only then sets GONE, so the section
     * fades before the layout collapses.
     */
    private void expandOrCollapse(final View view, boolean open) {
        AlphaAnimation animation;
        if (open) {
            animation = new AlphaAnimation(0.0f, 1.0f);
            view.setVisibility(View.VISIBLE);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setAnimationListener(new AlphaAnimation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        animation.setDuration(3000);
        view.startAnimation(animation);

    }

    /**
     * Static entry point so code holding an adapter reference can reach the private instance
     * method.
     */
    static void handleActionClick(RegistrationBookAdapter adapter, Reservation reservation, RegistrationBookViewHolder holder, int position, View v) {
        adapter.handleActionClick(reservation, holder, position, v);
    }

    private void handleActionClick(Reservation reservation, RegistrationBookViewHolder holder, int position, View v) {

        // Reads the state before it is flipped; only the opening branch schedules a scroll to the
        // row.
        if (!(Boolean) mItemsExpandArray.get(reservation.realmGet$id(), false)) {
            holder.actionButton.setText(R.string.show_details);
            expandOrCollapse(holder.detailsContainer, true);
            scrollToPosition(holder.getAdapterPosition());
        } else {
            holder.actionButton.setText(R.string.hide_details);
            expandOrCollapse(holder.detailsContainer, false);
        }

        // Flips the stored state after the animation starts; notifyItemChanged then rebinds the
        // row, and onBindViewHolder sets button text and visibility from the new state.
        mItemsExpandArray.put(reservation.realmGet$id(), !(Boolean) mItemsExpandArray.get(reservation.realmGet$id(), false));
        notifyItemChanged(position);
    }

    /**
     * Any exception from scrolling is logged and swallowed, so a failed scroll never reaches the
     * click handler.
     */
    private void scrollListViewTo(int position) {
        try{
            mListView.scrollToPosition(position);
        }
        catch (Exception e){
            Timber.e(e);
        }
    }

    private void scrollToPosition(final int position) {
        // The scroll runs 200 ms later on the looper of the thread that created the Handler.
        new Handler().postDelayed(() -> scrollListViewTo(position), 200);
    }

    /**
     * Each known status checks its matching button; any other status value checks nothing.
     */
    private void setRegistrationStage(RadioGroup radioGroup, int status) {
        mRiseEvent = false;
        switch (status) {
            case Reservation.Registration.CHECK_OUT: {
                radioGroup.check(R.id.checked_out);
                break;
            }
            case Reservation.Registration.CHECK_IN: {
                radioGroup.check(R.id.checked_in);
                break;
            }
            case Reservation.Registration.NONE: {
                radioGroup.check(R.id.none);
                break;
            }
        }
        mRiseEvent = true;
    }

    @Override
    public int getItemCount() {
        return mReservations.size();
    }

    @Override
    public long getItemId(int position) {
        // The reservation's database id doubles as the RecyclerView item id.
        return mReservations.get(position).realmGet$id();
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {

        // Indexes by the holder's adapter position rather than the position argument.
        Reservation reservation = mReservations.get(holder.getAdapterPosition());

        // A reservation may reference its room by local or by server id
        Room room = null;
        // Linear scan where the first match wins; with no match room stays null, giving a blank
        // name and the default icon below.
        for (int i=0;i<mRooms.size(); i++) {
            if (mRooms.get(i).realmGet$id() == reservation.realmGet$idRoom() || mRooms.get(i).realmGet$serverId() == reservation.realmGet$idRoom()) {
                room = mRooms.get(i);
                break;
            }
        }


        RegistrationBookViewHolder myholder = (RegistrationBookViewHolder) holder;
        int adapterPos = holder.getAdapterPosition();

        myholder.title.setText(reservation.realmGet$clientName());


        myholder.roomName.setText(room != null ? room.realmGet$name() : "");
        // -1 means no room; any negative result from RoomsHelper also falls back to the default
        // icon.
        int idImage = room != null ? RoomsHelper.fillRomTypeIcon(room.realmGet$type()) : -1;

        if (idImage > -1) {
            myholder.roomIcon.setImageResource(idImage);
        } else {
            myholder.roomIcon.setImageResource(R.drawable.room_light);
            // Logs the unknown type only when a room was found.
            if (room != null) LogsHelper.e("RegBooking", "RoomType = " + room.realmGet$type());
        }


        // Numbering is 1-based: adapter position 0 shows "#1".
        myholder.position.setText(String.format(Locale.getDefault(), "#%d", adapterPos + 1));

        bindArrivalDeparture(myholder, reservation);

        myholder.bookingStatusCircle.setColorFilter(StatusColorHelper.getColorById(mActivity, reservation.realmGet$stage()));
        myholder.statusIcon.setColorFilter(StatusColorHelper.getColorById(mActivity, reservation.realmGet$stage()));
        myholder.statusLabel.setText(StatusLabelHelper.getStatusLabel(mActivity, reservation.realmGet$stage()));

        if ((Boolean) mItemsExpandArray.get(reservation.realmGet$id(), false)) {
            myholder.actionButton.setText(R.string.hide_details);
            myholder.detailsContainer.setVisibility(View.VISIBLE);
        } else {
            myholder.actionButton.setText(R.string.show_details);
            myholder.detailsContainer.setVisibility(View.GONE);

        }
        myholder.reservation = reservation;

        myholder.price.setText(PriceHelper.fromDbFormatToString(reservation.realmGet$price()) + " " + mCurrencyProfile);
        myholder.prePaymentValue.setText(PriceHelper.fromDbFormatToString(reservation.realmGet$provision()) + " " + mCurrencyProfile);
        // The on-site amount is price minus provision, taken in database format before PriceHelper
        // formats it.
        myholder.paymentOnPlace.setText(PriceHelper.fromDbFormatToString(reservation.realmGet$price() - reservation.realmGet$provision()) + " " + mCurrencyProfile);
        myholder.dayCount.setText(Integer.toString(reservation.getDays()));
        // Guest count adds persons and kids.
        myholder.guestCount.setText(Integer.toString(reservation.realmGet$persons() + reservation.realmGet$kids()));

        myholder.prePaymentLabel.setText(prePaymentTypeLabel);

        // A new listener is made on every bind, capturing this row's reservation, holder and
        // position; the trailing 1 is passed as is.
        myholder.actionButton.setOnClickListener(new AdapterItemClickListener(this, reservation, myholder, adapterPos, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registration_book, parent, false);
        return new RegistrationBookViewHolder(row);
    }

    /**
     * Does not notify, so rows pick up new rooms only when they are next bound.
     */
    public void reloadRooms() {
        mRooms = Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId());
    }

    /**
     * The new array is seeded with false for each incoming id, then every old entry is copied over
     * it, so ids already known keep their state and old ids stay in the array.
     */
    public void update(@NonNull List<Reservation> reservations) {
        mReservations = reservations;
        LongSparseArray newExpandArray = new LongSparseArray(mReservations != null ? mReservations.size() : 0);
        for (Reservation reservation : mReservations) {
            newExpandArray.put(reservation.realmGet$id(), false);
        }
        for (int i=0; i < mItemsExpandArray.size(); i++) {
            newExpandArray.put(mItemsExpandArray.keyAt(i), mItemsExpandArray.valueAt(i));
        }
        mItemsExpandArray = newExpandArray;
        notifyDataSetChanged();
    }

    /**
     * Leaves the array empty, so every lookup falls back to false and each card reads as collapsed
     * when next bound; no notify is sent here.
     */
    public void resetExpandArray() {
        mItemsExpandArray = new LongSparseArray(mReservations != null ? mReservations.size() : 0);
    }
}
