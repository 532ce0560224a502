/*
 * Shows a per-room table of reservation money totals for one date range, computed off the UI
 * thread and cached by room id. Binding a row shows cached totals, or blanks with a loading
 * indicator and starts a worker thread when the room has none yet. The worker snapshots the cache
 * map and dates under the adapter's lock, queries and sums reservations unlocked, then stores the
 * result only if the map is still the same object and posts it back to the UI thread. setDateRange
 * swaps in a fresh map, so results from older ranges are dropped and every row recalculates.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.adapters.viewholders.FinancesDetailsViewHolders;

import java.math.BigDecimal;
import java.util.List;

public class FinancesDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rooms shown, one row each; null until setData, in which case the list is empty.
     */
    private List<Room> mRooms;
    private long mStartDate;
    private long mEndDate;
    private Activity mActivity;

    /**
     * Money figures for one room; each starts at PriceHelper.PRICE_ZERO, so an unfilled Result
     * formats as zero rather than null.
     */
    public static class Result {
        public BigDecimal downPayment            = PriceHelper.PRICE_ZERO;
        public BigDecimal fullyPaid              = PriceHelper.PRICE_ZERO;
        public BigDecimal expectedPayment        = PriceHelper.PRICE_ZERO;
        public BigDecimal total                  = PriceHelper.PRICE_ZERO;
    }

    /**
     * Results keyed by room id for the current date range; read and replaced under the adapter's
     * lock because worker threads use it too.
     */
    private LongSparseArray<Result> mResults;

    public FinancesDetailsAdapter(@NonNull Activity activity, long start, long end) {
        mActivity = activity;
        mStartDate = start;
        mEndDate = end;
        mResults = new LongSparseArray<>();
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the list after changing
     * rooms.
     */
    public void setData(List<Room> rooms) {
        mRooms = rooms;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FinancesDetailsViewHolders cellHolder = (FinancesDetailsViewHolders) holder;
        Room r = mRooms.get(i);

        cellHolder.roomNameView.setText(r.realmGet$name());
        cellHolder.roomCapacityView.setText(RoomsHelper.fillCapacityInfo(r.realmGet$capacity(), r.realmGet$additionalBed()));
        int iap = RoomsHelper.fillRomTypeIcon(r.realmGet$type());
        if (iap > -1) {
            cellHolder.roomIconView.setImageResource(iap);
        } else {
            cellHolder.roomIconView.setImageDrawable(null);
        }
        // The id must be set before calculateAndBind so bindIfSameRoom can tell whether this
        // holder still shows the room a late result belongs to.
        cellHolder.id = r.realmGet$id();

        calculateAndBind(r, cellHolder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.finances_details_table_item, parent, false);
        return new FinancesDetailsViewHolders(view);
    }

    @Override
    public int getItemCount() {
        // A null room list counts as zero rows.
        return mRooms != null ?  mRooms.size() : 0;
    }

    /**
     * A null result means the totals are still being calculated: texts are cleared so a recycled
     * row shows no other room's figures, and the loading view is shown.
     */
    private void bind(FinancesDetailsViewHolders holder, Result r) {
        if (r != null) {
            holder.downPaymentView.setText(PriceHelper.formatDecimal(r.downPayment));
            holder.fullyPaidView.setText(PriceHelper.formatDecimal(r.fullyPaid));
            holder.expectedView.setText(PriceHelper.formatDecimal(r.expectedPayment));
            holder.totalView.setText(PriceHelper.formatDecimal(r.total));

            holder.downPaymentLoadingView.setVisibility(View.GONE);
        } else {
            holder.downPaymentView.setText(null);
            holder.fullyPaidView.setText(null);
            holder.expectedView.setText(null);
            holder.totalView.setText(null);

            holder.downPaymentLoadingView.setVisibility(View.VISIBLE);
        }
    }

    private void calculateAndBind(Room r, FinancesDetailsViewHolders holder, int position) {
        final long id = r.realmGet$id();

        Result result;
        synchronized (this) {
            // Only the map lookup is locked; the binding below runs without holding the lock.
            result = mResults.get(id);
        }

        bind(holder, result);

        // Stripes rows: even positions stay transparent and odd ones get a translucent light grey
        // (alpha 89 of 255).
        if ( (position & 1) == 0 ) {
            holder.item.setBackgroundColor(Color.TRANSPARENT);
        } else {
            holder.item.setBackgroundColor(Color.argb(89, 211, 211, 211));
        }

        // One thread per uncached bind; a row rebound before its result arrives starts another,
        // and the later put for the same id overwrites the earlier one.
        if (result == null) {
            new Thread(new FinancesPaymentsRunnable(this, r, id, holder)).start();
        }
    }

    /**
     * Runs on the worker thread started in calculateAndBind.
     */
    static void calculateInBackground(FinancesDetailsAdapter adapter, Room r, long id, FinancesDetailsViewHolders holder) {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // Snapshot of the map reference and dates taken together, so the calculation and the later
        // identity check use one consistent range.
        final LongSparseArray<Result> results;
        final long start;
        final long end;
        synchronized (adapter) {
            results = adapter.mResults;
            start = adapter.mStartDate;
            end = adapter.mEndDate;
        }
        // The database query and summing run outside the lock so the UI thread is not blocked by
        // this work.
        Result c = calculate(r, start, end);
        synchronized (adapter) {
            // the date range changed meanwhile; the rebind started a calculation for the new range
            if (adapter.mResults != results) {
                return;
            }
            results.put(id, c);
        }
        // The holder and id are passed along so the UI-thread step can check that the holder was
        // not recycled for another room.
        BedBookingApp.runOnUiThread(adapter.mActivity, new FinancesPaymentsRunnable(adapter, holder, id, c, 0));
    }

    // the holder may have been recycled for another room meanwhile
    static void bindIfSameRoom(FinancesDetailsAdapter adapter, FinancesDetailsViewHolders holder, long id, Result c) {
        if (holder.id == id) {
            adapter.bind(holder, c);
        }
    }

    /**
     * Sums prices of reservations for the active user that start in the range, by stage: fully
     * paid stages count to fullyPaid, lack of payment to expectedPayment, and a prepaid stage
     * splits its price into provision (downPayment) and the rest (expected); other stages are
     * ignored. Example in database units: fully paid 1000, unpaid 400, prepaid 500 with provision
     * 200 give expected 700, down payment 200, fully paid 1000 and total 1900.
     */
    public static Result calculate(@NonNull Room r, long mStartDate, long mEndDate) {
        long fullyPaid = 0;
        long expectedPayment = 0;
        long expectedPaymentFromStageThree = 0;
        long downPayment = 0;

        Result result = new Result();

        // The room is matched by both its local id and its server id.
        for (Reservation res : Reservations.instance().getWhichStartsInDateRangeAndByRoomId(Users.instance().getActiveUserId(), mStartDate, mEndDate, r.realmGet$id(), r.realmGet$serverId())) {
            switch (res.realmGet$stage()) {
                case Reservation.Stage.FULLY_PAID_ZERO:
                case Reservation.Stage.FULLY_PAID:
                    fullyPaid += res.realmGet$price();
                    break;
                case Reservation.Stage.LACK_OF_PAYMENT:
                    expectedPayment += res.realmGet$price();
                    break;
                case Reservation.Stage.PRE_PAYMENT_PAID:
                    expectedPaymentFromStageThree += res.realmGet$price() - res.realmGet$provision();
                    downPayment += res.realmGet$provision();
                    break;
            }
        }

        // Sums are kept as long database units and converted to decimals only at the end.
        result.expectedPayment = PriceHelper.fromDbToDecimal(expectedPayment + expectedPaymentFromStageThree);
        result.downPayment = PriceHelper.fromDbToDecimal(downPayment);
        result.fullyPaid = PriceHelper.fromDbToDecimal(fullyPaid);
        result.total = result.expectedPayment.add( PriceHelper.fromDbToDecimal(fullyPaid + downPayment ));

        return result;
    }

    /**
     * Replacing the map rather than clearing it lets workers still running for the old range
     * detect the change by reference and skip storing.
     */
    public void setDateRange(long start, long end) {
        synchronized (this) {
            mStartDate = start;
            mEndDate = end;
            mResults = new LongSparseArray<>();
        }
        notifyDataSetChanged();
    }
}
