package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;
import com.meldalia.bedbooking.ui.adapters.ConfigurableListArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.controlers.AddAndSubDay;
import com.meldalia.bedbooking.ui.controlers.additionalServices.AdditionalServicesFormInReservation;
import com.meldalia.bedbooking.ui.controlers.roommates.CountrySelector;
import com.meldalia.bedbooking.ui.controlers.roommates.RoommatesFormInReservation;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.CopyReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.DatePickerFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MoveReservationDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.TimePickerFragment;
import com.meldalia.bedbooking.ui.views.PremiumLockView;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Calendar;
import java.util.List;
import javax.inject.Inject;

/**
 * This fragment edits a single reservation. It implements the picker, dialog, limit and item-click
 * listener interfaces itself, so those components call back into it directly rather than through
 * separate listener objects.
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

    private CompositeDisposable mDisposable;

    private boolean mIsNew;

    private long mRoomId;
    private long mOpenParamFillClientDataResId;
    /**
     * Defaults to true. A caller must clear it explicitly to change that behavior.
     */
    private boolean mOpenParamOpenCancelled = true;
    private int mOpenParamRoomIndex = -1;
    private Calendar mOpenParamPassedDate = null;
    private long mOpenParamReservationLocalId = 0;

    /**
     * Starts false, so price recalculation is off until something enables it.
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

    private Reservation mReservation;
    private Reservation mReservationOrig;
    private Reservation mReservationHardCopyOrig;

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

    private AppCompatSpinner mAdultsSpinner;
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

    private AutoCompleteTextView mNameView;
    private EditText mEmailView;
    private EditText mPhoneView;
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

    public static void callHandleRoomKeyClick(ReservationFragment fragment, View view) {
        fragment.handleRoomKeyClick(view);
    }

    public static void callHandleAddAndSubDaysClick(ReservationFragment fragment, View view) {
        fragment.handleAddAndSubDaysClick(view);
    }

    public static void setRecountPriceAdultsKidsKidsAgeChanged(ReservationFragment fragment, boolean changed) {
        fragment.mRecountPriceAdultsKidsKidsAgeChanged = changed;
    }

    public static void callHandleReservationIdClick(ReservationFragment fragment, View view) {
        fragment.handleReservationIdClick(view);
    }

    public static void callHandlePaymentMethodsSecondaryClick(ReservationFragment fragment, View view) {
        fragment.handlePaymentMethodsSecondaryClick(view);
    }

    public static void setRecountPriceFromToChanged(ReservationFragment fragment, boolean changed) {
        fragment.mRecountPriceFromToChanged = changed;
    }

    public static void callOnAddInvoiceError(ReservationFragment fragment, Throwable error) {
        try {
            fragment.onAddInvoiceError(error);
        } catch (Throwable throwable) {
            // The bridge catches everything the callee throws, checked or not, and throws what
            // rethrow$ returns. The bridge declares no exceptions, so it can be called from Rx
            // lambdas such as those in addInvoice.
            throw rethrow$(throwable);
        }
    }

    public static void callHandleInvoicesSetupAction(ReservationFragment fragment) {
        fragment.handleInvoicesSetupAction();
    }

    public static void setRoomId(ReservationFragment fragment, long roomId) {
        fragment.mRoomId = roomId;
    }

    public static void callOnKidsAndBedsValuesChanged(ReservationFragment fragment, String first, String second) {
        fragment.onKidsAndBedsValuesChanged(first, second);
    }

    public static void callHandleCompanyDataClick(ReservationFragment fragment, View view) {
        fragment.handleCompanyDataClick(view);
    }

    public static void setSelectedRoom(ReservationFragment fragment, Room selectedRoom) {
        fragment.mSelectedRoom = selectedRoom;
    }

    public static boolean callOnBottomNavigationItemSelected(ReservationFragment fragment, MenuItem item) {
        return fragment.onBottomNavigationItemSelected(item);
    }

    public static void callOnFinancialCheckedChanged(ReservationFragment fragment, CompoundButton button,
            boolean isChecked) {
        fragment.onFinancialCheckedChanged(button, isChecked);
    }

    public static void callCalculateTotalAirbnbPrice(ReservationFragment fragment) {
        fragment.calculateTotalAirbnbPrice();
    }

    public static void callOnDeletedReservationWarningAction(ReservationFragment fragment) {
        fragment.onDeletedReservationWarningAction();
    }

    public static void callCalculateTotalBookingPrice(ReservationFragment fragment) {
        fragment.calculateTotalBookingPrice();
    }

    public static void callApplyProgressAnimationToButton(ReservationFragment fragment, boolean state) {
        fragment.applyProgressAnimationToButton(state);
    }

    public static void callOnInvoiceErrorDialogClick(DialogInterface dialogInterface, int which) {
        onInvoiceErrorDialogClick(dialogInterface, which);
    }

    public static void callHideReCountPriceMenuItem(ReservationFragment fragment) {
        fragment.hideReCountPriceMenuItem();
    }

    public static void callHandleLimitChecked(ReservationFragment fragment, boolean isReached, Limit limit,
            int count) {
        fragment.handleLimitChecked(isReached, limit, count);
    }

    public static void callOnAwaitingDownPaymentChanged(ReservationFragment fragment, long value) {
        fragment.onAwaitingDownPaymentChanged(value);
    }

    public static void callIsDateFormValidWithoutEmptyCheck(ReservationFragment fragment) {
        // The validity result is discarded. Only the error display and the scroll to the first
        // invalid field matter to this caller, and empty dates are not reported.
        fragment.isDateFormValid(false, true);
    }

    public static void callHandleTwinBedsClick(ReservationFragment fragment, AppCompatSpinner spinner,
            IntegerNumberWithMaxArrayAdapter adapter, View view) {
        fragment.handleTwinBedsClick(spinner, adapter, view);
    }

    public static void callHandleClientClick(ReservationFragment fragment, View view) {
        fragment.handleClientClick(view);
    }

    public static void callReCalculateProvision(ReservationFragment fragment) {
        fragment.reCalculateProvision();
    }

    public static void callHandleInvoicesSetupFollowUp(ReservationFragment fragment) {
        fragment.handleInvoicesSetupFollowUp();
    }

    public static void callOnCompanyStubInflated(ReservationFragment fragment, ViewStub stub, View view) {
        fragment.onCompanyStubInflated(stub, view);
    }

    public static void callReCountSpinnersAdapters(ReservationFragment fragment) {
        fragment.reCountSpinnersAdapters();
    }

    public static void callOnSetupBedbookingDialogClick(DialogInterface dialogInterface, int which) {
        onSetupBedbookingDialogClick(dialogInterface, which);
    }

    public static void callOnReviewFlowTaskComplete(ReservationFragment fragment, Task task) {
        fragment.onReviewFlowTaskComplete(task);
    }

    public static void callRecalculateDaysNumber(ReservationFragment fragment) {
        fragment.recalculateDaysNumber();
    }

    public static void callOnWidgetSuggestionDialogEvent(ReservationFragment fragment, Dialog dialog,
            DialogInterface dialogInterface) {
        fragment.onWidgetSuggestionDialogEvent(dialog, dialogInterface);
    }

    public static void callOnSyncAndSaveError(ReservationFragment fragment, Throwable error) {
        try {
            fragment.onSyncAndSaveError(error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void callRefreshAddAndSubDays(ReservationFragment fragment) {
        fragment.refreshAddAndSubDays();
    }

    public static void callHandleInvoiceDetailsClick(ReservationFragment fragment, View view) {
        fragment.handleInvoiceDetailsClick(view);
    }

    public static Reservation callMapReservationForBedbooking(ReservationFragment fragment,
            Reservation reservation) {
        return fragment.mapReservationForBedbooking(reservation);
    }

    public static void callSetDailyPriceFromPerson(ReservationFragment fragment) {
        fragment.setDailyPriceFromPerson();
    }

    public static void callOnInvoiceDetailsTokenReceived(ReservationFragment fragment, Token token) {
        try {
            fragment.onInvoiceDetailsTokenReceived(token);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void callOnGetInvoiceError(ReservationFragment fragment, boolean showProgressBar,
            Throwable error) {
        try {
            fragment.onGetInvoiceError(showProgressBar, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void callSetPriceFromHand(ReservationFragment fragment) {
        fragment.setPriceFromHand();
    }

    public static CompletableSource callCreateInvoiceAfterSync(ReservationFragment fragment,
            Sync.SyncResult result) {
        try {
            // The returned source is what flatMapCompletable in addInvoice subscribes to. An
            // exception thrown while building it surfaces there as a stream error.
            return fragment.createInvoiceAfterSync(result);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void callSetPriceFromPerDay(ReservationFragment fragment) {
        fragment.setPriceFromPerDay();
    }

    public static void callHandleDownPaymentClick(ReservationFragment fragment, ImageButton button, View view) {
        fragment.handleDownPaymentClick(button, view);
    }

    public static boolean callHandleFromAndToLongClick(ReservationFragment fragment, View view) {
        return fragment.handleFromAndToLongClick(view);
    }

    public static void callSetUpAdditionalBeds(ReservationFragment fragment) {
        // The callee receives null as its only argument on this path.
        fragment.setUpAdditionalBeds(null);
    }

    public static void callAfterCompanyDataPrepared(ReservationFragment fragment) {
        fragment.afterCompanyDataPrepared();
    }

    public static void callOnDeletedRoomWarningAction(ReservationFragment fragment) {
        fragment.onDeletedRoomWarningAction();
    }

    public static void callSetUpAdults(ReservationFragment fragment) {
        fragment.setUpAdults();
    }

    public static void callHandleWidgetSuggestionClick(Dialog dialog, DialogInterface dialogInterface, View view,
            ReservationFragment fragment) {
        fragment.handleWidgetSuggestionClick(dialog, dialogInterface, view);
    }

    public static void callOnExitConfirmationCheckedChanged(ReservationFragment fragment, CompoundButton button,
            boolean isChecked) {
        fragment.onExitConfirmationCheckedChanged(button, isChecked);
    }

    public static void callSetUpSingleBeds(ReservationFragment fragment) {
        fragment.setUpSingleBeds();
    }

    public static void callOnDatePicked(ReservationFragment fragment, TextView view,
            CalendarDatePickerDialogFragment dialogFragment, int year, int monthOfYear, int dayOfMonth) {
        fragment.onDatePicked(view, dialogFragment, year, monthOfYear, dayOfMonth);
    }

    public static void callHandlePayOnPlaceSecondaryClick(ReservationFragment fragment, TextView textView,
            View view) {
        fragment.handlePayOnPlaceSecondaryClick(textView, view);
    }

    public static void callSetUpTwinBeds(ReservationFragment fragment) {
        fragment.setUpTwinBeds();
    }

    public static void callOnWidgetSuggestionDialogViewClick(Dialog dialog, View view) {
        onWidgetSuggestionDialogViewClick(dialog, view);
    }

    public static void callHandlePayOnPlaceClick(ReservationFragment fragment, TextView textView, View view) {
        fragment.handlePayOnPlaceClick(textView, view);
    }

    public static void callSetupBedbooking(ReservationFragment fragment) {
        fragment.setupBedbooking();
    }

    public static void callHandlePaymentMethodsClick(ReservationFragment fragment, View view) {
        fragment.handlePaymentMethodsClick(view);
    }

    public static void callHandleFromAndToClick(ReservationFragment fragment, View view) {
        fragment.handleFromAndToClick(view);
    }

    public static void callShowReCountPriceMenuItem(ReservationFragment fragment) {
        fragment.showReCountPriceMenuItem();
    }

    public static void callOnExitConfirmationDialogClick(ReservationFragment fragment,
            DialogInterface dialogInterface, int which) {
        fragment.onExitConfirmationDialogClick(dialogInterface, which);
    }

    public static void callOnAdditionalServicesChanged(ReservationFragment fragment) {
        fragment.onAdditionalServicesChanged();
    }

    public static void callUpdateDownPayment(ReservationFragment fragment) {
        fragment.updateDownPayment();
    }

    public static void callHandleFinancialClick(ReservationFragment fragment, View view) {
        fragment.handleFinancialClick(view);
    }

    public static void callHandleAdditionalServicesClick(ReservationFragment fragment, boolean enabled,
            View view) {
        fragment.handleAdditionalServicesClick(enabled, view);
    }

    public static void callUpdatePayOnPlace(ReservationFragment fragment) {
        fragment.updatePayOnPlace();
    }

    public static Double callExtractReservationValue(Reservation reservation) {
        return extractReservationValue(reservation);
    }

    public static void callUpdateTitleBar(ReservationFragment fragment) {
        fragment.updateTitleBar();
    }

    public static void callOnClientStubInflated(ReservationFragment fragment, ViewStub stub, View view) {
        fragment.onClientStubInflated(stub, view);
    }

    public static void callHandleAdditionalBedsClick(ReservationFragment fragment, View view) {
        fragment.handleAdditionalBedsClick(view);
    }

    public static void callHandleCustomBookingColorClick(ReservationFragment fragment, View view) {
        fragment.handleCustomBookingColorClick(view);
    }

    public static void callOnAwaitingDownPaymentDialogClick(AlertDialog dialog, View view) {
        onAwaitingDownPaymentDialogClick(dialog, view);
    }

    public static void callHandleWidgetSuggestionSecondaryClick(Dialog dialog, DialogInterface dialogInterface,
            View view, ReservationFragment fragment) {
        // The callee takes the dialog interface before the dialog, the reverse of
        // handleWidgetSuggestionClick. Keep the order when editing either bridge.
        fragment.handleWidgetSuggestionSecondaryClick(dialogInterface, dialog, view);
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
                        .doOnTerminate(this::onAddInvoiceTerminated)
                        .subscribe(
                                this::onInvoiceAdded,
                                throwable -> callOnAddInvoiceError(this, throwable)
                        )
        );
    }

    public static void callHandleGetInvoiceClick(ReservationFragment fragment, View view) {
        fragment.handleGetInvoiceClick(view);
    }

    public static IntegerNumberWithMaxArrayAdapter getAdultsSpinnerAdapter(ReservationFragment fragment) {
        return fragment.mAdultsSpinnerAdapter;
    }
}
