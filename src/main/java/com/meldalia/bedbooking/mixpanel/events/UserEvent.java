/*
 * Reports account events to analytics: login failure and success, registration failure and
 * success, and failed password reminders. Login success is also sent to Airship. Every Mixpanel
 * call takes a fresh builder from the owning activity through getEventBuilder, chains properties
 * keyed by string resource ids, and ends with send; the success paths also call flush.
 * getLoginMethodById turns the integer method code that callers pass into a localized label, so
 * callers and this class must share the 0–4 ordering of that table. User fields are read through
 * the realmGet$ accessors of the database model.
 */
package com.meldalia.bedbooking.mixpanel.events;

import android.content.Context;
import android.text.TextUtils;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.AppNameHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.UtmHelper;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;
import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;

import java.util.Locale;

public class UserEvent {

    /**
     * Source of both the event builder and the resource strings, and the only state the class
     * keeps.
     */
    private final BaseBedBookingActivity mActivity;

    /**
     * Variant for failures where no credentials are at hand; passing nulls forces the shorter
     * branch, which omits email and password length.
     */
    public void sendLoginFailedEvent(int loginMethod) {
        sendLoginFailedEvent(null, null, loginMethod);
    }

    public void sendLoginFailedEvent(String email, String password, int loginMethod) {
        // Credential details are added only when both fields are non-empty. Only the password's
        // length is recorded, never its text: for example, "secret" gives 6.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            getEventBuilder().
                    putProperty(R.string.mixpanel_property_login_failed_method, getLoginMethodById(loginMethod))
                    .putProperty(R.string.mixpanel_property_login_failed_internet_active, NetworkHelper.isNetworkAvailable())
                    .putProperty(R.string.mixpanel_property_login_failed_email, email)
                    .putProperty(R.string.mixpanel_property_login_failed_password_length, password.length())
                    .send(R.string.mixpanel_event_login_failed);
        } else {
            // Either field is empty or null, so only the method and connectivity are reported.
            getEventBuilder().
                    putProperty(R.string.mixpanel_property_login_failed_method, getLoginMethodById(loginMethod))
                    .putProperty(R.string.mixpanel_property_login_failed_internet_active, NetworkHelper.isNetworkAvailable())
                    .send(R.string.mixpanel_event_login_failed);
        }
    }

    public UserEvent(BaseBedBookingActivity activity) {
        mActivity = activity;
    }

    private MixPanelEventBuilder getEventBuilder() {
        return mActivity.getEventBuilder();
    }

    /**
     * Maps the integer code callers pass to a label: 0 email, 1 Facebook, 2 Google, 3 Apple, 4
     * Microsoft. Codes outside 0–4 throw ArrayIndexOutOfBoundsException, so a new method needs an
     * entry at the matching position. Login and registration events both use these
     * registration-method labels.
     */
    private String getLoginMethodById(int methodId) {
        int[] methods = new int[] {R.string.mixpanel_property_registration_method_email, R.string.mixpanel_property_registration_method_facebook,
                R.string.mixpanel_property_registration_method_google, R.string.mixpanel_property_registration_method_apple, R.string.mixpanel_property_registration_method_microsoft};
        return getString(methods[methodId]);
    }

    private String getString(int id) {
        return mActivity.getString(id);
    }

    /**
     * Sends login success to Airship first, as contact attributes and a custom event, then to
     * Mixpanel, ending with send and flush. user must be non-null and loginMethod must be 0–4.
     */
    public void sendLoginSuccessfulEvent(User user, int loginMethod) {
        String currentLang = LanguageHelper.getSupportedLanguage(Locale.getDefault());
        //Airship Analytics event tracking values begin
        String id_property = BedBookingApp.getAppContext().getString(R.string.airship_property_id);
        String email_property = BedBookingApp.getAppContext().getString(R.string.airship_property_email);
        String username_attribute = BedBookingApp.getAppContext().getString(R.string.airship_attribute_username);
        String lang_property = BedBookingApp.getAppContext().getString(R.string.airship_property_lang);
        String event_logged_in = BedBookingApp.getAppContext().getString(R.string.airship_event_logged_in);

        // The login value is stored under both the email and username attributes, and apply
        // commits the whole edit together.
        UAirship.shared().getContact().editAttributes()
                .setAttribute(id_property, user.realmGet$id())
                .setAttribute(email_property, user.realmGet$login())
                .setAttribute(username_attribute, user.realmGet$login())
                .setAttribute(lang_property, currentLang)
                .apply();

        CustomEvent.Builder builderEvent = CustomEvent.newBuilder(event_logged_in)
                .addProperty(id_property, user.realmGet$id())
                .addProperty(email_property, user.realmGet$login())
                .addProperty(lang_property, currentLang);
        builderEvent.build().track();
        //Airship Analytics event tracking values end

        MixPanelEventBuilder builder = getEventBuilder();
        Context appContext = BedBookingApp.getAppContext();
        String ownerEmail = null;
        String email;
        // For a sub-account (idWorker set), the Mixpanel identity uses the owner's email, and the
        // sub-account's own login is kept in ownerEmail for the subaccount properties below.
        // Otherwise the login is the identity and ownerEmail stays null.
        if (user.realmGet$idWorker() != null) {
            ownerEmail = user.realmGet$login();
            email = user.realmGet$ownerEmail();
        } else {
            email = user.realmGet$login();
        }

        builder.putProperty(R.string.mixpanel_property_name, email)
                .putProperty(R.string.mixpanel_property_email, email)
                .putProperty(R.string.mixpanel_property_id, user.realmGet$id())
                .putProperty(R.string.mixpanel_property_premium_plan_type, MixPanelValueWrapper.getPremiumPlanType(appContext))
                .putProperty(R.string.mixpanel_property_synchronization_mode, Synchronizer.getSyncModeText())
                .putProperty(R.string.mixpanel_property_test_group, MixPanelValueWrapper.getTestGroup(user))
                .putProperty(R.string.mixpanel_property_download_source, "Google Play Store")
                .putProperty(R.string.mixpanel_property_application_variant, AppNameHelper.getAppNameFromFlavour("prod"));
        // Language here comes from the app resources' configured locale, whereas currentLang above
        // comes from the default locale through LanguageHelper, so the two can differ. Each put's
        // place between the applyAbove calls decides which call follows it. The registration date
        // alone precedes applyAboveAsOnceUserProperties, and the login counter is incremented by 1
        // ahead of the final applyAboveAsUserProperties.
        builder.putProperty(R.string.mixpanel_property_language, appContext.getResources().getConfiguration().locale.getLanguage())
                .applyAboveAsSuperProperties()

                .putStandardUserProperties()
                .putProperty(R.string.mixpanel_property_login_method, getLoginMethodById(loginMethod))
                .putProfileProperties()
                .putUnionProperty(R.string.mixpanel_property_platforms_used, getString(R.string.mixpanel_property_platforms_used_android))
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_registration_date, user.realmGet$createDate())
                .applyAboveAsOnceUserProperties()
                .putIncrementProperty(R.string.mixpanel_property_login_used, 1L)
                .applyAboveAsUserProperties();

        // Only sub-accounts reach this block; intValue needs idWorker non-null, which the same
        // condition ensured above.
        if (ownerEmail != null) {
            builder.putProperty(R.string.mixpanel_property_subaccount_email, ownerEmail)
                    .putProperty(R.string.mixpanel_property_subaccount_id, user.realmGet$idWorker().intValue())
                    .applyAboveAsSuperProperties();
        }
        // Login method is put again after the last apply call, so it is still on the builder when
        // send issues the login-completed event.
        builder.putProperty(R.string.mixpanel_property_login_method, getLoginMethodById(loginMethod));

        builder.send(R.string.mixpanel_event_login_completed).flush();
    }

    /**
     * The registration method is fixed to the email label rather than taken from a parameter, and
     * the terms flag is reported exactly as passed in.
     */
    public void sendRegistrationFailedEvent(String email, boolean termsAndPrivacyPolicyChecked) {
        getEventBuilder()
                .putProperty(R.string.mixpanel_property_registration_method, getString(R.string.mixpanel_property_registration_method_email))
                .putProperty(R.string.mixpanel_property_registration_failed_internet_active, NetworkHelper.isNetworkAvailable())
                .putProperty(R.string.mixpanel_property_registration_failed_email, email)
                .putProperty(R.string.mixpanel_property_registration_failed_terms_and_policy_checked, termsAndPrivacyPolicyChecked)
                .send(R.string.mixpanel_event_registration_failed);
    }

    /**
     * UtmHelper.attachUtmToBuilder receives the builder after all the puts inside it and returns
     * it for the final apply, put and send. Plan type is a one-element array holding the trial
     * label, account status is the free-customer label, and registrationType must be 0–4.
     */
    public void sendRegistrationSuccessfulEvent(User registeredUser, int registrationType) {
        MixPanelEventBuilder builder = getEventBuilder();
        UtmHelper.attachUtmToBuilder(builder.putProperty(R.string.mixpanel_property_name, registeredUser.realmGet$login())
                .putProperty(R.string.mixpanel_property_email, registeredUser.realmGet$login())
                .putProperty(R.string.mixpanel_property_id, registeredUser.realmGet$id())
                .putProperty(R.string.mixpanel_property_premium_plan_type, new String[] {getString(R.string.mixpanel_property_license_trial)})
                .putProperty(R.string.mixpanel_property_synchronization_mode, Synchronizer.getSyncModeText())
                .putProperty(R.string.mixpanel_property_test_group, MixPanelValueWrapper.getTestGroup(registeredUser))
                .putProperty(R.string.mixpanel_property_download_source, "Google Play Store")
                .putProperty(R.string.mixpanel_property_application_variant, AppNameHelper.getAppNameFromFlavour("prod"))
                .applyAboveAsSuperProperties()
                .putProperty(R.string.mixpanel_property_dollar_name, registeredUser.realmGet$login())
                .putProperty(R.string.mixpanel_property_dollar_email, registeredUser.realmGet$login())
                .putProperty(R.string.mixpanel_property_id, registeredUser.realmGet$id())
                .putProperty(R.string.mixpanel_property_premium_plan_type, new String[] {getString(R.string.mixpanel_property_license_trial)})
                .putProperty(R.string.mixpanel_property_account_status, getString(R.string.mixpanel_property_free_customer))
                .putProperty(R.string.mixpanel_property_registration_date, registeredUser.realmGet$createDate())
                .putProperty(R.string.mixpanel_property_registration_method, getLoginMethodById(registrationType))
                .putProperty(R.string.mixpanel_property_test_group, MixPanelValueWrapper.getTestGroup(registeredUser))
                .putUnionProperty(R.string.mixpanel_property_platforms_used, getString(R.string.mixpanel_property_platforms_used_android))
                .putProperty(R.string.mixpanel_property_download_source, "Google Play Store")
                .putProperty(R.string.mixpanel_property_application_variant, AppNameHelper.getAppNameFromFlavour("prod")))
                .applyAboveAsSuperAndUserProperties()
                .putProperty(R.string.mixpanel_property_registration_method, getLoginMethodById(registrationType))
                .send(R.string.mixpanel_event_registration_completed).flush();
    }

    /**
     * Records only the entered email and connectivity; no cause of the failure is passed in.
     */
    public void sendRemindPasswordFailedEvent(String email) {
        getEventBuilder().putProperty(R.string.mixpanel_property_password_recovery_email, email)
                .putProperty(R.string.mixpanel_property_password_recovery_internet_active, NetworkHelper.isNetworkAvailable())
                .send(R.string.mixpanel_event_password_recovery_failed);
    }
}
