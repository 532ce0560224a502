/*
 * Preference screen for editing the active user's company profile: name, address, country, bank
 * details, currency and VAT number. onCreate reads the currency list from an XML resource and
 * copies the stored profile into the default SharedPreferences. It then inflates the preference
 * layout and sets summaries and listeners from the profile. Text and currency edits go through
 * onPreferenceChange, which saves the profile, redraws the calendar and starts a sync when that is
 * automatic. The country has no change listener; it is chosen in a CountryPicker dialog and saved
 * by onCountrySelected.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.mukesh.countrypicker.fragments.CountryPicker;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.helpers.CurrencyHelper;
import com.meldalia.bedbooking.helpers.XmlParserHelper;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.LinkedList;

import timber.log.Timber;

public class UserProfileCompanyFragment extends PreferenceFragment
    implements Preference.OnPreferenceChangeListener {

    /**
     * Each key must match a preference key in the pofile_company resource, because init looks them
     * up and uses the result without a null check.
     */
    public static class ConstantsPrefs {

        public static final String LOCAL_PROFILE_ADR_NAME = "prefProfileCompanyAddressName";
        public static final String LOCAL_PROFILE_ADR_STREET = "prefProfileCompanyAddressStreet";
        public static final String LOCAL_PROFILE_ADR_COUNTRY = "prefProfileCompanyAddressCountry";
        public static final String LOCAL_PROFILE_ADR_CITY = "prefProfileCompanyAddressCity";
        public static final String LOCAL_PROFILE_ADR_POST_CODE = "prefProfileCompanyAddressPostCode";
        public static final String LOCAL_PROFILE_BANK_IBAN = "prefProfileCompanyBankIban";
        public static final String LOCAL_PROFILE_BANK_SWIFT = "prefProfileCompanyBankSwift";
        public static final String LOCAL_PROFILE_BANK_CURRENCY = "prefProfileCompanyBankCurrency";
        public static final String LOCAL_PROFILE_VAT_NUMBER = "prefProfileCompanyVatNumber";

        private ConstantsPrefs() {

        }
    }

    /**
     * Each pair holds a numeric currency id as text in first, which is parsed with
     * Integer.parseInt, and a display name in second, which is used for sorting and summaries.
     */
    private LinkedList<Pair<String, String>> currencyCodes;

    /**
     * Parallel to currencySummariesArray: index i holds the same currency in both arrays. Both
     * arrays and currencySize are filled only in init when a profile exists; otherwise
     * currencySize stays 0.
     */
    private String[] currencyValuesArray;
    private String[] currencySummariesArray;
    private int currencySize;

    /**
     * Orders pairs by their second element with String.compareTo, so the order is case-sensitive.
     * An element that is not a String throws ClassCastException.
     */
    public static int compareCurrencyByName(Pair pair1, Pair pair2) {
        return ((String) pair1.second).compareTo((String) pair2.second);
    }

    /**
     * Opens the country picker in the host activity, which must be an AppCompatActivity for the
     * cast to work. The selection is handled in onCountrySelected. Returning false reports the
     * click as not handled.
     */
    static boolean onCountryPickerClick(final UserProfileCompanyFragment _this,
                                          final Preference preferenceCountry ) {

        final CountryPicker countryPicker = CountryPicker.newInstance(null);
        countryPicker.show(((AppCompatActivity) _this.getActivity()).getSupportFragmentManager(), "COUNTRY_PICKER");
        countryPicker.setListener(
                (name, code, dialCode, flagDrawableResID) ->
                        onCountrySelected(_this, countryPicker, preferenceCountry,
                                name,
                                code,
                                dialCode,
                                flagDrawableResID));
        return false;
    }

    /**
     * Stores the picked ISO code, not its name, in the profile and saves it through
     * updateCompanyData. The summary and flag are then refreshed from the saved profile. Unlike
     * onPreferenceChange, this path does not redraw the calendar or start a sync.
     */
    private static void onCountrySelected(final UserProfileCompanyFragment _this,
                                          final CountryPicker countryPicker, final Preference preferenceCountry,
                                          String name, String code, String dialCode, int flagDrawableResID) {

        countryPicker.dismiss();

        User user = Users.instance().getActiveUser();
        UserProfile userProfile = Users.instance().getUserProfile(user);
        userProfile.realmSet$companyCountry(code);
        Users.instance().updateCompanyData(user.realmGet$id(), userProfile);

        _this.updateCountrySummary(preferenceCountry);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The currency list must be read before init, because init copies it into the
        // ListPreference entries.
        currencyCodes = readCurrencyCodes();
        // setData runs before addPreferencesFromResource, so the inflated preferences pick up the
        // profile's values from SharedPreferences when they are attached.
        UserProfile userProfile = setData();

        addPreferencesFromResource(R.xml.pofile_company);

        init(userProfile);
    }

    /**
     * When the profile is null, only the country selector is set up; the text and currency
     * preferences get neither summaries nor listeners.
     */
    private void init(UserProfile userProfile) {
        if (userProfile != null) {
            EditTextPreference preferenceName = (EditTextPreference) getPreferenceManager().findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_NAME);
            preferenceName.setSummary(userProfile.realmGet$companyName());
            preferenceName.setOnPreferenceChangeListener(this);

            EditTextPreference preferenceStreet = (EditTextPreference) getPreferenceManager().findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_STREET);
            preferenceStreet.setSummary(userProfile.realmGet$companyStreet());
            preferenceStreet.setOnPreferenceChangeListener(this);

            EditTextPreference preferenceCity = (EditTextPreference) getPreferenceManager().findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_CITY);
            preferenceCity.setSummary(userProfile.realmGet$companyCity());
            preferenceCity.setOnPreferenceChangeListener(this);

            EditTextPreference preferencePostCode = (EditTextPreference) getPreferenceManager().findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_POST_CODE);
            preferencePostCode.setSummary(userProfile.realmGet$companyPostCode());
            preferencePostCode.setOnPreferenceChangeListener(this);

            EditTextPreference preferenceIban = (EditTextPreference) getPreferenceManager().findPreference(ConstantsPrefs.LOCAL_PROFILE_BANK_IBAN);
            preferenceIban.setSummary(userProfile.realmGet$companyAccountNumber());
            preferenceIban.setOnPreferenceChangeListener(this);

            EditTextPreference preferenceSwift = (EditTextPreference) getPreferenceManager().findPreference(ConstantsPrefs.LOCAL_PROFILE_BANK_SWIFT);
            preferenceSwift.setSummary(userProfile.realmGet$companySwift());
            preferenceSwift.setOnPreferenceChangeListener(this);

            EditTextPreference preferenceVAT = (EditTextPreference) getPreferenceManager().findPreference(ConstantsPrefs.LOCAL_PROFILE_VAT_NUMBER);
            preferenceVAT.setSummary(userProfile.realmGet$companyVatNumber());
            preferenceVAT.setOnPreferenceChangeListener(this);

            currencySize = currencyCodes.size();

            currencySummariesArray = new String[currencySize];
            currencyValuesArray = new String[currencySize];

            // Splits the pairs into display names (entries) and ids (entry values). ListPreference
            // pairs the two arrays by index, so both keep the list's order.
            for (int i = 0; i < currencySize; i++) {
                Pair<String, String> item = currencyCodes.get(i);
                currencyValuesArray[i] = item.first;
                currencySummariesArray[i] = item.second;
            }

            ListPreference listPreference = (ListPreference) getPreferenceManager().findPreference(ConstantsPrefs.LOCAL_PROFILE_BANK_CURRENCY);
            listPreference.setEntries(currencySummariesArray);
            listPreference.setEntryValues(currencyValuesArray);
            listPreference.setOnPreferenceChangeListener(this);

            if (TextUtils.isEmpty(Integer.toString(userProfile.realmGet$companyIdCurrency()))) {

                int defIndex = getDefaultValueIndexOfCurrencyList();
                if (defIndex == -1) defIndex = 0;

                listPreference.setSummary(currencySummariesArray[defIndex]);

            } else {

                // Finds the entry whose value equals the stored id as text. For example, id 12
                // matches the entry value "12" and shows that entry's name. With no match, the
                // summary keeps the value set by the resource.
                for (int i = 0; i < currencySize; i++) {
                    if (Integer.toString(userProfile.realmGet$companyIdCurrency()).equals(currencyValuesArray[i])) {
                        listPreference.setSummary(currencySummariesArray[i]);
                        break;
                    }
                }
            }
        }

        initCountrySelector();
    }

    // index of the first currency that is not defined, or -1 if all are
    private int getDefaultValueIndexOfCurrencyList() {
        // Integer.parseInt throws NumberFormatException if an id in the list is not numeric.
        int i = 0;
        for (; i < currencyCodes.size(); i++) {
            if (!CurrencyHelper.isCurrencyDefined(
                Integer.parseInt(currencyCodes.get(i).first))) {
                return i;
            }
        }
        return -1;
    }

    @SuppressLint("ApplySharedPref")
    private void initCountrySelector() {
        // The country preference uses a click listener that opens the picker, instead of a change
        // listener. Its summary and flag are filled from the profile straight away.
        final Preference preferenceCountry = findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_COUNTRY);
        preferenceCountry.setOnPreferenceClickListener(preference -> onCountryPickerClick(this, preference));

        updateCountrySummary(preferenceCountry);
    }

    private LinkedList<Pair<String, String>> readCurrencyCodes() {
        LinkedList<Pair<String, String>> currencyCodes = new LinkedList<>();
        try {
            XmlParserHelper parser = new XmlParserHelper (getActivity(), R.xml.currencies);
            // Advances to the first start tag, which is the document's root element.
            int eventType = parser.getParser().next();
            while (eventType != XmlPullParser.START_TAG) {
                eventType = parser.getParser().next();
            }

            if (parser.getParser().getEventType() == XmlPullParser.END_TAG) eventType = parser.getParser().getEventType();
            else eventType = parser.getParser().next();

            // Walks the root's children until an END_TAG is the current event. Each start tag
            // named currencies is turned into a pair by CurrencyHelper.readCurrency; any other
            // start tag is passed to parser.skip.
            while (eventType != XmlPullParser.END_TAG) {

                if (eventType != XmlPullParser.START_TAG) {
                    eventType = parser.getParser().next();
                    continue;
                }
                String name = parser.getParser().getName();
                if (name.equals("currencies")) {
                    currencyCodes.add(CurrencyHelper.readCurrency (parser));
                } else {
                    parser.skip();
                }

                eventType = parser.getParser().next();
            }

            parser.getParser().close();

        } catch (Exception e) {
            Timber.e(e);
        }

        // Scans from the end for the last currency that CurrencyHelper reports as not defined.
        // That entry and everything after it are sorted by name in place through the subList view,
        // while earlier entries keep the file order. Example: with five entries where only indexes
        // 3 and 4 are defined, position is 2, so indexes 2 to 4 are sorted. If every entry is
        // defined, or the list is empty, position is -1 and sorting starts at 0.
        int position = currencyCodes.size() - 1;
        for ( ; position >= 0; --position ) {
            if (!CurrencyHelper.isCurrencyDefined( Integer.parseInt(currencyCodes.get(position).first))) {
                break;
            }
        }

        Collections.sort(currencyCodes.subList( position != -1 ? position : 0, currencyCodes.size()), UserProfileCompanyFragment::compareCurrencyByName);

        return currencyCodes;
    }

    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    private UserProfile setData() {
        User user = Users.instance().getActiveUser();

        UserProfile userProfile = Users.instance().getUserProfile(user);

        if (userProfile != null) {

            // Every profile field is written under its preference key. The currency id is stored
            // as decimal text because ListPreference holds string values. commit writes
            // synchronously, before the layout is inflated.
            SharedPreferences.Editor editor =
                    PreferenceManager.
                            getDefaultSharedPreferences(BedBookingApp.getAppContext()).edit();

            editor.putString(ConstantsPrefs.LOCAL_PROFILE_ADR_NAME,
                    userProfile.realmGet$companyName());
            editor.putString(ConstantsPrefs.LOCAL_PROFILE_ADR_STREET,
                    userProfile.realmGet$companyStreet());
            editor.putString(ConstantsPrefs.LOCAL_PROFILE_ADR_COUNTRY,
                    userProfile.realmGet$companyCountry());
            editor.putString(ConstantsPrefs.LOCAL_PROFILE_ADR_CITY,
                    userProfile.realmGet$companyCity());
            editor.putString(ConstantsPrefs.LOCAL_PROFILE_ADR_POST_CODE,
                    userProfile.realmGet$companyPostCode());

            editor.putString(ConstantsPrefs.LOCAL_PROFILE_BANK_IBAN,
                    userProfile.realmGet$companyAccountNumber());
            editor.putString(ConstantsPrefs.LOCAL_PROFILE_BANK_SWIFT,
                    userProfile.realmGet$companySwift());
            editor.putString(ConstantsPrefs.LOCAL_PROFILE_BANK_CURRENCY,
                    Integer.toString(userProfile.realmGet$companyIdCurrency()));

            editor.putString(ConstantsPrefs.LOCAL_PROFILE_VAT_NUMBER,
                    userProfile.realmGet$companyVatNumber());

            editor.commit();
        }

        // Returns null when the active user has no profile, and then nothing is written.
        return userProfile;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        UserProfile userProfile;

        User user = Users.instance().getActiveUser();

        // The profile is reloaded on every change, so each edit is applied on top of the stored
        // data.
        userProfile = Users.instance().getUserProfile(user);

        // Each key is tested separately. A matching key copies the new text into the profile field
        // and into the summary.
        if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_ADR_NAME)) {
            userProfile.realmSet$companyName((String) value);
            preference.setSummary((String) value);
        }
        if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_ADR_STREET)) {
            userProfile.realmSet$companyStreet((String) value);
            preference.setSummary((String) value);
        }
        if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_BANK_CURRENCY)) {
            // A non-empty value that CurrencyHelper reports as undefined returns false. The
            // preference then rejects the change, and the profile is not saved. Example: "12" is
            // parsed to 12, and if it is defined, the loop finds the entry whose value is "12" and
            // stores 12. An empty value stores -1 and shows the first entry's name.
            if (!TextUtils.isEmpty((String) value)) {
                if (!CurrencyHelper.isCurrencyDefined(Integer.parseInt((String) value))) {
                    return false;
                }
                for (int i = 0; i < currencySize; i++) {
                    if (value.equals(currencyValuesArray[i])) {
                        userProfile.realmSet$companyIdCurrency(Integer.parseInt((String) value));
                        preference.setSummary(currencySummariesArray[i]);
                        break;
                    }
                }
            } else {
                userProfile.realmSet$companyIdCurrency( -1 );
                preference.setSummary(currencySummariesArray[0]);
            }
        }
        if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_ADR_CITY)) {
            userProfile.realmSet$companyCity((String) value);
            preference.setSummary((String) value);
        }
        if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_ADR_POST_CODE)) {
            userProfile.realmSet$companyPostCode((String) value);
            preference.setSummary((String) value);
        }
        if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_BANK_IBAN)) {
            userProfile.realmSet$companyAccountNumber((String) value);
            preference.setSummary((String) value);
        }
        if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_BANK_SWIFT)) {
            userProfile.realmSet$companySwift((String) value);
            preference.setSummary((String) value);
        }
        if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_VAT_NUMBER)) {
            userProfile.realmSet$companyVatNumber((String) value);
            preference.setSummary((String) value);
        }

        // Runs for every key that reaches this point, including ones that changed no field. It
        // saves under the active user's id.
        Users.instance().updateCompanyData(Users.instance().getActiveUser().realmGet$id(), userProfile);

        BBCalendar.getInstance().redrawCalendar(false);

        Synchronizer.startSyncIfAuto();

        // Returning true lets the preference store the new value in SharedPreferences.
        return true;
    }

    /**
     * Reads the stored country code from a fresh profile and shows its name and flag. Any failure,
     * such as a missing profile, is logged and leaves the preference unchanged.
     */
    private void updateCountrySummary(Preference preferenceCountry) {
        UserProfile userProfile = null;
        try {
            userProfile = Users.instance().getUserProfile(Users.instance().getActiveUser());

            preferenceCountry.setSummary(CountryCodesHelper.getCountryName(userProfile.realmGet$companyCountry()));
            preferenceCountry.setIcon(CountryCodesHelper.getFlagId(getActivity(), userProfile.realmGet$companyCountry()));
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
