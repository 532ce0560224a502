/*
 * Builds and manages the header row for one additional person in the reservation form. The row
 * holds name, phone and email fields, call, SMS and email icons, and a show-more toggle.
 * inflateHeader must run first, because attachTo, bindRoommate and buildRoommate use the views it
 * looks up. Expanding the details lazily builds a RoommateDataUi sub-form seeded from the stored
 * roommate, and collapsing snapshots the current input back into that roommate. buildRoommate
 * merges the header fields into whichever roommate object is current. Premium state locks the
 * fields, and the action icons run onAccessDenied instead of acting.
 */
package com.meldalia.bedbooking.ui.controlers.roommates;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.helpers.PhoneHelper;
import com.meldalia.bedbooking.ui.activities.CustomMessagesActivity;
import com.meldalia.bedbooking.ui.views.LockableTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;

class RoommateHeaderUi {
    private final Activity mActivity;
    /**
     * 1-based position of this person among the extra people; it appears in the label, and
     * buildRoommate uses it as roommate index mNr - 1.
     */
    private final int mNr;
    private final Reservation mReservation;
    private final Runnable onAccessDenied;
    /**
     * Gates only the show-more toggle; the isPremium flag passed to inflateHeader separately locks
     * the fields and actions.
     */
    private final boolean mIsProVersion;
    private long mLocalRoomId;
    @LayoutRes
    private final int mLayoutId = R.layout.reservation_form_additional_person_header_item;
    private LinearLayout mPersonHeaderView;
    private ImageButton mPersonDetailsShowMoreView;
    public final RoommatesFormInReservation reservationForm;
    private LinearLayout mPersonDetailsHeaderLayout;
    private LockableTextView mPersonNameLabelView;
    private AutoCompleteTextView mPersonNameView;
    private EditText mPhoneView;
    private EditText mEmailAddressView;
    private ImageView mSendEmail;
    private ImageView mSendSms;
    private ImageView mCallPhone;

    /**
     * Null until the details section is first expanded; buildRoommate checks it to decide where
     * the roommate object comes from.
     */
    private RoommateDataUi mRoommateData;
    /**
     * The last roommate bound, or the snapshot taken on collapse; it fills the sub-form each time
     * one is created.
     */
    private ReservationRoommate mRoommateDataRaw;


    public RoommateHeaderUi(Activity activity, Reservation reservation, int nr, boolean isProVersion, RoommatesFormInReservation reservationForm, long localRoomId, Runnable onAccessDenied) {
        this.mActivity = activity;
        this.mReservation = reservation;
        this.mNr = nr;
        mIsProVersion = isProVersion;
        this.reservationForm = reservationForm;
        this.mLocalRoomId = localRoomId;
        this.onAccessDenied = onAccessDenied;
    }

    /**
     * Runs on each expansion: a new RoommateDataUi is built, filled from the latest
     * mRoommateDataRaw and appended to the details layout.
     */
    private void createSubForm(boolean isPremium) {
        mRoommateData = new RoommateDataUi(mActivity, mReservation, reservationForm, isPremium, onAccessDenied);
        mRoommateData.createForm();
        mRoommateData.fillForm(mRoommateDataRaw);
        mRoommateData.addToLayout(mPersonDetailsHeaderLayout);
    }

    /**
     * Runs action only when isPremium is true; otherwise the shared onAccessDenied callback runs
     * instead.
     */
    private void onPremiumFeatureClick(boolean isPremium, Runnable action) {
        if (isPremium) {
            action.run();
        } else {
            onAccessDenied.run();
        }
    }

    /**
     * isPremium is captured when the listeners are set, while the phone and email text is read at
     * click time, not at setup.
     */
    private void setListeners(boolean isPremium) {
        mCallPhone.setOnClickListener(v -> onPremiumFeatureClick(isPremium, () -> PhoneHelper.openDefaultDialer(mActivity, mPhoneView.getText().toString())));
        // SMS and email both open CustomMessagesActivity; they differ only in whether the phone
        // text or the email text is passed.
        mSendSms.setOnClickListener(v -> onPremiumFeatureClick(isPremium, () ->
                CustomMessagesActivity.start(mActivity, mPhoneView.getText().toString(), mReservation, mLocalRoomId, null)));
        mSendEmail.setOnClickListener(v -> onPremiumFeatureClick(isPremium, () ->
                CustomMessagesActivity.start(mActivity, mEmailAddressView.getText().toString(), mReservation, mLocalRoomId, null)));
    }


