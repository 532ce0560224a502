/*
 * Lets the user turn a message template into an email or SMS for one reservation's contact. The
 * caller passes the recipient, reservation and room id through start. onCreate reads them in
 * processArgs, picks the message language and fills a spinner with a blank "regular" message
 * followed by the user's stored templates in that language; 100 ms later setupTemplates downloads
 * templates if none are stored. Choosing a template or a language refreshes the preview through
 * fillMessage, which fills the template's chips from the reservation, the active user's profile
 * and the room. Sending opens the mail client when the recipient contains "@" and the SMS client
 * otherwise, then finishes; any template other than the regular one needs the premium feature.
 */
package com.meldalia.bedbooking.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.ErrorCodes;
import com.meldalia.bedbooking.api.sync.MessageTemplatesSync;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.MessageTemplatesHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.PhoneHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.misc.Utils;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.adapters.GetLanguageDialogViewAdapter;
import com.meldalia.bedbooking.ui.adapters.MessageTemplatesAdapter;
import com.meldalia.bedbooking.ui.chips.Chip;
import com.meldalia.bedbooking.ui.chips.ChipsDefinitions;
import com.meldalia.bedbooking.ui.dialogs.fragments.GetLanguageDialogFragment;
import com.meldalia.bedbooking.ui.fragments.PremiumLockOwner;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.DrawableTopLeftTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import org.parceler.Parcels;

import timber.log.Timber;

public class CustomMessagesActivity extends BaseBedBookingActivity implements PremiumLockOwner, GetLanguageDialogFragment.LanguageSelectorListener {

    /**
     * Title and body handed to the mail or SMS client; both start as "", so a Message that
     * fillMessage leaves alone gives a blank message.
     */
    private class Message {
        public String title = "";
        public String content = "";
    }

    private static final String TAG = "Templates";

    /**
     * The ARGS_ keys serve both the launch intent and the saved state, so processArgs reads either
     * source with the same key.
     */
    private static final String ARGS_USER_SEND_TO = "sendTo";
    private static final String ARGS_BOOKING = "booking";
    private static final String ARGS_ROOM_ID = "roomId";
    private static final String ARGS_EVENT_BUILDER = "eventBuilder";
    private static final String KEY_CUSTOM_TEMPLATES = "customTemplates";
    private static final String KEY_CUSTOM_SELECTED = "customSelectedPosition";
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_ROOM = "room";
    private static final String DEFAULT_LANGUAGE = "defaultLanguage";
    private static final String MESSAGE_LANGUAGE = "messageLanguage";
    private static final String MESSAGE_LANGUAGE_CHANGED = "msgLanguageChanged";


    private ImageView mEmailLanguageView;
    private boolean mEmailLanguageChanged = false;
    private String mDefaultLanguage;
    /**
     * Language code of the message. It decides which stored templates are listed, the regular
     * item's label, the flag icon and the locale used to format chips; prepareFlagIcon defaults it
     * to the device's supported language.
     */
    private String mSelectedLanguage;
    /**
     * After loadTemplatesToSpinner this holds the synthetic regular message at index 0 followed by
     * the stored templates; it is written to the saved state as a whole.
     */
    private ArrayList<MessageTemplate> mTemplates;

    /**
     * Spinner position read back from saved state: -1 when there is none and 0 for the regular
     * message, so prepareSpinner reapplies only values above 0.
     */
    private int mSelectedCustomTemplatePosition = -1;
    private String mSendTo;
    private int mUserId;
    private long mRoomId;
    /**
     * Created only in setupTemplates, so downloadTemplates must not be reached before
     * setupTemplates has run.
     */
    private ProgressDialog mTemplatesDownloadDialog;
    private AppCompatSpinner mCustomSpinner;
    /**
     * Optional analytics event; it stays null when the caller gave none, and sendMessage then
     * sends nothing.
     */
    private MixPanelEventBuilder mEventBuilder;

    private Reservation mReservation;
    private UserProfile mProfile;
    /**
     * Null when no stored room has mRoomId; room chips are then replaced with empty text.
     */
    private Room mRoom;

