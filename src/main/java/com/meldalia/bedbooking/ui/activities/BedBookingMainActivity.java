/*
 * Runs the app's main screen: it hosts the calendar fragment and two navigation drawers, the main
 * menu (nav_view) and the notifications menu (nav_view_right). It is also the single target for
 * callbacks from dialogs and child fragments, most of which it forwards to the ReservationFragment
 * or BedBookingCalendarFragment currently in the support fragment manager. The static fields
 * instance and handler let other code reach the live activity and post work onto its main thread.
 * onCreate builds both drawers and adds the calendar fragment, then onResume starts a sync and a
 * premium check. That check runs on a worker thread and posts its UI changes back through
 * runOnUiThread. Drawer items are shown, hidden or locked according to premium access
 * (FeatureAccessManager), license state (Licenses) and user scopes (ScopeHelper).
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PaymentMethodDelegate;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.IntegrationsCounters;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.helpers.DispatchRunnable;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.UserCalendars;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.User.UserScope;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.FragmentsHelper;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.PermissionHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.licensing.QueryPurchaseInventory;
import com.meldalia.bedbooking.misc.AirbnbConfiguration;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.DeepLinkHandler;
import com.meldalia.bedbooking.misc.ICalendarConfiguration;
import com.meldalia.bedbooking.misc.IntegrationsApi;
import com.meldalia.bedbooking.misc.ParcelableSparseArray;
import com.meldalia.bedbooking.misc.StringParcel;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.misc.Utils;
import com.meldalia.bedbooking.mixpanel.MixPanel;
import com.meldalia.bedbooking.mixpanel.MixPanelTestGroup;
import com.meldalia.bedbooking.mixpanel.MixPanelUser;
import com.meldalia.bedbooking.onboarding.OnboardingSliderActivity;
import com.meldalia.bedbooking.push.PushChannel;
import com.meldalia.bedbooking.push.SubscriptionRenewAlert;
import com.meldalia.bedbooking.ui.PremiumUsageAnnouncement;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.AddRoomsDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.LimitsRenewalDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MarkDayOnCalendarDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.SubscriptionRenewAlertDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment;
import com.meldalia.bedbooking.ui.fragments.PremiumLockOwner;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment;
import com.meldalia.bedbooking.ui.fragments.ReservationFragmentBackListener;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.AdBannerView;
import com.meldalia.bedbooking.ui.views.PremiumLockView;
import com.urbanairship.messagecenter.MessageCenter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The class implements many listener interfaces so that dialogs and fragments can call back
 * through their host activity. Most of those callbacks find the target fragment by type and
 * forward the call, and drop it when no such fragment is attached.
 */
