/*
 * Shows and edits the active user's object profile (name, address, contacts, type and country) as
 * Android preferences. onCreate first reads the object types from an XML resource. It then copies
 * the stored profile into the default SharedPreferences, and only after that inflates the
 * preference screen and sets summaries and listeners from the profile. Each text or type edit goes
 * through onPreferenceChange, which writes the field into the profile, saves it through Users,
 * redraws the calendar and starts auto sync. The country is chosen in a separate picker dialog and
 * saved as soon as it is selected.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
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

import org.xmlpull.v1.XmlPullParser;

import java.text.Collator;
import java.util.Collections;
import java.util.LinkedList;

import timber.log.Timber;

/**
 * Фрагмент настроек данных объекта (адрес, контакты, тип) активного пользователя
 */
public class UserProfileObjectFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener
{
  /**
   * Pairs of value and label. The first entry keeps its XML position and the rest are sorted by
   * label. Index i here matches index i of the two arrays below once init has filled them.
   */
  private LinkedList<Pair<String, String>> objectTypes;
  // типы объектов
  private String[] objectTypesValuesArray, objectTypesSummariesArray;
  // размер
  private int objectTypesSize;

  /**
   * Имена предпочтений - настроек
   */
  public static class ConstantsPrefs
  {
    // название объекта
    public static final String LOCAL_PROFILE_ADR_NAME = "prefProfileAddressName";
    // адрес
    public static final String LOCAL_PROFILE_ADR_STREET = "prefProfileAddressStreet";
    // почтовый индекс
    public static final String LOCAL_PROFILE_ADR_POST_CODE = "prefProfileAddressPostCode";
    // город
    public static final String LOCAL_PROFILE_ADR_CITY = "prefProfileAddressCity";
    // страна
    public static final String LOCAL_PROFILE_ADR_COUNTRY = "prefProfileAddressCountry";
    // имейл
    public static final String LOCAL_PROFILE_CONTACT_EMAIL = "prefProfileContactEmail";
    // телефон
    public static final String LOCAL_PROFILE_CONTACT_PHONE = "prefProfileContactPhone";
    // вебсайт
    public static final String LOCAL_PROFILE_CONTACT_WEBSITE = "prefProfileContactWebsite";
    // фейсбук
    public static final String LOCAL_PROFILE_CONTACT_FACEBOOK = "prefProfileContactFacebook";
    // тип
    public static final String LOCAL_PROFILE_TYPE = "prefProfileType";

    private ConstantsPrefs()
    {
    }
  }

