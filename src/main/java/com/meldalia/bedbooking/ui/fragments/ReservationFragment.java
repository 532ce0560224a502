package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.window.embedding.d;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonParser;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.Invoice;
import com.meldalia.bedbooking.api.models.PriceDetail;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusColorHelper;
import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.PaymentMethods;
import com.meldalia.bedbooking.database.Provenances;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.SyncErrors;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.interfaces.ReservationsInterface;
import com.meldalia.bedbooking.database.interfaces.RoomsInterface;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationPaymentType;
import com.meldalia.bedbooking.database.models.ReservationProvenance;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.helpers.CurrencyHelper;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.PhoneHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.helpers.ReservationFieldsHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.misc.CallerIdentification;
import com.meldalia.bedbooking.misc.CheckedChangeHandler;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.ParcelableSparseArray;
import com.meldalia.bedbooking.misc.StringParcel;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.mixpanel.MixPanelTestGroup;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.receivers.PhoneStateReceiver;
import com.meldalia.bedbooking.ui.InputNumberWithMinValueFilter;
import com.meldalia.bedbooking.ui.PremiumUsageAnnouncement;
import com.meldalia.bedbooking.ui.SnackBarHelper;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.BookingSliderActivity;
import com.meldalia.bedbooking.ui.activities.CustomMessagesActivity;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;
import com.meldalia.bedbooking.ui.activities.ReservationActivity;
import com.meldalia.bedbooking.ui.activities.WebViewActivity;
import com.meldalia.bedbooking.ui.activities.WidgetInfoActivity;
import com.meldalia.bedbooking.ui.adapters.BoardTypesAdapter;
import com.meldalia.bedbooking.ui.adapters.ClientPersonalDataAdapter;
import com.meldalia.bedbooking.ui.adapters.CompanyDataAdapter;
import com.meldalia.bedbooking.ui.adapters.ConfigurableListArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.DialogMultiChoiceListAdapter;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.RegistrationStateAdapter;
import com.meldalia.bedbooking.ui.controlers.AddAndSubDay;
import com.meldalia.bedbooking.ui.controlers.additionalServices.AdditionalServicesFormInReservation;
import com.meldalia.bedbooking.ui.controlers.roommates.CountrySelector;
import com.meldalia.bedbooking.ui.controlers.roommates.RoommatesFormInReservation;
import com.meldalia.bedbooking.ui.dialogs.RateAppDialog;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.ConfigAdvancePriceDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.ConfigPriceDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.FieldsDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.LimitsEndDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MultiDialogShowListener;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.PriceRecountDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.PriceSourceDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;
import com.meldalia.bedbooking.ui.listeners.KidsAgeSelectedListener;
import com.meldalia.bedbooking.ui.views.LockableButton;
import com.meldalia.bedbooking.ui.views.LockableTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;
import com.meldalia.bedbooking.ui.views.PremiumLockView;
import com.thebluealliance.spectrum.SpectrumDialog;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import javax.annotation.Nonnull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import org.parceler.Parcels;
import retrofit2.HttpException;
import timber.log.Timber;

// The fragment that edits a reservation.
/**
 * This fragment edits a single reservation. It implements the picker, dialog, limit and item-click
 * listener interfaces itself, so those components call back into it directly rather than through
 * separate listener objects.
 *
 * Form for creating and editing a reservation.
 *
 * Form for creating or editing one reservation. It holds the edited reservation plus a cloned
 * snapshot, keeps the price fields and info icons in step with the chosen price type, and reports
 * saves, exits and abandonments to analytics.
 *
 * Reservation form screen. Most setUp* methods read mReservation, mUser, mIsNew or mSelectedRoom,
 * so these must be assigned before those methods run.
 *
 * Reservation form. The fragment is itself the callback for clicks, the date and time pickers, the
 * notice, provenance, move and copy dialogs, limit checks and list item clicks, so those flows all
 * land on this instance.
 *
 * Edit/display one reservation
 *
 * Reservation form screen for creating and editing a booking. The host activity must implement
 * ReservationFragmentBackListener, which receives the copy result.
 */
