/*
 * Builds the user settings screen from a preference XML resource and ties each preference to
 * per-key load and save actions. onCreate fills a list of PrefSetting entries, each pairing a key
 * with an optional setup action, run once to initialize the preference from stored user data, and
 * an optional change action, run from onPreferenceChange. Change actions write to the user profile
 * through Users, to per-user preferences, or trigger push registration, alarms, screen orientation
 * changes or calendar redraws. When the screen pauses, a sync starts, and the calendar is redrawn
 * if a change asked for it.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.misc.Utils;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.push.PushConstans;
import com.meldalia.bedbooking.push.PushManager;
import com.meldalia.bedbooking.push.TodayReservationAlarmBroadcastReceiver;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.CustomStatusActivity;
import com.meldalia.bedbooking.ui.activities.ReservationsLabelsActivity;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.preferences.LockablePreference;
import com.urbanairship.analytics.CustomEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the change listener registered on every bound preference, and as the PremiumLockOwner
 * whose showPremiumLock is called with the hosting activity.
 */
public class SettingsNewFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener,
PremiumLockOwner
{
    /**
     * Set only through markCalendarRedrawNeeded when the add-reservation button setting changes,
     * and never cleared here. onPause reads it to decide on a calendar redraw and FAB reset.
     */
    private boolean mIsRedrawOfCalendarNeeded;
    /**
     * Ordered key-to-action table. A key may appear more than once (prefReservationViewShape has
     * two entries), and both the setup loop and onPreferenceChange run every matching entry in
     * list order.
     */
    private List<PrefSetting> actions = new ArrayList<>();
    /**
     * Root view returned by onCreateView; refreshLayout walks it later to strip list dividers.
     */
    private ViewGroup mMainLayout;

    @Inject
    public TokenHolder mTokenHolder;

    @Inject
    public UserServiceImpl mUserServiceImpl;

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState )
    {
        super.onActivityCreated( savedInstanceState );

        // Injection fills the @Inject fields here, after onCreate has run, so they are still null
        // during onCreate's preference setup.
        BedBookingApp.appComponent.inject( this );

    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Clearing first means each key's actions appear only as added below, even if onCreate
        // runs again on this instance.
        actions.clear();
        actions.add( new PrefSetting( "prefUsername", null, SettingsNewFragment::setUsernameSummary ) );
        actions.add( new PrefSetting( "logout", null, new LogoutSetup() ) );
        actions.add( new PrefSetting( "prefLastSyncTimeInfo", null, new LastSyncTimeSetup() ) );
        actions.add( new PrefSetting( "prefAmountRounding", new UpdateProfileChanged(),
                                      SettingsNewFragment::setAmountRoundingChecked ) );
        actions.add( new PrefSetting( "prefTabbedReservationLayout", new CheckboxBooleanChanged(),
                                      new CheckboxBooleanSetup( false ) ) );

        // These entries are added only outside price group 3, the same test that picks
        // preferences_a over preferences_a3 below.
        if ( !PremiumVerifier.isPriceGroup3() )
        {
            actions.add( new PrefSetting( "prefDefaultReservationService", new UpdateProfileChanged(),
                                          SettingsNewFragment::setDefaultServiceValue ) );
            actions.add( new PrefSetting( "prefDefaultReservationStage", new UpdateProfileChanged(),
                                          this::setDefaultReservationStage ) );
            actions.add( new PrefSetting( "prefDefaultReservationPrePaymentType", new UpdateProfileChanged(),
                                          this::setPrePaymentType ) );

            actions.add( new PrefSetting( "prefReservationViewShape", new UpdateProfileChanged(),
                                          this::setBookingGraphicShape ) );
            // A second entry for the same key. On a change, UpdateProfileChanged saves the shape
            // to the profile first, then UserSettingsChanged updates the summary, stores it again
            // and redraws the calendar. This entry has no setup action, so loading uses only
            // setBookingGraphicShape.
            actions.add( new PrefSetting( "prefReservationViewShape", new UserSettingsChanged(), null ) );
        }
        actions.add( new PrefSetting( "prefActionButton", new AddReservationButtonChanged(),
                                      new CheckboxBooleanSetup( true ) ) );
        if ( !PremiumVerifier.isPriceGroup3() )
        {
            actions.add( new PrefSetting( "prefScreenStatusPersonalization", null,
                                          this::setCustomStatusClickListener ) );
            actions.add( new PrefSetting( "prefScreenLabelsTagsPersonalization", null,
                                          this::setReservationLabelsClickListener ) );
        }
        actions.add( new PrefSetting( "prefNotificationOnOff", new UserSettingsChanged(),
                                      new CheckboxBooleanSetup( false ) ) );
        actions.add( new PrefSetting( "prefNotificationTodayReservations", new UserSettingsChanged(),
                                      new CheckboxBooleanSetup( false ) ) );
        actions.add( new PrefSetting( "prefScreenOrientationAutoRotate", new UserSettingsChanged(),
                                      new CheckboxBooleanSetup( true ) ) );
        actions.add( new PrefSetting( "appVersion", null, this::setAppVersionSummary ) );
        // Without an active user that has a login, no preferences are loaded: a toast is posted
        // and the host activity is finished.
        User user = Users.instance().getActiveUser();
        if ( user == null || user.realmGet$login() == null )
        {
            BedBookingMainActivity.postViaHandler( this::showInternetToast );
            getActivity().finish();
        }
        else
        {
            if ( PremiumVerifier.isPriceGroup3() )
            {
                addPreferencesFromResource( R.xml.preferences_a3 );
            }
            else
            {
                addPreferencesFromResource( R.xml.preferences_a );
            }
            // Each entry has its preference found by key, its setup action run, its lock applied,
            // and this fragment registered as change listener. The preference is used without a
            // null check, so every key in the list must exist in the XML that was loaded.
            for ( PrefSetting action : actions )
            {
                Preference preference = getPreferenceManager().findPreference( PrefSetting.getKey( action ) );
                if ( PrefSetting.getLoadPref( action ) != null )
                {
                    PrefSetting.getLoadPref( action ).setup( action, getContext(), preference );
                }
                LockablePreferenceHelper.setLockedPreferenceIfHasNotAccess( preference );
                if ( preference instanceof LockablePreference )
                {
                    // This runs after the setup action, and a Preference holds a single click
                    // listener. For a LockablePreference, this listener therefore replaces any
                    // click listener the setup action set.
                    preference.setOnPreferenceClickListener( new LockablePreferenceHelper( this ) );
                }
                // Every bound preference reports changes through onPreferenceChange, which then
                // dispatches by key.
                preference.setOnPreferenceChangeListener( this );
            }
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState )
    {
        View view = super.onCreateView( inflater, container, savedInstanceState );

        // The list is looked up in the activity rather than in the returned view. Dividers are
        // also removed later by refreshLayout, which walks mMainLayout.
        ListView lv = getActivity().findViewById( android.R.id.list );

        if ( lv != null )
        {
            lv.setDivider( new ColorDrawable( Color.TRANSPARENT ) );
            lv.setDividerHeight( 0 );
        }

        mMainLayout = (ViewGroup)view;
        return view;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Every pause starts a sync, whether or not any setting changed.
        Synchronizer.startSync( true );

        if ( mIsRedrawOfCalendarNeeded )
        {
            // Runs only when the add-reservation button setting changed during this fragment's
            // life.
            BBCalendar.getInstance().redrawCalendar( true );
            BBCalendar.getInstance().resetFab();
        }
    }

    //<editor-fold desc = "Pref change handling">
    @Override
    public boolean onPreferenceChange( Preference preference, Object newValue )
    {
        // For a locked preference, returning false keeps the framework from storing the new value,
        // and no action runs.
        if ( preference instanceof LockablePreference && ( (LockablePreference)preference ).isLocked() )
        {
            return false;
        }
        // All entries with a matching key run in list order. They run before the framework stores
        // the value, so inside them a ListPreference's getValue still returns the old value.
        // Returning true then lets the framework store the new one.
        for ( PrefSetting action : actions )
        {
            if ( preference.getKey().equals( PrefSetting.getKey( action ) ) )
            {
                if ( PrefSetting.getSavePref( action ) != null )
                {
                    PrefSetting.getSavePref( action ).changed( action, newValue, preference );
                }
            }
        }
        return true;
    }

    /**
     * Shows the active user's last sync as a local date and time in the preference summary.
     */
    public class LastSyncTimeSetup implements ISetupPrefAction
    {
        @Override
        public void setup( PrefSetting pref, Context context, Preference preference )
        {
            // onCreate has already checked that an active user exists before any setup action
            // runs.
            User user = Users.instance().getActiveUser();

            // A null or zero sync time is treated as never synced, and the summary is left blank.
            if ( user.realmGet$lastSync() == null || user.realmGet$lastSync().getTime() == 0 )
            {
                preference.setSummary( "" );
            }
            else
            {
                long timestamp = DateHelper.serverTimestampToAndroid( user.realmGet$lastSync().getTime() );

                Calendar utcCalendar = UtcCalendar.getInstance( timestamp );
                Calendar defaultCalendar = Calendar.getInstance();
                // The server timestamp is shifted by the difference DateHelper computes between
                // the default-zone and UTC calendars for that instant.
                long diff = DateHelper.calculateTimeZoneDifference( defaultCalendar, utcCalendar );
                timestamp += diff;
                Date lastSyncDate = new Date( timestamp );

                // "HH" is the 0 to 23 hour field, so a sync just after midnight shows as
                // 00:05:00.
                SimpleDateFormat dateFormat = new SimpleDateFormat( "HH:mm:ss", Locale.getDefault() );
                // The default zone's offset is added before a UTC formatter is used, so the date
                // reflects the local calendar day. For example, with a +1h offset and lastSyncDate
                // at 23:30 UTC, 23:30 plus 1h is 00:30, and the next day's date is shown. The time
                // part uses the default-zone formatter directly.
                String localDate = DateHelper.timestampToStringUtc( lastSyncDate.getTime() + TimeZone.getDefault().getOffset( lastSyncDate.getTime() ) );
                String localTime = dateFormat.format( lastSyncDate );
                // The summary takes the form "date  -  time", with two spaces on each side of the
                // dash.
                String lastSyncSummary = localDate + "  -  " + localTime;
                preference.setSummary( lastSyncSummary );
            }
        }
    }

    /**
     * Manages save preference to user profile, just check what parameters should be saved
     */
    public class UpdateProfileChanged implements IChangedPrefAction
    {
        @Override
        public void changed( PrefSetting pref, Object newValue, Preference preference )
        {
            UserProfile profile = Users.instance().getUserProfile( Users.instance().getActiveUser() );

            switch ( PrefSetting.getKey( pref ) )
            {
            case "prefDefaultReservationService":
                // The service string is stored as given. Its summary label is found by its
                // position in the values array.
                profile.realmSet$defaultService( (String)newValue );
                SettingsNewFragment.this.setDefaultServiceSummary( preference, newValue );
                break;

            case "prefDefaultReservationStage":
                setDefaultReservationStage( profile, preference, newValue );
                // The stage is also kept in per-user preferences because the stage setup action
                // reads it from there, with a default of "1", not from the profile.
                Preferences.setStringWithUserId( PrefSetting.getKey( pref ), newValue.toString() );
                break;

            case "prefDefaultReservationPrePaymentType":
                setPrePaymentType( profile, preference, newValue );
                break;

            case "prefReservationViewShape":
                // The shape is stored as an int in the profile and as a string in per-user
                // preferences. setBookingGraphicShape reads the string back with a default of "0".
                profile.realmSet$reservationAppearance( Integer.parseInt( newValue.toString() ) );
                Preferences.setStringWithUserId( PrefSetting.getKey( pref ), newValue.toString() );
                break;

            case "prefAmountRounding":
                // The cast requires the checkbox preference to deliver a Boolean.
                boolean isAmountRoundingEnabled = (Boolean)newValue;

                profile.realmSet$isAmountRoundingEnabled( isAmountRoundingEnabled );
                break;
            default:
                break;
            }
            Users.instance().updateSettings( Users.instance().getActiveUser().realmGet$id(), profile );
        }

        /**
         * newValue is an index string. "0" selects the down-payment stage labels and any other
         * value selects the advance labels. It must also be a valid index into
         * reservation_pre_payment_type.
         */
        private void setPrePaymentType( UserProfile profile, Preference preference, Object newValue )
        {
            int prePaymentType = Integer.parseInt( newValue.toString() );

            preference.setSummary( getResources()
                                       .getStringArray( R.array.reservation_pre_payment_type )[ prePaymentType ] );
            profile.realmSet$prePaymentType( prePaymentType );

            //the stage labels depend on the prepayment type, so refresh the entries of the default stage list pref
            int reservationStagesArrayId = prePaymentType == 0 ?
                R.array.reservation_stages_down_payment : R.array.reservation_stages_advance;

            String[] entryLabels = getResources().getStringArray( reservationStagesArrayId );

            final ListPreference defaultStagePref = (ListPreference)getPreferenceManager()
                    .findPreference( "prefDefaultReservationStage" );

            // Only the stage labels change; the stage's stored value keeps its index. For example,
            // with stage "2" and the type switched from 0 to 1, the entries become the advance
            // array and the summary shows its element 2. The index must therefore fit both arrays.
            int index = Integer.parseInt( defaultStagePref.getValue() );

            defaultStagePref.setEntries( entryLabels );
            defaultStagePref.setSummary( entryLabels[ index ] );
        }

        /**
         * The summary comes from the list's entries at the chosen index. The profile receives the
         * API status that Utilities.getApiStatusFromLocal maps from the local value string.
         */
        private void setDefaultReservationStage( UserProfile profile, Preference preference, Object newValue )
        {
            int index = Integer.parseInt( newValue.toString() );

            ListPreference lp = (ListPreference)preference;
            lp.setSummary( lp.getEntries()[ index ] );
            profile.realmSet$defaultReservationStatus(
                Utilities.getApiStatusFromLocal( newValue.toString() ) );
        }
    }

    /**
     * Overrides changed without calling super, so each case stores its own value. Keys not listed
     * here do nothing. prefReservationViewShape is handled here even though its value is an index
     * string, not a Boolean.
     */
    public class UserSettingsChanged extends CheckboxBooleanChanged
    {
        @Override
        public void changed( PrefSetting pref, Object value, Preference preference )
        {
            switch ( PrefSetting.getKey( pref ) )
            {
                case "prefNotificationOnOff":
                {
                    Boolean newValue = (Boolean)value;
                    if ( newValue )
                    {
                        // Registration happens only when isPlatformSupported returns null.
                        // Otherwise the returned message is shown, while the true value is still
                        // stored below and onPreferenceChange still returns true.
                        String unsupportedMessage = PushConstans.isPlatformSupported();
                        if ( unsupportedMessage == null )
                        {
                            PushManager.getInstance()
                                       .register( Users.instance().getActiveUser(), newValue );
                        }
                        else
                        {
                            Toast.makeText( getActivity(), unsupportedMessage, Toast.LENGTH_LONG ).show();
                        }
                    }
                    else
                    {
                        // Turning the setting off calls register with false for the active user.
                        PushManager.getInstance().register( Users.instance().getActiveUser(), false );
                    }
                    Preferences.setBooleanWithUserId( PrefSetting.getKey( pref ), newValue );
                    break;
                }

                case "prefNotificationTodayReservations":
                {
                    Boolean newValue = (Boolean)value;
                    if ( newValue )
                    {
                        // The alarm is set for the active user's id; cancelling it takes only the
                        // application context.
                        TodayReservationAlarmBroadcastReceiver.setAlarm(
                            BedBookingApp.getAppContext(),
                                Users.instance().getActiveUser().realmGet$id() );
                    }
                    else
                    {
                        TodayReservationAlarmBroadcastReceiver.cancelAlarm( BedBookingApp.getAppContext() );
                    }
                    Preferences.setBooleanWithUserId( PrefSetting.getKey( pref ), newValue );
                    break;
                }
                case "prefReservationViewShape":
                    // The value is an index string into the list's entries.
                    preference.setSummary( ( (ListPreference)preference ).
                        getEntries()[ Integer.parseInt( value.toString() ) ].toString() );
                    // Stored under the key plus an underscore plus the active user id. The
                    // calendar is redrawn at once rather than deferred to onPause.
                    Preferences.setString( PrefSetting.getKey( pref ) + "_" + Users.instance().getActiveUserId(),
                                           value.toString() );
                    BBCalendar.getInstance().redrawCalendar( true );
                    break;

                case "prefScreenOrientationAutoRotate":
                {
                    Boolean newValue = (Boolean)value;
                    // Auto-rotate on passes false to manageScreenOrientation, and auto-rotate off
                    // passes true. The host activity must be an AppCompatActivity.
                    ScreenOrientationHelper.manageScreenOrientation( !newValue, (AppCompatActivity)getActivity() );
                    Preferences.setBooleanWithUserId( PrefSetting.getKey( pref ), newValue );
                    break;
                }
            }
        }
    }

    /**
     * Stores the checkbox value through super, then flags the calendar so onPause redraws it and
     * resets the FAB.
     */
    public class AddReservationButtonChanged extends CheckboxBooleanChanged
    {
        @Override
        public void changed( PrefSetting pref, Object value, Preference preference )
        {
            super.changed( pref, value, preference );
            SettingsNewFragment.markCalendarRedrawNeeded( SettingsNewFragment.this );
        }
    }

    public class LogoutSetup implements ISetupPrefAction
    {
        @Override
        public void setup( PrefSetting pref, Context context, final Preference preference )
        {
            // The click result comes from logout: true marks the click as handled, false leaves it
            // unhandled.
            preference.setOnPreferenceClickListener( this::logout );
        }

        /**
         * Static entry point that runs the same logout as a click on the preference.
         */
        static boolean performLogout( LogoutSetup setup, Preference preference )
        {
            return setup.logout( preference );
        }

        private boolean logout( Preference preference )
        {
            User user = Users.instance().getActiveUser();

            // With no active user, the error is logged and false is returned, so no analytics are
            // sent and the app does not log out.
            if ( user == null )
            {
                NullPointerException e = new NullPointerException( "user == null" );
                Timber.e( e );
                return false;
            }

            // The host activity must be a BaseBedBookingActivity to supply the analytics event
            // builder.
            MixPanelEventBuilder eventBuilder = ( (BaseBedBookingActivity)getActivity() ).getEventBuilder();
            eventBuilder.putIncrementProperty( R.string.mixpanel_property_logout_used, 1 );
            // The sub-account counter is incremented only when the user has an idWorker.
            if ( user.realmGet$idWorker() != null )
            {
                eventBuilder.putIncrementProperty( R.string.mixpanel_property_subaccount_logout_used, 1 );
            }
            eventBuilder.applyAboveAsUserProperties().send( R.string.mixpanel_event_logout );

            // Sends an Airship custom event carrying the user's id and login as properties.
            CustomEvent.Builder builder = CustomEvent.newBuilder(BedBookingApp.getAppContext().getString(R.string.airship_event_logged_out));
            builder.addProperty(BedBookingApp.getAppContext().getString(R.string.airship_property_id), user.realmGet$id());
            builder.addProperty(BedBookingApp.getAppContext().getString(R.string.airship_property_email), user.realmGet$login());
            builder.build().track();

            // Logs out through the main activity's static instance, passing null as the second
            // argument.
            BedBookingMainActivity.logout( BedBookingMainActivity.instance, null );
            return true;
        }
    }

    public class CheckboxBooleanSetup implements ISetupPrefAction
    {
        /**
         * Value used when nothing has been stored for this key and user yet.
         */
        private final boolean defaultValue;

        public CheckboxBooleanSetup( boolean def )
        {
            this.defaultValue = def;
        }

        @Override
        public void setup( PrefSetting pref, Context context, Preference preference )
        {
            ( (CheckBoxPreference)preference )
                    .setChecked( Preferences.getBooleanWithUserId( PrefSetting.getKey( pref ), defaultValue ) );
        }
    }

    /**
     * Stores the checkbox value per user under the entry's key; the value must be a Boolean.
     */
    public class CheckboxBooleanChanged implements IChangedPrefAction
    {
        @Override
        public void changed( PrefSetting pref, Object value, Preference preference )
        {
            Boolean newValue = (Boolean)value;
            Preferences.setBooleanWithUserId( PrefSetting.getKey( pref ), newValue );
        }
    }

    /**
     * Immutable record of a key and its two optional actions; a null action means that step is
     * skipped for this key.
     */
    public static class PrefSetting
    {
        private final String key;
        private IChangedPrefAction savePref;
        private ISetupPrefAction loadPref;

        public PrefSetting( String key, IChangedPrefAction savePref, ISetupPrefAction loadPref )
        {
            this.key = key;
            this.savePref = savePref;
            this.loadPref = loadPref;
        }

        public static String getKey( PrefSetting pref )
        {
            return pref.key;
        }

        public static ISetupPrefAction getLoadPref( PrefSetting pref )
        {
            return pref.loadPref;
        }

        public static IChangedPrefAction getSavePref( PrefSetting pref )
        {
            return pref.savePref;
        }

    }

    /**
     * Run once per entry during onCreate, after the XML is loaded and before the lock and
     * listeners are applied.
     */
    public interface ISetupPrefAction
    {
        void setup( PrefSetting pref, Context context, Preference preference );
    }

    /**
     * Run from onPreferenceChange, before the framework stores the new value.
     */
    public interface IChangedPrefAction
    {
        void changed( PrefSetting pref, Object value, Preference preference );
    }
    //</editor-fold>

    //<editor-fold desc="Filter Setup">

    private static void setUsernameSummary( PrefSetting preference, Context context, Preference pref )
    {
        User user = Users.instance().getActiveUser();
        // Shows the active user's login as the summary.
        pref.setSummary( user.realmGet$login() );
    }

    private static void setAmountRoundingChecked( PrefSetting preference, Context context, Preference pref )
    {
        User user = Users.instance().getActiveUser();
        // The checked state comes from Users, not from the preference's own stored value.
        boolean isRoundingEnabled = Users.instance().isAmountRoundingEnabled( user );
        ( (CheckBoxPreference)pref ).setChecked( isRoundingEnabled );
    }

    private void setAppVersionSummary( PrefSetting preference, Context context, Preference pref )
    {
        String version = Utils.getVersionString( getActivity() );
        pref.setSummary( version );
    }

    /*
        Preference onClick listener. Open custom status managing screen
     */
    private boolean openCustomStatus( Preference p )
    {
        // Returning false reports the click as unhandled to the framework.
        CustomStatusActivity.start( getActivity() );
        return false;
    }

    private void setCustomStatusClickListener( PrefSetting preference, Context context, Preference pref )
    {
        pref.setOnPreferenceClickListener( this::openCustomStatus );
    }

    /* Preference onClick listener. Open reservation labels settings screen */
    private boolean openReservationsLabels( Preference preference )
    {
        ReservationsLabelsActivity.start( getActivity() );
        return false;
    }

    private void setReservationLabelsClickListener( PrefSetting preference, Context context, Preference pref )
    {
        pref.setOnPreferenceClickListener( this::openReservationsLabels );
    }

    //</editor-fold>

    //<editor-fold desc="Layout refresh">

    /* Layout refresh; removes list dividers once the layout has been built */
    private void refreshLayout()
    {
        // Any exception raised while walking the layout is logged rather than thrown, since this
        // runs from a delayed Handler callback.
        try
        {
            removeListDividers( mMainLayout );
            mMainLayout.postInvalidate();
        }
        catch ( Exception e )
        {
            Timber.e( e );
        }
    }

    //</editor-fold>

    //<editor-fold desc="Default service">
    private void setDefaultServiceSummary( Preference preference, Object newValue )
    {
        // Looks up newValue's position in the values array and shows the label at the same
        // position, so the two arrays must line up. A value missing from the values array gives
        // index -1, and the label lookup then throws.
        int index = Arrays.asList( getResources()
                                       .getStringArray( R.array.reservation_board_types_values_string ) )
                          .indexOf( newValue );
        preference.setSummary( getResources().getStringArray( R.array.reservation_board_types_labels )[ index ] );
    }

    private static void setDefaultServiceValue( PrefSetting preference, Context context, Preference pref )
    {
        String serviceSetting = Users.instance().getServiceSetting( Users.instance().getActiveUserId() );

        ListPreference lp = (ListPreference)pref;
        // Only the value is set here; the summary is written by setDefaultServiceSummary when the
        // user changes the setting.
        lp.setValue( serviceSetting );
    }
    //</editor-fold>

    //<editor-fold desc="L&F booking graphic">
    private void setBookingGraphicShape( PrefSetting preference, Context context, Preference pref )
    {
        ListPreference lp = (ListPreference)pref;
        // With nothing stored, the value defaults to "0" and the first shape label is shown.
        lp.setValue( Preferences.getStringWithUserId( PrefSetting.getKey( preference ), "0" ) );
        int index = Integer.parseInt( lp.getValue() );
        String entryLabel = getResources().getStringArray( R.array.booking_graphic_shape_type )[ index ];
        pref.setSummary( entryLabel );
    }
    //</editor-fold>

    //<editor-fold desc="Default reservation stage">
    private void setDefaultReservationStage( PrefSetting preference, Context context, Preference pref )
    {
        // With nothing stored, the stage defaults to "1". With pre-payment type 0, for example,
        // the summary is entries[1] of the down-payment stage array.
        String lastDefaultStatus = Preferences.getStringWithUserId( PrefSetting.getKey( preference ), "1" );
        int prePaymentType = Users.instance().getPrePaymentSetting( Users.instance().getActiveUserId() );

        int reservationStatuses = prePaymentType == 0 ?
            R.array.reservation_stages_down_payment : R.array.reservation_stages_advance;

        ListPreference lp = (ListPreference)pref;
        String[] entries = getResources().getStringArray( reservationStatuses );
        lp.setEntries( entries );
        lp.setValue( lastDefaultStatus );
        lp.setSummary( entries[ Integer.parseInt( lp.getValue() ) ] );
    }
    //</editor-fold>

    //<editor-fold desc="Pre payment type">
    private void setPrePaymentType( PrefSetting preference, Context context, Preference pref )
    {
        ListPreference lp = (ListPreference)pref;
        int prePaymentType = Users.instance().getPrePaymentSetting( Users.instance().getActiveUserId() );

        String[] entries = getResources().getStringArray( R.array.reservation_pre_payment_type );

        // The stored pre-payment type serves as both the list index and the summary index, so it
        // must fit reservation_pre_payment_type.
        lp.setValueIndex( prePaymentType );
        pref.setSummary( entries[ prePaymentType ] );
    }
    //</editor-fold>

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // Pads the view by the system window insets, with 12 passed to the helper.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding( view, 12 );

        // Divider removal runs 50 ms later through a Handler bound to the current thread's looper,
        // after onViewCreated has returned.
        new Handler().postDelayed( this::refreshLayout, 50 );
    }

    public static void markCalendarRedrawNeeded( SettingsNewFragment SettingsNewFragment )
    {
        // The parameter name shadows the class name; the assignment targets the instance that was
        // passed in.
        SettingsNewFragment.mIsRedrawOfCalendarNeeded = true;
    }

    private void showInternetToast()
    {
        String toastMessage = BedBookingApp.getAppContext().getResources()
                                           .getString( R.string.internet_required_to_first_run );
        Toast.makeText( getActivity(), toastMessage, Toast.LENGTH_LONG ).show();
    }

    /**
     * Recursively removes the dividers of all list views inside the given group
     *
     * @param viewGroup
     */
    public static void removeListDividers( ViewGroup viewGroup )
    {
        // Walks the tree depth-first. A ListView is itself a ViewGroup, so lists nested inside it
        // are visited too.
        for ( int i = 0; i < viewGroup.getChildCount(); i++ )
        {
            View view = viewGroup.getChildAt( i );

            if ( view instanceof ListView )
            {
                ( (ListView)view ).setDivider( new ColorDrawable( Color.TRANSPARENT ) );
                ( (ListView)view ).setDividerHeight( 0 );
            }

            if ( view instanceof ViewGroup )
            {
                removeListDividers( (ViewGroup)view );
            }
        }
    }

    @Override
    public void showPremiumLock()
    {
        // Delegates to the showPremiumLock overload that takes the activity.
        showPremiumLock( getActivity() );
    }

    // Static bridges through which the listener classes (SettingsSetupAction, BedBookingSetupFilter,
    // SettingsPreferenceClickListener, SettingsRunnable) reach this fragment's members.

    static void bindUsernameSummary( PrefSetting setting, Context context, Preference preference )
    {
        setUsernameSummary( setting, context, preference );
    }

    static void bindAmountRoundingPref( PrefSetting setting, Context context, Preference preference )
    {
        setAmountRoundingChecked( setting, context, preference );
    }

    static void bindDefaultServicePref( PrefSetting setting, Context context, Preference preference )
    {
        setDefaultServiceValue( setting, context, preference );
    }

    static void bindDefaultReservationStagePref( SettingsNewFragment fragment, PrefSetting setting, Context context,
                                                 Preference preference )
    {
        // These bridges are static, so the instance setups take the fragment explicitly and call
        // its private method.
        fragment.setDefaultReservationStage( setting, context, preference );
    }

    static void bindPrePaymentTypePref( SettingsNewFragment fragment, PrefSetting setting, Context context,
                                        Preference preference )
    {
        fragment.setPrePaymentType( setting, context, preference );
    }

    static void bindBookingGraphicShapePref( SettingsNewFragment fragment, PrefSetting setting, Context context,
                                             Preference preference )
    {
        fragment.setBookingGraphicShape( setting, context, preference );
    }

    static void bindCustomStatusClickListener( SettingsNewFragment fragment, PrefSetting setting, Context context,
                                               Preference preference )
    {
        fragment.setCustomStatusClickListener( setting, context, preference );
    }

    static void bindReservationLabelsClickListener( SettingsNewFragment fragment, PrefSetting setting,
                                                    Context context, Preference preference )
    {
        fragment.setReservationLabelsClickListener( setting, context, preference );
    }

    static void bindAppVersionSummary( SettingsNewFragment fragment, PrefSetting setting, Context context,
                                       Preference preference )
    {
        fragment.setAppVersionSummary( setting, context, preference );
    }

    static boolean startCustomStatusScreen( SettingsNewFragment fragment, Preference preference )
    {
        return fragment.openCustomStatus( preference );
    }

    static boolean startReservationsLabelsScreen( SettingsNewFragment fragment, Preference preference )
    {
        return fragment.openReservationsLabels( preference );
    }

    static void showInternetRequiredToast( SettingsNewFragment fragment )
    {
        fragment.showInternetToast();
    }

    static void refreshMainLayout( SettingsNewFragment fragment )
    {
        // Same divider removal that onViewCreated schedules, run immediately on the given
        // fragment.
        fragment.refreshLayout();
    }
}