  /**
   * Открываем диалоговое окно для выбора страны
   */
  private boolean openCountryPicker(Preference countryPickerPreference)
  {
    final CountryPicker picker = CountryPicker.newInstance(null);
    picker.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(),
        "COUNTRY_PICKER");
    // The listener is attached after show. A selection reaches saveCountrySelection, together with
    // the picker, so that the dialog can be dismissed there.
    picker.setListener((name, code, dialCode, flagDrawableResID) -> saveCountrySelection(picker,
        countryPickerPreference, name, code, dialCode, flagDrawableResID));
    // Returning false tells the preference framework that this listener did not handle the click.
    return false;
  }

  /**
   * Сохранение страны в базе данных когда мы остановились на ней
   */
  private void saveCountrySelection(CountryPicker picker, Preference countryPickerPreference,
      String name, String code, String dialCode, int flagDrawableResID)
  {
    // Only the country code is stored. The name, dial code and flag arguments are not used, and
    // the summary is rebuilt from the saved code.
    picker.dismiss();
    final User lu = Users.instance().getActiveUser();
    final UserProfile lup = Users.instance().getUserProfile(lu);
    lup.realmSet$objectCountry(code);
    Users.instance().updateObjectData(lu.realmGet$id(), lup);
    updateCountrySummary(countryPickerPreference);
  }

  /**
   * Сама инициализация. Устанавливаем параметры предпочтений name, адрес и т.д
   */
  private void init(UserProfile objectData)
  {
    // With no profile, only the country row gets a click listener and summary. The text and type
    // preferences keep neither a summary nor a listener.
    if (null == objectData)
    {
      initCountrySelector();
      return;
    }

    // Each of the eight text preferences follows the same pattern: find it by key, cast it, show
    // the profile's value as its summary, and route its edits to onPreferenceChange. The key must
    // exist in the inflated XML as an EditTextPreference, or the next line fails.
    EditTextPreference name = (EditTextPreference) getPreferenceManager()
        .findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_NAME);
    name.setSummary(objectData.realmGet$objectName());
    name.setOnPreferenceChangeListener(this);

    EditTextPreference street = (EditTextPreference) getPreferenceManager()
        .findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_STREET);
    street.setSummary(objectData.realmGet$objectStreet());
    street.setOnPreferenceChangeListener(this);

    EditTextPreference postCode = (EditTextPreference) getPreferenceManager()
        .findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_POST_CODE);
    postCode.setSummary(objectData.realmGet$objectPostCode());
    postCode.setOnPreferenceChangeListener(this);

    EditTextPreference city = (EditTextPreference) getPreferenceManager()
        .findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_CITY);
    city.setSummary(objectData.realmGet$objectCity());
    city.setOnPreferenceChangeListener(this);

    EditTextPreference contactPhone = (EditTextPreference) getPreferenceManager()
        .findPreference(ConstantsPrefs.LOCAL_PROFILE_CONTACT_PHONE);
    contactPhone.setSummary(objectData.realmGet$objectPhone());
    contactPhone.setOnPreferenceChangeListener(this);

    EditTextPreference contactEmail = (EditTextPreference) getPreferenceManager()
        .findPreference(ConstantsPrefs.LOCAL_PROFILE_CONTACT_EMAIL);
    contactEmail.setSummary(objectData.realmGet$objectEmail());
    contactEmail.setOnPreferenceChangeListener(this);

    EditTextPreference contactWebsite = (EditTextPreference) getPreferenceManager()
        .findPreference(ConstantsPrefs.LOCAL_PROFILE_CONTACT_WEBSITE);
    contactWebsite.setSummary(objectData.realmGet$objectWebsite());
    contactWebsite.setOnPreferenceChangeListener(this);

    EditTextPreference contactFacebook = (EditTextPreference) getPreferenceManager()
        .findPreference(ConstantsPrefs.LOCAL_PROFILE_CONTACT_FACEBOOK);
    contactFacebook.setSummary(objectData.realmGet$objectFacebook());
    contactFacebook.setOnPreferenceChangeListener(this);

    // Builds parallel arrays from objectTypes: values from first and labels from second.
    // onPreferenceChange searches these arrays, and objectTypesSize stays 0 until this code runs.
    objectTypesSize = objectTypes.size();
    objectTypesSummariesArray = new String[objectTypesSize];
    objectTypesValuesArray = new String[objectTypesSize];
    Pair<String, String> entry;
    for (int i = 0; i < objectTypesSize; i++)
    {
      entry = objectTypes.get(i);
      objectTypesValuesArray[i] = entry.first;
      objectTypesSummariesArray[i] = entry.second;
    }

    final ListPreference type = (ListPreference) getPreferenceManager()
        .findPreference(ConstantsPrefs.LOCAL_PROFILE_TYPE);
    type.setEntries(objectTypesSummariesArray);
    type.setEntryValues(objectTypesValuesArray);
    type.setOnPreferenceChangeListener(this);

    // A stored type of 0 shows the label of the entry whose value is "0". If no such entry exists,
    // it falls back to index 0, the first entry from the XML. For example, values ["5","0","2"]
    // give defType 1.
    if (objectData.realmGet$objectType() == 0)
    {
      int defType = -1;
      for (int i = 0; i < objectTypes.size(); i++)
      {
        if ("0".equals(objectTypes.get(i).first))
        {
          defType = i;
          break;
        }
      }
      if (defType == -1)
      {
        defType = 0;
      }

      type.setSummary(objectTypesSummariesArray[defType]);
    }
    else
    {
      // The stored int is compared as a decimal string, so type 3 matches the value "3". If
      // nothing matches, the summary is left unset.
      for (int i = 0; i < objectTypesSize; i++)
      {
        if (Integer.toString(objectData.realmGet$objectType()).equals(objectTypesValuesArray[i]))
        {
          type.setSummary(objectTypesSummariesArray[i]);
          break;
        }
      }
    }

    initCountrySelector();
  }

  @SuppressLint("ApplySharedPref")
  private void initCountrySelector()
  {
    // The summary and icon come from the profile stored in Users, not from SharedPreferences.
    Preference country = findPreference(ConstantsPrefs.LOCAL_PROFILE_ADR_COUNTRY);
    country.setOnPreferenceClickListener(this::openCountryPicker);
    updateCountrySummary(country);
  }

  // Обновление наименования страны в настройках
  private void updateCountrySummary(Preference country)
  {
    UserProfile objectData = Users.instance().getUserProfile(Users.instance().getActiveUser());
    country.setSummary(CountryCodesHelper.getCountryName(objectData.realmGet$objectCountry()));
    // A failure to resolve the flag is only logged, so the country name summary set above still
    // shows without an icon.
    try
    {
      country.setIcon(CountryCodesHelper.getFlagId(getActivity(), objectData.realmGet$objectCountry()));
    } catch (Exception e)
    {
      Timber.e(e);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Must run before setData and init, because init builds the type arrays from this list.
    objectTypes = readObjectTypes();
    // setData returns null when there is no active user, after finishing the activity, or when the
    // user has no profile. In either case nothing is inflated.
    UserProfile objectData = setData();
    if (null != objectData)
    {
      // The preferences are inflated only after SharedPreferences have been written, so the
      // widgets pick up the copied values as their initial state.
      addPreferencesFromResource(R.xml.pofile_object);
      init(objectData);
    }
  }

  /**
   * Копируем данные профиля активного пользователя в локальные настройки;
   * если активного пользователя нет, закрываем экран
   * @return профиль объекта или null
   */
  @SuppressLint({ "CommitPrefEdits", "ApplySharedPref" }) private UserProfile setData()
  {
    User lu = Users.instance().getActiveUser();
    if (null == lu)
    {
      getActivity().finish();
      return null;
    }
    UserProfile lup = Users.instance().getUserProfile(lu);
    // With a null profile, SharedPreferences are left untouched and null is returned. Unlike the
    // no-user case, the activity is not finished.
    if (lup != null)
    {
      // commit writes synchronously, so the values are stored before onCreate inflates the
      // preferences. The type is stored as a decimal string to match the ListPreference entry
      // values.
      SharedPreferences prefs = PreferenceManager
          .getDefaultSharedPreferences(BedBookingApp.getAppContext());
      //save to local settings
      prefs.edit()
          .putString(ConstantsPrefs.LOCAL_PROFILE_ADR_NAME, lup.realmGet$objectName())
          .putString(ConstantsPrefs.LOCAL_PROFILE_ADR_STREET, lup.realmGet$objectStreet())
          .putString(ConstantsPrefs.LOCAL_PROFILE_ADR_COUNTRY, lup.realmGet$objectCountry())
          .putString(ConstantsPrefs.LOCAL_PROFILE_ADR_CITY, lup.realmGet$objectCity())
          .putString(ConstantsPrefs.LOCAL_PROFILE_ADR_POST_CODE, lup.realmGet$objectPostCode())
          .putString(ConstantsPrefs.LOCAL_PROFILE_CONTACT_PHONE, lup.realmGet$objectPhone())
          .putString(ConstantsPrefs.LOCAL_PROFILE_CONTACT_EMAIL, lup.realmGet$objectEmail())
          .putString(ConstantsPrefs.LOCAL_PROFILE_CONTACT_WEBSITE, lup.realmGet$objectWebsite())
          .putString(ConstantsPrefs.LOCAL_PROFILE_CONTACT_FACEBOOK, lup.realmGet$objectFacebook())
          .putString(ConstantsPrefs.LOCAL_PROFILE_TYPE,
              Integer.toString(lup.realmGet$objectType()))
          .commit();
    }
    return lup;
  }

  /**
   * Реализация событий по выбору предпочтений
   */
  @Override public boolean onPreferenceChange(Preference preference, Object newValue)
  {
    // Re-reads the active user's profile on every change, rather than keeping the one loaded in
    // onCreate.
    User activeUser = Users.instance().getActiveUser();
    UserProfile profile = Users.instance().getUserProfile(activeUser);

    // These are separate if blocks rather than else-if. Each key is a distinct string, so at most
    // one block runs per call.
    if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_ADR_NAME))
    {
      profile.realmSet$objectName((String) newValue);
      preference.setSummary((String) newValue);
    }
    if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_ADR_STREET))
    {
      profile.realmSet$objectStreet((String) newValue);
      preference.setSummary((String) newValue);
    }
    if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_ADR_POST_CODE))
    {
      profile.realmSet$objectPostCode((String) newValue);
      preference.setSummary((String) newValue);
    }
    // An empty value returns false: nothing is saved and the preference keeps its old value. A
    // value such as "3" found at index i sets objectType to 3 and shows label i. A value not in
    // the array leaves the type unchanged but still reaches the save below.
    if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_TYPE))
    {
      if (TextUtils.isEmpty((String) newValue))
      {
        return false;
      }

      for (int i = 0; i < objectTypesSize; i++)
      {
        if (newValue.equals(objectTypesValuesArray[i]))
        {
          profile.realmSet$objectType(Integer.parseInt((String) newValue));
          preference.setSummary(objectTypesSummariesArray[i]);
          break;
        }
      }
    }
    if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_ADR_CITY))
    {
      profile.realmSet$objectCity((String) newValue);
      preference.setSummary((String) newValue);
    }
    if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_CONTACT_EMAIL))
    {
      profile.realmSet$objectEmail((String) newValue);
      preference.setSummary((String) newValue);
    }
    if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_CONTACT_PHONE))
    {
      profile.realmSet$objectPhone((String) newValue);
      preference.setSummary((String) newValue);
    }
    if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_CONTACT_WEBSITE))
    {
      profile.realmSet$objectWebsite((String) newValue);
      preference.setSummary((String) newValue);
    }
    if (preference.getKey().equals(ConstantsPrefs.LOCAL_PROFILE_CONTACT_FACEBOOK))
    {
      profile.realmSet$objectFacebook((String) newValue);
      preference.setSummary((String) newValue);
    }

    // Runs for every accepted change. It saves the whole profile under the active user's id,
    // redraws the calendar and starts auto sync. Returning true lets the preference store newValue
    // in SharedPreferences.
    Users.instance().updateObjectData(Users.instance().getActiveUserId(), profile);
    // draw
    BBCalendar.getInstance().redrawCalendar(false);
    Synchronizer.startSyncIfAuto();
    return true;
  }

  /**
   * Сравнение типов объектов по названию с учётом локали
   */
  private static int compareByLabel(Pair<String, String> lhs, Pair<String, String> rhs)
  {
    // Collator.getInstance uses the default locale, so the order of labels follows that locale's
    // rules, not raw character codes.
    return Collator.getInstance().compare(lhs.second, rhs.second);
  }

  /**
   * Читаем значение и название типов объектов из xml-ресурса;
   * все записи, кроме первой, сортируются по названию
   */
  private LinkedList<Pair<String, String>> readObjectTypes()
  {
    final LinkedList<Pair<String, String>> result = new LinkedList<>();
    try
    {
      XmlResourceParser parser = BedBookingApp.getAppContext().getResources()
          .getXml(R.xml.object_types);
      // Skips events until the first start tag, which is the root element.
      while (parser.next() != XmlPullParser.START_TAG)
      {
      }
      // After the skip loop the current event is a start tag, so this moves to the event that
      // follows the root's start tag.
      int i = parser.getEventType() == XmlPullParser.END_TAG ?
          parser.getEventType() :
          parser.next();
      // nextText consumes each child's end tag, so the first END_TAG this loop sees belongs to the
      // root. A child whose first attribute is "3" and whose text is "Label" becomes the pair
      // ("3","Label").
      while (i != XmlPullParser.END_TAG)
      {
        if (i == XmlPullParser.START_TAG)
        {
          String key = parser.getAttributeValue(0);
          String value = parser.nextText();
          result.add(new Pair<String, String>(key, value));
        }

        i = parser.next();
      }
      parser.close();
    } catch (Exception ex)
    {
      Timber.e(ex);
    }
    // Sorting the subList view reorders result in place from index 1 on, while index 0 stays put.
    // For example, [X, C, B] becomes [X, B, C].
    Collections.sort(result.subList(1, result.size()), UserProfileObjectFragment::compareByLabel);
    return result;
  }

  // Static bridges through which the listener classes (MultiFragmentPreferenceClickListener,
  // PairComparator) reach this fragment's members.

  static boolean showCountryPicker(UserProfileObjectFragment fragment, Preference preference)
  {
    return fragment.openCountryPicker(preference);
  }

  static int compareObjectTypes(Pair<String, String> lhs, Pair<String, String> rhs)
  {
    return compareByLabel(lhs, rhs);
  }
}