public class ReservationFragment extends BaseBedBookingFragment implements
        PremiumLockOwner,
        View.OnClickListener, DatePickerFragment.OnDateSetListener,
        TimePickerFragment.OnTimeSetListener,
        NoticeDialogFragment.onDialogPositiveClickListener,
        NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationProvenanceDialog.OnProvenancesListChangedListener,
        MoveReservationDialogFragment.MoveReservationListener,
        CopyReservationDialogFragment.CopyReservationListener,
        Limit.OnLimitCheckedListener, AdapterView.OnItemClickListener {

    /**
     * Both keys are stored preference names. Changing either string loses every user's saved "do
     * not show again" choice.
     */
    private final String PREF_DO_NOT_SHOW_AGAIN = "prefReservationExitConfirmation_v2";
    private final String PREF_WIDGET_DO_NOT_SHOW_AGAIN = "prefWidgetDialogDontShowAgain";


    @Inject
    public AuthorizationServiceImpl authorizationServiceImpl;

    @Inject
    public ReservationServiceImpl reservationServiceImpl;

    @Inject
    public CalendarServiceImpl calendarServiceImpl;

    @Inject
    public InvoiceServiceImpl invoiceServiceImpl;

    @Inject
    public Sync sync;

    private CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * True for a new reservation. Setup then skips the create date, takes the prepayment type from
     * the user setting and fills no stored values into the fields.
     */
    private boolean mIsNew;

    private long mRoomId;
    private long mOpenParamFillClientDataResId;
    /**
     * Defaults to true. A caller must clear it explicitly to change that behavior.
     */
    private boolean mOpenParamOpenCancelled = true;
    private int mOpenParamRoomIndex = -1;// indeks pokoju
    /**
     * Used only when mIsNew is set, to prefill the start date. It may be null, in which case the
     * start date stays empty.
     */
    private Calendar mOpenParamPassedDate = null;
    private long mOpenParamReservationLocalId = 0;

    /**
     * Starts false, so price recalculation is off until something enables it.
     */
    /**
     * Raised only for existing reservations, in setUpFinancialStuff. For new ones it keeps
     * whatever value it already has.
     */
    /**
     * Set back to true after the user confirms a price recount.
     */
    private boolean mIsReCalculationPriceEnabled = false;
    /**
     * These two flags are set from outside through the static setters below. Each records one kind
     * of change: guests and kids' ages, or the from and to dates.
     */
    private boolean mRecountPriceAdultsKidsKidsAgeChanged;
    private boolean mRecountPriceFromToChanged;

    private Room mSelectedRoom;
    private User mUser;

    private Reservation mReservation;                   // Reservation
    /**
     * Snapshot cloned from mReservation just before the per-person price logic rewrites prices.
     */
    private Reservation mReservationOrig;
    private Reservation mReservationHardCopyOrig;

    /**
     * Cleared by setReservationStage while it checks a radio button from code, and set true again
     * afterwards.
     */
    private boolean mRiseEvent;


    private TextView mPayOnPlaceView;
    private RadioGroup mRadioGroupStage;
    private EditText mAdvancePaymentView;
    private ImageButton mGetPriceAndDepositFromBackendView;
    private ImageButton mPriceInfoPerDayView;
    private ImageButton mPriceInfoPerPersonView;
    private ImageButton mPriceInfoPricingView;


    private EditText mDateFromView;
    private EditText mDateToView;
    private EditText mNumberDaysView;
    private EditText mTimeArrivalView;
    private EditText mTimeDepartureView;

    private AddAndSubDay mAddSubDayAwaiting;
    private AddAndSubDay mAddSubDayAwaitingReminder;

    private Spinner mBoardTypeSpinner;
    private Spinner mResPaymentMethodOnPlaceSpinner;
    private Spinner mResPaymentMethodPreSpinner;
    private Spinner mResProvenanceSpinner;
    private Spinner mRegistrationStateSpinner;

    private AppCompatSpinner mAdultsSpinner;        // Spinner
    private IntegerNumberWithMaxArrayAdapter mAdultsSpinnerAdapter;
    private Spinner mKidsSpinner;
    private IntegerNumberWithMaxArrayAdapter mKidsAdapter;

    private ConfigurableListArrayAdapter mProvenanceAdapter;
    private ConfigurableListArrayAdapter mPaymentMethodsPreAdapter;
    private ConfigurableListArrayAdapter mPaymentMethodsPayOnPlaceAdapter;

    private EditText mPriceFinalView;
    private EditText mPricePerPersonView;
    private EditText mPricePerDayView;
    private EditText mDepositView;
    private EditText mLocalTaxView;
    private CheckBox mLocalTaxIncluded;

    private AutoCompleteTextView mNameView;         // Name edit text
    private EditText mEmailView;
    private EditText mPhoneView;                    // Phone edit text
    private EditText mStreetView;
    private EditText mStreetNumberView;
    private EditText mLocalNumberView;
    private EditText mPostCodeView;
    private EditText mCityView;
    private EditText mCountryView;
    private EditText mIdentityCardView;
    private EditText mPassportView;
    private EditText mNoteView;
    private CountrySelector mPersonCountrySelector;

    private AutoCompleteTextView mCompanyName;
    private EditText mCompanyVatId;
    private EditText mCompanyStreet;
    private EditText mCompanyPostCode;
    private EditText mCompanyCity;
    private EditText mCompanyCountry;
    private CountrySelector mCompanyCountrySelector;

    private RoommatesFormInReservation mRoommateForm;
    private AdditionalServicesFormInReservation mAdditionalServicesForm;

    private ReservationFragmentBackListener mBackListener;

    private boolean mIsInvoiceIssued;
    private boolean mIsInvoiceIntegrationEnabled;

    /**
     * This holds a color resource id, not a color value. It must be resolved through the resources
     * before it is used as a text color.
     */
    public static final int LOCKED_TEXT_COLOR_RES = R.color.brownish_grey_light;

    private boolean mIsResultSet;

    private BottomNavigationView mBottomNavigationView;

    private boolean mIsTabViewEnabled;
    private int mCurrentTabIndex;

    private PremiumLockView lockView;


    private Menu mReservationMenu;
    private int mOriginalRoomIndex;


    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;

    private List<Pair<String, String>> mNationalityData;


    // The framework recreates fragments through this no-argument constructor.
    public ReservationFragment() {
    }

    private boolean isDateFormValid() {
        return isDateFormValid(true, true);
    }

    /**
     * Validates the date fields and returns whether they are valid. At most one error is reported
     * per call, because every later check runs only while isValid is still true. With showErrors
     * false the view errors are left as they are, and only the result counts.
     */
    private boolean isDateFormValid(boolean checkEmptyDates, boolean showErrors) {
        // Android views may only be touched on the main thread. Off it, setError, the error
        // message and the scrolling are all skipped, and only the result is computed.
        if (!isItUiThread()) {
            showErrors = false;
        }
        // First view with an error; the form scrolls to it at the end.
        EditText invalidView;
        boolean isValid;
        // The end must be strictly after the start. A start and end on the same day give equal
        // millis and fail here, so a stay is at least one day. If either field is empty this check
        // passes, and the empty checks below decide.
        if (!TextUtils.isEmpty(mDateFromView.getText()) && !TextUtils.isEmpty(mDateToView.getText())
                && KotlinInteropHelpers.getDateMillis(mDateFromView)
                >= KotlinInteropHelpers.getDateMillis(mDateToView)) {
            if (showErrors) {
                getLifecycle().getCurrentState();
                mDateFromView.setError(getString(R.string.reservation_error_end_date_before_start_date));
                mDateToView.setError(getString(R.string.reservation_error_end_date_before_start_date));
                showError(R.string.reservation_error_end_date_before_start_date, 0);
                invalidView = mDateFromView;
            } else {
                invalidView = null;
            }
            isValid = false;
        } else {
            isValid = true;
            invalidView = null;
        }
        // This runs on every call, whether the dates are valid or not, and before the empty-date
        // checks. The field is read into a local and null-checked because it may not be set up
        // yet.
        AddAndSubDay addSubDayAwaiting = this.mAddSubDayAwaiting;
        if (addSubDayAwaiting != null) {
            addSubDayAwaiting.fireUpListener();
        }
        // With checkEmptyDates false an empty start or end date is not an error. Only the ordering
        // and overlap checks can then fail.
        if (isValid && checkEmptyDates) {
            if (mDateFromView.getText().length() == 0) {
                if (showErrors) {
                    mDateFromView.setError(getString(R.string.reservation_no_date_error));
                    showError(R.string.reservation_no_date_error, 0);
                    invalidView = mDateFromView;
                }
                isValid = false;
            } else if (showErrors) {
                mDateFromView.setError(null);
            }
        }
        if (isValid && checkEmptyDates) {
            if (mDateToView.getText().length() == 0) {
                if (showErrors) {
                    mDateToView.setError(getString(R.string.reservation_no_date_error));
                    showError(R.string.reservation_no_date_error, 0);
                    invalidView = mDateToView;
                }
                isValid = false;
            } else if (showErrors) {
                mDateToView.setError(null);
            }
        }
        // The overlap check needs an end date and runs only after every earlier check has passed.
        // Any count above zero from checkReservationsByDateRange rejects the range.
        if (isValid && mDateToView.getText().length() > 0) {
            if (checkReservationsByDateRange(DateHelper.stringToCalendarUtc(mDateFromView.getText().toString()),
                    DateHelper.stringToCalendarUtc(mDateToView.getText().toString())) > 0) {
                if (showErrors) {
                    mDateFromView.setError(getString(R.string.reservation_reserved_date_error));
                    mDateToView.setError(getString(R.string.reservation_reserved_date_error));
                    showError(R.string.reservation_reserved_date_error, 0);
                    invalidView = mDateFromView;
                }
                isValid = false;
            } else if (showErrors) {
                mDateFromView.setError(null);
                mDateToView.setError(null);
            }
        }
        // The form jumps to the error only when the number-of-days field is not focused, so typing
        // there is not interrupted. A non-null tag on that field forces the jump once, and the tag
        // is cleared right after.
        if (invalidView != null && (!mNumberDaysView.isFocused() || mNumberDaysView.getTag() != null)) {
            hideKeyboard(true);
            // The date fields are reached by switching to the first tab before scrolling, so the
            // error view is on screen.
            switchTabTo(0);
            mNumberDaysView.setTag(null);
            scrollToView(invalidView);
        }
        return isValid;
    }

    // Static bridges through which listeners reach this fragment's members.

    public static void invokeRoomKeyClick(ReservationFragment fragment, View view) {
        fragment.onDoorCodeHelpClick(view);
    }

    public static void invokeAddAndSubDaysClick(ReservationFragment fragment, View view) {
        fragment.addDay(view);
    }

    public static void setRecountPriceAdultsKidsKidsAgeChanged(ReservationFragment fragment, boolean changed) {
        fragment.mRecountPriceAdultsKidsKidsAgeChanged = changed;
    }

    public static void invokeReservationIdClick(ReservationFragment fragment, View view) {
        fragment.onReservationIdCopyClick(view);
    }

    public static void invokePaymentMethodsSecond(ReservationFragment fragment, View view) {
        fragment.onPaymentMethodPremiumClick(view);
    }

    public static void setRecountPriceFromToChanged(ReservationFragment fragment, boolean changed) {
        fragment.mRecountPriceFromToChanged = changed;
    }

    public static void callOnAddInvoiceError(ReservationFragment fragment, Throwable error) {
        try {
            fragment.onAddInvoiceError(error);
        } catch (Throwable throwable) {
            // The bridge catches everything the callee throws, checked or not, and throws what
            // sneakyThrow returns. The bridge declares no exceptions, so it can be called from Rx
            // lambdas such as those in addInvoice.
            throw sneakyThrow(throwable);
        }
    }

    public static void invokeSetupInvoicesRefresh(ReservationFragment fragment) {
        fragment.onInvoiceSetupClick();
    }

    public static void setRoomId(ReservationFragment fragment, long roomId) {
        fragment.mRoomId = roomId;
    }

    public static void invokeKidsAndAdditionalBedsStub(ReservationFragment fragment, String first, String second) {
        fragment.onKidsAndBedsChanged(first, second);
    }

    public static void invokeCompanyDataClick(ReservationFragment fragment, View view) {
        fragment.onCompanyPremiumClick(view);
    }

    public static void setSelectedRoom(ReservationFragment fragment, Room selectedRoom) {
        fragment.mSelectedRoom = selectedRoom;
    }

    public static boolean invokeBottomNavigationItemSelected(ReservationFragment fragment, MenuItem item) {
        return fragment.onBottomNavigationItemSelected(item);
    }

    public static void invokeFinancialStuffCheckedChange(ReservationFragment fragment, CompoundButton button,
            boolean isChecked) {
        fragment.onLocalTaxIncludedChanged(button, isChecked);
    }

    public static void invokeCalculateTotalAirbnbPrice(ReservationFragment fragment) {
        fragment.calculateTotalAirbnbPrice();
    }

    public static void invokeShowDeletedReservationWarning(ReservationFragment fragment) {
        fragment.onDeletedReservationWarningShown();
    }

    public static void invokeCalculateTotalBookingPrice(ReservationFragment fragment) {
        fragment.calculateTotalBookingPrice();
    }

    public static void callApplyProgressAnimationToButton(ReservationFragment fragment, boolean state) {
        fragment.updateCalcButtonIcon(state);
    }

    public static void invokeHandleInvoiceError(DialogInterface dialogInterface, int which) {
        dismissInvoiceErrorDialog(dialogInterface, which);
    }

    public static void invokeHideReCountPriceMenuItem(ReservationFragment fragment) {
        fragment.hideReCountPriceMenuItem();
    }

    public static void onLimitResult(ReservationFragment fragment, boolean isReached, Limit limit,
            int count) {
        fragment.onLimitCheckedAction(isReached, limit, count);
    }

    public static void invokeAwaitingDownPayment(ReservationFragment fragment, long value) {
        fragment.updateDaysRange(value);
    }

    public static void invokeIsDateFormValid(ReservationFragment fragment) {
        // The validity result is discarded. Only the error display and the scroll to the first
        // invalid field matter to this caller, and empty dates are not reported.
        fragment.isDateFormValid(false, true);
    }

    public static void handleTwinBedsClick(ReservationFragment fragment, AppCompatSpinner spinner,
            IntegerNumberWithMaxArrayAdapter adapter, View view) {
        fragment.onTwinBedsDecrementClick(spinner, adapter, view);
    }

    public static void invokeClientClick(ReservationFragment fragment, View view) {
        fragment.onSendEmailClick(view);
    }

    public static void invokeReCalculateProvision(ReservationFragment fragment) {
        fragment.reCalculateProvision();
    }

    public static void invokeSetupInvoices(ReservationFragment fragment) {
        fragment.addInvoiceAction();
    }

    public static void callOnCompanyDataToggleClick(ReservationFragment fragment, ViewStub stub, View view) {
        fragment.onCompanyDataToggleClick(stub, view);
    }

    public static void invokeReCountSpinnersAdapters(ReservationFragment fragment) {
        fragment.reCountSpinnersAdapters();
    }

    public static void invokeSetupBedbookingDialog(DialogInterface dialogInterface, int which) {
        dismissDialogAction(dialogInterface, which);
    }

    public static void invokeShowRateAppFlow(ReservationFragment fragment, Task task) {
        fragment.onRateAppFlowComplete(task);
    }

    public static void invokeRecalculateDaysNumber(ReservationFragment fragment) {
        fragment.recalculateDaysNumber();
    }

    public static void onDialogShow(ReservationFragment fragment, Dialog dialog,
            DialogInterface dialogInterface) {
        fragment.onWidgetSuggestionShow(dialog, dialogInterface);
    }

    public static void invokeSyncAndSaveError(ReservationFragment fragment, Throwable error) {
        try {
            fragment.onSyncError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void invokeRefreshAddAndSubDays(ReservationFragment fragment) {
        fragment.refreshAddAndSubDays();
    }

    public static void invokeBindInvoiceDetailsClick(ReservationFragment fragment, View view) {
        fragment.onEditInvoiceClick(view);
    }

    public static Reservation invokeSetupBedbookingReservation(ReservationFragment fragment,
            Reservation reservation) {
        return fragment.selectBedbookingReservation(reservation);
    }

    public static void callSetDailyPriceFromPerson(ReservationFragment fragment) {
        fragment.setDailyPriceFromPerson();
    }

    public static void invokeBindInvoiceDetailsToken(ReservationFragment fragment, Token token) {
        try {
            fragment.openEditInvoice(token);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void invokeGetInvoiceError(ReservationFragment fragment, boolean showProgressBar,
            Throwable error) {
        try {
            fragment.onInvoiceLoadError(showProgressBar, error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void invokeSetPriceFromHand(ReservationFragment fragment) {
        fragment.setPriceFromHand();
    }

    public static CompletableSource callCreateInvoiceAfterSync(ReservationFragment fragment,
            Sync.SyncResult result) {
        try {
            // The returned source is what flatMapCompletable in addInvoice subscribes to. An
            // exception thrown while building it surfaces there as a stream error.
            return fragment.saveAfterInvoiceSync(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void invokeSetPriceFromPerDay(ReservationFragment fragment) {
        fragment.setPriceFromPerDay();
    }

    public static void callOnDownPaymentToggleClick(ReservationFragment fragment, ImageButton button, View view) {
        fragment.onDownPaymentToggleClick(button, view);
    }

    public static boolean callOnFromDateLongClick(ReservationFragment fragment, View view) {
        return fragment.onFromDateLongClick(view);
    }

    public static void callSetUpAdditionalBeds(ReservationFragment fragment) {
        // The callee receives null as its only argument on this path.
        fragment.setUpAdditionalBeds(null);
    }

    public static void invokePrepareCompanyData(ReservationFragment fragment) {
        fragment.clearCompanyCountry();
    }

    public static void invokeShowDeletedRoomWarning(ReservationFragment fragment) {
        fragment.onDeletedRoomWarningShown();
    }

    public static void callSetUpAdults(ReservationFragment fragment) {
        fragment.setUpAdults();
    }

    public static void invokeWidgetSuggestionCancel(Dialog dialog, DialogInterface dialogInterface, View view,
            ReservationFragment fragment) {
        fragment.onWidgetInfoClick(dialog, dialogInterface, view);
    }

    public static void invokeExitConfirmationCheckedChange(ReservationFragment fragment, CompoundButton button,
            boolean isChecked) {
        fragment.onExitConfirmationToggled(button, isChecked);
    }

    public static void callSetUpSingleBeds(ReservationFragment fragment) {
        fragment.setUpSingleBeds();
    }

    public static void callOnDatePicked(ReservationFragment fragment, TextView view,
            CalendarDatePickerDialogFragment dialogFragment, int year, int monthOfYear, int dayOfMonth) {
        fragment.onCalendarDateSet(view, dialogFragment, year, monthOfYear, dayOfMonth);
    }

    public static void callOnPayOnPlaceClearClick(ReservationFragment fragment, TextView textView,
            View view) {
        fragment.onPayOnPlaceClearClick(textView, view);
    }

    public static void callSetUpTwinBeds(ReservationFragment fragment) {
        fragment.setUpTwinBeds();
    }

    public static void onDialogViewClick(Dialog dialog, View view) {
        onWidgetDontShowCheckClick(dialog, view);
    }

    public static void callOnPayOnPlaceDateClick(ReservationFragment fragment, TextView textView, View view) {
        fragment.onPayOnPlaceDateClick(textView, view);
    }

    public static void invokeSetupBedbooking(ReservationFragment fragment) {
        fragment.setupBedbooking();
    }

    public static void invokePaymentMethodsClick(ReservationFragment fragment, View view) {
        fragment.onPaymentMethodPremiumClickAlt(view);
    }

    public static void handleFromAndToClick(ReservationFragment fragment, View view) {
        fragment.onFromDateClick(view);
    }

    public static void invokeShowReCountPriceMenuItem(ReservationFragment fragment) {
        fragment.showReCountPriceMenuItem();
    }

    public static void invokeExitConfirmationDialog(ReservationFragment fragment,
            DialogInterface dialogInterface, int which) {
        fragment.onExitCancelled(dialogInterface, which);
    }

    public static void invokeSetUpAdditionalServices(ReservationFragment fragment) {
        fragment.openAdditionalServicesInfo();
    }

    public static void invokeUpdateDownPayment(ReservationFragment fragment) {
        fragment.updateDownPayment();
    }

    public static void invokeFinancialStuffClick(ReservationFragment fragment, View view) {
        fragment.onFinancialPremiumClick(view);
    }

    public static void callOnAdditionalServicesInfoClick(ReservationFragment fragment, boolean enabled,
            View view) {
        fragment.onAdditionalServicesInfoClick(enabled, view);
    }

    public static void invokeUpdatePayOnPlace(ReservationFragment fragment) {
        fragment.updatePayOnPlace();
    }

    public static Double callPriceOfReservation(Reservation reservation) {
        return priceOfReservation(reservation);
    }

    public static void invokeUpdateTitleBar(ReservationFragment fragment) {
        fragment.updateTitleBar();
    }

    public static void callOnPersonDataToggleClick(ReservationFragment fragment, ViewStub stub, View view) {
        fragment.onPersonDataToggleClick(stub, view);
    }

    public static void invokeSetUpAdditionalBedsClick(ReservationFragment fragment, View view) {
        fragment.toggleKidsAgeSpinners(view);
    }

    public static void handleCustomBookingColorClick(ReservationFragment fragment, View view) {
        fragment.onCustomColorPremiumClick(view);
    }

    public static void invokeAwaitingDownPaymentDialog(AlertDialog dialog, View view) {
        showDownPaymentDialog(dialog, view);
    }

    public static void invokeWidgetSuggestionDismiss(Dialog dialog, DialogInterface dialogInterface,
            View view, ReservationFragment fragment) {
        // The callee takes the dialog interface before the dialog, the reverse of
        // handleWidgetSuggestionClick. Keep the order when editing either bridge.
        fragment.onWidgetSuggestionCloseClick(dialogInterface, dialog, view);
    }

    /**
     * The adults spinner and its adapter are exposed read-only to outside helpers. The fields
     * themselves can only be replaced from inside the fragment.
     */
    public static AppCompatSpinner getAdultsSpinner(ReservationFragment fragment) {
        return fragment.mAdultsSpinner;
    }

    /**
     * Prepares a menu item so that tapping it does not close the popup. The item gets an empty
     * action view and an expand listener that refuses every change.
     */
    private void addFieldsKeepPopupOpen(MenuItem item) {
        // 8 = MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW; an empty action view keeps the menu open on tap
        item.setShowAsAction(8);
        item.setActionView(new View(getActivity()));
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            // Returning false from both callbacks vetoes the change, so the item never expands
            // into its empty action view.
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                return false;
            }
        });
    }

    @SuppressLint("CheckResult")
    private void addInvoice() {
        // A logged-out user gets no feedback here. Nothing is shown and nothing is disabled.
        if (isLoggedOut()) {
            return;
        }

        // The progress indicator and the disabled button are set before subscribing, so the button
        // cannot start a second invoice while one is in flight.
        showProgress(true);
        findActivityViewById(R.id.add_invoice).setEnabled(false);
        // The invoice is created only after a basic sync succeeds. If the sync fails, the flatMap
        // is never entered and the error handler runs instead.
        mDisposable.add(
                sync.startBasicRx(true)
                        .flatMapCompletable(syncResult -> callCreateInvoiceAfterSync(this, syncResult))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(this::onAddInvoiceFinished)
                        .subscribe(
                                this::openCreateInvoice,
                                throwable -> callOnAddInvoiceError(this, throwable)
                        )
        );
    }

    public static void invokeGetInvoiceClick(ReservationFragment fragment, View view) {
        fragment.onReloadInvoiceClick(view);
    }

    public static IntegerNumberWithMaxArrayAdapter getAdultsSpinnerAdapter(ReservationFragment fragment) {
        return fragment.mAdultsSpinnerAdapter;
    }

    public static void invokeSetUpServicesClick(ReservationFragment fragment, View view) {
        fragment.subtractDay(view);
    }

    public static void onFinancialStuffClick(ReservationFragment fragment, View view) {
        fragment.onLocalTaxLabelClick(view);
    }

    public static void callOnRecalculateClick(ReservationFragment fragment, boolean enabled, View view) {
        fragment.onRecalculateClick(enabled, view);
    }

    public static void callOnDownPaymentClearClick(ReservationFragment fragment, TextView textView, View view) {
        fragment.onDownPaymentClearClick(textView, view);
    }

    public static void handleSingleBedsClick(ReservationFragment fragment, AppCompatSpinner spinner,
            IntegerNumberWithMaxArrayAdapter adapter, View view) {
        fragment.onSingleBedsDecrementClick(spinner, adapter, view);
    }

    public static void onInvoiceDialogCancel(DialogInterface dialogInterface, int which) {
        dismissDownPaymentDialog(dialogInterface, which);
    }

    public static void handleDialogDismissClick(AlertDialog dialog, View view) {
        showAlertDialog(dialog, view);
    }

    public static void onCheckBoxViewClick(CheckBox checkBox, View view) {
        onCustomColorPreviewClick(checkBox, view);
    }

    public static void onCustomBookingColorChecked(ReservationFragment fragment, AppCompatImageButton preview,
            CompoundButton button, boolean isChecked) {
        fragment.onCustomColorToggled(preview, button, isChecked);
    }

    public static void runPreparePersonDataStub(ReservationFragment fragment, String nationality) {
        fragment.setNationality(nationality);
    }

    public static void applyCustomBookingColor(ReservationFragment fragment, boolean positiveResult, int color) {
        fragment.onCustomColorSelected(positiveResult, color);
    }

    public static void invokeReCalculatePrice(ReservationFragment fragment) {
        fragment.reCalculatePrice();
    }

    public static void loadInvoice(ReservationFragment fragment, Invoice invoice) {
        try {
            fragment.onInvoiceLoaded(invoice);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void runAddInvoice(ReservationFragment fragment) {
        try {
            fragment.onAddInvoiceFinished();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws the given throwable as it is, checked ones included, without declaring it. The return
     * type only lets callers write "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static EditText getDateFromView(ReservationFragment fragment) {
        return fragment.mDateFromView;
    }

    public static EditText getDateToView(ReservationFragment fragment) {
        return fragment.mDateToView;
    }

    public static EditText getNumberOfDaysView(ReservationFragment fragment) {
        return fragment.mNumberDaysView;
    }

    public static EditText getNoteView(ReservationFragment fragment) {
        return fragment.mNoteView;
    }

    public static EditText getEmailView(ReservationFragment fragment) {
        return fragment.mEmailView;
    }

    public static AutoCompleteTextView getClientNameView(ReservationFragment fragment) {
        return fragment.mNameView;
    }

    public static EditText getAdvancePaymentView(ReservationFragment fragment) {
        return fragment.mAdvancePaymentView;
    }

    public static EditText getLocalTaxView(ReservationFragment fragment) {
        return fragment.mLocalTaxView;
    }

    public static EditText getDepositView(ReservationFragment fragment) {
        return fragment.mDepositView;
    }

    public static boolean isReCalculationPriceEnabled(ReservationFragment fragment) {
        return fragment.mIsReCalculationPriceEnabled;
    }

    /**
     * Reads the arguments the form was opened with (the ReservationActivity ARGS_* keys), loads
     * the room and the reservation and sets up every section of the form.
     */
    private void init(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;
        mOpenParamOpenCancelled = args.getBoolean(ReservationActivity.ARGS_BOOLEAN_OPEN_CANCELLED, true);
        mOpenParamRoomIndex = args.getInt(ReservationActivity.ARGS_INT_ROOM_INDEX, -1);
        mOriginalRoomIndex = mOpenParamRoomIndex;
        mOpenParamPassedDate = (Calendar) args.getSerializable(ReservationActivity.ARGS_CALENDAR_DATE);
        mOpenParamReservationLocalId = args.getLong(ReservationActivity.ARGS_LONG_RESERVATION_LOCAL_ID, 0);
        mOpenParamFillClientDataResId = args.getLong(ReservationActivity.ARGS_INT_CLIENT_DATA_RESERVATION_ID, 0);

        // The room index is one of the unfiltered list, as isRoomDeleted reads it.
        if (mOpenParamRoomIndex >= 0) {
            mSelectedRoom = Rooms.instance().getByIndexNotFiltered(mUser.realmGet$id(), mOpenParamRoomIndex);
            if (mSelectedRoom != null) {
                mRoomId = mSelectedRoom.realmGet$id();
            }
        }
        prepareRoom();
        prepareReservation(savedInstanceState);

        if (savedInstanceState != null) {
            mIsReCalculationPriceEnabled = savedInstanceState.getBoolean(RestoreInfoArgs.PRICE_RECALCULATION_ENABLE, mIsReCalculationPriceEnabled);
            mRecountPriceFromToChanged = savedInstanceState.getBoolean(RestoreInfoArgs.PRICE_RECALCULATION_FROM_TO_CHANGED_BOOL);
            mRecountPriceAdultsKidsKidsAgeChanged = savedInstanceState.getBoolean(RestoreInfoArgs.PRICE_RECALCULATION_ADULTS_KIDS_KIDS_AGE_CHANGED_BOOL);
            mCurrentTabIndex = savedInstanceState.getInt(RestoreInfoArgs.TAB_HOST_CURRENT_TAB_STRING, 0);
        }
        mNationalityData = CountryCodesHelper.readCountriesCodes();

        setUpBottomNavigation();
        setUpRoomSpinner();
        setUpReservationId();
        setUpCreateDate();
        setUpStatus();
        setUpFromAndTo();
        setUpAdults();
        setUpAdditionalBeds(savedInstanceState);
        setUpSingleBeds();
        setUpTwinBeds();
        setUpRoomKey();
        setUpBoardType();
        setUpProvenances();
        setUpPaymentMethods();
        setUpRegistration();
        setUpFinancialStuff();
        setUpCustomBookingColor();
        setUpClient();
        setUpCompany();
        setUpCallFunctionality();
        setUpRoommates();
        setUpAdditionalServices();
        setUpAirbnb();
        setUpBooking();
        setUpIcal();
        setupBedbooking();
        setUpAdditionalFieldsVisibility();
        updateTitleBar();
        updateActionBarColor();
        switchTabTo(mCurrentTabIndex);
    }

    private ReservationActivity getThisActivity() {
        return (ReservationActivity) getActivity();
    }

    private void clearFocus() {
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
    }

    private void hideKeyboard(boolean clearFocus) {
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        if (clearFocus) {
            focusedView.clearFocus();
        }
    }

    // Sums the offsets of child up the view hierarchy until mainParent is reached
    private void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        if (parent instanceof ViewGroup) {
            final ViewGroup parentGroup = (ViewGroup) parent;
            accumulatedOffset.x += child.getLeft();
            accumulatedOffset.y += child.getTop();
            if (parentGroup.equals(mainParent)) {
                return;
            }
            getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
        }
    }

    /**
     * Counts the other reservations of the selected room that overlap the range. Cancelled ones
     * are left out, and a cancelled reservation collides with nothing.
     */
    private int checkReservationsByDateRange(Calendar from, Calendar to) {
        if (from == null || to == null || mSelectedRoom == null || mReservation.realmGet$stage() == Reservation.Stage.CANCELLED) {
            return 0;
        }
        List<Reservation> reservations = Reservations.instance().getByDateRangeAndRoom(mUser.realmGet$id(),
                from.getTimeInMillis(), to.getTimeInMillis(), mSelectedRoom.realmGet$serverId(), mSelectedRoom.realmGet$id(), false);
        int count = 0;
        for (Reservation reservation : reservations) {
            if (reservation.realmGet$id() != mReservation.realmGet$id()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The reservation whose client data fill the form: an existing reservation its own, a new one
     * those of the reservation named by the clientDataReservationId argument (a caller identified
     * by phone). Null for a new reservation without one.
     */
    private Reservation getDefaultReservationForFillClientData() {
        if (!mIsNew || mOpenParamFillClientDataResId == 0) {
            return mIsNew ? null : mReservation;
        }
        return Reservations.instance().getById(mOpenParamFillClientDataResId);
    }

    // The custom colour starts from the colour of the reservation's stage.
    private int getDefaultCustomColor() {
        return StatusColorHelper.getColorById(getActivity(), mReservation.realmGet$stage());
    }

    /**
     * The provenance spinner list: an empty entry first, the user's provenances, and booking.com
     * as the entry with id -5, which the spinner answers with the Booking.com offer. A stored
     * provenance missing from the list is added so that it still shows.
     */
    private ReservationConfigurableListItemInterface[] getProvenancesList(String currentProvenance) {
        ArrayList<ReservationConfigurableListItemInterface> items = new ArrayList<>();
        items.add(new ReservationProvenance(mUser.realmGet$id(), 0, "", false));
        items.addAll(Provenances.instance().getNonDeleted(mUser.realmGet$id()));
        items.add(new ReservationProvenance(mUser.realmGet$id(), -5, "booking.com", false));
        if (!TextUtils.isEmpty(currentProvenance) && !containsName(items, currentProvenance)) {
            items.add(new ReservationProvenance(mUser.realmGet$id(), 0, currentProvenance, false));
        }
        return items.toArray(new ReservationConfigurableListItemInterface[0]);
    }

    /**
     * The payment method spinner list: an empty entry first, then the user's payment methods. A
     * stored method missing from the list is added so that it still shows.
     */
    private ReservationConfigurableListItemInterface[] getPaymentsMethodsList(String currentMethod) {
        ArrayList<ReservationConfigurableListItemInterface> items = new ArrayList<>();
        items.add(new ReservationPaymentType(mUser.realmGet$id(), 0, "", false));
        items.addAll(PaymentMethods.instance().getNonDeleted(mUser.realmGet$id()));
        if (!TextUtils.isEmpty(currentMethod) && !containsName(items, currentMethod)) {
            items.add(new ReservationPaymentType(mUser.realmGet$id(), 0, currentMethod, false));
        }
        return items.toArray(new ReservationConfigurableListItemInterface[0]);
    }

    private static boolean containsName(List<ReservationConfigurableListItemInterface> items, String name) {
        for (ReservationConfigurableListItemInterface item : items) {
            if (name.equalsIgnoreCase(item.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rooms free for the reservation's dates, as (room id, room name), for the move dialog.
     */
    private List<Pair<Long, String>> getRoomsNamesForMoveAndCopyReservation() {
        return Rooms.instance().getForMoveAndCopyReservation(mUser.realmGet$id(),
                mReservation.realmGet$startTime(), mReservation.realmGet$endTime(),
                mReservation.realmGet$id(), mReservation.realmGet$idRoom());
    }

    // Divides a final price over the days and the guests, 0 when either is 0.
    private long getPricePerPersonFromFinalPrice(long finalPrice) {
        if (mReservation.getDays() <= 0 || mReservation.getTotalNumberOfGuests() <= 0) {
            return 0;
        }
        return finalPrice / mReservation.getDays() / mReservation.getTotalNumberOfGuests();
    }

    // Divides a daily price over the guests, 0 when there are none.
    private long getPricePerPersonFromDailyPrice(long dailyPrice) {
        if (mReservation.getTotalNumberOfGuests() <= 0) {
            return 0;
        }
        return dailyPrice / mReservation.getTotalNumberOfGuests();
    }

    /**
     * After the dates changed, the final price and the price per person are derived again from the
     * daily price, and pay on place follows.
     */
    private void getPriceAndDepositFromPricePerDay() {
        long pricePerDay = PriceHelper.fromStringToDbFormat(mPricePerDayView.getText().toString());
        if (pricePerDay != 0 && mReservation.getDays() > 0) {
            long newPrice = pricePerDay * mReservation.getDays();
            mPriceFinalView.setText(PriceHelper.fromDbFormatToString(newPrice));
            mPricePerPersonView.setText(PriceHelper.fromDbFormatToString(getPricePerPersonFromFinalPrice(newPrice)));
        }
        reCalculateProvision();
    }

    private void hidePriceInfoIcon() {
        mPriceInfoPerPersonView.setVisibility(View.GONE);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.GONE);
    }

    private void hideReCountPriceMenuItem() {
        if (mReservationMenu == null) {
            //menu not yet inflated
            return;
        }
        MenuItem countPrice = mReservationMenu.findItem(R.id.count_price);
        if (countPrice != null) {
            countPrice.setVisible(false);
        }
    }

    // The total a channel guest pays: the final price plus a local tax that is not included in it.
    private long getTotalPriceWithLocalTax() {
        return mReservation.realmGet$price() + (mReservation.realmGet$localTaxIncluded() ? 0 : mReservation.realmGet$localTax());
    }

    private void calculateTotalBookingPrice() {
        if (mReservation.realmGet$bookingIdReservation() > 0) {
            ((TextView) findActivityViewById(R.id.booking_total_price)).setText(String.format("%s %s",
                    PriceHelper.fromDbFormatToString(getTotalPriceWithLocalTax()), CurrencyHelper.getCurrency(getActivity())));
        }
    }

    private void calculateTotalAirbnbPrice() {
        if (!TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation())) {
            ((TextView) findActivityViewById(R.id.airbnb_total_price)).setText(String.format("%s %s",
                    PriceHelper.fromDbFormatToString(getTotalPriceWithLocalTax()), CurrencyHelper.getCurrency(getActivity())));
        }
    }

    /**
     * Loads the invoice of a reservation known to the server. Errors are reported unless silent.
     */
    private void getInvoice(boolean silent) {
        if (mIsNew || mReservation.realmGet$serverId() <= 0 || !NetworkHelper.isNetworkAvailable()) {
            bindInvoiceDetails(null);
            return;
        }
        mDisposable.add(authorizationServiceImpl.authorize(mUser.realmGet$login(), mUser.realmGet$passwordHash())
                .flatMap(new ReservationResultFunction(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReservationErrorConsumer(this, 6), new ReservationBooleanConsumer(this, silent, 1)));
    }

    /**
     * Shows the issued invoice, or with null the add button (for users allowed to use invoices).
     */
    private void bindInvoiceDetails(Invoice invoice) {
        mIsInvoiceIssued = invoice != null;
        boolean canUseInvoices = ScopeHelper.userCan(mUser, User.UserScope.SCOPE_CAN_USE_INVOICES);
        findActivityViewById(R.id.add_invoice).setVisibility(invoice == null && canUseInvoices ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.invoice_details_layout).setVisibility(invoice != null ? View.VISIBLE : View.GONE);
        if (invoice != null) {
            ((TextView) findActivityViewById(R.id.invoice_number)).setText(invoice.number);
            ((TextView) findActivityViewById(R.id.invoice_price)).setText(String.format("%s %s", invoice.priceGross, invoice.currency));
            ((TextView) findActivityViewById(R.id.invoice_buyer)).setText(invoice.buyerName);
            ((TextView) findActivityViewById(R.id.invoice_issue_date)).setText(invoice.issueDate);
            findActivityViewById(R.id.edit_invoice).setOnClickListener(new ReservationClickListener(this, 10));
        }
        findActivityViewById(R.id.refresh_invoice).setOnClickListener(new ReservationClickListener(this, 17));
    }

    /**
     * An HTTP error carries the server's message, which is shown; then true is returned. Any other
     * error is left to the caller.
     */
    private boolean handleInvoiceError(Throwable e, boolean isLoading) {
        if (!(e instanceof HttpException)) {
            return false;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(isLoading ? R.string.z5020_main_menu_invoice : R.string.z5018_menu_create_invoice)
                .setMessage(parseInvoiceError((HttpException) e))
                .setPositiveButton(R.string.ok, new DialogButtonListener(2))
                .show();
        return true;
    }

    private void initInAppReviewFlow() {
        reviewManager = ReviewManagerFactory.create(requireContext());
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReservationFragmentListener(this, 4));
    }

    private boolean isFieldEnabled(ReservationFieldsHelper.FormField field) {
        return Preferences.getBoolean(field.prefsId, field.defaultValue);
    }

    private boolean isFormNotValidToSave(boolean showErrorsAndMoveToFirstInvalidField) {
        return !isFormValidToSave(showErrorsAndMoveToFirstInvalidField);
    }

    private boolean isFormValidToSave(boolean showErrorsAndMoveToFirstInvalidField) {
        // Views may only be touched on the main thread, so off it the checks still run but no
        // error, toast or tab switch is shown.
        if (!isItUiThread()) {
            showErrorsAndMoveToFirstInvalidField = false;
        }

        // A deleted room is checked before a remotely deleted reservation, so only the room
        // warning is shown when both hold.
        if (isRoomDeleted()) {
            if (showErrorsAndMoveToFirstInvalidField) {
                showDeletedRoomWarning();
            }
            return false;
        }

        if (isReservationRemotelyDeleted()) {
            if (showErrorsAndMoveToFirstInvalidField) {
                showDeletedReservationWarning();
            }
            return false;
        }

        View noFormFocusView = null;

        // Check for a valid booking start/end date range.
        boolean formValid = isDateFormValid(true, showErrorsAndMoveToFirstInvalidField);

        // Check booking final price, if the booking has been priced
        if (formValid && mPriceFinalView.getText().length() > 0 &&
                !PriceHelper.tryParseStringToDbFormat(mPriceFinalView.getText().toString())) {
            if (showErrorsAndMoveToFirstInvalidField) {
                mPriceFinalView.setError(getString(R.string.reservation_error_worn_price_format));
                noFormFocusView = mPriceFinalView;
            }
            formValid = false;
        } else if (showErrorsAndMoveToFirstInvalidField) {
            mPriceFinalView.setError(null);
        }

        // Check for a valid email address
        if (formValid && mEmailView.getText().length() > 0 &&
                !EmailHelper.isEmailValid(mEmailView.getText().toString())) {
            if (showErrorsAndMoveToFirstInvalidField) {
                mEmailView.setError(getString(R.string.reg_error_email_not_email));
                Toast.makeText(getActivity(), R.string.reg_error_email_not_email,
                        Toast.LENGTH_SHORT).show();
                noFormFocusView = mEmailView;
            }
            formValid = false;
        } else if (showErrorsAndMoveToFirstInvalidField) {
            mEmailView.setError(null);
        }

        // Move to the client tab so the invalid field can be seen
        if (noFormFocusView != null && (!mNumberDaysView.isFocused() ||
                mNumberDaysView.getTag() != null)) {
            hideKeyboard(true);
            switchTabTo(1);
            clearFocus();
            mNumberDaysView.setTag(null);
        }

        return formValid;
    }

    private boolean isItUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private boolean isLoggedOut() {
        return Users.instance().getActiveUserId() == -1;
    }

    private boolean isReservationRemotelyDeleted() {
        // A reservation not yet saved cannot have been deleted elsewhere.
        if (mIsNew) {
            return false;
        }

        // Deleted locally, or lost its server id while the edited copy still has one
        Reservation reservation = Reservations.instance().getById(mReservation.realmGet$id());
        return reservation == null ||
                (reservation.realmGet$serverId() == -1L && mReservation.realmGet$serverId() != -1L);
    }

    private boolean isRoomDeleted() {
        long foundId;
        try {
            // Side effect: refreshes mOpenParamRoomIndex. Any failure in the lookup counts as a
            // deleted room, because -1 never equals a real mRoomId.
            mOpenParamRoomIndex = Rooms.instance().getIndexByAnyIdNotFiltered(
                    mUser.realmGet$id(), mSelectedRoom.realmGet$id());
            foundId = Rooms.instance().getByIndexNotFiltered(
                    mUser.realmGet$id(), mOpenParamRoomIndex).realmGet$id();
        } catch (Exception e) {
            Timber.e(e);
            foundId = -1L;
        }
        return foundId != mRoomId;
    }

    /**
     * Returns true when the form is split into tabs with a bottom navigation.
     *
     * @return boolean
     */
    private boolean isTabbedForm() {
        return mBottomNavigationView != null;
    }

    private void refreshServerIdAfterSync(Sync.SyncResult result) throws Exception {
        refreshServerId();
    }

    private CompletableSource saveAfterInvoiceSync(Sync.SyncResult result) throws Exception {
        // The server id is refreshed before validating and saving, so the save uses the id
        // assigned by the invoice sync. Validation runs silently because this may run off the main
        // thread.
        refreshServerId();
        if (isFormValidToSave(false)) {
            saveReservation(false, false);
            // -1 is Activity.RESULT_OK. A second sync then pushes the saved reservation and picks
            // up its server id again.
            setResult(-1);
            return sync.startBasicRx(true).doOnSuccess(this::refreshServerIdAfterSync).ignoreElement();
        }
        // An invalid form completes without saving or syncing.
        return Completable.complete();
    }

    private void onAddInvoiceFinished() throws Exception {
        // Async callbacks can arrive after the activity is gone, so views are touched only while
        // it is available.
        if (!isActivityUnavailable()) {
            findActivityViewById(R.id.add_invoice).setEnabled(true);
            showProgress(false);
        }
    }

    private void openCreateInvoice() throws Exception {
        // The invoice page opens only for a form that passes validateForm.
        if (!isActivityUnavailable() && validateForm()) {
            WebViewActivity.start(getActivity(), getString(R.string.z5018_menu_create_invoice),
                    WebAppLinkHelper.getInvoiceInfoUrl(Boolean.FALSE, mReservation.realmGet$serverId()));
        }
    }

    private void onAddInvoiceError(Throwable e) throws Exception {
        Timber.e(e);
        if (isActivityUnavailable()) {
            return;
        }
        handleInvoiceError(e, false);
        bindInvoiceDetails(null);
        showProgress(false);
    }

    private void openEditInvoice(Token token) throws Exception {
        if (isActivityUnavailable()) {
            return;
        }
        WebViewActivity.start(getActivity(), getString(R.string.z5018_menu_edit_invoice),
                WebAppLinkHelper.getInvoiceInfoUrl(Boolean.TRUE, mReservation.realmGet$serverId()));
    }

    private void onEditInvoiceAuthError(Throwable e) throws Exception {
        Timber.e(e);
        // Details are cleared only when handleInvoiceError returns false.
        if (!isActivityUnavailable() && !handleInvoiceError(e, false)) {
            bindInvoiceDetails(null);
        }
    }

    private void onEditInvoiceClick(View view) {
        if (NetworkHelper.isNetworkAvailable()) {
            // Authorization runs on the io scheduler and its result is delivered on the main
            // thread. Adding it to mDisposable lets the request be disposed with the fragment.
            mDisposable.add(authorizationServiceImpl.authorize(mUser.realmGet$login(), mUser.realmGet$passwordHash())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::openEditInvoice, this::onEditInvoiceAuthError));
            return;
        }
        // Without a network, no request is made and only the error is shown.
        showError(R.string.no_internet_connection, 0);
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        sendAbandonReservationEvent();
        sendExitDialogEventAction(R.string.mixpanel_property_reservation_form_exit_action_exit);
        try {
            getThisActivity().exit();
        } catch (NullPointerException e) {
            Timber.e(e);
        }
    }

    private void onExitCancelled(DialogInterface dialog, int which) {
        sendExitDialogEventAction(R.string.mixpanel_property_reservation_form_exit_action_cancel);
    }

    private void onExitConfirmationToggled(CompoundButton buttonView, boolean isChecked) {
        // This stores the checkbox state, so the exit confirmation setting survives the form
        // closing.
        Preferences.setBoolean("prefReservationExitConfirmation_v2", isChecked);
    }

    private void onReloadInvoiceClick(View view) {
        getInvoice(false);
    }

    private SingleSource loadInvoice(Token token) throws Exception {
        return invoiceServiceImpl.get(mReservation.realmGet$serverId());
    }

    private void onInvoiceLoaded(Invoice invoice) throws Exception {
        if (!isActivityUnavailable()) {
            bindInvoiceDetails(invoice);
        }
    }

    private void onInvoiceLoadError(boolean silent, Throwable e) throws Exception {
        Timber.e(e);
        if (isActivityUnavailable()) {
            return;
        }
        // A silent load still clears the invoice details on failure; it only suppresses the error
        // handling.
        if (!silent) {
            handleInvoiceError(e, true);
        }
        bindInvoiceDetails(null);
    }

    private SingleSource requestPrice(long roomId, long startTime, long endTime, int persons, String kidsAges,
            String additionalBeds, int extraGuests, Token token) throws Exception {
        // The last argument is the total guest count. For example, persons 2 and extraGuests 1
        // send 3.
        return reservationServiceImpl.getPrice(roomId, new Date(startTime), new Date(endTime), persons,
                mReservation.realmGet$kids(), kidsAges, additionalBeds, extraGuests + persons);
    }

    private void onPriceLoaded(boolean keepFilledDeposit, PriceDetail detail) throws Exception {
        if (isActivityUnavailable()) {
            return;
        }
        setProgressAnimationToButton(false);
        // A price of -1 means the pricing is not configured
        if (detail.price != -1.0 && detail.localTax != -1.0) {
            hideReCountPriceMenuItem();
            mIsReCalculationPriceEnabled = true;
            try {
                // This snapshot is the baseline that onKidsAndBedsChanged compares against to
                // decide whether a recount is offered.
                mReservationOrig = mReservation.clone();
            } catch (Exception e) {
                Timber.e(e);
            }
            double price = detail.price;
            // A zero price leaves the field empty rather than showing 0.
            if (price != 0.0) {
                mPriceFinalView.setText(PriceHelper.format(price));
            } else {
                mPriceFinalView.setText(null);
            }
            clearFocus();
            mPriceFinalView.requestFocus();
            setPriceFromPricing();
            // With zero days the whole price is shown as the day price. Otherwise, for example,
            // 300 over 3 days with 2 adults and 1 kid gives 100 per day and 300 / (3 * 3) = 33.33
            // per person.
            if (mReservation.getDays() == 0) {
                int guests = mReservation.realmGet$kids() + mReservation.realmGet$persons();
                mPricePerDayView.setText(PriceHelper.format(detail.price));
                mPricePerPersonView.setText(PriceHelper.format(detail.price / guests));
            } else {
                int guests = mReservation.realmGet$kids() + mReservation.realmGet$persons();
                mPricePerDayView.setText(PriceHelper.format(detail.price / mReservation.getDays()));
                mPricePerPersonView.setText(PriceHelper.format(detail.price / (mReservation.getDays() * guests)));
            }
            // Equivalent to !keepFilledDeposit || deposit empty. A deposit the user already
            // entered survives only when keepFilledDeposit is set.
            if (keepFilledDeposit && TextUtils.isEmpty(mAdvancePaymentView.getText()) || !keepFilledDeposit) {
                double provision = detail.provision;
                if (provision != 0.0) {
                    mAdvancePaymentView.setText(PriceHelper.format(roundDeposit(provision)));
                } else {
                    mAdvancePaymentView.setText(null);
                }
            }
            mLocalTaxIncluded.setChecked(detail.localTaxIncluded);
            mLocalTaxView.setText(PriceHelper.format(detail.localTax));
            return;
        }
        new ConfigPriceDialogFragment().show(getChildFragmentManager(), null);
    }

    private void onPriceLoadError(Throwable e) throws Exception {
        Timber.e(e);
        if (!isActivityUnavailable()) {
            setProgressAnimationToButton(false);
            showError(R.string.errStatus_7, 0);
        }
    }

    private static void dismissInvoiceErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onReviewInfoRequested(Task task) {
        if (task.isSuccessful()) {
            // The review info is stored before showRateAppFlow is called.
            reviewInfo = (ReviewInfo) task.getResult();
            getEventBuilder().send("Google In-App Review Sucessfull Connection");
            showRateAppFlow();
            return;
        }
        getEventBuilder().send("Google In-App Review Failed Connection");
    }

    private void onLimitCheckedAction(boolean limitSufficient, Limit limit, int dayOffset) {
        // An insufficient limit always opens the limits dialog instead of running the action.
        if (!limitSufficient) {
            LimitsEndDialogFragment.openDialog(getChildFragmentManager(), limit, dayOffset);
            return;
        }

        // Only offsets 1, 2, 4 and 5 act. 1 saves a new reservation, 2 saves a modified one, 4
        // opens the move dialog and 5 opens the copy dialog. Others are ignored.
        switch (dayOffset) {
            case 1:
                saveNewReservation(true);
                break;
            case 2:
                saveModifiedReservation(true);
                break;
            case 4:
                showMoveReservationDialog();
                break;
            case 5:
                showCopyReservationDialog();
                break;
            default:
                break;
        }
    }

    private void onCompanyPremiumClick(View v) {
        showPremiumLock();
    }

    private void setCompanyCountry(String country) {
        mReservation.realmGet$companyReservation().realmSet$country(country);
    }

    private void clearCompanyCountry() {
        mReservation.realmGet$companyReservation().realmSet$country(null);
    }

    private void onKidsAndBedsChanged(String after, String before) {
        // Price change tracking starts only after a price has been fetched, since mReservationOrig
        // is set at that point.
        if (mIsReCalculationPriceEnabled) {
            mRecountPriceAdultsKidsKidsAgeChanged = Reservation.hasChangedForPriceAdultsKidsKidsAge(mReservation, mReservationOrig);
            if (Reservation.hasChangedForPrice(mReservation, mReservationOrig)) {
                showReCountPriceMenuItem();
            } else {
                hideReCountPriceMenuItem();
            }
        }
    }

    private void setNationality(String nationality) {
        mReservation.realmSet$nationality(nationality);
    }

    private void clearNationality() {
        mReservation.realmSet$nationality(null);
    }

    private void updateCalcButtonIcon(boolean inProgress) {
        try {
            // The progress state swaps in the refresh icon. Only the idle state sets the color
            // filter.
            if (inProgress) {
                mGetPriceAndDepositFromBackendView.setImageResource(R.drawable.sync_refresh_icon_light);
                return;
            }
            mGetPriceAndDepositFromBackendView.setImageResource(R.drawable.ic_calculator_grey600_24dp);
            mGetPriceAndDepositFromBackendView.setColorFilter(-16734911);
        } catch (NullPointerException e) {
            Timber.e(e);
        }
    }

    private void addDay(View v) {
        // An empty field counts as 0 days.
        int days = TextUtils.isEmpty(mNumberDaysView.getText()) ? 0 :
                Integer.parseInt(mNumberDaysView.getText().toString());
        days++;
        // The tag marks a button-driven change, which isFormValidToSave uses to decide on the tab
        // switch.
        mNumberDaysView.setTag(Boolean.TRUE);
        // Values of 0 or less clear the field, so it never shows zero or negative days.
        if (days > 0) {
            mNumberDaysView.setText(numberToText(days));
        } else {
            mNumberDaysView.setText(null);
        }
        // Keeps the cursor after the new digits while the field has focus.
        if (mNumberDaysView.isFocused()) {
            mNumberDaysView.setSelection(mNumberDaysView.getText().length());
        }
    }

    private void subtractDay(View v) {
        int days = TextUtils.isEmpty(mNumberDaysView.getText()) ? 0 :
                Integer.parseInt(mNumberDaysView.getText().toString());
        days--;
        mNumberDaysView.setTag(Boolean.TRUE);
        if (days > 0) {
            mNumberDaysView.setText(numberToText(days));
        } else {
            mNumberDaysView.setText(null);
        }
        if (mNumberDaysView.isFocused()) {
            mNumberDaysView.setSelection(mNumberDaysView.getText().length());
        }
    }

    private void toggleKidsAgeSpinners(View v) {
        View spinnersLayout = findActivityViewById(R.id.reservation_kids_age_spinners_layout);
        ImageView toggleButton = (ImageButton) v;
        if (spinnersLayout.getVisibility() == View.GONE) {
            toggleButton.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
            spinnersLayout.setVisibility(View.VISIBLE);
            return;
        }
        toggleButton.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
        spinnersLayout.setVisibility(View.GONE);
    }

    private void openAdditionalServicesInfo() {
        String title = getString(R.string.z2736_label_additional_services);
        String url = WebAppLinkHelper.getMobileUrlFor(WebAppLinkHelper.PRICE_ADDITIONAL);
        WebViewActivity.start(getActivity(), title, url, false);
    }

    private void onAdditionalServicesInfoClick(boolean premium, View v) {
        onPremiumFeatureClick(premium, this::openAdditionalServicesInfo);
    }

    private void toggleAdditionalServicesForm(boolean premium, View v) {
        View container = findActivityViewById(R.id.additional_service_main_container);
        if (container.getVisibility() == View.VISIBLE) {
            v.setRotation(0.0F);
            container.setVisibility(View.GONE);
            return;
        }
        // A container in the INVISIBLE state matches neither branch and is left unchanged.
        if (container.getVisibility() == View.GONE) {
            // 180 degrees flips the arrow to show the expanded state. 0 restores it.
            v.setRotation(180.0F);
            container.setVisibility(View.VISIBLE);
            // The services form is opened only when the container is expanded, not when it is
            // collapsed.
            mAdditionalServicesForm.open(premium, this::showPremiumLock);
        }
    }

    private void openAddServiceDialog() {
        mAdditionalServicesForm.openAddServiceDialog(getChildFragmentManager());
    }

    private void onAddServiceClick(boolean premium, View v) {
        onPremiumFeatureClick(premium, this::openAddServiceDialog);
    }

    private static void dismissDownPaymentDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void showDownPaymentDialog(AlertDialog dialog, View v) {
        dialog.show();
    }

    private static void showAwaitingDownPaymentDialog(AlertDialog dialog, View v) {
        dialog.show();
    }

    private void updateDaysRange(long endTimestamp) {
        if (mReservation.realmGet$endTime() > 0L) {
            DateHelper.subDaysInTimestamp(
                    DateHelper.resetTimeInTimestampUtc(mReservation.realmGet$startTime()),
                    DateHelper.resetTimeInTimestampUtc(endTimestamp));
        }
    }

    /**
     * Switches the form to the tab of the selected bottom navigation item.
     *
     * @param item selected menu item of the bottom navigation
     * @return always false
     */
    private boolean onBottomNavigationItemSelected(MenuItem item) {
        // Tab indices do not follow menu order: booking 0, client 1, details 2, invoice 3.
        switch (item.getItemId()) {
            case R.id.action_booking:
                switchTabTo(0);
                break;
            case R.id.action_details:
                switchTabTo(2);
                break;
            case R.id.action_client:
                switchTabTo(1);
                break;
            case R.id.action_invoice:
                switchTabTo(3);
                break;
            default:
                break;
        }
        // Returning false tells BottomNavigationView not to show the item as selected.
        return false;
    }

    private void onPersonDataToggleClick(ViewStub viewStub, View v) {
        ImageButton toggleButton;
        toggleButton = (ImageButton) v;

        // This is a reference comparison. setTag(true) autoboxes to the shared Boolean.TRUE
        // instance, so it works, and a null tag (never toggled) counts as collapsed.
        if (toggleButton.getTag() != Boolean.TRUE) {
            toggleButton.setTag(true);
            toggleButton.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);

            preparePersonDataViewStub(viewStub, true);
        } else {
            toggleButton.setTag(false);
            toggleButton.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
            viewStub.setVisibility(View.GONE);
        }
    }

    private void onSendEmailClick(View view) {
        // The awaiting down payment is stored first, so the reservation handed to the messages
        // screen carries it.
        saveAwaitingDownPaymentToReservation();
        getEventBuilder().putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId()).send(R.string.mixpanel_event_reservation_form_send_an_email_screen_view);

        MixPanelEventBuilder completedEventBuilder = getEventBuilder().putIncrementProperty(R.string.mixpanel_property_email_messages_sent, 1L).applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .putEventName(R.string.mixpanel_event_reservation_form_send_an_email_completed);

        // mSelectedRoom must be non-null here, and the email field may be passed empty.
        CustomMessagesActivity.start(getMainActivity(), mEmailView.getText().toString(), mReservation, mSelectedRoom.realmGet$id(), completedEventBuilder);
    }

    private void onSendSmsClick(View view) {
        // Only emptiness is checked. Any non-empty text is accepted as a number.
        if (mPhoneView.getText().length() >= 1) {
            getEventBuilder().putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId()).send(R.string.mixpanel_event_reservation_form_send_a_sms_screen_view);

            mPhoneView.setError(null);
            saveAwaitingDownPaymentToReservation();
            MixPanelEventBuilder completedEventBuilder = getEventBuilder().putIncrementProperty(R.string.mixpanel_property_sms_messages_sent, 1L).applyAboveAsUserProperties().putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId()).putEventName(R.string.mixpanel_event_reservation_form_send_a_sms_completed);
            CustomMessagesActivity.start(getMainActivity(), mPhoneView.getText().toString(), mReservation, mSelectedRoom.realmGet$id(), completedEventBuilder);

        } else {
            mPhoneView.setError(getString(R.string.reservation_dialing_number_parse_error));
            showError(R.string.reservation_dialing_number_parse_error, 0);
        }
    }

    private void onCompanyDataToggleClick(ViewStub viewStub, View v) {
        ImageButton toggleButton;
        toggleButton = (ImageButton) v;

        if (toggleButton.getTag() != Boolean.TRUE) {
            toggleButton.setTag(true);
            toggleButton.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);

            prepareCompanyDataViewStub(viewStub, true);
        } else {
            toggleButton.setTag(false);
            toggleButton.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
            viewStub.setVisibility(View.GONE);
        }
    }

    /**
     * A customColor of 0 means no custom colour. When switching on, an invalid stored value is
     * replaced by the default before it is shown.
     */
    private void onCustomColorToggled(AppCompatImageButton customColorPreview, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (!ColorHelper.isColorValid(mReservation.realmGet$customColor())) {
                mReservation.realmSet$customColor(getDefaultCustomColor());
            }
            setCustomColorButtonColorAndToolbarUpdate(mReservation.realmGet$customColor());
            customColorPreview.setVisibility(View.VISIBLE);
        } else {
            mReservation.realmSet$customColor(0);
            updateActionBarColor();
            // INVISIBLE rather than GONE keeps the preview's space in the layout.
            customColorPreview.setVisibility(View.INVISIBLE);
        }
    }

    private static void onCustomColorPreviewClick(CheckBox customColorCheckbox, View view) {
        // Going through performClick runs the checkbox's own listener, so the toggle logic above
        // is applied.
        customColorCheckbox.performClick();
    }

    private void onCustomColorSelected(boolean positiveResult, @ColorInt int color) {
        // A cancelled pick leaves the current colour as it is.
        if (positiveResult) {
            setCustomColorButtonColorAndToolbarUpdate(color);
        }
    }

    private void onCustomColorPickClick(View v) {
        new SpectrumDialog.Builder(getActivity())
                .setColors(R.array.status_colors)
                .setDismissOnColorSelected(true)
                .setTitle(R.string.pref_pick_color)
                .setOnColorSelectedListener(new ReservationFragmentListener(this, 2))
                .setSelectedColor(ColorHelper.isColorValid(mReservation.realmGet$customColor()) ? mReservation.realmGet$customColor() : getDefaultCustomColor())
                .build()
                .show(getChildFragmentManager(), "SpectrumDialog");
    }

    private void onCustomColorPremiumClick(View v) {
        showPremiumLock();
    }

    private void onDownPaymentToggleClick(ImageButton arrow, View v) {
        LinearLayout expandable = (LinearLayout) findActivityViewById(R.id.advance_payment_expandable);

        // Here the expandable's visibility is the state, and the tag is true when collapsed, the
        // reverse of the person and company toggles.
        if (expandable.getVisibility() == View.VISIBLE) {
            arrow.setTag(true);
            arrow.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
            expandable.setVisibility(View.GONE);

        } else {
            arrow.setTag(false);
            arrow.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
            expandable.setVisibility(View.VISIBLE);
        }
    }

    private void onDownPaymentDateClick(TextView downPaymentDateView, View v) {
        // The down-payment date picker always starts at today.
        showDatePicker(downPaymentDateView, Calendar.getInstance(), 0);
    }

    private void onDownPaymentClearClick(TextView downPaymentDateView, View view) {
        // Clearing the date must be followed by updateDownPayment so the reservation reflects the
        // empty field.
        downPaymentDateView.setText(null);
        updateDownPayment();
    }

    private void onFinancialPremiumClick(View v) {
        showPremiumLock();
    }

    private void onLocalTaxIncludedChanged(CompoundButton buttonView, boolean onOff) {
        // The included flag is written straight to the reservation. The tax field is only
        // recoloured as disabled and stays editable.
        mReservation.realmSet$localTaxIncluded(onOff);
        mLocalTaxView.setTextColor(ContextCompat.getColor(requireContext(),
                onOff ? R.color.edittext_disabled : R.color.edittext_enabled));
        mLocalTaxView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                onOff ? R.color.edittext_disabled : R.color.edittext_enabled)));
    }

    private void onLocalTaxLabelClick(View v) {
        mLocalTaxIncluded.performClick();
    }

    private void onFromDateClick(View v) {
        TextView textView = (TextView) v;
        // A date passed in when the form was opened takes precedence over today as the picker's
        // starting point.
        Calendar dateToCheck = mOpenParamPassedDate == null ? Calendar.getInstance() : mOpenParamPassedDate;

        showDatePicker(textView, dateToCheck, 0);
    }

    private boolean onFromDateLongClick(View v) {
        TextView textView = (TextView) v;
        Calendar dateToCheck = mOpenParamPassedDate == null ? Calendar.getInstance() : mOpenParamPassedDate;

        showDatePicker(textView, dateToCheck, 0);
        return true;
    }

    private void onToDateClick(View v) {
        // Start the picker at the "from" date, or today when it is empty
        Calendar dateToShow = TextUtils.isEmpty(mDateFromView.getText()) ? Calendar.getInstance() : DateHelper.stringToCalendarUtc(mDateFromView.getText().toString());
        showDatePicker((TextView) v, dateToShow, 1);
    }

    private boolean onToDateLongClick(View v) {
        // Start the picker at the "from" date, or today when it is empty
        Calendar dateToShow = TextUtils.isEmpty(mDateFromView.getText()) ? Calendar.getInstance() : DateHelper.stringToCalendarUtc(mDateFromView.getText().toString());
        showDatePicker((TextView) v, dateToShow, 1);
        return true;
    }

    private void onPayOnPlaceToggleClick(ImageButton arrow, View v) {
        LinearLayout expandable = (LinearLayout) findActivityViewById(R.id.pay_on_place_expandable);

        if (expandable.getVisibility() == View.VISIBLE) {
            arrow.setTag(true);
            arrow.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
            expandable.setVisibility(View.GONE);

        } else {
            arrow.setTag(false);
            arrow.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
            expandable.setVisibility(View.VISIBLE);
        }
    }

    private void onPayOnPlaceDateClick(TextView payOnPlaceDateView, View v) {
        showDatePicker(payOnPlaceDateView, Calendar.getInstance(), 0);
    }

    private void onPayOnPlaceClearClick(TextView payOnPlaceDateView, View view) {
        // Clearing the date must be followed by updatePayOnPlace so the reservation reflects the
        // empty field.
        payOnPlaceDateView.setText(null);
        updatePayOnPlace();
    }

    private void onPaymentMethodPremiumClick(View v) {
        showPremiumLock();
    }

    private void onPaymentMethodPremiumClickAlt(View v) {
        showPremiumLock();
    }

    private void onReservationIdCopyClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The concatenation turns the numeric server id into the clipboard text.
        ClipData clip = ClipData.newPlainText(getString(R.string.reservation_reservation_id), "" + mReservation.realmGet$serverId());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), R.string.reservation_id_copied, Toast.LENGTH_SHORT).show();
    }

    private void onDoorCodeHelpClick(View v) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.door_code))
                .setMessage(getActivity().getString(R.string.door_code_help))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void onSingleBedsIncrementClick(AppCompatSpinner singleSpinner, IntegerNumberWithMaxArrayAdapter pricePerBedAdapter, View view) {
        // Only the spinner selection moves here, capped at 16 single beds, so getPosition is never
        // asked for a value past the cap.
        if (mReservation.realmGet$singleBed() < Constants.MAX_ROOM_BEDS_SINGLE) {
            singleSpinner.setSelection(pricePerBedAdapter.getPosition(mReservation.realmGet$singleBed() + 1));
        }
    }

    private void onSingleBedsDecrementClick(AppCompatSpinner singleSpinner, IntegerNumberWithMaxArrayAdapter pricePerBedAdapter, View view) {
        // This stops at 0, so the count never goes negative.
        if (mReservation.realmGet$singleBed() > 0) {
            singleSpinner.setSelection(pricePerBedAdapter.getPosition(mReservation.realmGet$singleBed() - 1));
        }
    }

    private void onStatusChanged(RadioGroup group, int checkedId) {
        // If checkedId matches no case, the stage is left unchanged and "invalid" is reported as
        // the status.
        String status = "invalid";
        switch (checkedId) {
            case R.id.reservation_stage_radio_pre:
                // Stage codes: 1 fully paid, 2 lack of payment, 3 down payment made, 4
                // unavailable, 5 cancelled.
                mReservation.realmSet$stage(Reservation.Stage.LACK_OF_PAYMENT);
                status = getString(R.string.mixpanel_property_reservation_status_lack_of_payment);
                break;
            case R.id.reservation_stage_radio_semiconf:
                mReservation.realmSet$stage(Reservation.Stage.PRE_PAYMENT_PAID);
                status = getString(R.string.mixpanel_property_reservation_status_down_payment_made);
                break;
            case R.id.reservation_stage_radio_cancelled:
                mReservation.realmSet$stage(Reservation.Stage.CANCELLED);
                status = getString(R.string.mixpanel_property_reservation_status_cancelled);
                break;
            case R.id.reservation_stage_radio_conf:
                mReservation.realmSet$stage(Reservation.Stage.FULLY_PAID);
                status = getString(R.string.mixpanel_property_reservation_status_fully_paid);
                break;
            case R.id.reservation_stage_radio_unavailable:
                mReservation.realmSet$stage(Reservation.Stage.UNAVAILABLE);
                status = getString(R.string.mixpanel_property_reservation_status_unavailable);
                break;
        }

        // The action bar colour follows the stage on every change. Analytics and date revalidation
        // run only while mRiseEvent is set.
        updateActionBarColor();
        if (mRiseEvent) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("reservation_form_status_changed", Bundle.EMPTY);
            getEventBuilder().putIncrementProperty(R.string.mixpanel_property_reservation_status_changed, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .putProperty(R.string.mixpanel_property_reservation_status, status)
                    .send(R.string.mixpanel_event_reservation_form_status_changed);
            isDateFormValid(false, true);
        }
    }

    private void onTwinBedsIncrementClick(AppCompatSpinner doubleSpinner, IntegerNumberWithMaxArrayAdapter pricePerBedAdapter, View view) {
        // Double beds are capped at 8, half the single-bed cap.
        if (mReservation.realmGet$doubleBed() < Constants.MAX_ROOM_BEDS_TWIN) {
            doubleSpinner.setSelection(pricePerBedAdapter.getPosition(mReservation.realmGet$doubleBed() + 1));
        }
    }

    private void onTwinBedsDecrementClick(AppCompatSpinner doubleSpinner, IntegerNumberWithMaxArrayAdapter pricePerBedAdapter, View view) {
        if (mReservation.realmGet$doubleBed() > 0) {
            doubleSpinner.setSelection(pricePerBedAdapter.getPosition(mReservation.realmGet$doubleBed() - 1));
        }
    }

    private Reservation selectBedbookingReservation(Reservation reservation) {
        // A reservation with the same id as the one being edited is swapped for the in-form
        // instance, so its unsaved edits are used.
        return reservation.realmGet$id() == mReservation.realmGet$id() ? mReservation : reservation;
    }

    private static Boolean isNotCancelledReservation(Reservation reservation) {
        // 5 is the cancelled stage, as set in onStatusChanged.
        return reservation.realmGet$stage() != Reservation.Stage.CANCELLED;
    }

    private static Double priceOfReservation(Reservation reservation) {
        // Double.valueOf throws NumberFormatException if the helper's string is not in Java number
        // syntax.
        return Double.valueOf(PriceHelper.fromDbFormatToString(reservation.realmGet$price()));
    }

    // When the text runs past the line limit, cut the last allowed line so the appended text fits at its end
    private static void trimLastLineAndAppend(TextView textView, int LineCountLimit, String stringToAppend) {
        // Text within the limit is left untouched.
        if (textView.getLineCount() > LineCountLimit) {
            int lastLineEnd = textView.getLayout().getLineEnd(LineCountLimit - 1);
            int lastLineLength = lastLineEnd - textView.getLayout().getLineStart(LineCountLimit - 1);
            int trimmedTextEnd = lastLineEnd - Math.min(stringToAppend.length(), lastLineLength);
            textView.setText(TextUtils.concat(textView.getText().subSequence(0, trimmedTextEnd), stringToAppend));
        }
    }

    private static void dismissDialogAction(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void showAlertDialog(AlertDialog invoiceTokenAlertDialog, View v) {
        invoiceTokenAlertDialog.show();
    }

    private void addInvoiceAction() {
        addInvoice();
    }

    private void onInvoiceSetupClick() {
        if (mIsInvoiceIntegrationEnabled) {
            // When the integration is not enabled, the premium screen opens instead of the setup.
            new Handler().postDelayed(new ReservationRunnable(this, 7), 100);
        } else {
            PremiumDelegate.start(getActivity(), getClass().getSimpleName());
        }
    }

    private void onInvoiceClick(boolean isPremium, View view) {
        onPremiumFeatureClick(isPremium, new ReservationRunnable(this, 0));
    }

    private boolean onAddFieldItemClick(ReservationFieldsHelper helper, MenuItem item) {
        sendAddFieldEvent(item);
        ReservationFieldsHelper.FormField field = helper.findFieldById(item.getItemId());
        // The menu item's check state flips first and the field mirrors it. An id with no matching
        // field still toggles the item but is neither persisted nor shown or hidden.
        item.setChecked(!item.isChecked());
        if (field != null) {
            field.isSelected = item.isChecked();
            Preferences.setBoolean(field.prefsId, field.isSelected);
            handleShowHide(field);
        }
        // keep popup open
        addFieldsKeepPopupOpen(item);
        return false;
    }

    private void onAddFieldsConfirmed(List<DialogMultiChoiceListAdapter.Item> list) {

        List<String> customFieldsNames = new LinkedList<>();
        for (DialogMultiChoiceListAdapter.Item item : list) {
            ReservationFieldsHelper.FormField field = (ReservationFieldsHelper.FormField) item;
            if (field.isSelected) {
                customFieldsNames.add(MixPanelValueWrapper.getReservationFieldNameById(getActivity(), (int) field.id));
            }
            // Every field's choice is persisted, but only selected ones are reported in the event.
            Preferences.setBoolean(field.prefsId, field.isSelected);
            handleShowHide(field);
        }
        // send config info
        getEventBuilder().putProperty(R.string.mixpanel_property_reservation_fields, customFieldsNames)
                .send(R.string.mixpanel_event_reservation_add_another_field_used);

    }

    private void onCalendarDateSet(TextView textView, CalendarDatePickerDialogFragment f, final int year, final int monthOfYear, final int dayOfMonth) {
        // No picker is passed on. The target is identified by the text view's id.
        onDateSet(null, year, monthOfYear, dayOfMonth, textView.getId());
    }

    private void onDeletedReservationWarningShown() {
        showError(R.string.BED_5167_room_was_deleted_warning, Toast.LENGTH_LONG);
    }

    private void onDeletedRoomWarningShown() {
        showError(R.string.room_was_deleted_warning, Toast.LENGTH_LONG);
    }

    private void onRateAppFlowComplete(Task t) {
        // The form exits before the review event is sent.
        exit();
        getEventBuilder().send("InfoReview: review flow has been completed.");
    }

    private void onRateMeDialogResult(int result) {
        // Only result 1 opens the store rating. The form exits whatever the result.
        if (result == 1) {
            DeviceHelper.goToStoreForRating(getMainActivity());
        }
        exit();
    }

    private void onRecalculateClick(boolean isPremium, View view) {
        onPremiumFeatureClick(isPremium, new ReservationRunnable(this, 2));
    }

    private void onWidgetInfoClick(Dialog infoDialog, DialogInterface dialog1, View v) {
        AppCompatCheckBox dontShowAgainCheck = infoDialog.findViewById(R.id.dont_show_again);
        // The don't-show-again choice is saved before leaving for the widget info screen.
        Preferences.setBoolean("prefWidgetDialogDontShowAgain", dontShowAgainCheck.isChecked());
        final Intent intent = new Intent(BedBookingMainActivity.instance, WidgetInfoActivity.class);
        // CLEAR_TOP reuses an existing WidgetInfoActivity instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        dialog1.dismiss();
        // RESULT_OK is set on both the read-more and close paths of the widget suggestion.
        setResult(Activity.RESULT_OK);
        exit();
    }

    private void onWidgetSuggestionCloseClick(DialogInterface dialog, Dialog infoDialog, View v) {
        dialog.dismiss();
        setResult(Activity.RESULT_OK);
        exit();
        // The checkbox is still read from the dialog view after exit(), so the choice is saved on
        // close too.
        AppCompatCheckBox dontShowAgainCheck = infoDialog.findViewById(R.id.dont_show_again);
        Preferences.setBoolean("prefWidgetDialogDontShowAgain", dontShowAgainCheck.isChecked());
    }

    private static void onWidgetDontShowCheckClick(Dialog infoDialog, View v) {
        // Tapping the label toggles the checkbox through its own click handling.
        infoDialog.findViewById(R.id.dont_show_again).performClick();
    }

    private void onWidgetSuggestionShow(Dialog infoDialog, DialogInterface dialog) {
        infoDialog.findViewById(R.id.read_more).setOnClickListener(new ReservationDialogClickListener(this, infoDialog, dialog));

        infoDialog.findViewById(R.id.close).setOnClickListener(new ReservationDialogClickListener(this, dialog, infoDialog));

        infoDialog.findViewById(R.id.dont_show_again_text).setOnClickListener(new ViewClickHandler(infoDialog, 1));
    }

    private void onSyncResultSaved(boolean spawnNewActivity, boolean showAlert, Sync.SyncResult syncResult) throws Exception {
        try {
            // showProgress(false) runs only when saveReservation returns normally. Errors are
            // logged and not rethrown.
            saveReservation(spawnNewActivity, showAlert);
            showProgress(false);
        } catch (Throwable error) {
            Timber.e(error);
        }
    }

    private void onSyncError(Throwable error) throws Exception {
        showProgress(false);
    }

    public static void runAdditionalServicesSetup(ReservationFragment bedBookingFragment) {
        bedBookingFragment.openAddServiceDialog();
    }

    public static void callToggleAdditionalServicesForm(ReservationFragment bedBookingFragment, boolean b, View v) {
        bedBookingFragment.toggleAdditionalServicesForm(b, v);
    }

    public static EditText getPhoneView(ReservationFragment bedBookingFragment) {
        return bedBookingFragment.mPhoneView;
    }

    public static void onInvoiceDetailsBindError(ReservationFragment bedBookingFragment, Throwable invoiceDetailsBindError) {
        try {
            bedBookingFragment.onEditInvoiceAuthError(invoiceDetailsBindError);
        } catch (Throwable error) {
            // Any throwable, checked ones included, propagates unchanged although the method
            // declares no throws clause.
            throw sneakyThrow(error);
        }
    }


    public static EditText getPriceFinalView(ReservationFragment bedBookingFragment) {
        return bedBookingFragment.mPriceFinalView;
    }

    private String numberToText(long integer) {
        // %d with the default locale can produce localized digits, for example Arabic-Indic
        // numerals, so the result may not parse back as a plain number.
        return String.format(Locale.getDefault(), "%d", integer);
    }

    // Static bridge to the exit confirmation dialog callback
    public static void onExitConfirmationClick(ReservationFragment fragment, DialogInterface di, int i) {
        fragment.onExitConfirmed(di, i);
    }

    // Static bridge to the invoice result callback
    public static void onInvoiceAdded(ReservationFragment fragment, Sync.SyncResult result) {
        try {
            fragment.refreshServerIdAfterSync(result);
        } catch (Throwable undeclared) {
            // The bridge declares no checked exceptions, so anything the callback throws is passed
            // through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    public static EditText getPricePerDayView(ReservationFragment fragment) {
        return fragment.mPricePerDayView;
    }

    private void onDeleteReservationConfirmed() {
        // The analytics event is sent before dropOrDelete, so the server id is read while the
        // reservation is still intact.
        getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_reservations_deleted, 1L)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_delete_completed);

        Reservations.instance().dropOrDelete(mReservation);

        Toast.makeText(getActivity(), R.string.reservation_deleted, Toast.LENGTH_SHORT).show();

        // RESULT_OK tells the caller the reservation list changed before the screen closes.
        setResult(Activity.RESULT_OK);
        exit();
    }

    private TextWatcher onPricePerPersonChangedListener() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ReservationFragment fragment = ReservationFragment.this;
                long pricePerPerson = PriceHelper.fromStringToDbFormat(ReservationFragment.getPricePerPersonView(fragment).getText().toString());
                // Final price = price per person × days × (adults + kids). For example, 50.00 per
                // person for 3 days with 2 adults and 1 kid gives 450.00.
                long totalPrice = pricePerPerson * ReservationFragment.getReservation(fragment).getDays();
                int children = ReservationFragment.getReservation(fragment).realmGet$kids();
                long newPrice = totalPrice * (ReservationFragment.getReservation(fragment).realmGet$persons() + children);

                // With zero days nothing is recounted, which also avoids dividing by getDays()
                // below.
                boolean recountPrice =
                        ReservationFragment.getReservation(fragment).getDays() > 0;

                // Prices are rewritten only while this field has focus. Text set on it from code
                // while another price field is focused does not cascade.
                if (ReservationFragment.getPricePerPersonView(fragment).isFocused())
                {
                    ReservationFragment.callSetDailyPriceFromPerson(fragment);
                    // Type 3 is the same value passed as "priceSource" to the per-person info
                    // dialog.
                    ReservationFragment.getReservation(fragment).realmSet$priceType(3);
                    if (recountPrice)
                    {
                        ReservationFragment.getReservation(fragment).realmSet$price(newPrice);
                        ReservationFragment.getReservation(fragment).realmSet$pricePerDay(newPrice / ReservationFragment.getReservation(fragment).getDays());
                        ReservationFragment.enableRecalculationPrice(fragment);
                        ReservationFragment.getPricePerDayView(fragment).setText(PriceHelper.fromDbFormatToString(newPrice / ReservationFragment.getReservation(fragment).getDays()));
                        ReservationFragment.getPriceFinalView(fragment).setText(PriceHelper.fromDbFormatToString(newPrice));
                    }
                }
            }
        };
    }

    private void onPriceRecalculationFromDailyPrice() {
        mPricePerDayView.requestFocus();
        // Changed dates alone only re-derive totals from the per-day price. Changed people counts
        // show the recount dialog. Both do both, and neither does nothing.
        if ((mRecountPriceFromToChanged) && (!mRecountPriceAdultsKidsKidsAgeChanged))
        {
            getPriceAndDepositFromPricePerDay();
        }
        else if ((!mRecountPriceFromToChanged) && (mRecountPriceAdultsKidsKidsAgeChanged))
        {
            setPericePerPersonOnConditionsChanged();

            PriceRecountDialogFragment dialog = new PriceRecountDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("priceSource", mReservation.realmGet$priceType());
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), null);

        }
        else if ((mRecountPriceFromToChanged) && (mRecountPriceAdultsKidsKidsAgeChanged))
        {
            setPericePerPersonOnConditionsChanged();

            PriceRecountDialogFragment dialog = new PriceRecountDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("priceSource", mReservation.realmGet$priceType());
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), null);

            // show() does not wait for the dialog, so this runs before the user answers it.
            getPriceAndDepositFromPricePerDay();
        }
    }

    private void onPriceRecalcFromPersonPrice() {
        mPricePerPersonView.requestFocus();
        setPricesFromOnPricePerPersonChanged();
    }

    private void onPriceRecalcFromFinalPrice() {
        mPriceFinalView.requestFocus();
        try {
            // The clone becomes the new baseline for change detection. If cloning fails, the
            // previous snapshot stays in place.
            mReservationOrig = mReservation.clone();
        } catch (Exception e) {
            Timber.e(e);
        }
        long newPrice;
        long pricePerDay = PriceHelper.fromStringToDbFormat(mPricePerDayView.getText().toString());
        // A zero per-day price clears the final price, while zero days leaves it as it was.
        if (pricePerDay != 0) {
            if (mReservation.getDays() > 0) {
                newPrice = pricePerDay * mReservation.getDays();

                mPriceFinalView.setText(PriceHelper.fromDbFormatToString(newPrice));
            }
        } else {
            mPriceFinalView.setText(null);
        }

        PriceRecountDialogFragment dialog = new PriceRecountDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("priceSource", mReservation.realmGet$priceType());
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), null);
    }

    private double parseDouble(String value) {
        double result = 0.0;
        try {
            // A comma is accepted as the decimal separator, so "12,5" parses as 12.5. Any
            // unparsable text yields 0.0.
            value = value.replaceAll(",", "\\.");

            result = Double.parseDouble(value);
        } catch (Exception e) {
            Timber.e(e);
            result = 0.0;
        }
        return result;
    }

    private void openPriceFromPriceListInfoDialog() {
        PriceSourceDialogFragment dialogFragment = new PriceSourceDialogFragment();
        Bundle bundle = new Bundle();
        // The price-list source is 0, per-day is 1 and per-person is 3, the same codes used as
        // "priceSource" elsewhere in this class.
        bundle.putInt("priceSource", 0);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), null);
    }

    private void openPricePerDayInfoDialog() {
        PriceSourceDialogFragment dialogFragment = new PriceSourceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("priceSource", 1);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), null);
    }

    private void openPricePerPersonInfoDialog() {
        PriceSourceDialogFragment dialogFragment = new PriceSourceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("priceSource", 3);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), null);
    }

    // Static bridge to the pricing error callback
    public static void onPriceFromPricingError(ReservationFragment fragment, Throwable e) {
        try {
            fragment.onPriceLoadError(e);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Static bridge to the rate-me dialog button callback
    public static void onRateMeDialogClick(ReservationFragment fragment, int i) {
        fragment.onRateMeDialogResult(i);
    }

    public static EditText getPricePerPersonView(ReservationFragment fragment) {
        return fragment.mPricePerPersonView;
    }

    private String parseInvoiceError(@Nonnull HttpException e) {
        try {
            // The error body is expected to be a JSON object with a "messages" array, and its
            // first entry is shown. A missing body, non-JSON text or an empty array falls back to
            // the fixed message.
            return new JsonParser().parse(e.response().errorBody().string()).getAsJsonObject()
                    .getAsJsonArray("messages").get(0).getAsString();
        } catch (Exception e1) {
            Timber.e(e1);
            return "Invoice unknown error";
        }
    }

    private List<BoardTypesAdapter.BoardType> prepareBoardTypesList() {
        String[] boardTypeTokens = Reservation.Service.getServices();
        List<BoardTypesAdapter.BoardType> services = new ArrayList<>(4);
        String[] boardTypesLabels = getResources().getStringArray(R.array.reservation_board_types_labels);


        // The output follows the label order. Each label is paired with the first token it starts
        // with, and labels matching no token are left out.
        for (String type : boardTypesLabels) {
            for (String serviceToken : boardTypeTokens) {
                if (type.startsWith(serviceToken)) {
                    services.add(new BoardTypesAdapter.BoardType(serviceToken, type));
                    break;
                }
            }
        }

        return services;
    }

    private void prepareCompanyDataViewStub(ViewStub stub, boolean isCompany) {
        View root = null;
        try {
            // A ViewStub can be inflated only once. On later calls inflate() throws
            // IllegalStateException and the already inflated view is looked up instead.
            root = stub.inflate();
            if (isCompany) {
                root.setVisibility(View.VISIBLE);
            } else {
                root.setVisibility(View.GONE);
            }
        } catch (IllegalStateException e) {
            root = findActivityViewById(R.id.reservation_company_data_stub_inflater);
            if (isCompany) {
                stub.setVisibility(View.VISIBLE);
            } else {
                stub.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Without the premium feature, every company field and its label is locked, and touching
        // them runs the same locked-feature action (code 6).
        boolean premiumAccessOn = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_COMPANY);
        ((LockableTextView) root.findViewById(R.id.reservation_company_street_label))
                .setLocked(!premiumAccessOn);
        mCompanyStreet = root.findViewById(R.id.reservation_company_street);
        PremiumLockHelper.lockEditText(mCompanyStreet, premiumAccessOn, new ReservationRunnable(this, 6));
        ((LockableTextView) root.findViewById(R.id.reservation_company_city_label))
                .setLocked(!premiumAccessOn);
        mCompanyCity = root.findViewById(R.id.reservation_company_city);
        PremiumLockHelper.lockEditText(mCompanyCity, premiumAccessOn, new ReservationRunnable(this, 6));
        ((LockableTextView) root.findViewById(R.id.reservation_company_post_code_label))
                .setLocked(!premiumAccessOn);
        mCompanyPostCode = root.findViewById(R.id.reservation_company_post_code);
        PremiumLockHelper.lockEditText(mCompanyPostCode, premiumAccessOn, new ReservationRunnable(this, 6));
        ((LockableTextView) root.findViewById(R.id.reservation_company_vat_id_label))
                .setLocked(!premiumAccessOn);
        mCompanyVatId = root.findViewById(R.id.reservation_company_vat_id);
        PremiumLockHelper.lockEditText(mCompanyVatId, premiumAccessOn, new ReservationRunnable(this, 6));
        ((LockableTextView) root.findViewById(R.id.reservation_company_country_label))
                .setLocked(!premiumAccessOn);
        mCompanyCountry = root.findViewById(R.id.reservation_company_country);
        PremiumLockHelper.lockEditText(mCompanyCountry, premiumAccessOn, new ReservationRunnable(this, 6));


        Reservation reservation = getDefaultReservationForFillClientData();

        mCompanyCountrySelector = new CountrySelector((AppCompatActivity) getActivity());
        mCompanyCountrySelector.setFocusable(premiumAccessOn);
        // The click listener is only needed when locked. With access, the selector keeps its own
        // behaviour.
        mCompanyCountrySelector.setOnClickListener(premiumAccessOn
                ? null
                : new ReservationClickListener(this, 9));

        View flagView = (ImageView) getActivity().findViewById(R.id.reservation_company_flag);
        mCompanyCountrySelector.setFlagView((ImageView) flagView);
        mCompanyCountrySelector.setCountryView(mCompanyCountry, new ReservationFragmentListener(this, 6));


        ImageButton clearView = getActivity().findViewById(R.id.reservation_company_clear);
        mCompanyCountrySelector.setClearView(clearView, new ReservationFragmentListener(this, 7));


        // A country typed in the field is applied first, and the default reservation's country,
        // when present, overrides it.
        if (!TextUtils.isEmpty(mCompanyCountry.getText().toString())) {
            mCompanyCountrySelector.setCountryByCountryCode(CountryCodesHelper.getCountryCode(mCompanyCountry.getText().toString()));
        }

        if (reservation != null) {
            mCompanyCountrySelector.setCountryByCountryCode(reservation.realmGet$companyReservation().realmGet$country());
        }

        if (reservation != null) {
            mCompanyName.setText(reservation.realmGet$companyReservation().realmGet$companyName());
            mCompanyStreet.setText(reservation.realmGet$companyReservation().realmGet$street());
            mCompanyCity.setText(reservation.realmGet$companyReservation().realmGet$city());
            mCompanyPostCode.setText(reservation.realmGet$companyReservation().realmGet$postCode());
            mCompanyVatId.setText(reservation.realmGet$companyReservation().realmGet$vatNumber());
        }

        // Watchers are attached after the fields are filled, so the initial setText calls do not
        // trigger them.
        mCompanyStreet.addTextChangedListener(new CompanyDataTextWatcher(mCompanyStreet));
        mCompanyPostCode.addTextChangedListener(new CompanyDataTextWatcher(mCompanyPostCode));
        mCompanyCity.addTextChangedListener(new CompanyDataTextWatcher(mCompanyCity));
        mCompanyVatId.addTextChangedListener(new CompanyDataTextWatcher(mCompanyVatId));
    }

    private void prepareKidsAndAdditionalBedsViewStub(final View root, int additionalBedsCount) {

        TextView additionalBedsSpinner = root.findViewById(R.id.reservation_additional_beds_spinner);
        final View additionalBedsLayout = root.findViewById(R.id.reservation_additional_beds_layout);
        mKidsSpinner = (Spinner) findActivityViewById(R.id.reservation_children_spinner);
        // Kid counts run 0 to 20, matching the 20 age spinners built below. One spinner exists per
        // possible kid.
        Integer[] kids = new Integer[21];
        for (int i = 0; i < kids.length; i++) {
            kids[i] = i;
        }


        // Selectable kid ages are 0 to 16. The same adapter instance is shared by every age
        // spinner.
        final Integer[] references = new Integer[17];
        for (int i = 0; i < references.length; i++) {
            references[i] = i;
        }

        final ArrayAdapter<Integer> adapter = new IntegerNumberArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, references);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        KidsAgeSelectedListener kidsAgeSelectedListener = new KidsAgeSelectedListener(mReservation);
        kidsAgeSelectedListener.setPostKidsItemSelectedListener(new ReservationFragmentListener(this, 11));
        List<Integer> arrayKidsAge = ReservationsHelper.makeArrayFromString(mReservation.realmGet$kidsAge());

        final GridLayout mGridLayout = root.findViewById(R.id.reservation_kids_age_spinners_layout);
        mGridLayout.removeAllViews();
        int numAgeSpinners = Constants.MAX_KIDS_NUMBER;
        for (int i = 0; i < numAgeSpinners; i++) {
            Spinner spinner = (Spinner) LayoutInflater
                    .from(requireContext())
                    .inflate(R.layout.item_kid_spinner, mGridLayout, false);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            // Width 0 with column weight 1 splits the grid columns evenly between spinners.
            lp.width = 0;
            lp.height = GridLayout.LayoutParams.WRAP_CONTENT;
            lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            spinner.setLayoutParams(lp);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(kidsAgeSelectedListener);
            if (i < mReservation.realmGet$kids()) {
                spinner.setVisibility(View.VISIBLE);
            } else {
                spinner.setVisibility(View.GONE);
            }
            // The tag is the kid index, so the shared listener can tell which kid's age changed.
            spinner.setTag(i);

            if (arrayKidsAge.size() > i) {
                spinner.setSelection(adapter.getPosition(arrayKidsAge.get(i)));
            }

            mGridLayout.addView(spinner);
        }

        // An odd kid count leaves a half-filled grid row, so the spinner right after the last
        // visible one is made INVISIBLE to keep its cell. For example, 3 kids shows spinners 0 to
        // 2 and keeps spinner 3 as an invisible filler. The count never exceeds 20, so with 20
        // kids (even) no out-of-range child is touched.
        if ((mReservation.realmGet$kids() > 0) && (mReservation.realmGet$kids() % 2 == 1)) {
            mGridLayout.getChildAt(mReservation.realmGet$kids()).setVisibility(View.INVISIBLE);
        }

        // Kids may fill only the room capacity plus extra beds left after adults, clamped at zero.
        // For example, capacity 2 plus 1 extra bed with 2 adults allows at most 1 kid.
        int remaining = mSelectedRoom.realmGet$capacity() + mSelectedRoom.realmGet$additionalBed() - mReservation.realmGet$persons();
        if (remaining < 0) {
            remaining = 0;
        }

        mKidsAdapter = new IntegerNumberWithMaxArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, kids, remaining);
        mKidsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mKidsSpinner.setAdapter(mKidsAdapter);

        Integer[] additionalBeds;
        // Only an existing reservation can carry more extra beds than the room now offers. For
        // example, a count of 2 with 4 stored beds gives options [0, 1, 4].
        if (!mIsNew && additionalBedsCount < mReservation.realmGet$additionalBeds()) {
            // Keep the reservation's current value as the last option
            additionalBeds = new Integer[additionalBedsCount + 1];
            for (int i = 0; i < additionalBedsCount; i++) {
                additionalBeds[i] = i;
            }
            additionalBeds[additionalBedsCount] = mReservation.realmGet$additionalBeds();
        } else {
            additionalBeds = new Integer[additionalBedsCount];
            for (int i = 0; i < additionalBedsCount; i++) {
                additionalBeds[i] = i;
            }
        }

        if (mReservation.realmGet$additionalBeds() == 0) {
            additionalBedsLayout.setVisibility(View.GONE);
        } else {
            additionalBedsSpinner.setText(numberToText(mReservation.realmGet$additionalBeds()));
            additionalBedsLayout.setVisibility(View.VISIBLE);
        }

        mKidsSpinner.setSelection(mKidsAdapter.getPosition(mReservation.realmGet$kids()));
        final View kidsAgeLayout = root.findViewById(R.id.reservation_kids_age_layout);
        kidsAgeLayout.setVisibility(mReservation.realmGet$kids() == 0 ? View.GONE : View.VISIBLE);


        // New reservations always start with the extra-beds row hidden, whatever the check above
        // decided.
        if (mIsNew)
        {
            additionalBedsLayout.setVisibility(View.GONE);
        }

        mKidsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedValue = (Integer) parent.getAdapter().getItem(position);
                ReservationFragment fragment = ReservationFragment.this;

                final int oldKids = ReservationFragment.getReservation(fragment).realmGet$kids();

                ReservationFragment.getReservation(fragment).realmSet$kids(selectedValue);
                // This is the mirror rule for adults: capacity plus extra beds minus the chosen
                // kids, clamped at zero. For example, capacity 4 plus 0 extra beds with 3 kids
                // caps adults at 1.
                int kidsRemaining = ReservationFragment.getSelectedRoom(fragment).realmGet$capacity() + ReservationFragment.getSelectedRoom(fragment).realmGet$additionalBed() - ReservationFragment.getReservation(fragment).realmGet$kids();
                if (kidsRemaining < 0) {
                    kidsRemaining = 0;
                }

                ReservationFragment.getAdultsSpinnerAdapter(fragment).setMaxAllowed(kidsRemaining);
                ReservationFragment.getAdultsSpinner(fragment).invalidate();

                // The adults list is refreshed only when the kid count really changed, not on the
                // initial selection callback that repeats the same value.
                if (oldKids != selectedValue)
                {
                    ReservationFragment.getAdultsSpinnerAdapter(fragment).notifyDataSetChanged();
                }

                // The price-change flags and the recount menu item are only maintained while
                // recalculation is enabled. Both compare the edited reservation with the snapshot
                // in mReservationOrig.
                if (ReservationFragment.isReCalculationPriceEnabled(fragment)) {
                    ReservationFragment.setRecountPriceAdultsKidsKidsAgeChanged(fragment,
                            Reservation.hasChangedForPriceAdultsKidsKidsAge(ReservationFragment.getReservation(fragment), ReservationFragment.getReservationOrig(fragment)));
                    if (Reservation.hasChangedForPrice(ReservationFragment.getReservation(fragment), ReservationFragment.getReservationOrig(fragment))) {
                        ReservationFragment.invokeShowReCountPriceMenuItem(fragment);
                    } else {
                        ReservationFragment.invokeHideReCountPriceMenuItem(fragment);
                    }
                }

                for (int i = 0; i < numAgeSpinners; i++) {
                    mGridLayout.getChildAt(i).setVisibility(selectedValue > i ? View.VISIBLE : View.GONE);
                }

                // for every 2 spinners create invisible one to align grid
                if ((selectedValue > 0) && (selectedValue % 2 == 1)) {
                    mGridLayout.getChildAt(selectedValue).setVisibility(View.INVISIBLE);
                }

                kidsAgeLayout.setVisibility(selectedValue == 0 ? View.GONE : View.VISIBLE);

                // The roommate form depends on the kid count, so it is redrawn after every
                // selection.
                if (ReservationFragment.getRoommateForm(fragment) != null) {
                    ReservationFragment.getRoommateForm(fragment).refresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Inflates and defines ViewStub form
     *
     * @param inflateView stub holding the person data form
     * @param animate     true to show the form, false to hide it
     */
    private void preparePersonDataViewStub(ViewStub inflateView, boolean animate) {
        View stubView = null;
        try {
            stubView = inflateView.inflate();
            if (animate) {
                stubView.setVisibility(View.VISIBLE);
            } else {
                stubView.setVisibility(View.GONE);
            }
        } catch (IllegalStateException e) {
            // stub was already inflated
            stubView = findActivityViewById(R.id.reservation_person_data_stub_inflater);
            if (animate) {
                // Once a ViewStub is inflated, its setVisibility is applied to the inflated
                // layout, so toggling the stub still shows or hides the form.
                inflateView.setVisibility(View.VISIBLE);
            } else {
                inflateView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        mStreetView = stubView.findViewById(R.id.reservation_main_person_street);
        mStreetNumberView = stubView.findViewById(R.id.reservation_main_person_street_number);
        mLocalNumberView = stubView.findViewById(R.id.reservation_main_person_local_number);

        mCityView = stubView.findViewById(R.id.reservation_main_person_city);
        mPostCodeView = stubView.findViewById(R.id.reservation_main_person_post_code);
        mPassportView = stubView.findViewById(R.id.reservation_main_person_passport);
        mIdentityCardView = stubView.findViewById(R.id.reservation_main_person_identity_card);
        mCountryView = stubView.findViewById(R.id.reservation_main_person_nationality_autocomplete);
        Reservation r = getDefaultReservationForFillClientData();

        if (r != null) {
            mStreetView.setText(r.realmGet$street());
            mStreetNumberView.setText(r.realmGet$streetNumber());
            mLocalNumberView.setText(r.realmGet$localNumber());
            mCityView.setText(r.realmGet$city());
            mPostCodeView.setText(r.realmGet$postCode());
            mPassportView.setText(r.realmGet$passport());
            mIdentityCardView.setText(r.realmGet$idCard());
        }
        // The watchers are attached after the prefill, so filling in the saved values does not
        // trigger them.
        mStreetView.addTextChangedListener(new PersonDataTextWatcher(mStreetView));
        mStreetNumberView.addTextChangedListener(new PersonDataTextWatcher(mStreetNumberView));
        mLocalNumberView.addTextChangedListener(new PersonDataTextWatcher(mLocalNumberView));
        mCityView.addTextChangedListener(new PersonDataTextWatcher(mCityView));
        mPostCodeView.addTextChangedListener(new PersonDataTextWatcher(mPostCodeView));
        mPassportView.addTextChangedListener(new PersonDataTextWatcher(mPassportView));
        mIdentityCardView.addTextChangedListener(new PersonDataTextWatcher(mIdentityCardView));

        mPersonCountrySelector = new CountrySelector(((AppCompatActivity) getActivity()));
        mPersonCountrySelector.setFlagView(getActivity().findViewById(R.id.flag));
        mPersonCountrySelector.setCountryView(mCountryView, new ReservationFragmentListener(this, 0));
        mPersonCountrySelector.setClearView(getActivity().findViewById(R.id.clear_main_person_country), new ReservationFragmentListener(this, 1));

        if (!TextUtils.isEmpty(mCountryView.getText().toString())) {
            mPersonCountrySelector.setCountryByCountryCode(CountryCodesHelper.getCountryCode(mCountryView.getText().toString()));
        }

        // This runs after the lookup from the typed text, so the reservation's stored nationality
        // wins over whatever the country field holds.
        if (r != null) {
            mPersonCountrySelector.setCountryByCountryCode(r.realmGet$nationality());
        }
    }


    /**
     * Prepare registration spinner values
     *
     * @return List of RegisterTypes
     */
    private List<RegistrationStateAdapter.RegisterType> prepareRegistrationList() {
        // Labels and stage values are paired by index, so the stages array must be at least as
        // long as the label array.
        List<RegistrationStateAdapter.RegisterType> registrationStates = new ArrayList<>(3);
        String[] registrationString = getResources().getStringArray(R.array.reservation_registration_labels);
        int[] registrationValues = Reservation.Registration.getStages();
        for (int i = 0; i < registrationString.length; i++) {
            registrationStates.add(new RegistrationStateAdapter.RegisterType(registrationValues[i], registrationString[i]));
        }
        return registrationStates;
    }

    /**
     * Loads the Reservation from the database by the passed local id,
     * or for a passed room and date from savedInstanceState if it holds one, from the database otherwise,
     * or creates a new Reservation object; clones are kept in mReservationOrig and mReservationHardCopyOrig
     *
     * @param savedInstanceState saved state, may be null
     */
    private void prepareReservation(Bundle savedInstanceState) {
        if (mOpenParamReservationLocalId != 0) {
            mReservation = Reservations.instance().getById(mOpenParamReservationLocalId);
            // mReservationOrig is only set when still null, so it keeps the first loaded state
            // across calls, while the hard copy below is refreshed on every load and is what
            // hasChanged compares against.
            if (mReservationOrig == null && mReservation != null) {
                try {
                    mReservationOrig = mReservation.clone();
                } catch (CloneNotSupportedException e) {
                    Timber.e(e);
                }
            }
            if (mReservation != null) {
                try {
                    mReservationHardCopyOrig = mReservation.clone();
                } catch (CloneNotSupportedException e) {
                    Timber.e(e);
                }
            }
        } else if (mSelectedRoom != null && mOpenParamPassedDate != null && mOriginalRoomIndex >= 0 && mOpenParamOpenCancelled) {
            // look up a reservation of this room on the passed day, by the room's server id and then by its local id
            if (savedInstanceState == null || !savedInstanceState.containsKey("reservation")) {
                // Server id is tried first and the loop stops at the first match; if neither id
                // finds a reservation, mReservation stays null and a new one is created below.
                for (long roomId : new long[]{mSelectedRoom.realmGet$serverId(), mSelectedRoom.realmGet$id()}) {
                    mReservation = Reservations.instance().getByServerIdAndDay(mUser.realmGet$id(), roomId, mOpenParamPassedDate.getTimeInMillis());
                    if (mReservationOrig == null && mReservation != null) {
                        try {
                            mReservationOrig = mReservation.clone();
                        } catch (CloneNotSupportedException e) {
                            Timber.e(e);
                        }
                    }
                    if (mReservation != null) {
                        try {
                            mReservationHardCopyOrig = mReservation.clone();
                            break;
                        } catch (CloneNotSupportedException e) {
                            Timber.e(e);
                            break;
                        }
                    }
                }
            } else {
                // A saved state restores all three copies together, so the working copy and both
                // baselines stay consistent after recreation.
                mReservation = Parcels.unwrap(savedInstanceState.getParcelable("reservation"));
                mReservationHardCopyOrig = Parcels.unwrap(savedInstanceState.getParcelable("reservationHardCopy"));
                mReservationOrig = Parcels.unwrap(savedInstanceState.getParcelable("priceRecalculationReservationOrig"));
            }
        }

        // A new reservation is cloned into both baselines, so hasChanged compares later edits
        // against a blank reservation.
        if (mReservation == null) {
            mIsNew = true;
            mReservation = new Reservation();
            try {
                mReservationOrig = mReservation.clone();
                mReservationHardCopyOrig = mReservation.clone();
            } catch (CloneNotSupportedException e) {
                Timber.e(e);
            }

        }
    }

    /**
     * If no room is active, loads first one
     */
    private void prepareRoom() {
        if (mSelectedRoom == null) {
            // Index 0 is the user's first room; with no rooms mSelectedRoom stays null and mRoomId
            // keeps its value.
            mSelectedRoom = Rooms.instance().getByIndex(mUser.realmGet$id(), 0);
            if (mSelectedRoom != null) {
                mRoomId = mSelectedRoom.realmGet$id();
            }
        }
    }

    // Forwards a pricing result to the fragment's handler, rethrowing checked exceptions unchecked
    public static void runPriceAndDepositFromPricing(ReservationFragment fragment, boolean flag, PriceDetail detail) {
        try {
            fragment.onPriceLoaded(flag, detail);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setMoreLinkStyle(TextView view) {
        trimLastLineAndAppend(view, 4, "... >");
    }

    /**
     * These static helpers let callers outside this class read private fields and reach private
     * handlers.
     */
    public static boolean getRecountPriceFromToChanged(ReservationFragment fragment) {
        return fragment.mRecountPriceFromToChanged;
    }

    public static void handleSetUpClientClick(ReservationFragment fragment, View view) {
        fragment.onSendSmsClick(view);
    }

    public static void invokeSetUpCustomBookingColor(ReservationFragment fragment, View view) {
        fragment.onCustomColorPickClick(view);
    }

    public static Reservation getReservation(ReservationFragment fragment) {
        return fragment.mReservation;
    }

    /**
     * Ask user if price should be recounted
     */
    private void reCalculatePrice() {
        // Nothing is shown while recalculation is disabled; the answer comes back through the
        // NoticeDialogFragment click listeners this fragment implements.
        if (mIsReCalculationPriceEnabled) {
            NoticeDialogFragment dialog = new NoticeDialogFragment();
            Bundle args = d.f("dialog", "dialogRecountPrice");
            args.putString("title", BedBookingApp.getAppContext().getResources().getString(R.string.room_confirm_delete_title));
            args.putString("message", BedBookingApp.getAppContext().getResources().getString(R.string.reservation_confirm_countPrice));
            args.putString("negativeButtonText", BedBookingApp.getAppContext().getResources().getString(R.string.no));
            args.putString("positiveButtonText", BedBookingApp.getAppContext().getResources().getString(R.string.yes));
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), "DeleteRoom");
        }
    }

    /**
     * If Advance Payment field is filled, calculates to pay on place value as (price-advance) and setups in mPayOnPlaceView
     */
    private void reCalculateProvision() {
        if (mPriceFinalView != null && mAdvancePaymentView != null && mPayOnPlaceView != null) {
            if (mPriceFinalView.getText().length() > 0 && PriceHelper.tryParseStringToDbFormat(mPriceFinalView.getText().toString())) {
                long price = PriceHelper.fromStringToDbFormat(mPriceFinalView.getText().toString());
                if (mAdvancePaymentView.getText().length() > 0 && PriceHelper.tryParseStringToDbFormat(mAdvancePaymentView.getText().toString())) {
                    // Pay on place is price minus advance. Example: price 100, advance 30 gives
                    // 70. An empty or unparsable price counts as 0, so advance 30 alone gives -30;
                    // the result is not clamped.
                    long provision = price - PriceHelper.fromStringToDbFormat(mAdvancePaymentView.getText().toString());
                    mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(provision));
                } else {
                    mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(price));
                }
            } else {
                if (mAdvancePaymentView.getText().length() > 0 && PriceHelper.tryParseStringToDbFormat(mAdvancePaymentView.getText().toString())) {
                    long provision = 0 - PriceHelper.fromStringToDbFormat(mAdvancePaymentView.getText().toString());
                    mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(provision));
                } else {
                    // Neither value is usable, so pay on place shows zero.
                    mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(0L));
                }
            }
        }
    }

    /**
     * Take care about children spinner, sets the max allowed 'kids' value on reservation adult value
     */
    private void reCountSpinnersAdapters() {
        if (mKidsAdapter != null) {
            final int capacity = mSelectedRoom.realmGet$capacity();
            // Kids may fill the beds left after adults. Example: capacity 4, one additional bed, 3
            // persons gives 2; more persons than beds gives a negative value, clamped to 0 below.
            final int maxKids = capacity + mSelectedRoom.realmGet$additionalBed() - mReservation.realmGet$persons();
            int maxAllowed = maxKids < 0 ? 0 : maxKids;
            mKidsAdapter.setMaxAllowed(maxAllowed);
            mKidsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Calculate the number of days between the date in mDateFromView and mReservation.realmGet$endTime()
     */
    private void recalculateDaysNumber() {
        long start = KotlinInteropHelpers.parseDateMillis(mDateFromView);
        long end = mReservation.realmGet$endTime();
        int days = (int) DateHelper.subDaysInTimestamp(end, start);

        // setText moves the cursor, so its position is saved first and restored after.
        int position = mNumberDaysView.getSelectionStart();

        if (!TextUtils.isEmpty(mDateFromView.getText()) && !TextUtils.isEmpty(mDateToView.getText())) {
            mNumberDaysView.setText(numberToText(days));
        }

        // Zero days leaves the field empty instead of showing "0".
        if (days == 0) {
            mNumberDaysView.setText(null);
        }
        try {
            // The cursor is clamped to the length of the day count. Example: cursor 3 with "12"
            // gives 2. Setting the selection can still throw IndexOutOfBoundsException, which is
            // logged.
            mNumberDaysView.setSelection((position > Integer.toString(days).length()) ? Integer.toString(days).length() : position);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e);
        }
    }

    /**
     * Enables the subtract day button only when more than one day is set
     */
    private void refreshAddAndSubDays() {
        if (mNumberDaysView != null && mNumberDaysView.isEnabled()) {
            ImageButton subDayButton = (ImageButton) findActivityViewById(R.id.sub_day);
            // The subtract button is enabled only above one day, so the stay cannot be reduced
            // below one day; an empty field disables it.
            subDayButton.setEnabled((!TextUtils.isEmpty(mNumberDaysView.getText())) ? Integer.parseInt(mNumberDaysView.getText().toString()) > 1 : 0 > 1);
        }
    }

    /**
     * Refresh mReservation serverId
     * if server Id <= 0 then becomes mIsNew again if reservation is old
     */
    private void refreshServerId() {
        // The stored copy is read because it may hold a server id the form's copy lacks.
        Reservation reservation = Reservations.instance().getById(mReservation.realmGet$id());
        if (reservation != null) {
            mReservation.realmSet$serverId(reservation.realmGet$serverId());
            // A server id of zero or less means the reservation is not on the server yet, so it is
            // treated as new again.
            mIsNew = (reservation.realmGet$serverId() <= 0);
        }
    }

    /**
     * Start rating dialog.
     */
    private void requestRatingDialog() {
        if (DeviceHelper.hasGooglePlayStore(getActivity())) {
            // show google play in-app rating
            initInAppReviewFlow();
        } else {
            showRateMeDialog();
        }
    }

    public static Boolean callIsNotCancelledReservation(Reservation r) {
        return isNotCancelledReservation(r);
    }

    public static void runPersonDataStubSetup(ReservationFragment fragment) {
        fragment.clearNationality();
    }

    public static Reservation getReservationOrig(ReservationFragment fragment) {
        return fragment.mReservationOrig;
    }

    /**
     * Copies the down payment due dates and day counts from the add and sub day controls to the reservation object
     */
    private void saveAwaitingDownPaymentToReservation() {
        // The awaiting and awaiting reminder controls each supply a due date and a day count.
        mReservation.setDateToPay(mAddSubDayAwaiting.getDate());
        mReservation.realmSet$dateToPayDays(mAddSubDayAwaiting.getNumberOfDays());
        mReservation.setDateToPayAfterStart(mAddSubDayAwaitingReminder.getDate());
        mReservation.realmSet$dateToPayAfterStartDays(mAddSubDayAwaitingReminder.getNumberOfDays());
    }

    /**
     * Saves modified clients reservation data to DB
     *
     * @param showMessage message shown on save
     */
    private void saveModifiedReservation(boolean showMessage) {
        if (mRoommateForm != null) {
            mReservation.setRoommates(mRoommateForm.getRoommates());
        }

        // Due dates are copied before the hasChanged comparison, so a change only to them still
        // counts as a change.
        saveAwaitingDownPaymentToReservation();

        if (showMessage) {
            sendReservationEvent();
        }
        // An unchanged reservation is never written and the result is RESULT_CANCELED.
        if (Reservation.hasChanged(mReservation, mReservationHardCopyOrig)) {
            // if no server ID was assigned yet get it first
            if (!Reservation.hasServerIdAssigned(mReservation)) {
                refreshServerId();
            }

            Reservations.instance().updateAndMarkAsModified(mReservation);
            int errorId = SyncErrors.instance().getErrorIdByReservation(mReservation);
            // -1 means no sync error is stored for this reservation.
            if (errorId != -1) {
                // delete possible error
                SyncErrors.instance().deleteError(errorId);
            }

            setResult(Activity.RESULT_OK);
            if (showMessage) {
                // The application context is used so the toast stays valid after the screen exits.
                Toast.makeText(BedBookingApp.getAppContext(), BedBookingApp.getAppContext().getResources().getText(R.string.reservation_update_succes), Toast.LENGTH_SHORT).show();
                exit();
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
            if (showMessage) {
                exitWithConfirmationDialog();
            }
        }
    }

    /**
     * Saves new reservation data to DB
     *
     * @param showMessage message shown on save
     */
    private void saveNewReservation(boolean showMessage) {
        if (!isLoggedOut()) {
            if (mReservation != null) {
                if (mRoommateForm != null) {
                    mReservation.setRoommates(mRoommateForm.getRoommates());
                }

                saveAwaitingDownPaymentToReservation();
                // The creation time is the moment of saving, not of opening the form.
                mReservation.setCreateDateMillis(Calendar.getInstance().getTimeInMillis());

                // The room comes from mOpenParamRoomIndex in the unfiltered room list, not from
                // mSelectedRoom; a room must exist at that index. The returned id is narrowed to
                // int.
                int id = (int) Reservations.instance().addAndMarkAsModified(mUser.realmGet$id(), Rooms.instance().getByIndexNotFiltered(mUser.realmGet$id(), mOpenParamRoomIndex).realmGet$id(), mReservation);
                // reload the stored reservation
                mReservation = Reservations.instance().getById(id);
                // reset last call data
                PhoneStateReceiver.lastCallNumber = "";
                PhoneStateReceiver.lastCallTime = null;

                setResult(Activity.RESULT_OK);
                if (showMessage) {
                    sendReservationEvent();

                    if (shouldShowWidgetDialog()) {
                        requestRatingDialog();
                    } else {
                        if (shouldShowRateMeDialog()) {
                            showWidgetSuggestionDialog();
                        } else {
                            Toast.makeText(BedBookingApp.getAppContext(), R.string.reservation_added, Toast.LENGTH_SHORT).show();
                            exit();
                        }
                    }
                }
            }
        }
    }


    /**
     * Validates the form and saves the reservation, checking the free limits for non premium users
     *
     * @param checkLimits check free limits when the user is not premium
     * @param isFinish    passed to the save methods; on failed validation an analytics event is sent
     */
    private void saveReservation(boolean checkLimits, boolean isFinish) {
        if (!isFormNotValidToSave(true) && !isLoggedOut()) {
            if (mRoommateForm != null) {
                mReservation.setRoommates(mRoommateForm.getRoommates());
            }

            saveAwaitingDownPaymentToReservation();

            // Without the room key field nothing is saved and no result is set.
            EditText roomKeyCode = (EditText) findActivityViewById(R.id.room_key);
            if (roomKeyCode != null) {
                mReservation.realmSet$roomKeyCode(roomKeyCode.getText().toString());

                // premium users or calls without limit check save directly
                if (PremiumVerifier.isItPremium() || !checkLimits) {
                    if (mIsNew) {
                        saveNewReservation(isFinish);
                    } else {
                        saveModifiedReservation(isFinish);
                    }
                } else {
                    if (mIsNew) {
                        // The limit check replaces the save here, so this call returns without
                        // storing anything.
                        LimitsHelper.checkLimits(1, this);
                        return;
                    } else {
                        // An edited reservation that did not change skips the limit check and
                        // falls through to the cancelled result.
                        if (Reservation.hasChanged(mReservation, mReservationHardCopyOrig)) {
                            // check limits only if the reservation changed
                            LimitsHelper.checkLimits(2, this);
                            return;
                        }
                    }

                    setResult(Activity.RESULT_CANCELED);

                    if (isFinish) {
                        exitWithConfirmationDialog();
                    }
                }
            }
        } else {
            // This branch is reached when validation fails or the user is logged out; the
            // analytics event is sent only when finishing.
            if (isFinish) {
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_form_validation);
            }
        }
    }

    /**
     * Scrolls the form so the view sits about 100 px below the top edge, and clears focus
     * afterwards.
     */
    private void scrollToView(View view) {
        final ScrollView scrollView = (ScrollView) findActivityViewById(R.id.scrollView1);
        Point point = new Point(); // for storing offset
        // retrieve y coordinate of view within scrollview
        getDeepChildOffset(scrollView, view.getParent(), view, point);

         // The 100 px margin is subtracted only when the view lies at least that far down, so y
         // never goes negative.
         int y = point.y < 100 ? point.y : point.y - 100;

        // date fields and views near the top scroll to the top
        scrollView.smoothScrollTo(0,
                view.getId() == mDateFromView.getId()
                || view.getId() == mDateToView.getId()
                || y < 150 ? 0 : y);
        clearFocus();
    }

    /**
     * Only an existing reservation is reported with its server id. A new one is sent without it.
     */
    private void sendAbandonReservationEvent() {
        if (mIsNew) {
            getEventBuilder()
                    .putIncrementProperty(R.string.mixpanel_property_new_reservation_abandoned, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .send(R.string.mixpanel_event_new_reservation_abandoned);
        } else {
            getEventBuilder()
                    .putIncrementProperty(R.string.mixpanel_property_reservation_form_abandonments, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .send(R.string.mixpanel_event_reservation_form_abandoned);
        }
    }

    private void sendAddFieldEvent(MenuItem item) {
        if (item.isChecked()) {
            /*
                We want to send only event on adding fields.
             */
            return;
        }
        getEventBuilder()
                .putProperty(R.string.mixpanel_property_reservation_fields,
                        MixPanelValueWrapper.getReservationFieldNameById(getActivity(), item.getItemId()))
                .send(R.string.mixpanel_event_reservation_add_another_field_used);
    }

    /**
     * Reports which exit-dialog button was pressed, together with the current "don't show again"
     * preference (false if unset). mReservation must be set.
     */
    private void sendExitDialogEventAction(final int buttonIdRes) {
        getEventBuilder()
                .putProperty(R.string.mixpanel_property_reservation_form_exit_action, getString(buttonIdRes))
                .putProperty(R.string.mixpanel_property_reservation_form_exit_don_t_show_again,
                        Preferences.getBoolean("prefReservationExitConfirmation_v2", false))
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_form_exit_screen_confirmed);
    }

    /**
     * Reports a created or saved reservation to Firebase and Mixpanel. Does nothing without a
     * reservation, but mSelectedRoom and mPayOnPlaceView are dereferenced and must be set when it
     * runs.
     */
    private void sendReservationEvent() {
        if (mReservation == null) {
            return;
        }
        // Services are summed as a float and reported ×100 as a long, truncated toward zero. For
        // example, 12.5 + 7.25 = 19.75 gives 1975.
        float additionalServicesSum = 0;
        final RealmList<ReservationAdditionalService> reservationAdditionalServices = mReservation.realmGet$additionalServices();
        for (ReservationAdditionalService additionalService : reservationAdditionalServices) {
            additionalServicesSum += additionalService.realmGet$price();
        }
        ReservationRoommate roommate = mReservation.getFirstRoommate();
        if (roommate == null) {
            //creating empty to pass prop of length of string == 0
            roommate = new ReservationRoommate();
        }

        ReservationCompany reservationCompany = mReservation.realmGet$companyReservation();
        if (reservationCompany == null) {
            //creating empty to pass prop of length of string == 0
            reservationCompany = new ReservationCompany();
        }

        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        // The Firebase event carries no parameters. Its name follows mIsNew, like the Mixpanel
        // event below.
        firebaseAnalytics.logEvent(mIsNew ? "new_reservation_created"
                : "reservation_form_saved", Bundle.EMPTY);

        getEventBuilder()
                .putIncrementProperty(mIsNew ? R.string.mixpanel_property_reservations_created
                        : R.string.mixpanel_property_edited_reservations, 1L)
                .putProperty(R.string.mixpanel_property_currency, CurrencyHelper.getCurrency(getActivity()))
                .putPriceIncrementProperty(R.string.mixpanel_property_reservation_final_price_total_amount,
                        mReservation.realmGet$price())
                .putPriceIncrementProperty(R.string.mixpanel_property_reservation_deposit_total_amount,
                        mReservation.realmGet$stayDeposit())
                .putPriceIncrementProperty(R.string.mixpanel_property_reservation_down_payment_total_amount,
                        mReservation.realmGet$provision())
                .putPriceIncrementProperty(R.string.mixpanel_property_reservation_local_tax_total_amount,
                        mReservation.realmGet$localTax())
                .putIncrementProperty(R.string.mixpanel_property_reservation_additional_services_total_amount,
                        (long) (100 * additionalServicesSum))
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .putProperty(R.string.mixpanel_property_reservation_room_id, mSelectedRoom.realmGet$serverId())
                .putProperty(R.string.mixpanel_property_room_name, mSelectedRoom.realmGet$name())
                .putProperty(R.string.mixpanel_property_reservation_no_of_days,
                        DateHelper.subDaysInTimestamp(mReservation.realmGet$endTime(), mReservation.realmGet$startTime()))
                .putProperty(R.string.mixpanel_property_reservation_status,
                        MixPanelValueWrapper.getReservationStatusLabel(getActivity(), mReservation))
                .putProperty(R.string.mixpanel_property_reservation_adults, mReservation.realmGet$persons())
                .putProperty(R.string.mixpanel_property_reservation_children, mReservation.realmGet$kids())
                .putProperty(R.string.mixpanel_property_reservation_children_age, mReservation.realmGet$kidsAge())
                .putProperty(R.string.mixpanel_property_reservation_custom_colour,
                        ColorHelper.isColorValid(mReservation.realmGet$customColor()))
                .putProperty(R.string.mixpanel_property_currency, CurrencyHelper.getCurrency(getActivity()))
                .putPriceProperty(R.string.mixpanel_property_reservation_price_per_day,
                        mReservation.realmGet$pricePerDay())
                .putPriceProperty(R.string.mixpanel_property_reservation_final_price,
                        mReservation.realmGet$price())
                .putPriceProperty(R.string.mixpanel_property_reservation_down_payment,
                        mReservation.realmGet$provision())
                .putIsNotZeroProperty(R.string.mixpanel_property_reservation_down_payment_date,
                        mReservation.getProvisionDate())
                .putProperty(R.string.mixpanel_property_reservation_down_payment_type,
                        mReservation.realmGet$paymentMethodPre())
                .putProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_days,
                        mReservation.realmGet$dateToPayDays())
                .putIsNotZeroProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_date,
                        mReservation.getDateToPay())
                .putProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_days_reminder,
                        mReservation.realmGet$dateToPayAfterStartDays())
                .putIsNotZeroProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_date_reminder,
                        mReservation.getDateToPayAfterStart())
                .putProperty(R.string.mixpanel_property_reservation_payment_on_place,
                        parseDouble(mPayOnPlaceView.getText().toString()))
                .putIsNotZeroProperty(R.string.mixpanel_property_reservation_payment_on_place_date,
                        mReservation.getPaymentOnPlaceDate())
                .putPriceProperty(R.string.mixpanel_property_reservation_deposit,
                        mReservation.realmGet$stayDeposit())
                .putProperty(R.string.mixpanel_property_reservation_payment_on_place_type,
                        mReservation.realmGet$paymentMethodOnPlace())
                .putPriceProperty(R.string.mixpanel_property_reservation_local_tax,
                        mReservation.realmGet$localTax())
                .putProperty(R.string.mixpanel_property_reservation_local_tax_included,
                        mReservation.realmGet$localTaxIncluded())
                .putPriceProperty(R.string.mixpanel_property_reservation_additional_services_sum,
                        (long) (100 * additionalServicesSum))
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_name_length,
                        mReservation.realmGet$clientName())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_street_length,
                        mReservation.realmGet$street())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_house_number_length,
                        mReservation.realmGet$streetNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_apartment_number_length,
                        mReservation.realmGet$localNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_city_length,
                        mReservation.realmGet$city())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_post_code_length,
                        mReservation.realmGet$postCode())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_country_length,
                        mReservation.realmGet$nationality())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_passport_length,
                        mReservation.realmGet$passport())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_national_id_length,
                        mReservation.realmGet$idCard())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_phone_length,
                        mReservation.realmGet$clientPhone())
                .putStrLenProperty(R.string.mixpanel_property_reservation_person_email_length,
                        mReservation.realmGet$clientEmail())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_name_length,
                        roommate.realmGet$clientName())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_street_length,
                        roommate.realmGet$street())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_house_number_length,
                        roommate.realmGet$streetNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_apartment_number_length,
                        roommate.realmGet$localNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_city_length,
                        roommate.realmGet$city())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_post_code_length,
                        roommate.realmGet$postCode())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_country_length,
                        roommate.realmGet$nationality())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_passport_length,
                        roommate.realmGet$passport())
                .putStrLenProperty(R.string.mixpanel_property_reservation_additional_person_national_id_length,
                        roommate.realmGet$idCard())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_name_length,
                        reservationCompany.realmGet$companyName())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_street_length,
                        reservationCompany.realmGet$street())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_city_length,
                        reservationCompany.realmGet$city())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_post_code_length,
                        reservationCompany.realmGet$postCode())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_country_length,
                        reservationCompany.realmGet$country())
                .putStrLenProperty(R.string.mixpanel_property_reservation_company_vat_id_length,
                        reservationCompany.realmGet$vatNumber())
                .putStrLenProperty(R.string.mixpanel_property_reservation_notes_length,
                        mReservation.realmGet$description())
                .putStrLenProperty(R.string.mixpanel_property_reservation_booking_origin_length,
                        mReservation.realmGet$provenance())
                .putProperty(R.string.mixpanel_property_reservation_check_in_status,
                        MixPanelValueWrapper.getRegistrationLabel(mReservation))
                .putProperty(R.string.mixpanel_property_reservation_meal_status, mReservation.realmGet$service())
                .putStrLenProperty(R.string.mixpanel_property_reservation_entrance_code_length,
                        mReservation.realmGet$roomKeyCode())
                .putProperty(R.string.mixpanel_property_reservation_single_beds, mReservation.realmGet$singleBed())
                .putProperty(R.string.mixpanel_property_reservation_double_beds, mReservation.realmGet$doubleBed())
                .putProperty(R.string.mixpanel_property_reservation_invoice_issued, mIsInvoiceIssued)
                .send(mIsNew ? R.string.mixpanel_event_new_reservation_created
                        : R.string.mixpanel_event_reservation_form_saved);
    }

    /**
     * A null or empty id falls back to "OV". The spinner entries must follow the order of
     * Reservation.Service.getServices(). An id missing from that list gives position -1.
     */
    private void setBoardType(final String reservationBoardTypeId) {
        final String boardTypeId = TextUtils.isEmpty(reservationBoardTypeId) ?
                "OV" : reservationBoardTypeId;
        final List<String> serviceList = Arrays.asList(Reservation.Service.getServices());
        mBoardTypeSpinner.setSelection(serviceList.indexOf(boardTypeId));
    }

    /**
     * setSupportImageTintList is restricted to the AppCompat library group, hence the lint
     * suppression. Besides tinting the button, this method writes the colour into the reservation.
     */
    @SuppressLint("RestrictedApi")
    private void setCustomColorButtonColor(@ColorInt final int colorId) {
        mReservation.realmSet$customColor(colorId);
        AppCompatImageButton colorButton = findActivityViewById(R.id.custom_color_img);

        colorButton.setSupportImageTintList(ColorStateList.valueOf(colorId));
        colorButton.setVisibility(View.VISIBLE);
    }

    private void setCustomColorButtonColorAndToolbarUpdate(@ColorInt final int colorId) {
        setCustomColorButtonColor(colorId);
        updateActionBarColor();
    }

    private void setDailyPriceFromPerson() {
        mReservation.realmSet$priceType(3);
        mPriceInfoPerPersonView.setVisibility(View.VISIBLE);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.GONE);
    }

    /**
     * Fills the per-person field from a price already entered, using long division, so remainders
     * are dropped. With a per-day price it divides by the guest count alone, e.g. 10000 / 3 guests
     * = 3333. Otherwise it splits the final price by days, then by guests, e.g. 60000 / 3 days / 2
     * guests = 10000. Nothing changes when both prices are 0 or the stay has no days.
     */
    private void setPericePerPersonOnConditionsChanged() {
        // Snapshot taken before any field is rewritten. If cloning throws, the error is logged and
        // mReservationOrig keeps whatever it held before.
        try {
            mReservationOrig = mReservation.clone();
        } catch (Exception e) {
            Timber.e(e);
        }

        long overallPricePerDay = PriceHelper.fromStringToDbFormat(mPricePerDayView.getText().toString());
        long overallPriceFinal = PriceHelper.fromStringToDbFormat(mPriceFinalView.getText().toString());
        // A non-zero per-day price wins. The final price is used only when the per-day price is 0.
        if (overallPricePerDay != 0) {
            if (mReservation.getDays() > 0) {
                mPricePerPersonView.setText(PriceHelper.
                        fromDbFormatToString(
                                (overallPricePerDay / (mReservation.getTotalNumberOfGuests()))
                        )
                );

            }
        } else if (mReservation.getDays() > 0 && overallPriceFinal != 0) {
            mPricePerPersonView.setText(PriceHelper.
                    fromDbFormatToString(
                            (overallPriceFinal / mReservation.getDays())
                                    / mReservation.getTotalNumberOfGuests())
                    );
        }

    }

    /**
     * Shows the same icon as setPriceFromPricing. Only the stored type, 2, differs.
     */
    private void setPriceFromHand() {
        mReservation.realmSet$priceType(2);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.VISIBLE);
        mPriceInfoPerPersonView.setVisibility(View.GONE);
    }

    private void setPriceFromPerDay() {
        mReservation.realmSet$priceType(1);
        mPriceInfoPerDayView.setVisibility(View.VISIBLE);
        mPriceInfoPricingView.setVisibility(View.GONE);
        mPriceInfoPerPersonView.setVisibility(View.GONE);
    }

    private void setPriceFromPricing() {
        mReservation.realmSet$priceType(0);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.VISIBLE);
        mPriceInfoPerPersonView.setVisibility(View.GONE);
    }

    /**
     * Price type codes used here are 0 pricing, 1 per day, 2 set by hand and 3 per person. A zero
     * price hides the icon whatever the type. Types 0, 2 and any unknown code share the
     * pricing/final icon.
     */
    private void setPriceIconDependingOnPriceType(final int priceType) {
        if (mReservation.realmGet$price() == 0) {
            hidePriceInfoIcon();
        } else {
            switch (priceType) {
                case 1:
                    showIconOnPricePerDay();
                    break;
                case 3:
                    showIconOnPricePerPerson();
                    break;
                default:
                    showIconOnPricePerPricingOrFinal();
                    break;
            }
        }
    }

    /**
     * Derives the overall and per-day price from the per-person field as per-person price × days ×
     * (adults + kids). Example: 5000 per person, 3 days, 2 adults and 1 kid give 15000 × 3 = 45000
     * overall and 45000 / 3 = 15000 per day.
     */
    private void setPricesFromOnPricePerPersonChanged () {
        try {
            mReservationOrig = mReservation.clone();
        } catch (Exception e) {
            Timber.e(e);
        }

        long personPrice = PriceHelper.fromStringToDbFormat(mPricePerPersonView.getText().toString());
        long baseOverallPrice = personPrice * mReservation.getDays();
        int guests = mReservation.realmGet$kids() + mReservation.realmGet$persons();
        long overallPrice = baseOverallPrice * guests;

        // The stored type ends up as 3, because setDailyPriceFromPerson below overwrites this
        // value.
        mReservation.realmSet$priceType(1);
        mReservation.realmSet$price(overallPrice);
        mReservation.realmSet$pricePerDay(overallPrice / mReservation.getDays());
        setDailyPriceFromPerson();

        mIsReCalculationPriceEnabled = true;
        mPricePerDayView.setText(PriceHelper.
                fromDbFormatToString(overallPrice / mReservation.getDays()));
        mPriceFinalView.setText(PriceHelper.fromDbFormatToString(overallPrice));
    }

    private void setProgressAnimationToButton(final boolean isReservationSending) {
        // Posted rather than run inline, so the change runs on a later pass of the current
        // thread's looper.
        new Handler().post(new com.google.android.material.internal.b(4, this, isReservationSending));
    }

    /**
     * Uses the same colour for the checked and unchecked states, so the tint stays the same when
     * the button is toggled.
     */
    private void setRadioButtonTint(final AppCompatRadioButton radio, final int color) {
        final ColorStateList states = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        color,
                        color
                }
        );
        CompoundButtonCompat.setButtonTintList(radio, states);
    }

    /**
     * Maps a stage value to its position in Reservation.Registration.getStages(), so the spinner
     * entries must follow that same order. A value not found in the list leaves the position at
     * -1.
     */
    private void setRegistrationStage(final int reservationStage) {
        int registrationStage = -1;

        final int[] registrationStages = Reservation.Registration.getStages();
        for (int stage = 0; stage < registrationStages.length; stage += 1) {
            if (registrationStages[stage] == reservationStage) {
                registrationStage = stage;
                break;
            }
        }

        mRegistrationStateSpinner.setSelection(registrationStage);
    }

    /**
     * Stages 0 and 1 both show as confirmed. Any other unlisted value leaves the current check as
     * it is.
     */
    private void setReservationStage(final int reservationStage) {
        // mRiseEvent is off while the group is checked from code. It is always true on return,
        // even if it was false on entry.
        mRiseEvent = false;
        switch (reservationStage) {
            case Reservation.Stage.FULLY_PAID_ZERO:
            case Reservation.Stage.FULLY_PAID:
                mRadioGroupStage.check(R.id.reservation_stage_radio_conf);
                break;
            case Reservation.Stage.LACK_OF_PAYMENT:
                mRadioGroupStage.check(R.id.reservation_stage_radio_pre);
                break;
            case Reservation.Stage.UNAVAILABLE:
                mRadioGroupStage.check(R.id.reservation_stage_radio_unavailable);
                break;
            case Reservation.Stage.PRE_PAYMENT_PAID:
                mRadioGroupStage.check(R.id.reservation_stage_radio_semiconf);
                break;
            case Reservation.Stage.CANCELLED:
                mRadioGroupStage.check(R.id.reservation_stage_radio_cancelled);
                break;
        }
        mRiseEvent = true;
    }

    private void setStatusBarColor(final int statusBarColor) {
        getActivity().getWindow().setStatusBarColor(Utilities.darkerColor(statusBarColor, 1f));
    }

    private void setUpAddAndSubDays() {
        final ImageButton addDay = findActivityViewById(R.id.add_day);
        final ImageButton subDay = findActivityViewById(R.id.sub_day);

        // True when the reservation has no Airbnb reservation id (null or empty). The day buttons
        // and the days field are editable only then.
        final boolean isReservationOrBookingInAirBnB = TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation());

        addDay.setEnabled(isReservationOrBookingInAirBnB);
        subDay.setEnabled(isReservationOrBookingInAirBnB);
        mNumberDaysView.setEnabled(isReservationOrBookingInAirBnB);

        addDay.setOnClickListener(new ReservationClickListener(this, 11));
        subDay.setOnClickListener(new ReservationClickListener(this, 12));

        refreshAddAndSubDays();
    }

    private void setUpAdditionalBeds(final Bundle savedInstanceState) {
        // Does nothing when no room is selected.
        if (mSelectedRoom != null) {
            final View additionalBedsStub = findActivityViewById(R.id.reservation_additional_beds_stub);
            final ImageButton button = findActivityViewById(R.id.reservation_additional_beds_show_btn);

            prepareKidsAndAdditionalBedsViewStub(additionalBedsStub, mSelectedRoom.realmGet$additionalBed() + 1);

            button.setOnClickListener(new ReservationClickListener(this, 4));

            // Opens the additional-beds section for an existing reservation on first creation
            // only. After recreation, when savedInstanceState is present, the click is not
            // repeated.
            if (!mIsNew && savedInstanceState == null) {
                button.callOnClick();
            }
        }
    }

    /**
     * Each optional section follows its own preference. Email, price per day, price per person and
     * additional services default to shown; every other section defaults to hidden.
     */
    private void setUpAdditionalFieldsVisibility() {
        findActivityViewById(R.id.reservation_layout_time_arrival).setVisibility(Preferences.getBoolean("prefShowArrDepTime", false) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_time_departure).setVisibility(Preferences.getBoolean("prefShowArrDepTime", false) ? View.VISIBLE : View.GONE);

        if (!Preferences.getBoolean("prefShowArrDepTime", false)) {
            findActivityViewById(R.id.reservation_layout_time_departure).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_layout_time_arrival).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.reservation_layout_time_departure).setVisibility(View.VISIBLE);
            findActivityViewById(R.id.reservation_layout_time_arrival).setVisibility(View.VISIBLE);
        }

        findActivityViewById(R.id.reservation_layout_email).setVisibility(Preferences.getBoolean("prefShowEmail", true) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.show_remaining_people_layout).setVisibility(Preferences.getBoolean("prefShowRoommates", false) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_company).setVisibility(Preferences.getBoolean("prefShowCompany", false) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_registration).setVisibility(Preferences.getBoolean("prefShowRegistration", false) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_service).setVisibility(Preferences.getBoolean("prefShowService", false) ? View.VISIBLE : View.GONE);


        // The reservation id row stays hidden for new reservations whatever the preference says.
        if (mIsNew) {
            findActivityViewById(R.id.layout_reservation_id).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.layout_reservation_id).setVisibility(Preferences.getBoolean("prefShowReservationId", false) ? View.VISIBLE : View.GONE);
        }
        findActivityViewById(R.id.reservation_layout_price_per_day).setVisibility(Preferences.getBoolean("prefShowPricePerDay", true) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_price_per_person).setVisibility(Preferences.getBoolean("prefShowPricePerPerson", true) ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.reservation_layout_local_tax).setVisibility(Preferences.getBoolean("prefShowLocalTax", false) ? View.VISIBLE : View.GONE);

        findActivityViewById(R.id.additional_services_layout).setVisibility(Preferences.getBoolean("prefShowAdditionalServices", true) ? View.VISIBLE : View.GONE);

        showOrHideAdvancePayDate(Preferences.getBoolean("prefShowDownPaymentDate", false));
        showOrHideAdvancePayMethod(Preferences.getBoolean("prefShowDownPaymentMethod", false));

        showOrHidePaymentDueDate(Preferences.getBoolean("prefShowPaymentDueDate", false));

        findActivityViewById(R.id.reservation_layout_number_of_days).setVisibility(Preferences.getBoolean("prefShowNumberOfDays", false) ? View.VISIBLE : View.GONE);
        showOrHidePayOnPlaceDate(Preferences.getBoolean("prefPayOnPlaceDate", false));
        showOrHidePayOnPlaceMethod(Preferences.getBoolean("prefShowPayOnPlaceMethod", false));
        showOrHideBookingCustomColor(Preferences.getBoolean("prefShowCustomColor", false));
        showOrHideBedsConfig(Preferences.getBoolean("prefShowBedsConfig", false));
        // The created-date row follows its preference only for existing reservations; new ones
        // always hide it.
        if (!mIsNew) {
            findActivityViewById(R.id.layout_reservation_create_date).setVisibility(Preferences.getBoolean("prefShowCreatedDate", false) ? View.VISIBLE : View.GONE);
        } else {
            findActivityViewById(R.id.layout_reservation_create_date).setVisibility(View.GONE);

        }

        findActivityViewById(R.id.reservation_deposit_layout).setVisibility(Preferences.getBoolean("prefShowDeposit", false) ? View.VISIBLE : View.GONE);

        // Without premium the provenance row is hidden even when prefShowProvenance is on.
        if (PremiumVerifier.isItPremium()) {
            findActivityViewById(R.id.reservation_provenance_layout).setVisibility(Preferences.getBoolean("prefShowProvenance", false) ? View.VISIBLE : View.GONE);
        } else {
            findActivityViewById(R.id.reservation_provenance_layout).setVisibility(View.GONE);

        }
    }

    @SuppressLint("CutPasteId")
    private void setUpAdditionalServices() {

        // The form is built around mReservation, so the reservation must be loaded before this
        // runs.
        mAdditionalServicesForm = new AdditionalServicesFormInReservation(getActivity(), mReservation, (ViewGroup) findActivityViewById(R.id.additional_service_main_container));
        mAdditionalServicesForm.init();

        // Access is read once here and captured by the click handlers below. A change in access is
        // not seen until this setup runs again.
        final boolean isPremiumAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_ADDITIONAL_SERVICES);
        ImageButton additionalServicesInfoBtn = findActivityViewById(R.id.additional_services_info_btn);
        // INVISIBLE keeps the info button's space in the layout, while the add button below uses
        // GONE and frees it.
        additionalServicesInfoBtn.setVisibility(ScopeHelper.userCanEditOrSaveReservation(mUser) ? View.VISIBLE : View.INVISIBLE);
        additionalServicesInfoBtn.setOnClickListener((view) -> {
            // With premium access it opens the page about additional services.
            if (!isPremiumAccess) {
                BedBookingApp.getUnlockPremiumDialog().show();
                Toast.makeText(getContext(), BedBookingApp.getAppContext().getString(R.string.unlock_premium_to_use), Toast.LENGTH_SHORT).show();
            } else {
                openAdditionalServicesInfo();
            }
        });

        findActivityViewById(R.id.additional_services_data).setOnClickListener((view) -> {
            if (!isPremiumAccess) {
                BedBookingApp.getUnlockPremiumDialog().show();
                Toast.makeText(getContext(), BedBookingApp.getAppContext().getString(R.string.unlock_premium_to_use), Toast.LENGTH_SHORT).show();
            } else {
                toggleAdditionalServicesForm(true, view);
            }
        });
        LockableTextView textView = findActivityViewById(R.id.additional_services_text);
        textView.setLocked(!isPremiumAccess);

        LockableButton additionalServicesAddBtn = findActivityViewById(R.id.additional_services_add_btn);
        additionalServicesAddBtn.setOnClickListener((view) -> {
            if (!isPremiumAccess) {
                BedBookingApp.getUnlockPremiumDialog().show();
                Toast.makeText(getContext(), BedBookingApp.getAppContext().getString(R.string.unlock_premium_to_use), Toast.LENGTH_SHORT).show();
            } else {
                openAddServiceDialog();
            }
        });
        additionalServicesAddBtn.setLocked(!isPremiumAccess);
        additionalServicesAddBtn.setVisibility(ScopeHelper.userCanEditOrSaveReservation(mUser) ? View.VISIBLE : View.GONE);

    }

    /**
     * If no room is selected, nothing here runs and mAdultsSpinner stays null.
     */
    private void setUpAdults() {

        if (mSelectedRoom != null) {
            int capacity = mSelectedRoom.realmGet$capacity();
            int additional = mSelectedRoom.realmGet$additionalBed();
            // The spinner maximum is base capacity plus extra beds, clamped at 0. For example,
            // capacity 2 with additionalBed 1 gives a maximum of 3.
            capacity += additional;
            if (capacity < 0) {
                capacity = 0;
            }

            mAdultsSpinner = (AppCompatSpinner) findActivityViewById(R.id.reservation_number_of_people_spinner);
            final Integer[] numbers;
            // Choices run from 1 to the length of the resource array. With 10 entries the list is
            // 1..10; an existing reservation with 12 persons gets 1..10 followed by 12.
            int adultsLength = getResources().getIntArray(R.array.room_capacities_reservation).length;
            // Either way an existing reservation's person count (1 or more) is always in the list,
            // so getPosition below can find it.
            if (mIsNew || adultsLength >= mReservation.realmGet$persons()) {
                numbers = new Integer[adultsLength];
                for (int i = 0; i < numbers.length; i++) {
                    numbers[i] = i + 1;
                }
            } else {
                // Existing reservation with more persons than the list offers: append its count
                numbers = new Integer[adultsLength + 1];
                for (int i = 0; i < adultsLength; i++) {
                    numbers[i] = i + 1;
                }
                numbers[numbers.length - 1] = mReservation.realmGet$persons();
            }

            mAdultsSpinnerAdapter = new IntegerNumberWithMaxArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, numbers, capacity);
            mAdultsSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mAdultsSpinner.setAdapter(mAdultsSpinnerAdapter);

            mAdultsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int selectedPosition, long id) {
                    //on selecting a spinner item
                    int selectedValue = (int) adapterView.getAdapter().getItem(selectedPosition);

                    // The chosen count is written straight into the reservation. The programmatic
                    // selections at the end of this method also pass through this listener.
                    getReservation(ReservationFragment.this).realmSet$persons(selectedValue);

                    if (isReCalculationPriceEnabled(ReservationFragment.this)) {
                        setRecountPriceAdultsKidsKidsAgeChanged(ReservationFragment.this, Reservation.hasChangedForPriceAdultsKidsKidsAge(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)));
                        if (Reservation.hasChangedForPrice(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this))) {
                            // The recount-price item is offered only when the reservation has a
                            // non-zero endTime.
                            if (getReservation(ReservationFragment.this).realmGet$endTime() != 0) {

                                invokeShowReCountPriceMenuItem(ReservationFragment.this);

                            } else {
                                invokeHideReCountPriceMenuItem(ReservationFragment.this);
                            }
                        } else {
                            invokeHideReCountPriceMenuItem(ReservationFragment.this);
                        }
                    }

                    invokeReCountSpinnersAdapters(ReservationFragment.this);

                    // The roommate form may not exist, so it is refreshed only when present.
                    if (getRoommateForm(ReservationFragment.this) != null) {
                        getRoommateForm(ReservationFragment.this).refresh();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // New reservations: one adult for single rooms, otherwise two
            if (mIsNew) {
                // The default uses base capacity only, ignoring extra beds. Position 1 is the
                // value 2, so the array needs at least two entries.
                if (mSelectedRoom.realmGet$capacity() == 1) {
                    mAdultsSpinner.setSelection(0);
                } else {
                    mAdultsSpinner.setSelection(1);
                }
            } else {
                // A count of 0 leaves the spinner on its first entry.
                if (mReservation.realmGet$persons() != 0)
                    mAdultsSpinner.setSelection(mAdultsSpinnerAdapter.getPosition(mReservation.realmGet$persons()));
            }
        }

    }

    //region Airbnb
    private void setUpAirbnb() {
        // The Airbnb section and its total price appear only when an Airbnb reservation id is set.
        if (TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation())) {
            findActivityViewById(R.id.airbnb_reservation).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.airbnb_reservation).setVisibility(View.VISIBLE);
            ((TextView) findActivityViewById(R.id.airbnb_reservation_id)).setText(mReservation.realmGet$airbnbIdReservation());
            calculateTotalAirbnbPrice();
        }
    }
    //endregion

    private void setUpAwaitingDownPayment() {
        // One dialog instance is shared by both info icons below.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.information_title)
                .setMessage(R.string.information_body)
                .setNegativeButton(R.string.ok, ((dialog, which) -> {

                }))
                .create();
        findActivityViewById(R.id.time_of_waiting_for_bank_transfer_info).setOnClickListener(
                (v) -> ReservationFragment.handleAwaitingDownPaymentClick(alertDialog, v)
        );
        findActivityViewById(R.id.time_of_waiting_reminder_for_bank_transfer_info).setOnClickListener(
                (v) -> ReservationFragment.handleAwaitingDownPaymentClick(alertDialog, v)
        );
        // Both day counters measure from the reservation's creation date.
        mAddSubDayAwaiting = new AddAndSubDay.Builder()
                .setActivity(getMainActivity())
                .setStartCalendar(mReservation.getCreateDateMillis())
                .setAddDayView(findActivityViewById(R.id.awaiting_add_day))
                .setSubDayView(findActivityViewById(R.id.awaiting_sub_day))
                .setNumberOfDaysView(findActivityViewById(R.id.awaiting_number_of_days))
                .setDateView(findActivityViewById(R.id.awaiting_date))
                .setDatePickerView(findActivityViewById(R.id.awaiting_date_layout))
                .setClearDateView(findActivityViewById(R.id.clear_awaiting_date))
                .setOnDateChangeListener(date -> {
                    // The reminder follows the payment date only while it has no date, or still
                    // equals the reminder date stored on the reservation, so a date the user set
                    // is kept.
                    if (mAddSubDayAwaitingReminder.getDate() == 0 || mAddSubDayAwaitingReminder.getDate() == getReservation(ReservationFragment.this).getDateToPayAfterStart())
                        mAddSubDayAwaitingReminder.setDate(date);
                })
                .build();

        // This must be built before any date is set on mAddSubDayAwaiting, because that counter's
        // change listener reads this field.
        mAddSubDayAwaitingReminder = new AddAndSubDay.Builder()
                .setActivity(getMainActivity())
                .setStartCalendar(mReservation.getCreateDateMillis())
                .setAddDayView(findActivityViewById(R.id.awaiting_reminder_add_day))
                .setSubDayView(findActivityViewById(R.id.awaiting_reminder_sub_day))
                .setNumberOfDaysView(findActivityViewById(R.id.awaiting_reminder_number_of_days))
                .setDateView(findActivityViewById(R.id.awaiting_reminder_date))
                .setDatePickerView(findActivityViewById(R.id.awaiting_reminder_date_layout))
                .setClearDateView(findActivityViewById(R.id.clear_awaiting_reminder_date))
                .build();

        UserProfile userProfile = Users.instance().getUserProfile(mUser);
        // Stored dates are loaded first. For new reservations the default day count below is
        // applied on top of them.
        mAddSubDayAwaiting.setDate(mReservation.getDateToPay());
        mAddSubDayAwaitingReminder.setDate(mReservation.getDateToPayAfterStart());

        // New reservations take the profile's regular pay days only when companyAccountTransfer is
        // non-zero. With no profile, or a zero value, the count is 0.
        if (mIsNew) {
            if (userProfile == null) {
                mAddSubDayAwaiting.setNumberOfDays(0);
            } else {
                if (userProfile.realmGet$companyAccountTransfer() != 0) {
                    mAddSubDayAwaiting.setNumberOfDays(userProfile.realmGet$companyTaRegularPayDays());
                } else {
                    mAddSubDayAwaiting.setNumberOfDays(0);
                }
            }
        }
    }

    private void setUpBoardType() {

        mBoardTypeSpinner = (Spinner) findActivityViewById(R.id.reservation_board_spinner);

        BoardTypesAdapter spinnerAdapter = new BoardTypesAdapter(getActivity(), R.layout.simple_spinner_item_textview, prepareBoardTypesList());
        mBoardTypeSpinner.setAdapter(spinnerAdapter);

        mBoardTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The reservation stores the key of the selected board type, not its position in
                // the list.
                getReservation(ReservationFragment.this).realmSet$service(((BoardTypesAdapter.BoardType) parent.getAdapter().getItem(position)).getKey());

                if (isReCalculationPriceEnabled(ReservationFragment.this)) {
                    if (Reservation.hasChangedForPrice(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this))) {
                        if (getReservation(ReservationFragment.this).realmGet$endTime() != 0) {
                            invokeShowReCountPriceMenuItem(ReservationFragment.this);
                        } else {
                            invokeHideReCountPriceMenuItem(ReservationFragment.this);
                        }

                    } else {
                        invokeHideReCountPriceMenuItem(ReservationFragment.this);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        if (!Preferences.getBoolean("prefShowService", false)) {
            findActivityViewById(R.id.reservation_layout_service).setVisibility(View.GONE);
        }

        //Selecting default board type for new reservations
        if (mIsNew) {
            // mUser must be non-null for new reservations. The default is written to the
            // reservation directly, so it is set even before the spinner listener fires.
            String serviceForNewReservation = Users.instance().getServiceSetting(mUser.realmGet$id());
            setBoardType(serviceForNewReservation);
            mReservation.realmSet$service(serviceForNewReservation);
        } else {
            setBoardType(mReservation.realmGet$service());
        }

    }

    private void setUpBooking() {

        //Booking
        if (mReservation.realmGet$bookingIdReservation() > 0) {
            findActivityViewById(R.id.booking).setVisibility(View.VISIBLE);
            ((TextView) findActivityViewById(R.id.booking_id)).setText(numberToText(mReservation.realmGet$bookingIdReservation()));
            calculateTotalBookingPrice();

        } else {
            findActivityViewById(R.id.booking).setVisibility(View.GONE);
        }
    }

    private void setUpBottomNavigation() {
        // The view is looked up even when the form is not tabbed; only the listener depends on
        // tabbed mode.
        mBottomNavigationView = findActivityViewById(R.id.bottom_navigation);
        if (!isTabbedForm()) {
            return;
        }

        mBottomNavigationView.setOnNavigationItemSelectedListener(new ReservationFragmentListener(this, 8));
    }

    private void setUpCallFunctionality() {
        PackageManager packageManager = BedBookingApp.getAppContext().getPackageManager();
        // Devices without telephony hide the call button, so it gets no click handler.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            findActivityViewById(R.id.call).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.call).setOnClickListener(this);
        }
    }

    private void setUpClient() {

        mPhoneView = (EditText) findActivityViewById(R.id.reservation_phone);
        mNoteView = (EditText) findActivityViewById(R.id.reservation_note);
        mEmailView = (EditText) findActivityViewById(R.id.reservation_client_email);

        if (!Preferences.getBoolean("prefShowEmail", true)) {
            findActivityViewById(R.id.reservation_layout_email).setVisibility(View.GONE);
        }

        mNameView = (AutoCompleteTextView) findActivityViewById(R.id.reservation_client_name);
        // Watchers are attached before the prefill below, so text set from the default reservation
        // or the last call also goes through them.
        mNameView.addTextChangedListener(new CustomTextWatcher(mNameView));
        mNameView.setAdapter(
                new ClientPersonalDataAdapter(getActivity(),
                        R.layout.simple_spinner_item_textview,
                        R.id.text1
                        , new ArrayList<>()
                ));
        mNameView.setOnItemClickListener(this);


        final ViewStub viewStub = (ViewStub) findActivityViewById(R.id.reservation_person_data_stub);
        final View showButton = findActivityViewById(R.id.reservation_person_data_show_btn);
        showButton.setTag(false);

        showButton.setOnClickListener(new ReservationStubClickListener(this, viewStub, 1));
        mPhoneView.addTextChangedListener(new CustomTextWatcher(mPhoneView));
        mNoteView.addTextChangedListener(new CustomTextWatcher(mNoteView));
        mEmailView.addTextChangedListener(new CustomTextWatcher(mEmailView));

        // If no default reservation is found, the client fields keep their current text.
        Reservation reservation = getDefaultReservationForFillClientData();
        if (reservation != null) {
            mNameView.setText(ReservationsHelper.makeUpperCaseFirstLetterOfEachWord(reservation.realmGet$clientName()));
            mPhoneView.setText(reservation.realmGet$clientPhone());
            mNoteView.setText(reservation.realmGet$description());
            mEmailView.setText(reservation.realmGet$clientEmail());
        }

        // Prefill the number of a call received within the last five minutes
        if (mIsNew && !Preferences.getBoolean("prefIncomingCallIdentification", false)) {
            // If no call time is recorded, or the number is empty, the phone field is left as it
            // is.
            if (PhoneStateReceiver.lastCallTime != null) {
                if (UtcCalendar.getInstance().getTimeInMillis() - PhoneStateReceiver.lastCallTime.getTimeInMillis() < 300000L) {
                    if (mPhoneView != null && !TextUtils.isEmpty(PhoneStateReceiver.lastCallNumber))
                        mPhoneView.setText(PhoneStateReceiver.lastCallNumber);
                }
            }
        }

        findActivityViewById(R.id.reservation_send_email_btn).setOnClickListener(new ReservationClickListener(this, 15));
        findActivityViewById(R.id.sms_send).setOnClickListener(new ReservationClickListener(this, 16));
    }

    private void setUpCompany() {
        final boolean isPremiumAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_COMPANY);

        ((LockableTextView) findActivityViewById(R.id.label_companyName)).setLocked(!isPremiumAccess);

        mCompanyName = (AutoCompleteTextView) findActivityViewById(R.id.reservation_company_name);

        mCompanyName.setAdapter(
                new CompanyDataAdapter(getActivity(),
                        R.layout.simple_spinner_item_textview,
                        R.id.text1
                        , new ArrayList<>()
                ));
        mCompanyName.setOnItemClickListener(this);
        // Without premium the company name field is locked, and touching it opens the unlock
        // dialog.
        PremiumLockHelper.lockEditText(mCompanyName, isPremiumAccess, () -> BedBookingApp.getUnlockPremiumDialog().show());

        final ViewStub viewStub = (ViewStub) findActivityViewById(R.id.reservation_company_data_stub);
        final View showButton = findActivityViewById(R.id.reservation_company_data_show_btn);
        showButton.setTag(false);
        showButton.setOnClickListener(new ReservationStubClickListener(this, viewStub, 0));
        // The watcher is attached before the prefill below, so the prefilled name also passes
        // through it.
        mCompanyName.addTextChangedListener(new CompanyDataTextWatcher(mCompanyName));

        Reservation reservation = getDefaultReservationForFillClientData();
        if (reservation != null) {
            // A default reservation found here must have a non-null company reservation, or this
            // line fails.
            mCompanyName.setText(reservation.realmGet$companyReservation().realmGet$companyName());
        }
    }


    /**
     * Shows when an existing reservation was created, with a day count once it is at least one day
     * old.
     */
    private void setUpCreateDate() {
        // not for new reservations
        if (mIsNew)
            return;

        TextView createDateField = findActivityViewById(R.id.reservation_reservation_create_date);
        boolean showCreateDate = Preferences.getBoolean("prefShowCreatedDate", false);

        // Only ever turns the row on. With the preference off, the row keeps its layout
        // visibility, but the text below is still filled.
        if (showCreateDate)
            findActivityViewById(R.id.layout_reservation_create_date).setVisibility(View.VISIBLE);

        long time = UtcCalendar.getInstance().getTimeInMillis();
        time = DateHelper.resetTimeInTimestampUtc(time);
        long createTime = DateHelper.resetTimeInTimestampUtc(mReservation.getCreateDateMillis());

        // Both operands are cut to midnight UTC first, so this counts calendar days, not 24-hour
        // spans. Something created late yesterday gives 1.
        long diff = DateHelper.subDaysInTimestamp(time, createTime);

        long serverTimestamp = DateHelper.serverTimestampToAndroid(mReservation.getCreateDateMillis());
        Calendar calendarUtc  = UtcCalendar.getInstance(serverTimestamp);
        Calendar currentCalendar = Calendar.getInstance();

        long timeZoneDifference = DateHelper.calculateTimeZoneDifference(currentCalendar, calendarUtc);
        // The stored create time is converted to the device clock and then shifted by the
        // device-to-UTC offset. The date and time strings below are built from this shifted value.
        long correctedServerTimestamp = serverTimestamp + timeZoneDifference;

        Date mDate = new Date(correctedServerTimestamp);
        // "HH" is the 0 to 23 hour field, so a creation just after midnight shows as 00:xx:xx.
        SimpleDateFormat mSDF = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String mTime = mSDF.format(mDate);

        if (diff > 0) { // day/days ago
            // For example, "date 14:05:09 (3)" for a reservation created three days ago.
            createDateField.setText(String.format(Locale.getDefault(), "%s %s (%d)", DateHelper.timestampToStringUtc(correctedServerTimestamp), mTime, diff));
        } else { // today
            createDateField.setText(DateHelper.timestampToStringUtc(correctedServerTimestamp) + " " + mTime);
        }
    }

    /**
     * The custom colour is a premium option. Without access the controls stay visible but are
     * locked.
     */
    private void setUpCustomBookingColor() {
        boolean hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_CUSTOM_RESERVATION_COLOR);
        CheckBox customColorCheck = findActivityViewById(R.id.custom_color_check);
        LockableTextView colorLabel = findActivityViewById(R.id.custom_color_label);
        colorLabel.setLocked(!hasAccess);
        AppCompatImageButton colorButton = findActivityViewById(R.id.custom_color_img);
        ViewGroup colorLayout = findActivityViewById(R.id.custom_color_layout);

        if (hasAccess) {
            // With access, the whole-row listener is removed so taps reach the checkbox, label and
            // colour button on their own.
            colorLayout.setOnClickListener(null);
            customColorCheck.setEnabled(true);
            customColorCheck.setOnCheckedChangeListener(new CheckedChangeHandler(2, this, colorButton));
            colorLabel.setOnClickListener(new ViewClickHandler(customColorCheck, 2));
            colorButton.setOnClickListener(new ReservationClickListener(this, 0));
        } else {
            // Without access, only the row gets a listener. The children are made non-clickable so
            // their taps fall through to the row.
            colorLayout.setOnClickListener(new ReservationClickListener(this, 1));
            customColorCheck.setEnabled(false);
            customColorCheck.setClickable(false);
            colorLabel.setClickable(false);
            colorButton.setClickable(false);
        }

        // A stored valid colour is applied whether or not the user has access now.
        if (ColorHelper.isColorValid(mReservation.realmGet$customColor()))
            setCustomColorButtonColorAndToolbarUpdate(mReservation.realmGet$customColor());
    }

    private void setUpDownPayment() {
        ImageButton downPaymentExpand = findActivityViewById(R.id.reservation_advance_payment_expand);
        ImageButton downPaymentClear = findActivityViewById(R.id.clear_down_payment_date);
        TextView downPaymentDate = findActivityViewById(R.id.down_payment_date);
        downPaymentExpand.setOnClickListener(new ReservationButtonClickListener(this, downPaymentExpand, 1));

        // Cleared first so a view left over from an earlier binding shows no stale date when the
        // reservation has no provision date.
        downPaymentDate.setText(null);

        if (mReservation.getProvisionDate() > 0)
            downPaymentDate.setText(DateHelper.timestampToStringUtc(mReservation.getProvisionDate()));

        // Tapping the row and tapping the clear button share one listener class. The last number
        // picks pick-date or clear for this date field.
        findActivityViewById(R.id.down_payment_date_layout).setOnClickListener(new ReservationTextClickListener(this, downPaymentDate, 2));
        downPaymentClear.setOnClickListener(new ReservationTextClickListener(this, downPaymentDate, 3));
        // Runs after the date text is set so the summary reflects it.
        updateDownPayment();
        setUpAwaitingDownPayment();
    }

    /**
     * Binds the price, deposit, advance, local tax and pay-on-place fields, then fills them from
     * an existing reservation.
     */
    private void setUpFinancialStuff() {
        boolean hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_FINAL_PRICE_AUTO_CALCULATION);
        mPriceFinalView = findActivityViewById(R.id.reservation_final_price);
        mPricePerDayView = findActivityViewById(R.id.reservation_price_per_day);
        mPricePerPersonView = findActivityViewById(R.id.reservation_price_per_person);
        findActivityViewById(R.id.reservation_show_config_pricing_backend_btn).setOnClickListener(this);
        mAdvancePaymentView = findActivityViewById(R.id.reservation_advance_payment);
        mGetPriceAndDepositFromBackendView = findActivityViewById(R.id.reservation_get_price_and_deposit_from_backend_btn);
        // Without access, the button gets a separate listener instead of the fragment, and it is
        // tinted with the locked colour below.
        mGetPriceAndDepositFromBackendView.setOnClickListener(hasAccess ? this : new ReservationClickListener(this, 13));
        mPayOnPlaceView = findActivityViewById(R.id.reservation_pay_on_place);
        mDepositView = findActivityViewById(R.id.reservation_deposit);
        mLocalTaxView = findActivityViewById(R.id.reservation_local_tax);
        mLocalTaxIncluded = findActivityViewById(R.id.reservation_local_tax_included);
        mLocalTaxIncluded.setOnCheckedChangeListener(new ReservationCheckedListener(this, 1));
        findActivityViewById(R.id.reservation_local_tax_included_label).setOnClickListener(new ReservationClickListener(this, 14));
        int col = PremiumLockHelper.getPremiumFeatureColor(requireContext(), hasAccess, R.color.button_color_green);
        mGetPriceAndDepositFromBackendView.setColorFilter(col);
        // Must come after mPayOnPlaceView is bound above, because setUpPayOnPlace writes to it
        // straight away.
        setUpDownPayment();
        setUpPayOnPlace();
        mPriceInfoPricingView = findActivityViewById(R.id.reservation_price_mechanism_info_pricing_btn);
        mPriceInfoPerPersonView = findActivityViewById(R.id.reservation_price_mechanism_info_per_person_btn);
        mPriceInfoPerPersonView.setOnClickListener(this);
        mPriceInfoPricingView.setOnClickListener(this);
        mPriceInfoPerDayView = findActivityViewById(R.id.reservation_price_mechanism_info_per_day_btn);
        mPriceInfoPerDayView.setOnClickListener(this);
        setPriceIconDependingOnPriceType(mReservation.realmGet$priceType());
        // One watcher instance is shared by the final price and the advance payment, so an edit in
        // either fires the same handler.
        PriceFinalWatchText priceFinalWatchText = new PriceFinalWatchText();
        mPriceFinalView.addTextChangedListener(priceFinalWatchText);
        mAdvancePaymentView.addTextChangedListener(priceFinalWatchText);
        mDepositView.addTextChangedListener(new CustomTextWatcher(mDepositView));
        mLocalTaxView.addTextChangedListener(new CustomTextWatcher(mLocalTaxView));

        // Set before the stored values are written below, so those writes reach the watchers with
        // recalculation enabled.
        if (!mIsNew)
            mIsReCalculationPriceEnabled = true;

        mPriceFinalView.addTextChangedListener(new CustomTextWatcher(mPriceFinalView));
        mPricePerDayView.addTextChangedListener(new CustomTextWatcher(mPricePerDayView));
        mAdvancePaymentView.addTextChangedListener(new CustomTextWatcher(mAdvancePaymentView));
        mPricePerPersonView.addTextChangedListener(onPricePerPersonChangedListener());
        findActivityViewById(R.id.reservation_show_config_advance_backend_btn).setOnClickListener(this);
        TextView paymentType = findActivityViewById(R.id.reservation_payment_type_label);

        if (mIsNew) {
            if (Users.instance().getPrePaymentSetting(mUser.realmGet$id()) == 0)
                paymentType.setText(R.string.pre_payment_form_down);
            else
                paymentType.setText(R.string.reservation_advance_payment);

            // A new reservation takes the user's current prepayment setting. An existing one keeps
            // its saved type. Value 0 selects the down payment label in both cases.
            mReservation.realmSet$prepaymentType(Users.instance().getPrePaymentSetting(mUser.realmGet$id()));
        } else {
            if (mReservation.realmGet$prepaymentType() == 0)
                paymentType.setText(R.string.pre_payment_form_down);
            else
                paymentType.setText(R.string.reservation_advance_payment);

            // A zero amount leaves the field empty instead of showing 0. Deposit, daily price and
            // advance payment follow the same rule.
            if (mReservation.realmGet$price() != 0) {
                mPriceFinalView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$price()));
                mPricePerPersonView.setText(PriceHelper.fromDbFormatToString(getPricePerPersonFromFinalPrice(mReservation.realmGet$price())));
            }

            if (mReservation.realmGet$stayDeposit() != 0)
                mDepositView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$stayDeposit()));

            mLocalTaxIncluded.setChecked(mReservation.realmGet$localTaxIncluded());
            int taxColor = R.color.edittext_enabled;

            // An included local tax is still shown, but in the disabled colour.
            if (mReservation.realmGet$localTaxIncluded())
                taxColor = R.color.edittext_disabled;

            taxColor = ContextCompat.getColor(requireContext(), taxColor);
            mLocalTaxView.setTextColor(taxColor);
            mLocalTaxView.setBackgroundTintList(ColorStateList.valueOf(taxColor));
            // Written even when zero, unlike the other amounts.
            mLocalTaxView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$localTax()));

            if (mReservation.realmGet$pricePerDay() != 0) //  set price per day
                mPricePerDayView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$pricePerDay()));

            if (mReservation.realmGet$pricePerDay() != 0 && mReservation.realmGet$price() == 0) // set price per person from the daily price when no final price is set
                mPricePerPersonView.setText(PriceHelper.fromDbFormatToString(getPricePerPersonFromDailyPrice(mReservation.realmGet$pricePerDay())));

            if (mReservation.realmGet$provision() != 0)
                mAdvancePaymentView.setText(PriceHelper.fromDbFormatToString(mReservation.realmGet$provision()));
        }
    }

    /**
     * Binds the stay dates, times and day count and, for an existing reservation, fills them from
     * storage.
     */
    private void setUpFromAndTo() {
        mDateFromView = findActivityViewById(R.id.reservation_date_from);
        mDateToView = findActivityViewById(R.id.reservation_date_to);
        mTimeArrivalView = findActivityViewById(R.id.reservation_time_arrival);
        mTimeDepartureView = findActivityViewById(R.id.reservation_time_departure);

        if (!Preferences.getBoolean("prefShowArrDepTime", false)) {
            findActivityViewById(R.id.reservation_layout_time_arrival).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_layout_time_departure).setVisibility(View.GONE);
        }

        mNumberDaysView = findActivityViewById(R.id.reservation_number_of_days);
        // Keeps the day count at 0 or more while it is typed.
        mNumberDaysView.setFilters(new InputFilter[]{new InputNumberWithMinValueFilter(0)});
        // Watchers are attached before the stored dates are written below, so filling the form
        // fires them too.
        mDateFromView.addTextChangedListener(new CustomTextWatcher(mDateFromView));
        mDateToView.addTextChangedListener(new CustomTextWatcher(mDateToView));
        mTimeArrivalView.addTextChangedListener(new CustomTextWatcher(mTimeArrivalView));
        mTimeDepartureView.addTextChangedListener(new CustomTextWatcher(mTimeDepartureView));
        mNumberDaysView.addTextChangedListener(new CustomTextWatcher(mNumberDaysView));
        mDateFromView.clearFocus();
        // TYPE_NULL keeps the soft keyboard closed. Dates and times are changed only through the
        // click and long-click handlers.
        mDateFromView.setInputType(InputType.TYPE_NULL);
        mDateFromView.setOnClickListener(new ReservationClickListener(this, 6));
        mDateFromView.setOnLongClickListener(new ReservationLongClickListener(this, 0));
        mDateToView.clearFocus();
        mDateToView.setInputType(InputType.TYPE_NULL);
        mDateToView.setOnClickListener(new ReservationClickListener(this, 7));
        mDateToView.setOnLongClickListener(new ReservationLongClickListener(this, 1));
        mTimeArrivalView.clearFocus();
        mTimeArrivalView.setInputType(InputType.TYPE_NULL);
        mTimeArrivalView.setOnClickListener(this);
        mTimeDepartureView.clearFocus();
        mTimeDepartureView.setInputType(InputType.TYPE_NULL);
        mTimeDepartureView.setOnClickListener(this);
        setUpAddAndSubDays();

        if (mIsNew) {
            // A new reservation gets at most a start date. The end date is left empty.
            if (mOpenParamPassedDate != null)
                mDateFromView.setText(DateHelper.dateToString(mOpenParamPassedDate));
        } else {
            mDateFromView.setText(DateHelper.timestampToStringUtc(mReservation.realmGet$startTime()));
            mDateToView.setText(DateHelper.timestampToStringUtc(mReservation.realmGet$endTime()));

            if (!TextUtils.isEmpty(mReservation.realmGet$arrivalTime()))
                try {
                    mTimeArrivalView.setText(DateHelper.stringTime24HToLocalStringTime(mReservation.realmGet$arrivalTime()));
                } catch (ParseException e) {
                    // An unparsable stored time is logged and the field stays empty. This does not
                    // stop the rest of the setup.
                    Timber.e(e);
                }

            if (!TextUtils.isEmpty(mReservation.realmGet$departureTime()))
                try {
                    mTimeDepartureView.setText(DateHelper.stringTime24HToLocalStringTime(mReservation.realmGet$departureTime()));
                } catch (ParseException e) {
                    Timber.e(e);
                }
        }

        // dates and times are editable only when the reservation has no Airbnb id
        boolean empty = TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation());
        mDateFromView.setEnabled(empty);
        mDateToView.setEnabled(empty);
        mNumberDaysView.setEnabled(empty);
        mTimeArrivalView.setEnabled(empty);
        mTimeDepartureView.setEnabled(empty);
    }

    private void setUpIcal() {
        if (mReservation.realmGet$icalendar())
            findActivityViewById(R.id.ical_logo).setVisibility(View.VISIBLE);
        else
            findActivityViewById(R.id.ical_logo).setVisibility(View.GONE);
    }

    /**
     * Resets the pay-on-place amount to a formatted zero and binds its date row. It must run after
     * mPayOnPlaceView is bound.
     */
    private void setUpPayOnPlace() {
        ImageButton payOnPlaceExpand = findActivityViewById(R.id.reservation_pay_on_place_expand);
        ImageButton payOnPlaceClear = findActivityViewById(R.id.clear_pay_on_place_date);
        TextView payOnPlaceDate = findActivityViewById(R.id.pay_on_place_date);
        mPayOnPlaceView.setText(PriceHelper.fromDbFormatToString(0L));
        payOnPlaceExpand.setOnClickListener(new ReservationButtonClickListener(this, payOnPlaceExpand, 0));

        // A date of 0 or less means none is set, so the text is left as it is.
        if (mReservation.getPaymentOnPlaceDate() > 0)
            payOnPlaceDate.setText(DateHelper.timestampToStringUtc(mReservation.getPaymentOnPlaceDate()));

        findActivityViewById(R.id.pay_on_place_date_layout).setOnClickListener(new ReservationTextClickListener(this, payOnPlaceDate, 0));
        payOnPlaceClear.setOnClickListener(new ReservationTextClickListener(this, payOnPlaceDate, 1));
        // Recomputes the amount that replaces the zero placeholder written above.
        updatePayOnPlace();
    }

	private void setUpPaymentMethods() {
		mResPaymentMethodOnPlaceSpinner = (Spinner) findActivityViewById(R.id.reservation_payment_type_pay_on_place_spinner);
		mResPaymentMethodPreSpinner = (Spinner) findActivityViewById(R.id.reservation_payment_type_pre_spinner);

		User activeUser = Users.instance().getActiveUser();
		boolean hasPreAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_DOWN_PAYMENT);
		ImageButton btnEditPre = (ImageButton) findActivityViewById(R.id.reservation_payment_type_pre_edit_btn);
		btnEditPre.setColorFilter(PremiumLockHelper.getPremiumFeatureColor(requireContext(), hasPreAccess, R.color.brownish_grey));
		// Without premium access, the button gets a ReservationClickListener with code 2 instead
		// of this fragment, and a tint from getPremiumFeatureColor.
		btnEditPre.setOnClickListener(hasPreAccess ? this : new ReservationClickListener(this, 2));
		// Users without the global settings scope get INVISIBLE rather than GONE, so the row keeps
		// its layout space.
		btnEditPre.setVisibility(ScopeHelper.userCan(activeUser, User.UserScope.SCOPE_CAN_USE_GLOBAL_SETTINGS) ? View.VISIBLE : View.INVISIBLE);

		boolean hasOnPlaceAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_ONSITE_PAYMENT);
		ImageButton btnEditOnPlace = (ImageButton) findActivityViewById(R.id.reservation_payment_type_pay_on_place_edit_btn);
		btnEditOnPlace.setColorFilter(PremiumLockHelper.getPremiumFeatureColor(requireContext(), hasOnPlaceAccess, R.color.brownish_grey));
		// This works like the down-payment button, but the locked listener uses code 3.
		btnEditOnPlace.setOnClickListener(hasOnPlaceAccess ? this : new ReservationClickListener(this, 3));
		btnEditOnPlace.setVisibility(ScopeHelper.userCan(activeUser, User.UserScope.SCOPE_CAN_USE_GLOBAL_SETTINGS) ? View.VISIBLE : View.INVISIBLE);

		// The reservation's current value is passed in, or null when there is no reservation yet.
		mPaymentMethodsPreAdapter = new ConfigurableListArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview,
				getPaymentsMethodsList(mReservation != null ? mReservation.realmGet$paymentMethodPre() : null));
		mPaymentMethodsPayOnPlaceAdapter = new ConfigurableListArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview,
				getPaymentsMethodsList(mReservation != null ? mReservation.realmGet$paymentMethodOnPlace() : null));
		mResPaymentMethodPreSpinner.setAdapter(mPaymentMethodsPreAdapter);
		mResPaymentMethodOnPlaceSpinner.setAdapter(mPaymentMethodsPayOnPlaceAdapter);

		mResPaymentMethodPreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				final ReservationConfigurableListItemInterface item = (ReservationConfigurableListItemInterface) parent.getAdapter().getItem(nPosition);
				if (item == null) {
					return;
				} else {
					if (TextUtils.isEmpty(item.getName()) == false
							&& item.getName() != null
							&& getReservation(ReservationFragment.this) != null
							&& getReservation(ReservationFragment.this).realmGet$paymentMethodPre() != null)
						item.getName().compareTo(getReservation(ReservationFragment.this).realmGet$paymentMethodPre());
					// Every selection, including the empty entry, overwrites the stored method, so
					// choosing the empty entry clears it. The reservation must be non-null by the
					// time the spinner fires.
					getReservation(ReservationFragment.this).realmSet$paymentMethodPre(item.getName());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		mResPaymentMethodOnPlaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				final ReservationConfigurableListItemInterface item = (ReservationConfigurableListItemInterface) parent.getAdapter().getItem(nPosition);

				if (item == null) {
					return;
				} else {
					if (TextUtils.isEmpty(item.getName()) == false
							&& item.getName() != null
							&& getReservation(ReservationFragment.this) != null
							&& getReservation(ReservationFragment.this).realmGet$paymentMethodOnPlace() != null) {
						item.getName().compareTo(getReservation(ReservationFragment.this).realmGet$paymentMethodOnPlace());
					}
					getReservation(ReservationFragment.this).realmSet$paymentMethodOnPlace(item.getName());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
		// Preselect the empty entry for a new reservation, otherwise the stored one
		mResPaymentMethodPreSpinner.setSelection(0);
		// A new reservation takes the first item with an empty name. An existing one takes the
		// first case-insensitive name match, skipping null items. If nothing matches, the
		// selection from the line above stays in place.
		if (mIsNew) {
			for (int i = 0 ; i < mPaymentMethodsPreAdapter.getCount() ; ++i) {
				if (TextUtils.isEmpty(mPaymentMethodsPreAdapter.getItem(i).getName()) == true) {
					mResPaymentMethodPreSpinner.setSelection(i);
					break;
				}
			}
		} else {
			for (int i = 0 ; i < mPaymentMethodsPreAdapter.getCount() ; ++i) {
				if (mPaymentMethodsPreAdapter.getItem(i) == null) continue;
				// The comparison ignores case, so a stored "cash" selects an item named "Cash".
				if (mPaymentMethodsPreAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$paymentMethodPre())) {
					mResPaymentMethodPreSpinner.setSelection(i);
					break;
				}
			}
		}
		mResPaymentMethodOnPlaceSpinner.setSelection(0);
		if (mIsNew) {
			for (int i = 0 ; i < mPaymentMethodsPayOnPlaceAdapter.getCount() ; ++i) {
				if (TextUtils.isEmpty(mPaymentMethodsPayOnPlaceAdapter.getItem(i).getName()) == true) {
					mResPaymentMethodOnPlaceSpinner.setSelection(i);
					break;
				}
			}
		} else {
			for (int i = 0 ; i < mPaymentMethodsPayOnPlaceAdapter.getCount() ; ++i) {
				if (mPaymentMethodsPayOnPlaceAdapter.getItem(i) == null) continue;
				if (mPaymentMethodsPayOnPlaceAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$paymentMethodOnPlace())) {
					mResPaymentMethodOnPlaceSpinner.setSelection(i);
					break;
				}
			}
		}

	}

	private void setUpProvenances() {
		mResProvenanceSpinner = (Spinner) findActivityViewById(R.id.reservation_provenance_spinner);
		View provenancelayout = findActivityViewById(R.id.reservation_provenance_layout);

		boolean showProvenance;
		// Provenance is hidden unless the preference is set. The spinner and its listener are
		// still set up either way.
		showProvenance = Preferences.getBoolean("prefShowProvenance", Boolean.FALSE);
		if (showProvenance == false) {
			provenancelayout.setVisibility(View.GONE);
		} else {
			provenancelayout.setVisibility(View.VISIBLE);
		}

		findActivityViewById(R.id.reservation_provenance_edit_btn).setOnClickListener(this);

		mProvenanceAdapter = new ConfigurableListArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview,
				getProvenancesList(mReservation != null ? mReservation.realmGet$provenance() : null));
		mResProvenanceSpinner.setAdapter(mProvenanceAdapter);
		mResProvenanceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				final ReservationConfigurableListItemInterface item = (ReservationConfigurableListItemInterface) parent.getAdapter().getItem(nPosition);
				if (item == null) {
					return;
				} else {
					// The announcement is shown only when both the chosen and the stored
					// provenance are non-empty and differ. Picking the first provenance for a
					// blank reservation shows nothing.
					if (TextUtils.isEmpty(item.getName()) == false
							&& item.getName() != null
							&& getReservation(ReservationFragment.this) != null
							&& getReservation(ReservationFragment.this).realmGet$provenance() != null
							&& item.getName().compareTo(getReservation(ReservationFragment.this).realmGet$provenance()) != 0
					) {
						PremiumUsageAnnouncement.show(requireActivity(), "PUTresProvenance_");
					}
					// For the item with id -5, a change away from the stored provenance runs the
					// premium check and then starts BookingSliderActivity. An
					// IllegalStateException from the check is only logged, so the activity still
					// starts.
					if (item.getId() == -5L) {
						if (item.getName().equalsIgnoreCase(getReservation(ReservationFragment.this).realmGet$provenance()) == false) {
							try {
								PremiumVerifier.isIt30DaysPremium(getUser(ReservationFragment.this).realmGet$id());
							} catch (IllegalStateException e) {
								Timber.e(e);
							}
							BookingSliderActivity.start(getActivity());
						}
					}
					// The provenance is written only after the checks above, because they compare
					// the chosen name against the previous stored value.
					getReservation(ReservationFragment.this).realmSet$provenance(item.getName());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
		// Preselect the empty entry for a new reservation, otherwise the stored one
		mResProvenanceSpinner.setSelection(0);

		if (mIsNew) {
			for (int i = 0 ; i < mProvenanceAdapter.getCount() ; ++i) {
				if (TextUtils.isEmpty(mProvenanceAdapter.getItem(i).getName()) == true) {
					mResProvenanceSpinner.setSelection(i);
					break;
				}
			}
		} else {
			for (int i = 0 ; i < mProvenanceAdapter.getCount() ; ++i) {
				if (mProvenanceAdapter.getItem(i) == null) continue;
				if (mProvenanceAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$provenance())) {
					mResProvenanceSpinner.setSelection(i);
					break;
				}
			}
		}
	}

	private void setUpRegistration() {
		mRegistrationStateSpinner = (Spinner) findActivityViewById(R.id.reservation_registration_spinner);
		RegistrationStateAdapter adapt = new RegistrationStateAdapter(getActivity(), R.layout.simple_spinner_item_textview, prepareRegistrationList());
		mRegistrationStateSpinner.setAdapter(adapt);
		mRegistrationStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				// The registration key of the chosen entry is stored directly on the reservation
				// on every selection.
				int key = ((RegistrationStateAdapter.RegisterType) parent.getAdapter().getItem(nPosition)).getKey();
				getReservation(ReservationFragment.this).realmSet$registration(key);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		boolean hasRegistration;
		hasRegistration = Preferences.getBoolean("prefShowRegistration", Boolean.FALSE);
		if (hasRegistration == false) {
			View layoutRegistration = findActivityViewById(R.id.reservation_layout_registration);
			layoutRegistration.setVisibility(View.GONE);
		}

		// A new reservation keeps the spinner's default position, and no stage is pushed into it
		// here.
		if (!mIsNew) // view/edit existing reservation
		{
			setRegistrationStage(mReservation.realmGet$registration());
		}
	}

	private void setUpReservationId() {
		// A new reservation has no id yet, so the id row is left untouched.
		if (mIsNew) // new reservation
		{
			return;
		}

		if (Preferences.getBoolean("prefShowReservationId", Boolean.FALSE) == true) {
			View layoutId = findActivityViewById(R.id.layout_reservation_id);
			layoutId.setVisibility(View.VISIBLE);
		}

		ImageButton btn = (ImageButton) findActivityViewById(R.id.reservation_reservation_id_btn);
		TextView tv = (TextView) findActivityViewById(R.id.reservation_reservation_id);

		// Only a positive server id is shown together with the button. Otherwise the button is
		// removed and the offline info text is shown instead.
		if (mReservation.realmGet$serverId() > 0) {
			tv.setText(numberToText(mReservation.realmGet$serverId()));
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener(new ReservationClickListener(this, 5));
		} else {
			btn.setVisibility(View.GONE);
			tv.setText(R.string.reservation_reservation_id_reservation_offline_info);
		}
	}

	private void setUpRoomKey() {
		boolean hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_ENTRANCE_CODE);
		((LockableTextView) findActivityViewById(R.id.room_key_label)).setLocked(!hasAccess);
		findActivityViewById(R.id.room_key_help).setOnClickListener(new ReservationClickListener(this, 8));

		// Hiding the row does not skip the code below, so the key text and lock are still applied.
		if (Preferences.getBoolean("prefShowDoorKey", Boolean.FALSE) == false) {
			View layoutRoom = findActivityViewById(R.id.room_key_layout);
			layoutRoom.setVisibility(View.GONE);
		}

		EditText editText = (EditText) findActivityViewById(R.id.room_key);
		editText.setText(mReservation.realmGet$roomKeyCode());
		// Code 6 is also passed to the roommates form.
		PremiumLockHelper.lockEditText(editText, hasAccess, new ReservationRunnable(this, 6));
	}

	private void setUpRoomSpinner() {
		LinearLayout roomDropDown = (LinearLayout) findActivityViewById(R.id.reservation_room);
		LinearLayout roomName = (LinearLayout) findActivityViewById(R.id.room_name_layout);

		// New accounts in test group A without the action button get no room selector
		if (MixPanelTestGroup.isNewAccountAndInA(mUser)
				&& !isTabbedForm()
				&& !Preferences.getBooleanWithUserId("prefActionButton", Boolean.TRUE)) {
			roomDropDown.setVisibility(View.GONE);
			roomName.setVisibility(View.GONE);
			return;
		}

		// A negative original index means no room was fixed when the form opened, so the user
		// picks one. Otherwise only the name is shown, and mSelectedRoom must be non-null.
		if (mOriginalRoomIndex < 0) {
			roomDropDown.setVisibility(View.VISIBLE);
			roomName.setVisibility(View.GONE);

			Spinner spinner = (Spinner) findActivityViewById(R.id.reservation_room_spinner);
			// The spinner position is used as an index into this unfiltered list. The listener
			// resolves it with getByIndexNotFiltered, so both calls must see the rooms in the same
			// order.
			List<Room> roomList = Rooms.instance().getAllNotFiltered(mUser.realmGet$id());
			String[] items = new String[roomList.size()];
			int i = 0;
			for (Room room : roomList) {
				items[i++] = room.realmGet$name();
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item_textview, items);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			spinner.setAdapter(adapter);
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
					RoomsInterface rooms = Rooms.instance();
					ReservationFragment fragment = ReservationFragment.this;

					// The selected room, its id and the open index are stored before the bed
					// spinners are rebuilt and the dates revalidated.
					setSelectedRoom(fragment, rooms.getByIndexNotFiltered(getUser(fragment).realmGet$id(), nPosition));
					setRoomId(fragment, getSelectedRoom(fragment).realmGet$id());
					setOpenParamRoomIndex(fragment, nPosition);

					callSetUpAdults(fragment);
					callSetUpAdditionalBeds(fragment);
					callSetUpSingleBeds(fragment);
					callSetUpTwinBeds(fragment);
					invokeUpdateTitleBar(fragment);
					invokeIsDateFormValid(fragment);
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}
			});

		} else {
			roomDropDown.setVisibility(View.GONE);
			roomName.setVisibility(View.VISIBLE);
			TextView roomNameText = (TextView) findActivityViewById(R.id.room_name);
			roomNameText.setText(mSelectedRoom.realmGet$name());
		}
	}

	private void setUpRoommates() {
		mRoommateForm = new RoommatesFormInReservation(getActivity(), mReservation, mSelectedRoom.realmGet$id(), new ReservationRunnable(this, 6));
		mRoommateForm.init();
	}

	private void setUpSingleBeds() {
		AppCompatSpinner spinner = (AppCompatSpinner) findActivityViewById(R.id.room_single_number);
		ImageButton addBedBtn = (ImageButton) findActivityViewById(R.id.room_single_add_bed);
		ImageButton subBedBtn = (ImageButton) findActivityViewById(R.id.room_single_sub_bed);

		// These are the values 0 to 16, so each position equals its bed count. The adapter is
		// given 16 as its maximum.
		final Integer[] items = new Integer[17];
		for (int i = 0; i < items.length; i++) {
			items[i] = i;
		}
		IntegerNumberWithMaxArrayAdapter adapter = new IntegerNumberWithMaxArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, items, 16);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int nPosition, long id) {
				Integer value = (Integer) parent.getAdapter().getItem(nPosition);
				getReservation(ReservationFragment.this).realmSet$singleBed(value);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		// A new reservation copies the room's single-bed count into the reservation and selects
		// it. With no selected room, both the field and the spinner keep their defaults.
		if (mIsNew) { // new reservation
			if (mSelectedRoom != null) {
				mReservation.realmSet$singleBed(mSelectedRoom.realmGet$singleBeds());
				spinner.setSelection(adapter.getPosition(mSelectedRoom.realmGet$singleBeds()));
			}
		} else {
			spinner.setSelection(adapter.getPosition(mReservation.realmGet$singleBed()));
		}

		// Codes 2 and 3 stand for add and subtract on the same spinner and adapter.
		addBedBtn.setOnClickListener(new ReservationSpinnerClickListener(this, spinner, adapter, 2));
		subBedBtn.setOnClickListener(new ReservationSpinnerClickListener(this, spinner, adapter, 3));
	}

	private void setUpStatus() {
		mRadioGroupStage = (RadioGroup) findActivityViewById(R.id.reservation_stage_radiogroup);
		// Stage changes are handled by onStatusChanged.
		mRadioGroupStage.setOnCheckedChangeListener(this::onStatusChanged);

		final Context context = BedBookingApp.getAppContext();

		if (mIsNew) {
			// The preference holds an index into reservation_stages_values, stored as a string,
			// not the stage value itself. The default "1" selects stageValues[1]. A non-numeric
			// string throws NumberFormatException, and an index past the array end throws
			// ArrayIndexOutOfBoundsException.
			String index = Preferences.getStringWithUserId("prefDefaultReservationStage", Integer.toString(1));
			int[] stageValues = getResources().getIntArray(R.array.reservation_stages_values);

			mReservation.realmSet$stage(stageValues[Integer.parseInt(index)]);
		}

		// Each stage button is tinted with the same color its status uses elsewhere.
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_pre), StatusColorHelper.getLackOfPaymentColor(context ) );
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_semiconf), StatusColorHelper.getAdvanceColor( context ) );
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_conf), StatusColorHelper.getFullyPaidColor( context ) );
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_unavailable), StatusColorHelper.getUnavailableColor( context ) );
		setRadioButtonTint( (AppCompatRadioButton) findActivityViewById(R.id.reservation_stage_radio_cancelled), StatusColorHelper.getCancelledColor(context ) );

		// The stage is applied after a new reservation has received its default stage above.
		setReservationStage(mReservation.realmGet$stage());

		// With an Airbnb id and stage 5, only the cancelled button stays visible. With an Airbnb
		// id and any other stage, only cancelled is hidden. Without an Airbnb id, all five buttons
		// are shown.
		boolean isAirbnbStage = !TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation()) && mReservation.realmGet$stage() == Reservation.Stage.CANCELLED;
		boolean hideCancelled = !TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation()) && !isAirbnbStage;
		int cancelledVisibility = hideCancelled ? View.GONE : View.VISIBLE;
		int otherStageVisibility= isAirbnbStage ? View.GONE : View.VISIBLE;
		findActivityViewById(R.id.reservation_stage_radio_cancelled).setVisibility(cancelledVisibility);
		findActivityViewById(R.id.reservation_stage_radio_conf).setVisibility(otherStageVisibility);
		findActivityViewById(R.id.reservation_stage_radio_pre).setVisibility(otherStageVisibility);
		findActivityViewById(R.id.reservation_stage_radio_semiconf).setVisibility(otherStageVisibility);
		findActivityViewById(R.id.reservation_stage_radio_unavailable).setVisibility(otherStageVisibility);
	}

    /**
     * Setup twin bed spinner.
     */
    private void setUpTwinBeds() {
        final AppCompatSpinner spinner = (AppCompatSpinner) findActivityViewById(R.id.room_twin_number);
        final ImageButton plusButton = (ImageButton) findActivityViewById(R.id.room_twin_add_bed);
        final ImageButton minusButton = (ImageButton) findActivityViewById(R.id.room_twin_sub_bed);

        // Spinner values run 0..8, so each position equals its bed count (position 3 is 3 beds).
        final int max_beds = 8;
        Integer[] spinnerArray = new Integer[max_beds + 1];
        for (int i = 0; i <= max_beds; i++) {
            spinnerArray[i] = i;
        }
        IntegerNumberWithMaxArrayAdapter getStageSpinnerAdapter =
                new IntegerNumberWithMaxArrayAdapter(getActivity(), R.layout.simple_spinner_item_textview, spinnerArray, max_beds);
        getStageSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(getStageSpinnerAdapter);
        // Every selection change is written straight into the reservation, so the spinner and the
        // model stay in step.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer bedsCount = (Integer) parent.getAdapter().getItem(position);
                mReservation.realmSet$doubleBed(bedsCount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A new reservation takes the room's twin-bed count, written into the model as well as the
        // spinner. With no room selected, both are left as they are.
        if (mIsNew) {
            if (mSelectedRoom != null) {
                mReservation.realmSet$doubleBed(mSelectedRoom.realmGet$twinBeds());
                spinner.setSelection(getStageSpinnerAdapter.getPosition(mSelectedRoom.realmGet$twinBeds()));
            }
        } else {
            spinner.setSelection(getStageSpinnerAdapter.getPosition(mReservation.realmGet$doubleBed()));
        }
        // 0 adds a bed, 1 removes one
        plusButton.setOnClickListener(new ReservationSpinnerClickListener(this, spinner, getStageSpinnerAdapter, 0));
        minusButton.setOnClickListener(new ReservationSpinnerClickListener(this, spinner, getStageSpinnerAdapter, 1));

    }

    private void setupBedbooking() {
        if (!mReservation.realmGet$isFromWebsite()) {
            findActivityViewById(R.id.bedbooking_reservation_container).setVisibility(View.GONE);
            return;
        }

        findActivityViewById(R.id.bedbooking_reservation_container).setVisibility(View.VISIBLE);
        // A group is every reservation sharing this one's create date. A group of one counts as
        // single: the group views are hidden and no totals or dialog are built.
        List<Reservation> reservationsGroup = Rooms.instance().getReservationsCreatedAt(mReservation.getCreateDate());
        boolean isNotSingle = reservationsGroup.size() > 1;

        findActivityViewById(R.id.bedbooking_group_reservation_indicator).setVisibility(isNotSingle ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.bedbooking_grouped_reservation_group).setVisibility(isNotSingle ? View.VISIBLE : View.GONE);

        if (!isNotSingle) return;

        TextView numbersView = (TextView) findActivityViewById(R.id.bedbooking_reservation_numbers);

        List groupRooms = CollectionsKt.map(reservationsGroup, new ReservationFragmentFunction(this));
        List activeRooms = CollectionsKt.filter(groupRooms, new ReservationSelector(0));
        double totalCost = CollectionsKt.sumByDouble(activeRooms, new ReservationSelector(1));
        // The room count and cost come from the filtered list, while the id list below shows every
        // group member.
        int totalRooms = activeRooms.size();

        ((TextView) findActivityViewById(R.id.bedbooking_total_cost)).setText(
            String.format("%.2f %s", totalCost, CurrencyHelper.getCurrency(getActivity()))
        );

        ((TextView) findActivityViewById(R.id.bedbooking_total_rooms)).setText(numberToText(totalRooms));

        // Ids are built into one spannable, one per line, and stage-5 ones are grayed. Example:
        // for "#12" then "#15" with 15 at stage 5, the text reaches length 7 after "#15", so the
        // span covers 7-3=4 to 7.
        SpannableStringBuilder reservationNumbers = new SpannableStringBuilder();
        int deletedColor = ResourcesCompat.getColor(getResources(), R.color.reservation_text_gray, getContext().getTheme());

        for (int i = 0; i < groupRooms.size(); i++) {
            Reservation res = (Reservation) groupRooms.get(i);

            String reservationId = "#" + res.realmGet$serverId();
            reservationNumbers.append(reservationId);

            if (res.realmGet$stage() == Reservation.Stage.CANCELLED) {
                int spanStart = reservationNumbers.length() - reservationId.length();
                int spanEnd = reservationNumbers.length();
                ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(deletedColor);

                reservationNumbers.setSpan(grayColorSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The newline goes only between entries, so the text has no trailing line break.
            if (i < groupRooms.size() - 1) {
                reservationNumbers.append("\n");
            }
        }

        numbersView.setText(reservationNumbers);

        OneShotPreDrawListener.add(numbersView, new FragmentRunnable(numbersView, 1));

        // The same spannable is the dialog message, so the gray ids carry over. The dialog is
        // built once per call and does not follow later changes.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
            .setTitle(R.string.BBO_3698_reservation_id)
            .setMessage(reservationNumbers)
            .setPositiveButton(R.string.ok, new DialogButtonListener(1))
        .create();

        numbersView.setOnClickListener(new AlertDialogClickListener(2, alertDialog));
    }

    private void setupInvoices() {
        // The invoice section is hidden only on the untabbed form with the preference off; the
        // tabbed form always keeps it.
        if (!isTabbedForm() && !Preferences.getBoolean("prefShowInvoice", false)) {
            findActivityViewById(R.id.invoice_layout).setVisibility(View.GONE);
        }

        boolean isInvoicePremium = FeatureAccessManager.hasAccess(PremiumFeature.DYNAMIC_INVOICES);
        User currentUser = Users.instance().getActiveUser();
        LockableButton invoiceButton = (LockableButton) findActivityViewById(R.id.add_invoice);
        // Without premium access the button is locked rather than removed. The click listener
        // receives the same premium flag.
        invoiceButton.setLocked(!isInvoicePremium);

        if (ScopeHelper.userCan(currentUser, User.UserScope.SCOPE_CAN_USE_INVOICES)) {
            invoiceButton.setVisibility(View.GONE);
            invoiceButton.setOnClickListener(new ReservationToggleClickListener(this, isInvoicePremium, 3));
        }

        // This flag is set whatever the user's scope, from the license of the current user.
        mIsInvoiceIntegrationEnabled = Licenses.Invoice.isPremium(Licenses.instance().getByCurrentUser());
    }

    /**
     * Check is it time to show "Rate app" or not.
     *
     * @return true if it is.
     */
    private boolean shouldShowRateMeDialog() {
        // Both counters are stored per user, keyed by the user id. The show count starts at 1 and
        // the check runs only while it is 3 or less, so this returns true at most three times for
        // a user (count 1→2, 2→3, 3→4). After that the added counter is no longer touched.
        int showRateCount = PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext())
                .getInt("showWidgetDialogShowCount_" + mUser.realmGet$id(), 1);

        if (showRateCount <= Constants.WIDGET_INFO_MAX_SHOW_COUNT) {
            int showWidgetDialogAddedCount = PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext())
                    .getInt("showWidgetDialogAddedCount_" + mUser.realmGet$id(), 0);
            // The counter is incremented and saved before the test, so every call counts,
            // including calls that return false or that the don't-show-again preference blocks.
            // True comes on the 20th, 40th and 60th counted call.
            showWidgetDialogAddedCount++;
            PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext()).edit()
                    .putInt("showWidgetDialogAddedCount_" + mUser.realmGet$id(), showWidgetDialogAddedCount).apply();
            if (showWidgetDialogAddedCount != 0 && showWidgetDialogAddedCount % Constants.WIDGET_INFO_RES_ADD_COUNT_MARKER == 0
                    && !Preferences.getBoolean("prefWidgetDialogDontShowAgain", false)) {
                PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext()).edit()
                        .putInt("showWidgetDialogShowCount_" + mUser.realmGet$id(), ++showRateCount).apply();
                return true;
            }
        }
        return false;
    }

    private boolean shouldShowWidgetDialog() {
        // Because && short-circuits, the reservation-count call on the last line runs only when
        // the rate status is 0 and premium holds. Its result must be a multiple of 10 for this to
        // return true.
        return mUser.realmGet$rateAppStatus() == 0 &&
                PremiumVerifier.isItPremium() &&
                Users.instance().incReservationCount(mUser) % 10 == 0;
    }

    private void showAddFieldsDialog() {
        View anchor = findActivityViewById(R.id.add_field_handle);
        int menuId;
        // Tabs 0, 1 and 2 get their own menus. Any other tab, or the untabbed form, gets the full
        // menu.
        if (isTabbedForm() && mCurrentTabIndex == 0) {
            menuId = R.menu.reservation_add_field_booking;
        } else if (isTabbedForm() && mCurrentTabIndex == 1) {
            menuId = R.menu.reservation_add_field_client;
        } else if (isTabbedForm() && mCurrentTabIndex == 2) {
            menuId = R.menu.reservation_add_field_details;
        } else {
            menuId = R.menu.reservation_add_field;
        }
        final ReservationFieldsHelper helper = new ReservationFieldsHelper(getActivity(), mUser.realmGet$id(), -1,
            mReservation, mIsNew);
        PopupMenu menu = new PopupMenu(getActivity(), anchor);
        menu.getMenuInflater().inflate(menuId, menu.getMenu());
        for (ReservationFieldsHelper.FormField aField : helper.getFields()) {
            // Fields with no matching menu item are skipped.
            MenuItem item = menu.getMenu().findItem((int) aField.id);
            if (item != null) {
                item.setTitle(aField.name);
                item.setChecked(isFieldEnabled(aField));
            }
        }
        // Reservation id and create date are hidden while the reservation is new.
        if (mIsNew) {
            MenuItem item = menu.getMenu().findItem(R.id.reservation_addfield_menu_reservation_id);
            MenuItem itemCreateDate = menu.getMenu().findItem(R.id.reservation_addfield_menu_reservation_create_date);
            if (item != null) {
                item.setVisible(false);
            }
            if (itemCreateDate != null) {
                itemCreateDate.setVisible(false);
            }
        }
        menu.setOnMenuItemClickListener(item -> onAddFieldItemClick(helper, item));

        menu.show();
    }

    private void showFormConfigurationDialog() {
        // -1 is passed when the form is not tabbed, and -1L when the reservation is new.
        int currentTab = isTabbedForm() ? mCurrentTabIndex : -1;
        long reservationId = mIsNew ? -1L : mReservation.realmGet$id();
        FieldsDialogFragment.showDialog(getChildFragmentManager(), currentTab, reservationId,
            new ReservationFragmentListener(this, 10));
    }

    private void showCopyReservationDialog() {
        int newRoomId = -1;
        int roomIndex = mOpenParamRoomIndex;
        // mSelectedRoom is overwritten here with the room at the opened index, not restored
        // afterwards. The copy dialog gets that index only when the room is not deleted, otherwise
        // -1.
        mSelectedRoom = Rooms.instance().getByIndexNotFiltered(mUser.realmGet$id(), roomIndex);
        if (!isRoomDeleted()) {
            newRoomId = roomIndex;
        }

        // The dates are sent as the text shown in the fields. Empty fields send empty strings.
        String from = mDateFromView.getText().toString();
        String to = mDateToView.getText().toString();
        CopyReservationDialogFragment copyFragment = new CopyReservationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomIndex", newRoomId);
        bundle.putString("dateFrom", from);
        bundle.putString("dateTo", to);
        bundle.putLong("reservationOrgId", mReservation.realmGet$id());
        copyFragment.setArguments(bundle);

        copyFragment.show(getChildFragmentManager(), null);

        getEventBuilder()
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_copyscreen_view);
    }

    private void showDatePicker(TextView dateView, Calendar calendarView, int dayDiff) {
        Calendar calendar = null;
        // These fallbacks stay if parsing throws. Parsed months come from Calendar.MONTH and are
        // zero-based.
        int yearCal = 1;
        int monthCal = 1;
        int dayCal = 1;

        // check empty text
        String dateString = dateView.getText().toString();
        try {
            // parse string to date object
            if (!TextUtils.isEmpty(dateString)) {
                calendar = DateHelper.stringToCalendarUtc(dateString);
                yearCal = calendar.get(Calendar.YEAR);
                monthCal = calendar.get(Calendar.MONTH);
                dayCal = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                // copy the given calendar and shift it by the given number of days
                calendar = (Calendar) calendarView.clone();
                calendar.add(Calendar.DAY_OF_YEAR, dayDiff);
                yearCal = calendar.get(Calendar.YEAR);
                monthCal = calendar.get(Calendar.MONTH);
                dayCal = calendar.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        CalendarDatePickerDialogFragment calendarFragment = new CalendarDatePickerDialogFragment();
        calendarFragment.setOnDateSetListener(new com.facebook.appevents.codeless.a_2(10, this, dateView));
        calendarFragment.setThemeCustom(R.style.MyCustomBetterPickersDialogs);
        calendarFragment.setPreselectedDate(yearCal, monthCal, dayCal);
        calendarFragment.setDoneText(getActivity().getString(R.string.ok));
        calendarFragment.setCancelText(getActivity().getString(R.string.cancel));
        calendarFragment.show(getActivity().getSupportFragmentManager(), "to");
    }

    private void showDeleteReservationDialog() {
        // The deleted-room check comes first, so the warning also appears for new reservations.
        // New reservations otherwise get no dialog.
        if (isRoomDeleted()) {
            // user trying to delete a reservation on deleted room so show a warning to not allow him to do that
            showDeletedRoomWarning();
            return;
        }
        if (!mIsNew) {
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_reservation_delete_screen_view);
            NoticeDialogFragment noticeFragment = new NoticeDialogFragment();
            noticeFragment.show(getChildFragmentManager(), null);
        }
    }

    private void showDeletedReservationWarning() {
        // Posting through runOnUiThread lets this be called from any thread.
        getActivity().runOnUiThread(new ReservationRunnable(this, 5));
    }

    private void showDeletedRoomWarning() {
        getActivity().runOnUiThread(new ReservationRunnable(this, 4));
    }

    private void showError(int stringId, int lengthId) {
        // requireActivity throws when the fragment is detached, so the snackbar is skipped then.
        if (isActivityUnavailable()) {
            return;
        }

        SnackBarHelper.showError(requireActivity(), stringId, lengthId);
    }

    /**
     * Each of these three methods leaves exactly one price info icon visible.
     */
    private void showIconOnPricePerDay() {
        mPriceInfoPerPersonView.setVisibility(View.GONE);
        mPriceInfoPerDayView.setVisibility(View.VISIBLE);
        mPriceInfoPricingView.setVisibility(View.GONE);
    }

    private void showIconOnPricePerPerson() {
        mPriceInfoPerPersonView.setVisibility(View.VISIBLE);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.GONE);
    }

    private void showIconOnPricePerPricingOrFinal() {
        mPriceInfoPerPersonView.setVisibility(View.GONE);
        mPriceInfoPerDayView.setVisibility(View.GONE);
        mPriceInfoPricingView.setVisibility(View.VISIBLE);
    }

    private void showMoveReservationDialog() {
        List<Pair<Long, String>> freeRooms = getRoomsNamesForMoveAndCopyReservation();
        // A null or empty list shows an error instead. The name and id arrays are filled in
        // parallel, index for index.
        if (freeRooms != null && freeRooms.size() != 0) {
            String[] roomsNamesArray = new String[freeRooms.size()];
            long[] roomsIds = new long[freeRooms.size()];
            for (int i = 0; i < freeRooms.size(); i++) {
                roomsNamesArray[i] = freeRooms.get(i).second;
                roomsIds[i] = freeRooms.get(i).first;
            }
            MoveReservationDialogFragment moveFragment = new MoveReservationDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArray("roomNamesArray", roomsNamesArray);
            bundle.putLongArray("roomNamesIds", roomsIds);
            bundle.putString("dateFrom", mDateFromView.getText().toString());
            bundle.putString("dateTo", mDateToView.getText().toString());
            bundle.putLong("resId", mReservation.realmGet$id());
            moveFragment.setArguments(bundle);
            moveFragment.show(getChildFragmentManager(), null);

            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_reservation_move_screen_view);
        } else {
            showError(R.string.reservation_move_no_free_rooms, 0);
        }
    }

    private void showOrHideAdditionalServices(boolean show) {
        findActivityViewById(R.id.additional_services_layout).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showOrHideAdvancePayDate(boolean show) {
        findActivityViewById(R.id.down_payment_date_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        // The expand button depends only on the three preferences, not on show: it is hidden when
        // all three are off.
        if (!Preferences.getBoolean("prefShowPaymentDueDate", false)
                && !Preferences.getBoolean("prefShowDownPaymentDate", false)
                && !Preferences.getBoolean("prefShowDownPaymentMethod", false)) {
            findActivityViewById(R.id.reservation_advance_payment_expand).setVisibility(View.GONE);
        } else {
            findActivityViewById(R.id.reservation_advance_payment_expand).setVisibility(View.VISIBLE);
        }
    }

    private void showOrHideAdvancePayMethod(boolean show) {
        findActivityViewById(R.id.reservation_payment_type_pre_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        showOrHideAdvancePaymentExpand();
    }

    private void showOrHideAdvancePaymentExpand() {
        ImageButton advancePmnExpandButton = (ImageButton) findActivityViewById(R.id.reservation_advance_payment_expand);
        if (!Preferences.getBoolean("prefShowPaymentDueDate", false)
                && !Preferences.getBoolean("prefShowDownPaymentDate", false)
                && !Preferences.getBoolean("prefShowDownPaymentMethod", false)) {
            advancePmnExpandButton.setVisibility(View.GONE);
        } else {
            advancePmnExpandButton.setVisibility(View.VISIBLE);
        }
    }

    private void showOrHideBedsConfig(boolean show) {
        findActivityViewById(R.id.reservation_beds_config_layout).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("RestrictedApi")
    private void showOrHideBookingCustomColor(boolean _show) {
        // The preference keeps the color section visible even when the caller passes false.
        boolean show = _show | Preferences.getBoolean("prefShowCustomColor", false);
        CheckBox customColorCheck = (CheckBox) findActivityViewById(R.id.custom_color_check);
        AppCompatImageButton selectedColor = (AppCompatImageButton) findActivityViewById(R.id.custom_color_img);
        findActivityViewById(R.id.custom_color_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        // The checkbox is only ever checked here, never cleared.
        if (show && ColorHelper.isColorValid(mReservation.realmGet$customColor())) {
            customColorCheck.setChecked(true);
        }
        // The color button is tinted whether or not the section is visible. An invalid color falls
        // back to the default tint.
        if (ColorHelper.isColorValid(mReservation.realmGet$customColor())) {
            setCustomColorButtonColorAndToolbarUpdate(mReservation.realmGet$customColor());
        } else {
            selectedColor.setSupportImageTintList(ColorStateList.valueOf(getDefaultCustomColor()));
        }
    }

    private void showOrHidePayOnPlaceDate(boolean show) {
        // The expand button stays visible when the preference is on or the date row is shown.
        findActivityViewById(R.id.reservation_pay_on_place_expand)
                .setVisibility((Preferences.getBoolean("prefShowPayOnPlaceMethod", false) || show)
                        ? View.VISIBLE
                        : View.GONE);
        findActivityViewById(R.id.pay_on_place_date_layout)
                .setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showOrHidePayOnPlaceMethod(boolean show) {
        findActivityViewById(R.id.reservation_pay_on_place_expand)
                .setVisibility((Preferences.getBoolean("prefPayOnPlaceDate", false) || show)
                        ? View.VISIBLE
                        : View.GONE);
        findActivityViewById(R.id.reservation_payment_type_pay_on_place_layout)
                .setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showOrHidePaymentDueDate(boolean show) {
        findActivityViewById(R.id.awaiting_for_bank_transfer_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        findActivityViewById(R.id.awaiting_reminder_for_bank_transfer_layout).setVisibility(show ? View.VISIBLE : View.GONE);
        // The expand button follows the shared preference check, not show.
        showOrHideAdvancePaymentExpand();
    }

    private void showPaymentOnPlaceEditDialog() {
        ReservationProvenanceDialog newFragment = new ReservationProvenanceDialog();
        Bundle args = new Bundle();
        args.putString("classDataType", "ReservationPaymentType");
        newFragment.setArguments(args);
        newFragment.show(getChildFragmentManager(), null);
    }

    private void showPaymentPreEditDialog() {
        ReservationProvenanceDialog newFragment = new ReservationProvenanceDialog();
        Bundle args = new Bundle();
        args.putString("classDataType", "ReservationPaymentType");
        newFragment.setArguments(args);
        newFragment.show(getChildFragmentManager(), null);
    }

    private void showProgress(boolean show) {
        if (!isActivityUnavailable()) {
            final ProgressBar progressBar = findActivityViewById(R.id.general_progress);
            progressBar.bringToFront();
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void showProvenanceEditDialog() {
        ReservationProvenanceDialog dialog = new ReservationProvenanceDialog();
        dialog.show(getChildFragmentManager(), null);
    }

    private void showRateAppFlow() {
        ReservationActivity activity = getThisActivity();
        if (activity == null) return;
        reviewManager.launchReviewFlow(activity, reviewInfo)
                .addOnCompleteListener(new ReservationFragmentListener(this, 3));
    }

    private void showRateMeDialog() {
        RateAppDialog dialog = new RateAppDialog(getActivity());
        dialog.prepareDialog();
        dialog.setOnRateClickListenerPostCallback(new ReservationFragmentListener(this, 5));
        dialog.showDialog();
    }

    private void showReCountPriceMenuItem() {
        if (mReservationMenu == null) {
            //menu not yet inflated
            return;
        }

        // The text fields hold dates in the form DateHelper.stringToCalendarUtc parses, read as
        // UTC.
        final Calendar from = DateHelper.stringToCalendarUtc(mDateFromView.getText().toString());
        final Calendar to = DateHelper.stringToCalendarUtc(mDateToView.getText().toString());

        // The snackbar is offered only when the range check returns zero or less.
        if (checkReservationsByDateRange(from, to) <= 0) {
            showRecalculateSnackbar();
        }
    }

    private void showRecalculateSnackbar() {
        final CoordinatorLayout layout = findActivityViewById(R.id.reservation_coordinatorLayout);

        // Without premium access the snackbar is still shown, but its action is greyed out and the
        // listener is told there is no access.
        boolean hasAccess = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_BUTTON_RECALCULATE_PRICE);

        int colorResID = hasAccess ? R.color.green_temporary : R.color.brownish_grey_light;
        Snackbar.make(layout, R.string.room_confirm_delete_title, Snackbar.LENGTH_LONG)
                .setAction(R.string.reservation_confirm_countPrice, new ReservationToggleClickListener(this, hasAccess, 4))
                .setActionTextColor(getResources().getColor(colorResID))
                .show();
    }

    /**
     * Time fields may hold either 24-hour text (14:30) or 12-hour text (2:30 PM), depending on the
     * device setting used when they were filled in.
     */
    private void showTimePicker(final TextView timeView) {

        //time in both: 14:30 or in 2:30 PM format
        if (TimePickerFragment.isShowing()) {
            return;
        }

        final String time = timeView.getText().toString();

        final Bundle bundle = new Bundle();
        // The picker returns this id so the result can be routed to the arrival or departure
        // field.
        bundle.putInt("inputId", timeView.getId());

        bundle.putBoolean("24hformat", DateFormat.is24HourFormat(getActivity()));

        if (!TextUtils.isEmpty(time)) {
            Date date = null;
            // The 12-hour form is tried first. "14:30" fails it and falls through to the 24-hour
            // form. If both fail, no hour or minute is passed and the picker uses its own
            // defaults.
            try {
                date = new SimpleDateFormat("h:mm a", Locale.US).parse(time);
            } catch (ParseException e) {
                try {
                    date = new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time);
                } catch (ParseException e2) {
                    Timber.e(e);
                }
            }
            if (date != null) {
                bundle.putInt("hour", date.getHours());
                bundle.putInt("minute", date.getMinutes());
            }

        } else {
            //set default
            bundle.putInt("minute", 0);

            if (timeView.getId() == R.id.reservation_time_arrival) {
                bundle.putInt("hour", 14);
            } else if (timeView.getId() == R.id.reservation_time_departure) {
                bundle.putInt("hour", 10);
            }

        }

        final TimePickerFragment newFragment = new TimePickerFragment();
        newFragment.setArguments(bundle);
        newFragment.show(getChildFragmentManager(), null);
    }

    private void showWidgetSuggestionDialog() {
        //hide keyboard
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Timber.e(e);
        }

        // The dialog is not cancelable, so it can only be left through its own controls.
        AlertDialog dialog = new AlertDialog.Builder(getMainActivity())
                .setView(View.inflate(getActivity(), R.layout.widget_dialog, null))
                .setTitle(R.string.widget_info_0_earn)
                .setCancelable(false)
                .create();


        dialog.setOnShowListener(new MultiDialogShowListener(this, dialog, 11));
        dialog.show();

        Utilities.doKeepDialogAfterRotation(dialog);
    }

    //region #Helpers

    private void switchTabTo(int tabIndex) {
        // Only the tabbed layout has these tabs, so the call does nothing on the single-page form.
        if (!isTabbedForm()) return;

        // The options menu depends on the current tab, so it is rebuilt on every switch.
        getActivity().invalidateOptionsMenu();

        mCurrentTabIndex = tabIndex;

        if (tabIndex == 0) {
            //booking tab
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_reservation_tab_used);

            // Exactly one of the four tab containers is visible at a time. The bottom navigation
            // item is checked to match it.
            findActivityViewById(R.id.reservation_tab_booking).setVisibility(View.VISIBLE);
            findActivityViewById(R.id.reservation_tab_client).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_detail).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_invoice).setVisibility(View.GONE);

            mBottomNavigationView.getMenu().findItem(R.id.action_booking).setChecked(true);

        } else if (tabIndex == 1) {
            //client tab

            FirebaseAnalytics.getInstance(requireContext()).logEvent("client_tab_used", Bundle.EMPTY);
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_client_tab_used);

            findActivityViewById(R.id.reservation_tab_booking).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_client).setVisibility(View.VISIBLE);
            findActivityViewById(R.id.reservation_tab_detail).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_invoice).setVisibility(View.GONE);

            mBottomNavigationView.getMenu().findItem(R.id.action_client).setChecked(true);

        } else if (tabIndex == 2) {
            //detailed info
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_details_tab_used);
            findActivityViewById(R.id.reservation_tab_booking).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_client).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_detail).setVisibility(View.VISIBLE);
            findActivityViewById(R.id.reservation_tab_invoice).setVisibility(View.GONE);

            mBottomNavigationView.getMenu().findItem(R.id.action_details).setChecked(true);

        } else if (tabIndex == 3) {
            //invoice tab
            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_invoice_tab_used);
            findActivityViewById(R.id.reservation_tab_booking).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_client).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_detail).setVisibility(View.GONE);
            findActivityViewById(R.id.reservation_tab_invoice).setVisibility(View.VISIBLE);

            mBottomNavigationView.getMenu().findItem(R.id.action_invoice).setChecked(true);

            // The invoice tab is the only one that loads data when it is shown.
            getInvoice(false);
        }
    }

    @SuppressLint("CheckResult")
    private void syncAndSave(final boolean isShowMessage, final boolean isExitAfterSync) {
        // Without a logged-in user there is nothing to sync, so the progress bar is never shown.
        if (isLoggedOut()) {
            return;
        }

        showProgress(true);
        // The sync runs on the io scheduler. Its result and error are delivered on the main thread
        // because both handlers touch views.
        sync.startBasicRx(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSyncResultSaved(isShowMessage, isExitAfterSync, result),
                        new ReservationErrorConsumer(this, 3)); // error listener
    }

    /**
     * The static call/access/set helpers below give code outside this instance a way to reach
     * private members and methods while those stay private.
     */
    public static void invokeSetUpTwinBedsClick(ReservationFragment fragment, AppCompatSpinner spinner,
            IntegerNumberWithMaxArrayAdapter adapter, View view) {
        fragment.onTwinBedsIncrementClick(spinner, adapter, view);
    }

    public static void invokeFromAndToFirst(ReservationFragment fragment, View view) {
        fragment.onToDateClick(view);
    }

    public static RoommatesFormInReservation getRoommateForm(ReservationFragment fragment) {
        return fragment.mRoommateForm;
    }

    public static void callOnAddServiceClick(ReservationFragment fragment, boolean enabled, View view) {
        fragment.onAddServiceClick(enabled, view);
    }

    /**
     * Any Throwable, checked ones included, is passed through sneakyThrow, so this bridge declares no
     * checked exceptions.
     */
    public static void invokeAddInvoice(ReservationFragment fragment) {
        try {
            fragment.openCreateInvoice();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Room getSelectedRoom(ReservationFragment fragment) {
        return fragment.mSelectedRoom;
    }

    private void updateActionBarColor() {
        final ActionBar actionBar = getMainActivity().getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        // custom color if valid, otherwise color by status
        final int color;
        // A valid custom colour wins. Otherwise the colour comes from the reservation stage. The
        // action bar and status bar always get the same colour.
        if (ColorHelper.isColorValid(mReservation.realmGet$customColor())) {
            color = mReservation.realmGet$customColor();
        } else {
            color = StatusColorHelper.getColorById(getActivity(), mReservation.realmGet$stage());
        }

        actionBar.setBackgroundDrawable(new ColorDrawable(color));
        setStatusBarColor(color);
    }

    private void updateDownPayment() {
        final TextView downPaymentDateView = findActivityViewById(R.id.down_payment_date);
        final ImageButton mClearDownPaymentDateBtn = findActivityViewById(R.id.clear_down_payment_date);
        // An empty date field means "not set". It is stored as 0 and the clear button is hidden.
        mClearDownPaymentDateBtn.setVisibility(TextUtils.isEmpty(downPaymentDateView.getText()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(downPaymentDateView.getText())) {
            mReservation.setProvisionDate(0);
        } else {
            // A filled field is stored as UTC epoch milliseconds at the parsed date.
            mReservation.setProvisionDate(DateHelper.stringToCalendarUtc(downPaymentDateView.getText().toString()).getTimeInMillis());
        }
    }

    private void updatePayOnPlace() {
        final TextView payOnPlaceDateView = findActivityViewById(R.id.pay_on_place_date);
        final ImageButton clearPayOnPlaceDateBtn = findActivityViewById(R.id.clear_pay_on_place_date);
        clearPayOnPlaceDateBtn.setVisibility(TextUtils.isEmpty(payOnPlaceDateView.getText()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(payOnPlaceDateView.getText())) {
            mReservation.setPaymentOnPlaceDate(0);
        } else {
            mReservation.setPaymentOnPlaceDate(DateHelper.stringToCalendarUtc(payOnPlaceDateView.getText().toString()).getTimeInMillis());
        }
    }

    /**
     * Copies the server id from the stored row into the in-memory reservation. Nothing changes if
     * there is no row for this id.
     */
    private void updateServerId() {
        if (mReservation != null) {
            final Reservation reservationFromDb = Reservations.instance().getById(mReservation.realmGet$id());
            if (reservationFromDb != null && mReservation != null) {
                mReservation.realmSet$serverId(reservationFromDb.realmGet$serverId());
            }
        }
    }

    private void updateTitleBar() {
        if (mSelectedRoom == null) return;
        String title = mSelectedRoom.realmGet$name();
        if (mReservation != null) {
            final String clientName = mReservation.realmGet$clientName();
            if (!TextUtils.isEmpty(clientName))
                title = clientName + " - " + title;
        }
        getActivity().setTitle(title);
    }

    public static void handleAddFieldsDialogList(ReservationFragment fragment, List list) {
        fragment.onAddFieldsConfirmed(list);
    }

    public static void handleInAppReviewTask(ReservationFragment fragment, Task task) {
        fragment.onReviewInfoRequested(task);
    }

    public static EditText getTimeArrivalView(ReservationFragment fragment) {
        return fragment.mTimeArrivalView;
    }

    private boolean validateForm() {
        return isFormValidToSave(true);
    }

    public static void callOnInvoiceClick(ReservationFragment fragment, boolean enabled, View view) {
        fragment.onInvoiceClick(enabled, view);
    }

    public static boolean callOnToDateLongClick(ReservationFragment fragment, View view) {
        return fragment.onToDateLongClick(view);
    }

    public static EditText getTimeDepartureView(ReservationFragment fragment) {
        return fragment.mTimeDepartureView;
    }

    public static void handleCompanyDataReady(ReservationFragment fragment, String value) {
        fragment.setCompanyCountry(value);
    }

    public static SingleSource fetchInvoiceSource(ReservationFragment fragment, Token token) {
        try {
            return fragment.loadInvoice(token);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static User getUser(ReservationFragment fragment) {
        return fragment.mUser;
    }

    public static void callOnPayOnPlaceToggleClick(ReservationFragment fragment, ImageButton button, View view) {
        fragment.onPayOnPlaceToggleClick(button, view);
    }

    public static void callOnDownPaymentDateClick(ReservationFragment fragment, TextView dateView, View view) {
        fragment.onDownPaymentDateClick(dateView, view);
    }

    public static void enableRecalculationPrice(ReservationFragment fragment) {
        fragment.mIsReCalculationPriceEnabled = true;
    }

    public static void handleAwaitingDownPaymentClick(AlertDialog dialog, View view) {
        showAwaitingDownPaymentDialog(dialog, view);
    }

    public static void onSingleBedsSpinnerAction(ReservationFragment fragment, AppCompatSpinner spinner,
            IntegerNumberWithMaxArrayAdapter adapter, View view) {
        fragment.onSingleBedsIncrementClick(spinner, adapter, view);
    }

    public static void setOpenParamRoomIndex(ReservationFragment fragment, int openParamRoomIndex) {
        fragment.mOpenParamRoomIndex = openParamRoomIndex;
    }

    public void exit() {
        getMainActivity().finish();
    }

    public void exitWithConfirmationDialog() {
        // The app exits at once when the activity is unavailable or the reservation equals its
        // original copy.
        if (!isActivityUnavailable() && Reservation.hasChanged(mReservation, mReservationHardCopyOrig)) {
            // This flag is set when the user ticks "don't show again". The app then exits without
            // asking, but the abandon event is still sent.
            if (Preferences.getBoolean("prefReservationExitConfirmation_v2", Boolean.FALSE)) {
                sendAbandonReservationEvent();
                getThisActivity().exit();
                return;
            }
            getEventBuilder().putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .send(R.string.mixpanel_event_reservation_form_exit_screen);
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setView(View.inflate(getActivity(), R.layout.dialog_exit_confirmation_without_save, null))
                    .setPositiveButton(R.string.exit, new ReservationDialogButtonListener(this, 0))
                    .setNegativeButton(R.string.cancel, new ReservationDialogButtonListener(this, 1))
                    .create();
            // The checkbox lives in the view passed to setView, so it can only be found after
            // show().
            dialog.show();
            ((CheckBox) dialog.findViewById(R.id.don_not_show_again))
                    .setOnCheckedChangeListener(new ReservationCheckedListener(this, 0));
            // Keeps the confirmation open across a screen rotation.
            Utilities.doKeepDialogAfterRotation(dialog);
            return;
        }
        getThisActivity().exit();
    }

    public void getPriceAndDepositFromPricing(boolean showResult) {
        // Checks are ordered from cheapest to most expensive: form dates first, then network, then
        // the room lookup. A failure at any of them stops before any request is made.
        if (!isDateFormValid()) {
            Toast.makeText(getActivity(), R.string.reservation_error_get_price_check_form_errors, Toast.LENGTH_LONG).show();
            return;
        }
        if (!NetworkHelper.isNetworkAvailable()) {
            showError(R.string.no_internet_connection, 1);
            return;
        }
        setProgressAnimationToButton(true);
        // Rooms are looked up by index over the unfiltered list for this user. The index comes
        // from setOpenParamRoomIndex.
        if (Rooms.instance().getByIndexNotFiltered(mUser.realmGet$id(), mOpenParamRoomIndex) == null) {
            setProgressAnimationToButton(false);
            return;
        }
        final long roomServerId = Rooms.instance().getByIndexNotFiltered(mUser.realmGet$id(), mOpenParamRoomIndex).realmGet$serverId();
        // Both dates are sent as milliseconds, converted from the date fields.
        final long dateFrom = KotlinInteropHelpers.dateViewToMillis(mDateFromView);
        final long dateTo = KotlinInteropHelpers.dateViewToMillis(mDateToView);
        // Spinner items must be numeric strings, such as "2", for parseInt to succeed.
        final int adults = Integer.parseInt(mAdultsSpinner.getSelectedItem().toString());
        final int kids = Integer.parseInt(mKidsSpinner.getSelectedItem().toString());
        // An empty or null service falls back to "OV".
        final String service = TextUtils.isEmpty(mReservation.realmGet$service()) ? "OV" : mReservation.realmGet$service();
        final String kidsAges;
        if (mReservation.realmGet$kidsAge() != null && !mReservation.realmGet$kidsAge().isEmpty()) {
            // The stored list is sent without brackets: "[5, 7]" becomes "5, 7".
            kidsAges = mReservation.realmGet$kidsAge().replaceAll("\\[", "").replaceAll("]", "");
        } else {
            // no ages known: send a zero for each slot
            String[] zeroAges = new String[Constants.MAX_KIDS_NUMBER];
            // With no stored ages, 20 zeros are sent: "0,0,...,0" (20 values, 19 commas).
            for (int i = 0; i < Constants.MAX_KIDS_NUMBER; i++) {
                zeroAges[i] = "0";
            }
            kidsAges = String.join(",", zeroAges);
        }
        // Each request authorizes first and then asks for price and deposit with the new token.
        // The chain runs on io and delivers on the main thread. It is added to mDisposable so it
        // can be disposed together with the others.
        mDisposable.add(authorizationServiceImpl.authorize(mUser.realmGet$login(), mUser.realmGet$passwordHash())
                .subscribeOn(Schedulers.io())
                .flatMap(token -> requestPrice(roomServerId, dateFrom, dateTo, adults, kidsAges, service,
                        kids, token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReservationBooleanConsumer(this, showResult, 0), new ReservationErrorConsumer(this, 5)));
    }

    //endregion

    // Shows or hides the form section that belongs to the given optional field
    public void handleShowHide(ReservationFieldsHelper.FormField field) {
        // Switches on the field's resource id. Ids not listed are ignored.
        switch ((int) field.id) {
            case R.id.reservation_addfield_menu_reservation_number_of_days:
                findActivityViewById(R.id.reservation_layout_number_of_days)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_reservation_id:
                findActivityViewById(R.id.layout_reservation_id)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_reservation_create_date:
                findActivityViewById(R.id.layout_reservation_create_date)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_roommates:
                findActivityViewById(R.id.show_remaining_people_layout)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_arrival_departure:
                findActivityViewById(R.id.reservation_layout_time_arrival)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                findActivityViewById(R.id.reservation_layout_time_departure)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_email:
                findActivityViewById(R.id.reservation_layout_email)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_registration:
                findActivityViewById(R.id.reservation_layout_registration)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_price_per_day:
                findActivityViewById(R.id.reservation_layout_price_per_day)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_reservation_deposit:
                findActivityViewById(R.id.reservation_deposit_layout)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_price_per_person:
                findActivityViewById(R.id.reservation_layout_price_per_person)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_services:
                findActivityViewById(R.id.reservation_layout_service)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_door_key:
                findActivityViewById(R.id.room_key_layout)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_reservation_invoice:
                findActivityViewById(R.id.invoice_layout)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_company:
                findActivityViewById(R.id.reservation_layout_company)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_provenaces:
                View provenanceLayout = findActivityViewById(R.id.reservation_provenance_layout);
                provenanceLayout.setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                // When the field is off, the spinner is made INVISIBLE rather than GONE, while its
                // layout is GONE.
                provenanceLayout.findViewById(R.id.reservation_provenance_spinner).setVisibility(!isFieldEnabled(field) ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.reservation_addfield_menu_reservation_local_tax:
                findActivityViewById(R.id.reservation_layout_local_tax)
                        .setVisibility(isFieldEnabled(field) ? View.VISIBLE : View.GONE);
                break;
            case R.id.reservation_addfield_menu_payment_due_date:
                showOrHidePaymentDueDate(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_beds_config:
                showOrHideBedsConfig(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_pay_on_place_date:
                showOrHidePayOnPlaceDate(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_pay_on_place_method:
                showOrHidePayOnPlaceMethod(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_advance_payment_method:
                showOrHideAdvancePayMethod(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_advance_payment_date:
                showOrHideAdvancePayDate(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_custom_color:
                showOrHideBookingCustomColor(isFieldEnabled(field));
                break;
            case R.id.reservation_addfield_menu_reservation_additional_services:
                showOrHideAdditionalServices(isFieldEnabled(field));
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens after the activity exists, so injected members are not available in
        // onAttach or earlier.
        BedBookingApp.appComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails fast when the host cannot receive results, naming the host class in the
            // message.
            mBackListener = (ReservationFragmentBackListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getSimpleName() + " must implement ReservationFragmentBackListener");
        }
    }

    @Override
    public void onClick(View view) {
        Calendar dateTo;
        switch (view.getId()) {
            //pre
            case R.id.reservation_payment_type_pre_edit_btn:
                showPaymentPreEditDialog();
                break;
            //on place
            case R.id.reservation_payment_type_pay_on_place_edit_btn:
                showPaymentOnPlaceEditDialog();
                break;
            //pricePlan info
            case R.id.reservation_price_mechanism_info_pricing_btn:
                openPriceFromPriceListInfoDialog();
                break;
            case R.id.reservation_price_mechanism_info_per_day_btn:
                openPricePerDayInfoDialog();
                break;
            case R.id.reservation_price_mechanism_info_per_person_btn:
                openPricePerPersonInfoDialog();
                break;

            case R.id.reservation_date_from:
                // The date-from picker opens on the date passed when the form was opened,
                // otherwise on today.
                Calendar now = (null != mOpenParamPassedDate) ? mOpenParamPassedDate : Calendar.getInstance();
                showDatePicker((TextView) view, now, 0);
                break;
            case R.id.reservation_date_to:
                // The date-to picker opens on the chosen start date, or on today if none is set
                // yet.
                if (TextUtils.isEmpty(mDateFromView.getText())) {
                    dateTo = Calendar.getInstance();
                } else {
                    dateTo = DateHelper.stringToCalendarUtc(mDateFromView.getText().toString());
                }
                showDatePicker((TextView) view, dateTo, 1);
                break;
            case R.id.reservation_time_arrival:
            case R.id.reservation_time_departure:
                showTimePicker((TextView) view);
                break;
            case R.id.call:
                // Only requires a non-empty number; the format is not checked before dialing.
                if (mPhoneView.getText().length() >= 1) {
                    getEventBuilder()
                            .putIncrementProperty(R.string.mixpanel_property_phone_call_made, 1L)
                            .applyAboveAsUserProperties()
                            .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                            .send(R.string.mixpanel_event_reservation_form_make_a_phone_call);

                    mPhoneView.setError(null);
                    PhoneHelper.openDefaultDialer(getActivity(), mPhoneView.getText().toString());
                } else {
                    mPhoneView.setError(getString(R.string.reservation_dialing_number_parse_error));
                    showError(R.string.reservation_dialing_number_parse_error, 0);
                }
                break;
            case R.id.reservation_provenance_edit_btn:
                // The premium check comes before the permission check. Non-premium users are sent
                // to the premium screen whatever their permission.
                if (PremiumVerifier.isItPremium()) {
                    if (!ScopeHelper.userCanEditOrSaveReservation(mUser)) {
                        Toast.makeText(getContext(), R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
                    } else {
                        showProvenanceEditDialog();
                    }
                } else {
                    PremiumDelegate.start(getActivity(), getClass().getSimpleName());
                }
                break;
            case R.id.reservation_get_price_and_deposit_from_backend_btn:
                getPriceAndDepositFromPricing(false);
                break;
            case R.id.reservation_show_config_pricing_backend_btn:
                new ConfigPriceDialogFragment().show(getChildFragmentManager(), null);
                break;
            case R.id.reservation_show_config_advance_backend_btn:
                new ConfigAdvancePriceDialogFragment().show(getChildFragmentManager(), null);
                break;
        }
    }

    @Override
    public void onCopyReservationToRoom(final List<Long> rooms, long roomCheckInTime, long roomCheckOutTime) {

        // A null or empty room list is a no-op: nothing is saved and the screen stays open.
        if (rooms == null || rooms.size() == 0) {
            return;
        }

        // Persist the current edits to the source reservation first, unless its room no longer
        // exists.
        if (!isRoomDeleted())
            saveReservation(false, false);

        getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_reservations_copied, 1L)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                .send(R.string.mixpanel_event_reservation_copy_completed);

        SparseArray<Parcelable> newReservationsIds = new ParcelableSparseArray();
        for (int i = 0; i < rooms.size(); i++) {
            Reservation copyReservation = null;
            try {
                copyReservation = mReservation.clone();
            } catch (CloneNotSupportedException e) {
                Timber.e(e);
            }

            copyReservation.realmSet$idRoom(rooms.get(i));
            // Clear the server id, sync flags and modify date so each copy is stored and synced as
            // a new local reservation, not as an update of the source.
            copyReservation.realmSet$serverId(0L);
            copyReservation.realmSet$isModified(false);
            copyReservation.setModifyDate(0L);
            copyReservation.realmSet$startTime(roomCheckInTime);
            copyReservation.realmSet$endTime(roomCheckOutTime);
            // The external booking link, the iCalendar flag and the Airbnb id are dropped, so a
            // copy is never tied to an outside channel.
            copyReservation.realmSet$bookingIdReservation(0L);
            copyReservation.setCreateDateMillis(Calendar.getInstance().getTimeInMillis());
            copyReservation.realmSet$icalendar(false);
            copyReservation.realmSet$airbnbIdReservation(null);

            // The company block gets a fresh id so that copies do not share one record.
            if (copyReservation.realmGet$companyReservation() != null) {
                copyReservation.realmGet$companyReservation().realmSet$id(UUID.randomUUID().toString());
            }

            // Take the roommates from the form and give each copy new ids
            if (mRoommateForm != null) {
                // Roommates come from the form, so unsaved edits are copied, and the cloned list
                // is replaced.
                copyReservation.setRoommates(mRoommateForm.getRoommates());
                for (ReservationRoommate roommate : copyReservation.getRoommates()) {
                    roommate.realmSet$id(UUID.randomUUID().toString());
                }
            }

            // Services keep their content but lose every id and server link, so each copy stores
            // its own rows. This only runs while the services form exists.
            if (mAdditionalServicesForm != null) {
                for (ReservationAdditionalService addService : copyReservation.realmGet$additionalServices()) {
                    addService.realmSet$id(UUID.randomUUID().toString());
                    addService.realmSet$serverId(0);
                    addService.realmSet$serverIdReservation(0L);
                    addService.realmSet$idReservation(0L);
                }
            }

            ReservationsInterface calendarReservations = Reservations.instance();
            // A non-positive id means the insert failed. That room is logged and skipped, and the
            // loop continues with the others.
            long newReservationId = calendarReservations.addAndMarkAsModified(mUser.realmGet$id(), rooms.get(i), copyReservation);
            if (newReservationId > 0) {
                // The key is the new id cast to int, with the same fixed value for every entry.
                // The caller reads these under "reservationCopyNewResIdsArray".
                newReservationsIds.put((int) newReservationId, new StringParcel(Integer.toString(2)));
                LogsHelper.d("Reservation Copy", "OK");
            } else {
                LogsHelper.d("Reservation Copy", "Failed roomId=" + rooms.get(i));
            }
        }
        Bundle res = new Bundle();
        res.putSparseParcelableArray("reservationCopyNewResIdsArray", newReservationsIds);
        // The result is handed back before finish(). finish() does not return early, so the redraw
        // and sync below still run.
        mBackListener.onFragmentSetResult(Activity.RESULT_OK, res);
        this.getActivity().finish();
        BBCalendar.getInstance().redrawCalendar(false);

        // Sync to server
        Synchronizer.startSyncIfAuto();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clear first so repeated calls do not stack duplicate items.
        menu.clear();
        inflater.inflate(R.menu.reservation, menu);

        final MenuItem deleteMenuItem = menu.findItem(R.id.delete_reservation);
        final MenuItem moveMenuItem = menu.findItem(R.id.move_reservation);

        // Start from the visibility set in the menu XML. An existing reservation always shows
        // delete and move.
        boolean showDeleteButton = deleteMenuItem.isVisible();
        boolean showMoveButton = moveMenuItem.isVisible();

        if (!mIsNew) {
            showDeleteButton = true;
            showMoveButton = true;
        }

        // A reservation linked to an outside booking can be moved but not deleted. One with an
        // Airbnb id can be neither.
        if (mReservation.realmGet$bookingIdReservation() > 0) {
            showDeleteButton = false;
        }

        if (!TextUtils.isEmpty(mReservation.realmGet$airbnbIdReservation())) {
            showDeleteButton = false;
            showMoveButton = false;
        }

        // The user's edit permission is checked only after the rules above allow the item.
        if (showDeleteButton) {
            deleteMenuItem.setVisible(ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser()));
        } else {
            deleteMenuItem.setVisible(false);
        }

        if (showMoveButton) {
            moveMenuItem.setVisible(ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser()));
        } else {
            moveMenuItem.setVisible(false);
        }


        // Test group A shows form_configuration in place of add_more_fields. Both are hidden on
        // tab index 3.
        if (MixPanelTestGroup.isNewAccountAndInA(mUser)) {
            menu.findItem(R.id.form_configuration).setVisible(mCurrentTabIndex == 3 ? false : true);
            menu.findItem(R.id.add_more_fields).setVisible(false);
        } else {
            menu.findItem(R.id.form_configuration).setVisible(false);
            menu.findItem(R.id.add_more_fields).setVisible(mCurrentTabIndex == 3 ? false : true);
        }
        menu.findItem(R.id.save_reservation_btn).setVisible(ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser()));
        menu.findItem(R.id.copy_reservation).setVisible(ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser()));
        // Kept so individual items can be toggled after the menu is built.
        mReservationMenu = menu;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View v;

        // New accounts in test group A get the all-in-one layout unless the preference says otherwise.
        mUser = Users.instance().getActiveUser();
        mIsTabViewEnabled = !MixPanelTestGroup.isNewAccountAndInA(mUser);
        // A stored per-user preference overrides the test-group default.
        mIsTabViewEnabled = Preferences.getBooleanWithUserId("prefTabbedReservationLayout", mIsTabViewEnabled);

        if (mIsTabViewEnabled) {
            v = inflater.inflate(R.layout.reservation_form_container_tabbed, container, false);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(v.findViewById(R.id.bottom_navigation), EdgeToEdgeUtil.BOTTOM);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(v.findViewById(android.R.id.tabcontent), 12);
        } else {
            v = inflater.inflate(R.layout.reservation_form_container_all_in_one, container, false);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(v.findViewById(android.R.id.tabcontent), EdgeToEdgeUtil.BOTTOM);
            EdgeToEdgeUtil.applyWindowInsetsAsPadding(v.findViewById(R.id.reservation_layout), 12);
        }
        // Pads the activity content by the keyboard (IME) inset so the form can scroll above it.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findActivityViewById(android.R.id.content), WindowInsetsCompat.Type.ime(), EdgeToEdgeUtil.BOTTOM, false);
        return v;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day, int viewId) {
        // Calendar.set only records the field; it is resolved on the next read. So setting year,
        // month and day one after another does not roll over: picking 28 Feb while today is 31 Jan
        // gives 28 Feb, not 3 Mar. The month is zero-based, as the DatePicker delivers it.
        Calendar cal = UtcCalendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);

        cal = DateHelper.normalizeTimeInDateUtc(cal);

        if (findActivityViewById(viewId) instanceof EditText) {
            ((EditText) findActivityViewById(viewId)).setText(DateHelper.dateToString(cal));
        } else {
            ((TextView) findActivityViewById(viewId)).setText(DateHelper.dateToString(cal));
        }

        // Validation runs only once both dates are filled in.
        if (mDateFromView.getText().length() > 0 && mDateToView.getText().length() > 0) {
            isDateFormValid();
        }

        // Remove the date picker dialogs
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerFragment) {
                fragmentTransaction.detach(fragment);
                fragmentTransaction.remove(fragment);
            }
        }
        // The picker callback can arrive after the fragment state was saved. The state-loss commit
        // avoids an exception, at the cost of possibly not removing the pickers.
        fragmentTransaction.commitAllowingStateLoss();
        // The deposit and pay-on-place sections depend on the dates, so they are refreshed after
        // every date change.
        updateDownPayment();
        updatePayOnPlace();
    }

    @Override
    public void onDialogNegativeClick(NoticeDialogFragment dialog) {
        // Only the recount dialog reacts to "negative". Other dialogs, and dialogs without
        // arguments, are ignored.
        Bundle b = dialog.getArguments();
        if (b == null)
            return;
        if (b.getString("dialog") != null) {
            // Check for this dialog
            if ("dialogRecountPrice".equals(b.getString("dialog"))) {
                hideReCountPriceMenuItem();
                return;
            }
        }


    }

    @Override
    public void onDialogPositiveClick(NoticeDialogFragment dialog) {
        Bundle b = dialog.getArguments();
        // A dialog with no arguments is treated as the delete confirmation. Any dialog whose tag
        // is not "dialogRecountPrice" also falls through to the delete at the end, so a new
        // confirm dialog needs its own tag check here or it will delete the reservation.
        if (b == null) {
            onDeleteReservationConfirmed();
            return;
        }
        if (b.getString("dialog") != null) {
            if ("dialogRecountPrice".equals(b.getString("dialog"))) {
                clearFocus();
                // priceType picks the recount source: 1 is the daily price, 2 the final price, 3
                // the per-person price. 0 and any unknown value use the price list.
                switch (mReservation.realmGet$priceType()) {
                    case 1:
                        onPriceRecalculationFromDailyPrice();
                        break;
                    case 2:
                        onPriceRecalcFromFinalPrice();
                        break;
                    case 3:
                        onPriceRecalcFromPersonPrice();
                        break;
                    case 0:
                    default:
                        getPriceAndDepositFromPricing(true);
                        break;
                }
                // Both change flags are reset so the recount prompt is not raised again for the
                // same edits.
                mRecountPriceAdultsKidsKidsAgeChanged = false;
                mRecountPriceFromToChanged = false;
                hideReCountPriceMenuItem();
                mIsReCalculationPriceEnabled = true;
                return;
            }
        }

        // Reached for every positive click other than the price recount, including dialogs that
        // have arguments but no "dialog" key.
        onDeleteReservationConfirmed();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        LogsHelper.d("On Click PersonData", "pos: " + position + " id:" + id + "viewId: " + view.getId());

        // Suggestion lists only come from these two adapters. Any other adapter throws.
        if (parent.getAdapter() instanceof ClientPersonalDataAdapter) {

            ClientPersonalDataAdapter.Client client = (ClientPersonalDataAdapter.Client) parent.getAdapter().getItem(position);
            if (client != null) {

                String phone = client.phone;
                String email = client.email;
                String city = client.city;
                String postCode = client.postCode;
                String street = client.street;
                String streetNumber = client.streetNumber;
                String localNumber = client.localNumber;
                String nationality = client.nationality;
                String passport = client.passport;
                String identityCard = client.identityCard;
                // auto-fill clients type
                mReservation.realmSet$clientPhone(phone);
                mReservation.realmSet$clientEmail(email);
                mReservation.realmSet$city(city);
                mReservation.realmSet$postCode(postCode);
                mReservation.realmSet$street(street);
                mReservation.realmSet$streetNumber(streetNumber);
                mReservation.realmSet$localNumber(localNumber);
                mReservation.realmSet$nationality(nationality);
                mReservation.realmSet$passport(passport);
                mReservation.realmSet$idCard(identityCard);

                mPhoneView.setText(phone);
                mEmailView.setText(email);
                // The person-data stub is inflated on demand. The null checks below stay, because
                // inflating may still leave fields unset.
                if (mStreetView == null)
                    preparePersonDataViewStub((ViewStub) findActivityViewById(R.id.reservation_person_data_stub), false);
                if (mStreetView != null)
                    mStreetView.setText(mReservation.realmGet$street());
                if (mStreetNumberView != null)
                    mStreetNumberView.setText(mReservation.realmGet$streetNumber());
                if (mLocalNumberView != null)
                    mLocalNumberView.setText(mReservation.realmGet$localNumber());
                if (mCityView != null)
                    mCityView.setText(mReservation.realmGet$city());
                if (mPostCodeView != null)
                    mPostCodeView.setText(mReservation.realmGet$postCode());
                if (mPassportView != null)
                    mPassportView.setText(mReservation.realmGet$passport());
                if (mIdentityCardView != null)
                    mIdentityCardView.setText(mReservation.realmGet$idCard());

                if (mCountryView != null) {
                    mCountryView.setText(null);
                    // The search starts at index 1, so entry 0 is never matched. A match sets the
                    // selector by the entry's second value.
                    for (int i = 1; i < mNationalityData.size(); i++) {
                        if (mNationalityData.get(i).first.equalsIgnoreCase(mReservation.realmGet$nationality())) {

                            mPersonCountrySelector.setCountryByCountryCode(mNationalityData.get(i).second);
                            break;
                        }
                    }

                    // This call runs after the loop every time, so the last value applied is the
                    // stored nationality string.
                    mPersonCountrySelector.setCountryByCountryCode(mReservation.realmGet$nationality());
                }

                // The announcement is shown only for client suggestions, not for company ones.
                PremiumUsageAnnouncement.show(getActivity(), "PUTresClientDataSug_");
            }
        } else if (parent.getAdapter() instanceof CompanyDataAdapter) {

            ReservationCompany reservationCompany = (ReservationCompany) parent.getAdapter().getItem(position);
            if (reservationCompany != null) {

                String city = reservationCompany.realmGet$city();
                String postCode = reservationCompany.realmGet$postCode();
                String street = reservationCompany.realmGet$street();
                String country = reservationCompany.realmGet$country();
                String vatId = reservationCompany.realmGet$vatNumber();
                // auto-fill clients type
                mReservation.realmGet$companyReservation().realmSet$city(city);
                mReservation.realmGet$companyReservation().realmSet$postCode(postCode);
                mReservation.realmGet$companyReservation().realmSet$street(street);
                mReservation.realmGet$companyReservation().realmSet$country(country);
                mReservation.realmGet$companyReservation().realmSet$vatNumber(vatId);

                // The company fields are inflated on demand, and the stub is only inflated when
                // mCompanyStreet is still null.
                if (mCompanyStreet == null)
                    prepareCompanyDataViewStub((ViewStub) findActivityViewById(R.id.reservation_company_data_stub), false);
                if (mCompanyCity != null)
                    mCompanyCity.setText(mReservation.realmGet$companyReservation().realmGet$city());
                if (mCompanyPostCode != null)
                    mCompanyPostCode.setText(mReservation.realmGet$companyReservation().realmGet$postCode());
                if (mCompanyStreet != null)
                    mCompanyStreet.setText(mReservation.realmGet$companyReservation().realmGet$street());
                if (mCompanyVatId != null)
                    mCompanyVatId.setText(mReservation.realmGet$companyReservation().realmGet$vatNumber());

                if (mCompanyCountry != null) {

                    mCompanyCountry.setText(null);
                    for (int i = 1; i < mNationalityData.size(); i++) {
                        // The country is matched without regard to case, and the loop skips index
                        // 0.
                        if (mNationalityData.get(i).first.equalsIgnoreCase(mReservation.realmGet$companyReservation().realmGet$country())) {
                            mCompanyCountrySelector.setCountryByCountryCode(mNationalityData.get(i).second);
                            break;
                        }
                    }

                    mCompanyCountrySelector.setCountryByCountryCode(mReservation.realmGet$companyReservation().realmGet$country());
                }
            }
        } else {
            throw new IllegalStateException("Control not supported, yet!");
        }
    }

    /**
     * The deferred action runs on the UI thread, so it can touch views no matter which thread
     * reported the limit check.
     */
    @Override
    public void onLimitChecked(int type, Limit limit, boolean available) {
        BedBookingApp.runOnUiThread(getActivity(),
                new ReservationDeferredAction(this, available, limit, type));
    }

    @Override

    public void onMoveReservationToRoom(long roomId) {
        // Ids 0 and -2 are ignored, so nothing is changed, saved or redrawn.
        if (roomId != 0 && roomId != MoveReservationDialogFragment.MOVE_CANCEL) {
            // The new room id is stored before the date check. If the form is invalid, the method
            // returns without saving, redrawing or syncing.
            mReservation.realmSet$idRoom(roomId);

            if (!isDateFormValid()) return;

            if (isRoomDeleted()) {
                // copy the reservation instead of moving it
                mReservation.realmSet$isDeleted(false);

                List<Long> roomsIds = new ArrayList<>();
                roomsIds.add(roomId);

                long startDate = mReservation.realmGet$startTime();
                long endDate = mReservation.realmGet$endTime();
                onCopyReservationToRoom(roomsIds, startDate, endDate);
            } else {
                getEventBuilder()
                        .putIncrementProperty(R.string.mixpanel_property_reservations_moved, 1L)
                        .applyAboveAsUserProperties()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_move_completed);

                saveReservation(false, true);
            }

            // The calendar redraw and the sync run after both the copy and the move.
            BBCalendar.getInstance().redrawCalendar(false);
            Synchronizer.startSyncIfAuto();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshed before the switch, so every analytics event below reads the current server id.
        updateServerId();
        switch (item.getItemId()) {
            case android.R.id.home:
                mBackListener.onFragmentOnBackPressed();
                return true;
            case R.id.save_reservation_btn:
                syncAndSave(true, true);
                return true;
            case R.id.count_price:
                reCalculatePrice();
                return true;
            case R.id.move_reservation:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_move_menu_item_used);
                // Moving and copying wait for the limit check. The result arrives in
                // onLimitChecked, not here.
                LimitsHelper.checkLimits(mUser, 4, this);
                return true;
            case R.id.copy_reservation:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_copy_menu_item_used);
                LimitsHelper.checkLimits(mUser, 5, this);
                return true;
            case R.id.delete_reservation:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_delete_menu_item_used);
                showDeleteReservationDialog();
                return true;
            case R.id.add_more_fields:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_add_another_field_menu_item_used);
                showAddFieldsDialog();
                return true;
            case R.id.form_configuration:
                getEventBuilder()
                        .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                        .send(R.string.mixpanel_event_reservation_add_another_field_menu_item_used);
                showFormConfigurationDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // CALLBACK of prov alert dialog
    @Override
    public void onProvenancesListChanged(@NonNull String type) {
        // Any type other than "ReservationProvenance" rebuilds both payment-method spinners.
        if (type.equals("ReservationProvenance")) {//Provenances
            // The adapter is built with the current value, and the selection is then matched by
            // name without regard to case. If nothing matches, the spinner keeps its default
            // selection.
            mProvenanceAdapter = new ConfigurableListArrayAdapter(getActivity(),
                    R.layout.simple_spinner_item_textview,
                    getProvenancesList(mReservation != null ? mReservation.realmGet$provenance() : null));
            mResProvenanceSpinner.setAdapter(mProvenanceAdapter);
            for (int i = 0; i < mProvenanceAdapter.getCount(); i++) {
                if (mProvenanceAdapter.getItem(i) != null && mProvenanceAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$provenance())) {
                    mResProvenanceSpinner.setSelection(i);
                    break;
                }
            }
        } else {//Payments method

            mPaymentMethodsPreAdapter = new ConfigurableListArrayAdapter(getActivity(),
                    R.layout.simple_spinner_item_textview,
                    getPaymentsMethodsList(mReservation != null ? mReservation.realmGet$paymentMethodPre() : null));
            mResPaymentMethodPreSpinner.setAdapter(mPaymentMethodsPreAdapter);
            for (int i = 0; i < mPaymentMethodsPreAdapter.getCount(); i++) {
                if (mPaymentMethodsPreAdapter.getItem(i) != null && mPaymentMethodsPreAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$paymentMethodPre())) {
                    mResPaymentMethodPreSpinner.setSelection(i);
                    break;
                }
            }

            mPaymentMethodsPayOnPlaceAdapter = new ConfigurableListArrayAdapter(getActivity(),
                    R.layout.simple_spinner_item_textview,
                    getPaymentsMethodsList(mReservation != null ? mReservation.realmGet$paymentMethodOnPlace() : null));
            mResPaymentMethodOnPlaceSpinner.setAdapter(mPaymentMethodsPayOnPlaceAdapter);
            for (int i = 0; i < mPaymentMethodsPayOnPlaceAdapter.getCount(); i++) {
                if (mPaymentMethodsPayOnPlaceAdapter.getItem(i) != null && mPaymentMethodsPayOnPlaceAdapter.getItem(i).getName().equalsIgnoreCase(mReservation.realmGet$paymentMethodOnPlace())) {
                    mResPaymentMethodOnPlaceSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The stopped flag is reset before the login check, and a logged-out session closes the
        // activity before any view work.
        stopped = false;
        if (isLoggedOut()) {
            getActivity().finish();
            return;
        }

        setupInvoices();
        getInvoice(true);

        ScreenOrientationHelper.manageScreenOrientation(getActivity());

        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_pre)).setText(
                StatusLabelHelper.getLackOfPaymentLabel(getActivity()));
        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_semiconf)).setText(
                StatusLabelHelper.getAdvanceLabel(getActivity(), mReservation));
        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_conf)).setText(
                StatusLabelHelper.getFullyPaidLabel(getActivity()));
        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_unavailable)).setText(
                StatusLabelHelper.getUnavailableLabel(getActivity()));
        ((RadioButton) findActivityViewById(R.id.reservation_stage_radio_cancelled)).setText(
                StatusLabelHelper.getCancelledLabel(getActivity()));

        // super.onResume runs only after the invoice and label setup.
        super.onResume();
        updateTitleBar();

        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) currentFocus.clearFocus();

        TabWidget tabs = getActivity().findViewById(android.R.id.tabs);
        if (tabs != null) {
            tabs.setVisibility(View.VISIBLE);
        }
        CallerIdentification.cancelNotification(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new container is made when the previous one was disposed in onStop. Once a
        // CompositeDisposable is disposed, it disposes anything added to it later.
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDisposable != null)
            mDisposable.dispose();
    }

    // Listener dla TimePickera
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute, int fieldId) {
        TextView fieldView = (TextView) findActivityViewById(fieldId);
        // Today's date is used, and only the hour and minute count, because the value is only
        // formatted as a 24-hour time string.
        Date date = new Date();
        date.setHours(hourOfDay);
        date.setMinutes(minute);
        try {
            // The field shows the new time before the check, so on a conflict the toast appears
            // but the text stays.
            fieldView.setText(DateHelper.stringTime24HToLocalStringTime(DateHelper.dateToTimeString24H(date)));

            if (fieldView.getId() == R.id.reservation_time_arrival) {

                String dateString = DateHelper.dateToTimeString24H(date);
                // The room is looked up by the index the form was opened with, not by the
                // reservation's room id.
                Room room = Rooms.instance().getByIndexNotFiltered(mUser.realmGet$id(), mOpenParamRoomIndex);
                Reservation reservationBefore = Reservations.instance().getByBeforeProvidedStartDateAndRoom(mUser.realmGet$id(),
                        room.realmGet$id(), room.realmGet$serverId(), mReservation.realmGet$startTime());
                //departure mustn't be before checkin
                if (reservationBefore != null && !TextUtils.isEmpty(reservationBefore.realmGet$departureTime()) &&
                        !"null".equalsIgnoreCase(reservationBefore.realmGet$departureTime()) &&
                        reservationBefore.realmGet$departureTime().compareToIgnoreCase(dateString) > 0) {
                    Toast.makeText(getActivity(), R.string.reservation_error_checkout_checkin, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            fieldView.setText(null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lock view is bound before the user check, so it is set up even when the activity
        // finishes at once.
        lockView = (PremiumLockView) findActivityViewById(R.id.premium_lock_view);
        bindPremiumLockView(lockView, this);

        // Without a user there is nothing to edit, so init is skipped and the activity closes.
        if (mUser == null) {
            getActivity().finish();
            return;
        }

        init(savedInstanceState);

        // New reservations send no server id, while existing ones also increment the
        // opened-reservations count.
        if (mIsNew) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("new_reservation_view", Bundle.EMPTY);

            getEventBuilder()
                    .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .send(R.string.mixpanel_event_new_reservation_view);
        } else {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("reservation_form_view", Bundle.EMPTY);

            getEventBuilder()
                    .putIncrementProperty(R.string.mixpanel_property_opened_reservations, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_tabs_form_view, isTabbedForm())
                    .putProperty(R.string.mixpanel_property_reservation_id, mReservation.realmGet$serverId())
                    .send(R.string.mixpanel_event_reservation_form_view);
        }
    }

    /**
     * Whole numbers below 10 are kept, and anything that rounds to 10 or more goes to the nearest
     * ten. For example, 3.4 gives 3, 9.6 gives 10, 14.6 gives 15 and then 20, and 44 gives 40.
     */
    public float round(float d) {
        float roundedValue = Math.round(d);

        if (roundedValue >= 10)
            roundedValue = (Math.round(roundedValue / 10)) * 10;

        return roundedValue;
    }

    /**
     * With rounding on, a deposit is only pulled down to a ten, never pushed up to one. For
     * example, 44 gives 40, but 47 would give 50, so it falls back to 47. Likewise 14.6 would give
     * 20, so it falls back to 15. With rounding off, the price comes back unchanged.
     */
    public double roundDeposit(double price) {
        if (Users.instance().isAmountRoundingEnabled(mUser)) {
            // The price is narrowed to float before rounding, and the result is cut to a whole
            // number.
            double depositRounded = (long) round((float) price);
            if (depositRounded < price) {
                return depositRounded;
            } else {
                depositRounded = Math.round((float) price);
                return depositRounded;
            }
        } else {
            return price;
        }

    }

    /**
     * Only the first call has any effect. Later calls return at once, even with a different result
     * code.
     */
    public void setResult(int resultCode) {
        if (mIsResultSet)
            return;

        // For a cancel, the plain result is set first. The call below, which adds extras, then
        // replaces it.
        if (resultCode == Activity.RESULT_CANCELED)
            getMainActivity().setResult(resultCode);

        // The result always carries the local reservation id and operation 2, whatever the result
        // code.
        Bundle bundle = new Bundle();
        bundle.putLong("reservationId", mReservation.realmGet$id());
        bundle.putInt("operation", 2);

        Intent result = new Intent();
        result.putExtras(bundle);
        getMainActivity().setResult(resultCode, result);

        mIsResultSet = true;
    }

    @Override
    public void showPremiumLock() {
        Timber.d("showPremiumLock");
        PremiumLockView lockView = (PremiumLockView) findActivityViewById(R.id.premium_lock_view);
        lockView.show();
    }

	/**
	 * These are the key strings under which fragment state is saved and restored. Changing a value
	 * means state written under the old key is no longer found.
	 */
	public interface RestoreInfoArgs {
		String RESERVATION = "reservation";
		String RESERVATION_HARD_COPY = "reservationHardCopy";
		String PRICE_RECALCULATION_ENABLE = "priceRecalculationEnable";
		String PRICE_RECALCULATION_RESERVATION_ORIG = "priceRecalculationReservationOrig";
		String PRICE_RECALCULATION_FROM_TO_CHANGED_BOOL = "priceRecalculationFromToChanged";
		String PRICE_RECALCULATION_ADULTS_KIDS_KIDS_AGE_CHANGED_BOOL = "priceRecalculationAdultsKidsKidsAgeChanged";
		String TAB_HOST_CURRENT_TAB_STRING = "currentTabIndex";
        String EMAIL_LANGUAGE = "emailLanguage";
        String EMAIL_LANGUAGE_CHANGED = "emailLanguageManualChanged";
		String KIDS_VIEW_EXPAND = "restoreKidsViewExpanded";
	}

	/**
	 * One instance per view; the view's id picks the field to update. afterTextChanged also fires
	 * on programmatic setText, so the branches guard on focus or tags.
	 */
	public class CustomTextWatcher implements TextWatcher {
		private View mView;

		public CustomTextWatcher(View v) {
			mView = v;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			switch (mView.getId()) {

				case R.id.reservation_date_from:
					getReservation(ReservationFragment.this).realmSet$startTime(DateHelper.stringToCalendarUtc(getDateFromView(ReservationFragment.this).getText().toString()).getTimeInMillis());
					// When the user edits a date while the days field has focus, and the change
					// does not come from the days field (no tag), focus is dropped so that field
					// stops driving the end date. Otherwise the range is validated once both dates
					// are present.
					if (getNumberOfDaysView(ReservationFragment.this).hasFocus() && getDateToView(ReservationFragment.this).getTag() == null) {
						getNumberOfDaysView(ReservationFragment.this).clearFocus();
					} else if (!TextUtils.isEmpty(getDateToView(ReservationFragment.this).getText())) {
						invokeIsDateFormValid(ReservationFragment.this);
					}
					invokeRecalculateDaysNumber(ReservationFragment.this);

					if (isReCalculationPriceEnabled(ReservationFragment.this)) {
						// The flag is stored first because the show/hide decision below reads it
						// back. The recount menu item appears only when price-relevant fields and
						// the date range differ from the original reservation.
						setRecountPriceFromToChanged(ReservationFragment.this, Reservation.hasChangedForPriceFromTo(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)));
						if (Reservation.hasChangedForPrice(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)) &&
								getRecountPriceFromToChanged(ReservationFragment.this)) {
							invokeShowReCountPriceMenuItem(ReservationFragment.this);
						} else {
							invokeHideReCountPriceMenuItem(ReservationFragment.this);
						}
					}
					break;


				case R.id.reservation_time_arrival:
					try {
						// Empty text stores null. On a ParseException the error is logged and the
						// earlier arrival time is kept.
						getReservation(ReservationFragment.this).realmSet$arrivalTime(!TextUtils.isEmpty(getTimeArrivalView(ReservationFragment.this).getText().toString()) ? DateHelper.localTimeTo24HTime(getTimeArrivalView(ReservationFragment.this).getText().toString()) : null);
					} catch (ParseException e) {
						Timber.e(e);
					}
					break;


				case R.id.reservation_date_to:
					getReservation(ReservationFragment.this).realmSet$endTime(DateHelper.stringToCalendarUtc(getDateToView(ReservationFragment.this).getText().toString()).getTimeInMillis());
					if (getNumberOfDaysView(ReservationFragment.this).hasFocus() && getDateToView(ReservationFragment.this).getTag() == null) {
						getNumberOfDaysView(ReservationFragment.this).clearFocus();
					} else if (!TextUtils.isEmpty(getDateFromView(ReservationFragment.this).getText())) {
						invokeIsDateFormValid(ReservationFragment.this);
					}
					invokeRecalculateDaysNumber(ReservationFragment.this);
					if (isReCalculationPriceEnabled(ReservationFragment.this)) {
						setRecountPriceFromToChanged(ReservationFragment.this, Reservation.hasChangedForPriceFromTo(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)));
						if (Reservation.hasChangedForPrice(getReservation(ReservationFragment.this), getReservationOrig(ReservationFragment.this)) &&
								getRecountPriceFromToChanged(ReservationFragment.this)) {
							invokeShowReCountPriceMenuItem(ReservationFragment.this);
						} else {
							invokeHideReCountPriceMenuItem(ReservationFragment.this);
						}
					}
					break;


				case R.id.reservation_time_departure:
					try {
						getReservation(ReservationFragment.this).realmSet$departureTime(!TextUtils.isEmpty(getTimeDepartureView(ReservationFragment.this).getText().toString()) ? DateHelper.localTimeTo24HTime(getTimeDepartureView(ReservationFragment.this).getText().toString()) : null);
					} catch (ParseException e) {
						Timber.e(e);
					}
					break;


				case R.id.reservation_note:
					getReservation(ReservationFragment.this).realmSet$description(getNoteView(ReservationFragment.this).getText().toString());
					break;


				case R.id.reservation_phone:
					getReservation(ReservationFragment.this).realmSet$clientPhone(getPhoneView(ReservationFragment.this).getText().toString());
					break;


				case R.id.reservation_client_email:
					getReservation(ReservationFragment.this).realmSet$clientEmail(getEmailView(ReservationFragment.this).getText().toString());
					break;


				case R.id.reservation_client_name:
					// The stored name is title-cased, but the text in the view is left as typed.
					getReservation(ReservationFragment.this).realmSet$clientName(ReservationsHelper.makeUpperCaseFirstLetterOfEachWord(getClientNameView(ReservationFragment.this).getText().toString()));
					invokeUpdateTitleBar(ReservationFragment.this);
					break;


				case R.id.reservation_layout_price_per_person:
				case R.id.reservation_advance_payment:
					getReservation(ReservationFragment.this).realmSet$provision(PriceHelper.fromStringToDbFormat(getAdvancePaymentView(ReservationFragment.this).getText().toString()));
					break;


				case R.id.reservation_price_per_day:
					getReservation(ReservationFragment.this).realmSet$pricePerDay(PriceHelper.fromStringToDbFormat(getPricePerDayView(ReservationFragment.this).getText().toString()));
					// Derived fields are written only when the user is typing in this field. Text
					// set here by another watcher stores the value but does not bounce back into
					// the other prices.
					if (mView.isFocused()) {
						invokeSetPriceFromPerDay(ReservationFragment.this);
						// A day count of zero would divide by zero below. All values are longs in
						// PriceHelper's DB format, and division truncates.
						if (getReservation(ReservationFragment.this).getDays() > 0) {
							enableRecalculationPrice(ReservationFragment.this);
							// For example, 50.00 per day over 3 days gives a final price of
							// 150.00. The final price is read back from the view, divided by 3,
							// and with 2 guests shows 25.00 per person.
							long pricePerPortion = PriceHelper.fromStringToDbFormat(getPricePerDayView(ReservationFragment.this).getText().toString());
							getPriceFinalView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerPortion * getReservation(ReservationFragment.this).getDays()));
							long pricePerPersonPortion1 = PriceHelper.fromStringToDbFormat(getPriceFinalView(ReservationFragment.this).getText().toString());
							long pricePerPersonPortion2 =  pricePerPersonPortion1 / getReservation(ReservationFragment.this).getDays();
							getPricePerPersonView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerPersonPortion2 / getReservation(ReservationFragment.this).getTotalNumberOfGuests()));
						}
					}
					break;


				case R.id.reservation_local_tax:
					getReservation(ReservationFragment.this).realmSet$localTax(PriceHelper.fromStringToDbFormat(getLocalTaxView(ReservationFragment.this).getText().toString()));
					break;


				case R.id.reservation_number_of_days:
					String numOfDaysString = ((EditText)mView).getText().toString();

					// A non-null tag on this view forces one recalculation even without focus. It
					// is reset just below, so it applies to a single change only.
					if (mView.isFocused() || mView.getTag() != null) {

						// An end date cannot be derived without a start, so today is filled in
						// first. This setText runs the date-from branch synchronously before
						// continuing.
						if (TextUtils.isEmpty(getDateFromView(ReservationFragment.this).getText())) {
							getDateFromView(ReservationFragment.this).setText(DateHelper.dateToString(Calendar.getInstance()));
						}

						mView.setTag(null);
						int numberOfDays = 0;
						if (!TextUtils.isEmpty(numOfDaysString)) {
							// Empty text counts as 0 days, so the end date equals the start date.
							// Non-numeric or out-of-range text makes parseInt throw.
							numberOfDays = Integer.parseInt(numOfDaysString);
						}

						// The tag marks that the end date is being set from the number of days
						if (getDateToView(ReservationFragment.this).getTag() == null) {
							// Setting the tag before changing the end date makes the date-to
							// watcher skip clearing focus from the number-of-days field, so typing
							// continues there; the tag is cleared once the end date is written.
							getDateToView(ReservationFragment.this).setTag("NumberOfDaysInFocus");
						}
						Calendar nextStartCalendar = DateHelper.timestampToCalendar(DateHelper.stringToCalendarUtc(getDateFromView(ReservationFragment.this).getText().toString()).getTimeInMillis());
						// Calendar.add carries over month and year ends, e.g. a start of 30 Dec
						// plus 3 days gives 2 Jan of the next year.
						nextStartCalendar.add(Calendar.DAY_OF_YEAR, numberOfDays);
						// Writing only when the date differs avoids a needless setText, which
						// would re-run the date-to watcher and its day recount.
						if (!DateHelper.dateToString(nextStartCalendar).equalsIgnoreCase(getDateToView(ReservationFragment.this).getText().toString())) {
							getDateToView(ReservationFragment.this).setText(DateHelper.dateToString(nextStartCalendar));
						}
						getDateToView(ReservationFragment.this).setTag(null);
					} else {
						getDateToView(ReservationFragment.this).setTag(null);
					}
					invokeRefreshAddAndSubDays(ReservationFragment.this);
					break;


				case R.id.reservation_deposit:
					getReservation(ReservationFragment.this).realmSet$stayDeposit(PriceHelper.fromStringToDbFormat(getDepositView(ReservationFragment.this).getText().toString()));
					break;

				case R.id.pay_on_place_date:
					invokeUpdatePayOnPlace(ReservationFragment.this);
					break;

				case R.id.down_payment_date:
					invokeUpdateDownPayment(ReservationFragment.this);
					break;

				case R.id.reservation_final_price:
					getReservation(ReservationFragment.this).realmSet$price(PriceHelper.fromStringToDbFormat(getPriceFinalView(ReservationFragment.this).getText().toString()));
					if (mView.isFocused()) {
						invokeSetPriceFromHand(ReservationFragment.this);
						if (getReservation(ReservationFragment.this).getDays() > 0) {
							enableRecalculationPrice(ReservationFragment.this);
							long pricePerPortion = PriceHelper.fromStringToDbFormat(getPriceFinalView(ReservationFragment.this).getText().toString());
							// Truncation means the parts need not add back up, e.g. 10000 over 3
							// days gives 3333 per day, and 3 × 3333 = 9999.
							long pricePerPersonPortion = pricePerPortion / getReservation(ReservationFragment.this).getDays();
							getPricePerDayView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerPersonPortion));
							getPricePerPersonView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerPersonPortion / getReservation(ReservationFragment.this).getTotalNumberOfGuests()));
						}
					}
					// The totals are refreshed on every final-price change, whether it was typed
					// or set by code.
					invokeCalculateTotalBookingPrice(ReservationFragment.this);
					invokeCalculateTotalAirbnbPrice(ReservationFragment.this);
					invokeSetupBedbooking(ReservationFragment.this);
					break;

			}
		}
	}

	public class PriceFinalWatchText implements TextWatcher {

		/**
		 * Only the enclosing fragment can create this watcher.
		 */
		private PriceFinalWatchText() {}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			invokeReCalculateProvision(ReservationFragment.this);
			// A per-day price is derived only for price type 0.
			if (getReservation(ReservationFragment.this).realmGet$priceType() == 0) {

				// With no days, the value is 0, and so is a zero final price. Either way the
				// per-day field is cleared instead of showing zero.
				long pricePerDay = getReservation(ReservationFragment.this).getDays() > 0 ? PriceHelper.fromStringToDbFormat(getPriceFinalView(ReservationFragment.this).getText().toString()) / getReservation(ReservationFragment.this).getDays() : 0;
				if (pricePerDay == 0) {
					getPricePerDayView(ReservationFragment.this).setText(null);
				} else {
					getPricePerDayView(ReservationFragment.this).setText(PriceHelper.fromDbFormatToString(pricePerDay));
				}

			}
		}
	}

	public class PersonDataTextWatcher implements TextWatcher {

		private EditText mView;

		public PersonDataTextWatcher(EditText view) {
			mView = view;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			// The raw text is stored untrimmed. An unknown view id is logged and nothing is
			// stored.
			switch (mView.getId()) {
				case R.id.reservation_main_person_passport:
					getReservation(ReservationFragment.this).realmSet$passport(s.toString());
					break;
				case R.id.reservation_main_person_identity_card:
					getReservation(ReservationFragment.this).realmSet$idCard(s.toString());
					break;
				case R.id.reservation_main_person_local_number:
					getReservation(ReservationFragment.this).realmSet$localNumber(s.toString());
					break;
				case R.id.reservation_main_person_post_code:
					getReservation(ReservationFragment.this).realmSet$postCode(s.toString());
					break;
				case R.id.reservation_main_person_city:
					getReservation(ReservationFragment.this).realmSet$city(s.toString());
					break;
				case R.id.reservation_main_person_street:
					getReservation(ReservationFragment.this).realmSet$street(s.toString());
					break;
				case R.id.reservation_main_person_street_number:
					getReservation(ReservationFragment.this).realmSet$streetNumber(s.toString());
					break;
				default:
					LogsHelper.e(PersonDataTextWatcher.class.getSimpleName(), "not supported: "  + mView.getId());
					break;
			}
		}
	}

	public class CompanyDataTextWatcher implements TextWatcher {

		private EditText mView;

		public CompanyDataTextWatcher(EditText view) {
			mView = view;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			// Expects getCompanyReservation() to return an object, since each branch writes into
			// it directly.
			switch (mView.getId()) {
				case R.id.reservation_company_name:
					getReservation(ReservationFragment.this).realmGet$companyReservation().realmSet$companyName(s.toString());
					break;
				case R.id.reservation_company_country:
					getReservation(ReservationFragment.this).realmGet$companyReservation().realmSet$country(s.toString());
					break;
				case R.id.reservation_company_vat_id:
					getReservation(ReservationFragment.this).realmGet$companyReservation().realmSet$vatNumber(s.toString());
					break;
				case R.id.reservation_company_post_code:
					getReservation(ReservationFragment.this).realmGet$companyReservation().realmSet$postCode(s.toString());
					break;
				case R.id.reservation_company_city:
					getReservation(ReservationFragment.this).realmGet$companyReservation().realmSet$city(s.toString());
					break;
				case R.id.reservation_company_street:
					getReservation(ReservationFragment.this).realmGet$companyReservation().realmSet$street(s.toString());
					break;
				default:
					LogsHelper.e(CompanyDataTextWatcher.class.getSimpleName(), "not supported: "  + mView.getId());
					break;
			}
		}
	}
}
