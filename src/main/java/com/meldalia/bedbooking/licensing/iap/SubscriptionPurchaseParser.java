/*
 * Asks the Google Play Developer API for the server-side state of one subscription purchase. It
 * loads a PKCS12 keystore from a raw app resource and takes the private key out of it. It uses
 * that key to build a service-account credential scoped to androidpublisher, then builds an
 * AndroidPublisher client from that credential. The SKU and token of the purchase given at
 * construction pick the subscription under the fixed package name. I/O and key errors are logged
 * and end in null, the same result as an empty answer.
 */
package com.meldalia.bedbooking.licensing.iap;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.androidpublisher.AndroidPublisher;
import com.google.api.services.androidpublisher.model.SubscriptionPurchase;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.LogsHelper;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Collections;

import timber.log.Timber;

public class SubscriptionPurchaseParser {

  /**
   * Static, so every parser shares one transport and one JSON factory for both the credential and
   * the client.
   */
  private final static HttpTransport HTTP_TRANSPORT = new NetHttpTransport();
  private final static JsonFactory JSON_FACTORY = new JacksonFactory();
  private final Purchase mPurchase;

  public SubscriptionPurchaseParser(Purchase purchase) {
    mPurchase = purchase;
  }

  /**
   * execute() below sends the HTTP request synchronously, so the caller blocks until the answer or
   * an exception arrives. A null return does not tell "no subscription" apart from a failure.
   */
  public SubscriptionPurchase parseAndGet() {

    try {
      KeyStore keyStore = KeyStore.getInstance("PKCS12");
      InputStream inputStream = BedBookingApp.getAppContext().getResources().openRawResource(R.raw.eaea3c6f73ff);
      keyStore.load(inputStream, "notasecret".toCharArray());
      // The alias and password must match the ones stored in the bundled keystore, or getKey fails
      // or returns null.
      PrivateKey key = (PrivateKey) keyStore.getKey("privatekey", "notasecret".toCharArray());

      // authorization
      GoogleCredential credential = new GoogleCredential.Builder()
          .setTransport(HTTP_TRANSPORT)
          .setJsonFactory(JSON_FACTORY)
          .setServiceAccountId("YOUR_SERVICE_ACCOUNT_ID@developer.gserviceaccount.com")
          .setServiceAccountScopes(Collections.singleton("https://www.googleapis.com/auth/androidpublisher"))
          .setServiceAccountPrivateKey(key)
          .build();


      AndroidPublisher publisher = new AndroidPublisher.Builder(HTTP_TRANSPORT, JSON_FACTORY, credential)
          .setApplicationName("BedBooking")
          .build();

      AndroidPublisher.Purchases purchInterface = publisher.purchases();

      // Stops with null before building the request if the client offers no purchases or
      // subscriptions interface.
      if (purchInterface == null || purchInterface.subscriptions() == null) {
        LogsHelper.d("LICENSE_API", "GET PROV: no subscriptions at all");
        return null;
      }

      AndroidPublisher.Purchases.Subscriptions subscriptions = purchInterface.subscriptions();
      AndroidPublisher.Purchases.Subscriptions.Get subscriptionsProc = subscriptions.get("com.meldalia.bedbooking", mPurchase.getSku(), mPurchase.getToken());

      // The request is sent here, and a non-null result carries fields such as the expiry time
      // logged below.
      SubscriptionPurchase purch = subscriptionsProc.execute();
      if (purch != null) {
        LogsHelper.d("LICENSE_API", "GET PROV: " + purch.getExpiryTimeMillis());
        return purch;
      } else {
        LogsHelper.d("LICENSE_API", "GET PROV: no subscriptions");
        return null;
      }
    } catch (IOException e) {
      LogsHelper.d("LICENSE_API", "EX GET PROV:" + e.getMessage());
      Timber.e(e);
    } catch (GeneralSecurityException e) {
      Timber.e(e);
      LogsHelper.d("LICENSE_API", "EX GET PROV KEY:"+e.getMessage());
    }

    return null;
  }
}
