/*
 * Presents widget marketing pages in a ViewPager with a page indicator, and handles the send,
 * download and buy buttons in onClick. Send validates the entered email, then opens the default
 * email client with content built from the active user's profile and login. At creation it also
 * queries the in-app purchase inventory; when the monthly premium SKU has details, its price goes
 * into the adapter's premium text. The purchase helper is disposed in onDestroy.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.licensing.QueryPurchaseInventory;
import com.meldalia.bedbooking.licensing.iap.Inventory;
import com.meldalia.bedbooking.licensing.iap.SkuDetails;
import com.meldalia.bedbooking.ui.adapters.WidgetInfoAdapter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.helpers.KeyboardHelper;
import com.meldalia.bedbooking.ui.views.CirclePageIndicatorListener;

import timber.log.Timber;

public class WidgetInfoActivity extends BaseBedBookingActivity implements View.OnClickListener {
  private WidgetInfoAdapter mAdapter;
  private QueryPurchaseInventory mQueryPurchaseInventory;

  public static void start(Context context) {
    Intent intent = new Intent(context, WidgetInfoActivity.class);
    context.startActivity(intent);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bed_booking_widget);

    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), 15);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ScreenOrientationHelper.manageScreenOrientation(this);
    // setupViewPager must run before setupIap, because the inventory callback writes into
    // mAdapter.
    setupViewPager();
    setupIap();
    getEventBuilder().send(R.string.mixpanel_event_widget_marketing_screen_view);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.send) {
      if (isEmailValid()) {
        KeyboardHelper.hideSoftKeyboard(this);
        // Reads the address before sendEmailToServer clears the field.
        sendEmailToServer(mAdapter.getEmail().getText().toString());
      }
    } else if (id == R.id.download) {
      startActivity(LinkHelper.openBrowser("https://wordpress.org/plugins/bedbooking-booking-calendar-reservation-system"));
    } else if (id == R.id.buy) {
      // Passes this class's simple name along with the activity to PremiumDelegate.start.
      PremiumDelegate.start(this, getClass().getSimpleName());
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Checks run in order: empty, longer than 255 characters, then the Patterns.EMAIL_ADDRESS match.
   * Only the first failure is shown as the field error, and a valid address clears any earlier
   * error.
   */
  private boolean isEmailValid() {
    if (mAdapter.getEmail().getText().length() == 0) {
      mAdapter.getEmail().setError(getString(R.string.reg_error_email_empty));
      return false;
    } else if (mAdapter.getEmail().getText().length() > 255) {
      mAdapter.getEmail().setError(getString(R.string.reg_error_email_too_long));
      return false;
    } else if (!Patterns.EMAIL_ADDRESS.matcher(mAdapter.getEmail().getText().toString()).matches()) {
      mAdapter.getEmail().setError(getString(R.string.reg_error_email_not_email));
      return false;
    } else {
      mAdapter.getEmail().setError(null);
      return true;
    }
  }

  private void onInventoryResponse(QueryPurchaseInventory.QueryInventoryResponse result) {
    Inventory inventory = result.inventory;
    // A null inventory, or missing details for bb_premium_month, leaves the premium text
    // unchanged.
    if (inventory != null) {
      SkuDetails detailsMonthBasedReservations = inventory.getSkuDetails("bb_premium_month");

      if (detailsMonthBasedReservations != null) {
        // Builds HTML with the price in bold between the prefix and per-month strings. For a price
        // of 9.99 the text is the prefix, then a bold 9.99, then the per-month text.
        mAdapter.setPremiumText(
            Html.fromHtml(
                getText(R.string.info_payment_from)
                    + " <b>"
                    + detailsMonthBasedReservations.getPrice()
                    + "</b> "
                    + getString(R.string.per_month)
            )
        );
      }
    }
  }

  private void sendEmailToServer(String email) {
    // Without network, only a long toast is shown and the field keeps what was typed.
    if (!NetworkHelper.isNetworkAvailable()) {
      Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
      return;
    }
    // The active user's login and profile feed the email content built below.
    final User user = Users.instance().getActiveUser();
    UserProfile userProfile = Users.instance().getUserProfile(user);
    // The field is cleared and unfocused before the email client opens, using the address captured
    // earlier as the parameter.
    if (mAdapter.getEmail() != null) {
      mAdapter.getEmail().setText(null);
      mAdapter.getEmail().clearFocus();
      EmailHelper.openDefaultEmailClient(getBaseContext(), email, getString(R.string.widget_email_title), EmailHelper.makeWidgetInfoEmailContent(getBaseContext(), userProfile, user.realmGet$login()));
    }
  }

  private void setupIap() {
    mQueryPurchaseInventory = new QueryPurchaseInventory(this);
    // The response comes back through the lambda, which calls onInventoryResponse.
    mQueryPurchaseInventory.start(response -> onInventoryResponse(response));
  }

  private void setupViewPager() {
    ViewPager viewPager = findViewById(R.id.pager);
    // mAdapter is assigned inside the setAdapter call; onClick, isEmailValid and
    // onInventoryResponse all read it later.
    viewPager.setAdapter(mAdapter = new WidgetInfoAdapter(this, this));
    CirclePageIndicatorListener circlePageIndicator = findViewById(R.id.indicator);
    circlePageIndicator.setViewPager(viewPager);
    viewPager.setCurrentItem(0);
  }

  @Override
  public final void onResume() {
    ScreenOrientationHelper.manageScreenOrientation(this);
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dispose runs after super.onDestroy. Any exception from reading or disposing the helper is
    // logged instead of thrown.
    try {
      if (mQueryPurchaseInventory.getIabHelper() != null)
        mQueryPurchaseInventory.getIabHelper().dispose();
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  // Static bridge through which MultiTargetCallback reaches the inventory handler.
  static void dispatchInventoryResponse(WidgetInfoActivity activity, QueryPurchaseInventory.QueryInventoryResponse response) {
    activity.onInventoryResponse(response);
  }
}
