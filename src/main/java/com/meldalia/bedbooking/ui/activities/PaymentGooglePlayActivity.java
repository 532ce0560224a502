/*
 * Shows the subscription offers whose yearly flag matches the launch extra, lets the user pick
 * one, and starts a Google Play Billing purchase through MyBillingHandler, which reports back
 * through the Receiver callbacks. Per-offer state lives in view tags on each inflated offer
 * layout: the SKU entry, a checked flag, an unavailable flag and, once known, a pricing phase.
 * Selection, price binding and purchase all read and write these tags. onCreate builds the offer
 * rows before it starts the billing connection, and onInitComplete later fills in prices. Purchase
 * and verification callbacks send analytics events and show dialogs, and a successful verification
 * returns to the main view and starts a sync.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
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
import com.meldalia.bedbooking.licensing.SkuData;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.Optional;

import timber.log.Timber;

public class PaymentGooglePlayActivity extends BaseBedBookingActivity implements MyBillingHandler.Receiver {
    /**
     * Intent extra key read in onCreate with a default of false; only offers whose perYear flag
     * equals this value are listed.
     */
    private static final String EXTRA_PER_YEAR = "perYear";
    /**
     * Tag for the purchase log written in onPurchasedSuccess.
     */
    private static final String TAG = PaymentGooglePlayActivity.class.getSimpleName();

    // Payment
    private MyBillingHandler myBillingHandler;

    // UI
    private AlertDialog progressAlertDialog;

    /**
     * Always passes false for the yearly flag; both restart handlers relaunch through this
     * overload.
     */
    public static void start(Context context)
    {
        Intent myIntent = new Intent(context, PaymentGooglePlayActivity.class);
        myIntent.putExtra(EXTRA_PER_YEAR, false);
        context.startActivity(myIntent);
    }

    public static void start(Context context, boolean perYear)
    {
        Intent myIntent = new Intent(context, PaymentGooglePlayActivity.class);
        myIntent.putExtra(EXTRA_PER_YEAR, perYear);
        context.startActivity(myIntent);
    }

    /**
     * Prints the full stack trace into an in-memory writer so it can be sent as a single analytics
     * string property.
     */
    private String getStringStackTrace(Throwable e) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }

    /* Hide progress bar dialog */
    private void hideProgressAlert(){
        // The dialog is null until showPurchaseVerificationPendingAlert has run, so both checks
        // are needed before dismissing.
        if(progressAlertDialog != null && progressAlertDialog.isShowing()) {
            progressAlertDialog.dismiss();
        }
    }

    /**
     * Has the DialogInterface.OnClickListener signature so it can be passed as a method reference
     * for plain OK buttons.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /* Select one of the offer */
    private void selectOffer(LinearLayout offersContainerLayout, View v) {
        // v is the click overlay inside an offer row, so its parent is the FrameLayout that
        // carries the offer tags set in onCreate.
        final FrameLayout pressedOfferLayoutLinearLayout = (FrameLayout) v.getParent();

        // prevent selection of disabled offer
        if((Boolean) pressedOfferLayoutLinearLayout.getTag(R.id.offer_not_available)){
            new AlertDialog.Builder(this)
                    .setTitle(R.string.BED_5454_message_title)
                    .setMessage(R.string.BED_5454_message_text)
                    .setPositiveButton(R.string.ok, PaymentGooglePlayActivity::dismissDialog)
                    .create()
                    .show();
            return;
        }

        // unselect all offers
        for (int i = 0; i < offersContainerLayout.getChildCount(); i++) {
            FrameLayout offerLayout = (FrameLayout) offersContainerLayout.getChildAt(i);
            AppCompatRadioButton offerRadioButton = offerLayout.findViewById(R.id.radio);
            offerRadioButton.setChecked(false);
            offerLayout.setTag(R.id.offer_checked, false);
        }

        // select only pressed offer
        pressedOfferLayoutLinearLayout.setTag(R.id.offer_checked, true);
        AppCompatRadioButton offerRadioButton = pressedOfferLayoutLinearLayout.findViewById(R.id.radio);
        offerRadioButton.setChecked(true);

        // show final price of the selected offer
        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) pressedOfferLayoutLinearLayout.getTag(R.id.offer_price);
        if(pricingPhase != null) {
            TextView priceTextView = findViewById(R.id.final_price);
            priceTextView.setText(pricingPhase.getFormattedPrice());
        }
    }

    /* Buy selected offer */
    private void purchaseSelectedOffer(LinearLayout offersContainerLayout, View v) {
        Map.Entry<String, SkuData.SkuDescription> selectedOffer = null;

        // check which offer is selected
        for (int i = 0; i < offersContainerLayout.getChildCount(); i++) {
            View offerLayout = offersContainerLayout.getChildAt(i);
            if((Boolean) offerLayout.getTag(R.id.offer_checked)){
                selectedOffer = (Map.Entry<String, SkuData.SkuDescription>) offerLayout.getTag(R.id.offer_obj);
                break;
            }
        }

        // start purchase
        if(selectedOffer != null) {
            // The map key of the SKU entry is the product id handed to the billing flow.
            myBillingHandler.lunchPurchaseFlow(this, selectedOffer.getKey());
        }
    }

    // Static bridges through which StaticDialogClickListener and DialogErrorClickListener reach the
    // dialog handlers.
    static void onDialogDismissClick(DialogInterface dialog, int which) {
        dismissDialog(dialog, which);
    }

    static void handleApiErrorReportClick(PaymentGooglePlayActivity activity, Throwable e, DialogInterface dialog, int which) {
        activity.sendApiErrorReport(e, dialog, which);
    }

    // Static bridges through which PaymentGooglePlayLayoutClickListener reaches the offer and buy
    // click handlers.
    static void onOptionLayoutClick(PaymentGooglePlayActivity activity, LinearLayout offersContainerLayout, View v) {
        activity.selectOffer(offersContainerLayout, v);
    }

    static void onDetailsLayoutClick(PaymentGooglePlayActivity activity, LinearLayout offersContainerLayout, View v) {
        activity.purchaseSelectedOffer(offersContainerLayout, v);
    }

    /**
     * Makes the row's price visible and stores the pricing phase in the row tag so a later
     * selectOffer can copy it into the final price view.
     */
    private void bindPrice(TextView priceTextView, FrameLayout offerLayout, ProductDetails.PricingPhase pricingPhase) {
        priceTextView.setVisibility(View.VISIBLE);
        priceTextView.setText(pricingPhase.getFormattedPrice());
        offerLayout.setTag(R.id.offer_price, pricingPhase);

        // show final price if this offer is selected
        boolean selected = (Boolean) offerLayout.getTag(R.id.offer_checked);
        if (selected) {
            TextView selectedPriceTextView = findViewById(R.id.final_price);
            selectedPriceTextView.setText(pricingPhase.getFormattedPrice());
        }
    }

    /**
     * Rows that get no pricing phase are left without a bound price and without a price tag, so
     * selecting them leaves the final price unchanged.
     */
    private static void logMissingPrice(Map.Entry<String, SkuData.SkuDescription> selectedOffer) {
        Timber.e("bindPrice not present for sku=" + selectedOffer.getKey());
    }

    /**
     * Dismisses the error dialog before handing off to the mail client.
     */
    private void sendApiErrorReport(Throwable e, DialogInterface dialog, int which) {
        dialog.dismiss();
        sendApiVerificationEmail(e);
    }

    private void openHelpFromBillingIssue(DialogInterface dialog, int which) {
        showGooglePlayHelp();
    }

    /**
     * Finishes this instance and launches a new one; the relaunch always lists the non-yearly
     * offers, because start(Context) passes false.
     */
    private void restartAfterBillingIssue(DialogInterface dialog, int which) {
        // restart activity
        finish();
        start(this);
    }

    /**
     * Neutral button of the dialog built in showMoveToPaymentOnLibraryErrorDialog.
     */
    private void openHelpFromPaymentError(DialogInterface dialog, int which) {
        showGooglePlayHelp();
    }

    /**
     * Positive button of the dialog built in showMoveToPaymentOnLibraryErrorDialog; it finishes
     * and relaunches this screen with the non-yearly offers.
     */
    private void restartAfterPaymentError(DialogInterface dialog, int which) {
        // restart activity
        finish();
        start(this);
    }

    // MIXPANEL
    private void sendApiErrorEvent(Throwable e) {
        // Adds 1 to the error counter, and sends the message, the stack trace and the order number
        // of the current licence request. The order number is put both before and after
        // applyAboveAsUserProperties, so it appears in both groups that the call separates.
        getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_premium_verification_api_error, 1L)
                .putProperty(R.string.mixpanel_property_gpa_order_number,
                        myBillingHandler.getCreateLicenceRequest().orderId)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_premium_verification_api_error_message, e.getMessage())
                .putProperty(R.string.mixpanel_property_premium_vefication_api_error_stack_trace, getStringStackTrace(e))
                .putProperty(R.string.mixpanel_property_gpa_order_number,
                        myBillingHandler.getCreateLicenceRequest().orderId)
                .send(R.string.mixpanel_event_premium_verification_api_error);
    }

    // REPORT ISSUE
    private void sendApiVerificationEmail(Throwable e) {
        // Builds a plain-text body from the greeting, the error message, the active user's login,
        // the order number of the current licence request and the closing text, then opens the
        // mail client addressed to the support address with the login appended to the subject.
        final User user = Users.instance().getActiveUser();
        String emailBody = getString(R.string.BED_5449_error_mail_greetings) + '\n' +
                e.getMessage() + '\n' +
                getString(R.string.email) + ": " + user.realmGet$login() + '\n' +
                getString(R.string.mixpanel_property_gpa_order_number) + ": " + myBillingHandler.getCreateLicenceRequest().orderId + '\n' +
                getString(R.string.BED_5449_error_mail_contact_me_asap) + '\n' + '\n' +
                "_______________________________________" + '\n' +
                getString(R.string.BED_5449_error_mail_summary);
        String emailCustomSubject = getString(R.string.BED_5449_error_mail_subject) + " " + user.realmGet$login();
        EmailHelper.openDefaultEmailClient(PaymentGooglePlayActivity.this, getString(R.string.contact_email), emailCustomSubject, emailBody);
    }

    // MIXPANEL
    private void sendBillingErrorEvent(BillingResult billingResponse) {
        // Adds 1 to the payment-failed counter and records the billing response code and debug
        // message for a billing library failure.
        getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_premium_payment_failed, 1L)
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_billinglibrary_connection_error_message, billingResponse.getDebugMessage())
                .putProperty(R.string.mixpanel_property_billinglibrary_connection_error_code, billingResponse.getResponseCode())
                .send(R.string.mixpanel_event_premium_billing_library_error);
    }

    // MIXPANEL
    private void sendPurchaseFailedEvent(BillingResult billingResult, CreateLicenceRequest purchase) {
        // Currency and amount fall back to an empty string and 0 when purchase is null. The plan
        // type, period and room range are looked up in SkuData by the purchased SKU. The purchase
        // type is extension when PremiumVerifier reports premium at the moment of sending,
        // otherwise new.
        getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_premium_payment_failed, 1L)
                .putProperty(R.string.mixpanel_property_premium_plan_type, MixPanelValueWrapper.getPremiumPlanType(this))
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_currency, purchase == null ? "" : purchase.currencyCode)
                .putPriceProperty(R.string.mixpanel_property_premium_order_total_amount,
                        purchase == null ? 0L : purchase.priceAmountInCents)
                .putProperty(R.string.mixpanel_property_premium_bought_plan_type,
                        MixPanelValueWrapper.getBoughtPremiumPlanType(this, SkuData.skuDescriptions.get(purchase.sku)))
                .putProperty(R.string.mixpanel_property_premium_plan_period, SkuData.skuDescriptions.get(purchase.sku).premiumPeriodInMonths)
                .putProperty(R.string.mixpanel_property_premium_plan_rooms_count, SkuData.skuDescriptions.get(purchase.sku).roomRange)
                .putProperty(R.string.mixpanel_property_premium_payment_method, getString(R.string.mixpanel_property_premium_payment_method_google))
                .putProperty(R.string.mixpanel_property_purchase_type, getString(PremiumVerifier.isItPremium() ? R.string.mixpanel_property_purchase_type_extension : R.string.mixpanel_property_purchase_type_new))
                .putProperty(R.string.mixpanel_property_purchase_failed_result_code, billingResult.getResponseCode())
                .putProperty(R.string.mixpanel_property_purchase_failed_result_msg, billingResult.getDebugMessage())
                .send(R.string.mixpanel_event_premium_subscription_purchase_failed);
    }

    // MIXPANEL
    private void sendPurchaseSuccessEvent(CreateLicenceRequest purchase) {
        // Adds 1 to the completed counter and sends the price, currency and SKU-derived plan
        // details. Plan type and account status come before applyAboveAsUserProperties; the
        // purchase details come after it.
        getEventBuilder()
                .putIncrementProperty(R.string.mixpanel_property_premium_payment_completed, 1L)
                .putProperty(R.string.mixpanel_property_premium_plan_type, MixPanelValueWrapper.getPremiumPlanType(this))
                .putProperty(R.string.mixpanel_property_account_status, MixPanelValueWrapper.getAccountStatus(this))
                .applyAboveAsUserProperties()
                .putProperty(R.string.mixpanel_property_currency, purchase.currencyCode)
                .putPriceProperty(R.string.mixpanel_property_premium_order_total_amount, purchase.priceAmountInCents)
                .putProperty(R.string.mixpanel_property_premium_plan_period, SkuData.skuDescriptions.get(purchase.sku).premiumPeriodInMonths)
                .putProperty(R.string.mixpanel_property_premium_bought_plan_type, MixPanelValueWrapper.getBoughtPremiumPlanType(this, SkuData.skuDescriptions.get(purchase.sku)))
                .putProperty(R.string.mixpanel_property_premium_plan_rooms_count, SkuData.skuDescriptions.get(purchase.sku).roomRange)
                .putProperty(R.string.mixpanel_property_premium_payment_method, getString(R.string.mixpanel_property_premium_payment_method_google))
                .putProperty(R.string.mixpanel_property_purchase_type, getString(PremiumVerifier.isItPremium() ? R.string.mixpanel_property_purchase_type_extension : R.string.mixpanel_property_purchase_type_new))
                .send(R.string.mixpanel_event_premium_subscription_purchase_completed);
    }

    /**
     * Inflated with a null parent because AlertDialog supplies the container, which is why the
     * lint warning is suppressed. A null error gets a fixed text instead of a message.
     */
    private void showApiErrorAlertDialog(Throwable e) {
        // set dialog message
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.alert_dialog_purchase_error, null);
        TextView dialogTextView = dialogLayout.findViewById(R.id.error_message);
        dialogTextView.setText(e == null ? "Error Code 107: Not implemented" : e.getMessage());

        // prepare alert window
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(dialogLayout)
                .setPositiveButton(getString(R.string.BED_5392_send_error_report),
                        (dialog, which) -> sendApiErrorReport(e, dialog, which))
                .create();
        alertDialog.show();
    }

    /**
     * Neutral button opens the help page and closes this screen; positive button restarts this
     * screen for another attempt.
     */
    private void showBillingLibraryIssueAlert(BillingResult billingResponse) {
        // set dialog message
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.alert_dialog_billing_library_error, null);
        TextView dialogTextView = dialogLayout.findViewById(R.id.error_message_billing);
        dialogTextView.setText(billingResponse.getDebugMessage());

        // prepare alert window
        AlertDialog alertDialog = new AlertDialog
                .Builder(this)
                .setView(dialogLayout)
                .setNeutralButton(
                        getString(R.string.title_activity_help),
                        this::openHelpFromBillingIssue)
                .setPositiveButton(
                        getString(R.string.BKO_1145_try_again),
                        this::restartAfterBillingIssue)
                .create();
        alertDialog.show();
    }

    /**
     * Opens the Google Play payment help link in WebViewActivity and finishes this screen, so
     * returning from help does not come back here.
     */
    private void showGooglePlayHelp() {
        WebViewActivity.start(this, "", getString(R.string.OUT_4070_google_play_payment_error_help_link));
        finish();
    }

    /**
     * The non-cancelable progress dialog is dismissed first so the error dialog is not left behind
     * it.
     */
    @Override
    public void onApiVerificationErrorOccurred(Throwable e) {
        hideProgressAlert();
        showApiErrorAlertDialog(e);
        sendApiErrorEvent(e);
    }

    /**
     * Dismisses the pending-verification dialog, confirms with a toast, returns to the main
     * booking view, starts a sync, then closes this screen.
     */
    @Override
    public void onApiVerificationSuccess() {
        // hide progress
        if(progressAlertDialog != null && progressAlertDialog.isShowing()) {
            progressAlertDialog.dismiss();
        }

        // show info
        Toast.makeText(this, getString(R.string.BED_5392_api_verification_success), Toast.LENGTH_LONG).show();

        // back to main view and start sync
        ReservationsHelper.backToBedBooking(this);
        Synchronizer.startSync(false, true);

        // close as it's done
        finish();
    }

    /**
     * Shows the retry or help dialog and records the failure in analytics.
     */
    @Override
    public void onBillingLibraryErrorOccurred(BillingResult billingResponse) {
        showBillingLibraryIssueAlert(billingResponse);
        sendBillingErrorEvent(billingResponse);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection runs before the layout and any injected members are used.
        BedBookingApp.appComponent.inject(this);
        setContentView(R.layout.activity_payment_google_play);

        // adjust insets
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.content), 12);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM);

        setSupportActionBar(findViewById(R.id.toolbar));
        // The Up arrow this enables is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final boolean perYear = getIntent().getBooleanExtra(EXTRA_PER_YEAR, false);
        final User me = Users.instance().getActiveUser();
        // The active user's total room count drives both the preselection and the availability of
        // each offer below.
        final long roomsCount = Rooms.instance().getTotalCount(me.realmGet$id());

        final LinearLayout offersContainerLayout = findViewById(R.id.new_plans_container);
        // Rows are added in the map's iteration order, skipping entries not on the buy list or
        // whose yearly flag differs from the launch extra.
        for (Map.Entry<String, SkuData.SkuDescription> skuDescriptionEntry : SkuData.skuDescriptions.entrySet()) {
            if (!skuDescriptionEntry.getValue().onBuyList) {
                continue;
            }
            if (skuDescriptionEntry.getValue().perYear != perYear) {
                continue;
            }
            final FrameLayout newOfferLayout = (FrameLayout) LayoutInflater.from(PaymentGooglePlayActivity.this)
                    .inflate(R.layout.partial_rooms_package, offersContainerLayout, false);
            offersContainerLayout.addView(newOfferLayout);
            newOfferLayout.setTag(R.id.offer_obj, skuDescriptionEntry);

            // Inclusive range check: with 5 rooms, an offer limited to 1 to 5 starts checked and
            // one limited to 6 to 10 does not. If ranges overlap, several rows can start checked
            // until the user taps one.
            final boolean premiumPlanTypeAsCurrentUser = roomsCount >= skuDescriptionEntry.getValue().lowerRoomLimit && roomsCount <= skuDescriptionEntry.getValue().upperRoomLimit;
            newOfferLayout.setTag(R.id.offer_checked, premiumPlanTypeAsCurrentUser);
            AppCompatRadioButton radio = newOfferLayout.findViewById(R.id.radio);
            radio.setChecked(premiumPlanTypeAsCurrentUser);

            TextView premiumPlanLabel = newOfferLayout.findViewById(R.id.new_plan_premium_label);
            premiumPlanLabel.setText(skuDescriptionEntry.getValue().textRes);

            // Only the upper limit decides availability: with 12 rooms, an offer capped at 10 is
            // greyed out and its icon swapped for the monochrome one, while larger offers stay
            // selectable even though 12 is below their lower limit.
            final boolean premiumAvailableInSubscriptionPlan = roomsCount <= skuDescriptionEntry.getValue().upperRoomLimit;
            newOfferLayout.setTag(R.id.offer_not_available, !premiumAvailableInSubscriptionPlan);
            if (!premiumAvailableInSubscriptionPlan) {
                premiumPlanLabel.setTextColor(getResources().getColor(R.color.md_grey_600));
                newOfferLayout.findViewById(R.id.new_plan_premium_icon_android).setVisibility(View.GONE);
                newOfferLayout.findViewById(R.id.new_plan_premium_icon_android_bw).setVisibility(View.VISIBLE);
            }

            // The listener sits on the overlay rather than on the row, which is why selectOffer
            // goes through getParent to reach the tagged row.
            View clickOverlay = newOfferLayout.findViewById(R.id.click_overlay);
            clickOverlay.setOnClickListener(v -> selectOffer(offersContainerLayout, v));
        }

        // The handler is created only after every offer row exists, so onInitComplete, whenever it
        // is called, finds the full set of rows to price.
        myBillingHandler = MyBillingHandler.newInstance(this, this, 0);
        myBillingHandler.startConnection();

        // The buy button reads the checked row at tap time rather than capturing a selection here.
        findViewById(R.id.buy).setOnClickListener(v -> purchaseSelectedOffer(offersContainerLayout, v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the billing handler created in onCreate.
        myBillingHandler.onDestroy();
    }

    /**
     * For each offer row, asks the billing handler for the best subscription pricing phase of the
     * row's SKU id and binds it, or logs the missing price.
     */
    @Override
    public void onInitComplete() {
        LinearLayout offersContainerLayout = findViewById(R.id.new_plans_container);
        for (int i = 0; offersContainerLayout.getChildCount() > i; i++) {
            FrameLayout offerLayout = (FrameLayout) offersContainerLayout.getChildAt(i);
            TextView priceTextView = offerLayout.findViewById(R.id.price);
            Map.Entry<String, SkuData.SkuDescription> item = (Map.Entry<String, SkuData.SkuDescription>) offerLayout.getTag(R.id.offer_obj);
            Optional<ProductDetails.PricingPhase> pricingPhaseOptional = myBillingHandler.getBestSubscriptionPricingPhase(item.getKey());
            if (pricingPhaseOptional.isPresent()) {
                bindPrice(priceTextView, offerLayout, pricingPhaseOptional.get());
            } else {
                logMissingPrice(item);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Treats the toolbar Up arrow exactly like the system back action.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The failure event is always sent; the retry or help alert is skipped when the user cancelled
     * or already owns the item.
     */
    @Override
    public void onPurchaseFailed(BillingResult billingResult, CreateLicenceRequest purchase) {
        sendPurchaseFailedEvent(billingResult, purchase);

        int billingResponseCode = billingResult.getResponseCode();
        // do not show alert for USER CANCELED and ALREADY OWNED results
        if (billingResponseCode != BillingClient.BillingResponseCode.USER_CANCELED
                && billingResponseCode != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            showBillingLibraryIssueAlert(billingResult);
        }
    }

    /**
     * Only logs and records analytics; it neither dismisses dialogs nor navigates, since those
     * steps happen in the verification callbacks.
     */
    @Override
    public void onPurchasedSuccess(CreateLicenceRequest purchase) {
        LogsHelper.e(TAG, "Purchase finished: purchase: " + purchase.toString());
        sendPurchaseSuccessEvent(purchase);
    }

    /**
     * Reuses the billing-error layout with an empty message. Its buttons open the help page or
     * restart this screen.
     */
    @Override
    public void showMoveToPaymentOnLibraryErrorDialog() {
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.alert_dialog_billing_library_error, null);
        TextView dialogTextView = dialogLayout.findViewById(R.id.error_message_billing);
        dialogTextView.setText("");

        AlertDialog alertDialog = new AlertDialog
                .Builder(this)
                .setView(dialogLayout)
                .setNeutralButton(
                        getString(R.string.title_activity_help),
                        this::openHelpFromPaymentError)
                .setPositiveButton(
                        getString(R.string.BKO_1145_try_again),
                        this::restartAfterPaymentError)
                .create();

        alertDialog.show();
    }

    /**
     * Non-cancelable so the user cannot dismiss it while verification is pending; it is stored in
     * the field so hideProgressAlert and onApiVerificationSuccess can dismiss it later.
     */
    @Override
    public void showPurchaseVerificationPendingAlert() {
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.alert_dialog_purchase_verification_pending, null);

        progressAlertDialog = new AlertDialog
                .Builder(this)
                .setView(dialogLayout)
                .setCancelable(false)
                .create();
        progressAlertDialog.show();
    }
}
