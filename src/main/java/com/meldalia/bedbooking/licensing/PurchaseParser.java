/*
 * Converts one store Purchase into a License for the user who is active when the parser is built.
 * parseAndGetLicense first checks the developer payload against that user, then parses the
 * subscription details. It copies order id, expiry, token, re-encrypted original JSON, add-on
 * integration services, period and price into the License created in the constructor. A second
 * call refills and returns that same object.
 */
package com.meldalia.bedbooking.licensing;

import androidx.annotation.Nullable;

import com.google.api.services.androidpublisher.model.SubscriptionPurchase;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.IntegrationServices;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.licensing.iap.Purchase;
import com.meldalia.bedbooking.licensing.iap.SubscriptionPurchaseParser;
import com.meldalia.bedbooking.misc.UtcCalendar;

import java.util.Calendar;
import java.util.Date;

public class PurchaseParser {

	private final License mLicense;
	@Nullable
	private final Purchase mPurchase;
	private final int mUserId;

	public PurchaseParser(@Nullable Purchase purchase) {
		mPurchase = purchase;
		mLicense = new License();
		mUserId = Users.instance().getActiveUserId();
	}

	/**
	 * Adds the month count to the purchase time in UTC; Calendar clamps the day when the target
	 * month is shorter.
	 */
	private Date getDateAndAddPeriodInMonths(int periodInMonths) {
		Calendar calendar = UtcCalendar.getInstance();
		calendar.setTimeInMillis(mPurchase.getPurchaseTime());
		calendar.add(Calendar.MONTH, periodInMonths);
		return calendar.getTime();
	}

	private IntegrationServices getIntegrationServices( final SubscriptionPurchase purchase) {


		SkuData.SkuDescription skuDescription = SkuData.skuDescriptions.get(mPurchase.getSku());
		// When the SKU carries neither add-on, the License's current integration services are kept
		// rather than replaced.
		if (skuDescription.bookingPremiumPeriodInMonths == 0 && skuDescription.iCalendarPremiumPeriodInMonths == 0) {
			return mLicense.realmGet$integrationServices();
		}

		IntegrationServices integrationServices = new IntegrationServices();

		if (skuDescription.iCalendarPremiumPeriodInMonths > 0) {
			integrationServices.realmGet$iCalendar().realmSet$endTime(getDateAndAddPeriodInMonths(skuDescription.iCalendarPremiumPeriodInMonths));
			integrationServices.realmGet$iCalendar().realmSet$period(skuDescription.iCalendarPremiumPeriodInMonths);
			// Stores the price in micros multiplied by ten: 9,990,000 micros becomes 99,900,000.
			integrationServices.realmGet$iCalendar().realmSet$price(purchase.getPriceAmountMicros() * 10);
			integrationServices.realmGet$iCalendar().realmSet$currencyCode(purchase.getPriceCurrencyCode());
		}
		if (skuDescription.bookingPremiumPeriodInMonths > 0) {
			integrationServices.realmGet$booking().realmSet$endTime(getDateAndAddPeriodInMonths(skuDescription.bookingPremiumPeriodInMonths));
			integrationServices.realmGet$booking().realmSet$period(skuDescription.bookingPremiumPeriodInMonths);
			integrationServices.realmGet$booking().realmSet$price(purchase.getPriceAmountMicros() * 10);
			integrationServices.realmGet$booking().realmSet$currencyCode(purchase.getPriceCurrencyCode());
		}

		return integrationServices;
	}


	private boolean isValid() {
		// A null purchase fails here before its payload is read.
		return mPurchase != null && DevPayload.isValid(mPurchase.getDeveloperPayload());
	}
	

	public License parseAndGetLicense() {

		try {
			if (!isValid()) return null;
			SubscriptionPurchaseParser parser = new SubscriptionPurchaseParser(mPurchase);
			final SubscriptionPurchase purchase = parser.parseAndGet();
			if (purchase == null) return null;

			mLicense.realmSet$userId(mUserId);
			mLicense.realmSet$licenseId(purchase.getOrderId());
			mLicense.realmSet$licenseValidTo(purchase.getExpiryTimeMillis());
			// Encrypts the original purchase JSON the same way as a payload, keyed by this
			// device's UUID prefix.
			mLicense.realmSet$licenseData(DevPayload.make(mPurchase.getOriginalJson()));
			mLicense.realmSet$licenseToken(mPurchase.getToken());
			mLicense.realmSet$integrationServices(getIntegrationServices(purchase));
			SkuData.SkuDescription skuDescription = SkuData.skuDescriptions.get(mPurchase.getSku());
			mLicense.realmSet$period(skuDescription.premiumPeriodInMonths);
			// Integer division turns micros into hundredths: 9,990,000 micros gives 999, and any
			// remainder is dropped.
			mLicense.realmSet$price(purchase.getPriceAmountMicros() / 10000);
			mLicense.realmSet$currencyCode(purchase.getPriceCurrencyCode());
			return mLicense;
		} catch (Exception ex) {
			LogsHelper.logException("PurchaseParser", ex);
		}
		return null;
	}
	
	public interface FinishListener {
		void onFinish(boolean isValid);
	}

}
