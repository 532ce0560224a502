/*
 * Builds the list of optional reservation-form fields a user can show or hide, each with a label
 * and a checked state read from Preferences. The constructor stores the context, user, field group
 * and reservation, then calls loadFields to pick one of four fixed field groups. For a new
 * reservation it then drops the reservation-id and created-date entries. Labels come from string
 * resources through the held Context. The two down-payment labels switch between down and advance
 * wording, based on the user's prepayment setting or on the reservation's own prepayment type.
 * findFieldById and removeById search the loaded list by resource id.
 */
package com.meldalia.bedbooking.helpers;

import android.content.Context;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.adapters.DialogMultiChoiceListAdapter;

import java.util.LinkedList;
import java.util.List;

public class ReservationFieldsHelper {
    /**
     * Filled once in the constructor from loadFields. It is null when the type is not one of the
     * four TYPE constants.
     */
    public final List<FormField> fields;
    public final int userId;
    private final Context mContext;
    private int mType;
    /**
     * Read only when mIsNew is false, to choose the payment labels from its prepayment type, so it
     * must be non-null in that case.
     */
    private Reservation mReservation;
    private boolean mIsNew;

    /**
     * Selects the field group that loadFields builds: all fields, or only the booking, client or
     * details subset.
     */
    public static final int TYPE_ALL_FIELDS = -1;
    public static final int TYPE_BOOKING_FIELDS = 0;
    public static final int TYPE_CLIENT_FIELDS = 1;
    public static final int TYPE_DETAILS_FIELDS = 2;

    public ReservationFieldsHelper(Context context, int userId, int type, Reservation reservation, boolean isNew) {
        mContext = context;
        this.userId = userId;
        mType = type;
        mReservation = reservation;
        mIsNew = isNew;
        // loadFields runs only after mContext, mType, mReservation and mIsNew are assigned,
        // because the labels built during loading read them.
        fields = loadFields();
        // Removal must follow loading since it edits fields. These two ids appear only in the
        // all-fields and details groups; in the booking and client groups nothing is removed.
        if (mIsNew) {
            removeById(R.id.reservation_addfield_menu_reservation_id);
            removeById(R.id.reservation_addfield_menu_reservation_create_date);

        }
    }

    /**
     * Linear scan that returns the first field with the given resource id, or null when none
     * matches.
     */
    public FormField findFieldById(int id) {
        for (FormField field : fields) {
            if (field.id == id) {
                return field;
            }
        }
        return null;
    }

    /**
     * This is an inner class, not a static one, so every instance is tied to a helper. Its checked
     * state is read from Preferences once, at construction, and defaultValue applies only when the
     * key was never stored.
     */
    public class FormField extends DialogMultiChoiceListAdapter.Item {
        public String prefsId;
        public boolean defaultValue;

        public FormField(int id, String prefsId, boolean defaultValue, String label) {
            super(id, label, Preferences.getBoolean(prefsId, defaultValue));
            this.prefsId = prefsId;
            this.defaultValue = defaultValue;
        }

        /**
         * Variant that also marks the item with a divider flag. The all-fields group uses it for
         * the invoice and company entries.
         */
        public FormField(int id, String prefsId, boolean defaultValue, String label, boolean divider) {
            super(id, label, Preferences.getBoolean(prefsId, defaultValue), divider);
            this.prefsId = prefsId;
            this.defaultValue = defaultValue;
            this.divider = divider;
        }

    }

    public List<FormField> getFields() {
        return fields;
    }

