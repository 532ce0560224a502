/*
 * Binds one section (towels, bedding or cleaning) of a room-service form to a UserProfile and
 * writes each change straight into that section's fields. setupUI must run first. It finds the
 * views under the anchor view, wires the interval spinner, the three status radio buttons, their
 * text labels and the seven weekday checkboxes, and then calls fillData to show the stored values.
 * The three status buttons form one group by hand: checking one clears the other two and enables
 * only the controls that option uses. Checked-change events reach the private handlers through
 * CheckedChangeDispatcher and the static entry points.
 */
package com.meldalia.bedbooking.ui.controlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.facebook.internal.i_2;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberArrayAdapter;
import com.meldalia.bedbooking.ui.helpers.RadioButtonHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class RoomServiceInForm {
    /**
     * The spinner offers interval values 0 through 16.
     */
    private static final int MAX_DAYS_SERVICES = 17;

    /**
     * The static block fills this array so each entry equals its index, e.g. mArrayOfDays[5] == 5;
     * fillData relies on that when it turns a stored interval into a spinner position.
     */
    private static final Integer[] mArrayOfDays = new Integer[MAX_DAYS_SERVICES];

    static {
        for (int i = 0; i < mArrayOfDays.length; i++) {
            mArrayOfDays[i] = i;

        }
    }

    private final View mAnchorView;
    private final ArrayAdapter<Integer> mDaysAdapter;
    /**
     * The profile is changed directly as the user clicks; this class has no separate save step.
     */
    private final UserProfile mService;
    private final Context mContext;
    private final int mSection;

    /**
     * setupWeeksDays stores the checkbox views at the same indices as these ids, but reads and
     * writes pick a day slot by each checkbox's tag, not by this index.
     */
    @IdRes
    private static int[] mWeekendDaysCbArrayIds = {
            R.id.room_service_dialog_towels_weekdays_check_mon,
            R.id.room_service_dialog_towels_weekdays_check_tue,
            R.id.room_service_dialog_towels_weekdays_check_wed,
            R.id.room_service_dialog_towels_weekdays_check_thu,
            R.id.room_service_dialog_towels_weekdays_check_fri,
            R.id.room_service_dialog_towels_weekdays_check_sat,
            R.id.room_service_dialog_towels_weekdays_check_sun};

    /**
     * handleWeekdayChecked restyles mWeekendDaysTvArray[tag], so a checkbox's tag also selects
     * which label changes.
     */
    @IdRes
    private static int[] mWeekendDaysTvArrayIds = {
            R.id.day_sun,
            R.id.day_mon,
            R.id.day_tue,
            R.id.day_wed,
            R.id.day_thu,
            R.id.day_fri,
            R.id.day_sat};
    /**
     * Both arrays hold seven entries; the constructor sizes them and setupWeeksDays fills them, so
     * they hold nulls until setupUI runs.
     */
    private final AppCompatCheckBox[] mWeekendDaysCbArray;
    private final TextView[] mWeekendDaysTvArray;


    private TextView mEveryTv;
    private TextView mEveryDaysTv;
    private TextView mAfterTv;
    private TextView mWeekendsDayTv;

    private Spinner mEverySp;

    private AppCompatRadioButton mEveryRb;
    private AppCompatRadioButton mAfterRb;
    private AppCompatRadioButton mWeekendsDayRb;

    private TableRow mWeeksDaysCheckBoxs;
    private TableRow mWeeksDaysLabels;

    /**
     * The section code picks which trio of UserProfile fields (every, status, days) this form
     * reads and writes.
     */
    public static final int TOWELS = 0;
    public static final int BEDDING = 1;
    public static final int CLEANING = 2;

    /**
     * With source retention, lint checks section arguments and nothing is kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TOWELS,BEDDING,CLEANING})
    public @interface Section {
    }



    public RoomServiceInForm(Context context,
                             View anchorView,
                             @Section int section,
                             UserProfile userProfile) {
        mAnchorView = anchorView;
        mContext = context;
        mService = userProfile;
        mSection = section;
        mDaysAdapter = new IntegerNumberArrayAdapter(mContext,
                R.layout.simple_spinner_item_textview, mArrayOfDays);
        mDaysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mWeekendDaysCbArray = new AppCompatCheckBox[mWeekendDaysCbArrayIds.length];
        mWeekendDaysTvArray = new TextView[mWeekendDaysTvArrayIds.length];
    }

    // Entry points used by the shared listener classes
    public static void onStatusChecked(RoomServiceInForm form, CompoundButton button, boolean isChecked) {
        form.handleStatusChecked(button, isChecked);
    }

    public static void onTextLabelClick(RoomServiceInForm form, View view) {
        form.handleTextLabelClick(view);
    }

    public static void onWeekdayChecked(RoomServiceInForm form, CompoundButton button, boolean isChecked) {
        form.handleWeekdayChecked(button, isChecked);
    }

    private static void enableView(@NonNull View view) {
        view.setEnabled(true);
    }

    /**
     * Only direct children change state; views nested inside a child keep their own enabled flag.
     */
    private static void enableTable(@NonNull ViewGroup table) {
        final int count = table.getChildCount()             ;

        for (int i = 0; i < count; i++) {
            final View child = table.getChildAt(i);
            child.setEnabled(true);
        }
    }

    private void enableEveryXDays() {
        enableView(mEverySp);
    }

    private void enableWeeksDays() {
        enableTable(mWeeksDaysLabels);
        enableTable(mWeeksDaysCheckBoxs);
    }

    private static void disableView(@NonNull View view) {
        view.setEnabled(false);
    }

    private static void disableTable(@NonNull ViewGroup table) {
        final int count = table.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = table.getChildAt(i);
            child.setEnabled(false);

        }
    }


    /**
     * Clearing this button is how the class keeps at most one status option checked; the spinner
     * is disabled so its interval can't change while another option is active.
     */
    private void disableEveryXDays() {
        mEveryRb.setChecked(false);
        disableView(mEverySp);
    }

    private void disableAfterCheckout() {
        mAfterRb.setChecked(false);
    }

    /**
     * The checkbox states are left as they are, so they show again when the weekday option is
     * chosen.
     */
    private void disableWeeksDays() {
        mWeekendsDayRb.setChecked(false);
        disableTable(mWeeksDaysLabels);
        disableTable(mWeeksDaysCheckBoxs);
    }

    /**
     * Runs last in setupUI, after every listener is in place, so each setChecked that changes a
     * state also runs handleStatusChecked or handleWeekdayChecked, which enable the matching
     * controls, restyle labels and write the values back.
     */
    private void fillData() {
        if (mSection == TOWELS) {
            // Each adapter item equals its position, so the stored interval is also the position,
            // e.g. 3 selects the fourth entry, whose value is 3.
            mEverySp.setSelection(mDaysAdapter.getPosition(mService.realmGet$roomServiceTowelsEvery()));

            // Status 0 is every X days, 1 is after checkout and 2 is the chosen weekdays; any
            // other stored value falls back to the every-X-days button, whose handler then stores
            // 0 if that button was unchecked.
            switch (mService.realmGet$roomServiceTowelsStatus()) {
                case 0:
                    mEveryRb.setChecked(true);
                    break;
                case 1:
                    mAfterRb.setChecked(true);
                    break;
                case 2:
                    mWeekendsDayRb.setChecked(true);
                    break;
                default:
                    mEveryRb.setChecked(true);
            }

            // The stored days string becomes a list that each checkbox indexes by its tag; an
            // entry of 1 checks that day, and any other value leaves it unchecked.
            final List<Integer> array = Utilities.makeArrayFromString(mService.realmGet$roomServiceTowelsDays(), 7);

            for (AppCompatCheckBox cb : mWeekendDaysCbArray)
                cb.setChecked(array.get(Integer.parseInt((String) cb.getTag())) == 1);
        } else if (mSection == BEDDING) {
            // Same steps as the towels branch, on the bedding fields.
            mEverySp.setSelection(mDaysAdapter.getPosition(mService.realmGet$roomServiceBeddingEvery()));

            switch (mService.realmGet$roomServiceBeddingStatus()) {
                case 0:
                    mEveryRb.setChecked(true);
                    break;
                case 1:
                    mAfterRb.setChecked(true);
                    break;
                case 2:
                    mWeekendsDayRb.setChecked(true);
                    break;
                default:
                    mEveryRb.setChecked(true);
            }

            final List<Integer> array = Utilities.makeArrayFromString(mService.realmGet$roomServiceBeddingDays(), 7);

            for (AppCompatCheckBox cb : mWeekendDaysCbArray)
                cb.setChecked(array.get(Integer.parseInt((String) cb.getTag())) == 1);
        } else if (mSection == CLEANING) {
            // Same steps again, on the cleaning fields.
            mEverySp.setSelection(mDaysAdapter.getPosition(mService.realmGet$roomServiceCleaningEvery()));

            switch (mService.realmGet$roomServiceCleaningStatus()) {
                case 0:
                    mEveryRb.setChecked(true);
                    break;
                case 1:
                    mAfterRb.setChecked(true);
                    break;
                case 2:
                    mWeekendsDayRb.setChecked(true);
                    break;
                default:
                    mEveryRb.setChecked(true);
            }

            final List<Integer> array = Utilities.makeArrayFromString(mService.realmGet$roomServiceCleaningDays(), 7);

            for (AppCompatCheckBox cb : mWeekendDaysCbArray)
                cb.setChecked(array.get(Integer.parseInt((String) cb.getTag())) == 1);
        }
    }

    /**
     * A section outside the three codes writes nothing.
     */
    private void setStatus(int status) {
        if (mSection == TOWELS)
            mService.realmSet$roomServiceTowelsStatus(status);
        else if (mSection == BEDDING)
            mService.realmSet$roomServiceBeddingStatus(status);
        else if (mSection == CLEANING)
            mService.realmSet$roomServiceCleaningStatus(status);
    }

    /**
     * Only the checked event acts. The unchecked events raised when the sibling buttons are
     * cleared return at once, so the handler doesn't run its own logic again.
     */
    private void handleStatusChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView.getId() == R.id.room_service_dialog_every_radio) {
                // every X days
                enableEveryXDays();
                // The every button is already checked at this point, so only the other two buttons
                // are cleared.
                disableAfterCheckout();
                disableWeeksDays();

                setStatus(0);
            } else if (buttonView.getId() == R.id.room_service_dialog_after_radio) {
                // after checkout
                disableEveryXDays();
                // disableAfterCheckout is skipped because that button is the one just checked.
                disableWeeksDays();

                setStatus(1);
            } else if (buttonView.getId() == R.id.room_service_dialog_weekdays_radio) {
                // on the selected week days
                disableEveryXDays();
                disableAfterCheckout();
                enableWeeksDays();

                setStatus(2);
            }
        }
    }

    /**
     * Lets the text beside a radio button work as part of it; a RadioButton's toggle only checks,
     * so clicking the label of the option already chosen changes nothing.
     */
    private void handleTextLabelClick(View buttonView) {
        switch (buttonView.getId()) {
            case R.id.room_service_dialog_after_text:
                mAfterRb.toggle();
                break;
            case R.id.room_service_dialog_every_text:
                mEveryRb.toggle();
                break;
            // The days text after the spinner also belongs to the every-X-days option.
            case R.id.room_service_dialog_every_text_days:
                mEveryRb.toggle();
                break;
            case R.id.room_service_dialog_weekdays_text:
                mWeekendsDayRb.toggle();
                break;
        }
    }

    private void setTvStyle(@NonNull TextView v, boolean on) {
        if (on) {
            TextViewCompat.setTextAppearance(v, R.style.AppTheme_RoomService_WeekDays_Marked);
        } else {
            TextViewCompat.setTextAppearance(v, R.style.AppTheme_RoomService_WeekDays_UnMarked);
        }
    }

    /**
     * Reads the whole days string, changes one slot and writes the string back, so the other six
     * days keep their stored values.
     */
    private void handleWeekdayChecked(CompoundButton buttonView, boolean isChecked) {
        // The tag holds the day slot as a decimal string, e.g. tag "2" updates list slot 2 and
        // mWeekendDaysTvArray[2].
        final int pos = Integer.parseInt((String) buttonView.getTag());

        if (mSection == TOWELS) {
            final List<Integer> array = Utilities.makeArrayFromString(mService.realmGet$roomServiceTowelsDays(), 7);

            array.set(pos, isChecked ? 1 : 0);

            setTvStyle(mWeekendDaysTvArray[pos], isChecked);

            mService.realmSet$roomServiceTowelsDays(Utilities.makeStringFromList(array));

        } else if (mSection == BEDDING) {
            // Bedding and cleaning repeat the towels steps on their own days field.
            final List<Integer> array = Utilities.makeArrayFromString(mService.realmGet$roomServiceBeddingDays(), 7);
            array.set(pos, isChecked ? 1 : 0);
            setTvStyle(mWeekendDaysTvArray[pos], isChecked);
            mService.realmSet$roomServiceBeddingDays(Utilities.makeStringFromList(array));

        } else if (mSection == CLEANING) {
            final List<Integer> array = Utilities.makeArrayFromString(mService.realmGet$roomServiceCleaningDays(), 7);
            array.set(pos, isChecked ? 1 : 0);
            setTvStyle(mWeekendDaysTvArray[pos], isChecked);
            mService.realmSet$roomServiceCleaningDays(Utilities.makeStringFromList(array));
        }
    }


    /**
     * Each selection writes the chosen interval straight into the section's every field; the
     * setSelection call in fillData can also fire this listener and write back the value it just
     * read.
     */
    private void setupSpinner() {
        mEverySp.setAdapter(mDaysAdapter);
        mEverySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                final int item = (Integer) adapterView.getAdapter().getItem(i);

                if (mSection == TOWELS)
                    mService.realmSet$roomServiceTowelsEvery(item);
                else if (mSection == BEDDING)
                    mService.realmSet$roomServiceBeddingEvery(item);
                else if (mSection == CLEANING)
                    mService.realmSet$roomServiceCleaningEvery(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * One type-1 dispatcher serves all three buttons; the button id tells handleStatusChecked
     * which option changed.
     */
    private void setupStatusRadioButtons() {
        final CheckedChangeDispatcher dispatcher = new CheckedChangeDispatcher(this, 1);

        mEveryRb.setOnCheckedChangeListener(dispatcher);
        mAfterRb.setOnCheckedChangeListener(dispatcher);
        mWeekendsDayRb.setOnCheckedChangeListener(dispatcher);

        RadioButtonHelper.setRadioButtonTint(mEveryRb,
                ContextCompat.getColor(mContext, R.color.green_temporary),
                ContextCompat.getColor(mContext, R.color.warm_grey_two));
        RadioButtonHelper.setRadioButtonTint(mAfterRb,
                ContextCompat.getColor(mContext, R.color.green_temporary),
                ContextCompat.getColor(mContext, R.color.warm_grey_two));
        RadioButtonHelper.setRadioButtonTint(mWeekendsDayRb,
                ContextCompat.getColor(mContext, R.color.green_temporary),
                ContextCompat.getColor(mContext, R.color.warm_grey_two));
    }

    /**
     * The four option labels share one listener, built with this form and the value 7.
     */
    private void setupTextLabels() {
        final i_2 textListener =
                new i_2(
                        this,7);

        mEveryTv.setOnClickListener(textListener);
        mEveryDaysTv.setOnClickListener(textListener);
        mAfterTv.setOnClickListener(textListener);
        mWeekendsDayTv.setOnClickListener(textListener);
    }

    /**
     * One type-0 dispatcher routes every weekday checkbox to handleWeekdayChecked; all lookups run
     * under the anchor view, so that layout must contain all fourteen ids.
     */
    private void setupWeeksDays() {
        final CheckedChangeDispatcher dispatcher = new CheckedChangeDispatcher(this, 0);
        final View v = mAnchorView;

        // The loop bound comes from the checkbox id array, and the label id array has the same
        // seven entries.
        for (int i = 0; i < mWeekendDaysCbArrayIds.length; i ++) {
            mWeekendDaysCbArray[i] = v.findViewById(mWeekendDaysCbArrayIds[i]);
            mWeekendDaysCbArray[i].setOnCheckedChangeListener(dispatcher);

            mWeekendDaysTvArray[i] = v.findViewById(mWeekendDaysTvArrayIds[i]);
        }
    }

    /**
     * Call once before the form is used. fillData has to stay after the setup calls, because its
     * setChecked calls are what drive the enable and disable logic and the label styles.
     */
    public void setupUI() {
        final View v = mAnchorView;


        mEveryTv = v.findViewById(R.id.room_service_dialog_every_text);
        mEveryDaysTv = v.findViewById(R.id.room_service_dialog_every_text_days);
        mAfterTv = v.findViewById(R.id.room_service_dialog_after_text);
        mWeekendsDayTv = v.findViewById(R.id.room_service_dialog_weekdays_text);

        mEveryRb = v.findViewById(R.id.room_service_dialog_every_radio);
        mAfterRb = v.findViewById(R.id.room_service_dialog_after_radio);
        mWeekendsDayRb = v.findViewById(R.id.room_service_dialog_weekdays_radio);

        mEverySp = v.findViewById(R.id.room_service_dialog_every_spinner);

        mWeeksDaysCheckBoxs = v.findViewById(R.id.room_service_dialog_weekdays_table_row_days_checkboxes);
        mWeeksDaysLabels = v.findViewById(R.id.room_service_dialog_weekdays_table_row_days_labels);

        setupSpinner();
        setupStatusRadioButtons();
        setupTextLabels();
        setupWeeksDays();

        fillData();
    }


}