    /**
     * Requires inflateHeader to have run; before that mPersonHeaderView is still null.
     */
    public final void attachTo(LinearLayout personsContainer) {
        personsContainer.addView(mPersonHeaderView);
    }

    /**
     * A null roommate is ignored, so the fields and the stored raw roommate stay unchanged. Only
     * name, phone and email reach the header views; the whole object is kept for the sub-form.
     */
    public final void bindRoommate(ReservationRoommate roommate) {
        if (roommate == null) return;
        mRoommateDataRaw = roommate;
        mPersonNameView.setText(roommate.realmGet$clientName());
        mPhoneView.setText(roommate.realmGet$phone());
        mEmailAddressView.setText(roommate.realmGet$email());
    }

    public final void inflateHeader(boolean isPremium) {
        // Inflated with no parent, so nothing is shown until attachTo adds the row to a container.
        mPersonHeaderView = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.reservation_form_additional_person_header_item, null);
        mPersonDetailsHeaderLayout = mPersonHeaderView.findViewById(R.id.reservation_other_person_data_header);
        mPersonDetailsShowMoreView = mPersonHeaderView.findViewById(R.id.person_show_more);

        mPersonNameLabelView = mPersonHeaderView.findViewById(R.id.person_name_title);
        // Without premium, the labels show as locked and each edit field is locked through
        // PremiumLockHelper, which gets onAccessDenied as its denial callback.
        mPersonNameLabelView.setLocked(!isPremium);

        mPersonNameView = mPersonHeaderView.findViewById(R.id.person_name);
        PremiumLockHelper.lockEditText(mPersonNameView, isPremium, onAccessDenied);

        ((LockableTextView) mPersonHeaderView.findViewById(R.id.textView4)).setLocked(!isPremium);
        mPhoneView = mPersonHeaderView.findViewById(R.id.additional_person_phone);
        PremiumLockHelper.lockEditText(mPhoneView, isPremium, onAccessDenied);

        ((LockableTextView) mPersonHeaderView.findViewById(R.id.textView5)).setLocked(!isPremium);
        mEmailAddressView = mPersonHeaderView.findViewById(R.id.additional_person_email);
        PremiumLockHelper.lockEditText(mEmailAddressView, isPremium, onAccessDenied);
        mSendEmail = mPersonHeaderView.findViewById(R.id.additional_person_send_email);
        mSendSms = mPersonHeaderView.findViewById(R.id.additional_person_sms_send);
        mCallPhone = mPersonHeaderView.findViewById(R.id.additional_person_call);
        setListeners(isPremium);
        // Example: for mNr 2 the label is the reservation_person string followed by " (2)".
        mPersonNameLabelView.setText(mActivity.getText(R.string.reservation_person) + " (" + mNr + ")");
        mPersonDetailsShowMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users without the pro version get PremiumDelegate started instead of a toggle.
                if (mIsProVersion) {
                    ImageButton button = (ImageButton) view;
                    // Expanding builds a sub-form from the stored raw roommate; collapsing
                    // captures the current input with buildRoommate, so the next expansion shows
                    // it.
                    if (mPersonDetailsHeaderLayout.getVisibility() == View.GONE) {
                        mPersonDetailsHeaderLayout.setVisibility(View.VISIBLE);
                        button.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
                        createSubForm(isPremium);
                    } else {
                        mPersonDetailsHeaderLayout.setVisibility(View.GONE);
                        button.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
                        mRoommateDataRaw = buildRoommate();
                    }
                } else {
                    PremiumDelegate.start(mActivity, this.getClass().getSimpleName());
                }
            }
        });
    }

    /**
     * Picks a base object: the sub-form's roommate if the details were ever opened, otherwise the
     * reservation's saved roommate at index mNr - 1, otherwise a new one for the active user. The
     * header's name, phone and email then overwrite that object's fields.
     */
    public final ReservationRoommate buildRoommate() {
        ReservationRoommate roommate;
        if (null == mRoommateData) {
            // Example: mNr 1 with two saved roommates takes index 0; mNr 3 with two saved creates
            // a new one, since 2 > 2 is false.
            if (mReservation.getRoommates().size() > mNr - 1) {
                roommate = mReservation.getRoommates().get(mNr - 1);
            } else {
                roommate = new ReservationRoommate(Users.instance().getActiveUserId());
            }
        } else {
            roommate = mRoommateData.getRoommate();
        }
        roommate.realmSet$clientName(mPersonNameView.getText().toString());
        roommate.realmSet$phone(mPhoneView.getText().toString());
        roommate.realmSet$email(mEmailAddressView.getText().toString());
        return roommate;
    }
}
