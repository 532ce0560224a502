/*
 * Opens the Airbnb integration page of the web app in WebViewActivity, titled with the app's
 * Airbnb string.
 */
package com.meldalia.bedbooking.misc;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;
import com.meldalia.bedbooking.ui.activities.WebViewActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AirbnbConfiguration {

  @Inject
  public AirbnbConfiguration() {
    // The constructor runs the component's inject, so BedBookingApp.appComponent must already be
    // built before anything creates this object.
    BedBookingApp.appComponent.inject(this);
  }

  @SuppressLint("CheckResult")
  public void openAirbnbConfiguration(@NonNull Context context) {
    // The URL comes from WebAppLinkHelper for the Airbnb integration key.
    WebViewActivity.start(context, context.getString(R.string.airbnb), WebAppLinkHelper.getMobileUrlFor(WebAppLinkHelper.INTEGRATION_AIRBNB));
  }
}
