/*
 * Shows reservations in a tabbed ViewPager with a latest page and a cancelled page, plus a toolbar
 * search that lists matching reservations as suggestions. When a page scroll settles, that page's
 * fragment becomes the active one and reloads. The sort menu items, returned results and search
 * results all act on whichever fragment is active. Each search keystroke starts a background task
 * that queries reservations, passes them to the active fragment's filter and fills the suggestion
 * cursor. Reservation changes reported by fragments or by a reservation screen opened from a
 * suggestion build up in a sparse array that is set as this activity's result each time.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.ParcelableSparseArray;
import com.meldalia.bedbooking.misc.StringParcel;
import com.meldalia.bedbooking.ui.adapters.OnCardOperationListener;
import com.meldalia.bedbooking.ui.adapters.ReservationsSummaryPagerAdapter;
import com.meldalia.bedbooking.ui.adapters.SuggestionsAdapter;
import com.meldalia.bedbooking.ui.fragments.ReservationsSummaryFragmentAbstract;
import com.meldalia.bedbooking.ui.fragments.ReservationsSummaryNewestFragment;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import timber.log.Timber;

public class ReservationsSummaryActivity extends BaseBedBookingActivity implements OnCardOperationListener {
  private static final String TAG = "ReservationsSummaryActivity";
  /**
   * Column layout of the suggestion cursor. SearchTask adds values in exactly this order, and
   * onSuggestionClick reads them by position: 4 is the room id, 5 the start time and 7 the local
   * reservation id, while 0 holds the server id.
   */
  private static final String[] COLUMNS = {"_id", "ClientName", "ClientPhone",
      "ClientEmail", "RoomId", "StartTime",
      "EndTime", "_id", "booking_id",
      "iCalendar", "stage"};

  /**
   * The pager adapter that provides fragments for each of the sections.
   */
  private ReservationsSummaryPagerAdapter mSectionsPagerAdapter;
  /**
   * The {@link ViewPager} that will host the section contents.
   */
  private ViewPager mViewPager;
  //flaga do activity result
  private final ParcelableSparseArray mReservationOperations = new ParcelableSparseArray();
  /**
   * Assigned in onPageScrolled once a page is fully shown. The sort items, onActivityResult, the
   * search task and the analytics event choices all use whichever fragment it holds at that
   * moment.
   */
  private ReservationsSummaryFragmentAbstract mActiveFragment;
  private SearchView mSearchView;
  private SuggestionsAdapter mSuggestionsAdapter;
  /**
   * Starts as an unexecuted task, so on the first keystroke getStatus() reports PENDING rather
   * than failing on null.
   */
  private AsyncTask<String, Void, MatrixCursor> searchTask = new SearchTask();
  /**
   * Written on the background thread by SearchTask with the latest non-empty query's results.
   */
  private List<Reservation> mSearchTextReservations;


  /**
   * Picks the analytics label from the active user's preference: the starting-in-month label when
   * listing by start date is enabled, otherwise the created-in-month label.
   */
  private String getListViewModeParamFromPrefs() {
    LogsHelper.d("list-mode-activity", "Czy są włączone data rozpoczęcia w preferencjach: " +
        Preferences.isReservationStartingAtEnabled(Users.instance().getActiveUserId()));
    final String listViewModeParamValue;
    listViewModeParamValue = (Preferences.isReservationStartingAtEnabled(Users.instance().getActiveUserId())) ?
        getString(R.string.mixpanel_property__reservation_list_starting_in_given_month)
        : getString(R.string.mixpanel_property__reservation_list_created_in_given_month);
    return listViewModeParamValue;
  }


  /**
   * The caller gets this activity's result in its own onActivityResult under request code 1020.
   */
  public static void start(@NonNull Activity activity) {

    final Intent intent = new Intent(activity, ReservationsSummaryActivity.class);
    activity.startActivityForResult(intent, 1020);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == Constants.RESERVATION_RETURN_CODE &&
        resultCode == RESULT_OK) {
      if (data != null) {
        if (data.getIntExtra("operation", -1) == 2) {
          onReservationUpdate(data.getLongExtra("reservationId", -1));
        }
      }
      mActiveFragment.loadData();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }


  @Override
  public void onBackPressed() {
    super.onBackPressed();
    this.finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reservations_summary);
    // The same viewing-mode property is put both before and after applyAboveAsUserProperties, so
    // it reaches the user properties and also the screen-view event.
    getEventBuilder()
        .putProperty(R.string.mixpanel_property__reservation_list_viewing_mode,
            getListViewModeParamFromPrefs())
        .applyAboveAsUserProperties()
        .putProperty(R.string.mixpanel_property__reservation_list_viewing_mode,
            getListViewModeParamFromPrefs())
        .send(R.string.mixpanel_event_reservation_list_screen_view);

    ScreenOrientationHelper.manageScreenOrientation(this);

    // The appbar and status-bar frame share one inset mask and the pager uses another. The root
    // content view takes only the bottom inset.
    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.status_bar_frame), 13);
    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.container), 12);
    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM);

    final Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // The action bar is the toolbar set on the line above, so it exists here.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Utilities.prepareStatusBar(this);

    // Create the adapter that will return a fragment for each of the primary sections
    // of the activity.
    mSectionsPagerAdapter = new ReservationsSummaryPagerAdapter(this, getSupportFragmentManager());

    // Set up the ViewPager with the sections adapter.
    mViewPager = findViewById(R.id.container);
    mViewPager.setAdapter(mSectionsPagerAdapter);
    //android nie bedzie niszczył kart i na nowo ich tworzył. Zapobiegamy błędnej kolejności karty.
    mViewPager.setOffscreenPageLimit(2);
    // Tab switches are detected through scroll offsets, not onPageSelected, so the fragment swap
    // and reload happen only after the page is fully in view.
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i2) {
        // A zero offset means page i is at rest. The adapter must already have registered the
        // fragment for i, which the offscreen limit of 2 keeps alive for both pages.
        if (v == 0) {
          mActiveFragment = (ReservationsSummaryFragmentAbstract) mSectionsPagerAdapter.getRegisteredFragment
              (i);
          mActiveFragment.loadData();
          // With two pages, any fragment that is not the newest one gets the cancelled-tab event.
          if (mActiveFragment instanceof ReservationsSummaryNewestFragment) {
            getEventBuilder()
                .putProperty(R.string.mixpanel_property__reservation_list_viewing_mode,
                    getListViewModeParamFromPrefs())
                .send(R.string.mixpanel_event_reservation_list_latest_tab_used);
          } else {
            getEventBuilder()
                .putProperty(R.string.mixpanel_property__reservation_list_viewing_mode,
                    getListViewModeParamFromPrefs())
                .send(R.string.mixpanel_event_reservation_list_cancelled_tab_used);
          }
        }
      }

      @SuppressLint("RestrictedApi")
      @Override
      public void onPageSelected(int i) {
        // Closes an expanded search view whenever another tab is selected.
        getSupportActionBar().collapseActionView();
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    TabLayout tabLayout = findViewById(R.id.tabs);
    tabLayout.setupWithViewPager(mViewPager);
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.reservations_summary_menu, menu);

    MenuItem menuItem = menu.findItem(R.id.action_search);
    mSearchView = (SearchView) MenuItemCompat.getActionView(menuItem);

    // Associate searchable configuration with the SearchView
    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    // Takes its search configuration from the manifest entry of this activity.
    mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    mSearchView.setQueryHint(getText(R.string.search_title));
    mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra, because results are produced on every text change.
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // An AsyncTask can run only once, so every change builds a fresh task. A running task is
        // cancelled with interruption first. For example, typing "a" then "b" cancels the "a"
        // search and starts one for "ab".
        if (searchTask.getStatus() == AsyncTask.Status.RUNNING) {
          searchTask.cancel(true);
          searchTask = null;
        } else if (searchTask.getStatus() == AsyncTask.Status.FINISHED) {
          searchTask = null;
        }
        searchTask = new SearchTask().execute(newText);
        return true;
      }
    });
    mSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
      @Override
      public boolean onSuggestionSelect(int position) {
        return false;
      }

      @Override
      public boolean onSuggestionClick(int position) {
        // Columns are read by position, following COLUMNS.
        final Cursor cursor = (Cursor) mSuggestionsAdapter.getItem(position);
        final Intent reservationsIntent = new Intent(ReservationsSummaryActivity.this,
            ReservationActivity.class);
        final int activeUserId = Users.instance().getActiveUserId();
        // The room is looked up by the id in column 4 without user filtering. A result of -1 opens
        // nothing, but the analytics event is still sent and the search still collapses.
        int roomIndex = Rooms.instance().getIndexByAnyIdNotFiltered(activeUserId, cursor.getLong(4));
        if (roomIndex != -1) {
          // The reservation screen gets the start-time calendar, the room index and the local id
          // from column 7. Its result returns under RESERVATION_RETURN_CODE to onActivityResult.
          reservationsIntent.putExtra("date",
              DateHelper.timestampToCalendar(cursor.getLong(5)));
          reservationsIntent.putExtra("roomIndex",
              roomIndex);
          reservationsIntent.putExtra
              ("reservationId", cursor.getLong(7));
          ReservationsSummaryActivity.this
              .startActivityForResult(reservationsIntent,
                  Constants.RESERVATION_RETURN_CODE);
        }

        // Increments a user-level counter of used search results, and the event name follows the
        // active tab.
        getEventBuilder()
            .putIncrementProperty(R.string.mixpanel_property_search_results_used, 1L)
            .applyAboveAsUserProperties()
            .send((mActiveFragment instanceof ReservationsSummaryNewestFragment) ?
                R.string.mixpanel_event_reservation_list_latest_search_result_used :
                R.string.mixpanel_event_reservation_list_cancelled_search_result_used);

        // Collapsing the search item hides the suggestions after a click.
        MenuItem menuItem = menu.findItem(R.id.action_search);
        menuItem.collapseActionView();
        return true;
      }
    });
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here. The action bar will
    // automatically handle clicks on the Home/Up button, so long
    // as you specify a parent activity in AndroidManifest.xml.
    int id = item.getItemId();
    switch (id) {

      case R.id.action_search:
        // Opening search counts as a search use for the current tab. Returning true stops further
        // handling of the item.
        getEventBuilder()
            .putIncrementProperty(R.string.mixpanel_property_search_used, 1L)
            .applyAboveAsUserProperties()
            .send((mActiveFragment instanceof ReservationsSummaryNewestFragment) ?
                R.string.mixpanel_event_reservation_list_latest_search_used :
                R.string.mixpanel_event_reservation_list_cancelled_search_used);
        return true;

      case R.id.reservation_history_menu_sort_by_date_added:
        mActiveFragment.sortByCreatedDate(true, true);
        return true;

      case R.id.reservation_history_menu_sort_by_date_from:
        mActiveFragment.sortByDateFrom(true, true);
        return true;

      case android.R.id.home:
        // Up closes the screen, the same as back.
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onReservationDelete(long reservationId) {
    // The long id is narrowed to an int key. Deletes and updates store the same marker "2", and a
    // repeated id overwrites its entry. The entire accumulated array is put into a new result
    // intent, replacing any earlier result.
    mReservationOperations.put((int) reservationId, new StringParcel(Integer.toString(2)));
    Intent returnIntent = new Intent();
    Bundle returnBundle = new Bundle();
    returnBundle.putSparseParcelableArray("reservationsIds",
        mReservationOperations);
    returnIntent.putExtras(returnBundle);
    setResult(RESULT_OK, returnIntent);
  }

  @Override
  public void onReservationUpdate(long reservationId) {
    // Also called from onActivityResult, so edits made in the reservation screen reach this
    // activity's caller through the same array.
    mReservationOperations.put((int) reservationId, new StringParcel(Integer.toString(2)));
    Intent returnIntent = new Intent();
    Bundle returnBundle = new Bundle();
    returnBundle.putSparseParcelableArray("reservationsIds",
        mReservationOperations);
    returnIntent.putExtras(returnBundle);
    setResult(RESULT_OK, returnIntent);
  }

  /**
   * Turns one query into a suggestion cursor. A new instance is needed for each query.
   */
  public class SearchTask extends AsyncTask<String, Void, MatrixCursor> {
    private String mSearchedText;

    public SearchTask() {
      super();
    }

    @Override
    protected MatrixCursor doInBackground(String... params) {
      Timber.d("%s.doInBackground()", this.getClass().getSimpleName());
      // Kept so onPostExecute can apply the minimum length for analytics.
      mSearchedText = params[0];
      MatrixCursor cursor = new MatrixCursor(COLUMNS);
      // Empty or null text yields a cursor with columns but no rows, and the active fragment is
      // not filtered.
      if (!TextUtils.isEmpty(mSearchedText)) {
        // The results are stored on the activity and handed to the active fragment's filter before
        // any rows are built.
        mSearchTextReservations = Reservations.instance().
            getBySearchText(Users.instance().getActiveUserId(), mSearchedText, new MultiTargetCallback(this, 0));
        mActiveFragment.filter(mSearchTextReservations);

        for (Reservation reservation : mSearchTextReservations) {
          // Cancellation is checked once per row, so a superseded search stops early and returns
          // the rows it has so far.
          if (this.isCancelled()) {
            return cursor;
          }
          // The boolean iCalendar flag is stored as 1 or 0 so the column holds a number.
          cursor.addRow(new Object[]{reservation.realmGet$serverId(), reservation.realmGet$clientName(), reservation.realmGet$clientPhone(),
              reservation.realmGet$clientEmail(), reservation.realmGet$idRoom(), reservation.realmGet$startTime(),
              reservation.realmGet$endTime(), reservation.realmGet$id(), reservation.realmGet$bookingIdReservation(),
              (reservation.realmGet$icalendar()) ? 1 : 0, reservation.realmGet$stage()});
        }
      }
      return cursor;
    }

    @Override
    protected void onPostExecute(MatrixCursor cursor) {
      super.onPostExecute(cursor);

      Timber.d("%s.onPostExecute()", this.getClass().getSimpleName());
      // A task cancelled after its background work finished does not touch the suggestions.
      if (!isCancelled()) {
        try {
          // The adapter is made on the first result using the action bar's themed context. Later
          // results only swap its cursor.
          if (mSuggestionsAdapter != null) {
            mSuggestionsAdapter.changeCursor(cursor);
          } else {
            mSuggestionsAdapter = new SuggestionsAdapter(getSupportActionBar().getThemedContext(), cursor);
            mSearchView.setSuggestionsAdapter(mSuggestionsAdapter);
          }
        } catch (Exception ex) {
          // A failure while showing suggestions is logged, and the analytics below still runs.
          Timber.e(ex);
        }
      }
      // Results are reported only for queries of three or more characters with at least one row.
      // For example, "ab" sends nothing, and "abc" with 4 matches sends a count of 4.
      if (mSearchedText != null && mSearchedText.length() >= 3) {
        if (cursor.getCount() >= 1) {
          getEventBuilder()
              .putProperty(R.string.mixpanel_property_search_results_count, cursor.getCount())
              .send((mActiveFragment instanceof ReservationsSummaryNewestFragment) ?
                  R.string.mixpanel_event_reservation_list_latest_search_results_returned :
                  R.string.mixpanel_event_reservation_list_cancelled_search_results_returned);
        }
      }
    }
  }

  /**
   * Calls the activity makes on the active page: the two sort menu items and filtering by search
   * results.
   */
  public interface SearchTextFilterResults {
    void sortByCreatedDate(final boolean isAlphaNumOrder, final boolean isPredicateSet);
    void sortByDateFrom(final boolean isAlphaNumOrder, final boolean isPredicateSet);
    List<Reservation> filter(List<Reservation> reservations);
  }

  /**
   * Source-only int constants for the two tab positions. The IntDef lets lint check that annotated
   * ints take only 0 or 1.
   */
  @IntDef({Page.LATEST,
      Page.CANCELLED})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Page {
    int LATEST = 0;
    int CANCELLED = 1;
  }


}
