/*
 * Lets the user rename and recolour the five reservation statuses and reset them to their
 * defaults. onCreate loads the preference XML and attaches listeners, and onResume fills each
 * preference from StatusLabelHelper and StatusColorHelper. Each listener writes the new value
 * through the helper itself and updates the widget. It then sets mIsRedrawNeeded, so that onPause
 * redraws the calendar. View tweaks remove list dividers in two places: directly in onCreateView,
 * and through a delayed post from onViewCreated that walks the view tree.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.thebluealliance.spectrum.SpectrumPreference;

import timber.log.Timber;

public class CustomStatusFragment extends PreferenceFragment {

    /**
     * Root view from onCreateView, kept so that onViewCreated can hand it to the delayed divider
     * removal.
     */
    private ViewGroup mMainLayout;

    /**
     * Set by any label, colour or reset change and checked in onPause. Nothing in this class
     * clears it, so once set, every later pause redraws the calendar.
     */
    private boolean mIsRedrawNeeded;

    private Preference findPref(String key) {
        return getPreferenceManager().findPreference(key);
    }

    /**
     * Pushes the stored labels and colours into the widgets. It is run on every resume and after a
     * reset, so the screen shows the current store and not a stale value. The casts assume the XML
     * declares these keys with these types; a different type throws ClassCastException.
     */
    private void initStatusesPersonalisation() {
        EditTextPreference lackOfPaymentLabel = (EditTextPreference) findPref("prefLackOfPaymentLabel");
        EditTextPreference advanceLabel = (EditTextPreference) findPref("prefAdvanceLabel");
        EditTextPreference fullyPaidLabel = (EditTextPreference) findPref("prefFullyPaidLabel");
        EditTextPreference cancelledLabel = (EditTextPreference) findPref("prefCancelledLabel");
        EditTextPreference unavailableLabel = (EditTextPreference) findPref("prefUnavailableLabel");
        SpectrumPreference lackOfPaymentColor = (SpectrumPreference) findPref("prefLackOfPaymentColor");
        SpectrumPreference advanceColor = (SpectrumPreference) findPref("prefAdvanceColor");
        SpectrumPreference fullyPaidColor = (SpectrumPreference) findPref("prefFullyPaidColor");
        SpectrumPreference cancelledColor = (SpectrumPreference) findPref("prefCancelledColor");
        SpectrumPreference unavailableColor = (SpectrumPreference) findPref("prefUnavailableColor");

        // The summary is the line shown under the title, and the text is what the edit dialog
        // opens with. Both are set so they match the stored label.
        lackOfPaymentLabel.setSummary(StatusLabelHelper.getLackOfPaymentLabel(getActivity()));
        advanceLabel.setSummary(StatusLabelHelper.getAdvanceLabel(getActivity()));
        fullyPaidLabel.setSummary(StatusLabelHelper.getFullyPaidLabel(getActivity()));
        cancelledLabel.setSummary(StatusLabelHelper.getCancelledLabel(getActivity()));
        unavailableLabel.setSummary(StatusLabelHelper.getUnavailableLabel(getActivity()));

        lackOfPaymentLabel.setText(StatusLabelHelper.getLackOfPaymentLabel(getActivity()));
        advanceLabel.setText(StatusLabelHelper.getAdvanceLabel(getActivity()));
        fullyPaidLabel.setText(StatusLabelHelper.getFullyPaidLabel(getActivity()));
        cancelledLabel.setText(StatusLabelHelper.getCancelledLabel(getActivity()));
        unavailableLabel.setText(StatusLabelHelper.getUnavailableLabel(getActivity()));

        lackOfPaymentColor.setColor(StatusColorHelper.getLackOfPaymentColor(getActivity()));
        advanceColor.setColor(StatusColorHelper.getAdvanceColor(getActivity()));
        fullyPaidColor.setColor(StatusColorHelper.getFullyPaidColor(getActivity()));
        cancelledColor.setColor(StatusColorHelper.getCancelledColor(getActivity()));
        unavailableColor.setColor(StatusColorHelper.getUnavailableColor(getActivity()));

        // The advance category title depends on a per-user setting, so it is refreshed along with
        // the values.
        setAdvanceHeaderText();
    }

    /**
     * Handles a change for all five label preferences. It saves the label through
     * StatusLabelHelper and returns false, so the framework does not persist newValue itself. The
     * value actually stored may differ from what was typed.
     */
    private boolean onStatusLabelChange(Preference preference, Object newValue) {
        EditTextPreference edit = (EditTextPreference) preference;
        String newLabel = (String) newValue;
        if (preference.getKey().equals("prefAdvanceLabel")) {
            // The stock advance names fall back to the default label.
            String down = getActivity().getString(R.string.reservation_stage_3_down_payment);
            String advance = getActivity().getString(R.string.reservation_stage_3_advance);
            // For example, if the user types exactly the stock down-payment string, newLabel
            // becomes null. It then falls into the empty branch below and is replaced by the
            // default label for the key.
            if (newLabel.equals(down) || newLabel.equals(advance)) {
                newLabel = null;
            }
        }
        // An empty or null entry is never stored as-is; the default label for the preference key
        // is used instead.
        if (TextUtils.isEmpty(newLabel)) {
            newLabel = StatusLabelHelper.getDefaultLabelByKey(getActivity(), preference.getKey());
        }
        edit.setSummary(newLabel);
        edit.setText(newLabel);
        StatusLabelHelper.setLabel(getActivity(), preference.getKey(), newLabel);
        mIsRedrawNeeded = true;
        return false;
    }

    /**
     * Persists the picked colour through StatusColorHelper and updates the swatch by hand. It
     * returns false for the same reason as the label handler, so the framework does not persist
     * the value.
     */
    private boolean onStatusColorChange(Preference preference, Object newValue) {
        StatusColorHelper.setColor(getActivity(), preference.getKey(), (Integer) newValue);
        ((SpectrumPreference) preference).setColor((Integer) newValue);
        mIsRedrawNeeded = true;
        return false;
    }

    /**
     * Moves the dialog's cursor to the end of the current label, so typing appends rather than
     * replaces. It returns true to mark the click as handled.
     */
    private static boolean selectTextEnd(Preference preference) {
        EditTextPreference edit = (EditTextPreference) preference;
        edit.getEditText().setSelection(edit.getText().length());
        return true;
    }

    /**
     * Clears both stores, then re-reads them through initStatusesPersonalisation so that
     * summaries, texts and swatches show the defaults at once. It returns false.
     */
    private boolean resetStatusesToDefaults(Preference preference) {
        StatusLabelHelper.resetToDefaults(getActivity());
        StatusColorHelper.resetToDefaults(getActivity());
        initStatusesPersonalisation();
        mIsRedrawNeeded = true;
        return false;
    }

    /**
     * Walks the whole view tree depth-first. A ListView is also a ViewGroup, so its children are
     * searched too, and nested lists at any depth lose their divider. Dividers are removed with a
     * fully transparent drawable and a height of 0.
     */
    public static void removeListDividers(ViewGroup content) {
        for (int i = 0, e = content.getChildCount(); i < e; ++i) {
            View v = content.getChildAt(i);
            if (v instanceof ListView) {
                ListView lv = (ListView) v;
                lv.setDivider(new ColorDrawable(0x00000000));
                lv.setDividerHeight(0);
            }
            if (v instanceof ViewGroup) {
                removeListDividers((ViewGroup) v);
            }
        }
    }

    /**
     * Any exception from walking or invalidating the views is only logged, so a view tweak never
     * crashes the screen.
     */
    private void tweakViewsInternal(ViewGroup group) {
        try {
            removeListDividers(group);
            group.postInvalidate();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void setAdvanceHeaderText() {
        // A pre-payment setting of 0 for the active user gives the down-payment title; any other
        // value gives the advance-payment title.
        String headerName = (Users.instance().getPrePaymentSetting(Users.instance().getActiveUserId()) == 0) ?
                getActivity().getString(R.string.pre_payment_form_down) :
                getActivity().getString(R.string.reservation_advance_payment);
        Preference pref = findPref("prefCategoryAdvance");
        pref.setTitle(headerName);
    }

    /**
     * Must run after addPreferencesFromResource, because findPref returns nothing for keys that
     * are not yet loaded. One shared listener instance serves each group of preferences.
     */
    private void setupStatusesPersonalisation() {
        Preference lackOfPaymentLabel = (EditTextPreference) findPref("prefLackOfPaymentLabel");
        Preference advanceLabel = (EditTextPreference) findPref("prefAdvanceLabel");
        Preference fullyPaidLabel = (EditTextPreference) findPref("prefFullyPaidLabel");
        Preference cancelledLabel = (EditTextPreference) findPref("prefCancelledLabel");
        Preference unavailableLabel = (EditTextPreference) findPref("prefUnavailableLabel");
        Preference lackOfPaymentColor = (SpectrumPreference) findPref("prefLackOfPaymentColor");
        Preference advanceColor = (SpectrumPreference) findPref("prefAdvanceColor");
        Preference fullyPaidColor = (SpectrumPreference) findPref("prefFullyPaidColor");
        Preference cancelledColor = (SpectrumPreference) findPref("prefCancelledColor");
        Preference unavailableColor = (SpectrumPreference) findPref("prefUnavailableColor");

        Preference.OnPreferenceChangeListener textChangeListener = this::onStatusLabelChange;
        lackOfPaymentLabel.setOnPreferenceChangeListener(textChangeListener);
        advanceLabel.setOnPreferenceChangeListener(textChangeListener);
        fullyPaidLabel.setOnPreferenceChangeListener(textChangeListener);
        cancelledLabel.setOnPreferenceChangeListener(textChangeListener);
        unavailableLabel.setOnPreferenceChangeListener(textChangeListener);

        Preference.OnPreferenceChangeListener colorChangeListener = this::onStatusColorChange;
        lackOfPaymentColor.setOnPreferenceChangeListener(colorChangeListener);
        advanceColor.setOnPreferenceChangeListener(colorChangeListener);
        fullyPaidColor.setOnPreferenceChangeListener(colorChangeListener);
        cancelledColor.setOnPreferenceChangeListener(colorChangeListener);
        unavailableColor.setOnPreferenceChangeListener(colorChangeListener);

        Preference.OnPreferenceClickListener textClickListener = CustomStatusFragment::selectTextEnd;
        lackOfPaymentLabel.setOnPreferenceClickListener(textClickListener);
        advanceLabel.setOnPreferenceClickListener(textClickListener);
        fullyPaidLabel.setOnPreferenceClickListener(textClickListener);
        cancelledLabel.setOnPreferenceClickListener(textClickListener);
        unavailableLabel.setOnPreferenceClickListener(textClickListener);

        findPref("prefStatusesResetToDefaults").setOnPreferenceClickListener(this::resetStatusesToDefaults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the preferences before setup, which looks them up by key.
        addPreferencesFromResource(R.xml.preferences_custom_status);
        setupStatusesPersonalisation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Remove list dividers.
        ListView list = getActivity().findViewById(android.R.id.list);
        if (list != null) {
            list.setDivider(new ColorDrawable(0x00000000));
            list.setDividerHeight(0);
        }
        mMainLayout = (ViewGroup) view;
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsRedrawNeeded) {
            // Redraws the whole calendar only if some status label or colour changed while this
            // screen was shown.
            BBCalendar.getInstance().redrawCalendar(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the values on every resume, so changes made elsewhere while the screen was
        // hidden appear here.
        initStatusesPersonalisation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Pads the list by the window insets so that content stays clear of the system bars in
        // edge-to-edge mode.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(view.findViewById(android.R.id.list), 14);
        super.onViewCreated(view, savedInstanceState);
        ViewGroup mainLayout = mMainLayout;
        // The root is copied into a local for the lambda. The Handler uses this thread's looper,
        // so the tweak runs about 50 ms after this callback returns, once the view tree exists.
        new Handler().postDelayed(() -> tweakViewsInternal(mainLayout), 50);
    }

    // Static bridges through which the listener classes (CustomStatusPreferenceChangeListener,
    // CustomStatusPreferenceClickListener, MultiFragmentPreferenceClickListener, DispatchRunnable)
    // reach this fragment's members.

    static boolean setStatusLabel(CustomStatusFragment fragment, Preference preference, Object newValue) {
        return fragment.onStatusLabelChange(preference, newValue);
    }

    static boolean setStatusColor(CustomStatusFragment fragment, Preference preference, Object newValue) {
        return fragment.onStatusColorChange(preference, newValue);
    }

    static boolean moveCursorToEnd(Preference preference) {
        return selectTextEnd(preference);
    }

    static boolean resetStatuses(CustomStatusFragment fragment, Preference preference) {
        return fragment.resetStatusesToDefaults(preference);
    }

    /**
     * Public entry point so that code outside the package can request the same divider removal and
     * invalidate on a fragment.
     */
    public static void tweakViews(CustomStatusFragment fragment, ViewGroup group) {
        fragment.tweakViewsInternal(group);
    }
}
