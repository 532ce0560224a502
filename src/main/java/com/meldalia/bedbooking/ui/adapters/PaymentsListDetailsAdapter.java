/*
 * Shows one card per room with the payments received for that room between two UTC dates, split
 * into advance and pay-on-place totals, with an expandable list of single payments. Binding a row
 * reads the room's cached Result from mResults and binds it, or binds zeros and starts a
 * FinancesPaymentsRunnable on a new thread when nothing is cached. calculateInBackground computes
 * the Result with calculate, stores it, and posts it to the UI thread, where bindIfRoomMatches
 * binds it only if the holder still shows that room. mResults, mStartDate and mEndDate are read
 * and replaced under the adapter's lock, and setDateRange swaps in a new map so results for an old
 * range are dropped. The public static methods only forward to private instance methods.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.app.Activity;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.data.PaymentDetail;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.adapters.viewholders.PaymentsListDetailsViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentsListDetailsAdapter
    extends RecyclerView.Adapter<PaymentsListDetailsViewHolder> {

   /**
    * Totals are decimal conversions of long sums taken from the database, and totalSum is built
    * from the sum of the other two longs. payments keeps the rows in the order the query returned
    * them.
    */
   public static class Result {
    public BigDecimal provisionTotal;
    public BigDecimal payOnPlaceTotal;
    public BigDecimal totalSum;
    public final List<PaymentDetail> payments = new ArrayList<>();
  }

  private final Activity mActivity;
  /**
   * Never null: the constructor replaces a null or empty currency with a fixed string of spaces.
   */
  private @NonNull final String mCurrency;
  private List<Room> mRooms;
  /**
   * Cache keyed by room id, where a missing entry means not yet calculated. setDateRange replaces
   * the whole map, and calculateInBackground compares references to detect that.
   */
  private LongSparseArray<Result> mResults;
  /**
   * Per-room expanded flag, read with a default of false (collapsed) and cleared on every
   * date-range change.
   */
  private LongSparseArray<Boolean> mExpandedStates;
  private long mStartDate;
  private long mEndDate;

  public PaymentsListDetailsAdapter(@NonNull final Activity activity, final RecyclerView recyclerView,
                                    final long startDate, final long endDate,
                                    @Nullable final String currency) {
    this.mActivity = activity;
    mStartDate = startDate;
    mEndDate = endDate;
    mResults = new LongSparseArray<>();
    mExpandedStates = new LongSparseArray<>();

    if (TextUtils.isEmpty(currency)) {
      mCurrency = "   ";
    } else {
      mCurrency = currency;
    }
  }

  @Override
  public PaymentsListDetailsViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int position) {
    // attachToRoot is false because RecyclerView adds the row view itself.
    final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
        R.layout.payments_list_details_tab_card_item, viewGroup, false);

    return new PaymentsListDetailsViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final PaymentsListDetailsViewHolder holder, final int position) {
    // mRooms comes from setData; while it is null getItemCount returns 0, so no row is bound.
    final Room room = mRooms.get(position);

    holder.roomNameView.setText(room.realmGet$name());
    holder.roomCapacityView.setText(RoomsHelper.fillCapacityInfo(room.realmGet$capacity(), room.realmGet$additionalBed()));

    final int resId = RoomsHelper.fillRomTypeIcon(room.realmGet$type());
    // A negative id means no icon for this type, and the drawable is cleared so a recycled row
    // doesn't keep the previous room's icon.
    if (resId > -1) {
      holder.roomIconView.setImageResource(resId);
    } else {
      holder.roomIconView.setImageDrawable(null);
    }

    // Must be set before calculateAndBind: bindIfRoomMatches and the expanded-state lookups key on
    // this id.
    holder.roomId = room.realmGet$id();
    holder.showDetailsBtn.setOnClickListener(
        new ViewClickDispatcher(3, this, holder));

    calculateAndBind(room, holder, position);
  }

  /**
   * A null result is the placeholder shown while the room is still being calculated: zero totals,
   * no payment rows, no details button.
   */
  private void bind(final PaymentsListDetailsViewHolder holder, final Result result) {
    holder.depositLabel.setText(StatusLabelHelper.getAdvanceLabel(mActivity));

    if (result == null) {
      holder.bookingsList.removeAllViews();
      holder.bookingsList.setVisibility(View.GONE);
      holder.depositPaidValue.setText(
          PriceHelper.formatDecimalWith2dec(PriceHelper.PRICE_ZERO, mCurrency));
      holder.payOnPlaceValue.setText(
          PriceHelper.formatDecimalWith2dec(PriceHelper.PRICE_ZERO, mCurrency));

      holder.totalValue.setText(
          PriceHelper.formatDecimalWith2dec(PriceHelper.PRICE_ZERO, mCurrency));

      holder.showDetailsBtn.setVisibility(View.GONE);
    } else {
      holder.depositPaidValue.setText(
          PriceHelper.formatDecimalWith2dec(result.provisionTotal, mCurrency));
      holder.payOnPlaceValue.setText(
          PriceHelper.formatDecimalWith2dec(result.payOnPlaceTotal, mCurrency));

      holder.totalValue.setText(
          PriceHelper.formatDecimalWith2dec(result.totalSum, mCurrency));

      // A zero total has no payments worth expanding, so the button is hidden.
      if (result.totalSum.equals(PriceHelper.PRICE_ZERO)) {
        holder.showDetailsBtn.setVisibility(View.GONE);
      } else {
        holder.showDetailsBtn.setVisibility(View.VISIBLE);
      }


      final LayoutInflater layoutInflater = mActivity.getLayoutInflater();
      // The same holder is bound more than once (placeholder, then result, then after recycling),
      // so old rows are cleared before adding.
      holder.bookingsList.removeAllViews();

      for (int i = 0; i < result.payments.size(); i++) {
        final PaymentDetail payment = result.payments.get(i);
        final View bookingView = layoutInflater.inflate(
            R.layout.payments_list_details_tab_card_item_booking, holder.bookingsList, false);

        final AppCompatTextView number = bookingView.findViewById(R.id.booking_lp);
        // One-based ordinal, e.g. i = 0 gives "#1".
        number.setText(String.format(Locale.getDefault(), "#%d", (i + 1)));

        // Payment type 1 is an advance (0 = down payment prepayment type), 2 is paid on place
        final TextView advance = bookingView.findViewById(R.id.booking_payment_status_label);
        // calculate throws on any type other than 1 or 2, so cached results hold only those two.
        if (payment.getPaymentType() == 1) {
          if (payment.getPrePaymentType() == 0) {
            advance.setText(R.string.reservation_stage_3_down_payment);
          } else {
            advance.setText(R.string.reservation_stage_3_advance);
          }
        } else if (payment.getPaymentType() == 2) {
          advance.setText(R.string.reservation_pay_on_place);
        }

        final TextView priceAndCurrency =
            bookingView.findViewById(R.id.booking_payment_status_value);
        // The stored value is a database long and is converted to a decimal before formatting with
        // the currency.
        priceAndCurrency.setText(
            PriceHelper.formatDecimalWith2dec(
                PriceHelper.fromDbToDecimal(payment.getPaymentValue()), mCurrency));

        final TextView date = bookingView.findViewById(R.id.booking_payment_date_value);
        date.setText(DateHelper.timestampToStringUtc(payment.getPaymentDate()));

        // isEmpty covers null and "", and the trim check hides names that are only whitespace.
        if (TextUtils.isEmpty(payment.getClientName()) || (payment.getClientName().trim().length() == 0)) {
          bookingView.findViewById(R.id.booking_person_layout).setVisibility(View.GONE);
        } else {
          final TextView person = bookingView.findViewById(R.id.booking_person_value);
          person.setText(payment.getClientName().trim());
        }

        // A server booking id of 0 means there is no booking number to show, so its row is hidden.
        if (payment.getBookingServerId() == 0) {
          bookingView.findViewById(R.id.booking_no_layout).setVisibility(View.GONE);
        } else {
          final TextView bookingNumber = bookingView.findViewById(R.id.booking_no_value);
          bookingNumber.setText(String.format(Locale.getDefault(), "%d", payment.getBookingServerId()));
        }

        holder.bookingsList.addView(bookingView);
      }

      // Restores the user's choice after a rebind, and new rooms start collapsed.
      if (mExpandedStates.get(holder.roomId, false)) {
        holder.bookingsList.setVisibility(View.VISIBLE);
        holder.showDetailsBtn.setText(R.string.hide_details);
      } else {
        holder.bookingsList.setVisibility(View.GONE);
        holder.showDetailsBtn.setText(R.string.show_details);
      }
    }
  }

  public static void notifyRoomResultReady(
      final PaymentsListDetailsAdapter adapter, final PaymentsListDetailsViewHolder holder,
      final long roomId, final Result result) {

    adapter.bindIfRoomMatches(holder, roomId, result);
  }

  @Override
  public int getItemCount() {
    if (mRooms != null) {
      return mRooms.size();
    }

    return 0;
  }

  /**
   * Assigns the list without notifying the RecyclerView and without clearing mResults.
   */
  public void setData(List<Room> rooms) {
    mRooms = rooms;
  }

  /**
   * @param startDate epoch time milliseconds UTC.
   * @param endDate epoch time milliseconds UTC.
   */
  public void setDateRange(final long startDate, final long endDate) {
    // Dates and the map change together under the lock, so a background snapshot never pairs a new
    // range with the old map.
    synchronized (this) {
      mStartDate = startDate;
      mEndDate = endDate;

      mResults = new LongSparseArray<>();
    }
    mExpandedStates = new LongSparseArray<>();

    // The rebind finds the new map empty, so each visible room shows zeros and starts a fresh
    // calculation.
    notifyDataSetChanged();
  }

  public static void loadResultsInBackground(
      final PaymentsListDetailsAdapter adapter, final Room room,
      final long roomId, final PaymentsListDetailsViewHolder holder) {
    adapter.calculateInBackground(room, roomId, holder);
  }

  /**
   * Runs a database query for the active user and the room's local and server ids. An unknown
   * payment type throws and aborts the whole calculation. Example: type 1 value 5000 and type 2
   * value 12000 give provisionSum 5000, payOnPlaceSum 12000, and totalSum from 17000.
   */
  public static Result calculate(final Room room, @NonNull final Date startDate,
                          @NonNull final Date endDate) {
    final Result result = new Result();

    final List<PaymentDetail> payments = Reservations.instance().getPaymentsDetailsByDateRangeAndRoomId(
        startDate, endDate, Users.instance().getActiveUserId(), room.realmGet$id(), room.realmGet$serverId());

    long provisionSum = 0L;
    long payOnPlaceSum = 0L;

    for (final PaymentDetail payment : payments) {
        if (payment.getPaymentType() == 1) {
          provisionSum += payment.getPaymentValue();
        } else if (payment.getPaymentType() == 2) {
          payOnPlaceSum += payment.getPaymentValue();
        } else {
          throw new IllegalStateException("Illegal getPaymentType() value!");
        }
    }

    result.provisionTotal = PriceHelper.fromDbToDecimal(provisionSum);
    result.payOnPlaceTotal = PriceHelper.fromDbToDecimal(payOnPlaceSum);
    result.totalSum = PriceHelper.fromDbToDecimal(provisionSum + payOnPlaceSum);

    result.payments.addAll(payments);

    return result;
  }

  /**
   * The holder may have been recycled to another room while the calculation ran; a mismatched
   * result would show wrong totals there.
   */
  private void bindIfRoomMatches(
      final PaymentsListDetailsViewHolder holder, final long roomId, final Result result) {

    if (holder.roomId == roomId) {
      bind(holder, result);
    }
  }

  private void calculateInBackground(final Room room, final long roomId,
                                     final PaymentsListDetailsViewHolder holder) {
    // Lowers the priority of the calling worker thread so the query competes less with the UI
    // thread.
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

    final LongSparseArray<Result> results;
    final long startDate;
    final long endDate;
    // Snapshot taken under the lock, so the calculation uses one consistent range and knows which
    // map it belongs to.
    synchronized (this) {
      results = mResults;
      startDate = mStartDate;
      endDate = mEndDate;
    }

    final Result result = calculate(room, new Date(startDate), new Date(endDate));

    synchronized (this) {
      // the date range changed meanwhile; the rebind started a calculation for the new range
      if (mResults != results) {
        return;
      }
      results.put(roomId, result);
    }

    // Views may be touched only on the UI thread, so binding is posted there through mActivity.
    BedBookingApp.runOnUiThread(mActivity,
            new FinancesPaymentsRunnable(this, holder, roomId, result, 2)
            );
  }

  private void calculateAndBind(
      final Room room, final PaymentsListDetailsViewHolder holder, final int position) {
    final long roomId = room.realmGet$id();
    final Result result;
    // Locked because background threads write into mResults.
    synchronized (this) {
      result = mResults.get(roomId);
    }

    // Binds the cached totals or the zero placeholder at once, before any calculation finishes.
    bind(holder, result);
    // Each bind that misses the cache starts its own thread.
    if (null == result) {
      final Thread thread = new Thread(
              new FinancesPaymentsRunnable(this, room, roomId, holder, 3));
      thread.start();
    }
  }

  /**
   * Reads the current flag, shows or hides the list to match, then stores the inverse; e.g. false
   * shows the list, sets "hide details" and stores true.
   */
  private void toggleDetails(
      final PaymentsListDetailsViewHolder holder, final View view) {
    if (mExpandedStates.get(holder.roomId, false)) {
      holder.bookingsList.setVisibility(View.GONE);
      ((AppCompatButton) view).setText(R.string.show_details);
    } else {
      holder.bookingsList.setVisibility(View.VISIBLE);
      ((AppCompatButton) view).setText(R.string.hide_details);
    }

    mExpandedStates.put(holder.roomId, !(mExpandedStates.get(holder.roomId, false)));
  }

  /**
   * Returns {advance, pay-on-place}, each left at 0 unless its date is nonzero. Example: price
   * 30000 and provision 10000 with both dates set give {10000, 20000}; with only the provision
   * date set they give {10000, 0}.
   */
  @NonNull
  public static long[] getPricesFromReservation(@NonNull final Reservation reservation) {
    final long[] ret = {0L, 0L};

    if (reservation.getProvisionDate() != 0L) { ret[0] = reservation.realmGet$provision(); }

    if (reservation.getPaymentOnPlaceDate() != 0L) { ret[1] = reservation.realmGet$price() - reservation.realmGet$provision(); }

    return ret;
  }

  public static void onDetailsButtonClick(
      final PaymentsListDetailsAdapter adapter, final PaymentsListDetailsViewHolder holder, final View view) {
    adapter.toggleDetails(holder, view);
  }

}
