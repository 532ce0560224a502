/*
 * Shows the premium plan list, buys the chosen plan through a billing handler, and reacts to its
 * purchase and licence-verification callbacks. onCreate builds the layout and shows a loading
 * view, then setupAdapter prepares the helper with the active user's room count, creates the
 * billing handler, connects it once the view is posted and subscribes the adapter to the helper's
 * item stream. onInitComplete hands the product details to the helper; choosing a plan starts a
 * purchase, or opens a contact page when the plan has no payment info. Outcomes are sent as
 * analytics events and shown as dialogs, which are skipped unless the screen is at least started.
 * Dialog buttons use static nested listeners that call the static handlers at the bottom.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.CreateLicenceRequest;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.billing.MyBillingHandler;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.SpacerItemDecoration;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;
import com.meldalia.bedbooking.ui.activities.WebViewActivity;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter.PremiumOfferAdapter;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter.PremiumOfferFooterViewHolder;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter.PremiumOfferViewHolder;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.data.PaymentInfo;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import io.reactivex.Notification;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.PrintWriter;
import java.io.StringWriter;

import timber.log.Timber;

/**
 * Acts as the billing handler's receiver, the list footer's link listener and the plan rows'
 * selection listener, so every list and billing event ends up in this class.
 */
public class PremiumOfferActivity extends BaseBedBookingActivity implements MyBillingHandler.Receiver,
		PremiumOfferFooterViewHolder.FooterListener, PremiumOfferViewHolder.OnPlanSelectListener {

	private static final String TAG = PremiumOfferActivity.class.getSimpleName();
	/**
	 * Holds the plan data: setupAdapter prepares it with the room count, onInitComplete fills it
	 * with product details, and the analytics events read the current base plan's months and the
	 * room count from it.
	 */
	private final PremiumOfferAdapterHelper
						helper = new PremiumOfferAdapterHelper();
	//region Views
	public View
						loadingView;
	//endregion Views
	private MyBillingHandler
					myBillingHandler;
	/**
	 * Stays null until showPurchaseVerificationPendingAlert first runs, which is why every dismiss
	 * checks for null first.
	 */
	private AlertDialog
				progressAlertDialog;
	/**
	 * Subscriptions that live as long as the screen; cleared in onDestroy.
	 */
	private final CompositeDisposable
				disposables = new CompositeDisposable();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs right after super.onCreate, before any view or billing setup touches the
		// activity.
		BedBookingApp.appComponent.inject(this);
		setContentView(R.layout.activity_premium_offer_list);
		// Apply Edge-to-Edge window insets
		EdgeToEdgeUtil.applyWindowInsetsAsPadding( findViewById(R.id.appbar), 13);
		EdgeToEdgeUtil.applyWindowInsetsAsPadding( findViewById(R.id.content), 12);
		EdgeToEdgeUtil.applyWindowInsetsAsPadding( findViewById(R.id.recyclerView), EdgeToEdgeUtil.BOTTOM);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		// Not null here, because setSupportActionBar has just installed the layout's toolbar.
		actionBar.setDisplayHomeAsUpEnabled(true);
		loadingView = findViewById(R.id.loading);
		// Stays visible until a billing library error or the code that hides it runs;
		// onBillingLibraryErrorOccurred hides it explicitly.
		loadingView.setVisibility(View.VISIBLE);

		// Must follow the loadingView assignment, because setupAdapter posts the billing
		// connection onto loadingView.
		setupAdapter();
	}

	/**
	 * Fallback for a plan that carries no payment info: opens a web page instead of a store
	 * purchase.
	 */
	private void askForOffer() {
		WebViewActivity.start(this,
				getString(R.string.OUT_5846_enterprise_button),
				getString(R.string.OUT_5846_enterprise_contact_button)
		);
	}

	/**
	 * Start purchase flow
	 */
	private void buyItem(@NonNull PaymentInfo paymentInfo) {
		// The outcome is not returned here; the screen reacts to it only through its receiver
		// callbacks such as onPurchasedSuccess and onPurchaseFailed.
		myBillingHandler.lunchPurchaseFlow(this, paymentInfo.productDetails, paymentInfo.subscriptionOfferDetails, paymentInfo.pricingPhase);
	}

	/**
	 * Turns the full stack trace into one string so it can be sent as a single analytics property.
	 */
	private String getStringStackTrace(Throwable throwable) {
		final StringWriter sw = new StringWriter();
		final PrintWriter pw = new PrintWriter(sw);
		throwable.printStackTrace(pw);
		return sw.toString();
	}

	/**
	 * Checks for null because the dialog exists only after a pending-verification alert has been
	 * shown.
	 */
	private void hideProgressAlert() {
		if (progressAlertDialog != null && progressAlertDialog.isShowing()) {
			progressAlertDialog.dismiss();
		}
	}

	/**
	 * Plain launch with no extras; the retry handlers also use it to reopen the screen from
	 * scratch.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, PremiumOfferActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Hides the pending dialog first so the error alert isn't stacked under it; the analytics
	 * event is sent even when the alert is skipped because the screen isn't started.
	 */
	@Override
	public void onApiVerificationErrorOccurred(Throwable throwable) {
		Timber.e(throwable,"onApiVerificationErrorOccurred");
		hideProgressAlert();
		showApiErrorAlertDialog(throwable);
		sendApiErrorEvent(throwable);
	}

	@Override
	public void onApiVerificationSuccess() {
		// Below STARTED nothing runs at all: no dismiss, no toast, no navigation and no sync.
		if (!isLifecycleAtLeast(Lifecycle.State.STARTED)) {
			return;
		}
		if (progressAlertDialog != null && progressAlertDialog.isShowing()) {
			progressAlertDialog.dismiss();
		}
		Toast.makeText(
				this,
				getString(R.string.BED_5392_api_verification_success),
				Toast.LENGTH_LONG
		).show();
		// Returns to the main screen, starts a sync and closes this screen, in that order.
		ReservationsHelper.backToBedBooking(this);
		Synchronizer.startSync(false, true);
		finish();
	}

	/**
	 * The loading view is hidden and the event sent whether or not the alert can be shown.
	 */
	@Override
	public void onBillingLibraryErrorOccurred(BillingResult billingResult) {
		loadingView.setVisibility(View.GONE);
		showBillingLibraryIssueAlert(billingResult);
		sendBillingErrorEvent(billingResult);
	}

	@Override
	public void onCompareClick() {
		WebViewActivity.start(this, getString(R.string.OUT_5820_compare_plans), getString(R.string.product_website_pricing));
	}

	/**
	 * Releases the billing handler and disposes the item-stream subscription so the adapter gets
	 * no further updates; clear, unlike dispose, leaves the container usable.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		myBillingHandler.onDestroy();
		disposables.clear();

	}

	/**
	 * Feeds the handler's product details into the helper, the same object the adapter and the
	 * item stream from setupAdapter are built on.
	 */
	@Override
	public void onInitComplete() {
		helper.setData(myBillingHandler.getSkuDetails());
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPlanSelected(@Nullable final PaymentInfo paymentInfo) {
		// Null payment info marks the plan that is not bought in-app, so it routes to askForOffer
		// instead of buyItem.
		if (paymentInfo == null) {
			askForOffer();
			return;
		}
		buyItem(paymentInfo);
	}

	@Override
	public void onPrivacyClick() {
		WebViewActivity.start(
				this,
				getString(R.string.privacy_policy_title),
				getString(R.string.terms_and_conditions_social_login_link_privacy_polisy)
										);
	}

	@Override
	public void onPurchaseFailed(BillingResult billingResult, CreateLicenceRequest createLicenceRequest) {
		Timber.w("onPurchaseFailed result.responseCode=%s", billingResult.getResponseCode());
		sendPurchaseFailedEvent(billingResult, createLicenceRequest);
		// The failed event is always sent, but only other codes show an alert; for example
		// USER_CANCELED or ITEM_ALREADY_OWNED end silently after the event.
		switch (billingResult.getResponseCode()) {
			case BillingClient.BillingResponseCode.USER_CANCELED:
			case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
				break;
			default:
				showBillingLibraryIssueAlert(billingResult);
		}
	}

	@Override
	public void onPurchasedSuccess(CreateLicenceRequest createLicenceRequest) {
		// Logged at error level, with the whole request text included.
		LogsHelper.e(TAG, "Purchase finished: purchase: " + createLicenceRequest.toString());
		sendPurchaseSuccessEvent(createLicenceRequest);
	}

	@Override
	public void onTermsClick() {
		WebViewActivity.start(this, getString(R.string.terms_and_conditions), getString(R.string.terms_and_conditions_social_login_link_terms_of_service));
	}

	/**
	 * The handler's licence request must be non-null here, since its orderId is read; the
	 * increment is chained before applyAboveAsUserProperties, the message, stack trace and order
	 * number after it.
	 */
	private void sendApiErrorEvent(Throwable throwable) {
		getEventBuilder()
				.putIncrementProperty(R.string.mixpanel_property_premium_verification_api_error, 1L)
				.applyAboveAsUserProperties()
				.putProperty(R.string.mixpanel_property_premium_verification_api_error_message, throwable.getMessage())
				.putProperty(R.string.mixpanel_property_premium_vefication_api_error_stack_trace, getStringStackTrace(throwable))
				.putProperty(R.string.mixpanel_property_gpa_order_number, myBillingHandler.getCreateLicenceRequest().orderId)
				.send(R.string.mixpanel_event_premium_verification_api_error);
	}

	/**
	 * Needs an active user and a non-null licence request. The body reads, line by line: greeting,
	 * error message, "<email label>: <login>", "<order label>: <order id>", the contact-me line, a
	 * blank line, a separator and the summary. String.join with an empty delimiter just
	 * concatenates, and a null message appears as the text "null".
	 */
	private void sendApiVerificationEmail(Throwable throwable) {
		final User user = Users.instance().getActiveUser();
		final String email = String.join("",
				getString(R.string.BED_5449_error_mail_greetings), "\n",
				throwable.getMessage(), "\n",
				getString(R.string.email), ": ", user.realmGet$login(), "\n",
				getString(R.string.mixpanel_property_gpa_order_number), ": ", myBillingHandler.getCreateLicenceRequest().orderId, "\n",
				getString(R.string.BED_5449_error_mail_contact_me_asap), "\n\n",
				"_______________________________________", "\n",
				getString(R.string.BED_5449_error_mail_summary));
		EmailHelper.openDefaultEmailClient(
				this,
				getString(R.string.contact_email),
				getString(R.string.BED_5449_error_mail_subject) + " " + user.realmGet$login(),
				email);
	}

	/**
	 * Counts toward the same payment-failed increment as purchase failures, but is sent as a
	 * separate billing-library event with the debug message and response code.
	 */
	private void sendBillingErrorEvent(BillingResult billingResult) {
		getEventBuilder()
				.putIncrementProperty(R.string.mixpanel_property_premium_payment_failed, 1L)
				.applyAboveAsUserProperties()
				.putProperty(R.string.mixpanel_property_billinglibrary_connection_error_message, billingResult.getDebugMessage())
				.putProperty(R.string.mixpanel_property_billinglibrary_connection_error_code, billingResult.getResponseCode())
				.send(R.string.mixpanel_event_premium_billing_library_error);
	}

	/**
	 * Tolerates a null request by sending an empty currency and an amount of 0; the purchase type
	 * is extension when the user is already premium, otherwise new.
	 */
	private void sendPurchaseFailedEvent(@NonNull BillingResult billingResult, @Nullable CreateLicenceRequest createLicenceRequest) {
		getEventBuilder()
				.putIncrementProperty(R.string.mixpanel_property_premium_payment_failed, 1L)
				.putProperty(R.string.mixpanel_property_premium_plan_type, MixPanelValueWrapper.getPremiumPlanType(this))
				.applyAboveAsUserProperties()
				.putProperty(R.string.mixpanel_property_currency, createLicenceRequest == null ? "" : createLicenceRequest.currencyCode)
				.putPriceProperty(R.string.mixpanel_property_premium_order_total_amount, createLicenceRequest == null ? 0 : createLicenceRequest.priceAmountInCents)
				.putProperty(R.string.mixpanel_property_premium_bought_plan_type, getString(R.string.premium))
				.putProperty(R.string.mixpanel_property_premium_plan_period, helper.getCurrentBasePlan().months)
				.putProperty(R.string.mixpanel_property_premium_plan_rooms_count, helper.getCurrentRoomCount())
				.putProperty(R.string.mixpanel_property_premium_payment_method, getString(R.string.mixpanel_property_premium_payment_method_google))
				.putProperty(R.string.mixpanel_property_purchase_type, getString(PremiumVerifier.isItPremium() ? R.string.mixpanel_property_purchase_type_extension : R.string.mixpanel_property_purchase_type_new))
				.putProperty(R.string.mixpanel_property_purchase_failed_result_code, billingResult.getResponseCode())
				.putProperty(R.string.mixpanel_property_purchase_failed_result_msg, billingResult.getDebugMessage())
				.send(R.string.mixpanel_event_premium_subscription_purchase_failed);

	}

	/**
	 * Unlike the failed event, the request must be non-null here, and the account status is added
	 * to the properties chained before applyAboveAsUserProperties.
	 */
	private void sendPurchaseSuccessEvent(CreateLicenceRequest createLicenceRequest) {
		getEventBuilder()
				.putIncrementProperty(R.string.mixpanel_property_premium_payment_completed, 1L)
				.putProperty(R.string.mixpanel_property_premium_plan_type, MixPanelValueWrapper.getPremiumPlanType(this))
				.putProperty(R.string.mixpanel_property_account_status, MixPanelValueWrapper.getAccountStatus(this))
				.applyAboveAsUserProperties()
				.putProperty(R.string.mixpanel_property_currency, createLicenceRequest.currencyCode)
				.putPriceProperty(R.string.mixpanel_property_premium_order_total_amount, createLicenceRequest.priceAmountInCents)
				.putProperty(R.string.mixpanel_property_premium_bought_plan_type, getString(R.string.premium))
				.putProperty(R.string.mixpanel_property_premium_plan_period, helper.getCurrentBasePlan().months)
				.putProperty(R.string.mixpanel_property_premium_plan_rooms_count, helper.getCurrentRoomCount())
				.putProperty(R.string.mixpanel_property_premium_payment_method, getString(R.string.mixpanel_property_premium_payment_method_google))
				.putProperty(R.string.mixpanel_property_purchase_type, getString(PremiumVerifier.isItPremium() ? R.string.mixpanel_property_purchase_type_extension : R.string.mixpanel_property_purchase_type_new))
				.send(R.string.mixpanel_event_premium_subscription_purchase_completed);
	}

	private void setupAdapter() {
		// The room count is a long and is narrowed to int for the helper.
		long roomsCount = Rooms.instance().getTotalCount(Users.instance().getActiveUserId());
		helper.prepare(this, ( int ) roomsCount);
		myBillingHandler = MyBillingHandler.newInstance(this, this, PremiumVerifier.getUserPriceGroup());
		// Play Billing answers a device without the store inside startConnection; connecting once the screen shows lets
		// that answer reach its alert, which shows only on a started screen.
		loadingView.post(myBillingHandler::startConnection);
		// The adapter gets the helper as its data plus this activity twice, as plan selection
		// listener and as footer listener.
		PremiumOfferAdapter
				premiumOfferAdapter = new PremiumOfferAdapter(helper, this, this);
		RecyclerView
					rv = findViewById(R.id.recyclerView);
		rv.setLayoutManager(new LinearLayoutManager(this));
		rv.setAdapter(premiumOfferAdapter);
		rv.addItemDecoration(new SpacerItemDecoration(this, 20f));
		// Items are delivered on the main thread; the doOnEach consumer sees every notification,
		// including error and completion, before the subscriber's consumer gets each item, and
		// stream errors go to ThrowableLogConsumer instead of being thrown.
		Disposable
				updatePricesDisposable = helper.getItemsFlow()
									.observeOn(AndroidSchedulers.mainThread())
									.doOnEach(new PremiumOfferDispatchConsumer(this, 0))
									.subscribe(new PremiumOfferDispatchConsumer(premiumOfferAdapter, 1),
											new ThrowableLogConsumer());
		// Kept in the container so onDestroy can end the subscription.
		disposables.add(updatePricesDisposable);
	}

	private void showApiErrorAlertDialog(Throwable throwable) {
		if (!isLifecycleAtLeast(Lifecycle.State.STARTED)) {
			return;
		}
		View alertView = getLayoutInflater().inflate(R.layout.alert_dialog_purchase_error, null);
		TextView
					errorMsgTv = alertView.findViewById(R.id.error_message);
		// A null throwable gets a fixed message instead of its own text.
		errorMsgTv.setText(throwable == null ? "Error Code 107: Not implemented" : throwable.getMessage());
		// The report button's listener carries the throwable so the email can include its message.
		new AlertDialog.Builder(this)
				.setView(alertView)
				.setPositiveButton(getString(R.string.BED_5392_send_error_report), new DialogErrorClickListener(this, throwable))
				.create()
				.show();
	}

	/**
	 * Both buttons share one listener class, which tells them apart by the button id: neutral
	 * opens help, positive retries.
	 */
	private void showBillingLibraryIssueAlert(BillingResult billingResult) {
		if (!isLifecycleAtLeast(Lifecycle.State.STARTED)) {
			return;
		}
		View alertView = getLayoutInflater().inflate(R.layout.alert_dialog_billing_library_error, null);
		TextView errorMsgTv = alertView.findViewById(R.id.error_message_billing);
		errorMsgTv.setText(billingResult.getDebugMessage());

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setView(alertView);
		dialogBuilder.setNeutralButton(getString(R.string.title_activity_help), new BillingLibraryErrorDialogClickListener(this));
		dialogBuilder.setPositiveButton(getString(R.string.BKO_1145_try_again), new BillingLibraryErrorDialogClickListener(this));
		dialogBuilder.create().show();
	}

	/**
	 * Opens the help page with an empty title and closes this screen, so returning from help
	 * doesn't land on the offer list.
	 */
	private void showGooglePlayHelp() {
		WebViewActivity.start(this, "", getString(R.string.OUT_4070_google_play_payment_error_help_link));
		finish();
	}

	@Override
	public void showMoveToPaymentOnLibraryErrorDialog() {
		if (!isLifecycleAtLeast(Lifecycle.State.STARTED)) {
			return;
		}
		View alertView = getLayoutInflater().inflate(R.layout.alert_dialog_billing_library_error, null);
		TextView errorMsgTv = alertView.findViewById(R.id.error_message_billing);
		errorMsgTv.setText("");

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setView(alertView);
		dialogBuilder.setNeutralButton(getString(R.string.title_activity_help), new MoveToPaymentLibraryErrorDialogClickListener(this));
		dialogBuilder.setPositiveButton(getString(R.string.BKO_1145_try_again), new MoveToPaymentLibraryErrorDialogClickListener(this));
		dialogBuilder.create().show();

	}

	/**
	 * Cannot be cancelled by the user, so only a verification success or error callback closes it
	 * through the stored reference.
	 */
	@Override
	public void showPurchaseVerificationPendingAlert() {
		if (!isLifecycleAtLeast(Lifecycle.State.STARTED)) {
			return;
		}
		View alertView = getLayoutInflater().inflate(R.layout.alert_dialog_purchase_verification_pending, null);
		progressAlertDialog = new AlertDialog.Builder(PremiumOfferActivity.this)
				.setView(alertView)
				.setCancelable(false)
				.create();
		progressAlertDialog.show();
	}

	/**
	 * Static, so it holds the activity only through this field; the private constructor means only
	 * this activity creates it.
	 */
	public static class BillingLibraryErrorDialogClickListener implements DialogInterface.OnClickListener {
		private final PremiumOfferActivity activity;

		private BillingLibraryErrorDialogClickListener(PremiumOfferActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Only the two buttons the billing alert sets are handled; any other button id is
			// ignored.
			switch (which) {
				case DialogInterface.BUTTON_NEUTRAL:
					handleBillingHelpClick(activity, dialog, which);
					break;
				case DialogInterface.BUTTON_POSITIVE:
					handleBillingRetryClick(activity, dialog, which);
					break;
			}
		}
	}

	public static class MoveToPaymentLibraryErrorDialogClickListener implements DialogInterface.OnClickListener {
		private final PremiumOfferActivity activity;

		private MoveToPaymentLibraryErrorDialogClickListener(PremiumOfferActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case DialogInterface.BUTTON_NEUTRAL:
					handleMoveToPaymentHelpClick(activity, dialog, which);
					break;
				case DialogInterface.BUTTON_POSITIVE:
					handleMoveToPaymentRetryClick(activity, dialog, which);
					break;
			}
		}
	}

	/**
	 * Passes the stored throwable through to handleApiErrorReportClick for the report email.
	 */
	public static class DialogErrorClickListener implements DialogInterface.OnClickListener {
		private final Throwable error;
		private final PremiumOfferActivity activity;

		private DialogErrorClickListener(PremiumOfferActivity activity, Throwable error) {
			this.error = error;
			this.activity = activity;
		}

		public void onClick(DialogInterface dialogInterface, int i) {
			PremiumOfferActivity.handleApiErrorReportClick(this.activity, this.error, dialogInterface, i);
		}
	}

	/**
	 * Dismisses the alert before opening the email client.
	 */
	public static void handleApiErrorReportClick(PremiumOfferActivity premiumOfferActivity, Throwable th, DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		premiumOfferActivity.sendApiVerificationEmail(th);
	}

	public static void handleBillingHelpClick(PremiumOfferActivity premiumOfferActivity, DialogInterface dialogInterface, int i) {
		premiumOfferActivity.showGooglePlayHelp();
	}

	/**
	 * Retry closes this screen and launches a new one, which redoes the whole billing setup from
	 * scratch.
	 */
	public static void handleBillingRetryClick(PremiumOfferActivity premiumOfferActivity, DialogInterface dialogInterface, int i) {
		premiumOfferActivity.finish();
		start(premiumOfferActivity);
	}

	public static void handleMoveToPaymentHelpClick(PremiumOfferActivity activity, DialogInterface dialogInterface, int i) {
		activity.showGooglePlayHelp();
	}

	public static void handleMoveToPaymentRetryClick(PremiumOfferActivity activity, DialogInterface dialogInterface, int i) {
		activity.finish();
		start(activity);
	}

	/**
	 * The notification is not read, so any kind of notification hides the view.
	 */
	public static void hideLoadingView(PremiumOfferActivity premiumOfferActivity, Notification notification) {
		premiumOfferActivity.loadingView.setVisibility(View.GONE);
	}
}
