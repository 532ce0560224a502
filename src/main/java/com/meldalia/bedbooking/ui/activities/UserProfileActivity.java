/*
 * Shows the user profile screen, where a bottom navigation bar swaps between two panels,
 * profile_tab_object and profile_tab_company, by toggling their visibility. onCreate sets the
 * layout, edge-to-edge padding, a toolbar with an up arrow, orientation handling and the
 * navigation listener, then sends a screen-view event. Orientation handling is applied again in
 * onResume, and each pause of the screen starts a sync.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

public class UserProfileActivity extends BaseBedBookingActivity {
  public static void start(Context context) {
    Intent intent = new Intent(context, UserProfileActivity.class);
    context.startActivity(intent);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bedbooking_user_profile);

    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.tabcontent), 12);
    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.bottom_navigation), 14);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // Enables the up arrow, which onOptionsItemSelected handles through android.R.id.home.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    ScreenOrientationHelper.manageScreenOrientation(this);
    setUpBottomNavigation();
    getEventBuilder().send(R.string.mixpanel_event_profile_screen_view);
  }

  private void setUpBottomNavigation() {
    BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
    navigation.setOnNavigationItemSelectedListener(item -> handleNavigationSelection(navigation, item)
    );
  }

  /**
   * Shows the panel for the chosen item and hides the other one. An item with any other id leaves
   * both panels as they were but is still marked checked.
   */
  private boolean handleNavigationSelection(BottomNavigationView navigation, MenuItem item) {
    if (item.getItemId() == R.id.action_object_address) {
      findViewById(R.id.profile_tab_object).setVisibility(View.VISIBLE);
      findViewById(R.id.profile_tab_company).setVisibility(View.GONE);
    } else if (item.getItemId() == R.id.action_company_address) {
      findViewById(R.id.profile_tab_object).setVisibility(View.GONE);
      findViewById(R.id.profile_tab_company).setVisibility(View.VISIBLE);
    }
    navigation.getMenu().findItem(item.getItemId()).setChecked(true);
    // Returning false tells BottomNavigationView not to select the item itself, so the setChecked
    // call above is what highlights it.
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Goes to the parent activity declared for this one instead of simply finishing.
      NavUtils.navigateUpFromSameTask(this);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onResume() {
    ScreenOrientationHelper.manageScreenOrientation(this);
    super.onResume();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Starts a sync each time the screen goes to the background, after the base class has paused.
    Synchronizer.startSync(true);
  }
}