    /**
     * Each group is a LinkedList filled in an instance initializer. Inside that initializer, this
     * refers to the list, so labels are fetched through the static helpers given
     * ReservationFieldsHelper.this. Groups share preference keys, so a field's checked state is
     * common across groups and only the fallback default can differ. For example,
     * prefShowPricePerDay defaults to true in the all-fields group but false in the booking group,
     * and prefShowAdditionalServices defaults the other way round.
     */
    public List<FormField> loadFields() {
        List<FormField> list;
        switch (mType) {
            case TYPE_ALL_FIELDS:
                list = new LinkedList<FormField>() {
                    {
                        // The full list holds the booking fields, then an invoice entry, then the
                        // client fields, then the details fields, each in the same order as in its
                        // own subset, with dividers on the invoice and company entries.
                        add(new FormField(R.id.reservation_addfield_menu_arrival_departure, "prefShowArrDepTime", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_hours)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_number_of_days, "prefShowNumberOfDays", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_number_of_days)));
                        add(new FormField(R.id.reservation_addfield_menu_custom_color, "prefShowCustomColor", false, stringOf(ReservationFieldsHelper.this, R.string.custom_booking_color)));
                        add(new FormField(R.id.reservation_addfield_menu_price_per_person, "prefShowPricePerPerson", true, stringOf(ReservationFieldsHelper.this, R.string.z677_price_per_person)));
                        add(new FormField(R.id.reservation_addfield_menu_price_per_day, "prefShowPricePerDay", true, stringOf(ReservationFieldsHelper.this, R.string.reservation_price_per_day)));
                        add(new FormField(R.id.reservation_addfield_menu_advance_payment_date, "prefShowDownPaymentDate", false, paymentDateLabelOf(ReservationFieldsHelper.this)));
                        add(new FormField(R.id.reservation_addfield_menu_advance_payment_method, "prefShowDownPaymentMethod", false, paymentLabelOf(ReservationFieldsHelper.this)));
                        add(new FormField(R.id.reservation_addfield_menu_payment_due_date, "prefShowPaymentDueDate", false, stringOf(ReservationFieldsHelper.this, R.string.addfield_payment_due_date)));
                        // The label joins two resources with a hyphen: the payment-type text, then
                        // the pay-on-place text.
                        add(new FormField(R.id.reservation_addfield_menu_pay_on_place_method, "prefShowPayOnPlaceMethod", false, stringOf(ReservationFieldsHelper.this, R.string.payment_type) + " - " + stringOf(ReservationFieldsHelper.this, R.string.reservation_pay_on_place)));
                        add(new FormField(R.id.reservation_addfield_menu_pay_on_place_date, "prefPayOnPlaceDate", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_pay_on_place_menu)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_deposit, "prefShowDeposit", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_deposit)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_local_tax, "prefShowLocalTax", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_local_tax)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_additional_services, "prefShowAdditionalServices", false, stringOf(ReservationFieldsHelper.this, R.string.z2736_label_additional_services)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_invoice, "prefShowInvoice", false, stringOf(ReservationFieldsHelper.this, R.string.z5020_main_menu_invoice), true));
                        add(new FormField(R.id.reservation_addfield_menu_email, "prefShowEmail", true, stringOf(ReservationFieldsHelper.this, R.string.email)));
                        add(new FormField(R.id.reservation_addfield_menu_roommates, "prefShowRoommates", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_remaining_people)));
                        add(new FormField(R.id.reservation_addfield_menu_company, "prefShowCompany", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_company_name), true));
                        add(new FormField(R.id.reservation_addfield_menu_provenaces, "prefShowProvenance", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_source)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_id, "prefShowReservationId", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_reservation_id)));
                        add(new FormField(R.id.reservation_addfield_menu_registration, "prefShowRegistration", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_registration)));
                        add(new FormField(R.id.reservation_addfield_menu_services, "prefShowService", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_services)));
                        add(new FormField(R.id.reservation_addfield_menu_door_key, "prefShowDoorKey", false, stringOf(ReservationFieldsHelper.this, R.string.door_code)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_create_date, "prefShowCreatedDate", false, stringOf(ReservationFieldsHelper.this, R.string.todo_added_text)));
                        add(new FormField(R.id.reservation_addfield_menu_beds_config, "prefShowBedsConfig", false, stringOf(ReservationFieldsHelper.this, R.string.number_of_beds)));
                    }
                };
                break;
            case TYPE_BOOKING_FIELDS:
                list = new LinkedList<FormField>() {
                    {
                        add(new FormField(R.id.reservation_addfield_menu_arrival_departure, "prefShowArrDepTime", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_hours)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_number_of_days, "prefShowNumberOfDays", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_number_of_days)));
                        add(new FormField(R.id.reservation_addfield_menu_custom_color, "prefShowCustomColor", false, stringOf(ReservationFieldsHelper.this, R.string.custom_booking_color)));
                        add(new FormField(R.id.reservation_addfield_menu_price_per_person, "prefShowPricePerPerson", true, stringOf(ReservationFieldsHelper.this, R.string.z677_price_per_person)));
                        add(new FormField(R.id.reservation_addfield_menu_price_per_day, "prefShowPricePerDay", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_price_per_day)));
                        add(new FormField(R.id.reservation_addfield_menu_advance_payment_date, "prefShowDownPaymentDate", false, paymentDateLabelOf(ReservationFieldsHelper.this)));
                        add(new FormField(R.id.reservation_addfield_menu_advance_payment_method, "prefShowDownPaymentMethod", false, paymentLabelOf(ReservationFieldsHelper.this)));
                        add(new FormField(R.id.reservation_addfield_menu_payment_due_date, "prefShowPaymentDueDate", false, stringOf(ReservationFieldsHelper.this, R.string.addfield_payment_due_date)));
                        add(new FormField(R.id.reservation_addfield_menu_pay_on_place_method, "prefShowPayOnPlaceMethod", false, stringOf(ReservationFieldsHelper.this, R.string.payment_type) + " - " + stringOf(ReservationFieldsHelper.this, R.string.reservation_pay_on_place)));
                        add(new FormField(R.id.reservation_addfield_menu_pay_on_place_date, "prefPayOnPlaceDate", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_pay_on_place_menu)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_deposit, "prefShowDeposit", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_deposit)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_local_tax, "prefShowLocalTax", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_local_tax)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_additional_services, "prefShowAdditionalServices", true, stringOf(ReservationFieldsHelper.this, R.string.z2736_label_additional_services)));
                    }
                };
                break;
            case TYPE_CLIENT_FIELDS:
                list = new LinkedList<FormField>() {
                    {

                        add(new FormField(R.id.reservation_addfield_menu_email, "prefShowEmail", true, stringOf(ReservationFieldsHelper.this, R.string.email)));
                        add(new FormField(R.id.reservation_addfield_menu_roommates, "prefShowRoommates", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_remaining_people)));
                        add(new FormField(R.id.reservation_addfield_menu_company, "prefShowCompany", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_company_name)));
                    }
                };
                break;
            case TYPE_DETAILS_FIELDS:
                list = new LinkedList<FormField>() {
                    {

                        add(new FormField(R.id.reservation_addfield_menu_provenaces, "prefShowProvenance", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_source)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_id, "prefShowReservationId", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_reservation_id)));
                        add(new FormField(R.id.reservation_addfield_menu_registration, "prefShowRegistration", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_registration)));
                        add(new FormField(R.id.reservation_addfield_menu_services, "prefShowService", false, stringOf(ReservationFieldsHelper.this, R.string.reservation_services)));
                        add(new FormField(R.id.reservation_addfield_menu_door_key, "prefShowDoorKey", false, stringOf(ReservationFieldsHelper.this, R.string.door_code)));
                        add(new FormField(R.id.reservation_addfield_menu_reservation_create_date, "prefShowCreatedDate", false, stringOf(ReservationFieldsHelper.this, R.string.todo_added_text)));
                        add(new FormField(R.id.reservation_addfield_menu_beds_config, "prefShowBedsConfig", false, stringOf(ReservationFieldsHelper.this, R.string.number_of_beds)));
                    }
                };
                break;
            // An unknown type produces a null list, which the constructor then stores in fields.
            default:
                list = null;
                break;
        }
        return list;
    }

    /**
     * Removes only the first match. Breaking right after remove leaves the for-each loop before
     * its iterator advances again, which avoids a ConcurrentModificationException from the
     * modified list.
     */
    public void removeById(int id) {
        for (FormField field : fields) {
            if (field.id == id) {
                fields.remove(field);
                break;
            }
        }
    }

    /**
     * Called from the initializers in loadFields, where the helper is passed in as
     * ReservationFieldsHelper.this.
     */
    public static String paymentDateLabelOf(ReservationFieldsHelper context) {
        return context.getPreTypePaymentDateLabel();
    }


    public static String paymentLabelOf(ReservationFieldsHelper context) {
        return context.getPreTypePaymentLabel();
    }

    /**
     * For a new reservation the choice follows the user's prepayment setting from Users; otherwise
     * it follows the stored reservation's prepayment type. A value of 0 gives the down-payment
     * menu label and any other value gives the advance-payment label; for example, prepayment type
     * 1 gives pre_payment_form_advance_menu.
     */
    private String getPreTypePaymentDateLabel() {
        if (mIsNew) {
            if (Users.instance().getPrePaymentSetting(userId) == 0) {
                return getString(R.string.pre_payment_form_down_menu);
            } else {
                return getString(R.string.pre_payment_form_advance_menu);
            }
        }
        if (mReservation.realmGet$prepaymentType() == 0) {
            return getString(R.string.pre_payment_form_down_menu);
        } else {
            return getString(R.string.pre_payment_form_advance_menu);
        }
    }

    /**
     * Makes the same decision as the date label, but the result is the payment-type label joined
     * with a hyphen to either the down-payment text or the advance-payment text.
     */
    private String getPreTypePaymentLabel() {
        if (mIsNew) {
            if (Users.instance().getPrePaymentSetting(userId) == 0) {
                return getString(R.string.payment_type) + " - " + getString(R.string.pre_payment_form_down);
            } else {
                return getString(R.string.payment_type) + " - " + getString(R.string.reservation_advance_payment);
            }
        }
        if (mReservation.realmGet$prepaymentType() == 0) {
            return getString(R.string.payment_type) + " - " + getString(R.string.pre_payment_form_down);
        } else {
            return getString(R.string.payment_type) + " - " + getString(R.string.reservation_advance_payment);
        }
    }

    public static String stringOf(ReservationFieldsHelper context, int resId) {
        return context.getString(resId);
    }

    /**
     * Every label resolves through the Context held since construction, so it uses that context's
     * resources.
     */
    private String getString(int resId) {
        return mContext.getString(resId);
    }
}
