/*
 * Manages the collapsible section that lists one RoommateHeaderUi for each guest beyond the first,
 * so persons + kids - 1 headers. init wires the expand button. The first expansion inflates the
 * headers and binds either a static persisted list, if it belongs to this reservation, or the
 * reservation's saved roommates. Collapsing and refresh save the current input into that static
 * list, which outlives the instance and carries input across rebuilds. getRoommates returns the
 * form's data once the headers exist, and otherwise a copy of the reservation's stored roommates.
 * Each roommate is also tagged with the reservation's ids through getData.
 */
package com.meldalia.bedbooking.ui.controlers.roommates;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.licensing.PremiumVerifier;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoommatesFormInReservation implements RoommateDataUi.GetAllRoommatesData {
    private final Activity mActivity;
    private final Reservation mReservation;
    /**
     * Static, so it outlives this instance; the first expansion consumes and clears it after
     * checking it against this reservation's id.
     */
    private static RealmList<ReservationRoommate> sPersistedRoommateDataList;

    private LinearLayout mRemainingPeopleContainerLayout;

    private ArrayList<RoommateHeaderUi> mRoommateDataUiList;
    private ImageButton mShowRemainingPeopleView;
    private TextView mShowRemainingPeopleLabelView;
    private ScrollView mRemainingPeopleScrolledView;
    /**
     * Set once the first expansion has built the headers; getRoommates uses it to choose the
     * form's data over stored data.
     */
    private boolean mInitialized;
    private long mLocaRoomId;
    private final Runnable onAccessDenied;

    public RoommatesFormInReservation(@NonNull Activity activity, @NonNull Reservation reservation, long localRoomId, Runnable onAccessDenied) {
        this.mActivity = activity;
        this.mReservation = reservation;
        this.mLocaRoomId = localRoomId;
        this.onAccessDenied = onAccessDenied;
    }

    /**
     * Binds pairwise up to the shorter list, so any extra roommates or headers are left alone.
     * Example: 3 headers and 2 roommates binds headers 0 and 1.
     */
    private void bindRoommatesListToUi(RealmList<ReservationRoommate> roommates) {
        if (isListEmpty(roommates) || isListEmpty(mRoommateDataUiList)) return;

        int minSize = Math.min(mRoommateDataUiList.size(), roommates.size());
        int adultPersons = mReservation.realmGet$persons();
        int kids = mReservation.realmGet$kids();

        // A single-guest reservation has no extra people to fill.
        if (adultPersons + kids == 1) return;

        for (int i = 0; i < minSize; i++) {
            mRoommateDataUiList.get(i).bindRoommate(roommates.get(i));
        }
    }

    /**
     * Clears any existing headers and views before rebuilding. Example: 2 adults and 1 kid give 2
     * headers, numbered 1 and 2.
     */
    private void inflateUi() {
        mRemainingPeopleContainerLayout.removeAllViews();
        mRoommateDataUiList = null;

        int adultPersons = mReservation.realmGet$persons();
        int kids = mReservation.realmGet$kids();
        int remainingPersonsToFill = adultPersons + kids - 1;

        // Only a negative count returns here; a count of 0 goes on to an empty list, and the lines
        // below show the button and label again after refreshExpandUi hid them.
        if (remainingPersonsToFill < 0) return;

        refreshExpandUi();

        mRoommateDataUiList = new ArrayList<>(remainingPersonsToFill);
        mShowRemainingPeopleView.setVisibility(View.VISIBLE);
        mShowRemainingPeopleLabelView.setVisibility(View.VISIBLE);

        // isPremium (premium or price group 3) becomes each header's pro flag, which gates
        // show-more, while hasAccess for the additional-people feature locks the fields and
        // actions.
        boolean isPremium = PremiumVerifier.isItPremium() || PremiumVerifier.isPriceGroup3();
        boolean hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_ADDITIONAL_PEOPLE);

        for (int i = 1; i <= remainingPersonsToFill; i++) {
            RoommateHeaderUi header = new RoommateHeaderUi(mActivity, mReservation, i, isPremium, this, mLocaRoomId, onAccessDenied);
            header.inflateHeader(hasAccess);
            header.attachTo(mRemainingPeopleContainerLayout);
            mRoommateDataUiList.add(header);
        }
    }

    private boolean isListEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Judged only by the first element's reservation id; an empty list never matches.
     */
    private boolean belongsToReservation(RealmList<ReservationRoommate> roommates) {
        return !roommates.isEmpty()
                && Objects.equals(roommates.get(0).realmGet$idReservation(), mReservation.realmGet$id());
    }

    /**
     * Example: 1 adult and 0 kids gives 0, below 1, so the button and label are hidden and the
     * header list is dropped; 2 guests gives 1, which shows them.
     */
    private void refreshExpandUi() {
        int correction = 1;
        if (mReservation.realmGet$persons() + mReservation.realmGet$kids() - correction < 1) {
            mRoommateDataUiList = null;
            mShowRemainingPeopleView.setVisibility(View.GONE);
            mShowRemainingPeopleLabelView.setVisibility(View.GONE);
        } else {
            mShowRemainingPeopleView.setVisibility(View.VISIBLE);
            mShowRemainingPeopleLabelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null rather than an empty list when there are no headers, and persistState stores
     * that null as is.
     */
    private RealmList<ReservationRoommate> saveToRoommatesList() {
        if (isListEmpty(mRoommateDataUiList)) {
            return null;
        }
        RealmList<ReservationRoommate> realmList = new RealmList<>();
        realmList.addAll(getData());
        return realmList;
    }

    private void setupUi() {
        mShowRemainingPeopleView = mActivity.findViewById(R.id.show_remaining_people_data);
        mRemainingPeopleScrolledView = mActivity.findViewById(R.id.remaining_persons_scrolled_container);
        mRemainingPeopleContainerLayout = mActivity.findViewById(R.id.remaining_persons_container);
        mShowRemainingPeopleLabelView = mActivity.findViewById(R.id.show_remaining_people_text);
        mShowRemainingPeopleView.setOnClickListener(v -> {
            ImageButton button = (ImageButton) v;
            if (mRemainingPeopleScrolledView.getVisibility() == View.GONE) {
                mRemainingPeopleScrolledView.setVisibility(View.VISIBLE);
                button.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
                // First expansion only: hides the expand button, builds the headers and binds the
                // matching persisted list or else the saved roommates. The static list is then
                // cleared so it cannot fill another reservation.
                if (!mInitialized) {
                    v.setVisibility(View.GONE);
                    inflateUi();
                    RealmList<ReservationRoommate> roommates = sPersistedRoommateDataList;
                    if (roommates == null || !belongsToReservation(roommates)) {
                        roommates = mReservation.getRoommates();
                    }
                    bindRoommatesListToUi(roommates);
                    sPersistedRoommateDataList = null;
                    mInitialized = true;
                }
            } else {
                mRemainingPeopleScrolledView.setVisibility(View.GONE);
                button.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
                // Collapsing snapshots the current input into the static list.
                persistState();
            }
        });
    }

    @Override
    public RealmList<ReservationRoommate> getData() {
        RealmList<ReservationRoommate> roommates = new RealmList<>();
        for (int i = 0; i < mRoommateDataUiList.size(); i++) {
            ReservationRoommate roommate = mRoommateDataUiList.get(i).buildRoommate();
            roommate.realmSet$userId(mReservation.realmGet$userId());
            roommate.realmSet$idReservation(mReservation.realmGet$id());
            if (mReservation.realmGet$serverId() != 0) {
                roommate.realmSet$serverIdReservation(mReservation.realmGet$serverId());
            }
            roommates.add(roommate);
        }
        return roommates;
    }

    /**
     * Before the first expansion, or with no headers, returns a new RealmList holding the
     * reservation's stored roommates.
     */
    public RealmList<ReservationRoommate> getRoommates() {
        if (mInitialized && !isListEmpty(mRoommateDataUiList)) {
            return saveToRoommatesList();
        } else {
            RealmList<ReservationRoommate> roommates = new RealmList<>();
            roommates.addAll(mReservation.getRoommates());
            return roommates;
        }
    }

    /**
     * Resets mInitialized so the next expansion rebuilds the headers; setupUi looks up the views
     * again and replaces the click listener.
     */
    public void init() {
        if (null == mReservation) return;
        mInitialized = false;
        setupUi();
    }

    public void persistState() {
        sPersistedRoommateDataList = saveToRoommatesList();
    }

    /**
     * persistState must run before init resets the flag, so the next expansion can restore the
     * input. refreshExpandUi then uses the views set up by init, and the section ends collapsed
     * with the down chevron.
     */
    public void refresh() {
        persistState();
        init();
        refreshExpandUi();
        mRemainingPeopleScrolledView.setVisibility(View.GONE);
        mShowRemainingPeopleView.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
    }

    /**
     * Rebuilds the headers at once and binds the static list directly; a null or empty list leaves
     * every header blank.
     */
    public void restoreState() {
        inflateUi();
        bindRoommatesListToUi(sPersistedRoommateDataList);
    }
}