    private MessageTemplatesAdapter mAdapter;
    /**
     * Set in onCreate from the premium feature check; without access only the regular message
     * (position 0) can be sent.
     */
    private boolean hasAccess = true;

    public CustomMessagesActivity() {
        super();
    }

    public static void start(@NonNull Context context, @NonNull String sendTo, @NonNull Reservation reservation, @NonNull long roomId) {
        start(context, sendTo, reservation, roomId, null);
    }

    /**
     * The event builder is put into the extras only when non-null, so processArgs reads null for
     * it otherwise.
     */
    public static void start(@NonNull Context context, @NonNull String sendTo, @NonNull Reservation reservation, @NonNull long roomId, MixPanelEventBuilder eventBuilder) {
        Intent intent = new Intent(context, CustomMessagesActivity.class);
        Bundle args = androidx.window.embedding.d.f(ARGS_USER_SEND_TO, sendTo);
        args.putParcelable(ARGS_BOOKING, Parcels.wrap(reservation));
        if (eventBuilder != null) {
            args.putSerializable(ARGS_EVENT_BUILDER, eventBuilder);
        }
        args.putLong(ARGS_ROOM_ID, roomId);
        intent.putExtras(args);

        context.startActivity(intent);
    }

    /**
     * The dialog gets the current language under the "language" key; the user's choice comes back
     * through onLanguageSelected.
     */
    private void changeEmailLanguage() {
        GetLanguageDialogFragment dialog = new GetLanguageDialogFragment();
        Bundle args = new Bundle();
        args.putString("language", mSelectedLanguage);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), null);
    }

    private void downloadTemplates(String languageCode) {
        mTemplatesDownloadDialog.setMessage(getString(R.string.custom_messages_downloading));
        mTemplatesDownloadDialog.show();
        // Last sync time of this user's templates, passed to the sync request together with a
        // country code derived from the language.
        long mTemplatesLastSync = MessageTemplatesHelper.getTemplatesLastSync(mUserId);
        // Taken before the request is sent and stored as the new last-sync value only once the
        // request succeeds.
        final long requestTime = UtcCalendar.getInstance().getTimeInMillis();
        String countryCode = LanguageHelper.getCountryCodeFromLanguageCode(languageCode);
        new MessageTemplatesSync(mUserId, mTemplatesLastSync, countryCode).getTemplates(new MessageTemplatesSync.OnRequestResult() {
            @Override
            public void onSuccess(@NonNull List<MessageTemplate> templates) {
                // Each received template is stored before the last-sync time is advanced, so a
                // failure here leaves the previous sync time in place.
                for (MessageTemplate template : templates) {
                    Users.instance().addOrUpdateTemplate(template);
                }
                Preferences.setLong("templatesLastSync_" + mUserId, requestTime);
                // The templates are stored; a screen the user has left shows nothing more.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                // On success the spinner is rebuilt from the store, now including the downloaded
                // templates.
                mTemplatesDownloadDialog.dismiss();
                loadTemplatesToSpinner();
            }

            @Override
            public void onFailed() {
                // Nothing is shown once the activity is finishing or destroyed; otherwise the
                // progress dialog is closed and a no-connection alert replaces it.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mTemplatesDownloadDialog.dismiss();
                new AlertDialog.Builder(CustomMessagesActivity.this)
                        .setMessage(ErrorCodes.NO_CONNECTION_ERROR.toString())
                        .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
            }
        });
    }

    private void fillMessage(Message message) {
        String defaultLanguage = LanguageHelper.getSupportedLanguage(Locale.getDefault());
        // The spinner's position 0 (the regular message) leaves both fields at their "" defaults,
        // so the mail or SMS client opens with only the recipient filled in. Otherwise the
        // spinner's current item is expanded.
        if (mCustomSpinner.getSelectedItemPosition() == 0) {
            //regular message
        } else {
            //custom message
            MessageTemplate template = ((MessageTemplate) mCustomSpinner.getSelectedItem());
            String templateTitle = template.realmGet$title();
            String templateText = template.realmGet$content();

            // Chips are formatted through a context whose locale is the message language rather
            // than the device's, so resources the chips read follow the chosen language.
            Locale messageLocale = LanguageHelper.splitLangAndRegionToLocale(mSelectedLanguage);
            String[] text = replaceChipsWithData(getLocalizedContext(this, messageLocale), templateTitle, templateText);
            message.title = text[0];
            message.content = text[1];
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static Context getLocalizedContext(Context context, Locale desiredLocale) {
        // The activity's configuration is copied before the locale is changed, so the activity's
        // own resources keep their locale and only the returned context uses desiredLocale.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(desiredLocale);
        return context.createConfigurationContext(conf);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once per creation; the info views below and sendMessage both depend on it.
        hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_MESSAGE_TEMPLATES);

        setContentView(R.layout.activity_custom_messages);
        ScreenOrientationHelper.manageScreenOrientation(this);

        bindPremiumLockView(findViewById(R.id.premium_lock_view), this);
        // The configuration hint and its link are hidden for users without access to templates.
        findViewById(R.id.info_comp).setVisibility(hasAccess ? View.VISIBLE : View.GONE);
        findViewById(R.id.info_text).setVisibility(hasAccess ? View.VISIBLE : View.GONE);

        Utilities.prepareStatusBar(this);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(com.meldalia.bedbooking.R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.info_layout), 14);

        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.info_layout), 14);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's navigation button only finishes this screen, while the home menu item in
        // onOptionsItemSelected navigates up to the parent.
        toolbar.setNavigationOnClickListener(this::finishActivity);

        mUserId = Users.instance().getActiveUserId();

        // processArgs must run before the prepare steps below, because they read the recipient,
        // selected language and restored spinner position it sets.
        processArgs(savedInstanceState);

        // The active user's stored profile is read here, after processArgs, so it takes the place
        // of any profile restored from saved state.
        mProfile = Users.instance().getUserProfile(Users.instance().getUserById(mUserId));

        ((TextView) findViewById(R.id.toolbar_send_to)).setText(mSendTo);

        prepareInfoText();
        // prepareFlagIcon must precede prepareSpinner: it gives mSelectedLanguage its default,
        // which the spinner uses to query templates.
        prepareFlagIcon();
        prepareSpinner();

        Handler handler = new Handler();
        // setupTemplates runs 100 ms later on the main thread; it creates the progress dialog and
        // may start a download or close the screen.
        handler.postDelayed(this::setupTemplates, 100);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.custom_messages, menu);
        return true;
    }

    @Override
    public void onLanguageSelected(GetLanguageDialogViewAdapter.Language language) {
        // Lowercased full code, for example "xx-YY" becomes "xx-yy"; templates for it are then
        // read from the local store only, with no download started here.
        mSelectedLanguage = language.fullCode.toLowerCase();
        mEmailLanguageView.setImageResource(language.flagId);
        mEmailLanguageChanged = true;

        loadTemplatesToSpinner();
        updateTemplatePreview();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Up navigation leaves through the parent activity instead of plainly finishing,
                // unlike the toolbar's navigation click.
                NavUtils.navigateUpFromSameTask(this);

                return true;
            case R.id.send_message:
                sendMessage();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so the flag view exists; the icon is rebuilt from the restored
        // language's country code.
        mEmailLanguageView.setImageResource(CountryCodesHelper.getFlagId(this, LanguageHelper.getCountryCodeFromFullCode(mSelectedLanguage)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString(ARGS_USER_SEND_TO, mSendTo);
        outState.putParcelable(ARGS_BOOKING, Parcels.wrap(mReservation));
        outState.putLong(ARGS_ROOM_ID, mRoomId);
        outState.putParcelable(KEY_ROOM, mRoom);
        outState.putString(DEFAULT_LANGUAGE, mDefaultLanguage);
        outState.putString(MESSAGE_LANGUAGE, mSelectedLanguage);
        outState.putBoolean(MESSAGE_LANGUAGE_CHANGED, mEmailLanguageChanged);
        // The position, not the template, is saved; prepareSpinner reapplies it after the list has
        // been rebuilt in the same language.
        outState.putInt(KEY_CUSTOM_SELECTED, mCustomSpinner.getSelectedItemPosition());
        outState.putParcelableArrayList(KEY_CUSTOM_TEMPLATES, mTemplates);
        outState.putSerializable(KEY_PROFILE, mProfile);

        super.onSaveInstanceState(outState);
    }


    private void processArgs(Bundle savedInstanceState) {
        Bundle args = getIntent().getExtras();
        // Intent extras are read first; saved state below then overrides them, and the room is
        // looked up by id in the store.
        if (args != null) {
            mSendTo = args.getString(ARGS_USER_SEND_TO);
            mReservation = Parcels.unwrap(args.getParcelable(ARGS_BOOKING));
            mRoomId = args.getLong(ARGS_ROOM_ID);
            mRoom = Rooms.instance().getById(mRoomId);
            mEventBuilder = (MixPanelEventBuilder) args.getSerializable(ARGS_EVENT_BUILDER);
        }

        if (savedInstanceState != null) {
            // The recipient is overridden only when the saved state holds the key, so a missing
            // entry keeps the intent's value.
            if (savedInstanceState.containsKey(ARGS_USER_SEND_TO)) {
                mSendTo = savedInstanceState.getString(ARGS_USER_SEND_TO);
            }
            mSelectedLanguage = savedInstanceState.getString(MESSAGE_LANGUAGE);
            mTemplates = savedInstanceState.getParcelableArrayList(KEY_CUSTOM_TEMPLATES);
            mSelectedCustomTemplatePosition = savedInstanceState.getInt(KEY_CUSTOM_SELECTED);
            mDefaultLanguage = savedInstanceState.getString(DEFAULT_LANGUAGE);

            mReservation = Parcels.unwrap(savedInstanceState.getParcelable(ARGS_BOOKING));
            // The saved room replaces the store lookup, and may be null if the lookup found
            // nothing before.
            mRoom = savedInstanceState.getParcelable(KEY_ROOM);
            mProfile = (UserProfile) savedInstanceState.getSerializable(KEY_PROFILE);
        }
    }

    /**
     * OK on the offline dialog still opens the client, with empty subject and body, so the user
     * can write the message by hand.
     */
    private void finishAfterDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        openEmailOrSmsClient(mSendTo, "", "");
        finish();
    }

    private void finishActivity(View view) {
        finish();
    }

    private void openLanguageDialog(View view) {
        changeEmailLanguage();
    }

    /**
     * Rebuilds the spinner list: a synthetic regular item labelled in the message language, then
     * the stored templates for mSelectedLanguage. With 3 stored templates the spinner shows 4
     * items and positions 1 to 3 are the stored ones.
     */
    private void loadTemplatesToSpinner() {
        final String regularMessageLabel = Utils.getLocalizedString(this, R.string.custom_messages_regular,
                LanguageHelper.splitLangAndRegionToLocale(mSelectedLanguage));
        MessageTemplate regularTemplate = new MessageTemplate();
        regularTemplate.realmSet$title(regularMessageLabel);
        regularTemplate.realmSet$typeTitle(regularMessageLabel);
        // The content is "", so choosing this item fills no text; fillMessage skips position 0
        // anyway.
        regularTemplate.realmSet$id("regularMessage");
        regularTemplate.realmSet$content("");
        regularTemplate.realmSet$position(0);
        regularTemplate.realmSet$language(mSelectedLanguage);
        regularTemplate.realmSet$userId(mUserId);

        // Copied into a new list so the regular item can be inserted at index 0 without touching
        // the store's list.
        ArrayList<MessageTemplate> templates = new ArrayList<>(Users.instance().getAllTemplates(mUserId, mSelectedLanguage));

        templates.add(0, regularTemplate);

        mTemplates = templates;

        mAdapter.update(templates);
    }

    private void openEmailOrSmsClient(String sendTo, String subject, String content) {
        // The choice depends on mSendTo, not on the sendTo argument; every call site passes
        // mSendTo.
        if (mSendTo.contains("@")) {
            EmailHelper.openDefaultEmailClient(this, sendTo, subject, content);
        } else {
            // The SMS client gets no subject; a template's title is dropped for phone numbers.
            PhoneHelper.openDefaultSmsClient(this, sendTo, content);
        }
    }

    private void prepareFlagIcon() {
        mEmailLanguageView = findViewById(R.id.email_flag);
        mDefaultLanguage = LanguageHelper.getSupportedLanguage(Locale.getDefault());
        // A language restored from saved state is kept; only an empty one falls back to the device
        // default.
        if (TextUtils.isEmpty(mSelectedLanguage)) {
            mSelectedLanguage = mDefaultLanguage;
        }
        mEmailLanguageView.setImageResource(CountryCodesHelper.getFlagId(this,
                LanguageHelper.getCountryCodeFromFullCode(mSelectedLanguage)));
        mEmailLanguageView.setOnClickListener(this::openLanguageDialog);
    }

    private void prepareInfoText() {
        DrawableTopLeftTextView infoText = findViewById(R.id.info_text);
        infoText.setText(getString(R.string.custom_messages_config_text, getString(R.string.custom_messages_config_link)));
        try {
            // If the text is not a Spannable the cast fails, the error is logged and the link
            // keeps its underline.
            Utilities.removeUnderlines((Spannable) infoText.getText());
        } catch (Exception e) {
            Timber.e(e);
        }
        // Without LinkMovementMethod the link in the hint would not respond to taps.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void prepareSpinner() {
        mCustomSpinner = findViewById(R.id.custom_message_spinner);
        // This first list, without the regular item, only seeds the adapter;
        // loadTemplatesToSpinner replaces it before the screen is shown.
        mTemplates = new ArrayList<>(Users.instance().getAllTemplates(mUserId, mSelectedLanguage));
        mAdapter = new MessageTemplatesAdapter(
                mCustomSpinner.getContext(),
                R.layout.simple_spinner_item_textview, mTemplates);
        mCustomSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateTemplatePreview();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mCustomSpinner.setAdapter(mAdapter);


        loadTemplatesToSpinner();

        // The regular message is already selected by default, so only a restored template position
        // is reapplied.
        if (mSelectedCustomTemplatePosition > 0 && mAdapter.getCount() > 0) { //first position is reserved for regular message
            mCustomSpinner.setSelection(mSelectedCustomTemplatePosition);
        }
    }

    private void sendMessage() {
        // Position 0 is the regular message and -1 means no selection; both pass without access,
        // while any template position needs hasAccess, else the premium lock is shown.
        if (mCustomSpinner.getSelectedItemPosition() <= 0 || hasAccess) {
            if (mEventBuilder != null) {
                // The analytics property is the type label of the selected template's type id; the
                // event is sent before the client opens.
                mEventBuilder
                        .putProperty(
                                R.string.mixpanel_property_email_message_template,
                                MixPanelValueWrapper.getTemplateTypeLabel(
                                        CustomMessagesActivity.this,
                                        ((MessageTemplate) mCustomSpinner.getSelectedItem()).realmGet$typeId())
                        )
                        .send();
            }

            Message message = new Message();
            // The message is built again at send time from the current spinner item and language,
            // not taken from the preview.
            fillMessage(message);
            openEmailOrSmsClient(mSendTo, message.title, message.content);
            finish();
        } else {
            showPremiumLock();
        }
    }

    private void setLocale(String lang) {
        Locale myLocale = LanguageHelper.splitLangAndRegionToLocale(lang);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config, BedBookingApp.getAppContext().getResources().getDisplayMetrics());
    }

    /**
     * Each chip id is passed to String.replaceAll, so it is read as a regular expression, and the
     * formatted value as a replacement string in which "$" and "\" are special. The chips of
     * TAGS_LIST, which the calendar labels also pass to replaceAll, escape their free text
     * themselves (encodeRegexChars, the phone aside); the template-only chips give plain text,
     * which is quoted here. Chips are applied in ALL_TEMPLATES_TAG_LIST order. Returns {title,
     * content}.
     */
    private String[] replaceChipsWithData(Context context, String title, String content) {
        // Each chip is replaced in title and content with the same value, for example a formatted
        // value "A$1" is quoted to "A\$1" so it is inserted as written instead of as a group
        // reference.
        for (Chip tag : ChipsDefinitions.ALL_TEMPLATES_TAG_LIST) {
            if (tag.getDataType() == Reservation.class) {
                // TAGS_LIST chips are inserted as formatted; only reservation chips outside that
                // list are quoted.
                String value = ChipsDefinitions.TAGS_LIST.contains(tag) ? tag.format(context, mReservation) : Matcher.quoteReplacement(tag.format(context, mReservation));
                title = title.replaceAll(tag.getId(), value);
                content = content.replaceAll(tag.getId(), value);
            } else if (tag.getDataType() == UserProfile.class) {
                title = title.replaceAll(tag.getId(), Matcher.quoteReplacement(tag.format(context, mProfile)));
                content = content.replaceAll(tag.getId(), Matcher.quoteReplacement(tag.format(context, mProfile)));
            } else if (tag.getDataType() == Room.class) {
                // No stored room matched the room id: room chips are left empty.
                title = title.replaceAll(tag.getId(), mRoom != null ? Matcher.quoteReplacement(tag.format(context, mRoom)) : "");
                content = content.replaceAll(tag.getId(), mRoom != null ? Matcher.quoteReplacement(tag.format(context, mRoom)) : "");
            } else {
                // Any chip whose data type is none of the three aborts both the preview and
                // sending with this exception.
                throw new IllegalStateException("Unsupported tag " + tag.toString());
            }
        }
        return new String[]{title, content};
    }


    private void setupTemplates() {
        // The dialog must exist before downloadTemplates shows it, which is why it is built here
        // rather than in downloadTemplates.
        mTemplatesDownloadDialog = new ProgressDialog(CustomMessagesActivity.this);
        mTemplatesDownloadDialog.setIndeterminate(true);

        // The local check and the download use the supported form of the selected language, while
        // loadTemplatesToSpinner queries with mSelectedLanguage itself.
        String supportedLocaleCode = LanguageHelper.getSupportedLanguage(LanguageHelper.splitLangAndRegionToLocale(mSelectedLanguage));
        List<MessageTemplate> templates = Users.instance().getAllTemplates(mUserId, supportedLocaleCode);

        // With no stored templates and no network the user is told templates download on demand,
        // and OK opens a blank message and closes this screen.
        if (templates.size() == 0 && !NetworkHelper.isNetworkAvailable()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.custom_messages_title)
                    .setMessage(R.string.custom_messages_download_on_demand)
                    .setPositiveButton(R.string.ok, this::finishAfterDialogOk)
                    .create()
                    .show();
            return;
        }

        // With no stored templates but a network, a download starts; its success rebuilds the
        // spinner again.
        if (templates.size() == 0) {
            downloadTemplates(supportedLocaleCode);
        }

        // The spinner is rebuilt at once, so during a download it lists only the regular message.
        loadTemplatesToSpinner();
    }

    private void updateTemplatePreview() {
        TextView title = findViewById(R.id.title);
        TextView body = findViewById(R.id.body);
        Message text = new Message();
        fillMessage(text);

        // Email recipients see the title in the preview; for SMS the title row is hidden, matching
        // the client that drops the subject.
        if (mSendTo.contains("@")) {
            title.setText(text.title);
        } else {
            findViewById(R.id.title_label).setVisibility(View.GONE);
            findViewById(R.id.title).setVisibility(View.GONE);
        }
        body.setText(text.content);
    }

    @Override
    public void showPremiumLock() {
        Timber.d("showPremiumLock");
        PremiumLockView view = findViewById(R.id.premium_lock_view);
        view.show();
    }

    // Static bridges through which the listener classes (CustomMessagesClickListener, DispatchRunnable,
    // StaticDialogClickListener) reach this activity's members.

    static void handleFlagClick(CustomMessagesActivity activity, View view) {
        activity.openLanguageDialog(view);
    }

    static void handleNavigationClick(CustomMessagesActivity activity, View view) {
        activity.finishActivity(view);
    }

    static void runSetupTemplates(CustomMessagesActivity activity) {
        // Has the same effect as the delayed call posted in onCreate, so it needs the views that
        // onCreate prepares.
        activity.setupTemplates();
    }

    /**
     * The button of the dialog shown when the templates cannot be downloaded.
     */
    static final class ActivityResultHandler {
        /**
         * Only closes the dialog; unlike finishAfterDialogOk it neither opens a client nor
         * finishes the activity.
         */
        static void onResultDialogClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