@SuppressWarnings("WeakerAccess")
public class BedBookingMainActivity extends PermissionSupportActivity
        implements PremiumLockOwner, View.OnLongClickListener, View.OnClickListener,
                   CopyReservationDialogFragment.CopyReservationListener, MoveReservationDialogFragment.MoveReservationListener,
                   TimePickerFragment.OnTimeSetListener,
                   Limit.OnLimitsGet,
                   ReservationProvenanceDialog.OnProvenancesListChangedListener,
                   ReservationFragmentBackListener,
                   MarkDayOnCalendarDialogFragment.MarkDayOnCalendarListener,
                   NavigationView.OnNavigationItemSelectedListener,
                   AddRoomsDialogFragment.AddRoomsDialogListener {
    
    /**
     * Intent extra read in onNewIntent. When true, every extra of the incoming intent is copied
     * into a ReservationActivity launch that expects a result with
     * Constants.RESERVATION_RETURN_CODE.
     */
    public static final String ARGS_START_RESERVATION_ACTIVITY = "startReservationActivity";
    /**
     * Read once in onCreate into mShowAddRoomsDialog. restart() writes false under this key so
     * that a relaunch does not reopen the add-rooms dialog.
     */
    public static final String ARG_SHOW_ADD_ROOMS_DIALOG = "showAddRoomsDialog";
    /**
     * Read once in onCreate into mIsStartedFromLoginOrRegisterScreen, which decides the argument
     * of the first Synchronizer.startSync call in onResume.
     */
    public static final String ARG_FROM_LOGIN_OR_REGISTER = "fromLoginOrRegister";
    public static final String TAG = BedBookingMainActivity.class.getSimpleName();
    /**
     * Static handle to the current activity, assigned in onCreate, onResume and
     * onConfigurationChanged. onNewIntent starts ReservationActivity through it rather than
     * through this.
     */
    public static BedBookingMainActivity instance;
    /**
     * Created in onCreate on the main thread. Until then postViaHandler drops every runnable it is
     * given.
     */
    public static Handler handler = null;
    private PaymentMethodDelegate paymentMethodPresenter = new PaymentMethodDelegate();
    /**
     * Gets the first chance at unmatched results in onActivityResult and is disposed in onDestroy.
     * Both places check for null before using it.
     */
    private QueryPurchaseInventory mQueryPurchaseInventory;
    /**
     * The calendar fragment added in onCreate. Several static helpers dereference it directly
     * instead of looking it up, so they depend on onCreate having run.
     */
    private BedBookingCalendarFragment mFragment;
    /**
     * One-shot flag: onResume clears it before opening the add-rooms dialog, so the dialog opens
     * at most once per launch.
     */
    private boolean mShowAddRoomsDialog;
    /**
     * The first onResume passes its negation to Synchronizer.startSync and then clears it, so
     * every later resume passes true.
     */
    private boolean mIsStartedFromLoginOrRegisterScreen;
    /**
     * True only between onResume and onPause.
     */
    public boolean isVisible;
    /**
     * Logout request set from outside this class. onResume carries it out with this cause and then
     * clears it, so the logout waits until the screen is in the foreground.
     */
    public Sync.LogoutCause shouldLogout;
    
    /**
     * Shorthand overload that keeps the item visible and only updates its lock icon.
     */
    private void configure(MenuItem item, @Nullable PremiumFeature feature) {
        configure(item, feature, true);
    }
    
    /**
     * Hidden items skip the lock update. A null feature never locks the item; a non-null feature
     * locks it exactly when FeatureAccessManager denies access.
     */
    private void configure(MenuItem item, @Nullable PremiumFeature feature, boolean visible) {
        item.setVisible(visible);
        if (visible) {
            lockMenuItem(item, feature != null && !FeatureAccessManager.hasAccess(feature));
        }
    }
    
    /**
     * Visibility follows the scope check. With no user argument the active user is used. If there
     * is no scope, or no user can be found, the item stays visible. Example: scope set, user null,
     * no active user gives scopeEnabled true, so the item is shown and its lock is computed from
     * the feature alone.
     */
    private void configure(MenuItem item, @Nullable PremiumFeature feature, @Nullable User.UserScope scope, @Nullable User user) {
        boolean scopeEnabled = true;
        if (scope != null) {
            User u = user != null ? user : Users.instance().getActiveUser();
            if (u != null) {
                scopeEnabled = ScopeHelper.userCan(u, scope);
            }
        }
        configure(item, feature, scopeEnabled);
    }
    
    /**
     * The item's action view must contain R.id.lockIcon. If it does not, an IllegalStateException
     * is logged through Timber and the item is left unchanged. GONE, unlike INVISIBLE, releases
     * the icon's space in the row.
     */
    private void lockMenuItem(MenuItem item, boolean lock) {
        View lockIcon = item.getActionView().findViewById(R.id.lockIcon);
        if (lockIcon == null) {
            Timber.e(new IllegalStateException("lockIcon is null. check if menu item has proper action view"));
            return;
        }
        
        lockIcon.setVisibility(lock ? View.VISIBLE : View.GONE);
    }
    
    public static void logout(Activity activity, Sync.LogoutCause cause) {
        // The active user is read before Users.setNoActiveUser below, because the sync-date reset
        // and the per-user calendar drop both act on that user.
        User user = Users.instance().getActiveUser();
        Users.instance().clearLastSyncDate(user); // "wyzerowanie" daty synchronizacji
        UserCalendars.forCurrentUser().cascadeDrop(); // usunięcie z bazy danych kalendarzy przypisanych do usera, który się wylogowuje
        MixPanel.setFirstRunAfterLogon(true);
        // Notification id 0 is the same id showLimitsRenewalNotification posts under, so a pending
        // limits reminder disappears on logout.
        NotificationManagerCompat.from(BedBookingApp.getAppContext()).cancel(0);
        SubscriptionRenewAlert.hidePush(BedBookingApp.getAppContext());
        // Moves the shared calendar back to today's UTC year, month and day, so the next user does
        // not open on the previous user's date.
        BBCalendar.getInstance().onDateSet(UtcCalendar.getInstance().get(Calendar.YEAR),
                UtcCalendar.getInstance().get(Calendar.MONTH),
                UtcCalendar.getInstance().get(Calendar.DAY_OF_MONTH));
        MixPanelUser.reset(activity);
        MixPanelUser.identify(activity, BedBookingMainActivity.class.getName());
        MixPanelTestGroup.resetOrphan();
        // The activity is finished before the login screen starts. setNoBackActivity marks the
        // login intent before it is launched.
        activity.finish();
        Users.setNoActiveUser();
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        loginIntent.putExtra("messageTitle", activity.getString(R.string.z5032_alert_force_logout_title));
        // The message title is always added, but the message body only when a cause is given. A
        // null cause, as in the RC long-click logout, gives a title-only message.
        if (cause != null) {
            Timber.d("logout with cause: %s", cause.name());
            loginIntent.putExtra("messageText", activity.getString(cause.getMessage()));
        }
        BaseBedBookingActivity.setNoBackActivity(loginIntent);
        activity.startActivity(loginIntent);
    }
    
    /**
     * Does nothing when the handler has not been created yet or when the runnable is null.
     */
    public static void postViaHandler(Runnable runnable) {
        if (handler != null && runnable != null) handler.post(runnable);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Points instance back at this activity whenever the configuration changes. The log line
        // records the orientation as Landscape or Portrait/Other and the screen size in dp.
        instance = this;
        LogsHelper.d(TAG,
                "onConfigurationChanged:" + (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ?
                        "Landscape" :
                        "Portrait/Other") + " " +
                        newConfig.screenWidthDp + "x" + newConfig.screenHeightDp);
        super.onConfigurationChanged(newConfig);
    }
    
    /**
     * Looks the fragment up by type in the current fragment list rather than returning mFragment,
     * so the result reflects what the fragment manager holds right now.
     */
    public BedBookingCalendarFragment getCalendarFragment() {
        return FragmentsHelper.getFragmentSelectedType(getSupportFragmentManager().getFragments(), BedBookingCalendarFragment.class);
    }
    
    /**
     * A premium account gets a checked upgrade item with a toggle icon; any other account gets an
     * unchecked item with a cart icon. Each case attaches its own BedBookingMainClickListener.
     * setupDrawer calls this first, and switchVersion calls it again once premium is confirmed.
     */
    public void setupDrawerForPremium() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        MenuItem premiumBuyMenuItem = menu.findItem(R.id.menu_upgrade);
        ImageView premiumIcon = premiumBuyMenuItem.getActionView().findViewById(R.id.icon);
        if (PremiumVerifier.isItPremium()) {
            premiumBuyMenuItem.setChecked(true);
            premiumIcon.setImageResource(R.drawable.ic_toggle_switch_grey600_24dp);
            premiumIcon.setOnClickListener(new BedBookingMainClickListener(this, 2));
        } else {
            premiumBuyMenuItem.setChecked(false);
            premiumIcon.setImageResource(R.drawable.ic_shopping_cart_grey_600_24dp);
            premiumIcon.setOnClickListener(new BedBookingMainClickListener(this, 3));
        }
        
        // The onboarding item is usable only in debug-on-RC builds and is hidden in every other
        // build. It returns false, so the menu's normal handling still runs after the slider
        // starts.
        if (BuildInfo.isItDebugOnRC()) {
            final BedBookingMainActivity activity = BedBookingMainActivity.this;
            menu.findItem(R.id.menu_onboarding).setOnMenuItemClickListener(item -> {
                OnboardingSliderActivity.start(activity, true, 1, "Left menu");
                return false;
            });
        } else {
            menu.findItem(R.id.menu_onboarding).setVisible(false);
        }
        
        if (BuildInfo.isItDebugOnRC()) {
            MenuItem groupItem = menu.findItem(R.id.menu_groups);
            int orphanGroup = MixPanelTestGroup.getOrphan();
            // The title maps orphan group 1 to A and 2 to B; any other value shows "not set". The
            // raw value follows in brackets, so group 2 reads "Grupa testowa: B(2)".
            groupItem.setTitle("Grupa testowa: " + (
                    orphanGroup == 2 ? "B" :
                    (orphanGroup == 1 ? "A" : "not set")
            ) + "(" + MixPanelTestGroup.getOrphan() + ")");
            groupItem.setOnMenuItemClickListener(new BedBookingMenuItemClickListener());
        } else {
            menu.findItem(R.id.menu_groups).setVisible(false);
        }
    }
    
    /**
     * With no active user, or with an old-plans premium account, the Airbnb item is hidden.
     * Otherwise the icon is first reset to grey, unchecked and empty, so each branch below starts
     * from the same look.
     */
    public void setupDrawerForAirbnbIntegration() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        MenuItem airbnbItem = navigationView.getMenu().findItem(R.id.airbnb);
        if (airbnbItem == null) {
            return;
        }
        User activeUser = Users.instance().getActiveUser();
        @ColorInt int greyColor = ResourcesCompat.getColor(getResources(), R.color.brownish_grey, null);
        @ColorInt int disabled = ResourcesCompat.getColor(getResources(), R.color.brownish_grey_light, null);
        @ColorInt int green = ResourcesCompat.getColor(getResources(), R.color.green_temporary, null);
        
        if (activeUser == null || PremiumVerifier.isOldPlansPremium()) {
            airbnbItem.setVisible(false);
        } else {
            airbnbItem.setChecked(false);
            ImageView airbnbIcon = airbnbItem.getActionView().findViewById(R.id.icon);
            airbnbIcon.setColorFilter(greyColor);
            airbnbIcon.setImageBitmap(null);
            
            License license = Licenses.instance().getByUserId(Users.instance().getActiveUserId());
            boolean hasAirbnbAccess = FeatureAccessManager.hasAccess(PremiumFeature.MAIN_MENU_AIRBNB);
            // Four outcomes. No access gives a settings icon in the light disabled grey. Premium,
            // configured and syncing gives a green toggle. Premium and configured but not syncing
            // gives a grey toggle-off icon. Premium but not configured gives a grey settings icon.
            // Not premium gives a green cart icon.
            if (!hasAirbnbAccess) {
                airbnbIcon.setImageResource(R.drawable.ic_settings_grey600_24dp);
                airbnbIcon.setColorFilter(disabled);
            } else if (Licenses.Airbnb.isPremium(license)) {
                airbnbItem.setChecked(true);
                
                boolean configurationCompleted = Licenses.Airbnb.isConfigured();
                boolean syncEnabled = Licenses.Airbnb.isSyncEnabled(license);
                
                if (syncEnabled && configurationCompleted) {
                    airbnbIcon.setColorFilter(green);
                    airbnbIcon.setImageResource(R.drawable.ic_toggle_switch_grey600_24dp);
                } else if (!syncEnabled && configurationCompleted) {
                    airbnbIcon.setImageResource(R.drawable.ic_toggle_switch_off_grey600_24dp);
                } else {
                    airbnbIcon.setImageResource(R.drawable.ic_settings_grey600_24dp);
                }
            } else {
                airbnbIcon.setImageResource(R.drawable.ic_shopping_cart_grey_600_24dp);
                airbnbIcon.setColorFilter(green);
            }
            
            // The listener captures the access flag computed here, so a later change in access is
            // not seen until this method runs again.
            airbnbIcon.setOnClickListener(new MainOrConfigClickListener(0, this, hasAirbnbAccess));
        }
    }
    
    /**
     * Hands the access flag and the follow-up runnable to the inherited onPremiumFeatureClick.
     */
    static void onAirbnbIntegrationClick(BedBookingMainActivity activity, boolean hasAccess, View view) {
        activity.onPremiumFeatureClick(hasAccess, new BedBookingMainRunnable(activity, 5));
    }
    
    /**
     * Premium Airbnb users open the configuration screen, which needs an active user; without one
     * nothing happens. Everyone else is sent to the payment web view.
     */
    static void startAirbnbIntegration(BedBookingMainActivity activity) {
        if (Licenses.Airbnb.isPremium(Licenses.instance().getByCurrentUser())) {
            if (Users.instance().getActiveUser() == null) {
                return;
            }
            new AirbnbConfiguration().openAirbnbConfiguration(activity);
        } else {
            PaymentMethodDelegate.startPaymentWebViewActivity(activity, "dotpay", 8);
        }
    }
    
    /**
     * Unlike the Airbnb item, this returns early when there is no active user and leaves the
     * Booking.com item untouched instead of hiding it.
     */
    public void setupDrawerForBookingIntegration() {
        User activeUser = Users.instance().getActiveUser();
        if (activeUser == null) {
            return;
        }
        
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        
        @ColorInt int greyColor = ResourcesCompat.getColor(getResources(), R.color.brownish_grey, null);
        @ColorInt int disabled = ResourcesCompat.getColor(getResources(), R.color.brownish_grey_light, null);
        @ColorInt int green = ResourcesCompat.getColor(getResources(), R.color.green_temporary, null);
        
        MenuItem bookingItem = menu.findItem(R.id.booking_com);
        ImageView bookingIcon = bookingItem.getActionView().findViewById(R.id.icon);
        
        bookingItem.setChecked(false);
        bookingIcon.setColorFilter(greyColor);
        bookingIcon.setImageBitmap(null);
        
        // The branches follow the Airbnb item, except that isConfigured takes the license here.
        // Example: premium, configured and sync off shows the toggle-off icon with the grey filter
        // left from the reset above.
        License license = Licenses.instance().getByCurrentUser();
        boolean hasBookingAccess = FeatureAccessManager.hasAccess(PremiumFeature.MAIN_MENU_AIRBNB);
        if (!hasBookingAccess) {
            bookingIcon.setImageResource(R.drawable.ic_settings_grey600_24dp);
            bookingIcon.setColorFilter(disabled);
        } else if (Licenses.Booking.isPremium(license)) {
            bookingItem.setChecked(true);
            
            if (Licenses.Booking.isConfigured(license)) {
                if (Licenses.Booking.isSyncEnabled(license)) {
                    bookingIcon.setColorFilter(green);
                    bookingIcon.setImageResource(R.drawable.ic_toggle_switch_grey600_24dp);
                } else {
                    bookingIcon.setImageResource(R.drawable.ic_toggle_switch_off_grey600_24dp);
                }
            } else {
                bookingIcon.setImageResource(R.drawable.ic_settings_grey600_24dp);
            }
        } else {
            bookingIcon.setImageResource(R.drawable.ic_shopping_cart_grey_600_24dp);
            bookingIcon.setColorFilter(green);
        }
        
        bookingIcon.setOnClickListener(new MainOrConfigClickListener(1, this, hasBookingAccess));
    }
    
    static void onBookingIntegrationClick(BedBookingMainActivity activity, boolean hasAccess, View view) {
        activity.onPremiumFeatureClick(hasAccess, new BedBookingMainRunnable(activity, 1));
    }
    
    /**
     * Non-premium users are sent to the payment web view. Premium users get a web view titled with
     * the Booking.com integration string, opened on the mobile integration URL.
     */
    static void startBookingIntegration(BedBookingMainActivity activity) {
        if (!Licenses.Booking.isPremium(Licenses.instance().getByCurrentUser())) {
            PaymentMethodDelegate.startPaymentWebViewActivity(activity, "dotpay", 4);
            return;
        }
        
        WebViewActivity.start(activity, activity.getString(R.string.BED_3191_bookingcom_integration), WebAppLinkHelper.getMobileUrlFor(WebAppLinkHelper.INTEGRATION_BOOKING));
    }
    
    /**
     * Same state handling as the Booking.com item. The license read here is stored in the click
     * listener and passed on to startIcalendarIntegration when the icon is tapped.
     */
    public void setupDrawerForIcalendarIntegration() {
        User activeUser = Users.instance().getActiveUser();
        if (activeUser == null) {
            return;
        }
        
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        
        @ColorInt int greyColor = ResourcesCompat.getColor(getResources(), R.color.brownish_grey, null);
        @ColorInt int green = ResourcesCompat.getColor(getResources(), R.color.green_temporary, null);
        @ColorInt int disabled = ResourcesCompat.getColor(getResources(), R.color.brownish_grey_light, null);
        
        MenuItem icalendarItem = menu.findItem(R.id.icalendar);
        ImageView icalendarIcon = icalendarItem.getActionView().findViewById(R.id.icon);
        
        icalendarItem.setChecked(false);
        icalendarIcon.setColorFilter(greyColor);
        icalendarIcon.setImageBitmap(null);
        
        License license = Licenses.instance().getByCurrentUser();
        boolean hasIcalendarAccess = FeatureAccessManager.hasAccess(PremiumFeature.MAIN_MENU_AIRBNB);
        if (!hasIcalendarAccess) {
            icalendarIcon.setImageResource(R.drawable.ic_settings_grey600_24dp);
            icalendarIcon.setColorFilter(disabled);
        } else if (Licenses.Icalendar.isPremium(license)) {
            icalendarItem.setChecked(true);
            
            if (Licenses.Icalendar.isConfigured()) {
                if (Licenses.Icalendar.isSyncEnabled(license)) {
                    icalendarIcon.setColorFilter(green);
                    icalendarIcon.setImageResource(R.drawable.ic_toggle_switch_grey600_24dp);
                } else {
                    icalendarIcon.setImageResource(R.drawable.ic_toggle_switch_off_grey600_24dp);
                }
            } else {
                icalendarIcon.setImageResource(R.drawable.ic_settings_grey600_24dp);
            }
        } else {
            icalendarIcon.setImageResource(R.drawable.ic_shopping_cart_grey_600_24dp);
            icalendarIcon.setColorFilter(green);
        }
        
        icalendarIcon.setOnClickListener(new BedBookingOptionClickListener(this, hasIcalendarAccess, license));
    }
    
    /**
     * The license captured when the drawer was built travels with the DispatchRunnable to the
     * integration start.
     */
    static void onIcalendarIntegrationClick(BedBookingMainActivity activity, boolean hasAccess, License license, View view) {
        activity.onPremiumFeatureClick(hasAccess, new DispatchRunnable(2, activity, license));
    }
    
    /**
     * The license argument decides the branch: non-premium opens the payment web view, premium
     * opens the iCalendar configuration screen.
     */
    public static void startIcalendarIntegration(BedBookingMainActivity activity, License license) {
        if (!Licenses.Icalendar.isPremium(license)) {
            PaymentMethodDelegate.startPaymentWebViewActivity(activity, "dotpay", 5);
            return;
        }
        
        new ICalendarConfiguration().openICalendarConfiguration(activity);
    }
    
    
    /**
     * onResume skips the premium check while it opens the add-rooms dialog, so the check runs here
     * once that dialog is closed.
     */
    @Override
    public void onAddRoomsDialogClosed() {
        checkPremiumFromGooglePlay();
    }
    
    /**
     * Both launch flags on the current intent are cleared before relaunching, so the new instance
     * neither reopens the add-rooms dialog nor treats the start as coming from login.
     * overridePendingTransition(0, 0) removes the animation between the two instances.
     */
    public void restart() {
        Intent intent = getIntent();
        intent.putExtra(ARG_SHOW_ADD_ROOMS_DIALOG, false);
        intent.putExtra(ARG_FROM_LOGIN_OR_REGISTER, false);
        finish();
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The log line includes the extras bundle only when data is non-null, so a null result
        // intent is logged without failing.
        String toLog = "onActivityResult(" + requestCode + "," +
                resultCode + "," + data + ((data != null) ? ", " + String.valueOf(data.getExtras()) : "");
        LogsHelper.w(TAG, toLog);
        switch (requestCode) {
            case Constants.REQUEST_CODE_TODO_LATEST_RESERVATION:
            case Constants.REQUEST_CODE_CANCELLED_BOOKINGS:
            case Constants.REQUEST_CODE_SYNC_ERRORS:
                // On RESULT_OK, data and its "reservationsIds" array are used without a null
                // check. Each key whose StringParcel text parses to 2 is refreshed silently in
                // BBCalendar. Example: {15:"2", 16:"1"} refreshes only reservation 15. Text that
                // is not an integer throws NumberFormatException.
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    ParcelableSparseArray reservationsIds = (ParcelableSparseArray) extras.getSparseParcelableArray("reservationsIds");
                    for (int i = 0; i < reservationsIds.size(); i++) {
                        int key = reservationsIds.keyAt(i);
                        if (Integer.parseInt(((StringParcel) reservationsIds.get(key)).getText()) == 2) {
                            BBCalendar.getInstance().modifyReservationSilence(key);
                        }
                    }
                    // The task badge is recounted after the reservations change, and only on
                    // RESULT_OK.
                    Synchronizer.sendToDoTaskNumberUpdate(this, Users.instance().getActiveUser()); // task badge
                }
                break;
            default:
                // Reservation screen results. A missing "operation" extra reads as -1 and a
                // missing id as -1L. Operation 2 refreshes that reservation. With operation 2 or
                // -1, any "extraData" bundle goes to onFragmentSetResult(int, Bundle) so copied
                // reservations are refreshed too.
                if (requestCode == Constants.RESERVATION_RETURN_CODE && resultCode == RESULT_OK) {
                    if (data != null) {
                        LogsHelper.d(TAG, "onActivityResult: " + data);
                        int operation = data.getIntExtra("operation", -1);
                        long reservationId = data.getLongExtra("reservationId", -1L);
                        if (operation == 2) {
                            BBCalendar.getInstance().modifyReservationSilence(reservationId);
                            if (data.hasExtra("extraData")) {
                                onFragmentSetResult(resultCode, data.getBundleExtra("extraData"));
                            }
                        } else if (operation == -1 && data.hasExtra("extraData")) {
                            onFragmentSetResult(resultCode, data.getBundleExtra("extraData"));
                        }
                    }
                    break;
                }
                
                // The billing helper may claim the result first, and super.onActivityResult runs
                // only when the helper exists and declines. With no inventory or no helper, only
                // the log line in the else branch runs.
                if (mQueryPurchaseInventory != null && mQueryPurchaseInventory.getIabHelper() != null
                        && !mQueryPurchaseInventory.getIabHelper().handleActivityResult(requestCode, resultCode, data)) {
                    super.onActivityResult(requestCode, resultCode, data);
                } else {
                    LogsHelper.d(TAG, "onActivityResult handled by IABUtil.");
                }
                break;
        }
    }
    
    /**
     * Wires the first header view: clicks on settings and account, and long-clicks on the header
     * and on the account field. The listeners sit on the current header view, so
     * updateAccountNameAndItsPrivilegesInDrawer calls this again after inflating a new header.
     */
    private void setupNavigationDrawerHeader() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        
        navigationView.getHeaderView(0).findViewById(R.id.settings_device).setOnClickListener(new BedBookingMainClickListener(this, 0));
        
        navigationView.getHeaderView(0).findViewById(R.id.account).setOnClickListener(new BedBookingMainClickListener(this, 1));
        
        navigationView.getHeaderView(0).setOnLongClickListener(new BedBookingLongClickListener(this, 0));
        
        navigationView.getHeaderView(0).findViewById(R.id.account).setOnLongClickListener(new BedBookingLongClickListener(this, 1));
    }
    
    /**
     * The drawer is closed after the start request, so it is already shut when the user comes
     * back.
     */
    static void onSettingsClick(BedBookingMainActivity activity, View v) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
    }
    
    static void onProfileClick(BedBookingMainActivity activity, View v) {
        activity.startActivity(new Intent(activity, UserProfileActivity.class));
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
    }
    
    static void onPaymentMethodClick(BedBookingMainActivity activity, View v) {
        PaymentMethodDelegate.startPaymentMethodActivity(activity);
    }
    
    static void onPremiumPaymentClick(BedBookingMainActivity activity, View v) {
        PaymentMethodDelegate.startPaymentMethodActivity(activity);
    }
    
    /**
     * Consumes the long click and shows a toast naming the environment, "prod" or "rc", as
     * reported by BuildInfo.
     */
    static boolean onHeaderBuildInfoLongClick(BedBookingMainActivity activity, View view) {
        Toast.makeText(activity, "Build: release Env: " + (BuildInfo.isItProduction() ? "prod" : "rc"),
                Toast.LENGTH_LONG).show();
        return true;
    }
    
    /**
     * Logs out without a cause only in RC builds. It returns true in every build, so the long
     * click never falls through to other handlers.
     */
    static boolean onHeaderLogoutLongClick(BedBookingMainActivity activity, View view) {
        if (BuildInfo.isItRC()) {
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            drawer.closeDrawer(Gravity.START);
            logout(activity, null);
        }
        return true;
    }
    
    /**
     * ActionBarDrawerToggle ties the toolbar's menu button to the drawer. syncState makes the
     * button match the drawer's current open or closed state.
     */
    private void setupDrawer(@NonNull Toolbar toolbar) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            
            }
            
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The right drawer is told apart by its view id. Its Mixpanel event reads
                // mFragment's notification total, which works because onCreate assigns mFragment
                // before any drawer can be opened.
                int drawerId = drawerView.getId();
                if (drawerId == findViewById(R.id.nav_view_right).getId()) {
                    getEventBuilder()
                            .putIncrementProperty(R.string.mixpanel_property_notifications_menu_opened, 1L)
                            .applyAboveAsUserProperties()
                            .putProperty(R.string.mixpanel_property_number_of_notifications, mFragment.getNotifCounters().total)
                            .send(R.string.mixpanel_event_notifications_menu_item_used);
                } else {
                    getEventBuilder()
                            .putIncrementProperty(R.string.mixpanel_property_main_menu_opened, 1L)
                            .applyAboveAsUserProperties()
                            .send(R.string.mixpanel_event_main_menu_used);
                }
            }
            
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            
            }
            
            @Override
            public void onDrawerStateChanged(int newState) {
            
            }
        });
        
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Selector 0 marks the left drawer; setupNotifDrawer uses 1 for the right drawer with the
        // same listener class.
        navigationView.setNavigationItemSelectedListener(new BedBookingNavigationListener(this, drawer, 0));
        // The realm debug options item is hidden in every build. The long-press on the upgrade
        // icon is wired only in debug-on-RC builds.
        navigationView.getMenu().findItem(R.id.main_menu_menu_realm_debug_options).setVisible(false);
        if (BuildInfo.isItDebugOnRC()) {
            navigationView.getMenu().findItem(R.id.menu_upgrade).getActionView().findViewById(R.id.icon)
                    .setOnLongClickListener(new LongClickDispatchListener(0, this, drawer));
        }
        
        // Runs after the listeners are in place. The header is wired last, after the four item
        // setups.
        updateCalendarModeSwitchMenuItem();
        setupDrawerForPremium();
        setupDrawerForBookingIntegration();
        setupDrawerForIcalendarIntegration();
        setupDrawerForAirbnbIntegration();
        setupNavigationDrawerHeader();
    }
    
    /**
     * Returning true tells NavigationView the selection was handled. The chosen item is then acted
     * on 600 ms later through BedBookingMenuRunnable with selector 1.
     */
    static boolean onDrawerItemSelected(BedBookingMainActivity activity, DrawerLayout drawer, MenuItem item) {
        drawer.closeDrawers();
        // opóźnienie, aby szuflada zdążyła się zamknąć
        new Handler().postDelayed(new BedBookingMenuRunnable(activity, item, 1), 600);
        return true;
    }
    
    /**
     * Same deferral as the left drawer, using selector 0 for the notifications menu.
     */
    static boolean onNotifDrawerItemSelected(BedBookingMainActivity activity, DrawerLayout drawer, MenuItem item) {
        drawer.closeDrawers();
        new Handler().postDelayed(new BedBookingMenuRunnable(activity, item, 0), 600);
        return true;
    }
    
    /**
     * Delegates the action to mFragment's options handling, so both drawer menus share the
     * fragment's item logic.
     */
    static void handleMenuItemAction(BedBookingMainActivity activity, MenuItem item) {
        activity.mFragment.onOptionsItemSelected(item);
    }
    
    static void onNotifMenuItemOptions(BedBookingMainActivity activity, MenuItem item) {
        activity.mFragment.onOptionsItemSelected(item);
    }
    
    /**
     * Reached by long-pressing the upgrade icon, which only debug-on-RC builds wire up. It closes
     * the left drawer and asks the calendar fragment to extend the license.
     */
    static boolean onSideMenuLongClick(BedBookingMainActivity activity, DrawerLayout drawer, View v) {
        drawer.closeDrawer(Gravity.START);
        activity.mFragment.extendLicense();
        return true;
    }
    
    /**
     * Static entry points that let the numbered runnables reach the private dialog and
     * notification methods.
     */
    static void invokeShowLimitsRenewalDialog(BedBookingMainActivity activity) {
        activity.showLimitsRenewalDialog();
    }
    
    static void notifyLimitsRenewalFromGet(BedBookingMainActivity activity) {
        activity.showLimitsRenewalNotification(activity);
    }
    
    static void notifyLimitsRenewalFromLimits(BedBookingMainActivity activity) {
        activity.showLimitsRenewalNotification(activity);
    }
    
    /**
     * Shown under the tag "LimitsRenewalDialogFragment" in the support fragment manager.
     */
    private void showLimitsRenewalDialog() {
        LimitsRenewalDialogFragment dialog = new LimitsRenewalDialogFragment();
        dialog.show(getSupportFragmentManager(), "LimitsRenewalDialogFragment");
    }
    
    /*
        Wyświetlenie powiadomienia o odnowieniu limitów.
     */
    private void showLimitsRenewalNotification(Context context) {
        // CLEAR_TOP with SINGLE_TOP brings an existing instance forward, so it receives
        // onNewIntent instead of a second copy being stacked.
        Intent intent = new Intent(context, BedBookingMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its extras
        // in place on each call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_notification_icon_50)
                        .setTicker(context.getResources().getString(R.string.app_name) + " - " + getResources().getString(R.string.limits_renewal_notification_title))
                        .setContentTitle(getResources().getString(R.string.limits_renewal_notification_title))
                        .setContentText(getResources().getString(R.string.limits_renewal_info_1) + "\n" + getResources().getString(R.string.limits_renewal_info_2) + "\n\n" + getResources().getString(R.string.limits_renewal_info_3))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .setBigContentTitle(getResources().getString(R.string.limits_renewal_notification_title))
                                .setSummaryText(getResources().getString(R.string.limits_renewal_notification_goto_premium))
                                .bigText(getResources().getString(R.string.limits_renewal_notification_big_text)))
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                        .setAutoCancel(true);
    
        // The channel from PushChannel is attached before building, since newer Android versions
        // require a channel for a notification to appear.
        NotificationChannel channel = PushChannel.getChannel(context);
        PushChannel.addChannelToNotification(mBuilder, channel);
        NotificationManagerCompat nMgr = NotificationManagerCompat.from(context);
        // Id 0 makes a repeat call replace the earlier notification; logout cancels the same id.
        nMgr.notify(0, mBuilder.build());
    }
    
    @Override
    public void onLimitsGet(int limit, Limit limits, long eventLimitLocalDate, long eventLimitServerDate) {
        // With limits present and a non-zero eventLimitServerDate, the limits' reset date is
        // compared against that stored server date. A later reset date posts runnable 2. Example:
        // stored date 1 March and reset date 1 April, so the runnable runs. runOnUiThread runs at
        // once on the UI thread and posts from any other thread.
        if (limits != null) {
            LogsHelper.d("LIMITS_1", limit + " " + limits.toString()
                    + "-> oldsvrd:" + eventLimitServerDate + " oldloclard:" +
                    eventLimitLocalDate);
            Calendar eventLimitServerCalendar;
            Calendar eventLimitLocalCalendar;
    
            if (eventLimitServerDate != 0) {
                eventLimitServerCalendar = UtcCalendar.getInstance(limits.getResetDate());
                eventLimitLocalCalendar = UtcCalendar.getInstance(eventLimitServerDate);
        
                // svrd > loclvrd
                if (eventLimitServerCalendar.getTimeInMillis() > eventLimitLocalCalendar.getTimeInMillis()) {
                    LogsHelper.d("LIMITS_1", " !=0");
                    runOnUiThread(new BedBookingMainRunnable(this, 2));
                }
            } else { // eventLimitServerDate == 0
                // With no stored server date, a stored local date that has not passed yet (>= now)
                // posts runnable 4. A zero local date does nothing.
                LogsHelper.d("LIMITS_1", " == 0");
                if ((eventLimitLocalDate != 0)) {
                    eventLimitLocalCalendar = UtcCalendar.getInstance(eventLimitLocalDate);
                    Calendar eventLimitCurrentLocalCalendar = UtcCalendar.getInstance();
                    if (eventLimitLocalCalendar.getTimeInMillis() >= eventLimitCurrentLocalCalendar.getTimeInMillis()) {
                        LogsHelper.d("LIMITS_1a", " !=0");
                        runOnUiThread(new BedBookingMainRunnable(this, 4));
                    }
                }
            }
        } else {
            // With no limits object, a local date that has already passed triggers a renewal. A
            // new or stored Limit gets a reset date one month from now, its counters are reset, it
            // is saved, and runnable 3 is posted.
            LogsHelper.d("LIMITS_2", limit + "-> oldsvrd:" + eventLimitServerDate + " oldloclard:" + eventLimitLocalDate);
            if ((eventLimitLocalDate != 0)) {
                Calendar eventLimitLocalCalendar = UtcCalendar.getInstance(eventLimitLocalDate);
                Calendar eventLimitCurrentLocalCalendar = UtcCalendar.getInstance();
                if (eventLimitLocalCalendar.getTimeInMillis() < eventLimitCurrentLocalCalendar.getTimeInMillis()) {
                    LogsHelper.d("LIMITS_2", " != 0");
                    Limit oldLimits = Licenses.instance().getLimit(limit, true);
                    if (oldLimits == null) {
                        eventLimitLocalCalendar = UtcCalendar.getInstance();
                        // Calendar.add clamps the day, so renewing on 31 January gives a reset
                        // date at the end of February.
                        eventLimitLocalCalendar.add(Calendar.MONTH, 1); // datę ustawiamy o jeden miesiąc do przodu
                        limits = new Limit(limit, eventLimitLocalCalendar, true);
                    } else {
                        Calendar eventLimitServerCalendar = UtcCalendar.getInstance();
                        eventLimitServerCalendar.add(Calendar.MONTH, 1); // datę ustawiamy o jeden miesiąc do przodu
                        oldLimits.setResetDate(eventLimitServerCalendar.getTimeInMillis());
                        limits = oldLimits;
                    }

                    // The counters are reset before addOrUpdateLimits, so the stored record never
                    // combines the new reset date with old counts.
                    limits = LimitsHelper.resetCountersLimits(limits);
                    Licenses.instance().addOrUpdateLimits(limit, limits); // dodajemy limity
                    runOnUiThread(new BedBookingMainRunnable(this, 3));
                }
            }
        }
    }
    
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START);
        return true;
    }
    
    /**
     * A stored 1 becomes 2; any other value, including the default 0, becomes 1. Returning false
     * lets the menu go on with its normal handling.
     */
    static boolean toggleOrphanTestGroup(MenuItem item) {
        if (Preferences.getInt("orphan_test_group_key", 0) == 1) {
            Preferences.setInt("orphan_test_group_key", 2);
        } else {
            Preferences.setInt("orphan_test_group_key", 1);
        }
        return false;
    }
    
    /**
     * The badge shows the sum of the failed, warning and success counters, capped as "9+".
     * Example: 0 + 2 + 5 = 7 shows "7", and 3 + 0 + 12 = 15 shows "9+". The background must be a
     * GradientDrawable for the cast to succeed.
     */
    public void updateBadgeInNotifDrawerForIntegrations() {
        NavigationView navigationView = findViewById(R.id.nav_view_right);
        MenuItem integrationMenuItem = navigationView.getMenu().findItem(R.id.integrations);
        TextView badgeInDrawer = integrationMenuItem.getActionView().findViewById(R.id.badge);
        
        GradientDrawable gradientBackground = (GradientDrawable) badgeInDrawer.getBackground();
        IntegrationsCounters integrationCounters = IntegrationsApi.getIntegrationCounters(Users.instance().getActiveUserId());
        integrationMenuItem.setChecked(false);
        
        SpannableString titleSpannable = new SpannableString(integrationMenuItem.getTitle());
        int totalCount = integrationCounters.failed + integrationCounters.warning + integrationCounters.success;
        if (totalCount > 0) {
            badgeInDrawer.setVisibility(View.VISIBLE);
            if (totalCount > 9) {
                badgeInDrawer.setText("9+");
            } else {
                badgeInDrawer.setText(String.valueOf(totalCount));
            }
        } else {
            badgeInDrawer.setVisibility(View.INVISIBLE);
        }
        
        @ColorInt int badgeColor;
        @ColorInt int menuItemColor;
        
        Drawable icon;
        
        // Colour priority is failed, then warning, then success, then neutral. With only
        // successes, the badge takes the success colour while the icon and title stay neutral.
        // Drawables are mutated so that tinting them does not change other users of the same
        // resource.
        if (integrationCounters.failed > 0) {
            badgeColor = ContextCompat.getColor(badgeInDrawer.getContext(), IntegrationsApi.ERROR.second);
            menuItemColor = badgeColor;
            icon = ContextCompat.getDrawable(badgeInDrawer.getContext(), IntegrationsApi.ERROR.first).mutate();
        } else if (integrationCounters.warning > 0) {
            badgeColor = ContextCompat.getColor(badgeInDrawer.getContext(), IntegrationsApi.WARNING.second);
            menuItemColor = badgeColor;
            icon = ContextCompat.getDrawable(badgeInDrawer.getContext(), IntegrationsApi.WARNING.first).mutate();
        } else if (integrationCounters.success > 0) {
            badgeColor = ContextCompat.getColor(badgeInDrawer.getContext(), IntegrationsApi.SUCCESS.second);
            @ColorInt int neutralColor = ContextCompat.getColor(badgeInDrawer.getContext(), IntegrationsApi.NEUTRAL.second);
            
            menuItemColor = neutralColor;
            icon = ContextCompat.getDrawable(badgeInDrawer.getContext(), IntegrationsApi.SUCCESS.first).mutate();
        } else {
            badgeInDrawer.setVisibility(View.INVISIBLE);
            badgeColor = ContextCompat.getColor(badgeInDrawer.getContext(), IntegrationsApi.NEUTRAL.second);
            menuItemColor = badgeColor;
            icon = ContextCompat.getDrawable(badgeInDrawer.getContext(), IntegrationsApi.NEUTRAL.first).mutate();
        }
        
        ((GradientDrawable) gradientBackground.mutate()).setColor(badgeColor);
        
        icon.setColorFilter(menuItemColor, PorterDuff.Mode.SRC_ATOP);
        integrationMenuItem.setIcon(icon);
        // The span runs from 0 to the full title length, recolouring the whole title to match the
        // icon.
        titleSpannable.setSpan(new ForegroundColorSpan(menuItemColor), 0, titleSpannable.length(), 0);
        integrationMenuItem.setTitle(titleSpannable);
    }
    
    // W menu
    public void updateBadgeInNotifDrawerForSysInformation(int sysInfoCount, int sysNotSeenInfoCount) {
        NavigationView navigationView = findViewById(R.id.nav_view_right);
        MenuItem infoSysList = navigationView.getMenu().findItem(R.id.system_notifications);
        TextView tasks = infoSysList.getActionView().findViewById(R.id.badge);
        
        if (sysInfoCount > 0) {
            infoSysList.setVisible(true);
            
            if (sysNotSeenInfoCount > 0) {
                tasks.setVisibility(View.VISIBLE);
                if (sysNotSeenInfoCount > 9) {
                    tasks.setText("9+");
                } else {
                    tasks.setText("" + sysNotSeenInfoCount);
                }
            } else {
                tasks.setVisibility(View.INVISIBLE);
            }
        } else {
            infoSysList.setVisible(false);
        }
    }
    
    // W menu
    public void updateBadgeInNotifDrawerForTodo(int todoNumber) {
        NavigationView navigationView = findViewById(R.id.nav_view_right);
        MenuItem todoList = navigationView.getMenu().findItem(R.id.menu_todo_list);
        TextView tasks = todoList.getActionView().findViewById(R.id.badge);
        if (todoNumber > 0) {
            tasks.setVisibility(View.VISIBLE);
            if (todoNumber > 9) {
                tasks.setText("9+");
            } else {
                tasks.setText("" + todoNumber);
            }
        } else {
            tasks.setVisibility(View.INVISIBLE);
        }
    }
    
    // W menu
    public void updateBadgeInNotifDrawerForNewest(int newestCount) {
        NavigationView navigationView = findViewById(R.id.nav_view_right);
        MenuItem reservationSummaryNotification = navigationView.getMenu().findItem(R.id.reservations_summary_notification);
        TextView tasks = reservationSummaryNotification.getActionView().findViewById(R.id.badge);
        if (newestCount > 0) {
            tasks.setVisibility(View.VISIBLE);
            if (newestCount > 9) {
                tasks.setText("9+");
            } else {
                tasks.setText("" + newestCount);
            }
        } else {
            tasks.setVisibility(View.INVISIBLE);
        }
    }
    
    // W menu
    public void updateBadgeInNotifDrawerForSyncErrors(int syncErrorsCount) {
        NavigationView navigationView = findViewById(R.id.nav_view_right);
        MenuItem syncErrors = navigationView.getMenu().findItem(R.id.sync_errors);
        TextView tasks = syncErrors.getActionView().findViewById(R.id.badge);
        if (syncErrorsCount > 0) {
            tasks.setVisibility(View.VISIBLE);
            syncErrors.setVisible(true);
            if (syncErrorsCount > 9) {
                tasks.setText("9+");
            } else {
                tasks.setText(String.valueOf(syncErrorsCount));
            }
        } else {
            tasks.setVisibility(View.INVISIBLE);
            syncErrors.setVisible(false);
        }
    }
    
    @SuppressLint("SetTextI18n")
    public void updateBadgeMessageCenter() {
        NavigationView navigationView = findViewById(R.id.nav_view_right);
        Integer unreadCount;
        try {
            // Blocks the calling thread for up to 1000 ms waiting for the unread count. A timeout
            // or any other exception counts as zero, and so does a null result.
            unreadCount = MessageCenter.shared().getInbox().getUnreadCountPendingResult().get(1000, TimeUnit.MILLISECONDS);
        } catch (Exception ignored) {
            unreadCount = 0;
        }
        
        int unread = unreadCount == null ? 0 : unreadCount;
        
        MenuItem messageItem = navigationView.getMenu().findItem(R.id.message_center);
        TextView badgeInDrawer = messageItem.getActionView().findViewById(R.id.badge);
        if (unread > 0) {
            badgeInDrawer.setVisibility(View.VISIBLE);
            if (unread > 9) {
                badgeInDrawer.setText("9+");
            } else {
                badgeInDrawer.setText("" + unread);
            }
        } else {
            badgeInDrawer.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Reads the per-user preference "calendarMonthViewEnabled_" + user id, which defaults to
     * false. Exactly one of the month and regular items ends up checked, and with no active user
     * the regular view is checked.
     */
    public void updateCalendarModeSwitchMenuItem() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        if (Users.instance().getActiveUser() != null && Preferences.getBoolean("calendarMonthViewEnabled_"
                + Users.instance().getActiveUser().realmGet$id(), Boolean.FALSE)) {
            navigationView.getMenu().findItem(R.id.menu_month).setChecked(true);
            navigationView.getMenu().findItem(R.id.menu_regular).setChecked(false);
        } else {
            navigationView.getMenu().findItem(R.id.menu_month).setChecked(false);
            navigationView.getMenu().findItem(R.id.menu_regular).setChecked(true);
        }
    }
    
    @Override
    public void onFragmentOnBackPressed() {
        // The home and up affordances are turned off before going back, so the toolbar is left
        // without a back arrow.
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        onBackPressed();
    }
    
    @Override
    public void onFragmentSetResult(int resultCode) {
        // The result is recorded before the back navigation, so it is in place if that navigation
        // finishes the activity.
        setResult(resultCode);
        onBackPressed();
    }
    
    @Override
    public void onFragmentSetResult(int resultCode, @Nullable Bundle extraData) {
        // Runs only for RESULT_OK with a bundle holding "reservationCopyNewResIdsArray". It
        // applies the same rule as onActivityResult: entries whose text parses to 2 are refreshed
        // silently.
        if (resultCode == RESULT_OK && extraData != null && extraData.containsKey("reservationCopyNewResIdsArray")) {
            ParcelableSparseArray reservationsIds = (ParcelableSparseArray) extraData.getSparseParcelableArray("reservationCopyNewResIdsArray");
            for (int i = 0; i < reservationsIds.size(); i++) {
                int key = reservationsIds.keyAt(i);
                
                if (Integer.parseInt(((StringParcel) reservationsIds.get(key)).getText()) == 2) {
                    BBCalendar.getInstance().modifyReservationSilence(key);
                }
            }
        }
    }
    
    @Override
    public void onFragmentSetResult(int resultCode, @Operation int operation, long resId) {
        // With RESULT_OK, a positive id and the calendar fragment present, operation 2 refreshes
        // the reservation. If that refresh returns false the original code is forwarded; if it
        // returns true, RESULT_CANCELED is. Any other operation in that case forwards nothing. A
        // zero id or a missing calendar forwards resultCode unchanged.
        if (resultCode == RESULT_OK && resId > 0) {
            BedBookingCalendarFragment calendar = FragmentsHelper.getFragmentSelectedType(getSupportFragmentManager().getFragments(), BedBookingCalendarFragment.class);
            if (calendar != null) {
                if (operation == 2) {
                    if (!BBCalendar.getInstance().modifyReservationSilence(resId)) {
                        onFragmentSetResult(resultCode);
                    } else {
                        onFragmentSetResult(RESULT_CANCELED);
                    }
                }
            } else {
                onFragmentSetResult(resultCode);
            }
        } else {
            onFragmentSetResult(resultCode);
        }
    }
    
    @Override
    public void onCopyReservationToRoom(List<Long> selectedRooms, long dateFrom,
                                        long dateTo) {
        // The lookup is by ReservationFragment, typed as the listener interface. With no such
        // fragment attached the callback is dropped.
        CopyReservationDialogFragment.CopyReservationListener fragment = FragmentsHelper.getFragmentSelectedType(getSupportFragmentManager()
                .getFragments(), ReservationFragment.class);
        
        if (fragment != null) {
            fragment.onCopyReservationToRoom(selectedRooms, dateFrom, dateTo);
        }
    }
    
    @Override
    public void onMoveReservationToRoom(long newRoomId) {
        MoveReservationDialogFragment.MoveReservationListener fragment = FragmentsHelper.getFragmentSelectedType(getSupportFragmentManager()
                .getFragments(), ReservationFragment.class);
        
        if (fragment != null) {
            fragment.onMoveReservationToRoom(newRoomId);
        }
    }
    
    /**
     * WYMAGANE przez interfejs
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute, int inputId) {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Only the arrival and departure time inputs are forwarded to the reservation fragment.
        // Any other input id is logged as not implemented.
        if (inputId == R.id.reservation_time_arrival || inputId == R.id.reservation_time_departure) {
            ReservationFragment fragment = FragmentsHelper.getFragmentSelectedType(fragmentList, ReservationFragment.class);
            if (fragment != null) {
                fragment.onTimeSet(view, hourOfDay, minute, inputId);
            }
        } else {
            LogsHelper.e("NotImplementedException", "BedBookingMainActivity onTime Set, inputId= " + inputId);
        }
    }
    
    @Override
    public void onProvenancesListChanged(@NonNull String s) {
        // Forwards the changed provenance list string to the open reservation fragment, if there
        // is one.
        ReservationProvenanceDialog.OnProvenancesListChangedListener fragment = FragmentsHelper.getFragmentSelectedType(getSupportFragmentManager()
                .getFragments(), ReservationFragment.class);
        
        if (fragment != null) {
            fragment.onProvenancesListChanged(s);
        }
    }
    
    @Override
    public void onMarkDayOnCalendar(long dateMillis, boolean isMarkedChecked) {
        // Assumes an active user exists. The marked day is stored or deleted first, and then the
        // calendar fragment is told about the change.
        int userId = Users.instance().getActiveUser().realmGet$id();
        
        if (isMarkedChecked) {
            Users.instance().addUserCalendarDay(userId, dateMillis);
        } else {
            Users.instance().deleteUserCalendarDay(userId, dateMillis);
        }
        
        BedBookingCalendarFragment fragment = FragmentsHelper.getFragmentSelectedType(getSupportFragmentManager()
                .getFragments(), BedBookingCalendarFragment.class);
        if (fragment != null) {
            fragment.onMarkDayOnCalendar(dateMillis, isMarkedChecked);
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // instance and handler are set before super.onCreate, so they are already in place during
        // the superclass's setup.
        instance = this;
        handler = new Handler();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        // Binds the premium lock overlay with this activity as its owner. showPremiumLock displays
        // it and onBackPressed hides it.
        bindPremiumLockView(findViewById(R.id.premium_lock_view), this);
        
        mShowAddRoomsDialog = false;
        mIsStartedFromLoginOrRegisterScreen = false;
        // With no extras, both launch flags stay false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mShowAddRoomsDialog = bundle.getBoolean(ARG_SHOW_ADD_ROOMS_DIALOG, false);
            mIsStartedFromLoginOrRegisterScreen = bundle.getBoolean(ARG_FROM_LOGIN_OR_REGISTER, false);
        }
        
        // Adaptacja dla wymagań EdgeToEdge
        EdgeToEdgeUtil.applyWindowInsetsAsPadding((AppBarLayout) findViewById(R.id.appbar), EdgeToEdgeUtil.TOP);
        // The two drawers get window insets as margins, while the app bar gets them as top
        // padding.
        EdgeToEdgeUtil.applyWindowInsetsAsMargin(findViewById(R.id.nav_view), 3);
        EdgeToEdgeUtil.applyWindowInsetsAsMargin(findViewById(R.id.nav_view_right), 3);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before setupDrawer, because the drawer toggle
        // and onBackPressed both act on that action bar.
        setSupportActionBar(toolbar);
        
        Utilities.prepareStatusBar(this);
        // 0xffeeeeee is an opaque light grey.
        Utilities.setStatusBarColor(this, 0xffeeeeee, true);
        
        setupDrawer(toolbar);
        setupNotifDrawer();
        
        // Deep-link state is handled after the drawers exist, so anything it triggers can rely on
        // the menus.
        DeepLinkHandler.handleState(this);
        
        User user = Users.instance().getActiveUser();
        if (user != null) {
            // Crash reporting is tagged with the user id, network class, licence name and
            // country/language. A failure here is only logged and does not stop startup.
            try {
                FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                firebaseCrashlytics.setUserId(user.realmGet$id() + "");
                firebaseCrashlytics.setCustomKey("Network", NetworkHelper.getNetworkClassName(this));
                firebaseCrashlytics.setCustomKey("License", PremiumVerifier.getLicenceNameForCrashlytics(user.realmGet$id()));
                firebaseCrashlytics.setCustomKey("Country/Language", Locale.getDefault().getCountry() + "/" + Locale.getDefault().getLanguage());
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        
        // A new calendar fragment is made on every onCreate and gets the launch extras as its
        // arguments. It replaces whatever the container holds under FRAGMENT_TAG.
        // commitAllowingStateLoss avoids the exception a normal commit throws after state has been
        // saved.
        mFragment = new BedBookingCalendarFragment();
        mFragment.setArguments(getIntent().getExtras());
        
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, mFragment, BedBookingCalendarFragment.FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Timber.e(e);
        }
    
        // Clears the first-run flag that logout sets, once a user has reached this screen.
        if (user != null && MixPanel.isFirstRunAfterLogon()) {
            MixPanel.setFirstRunAfterLogon(false); // first run after logon
        }
        
        // Asks for the incoming-call number permission. The grant and denial callbacks below do
        // nothing, so the outcome only takes effect where the permission is checked later.
        PermissionHelper.askForPermissions(this, Constants.PermissionsInfo.PERMISSIONS_RECEIVE_CALLING_PHONE_NUMBER, R.string.permissions_incoming_call_phone_number, Constants.PermissionsInfo.PERMISSIONS_RECEIVE_CALLING_PHONE_NUMBER_REQUEST);
    }
    
    private void setupNotifDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view_right);
        // Selector 1 sends the right drawer's items to the notification-menu handling.
        navigationView.setNavigationItemSelectedListener(new BedBookingNavigationListener(this, drawer, 1));
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        instance = this;
        isVisible = true;
        
        // A logout requested while the screen was in the background happens here, and the field is
        // cleared so it runs once.
        if (shouldLogout != null) {
            logout(this, shouldLogout);
            shouldLogout = null;
        }
        
        // The add-rooms dialog and the sync/premium path exclude each other on a single resume.
        // onAddRoomsDialogClosed runs the premium check afterwards. startSync gets false on the
        // first resume after login or registration and true on every later resume.
        if (mShowAddRoomsDialog) {
            mShowAddRoomsDialog = false;
            AddRoomsDialogFragment.openDialog(getSupportFragmentManager());
        } else {
            User user = Users.instance().getActiveUser();
            if (user != null) {
                Synchronizer.startSync(!mIsStartedFromLoginOrRegisterScreen);
                mIsStartedFromLoginOrRegisterScreen = false;
            }
            checkPremiumFromGooglePlay();
        }
    }
    
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The three checks are independent, so one intent can show the renewal dialog, the premium
        // announcement and the reservation screen. setIntent is not called, so getIntent() and
        // restart() keep using the launch intent.
        Bundle bundle = intent.getExtras();
        
        if (intent.hasExtra("subscriptionRenewAlert")) {
            String tag = "subscriptionDialogTag";
            // Looking the dialog up by tag first keeps repeated notification taps from stacking
            // several renewal dialogs.
            if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
                SubscriptionRenewAlertDialogFragment fragment = new SubscriptionRenewAlertDialogFragment();
                fragment.show(getSupportFragmentManager(), tag);
            }
            
        }
        
        if (intent.hasExtra("pushSource")) {
            PremiumUsageAnnouncement.show(this, "PUTnotifications_");
        }
        
        /* Uruchamianie ekranu rezerwacji */
        if (bundle != null && bundle.getBoolean(ARGS_START_RESERVATION_ACTIVITY, false)) {
            // All extras are copied on, including the start flag. The result returns through
            // onActivityResult with RESERVATION_RETURN_CODE.
            Intent reservationIntent = new Intent(instance, ReservationActivity.class);
            reservationIntent.putExtras(intent.getExtras());
            instance.startActivityForResult(reservationIntent, Constants.RESERVATION_RETURN_CODE);
        }
    }
    
    @Override
    public void onClick(View view) {
        BedBookingCalendarFragment calendar = FragmentsHelper.getFragmentSelectedType(getSupportFragmentManager()
                .getFragments(), BedBookingCalendarFragment.class);
        
        if (calendar != null) {
            calendar.onLongClick(view);
        }
    }
    
    @Override
    public boolean onLongClick(View view) {
        // Returns true whether or not a calendar fragment was found, so the long click is always
        // consumed.
        BedBookingCalendarFragment calendar = FragmentsHelper.getFragmentSelectedType(getSupportFragmentManager()
                .getFragments(), BedBookingCalendarFragment.class);
        
        if (calendar != null) {
            calendar.onLongClick(view);
        }
        return true;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }
    
    @Override
    public void onBackPressed() {
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        PremiumLockView premiumLockView = findViewById(R.id.premium_lock_view);
        
        // Back closes the premium overlay first, then an open left drawer. Only after that does it
        // pop the platform fragment manager's back stack, or fall back to default back handling
        // when that stack is empty. The right drawer is not checked here.
        if (premiumLockView.getVisibility() == View.VISIBLE) {
            premiumLockView.hide();
        } else if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getFragmentManager().popBackStack();
            }
            // The home and up flags are reset only on the third path, after a pop or the default
            // back.
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposal errors are logged rather than thrown, and the field is nulled so it is disposed
        // only once.
        try {
            if (mQueryPurchaseInventory != null) {
                mQueryPurchaseInventory.dispose();
                mQueryPurchaseInventory = null;
            }
        } catch (Exception e) {
            LogsHelper.logException(e);
        }
    }
    
    @Deprecated
    public void checkPremiumFromGooglePlay() {
        // Skips the check while a sync is running. Otherwise each call starts a new worker thread
        // for BedBookingMainRunnable with selector 0.
        if (Synchronizer.isRunning()) {
            return;
        }
        
        // sprawdzenie premium w wątku roboczym, odświeżenie widoku w wątku UI
        Thread thread = new Thread(new BedBookingMainRunnable(this, 0));
        thread.start();
    }
    
    static void runPremiumCheck(BedBookingMainActivity activity) {
        // The premium lookup runs on the calling worker thread; the view work is then posted to
        // the UI thread. A premium account switches the UI to the pro version, and the trial
        // dialog request on mFragment is made in every case.
        final boolean isItPremium = PremiumVerifier.isItPremium();
        activity.runOnUiThread(() -> {
            AdBannerView adBannerView = activity.findViewById(R.id.bedbooking_main_adbanner);
            if (adBannerView != null) {
                adBannerView.refreshAd();
            }
            if (isItPremium) {
                activity.switchVersion(true);
            } else if (adBannerView != null) {
                adBannerView.refreshAd();
            }
            activity.mFragment.showTrial30Dialog();
        });
    }
    
    private void switchVersion(boolean isPro) {
        LogsHelper.e(TAG, "Switch version, pro: " + isPro);
        // The calendar fragment is updated first. The banner refresh and drawer rebuild are
        // wrapped so that a missing banner view is logged instead of crashing.
        BedBookingCalendarFragment calendar = FragmentsHelper.getFragmentSelectedType(getSupportFragmentManager()
                .getFragments(), BedBookingCalendarFragment.class);
        if (calendar != null) {
            calendar.switchVersion(isPro);
        }
        try {
            ((AdBannerView) findViewById(R.id.bedbooking_main_adbanner)).refreshAd();
            setupDrawerForPremium();
            findViewById(R.id.nav_view).invalidate();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
    
    public void updateAccountNameAndItsPrivilegesInDrawer() {
        User user = Users.instance().getActiveUser();
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        Menu notificationsMenu = ((NavigationView) findViewById(R.id.nav_view_right)).getMenu();
        // The header is replaced with a fresh inflation, which drops the old listeners, so
        // setupNavigationDrawerHeader must run straight after. With no user the account name is
        // empty.
        navigationView.removeHeaderView(navigationView.getHeaderView(0));
        View headerView = navigationView.inflateHeaderView(R.layout.drawer_header);
        setupNavigationDrawerHeader();
        ((TextView) headerView.findViewById(R.id.account_name)).setText(user != null ? user.realmGet$login() :
                "");
        
        // RC builds show the short version string. setSelected(true) lets a single-line TextView
        // with marquee ellipsizing scroll.
        if (BuildInfo.isItRC()) {
            TextView version_string = headerView.findViewById(R.id.version_string);
            if (version_string != null) {
                version_string.setVisibility(View.VISIBLE);
                
                version_string.setText(Utils.getShortVersionString(BedBookingMainActivity.this));
                version_string.setSelected(true);
            }
        }
        
        // Visibility and locks are set only when a user exists. Items that share a scope, such as
        // the statistics and reporting items, reuse one scope result, while each item keeps its
        // own premium feature for the lock.
        if (user != null) {
            notificationsMenu.findItem(R.id.integrations)
                    .setVisible(ScopeHelper.userCan(user, UserScope.SCOPE_CAN_USE_SYNC_INTEGRATIONS));
            configure(notificationsMenu.findItem(R.id.reservations_summary_notification),
                      PremiumFeature.MAIN_MENU_RESERVATION_LIST,
                      UserScope.SCOPE_CAN_VIEW_LIST_RESERVATIONS,
                      user);
            configure(notificationsMenu.findItem(R.id.menu_todo_list),
                    PremiumFeature.TASKS,
                    ScopeHelper.userCanDoAnyTask(user));
            menu.findItem(R.id.add_room).setVisible(ScopeHelper.userCan(user, UserScope.SCOPE_CAN_EDIT_ROOMS));
            menu.findItem(R.id.menu_upgrade).setVisible(ScopeHelper.userCan(user, UserScope.SCOPE_CAN_BUY_PREMIUM));
            menu.findItem(R.id.menu_profile).setVisible(ScopeHelper.userCan(user, UserScope.SCOPE_CAN_USE_PROFILE));
            menu.findItem(R.id.settings_global).setVisible(ScopeHelper.userCan(user, UserScope.SCOPE_CAN_USE_GLOBAL_SETTINGS));
            configure(menu.findItem(R.id.menu_item_reservation_list), PremiumFeature.MAIN_MENU_RESERVATION_LIST,
                    UserScope.SCOPE_CAN_VIEW_LIST_RESERVATIONS, user);
            configure(menu.findItem(R.id.export), PremiumFeature.MAIN_MENU_EXPORT_RESERVATIONS,
                    UserScope.SCOPE_CAN_USE_EXPORT, user);
            configure(menu.findItem(R.id.menu_statistics_reservations), PremiumFeature.MAIN_MENU_OCCUPANCY_REPORT,
                    UserScope.SCOPE_CAN_USE_OCCUPANCY_REPORTS, user);
            configure(menu.findItem(R.id.menu_templates), PremiumFeature.MAIN_MENU_MESSAGE_TEMPLATES,
                    UserScope.SCOPE_CAN_USE_TEMPLATES, user);
            configure(menu.findItem(R.id.menu_item_clients), PremiumFeature.MAIN_MENU_CLIENTS,
                      UserScope.SCOPE_CAN_USE_LIST_CLIENTS, user);
            configure(menu.findItem(R.id.menu_item_set_prices), PremiumFeature.MAIN_MENU_SET_PRICES,
                    UserScope.SCOPE_CAN_USE_PRICING_AND_RESTRICTIONS, user);
            boolean statisticsAndReportsEnabled = ScopeHelper.userCan(user, UserScope.SCOPE_CAN_USE_FINANCIAL_REPORTS);
            configure(menu.findItem(R.id.menu_statistics), PremiumFeature.MAIN_MENU_STATISTICS, statisticsAndReportsEnabled);
            configure(menu.findItem(R.id.finances_report), PremiumFeature.MAIN_MENU_FINANCIAL_REPORT,
                    statisticsAndReportsEnabled);
            configure(menu.findItem(R.id.menu_rooms_report), PremiumFeature.MAIN_MENU_ROOM_REPORT,
                    statisticsAndReportsEnabled);
            configure(menu.findItem(R.id.finances_payments), PremiumFeature.MAIN_MENU_PAYMENT_LIST,
                    statisticsAndReportsEnabled);
            configure(menu.findItem(R.id.menu_registration_book), PremiumFeature.MAIN_MENU_GUEST_BOOK,
                    statisticsAndReportsEnabled);
            configure(menu.findItem(R.id.local_tax), PremiumFeature.MAIN_MENU_LOCAL_TAX_REPORT,
                    statisticsAndReportsEnabled);
            boolean pricingEnabled = ScopeHelper.userCan(user, UserScope.SCOPE_CAN_USE_PRICING_SETTINGS);
            configure(menu.findItem(R.id.menu_item_additional_services),
                    PremiumFeature.MAIN_MENU_ADDITIONAL_SERVICES,
                    pricingEnabled);
            configure(menu.findItem(R.id.menu_item_prepayment),
                    PremiumFeature.MAIN_MENU_PREPAYMENT,
                    pricingEnabled);
            configure(menu.findItem(R.id.menu_item_configure_price_list),
                    PremiumFeature.MAIN_MENU_PRICING_CONFIGURATION,
                    pricingEnabled);
            boolean invoicesEnabled = ScopeHelper.userCan(user, UserScope.SCOPE_CAN_USE_INVOICES);
            configure(menu.findItem(R.id.menu_item_invoices_open),
                    PremiumFeature.DYNAMIC_INVOICES,
                    invoicesEnabled);
            boolean invoicesSettingsEnabled = ScopeHelper.userCan(user, UserScope.SCOPE_CAN_USE_INVOICES_SETTINGS);
            configure(menu.findItem(R.id.menu_item_invoices_taxes),
                    PremiumFeature.DYNAMIC_INVOICES,
                    invoicesSettingsEnabled);
            configure(menu.findItem(R.id.menu_item_invoices_tax_values),
                    PremiumFeature.DYNAMIC_INVOICES,
                    invoicesSettingsEnabled);
            configure(menu.findItem(R.id.workers), PremiumFeature.DYNAMIC_WORKERS,
                    UserScope.SCOPE_CAN_USE_PERMISSIONS, user);
            // The invoices group header stays visible when either invoice scope is granted.
            menu.findItem(R.id.main_menu_invoices).setVisible(invoicesEnabled || invoicesSettingsEnabled);
            // From here the feature-only overload keeps items visible and only locks those whose
            // feature the account lacks.
            configure(menu.findItem(R.id.configuration), PremiumFeature.MAIN_MENU_BOOKING_SYSTEM_CONFIGURATION);
            configure(menu.findItem(R.id.menu_item_payment_methods), PremiumFeature.MAIN_MENU_PAYMENT_METHODS);
            configure(menu.findItem(R.id.facilities), PremiumFeature.MAIN_MENU_AMENITIES);
            configure(menu.findItem(R.id.main_menu_notifications), PremiumFeature.MAIN_MENU_NOTIFICATIONS);
            configure(menu.findItem(R.id.main_menu_license), PremiumFeature.MAIN_MENU_LICENSE_NUMBER);
            menu.findItem(R.id.booking_engine).setVisible(ScopeHelper.userCan(user, UserScope.SCOPE_CAN_USE_WIDGET));
            configure(menu.findItem(R.id.airbnb), PremiumFeature.MAIN_MENU_AIRBNB);
            configure(menu.findItem(R.id.booking_com), PremiumFeature.MAIN_MENU_BOOKING_COM);
            configure(menu.findItem(R.id.icalendar), PremiumFeature.MAIN_MENU_ICALENDAR);
            menu.findItem(R.id.sales_channels).setVisible(ScopeHelper.userCan(user, UserScope.SCOPE_CAN_USE_INTEGRATIONS_SETTINGS));
        }
    }
    
    @Override
    public void onPermissionGranted(int requestCode) {
    
    }
    
    @Override
    public void onPermissionDenied(int requestCode) {
    
    }
    
    public void openNotifDrawer() {
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        // Opens the right-hand notifications drawer from code.
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }
    
    public void showCheckVersionDialog(String onlineVersion) {
        // Not cancelable: the dialog can only be left through its two buttons, and both finish the
        // activity and end the process.
        AlertDialog dialog = new AlertDialog.Builder(BedBookingMainActivity.this)
                .setTitle(R.string.application_block_dialog_title).setCancelable(false).setMessage(
                        onlineVersion)
                .setPositiveButton(R.string.application_block_dialog_update_btn, new BedBookingDialogClickListener(this, 0))
                .setNegativeButton(R.string.application_block_dialog_close_btn, new BedBookingDialogClickListener(this, 1)).create();
        dialog.show();
    }
    
    /**
     * Opens the store page, then dismisses, finishes and calls System.exit(0), which ends the
     * whole app process.
     */
    static void onVersionDialogUpdate(BedBookingMainActivity activity, DialogInterface dialog, int which) {
        DeviceHelper.goToStoreForRating(activity);
        dialog.dismiss();
        activity.finish();
        System.exit(0);
    }
    
    static void onVersionDialogClose(BedBookingMainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        System.exit(0);
    }
    
    @Override
    public void showPremiumLock() {
        Timber.d("showPremiumLock");
        PremiumLockView premiumLockView = findViewById(R.id.premium_lock_view);
        premiumLockView.show();
    }
}
