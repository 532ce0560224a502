/*
 * Shows a form for creating a new room or editing an existing one; an id of -1, or one not found
 * in Rooms, means a new room. onCreate loads the room into mRoom and a clone into mRoomOriginal,
 * fills the widgets from them and wires listeners. Spinner listeners write straight into mRoom,
 * while text fields are copied into it only in saveRoom. Saving validates the name, hands mRoom to
 * the mOnValid handler from RoomsHelper and finishes with RESULT_OK. Leaving compares the form
 * with mRoomOriginal and may ask for confirmation before finishing with RESULT_CANCELED. Widgets
 * of premium features the user lacks access to are locked, and user actions send events through
 * getEventBuilder.
 */
package com.meldalia.bedbooking.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mukesh.countrypicker.fragments.CountryPicker;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.IntegerNumberWithMaxArrayAdapter;
import com.meldalia.bedbooking.ui.adapters.RoomTypeAdapter;
import com.meldalia.bedbooking.ui.dialogs.fragments.ConfigureGoogleMapsDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.fragments.PremiumLockOwner;
import com.meldalia.bedbooking.ui.helpers.ColorHelper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.LockableTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockView;
import com.thebluealliance.spectrum.SpectrumDialog;

import java.util.List;

import timber.log.Timber;

/**
 * Implements PremiumLockOwner so it can show the lock view, and the NoticeDialogFragment callbacks
 * through which a dialog's positive and negative buttons report back.
 */
public class RoomActivity extends BaseBedBookingActivity implements PremiumLockOwner,
    NoticeDialogFragment.onDialogPositiveClickListener, NoticeDialogFragment.onDialogNegativeClickListener
{
  private static final String TAG = "RoomActivity";
  /**
   * Request code that both start overloads pass to startActivityForResult; saveRoom sets RESULT_OK
   * and exit sets RESULT_CANCELED.
   */
  public static final int REQUEST_CODE_ROOM_EDIT = 1358;
  /**
   * Intent extra key for the local room id; onCreate reads it with -1 as the default.
   */
  private static final String ARGS_ROOM_ID = "roomLocalId";

  /**
   * Gray fallback used when the custom color box is turned on without a valid stored color, and as
   * the picker's preselected color in that case.
   */
  @ColorInt
  private static final int DEFAULT_COLOR = 0xFF9E9E9E;

  private EditText mNameInput, mDescription, mAdditionalEquipment, mSize;
  private AppCompatSpinner mCapacitySpinner;
  private AppCompatSpinner mPositionSpinner;
  private AppCompatSpinner mTypeSpinner;
  private AppCompatSpinner mAdditionalBedsSpinner;
  private AppCompatSpinner mSingleBedsSpinner;
  private AppCompatSpinner mTwinBedsSpinner;
  /**
   * Kept as fields so the add and subtract buttons can turn a bed count into a spinner position.
   */
  private IntegerNumberWithMaxArrayAdapter mSingleBedsAdapter, mTwinBedsAdapter;
  private EditText etCity, etStreet, etPostCode, etRoomTitle;
  private EditText etCountry;
  /**
   * Country code that saveRoom writes to the room. clearCountryField stores "0" here, and
   * setupLocationFields replaces the initial value with the room's code or a default one.
   */
  private String countryCodeHolderTmp = "0";
  private ImageView ivCountryFlag, ivClearCountry, ivSetGoogleMaps, ivCopyGoogleMaps;
  private EditText etGoogleMap;
  private Switch swAvailableInOffer;
  /**
   * Local id from the intent; a value of 0 or less makes isItNewRoom true.
   */
  private long mLocalRoomId;
  /**
   * Integer type codes from R.array.room_types_values, indexed in parallel with the type spinner's
   * labels.
   */
  private int[] mRoomsTypeArrVal;
  /**
   * Strings from R.array.room_addition_bed, read by spinner position and parsed into the extra bed
   * count.
   */
  private String[] mAdditionalBedsArrVal;
  /**
   * Position the existing room had when loaded; it stays 0 for a new room. saveRoom compares
   * against it to flag a reordering, and deletion restores it.
   */
  private int mOrgPosition;
  /**
   * mRoom collects the edits. mRoomOriginal is a clone taken at load time, used to detect unsaved
   * changes and to seed the location and widget fields.
   */
  private Room mRoom, mRoomOriginal;
  /**
   * Handler that stores the room on save. It is created only when the calendar's root view exists,
   * so it can stay null until onResume finds one.
   */
  private RoomsHelper.OnValidDialogInterface mOnValid;

  public static void start(@NonNull Activity activity)
  {
    // -1 never matches a stored room, so the screen opens in new-room mode.
    start(activity, -1);
  }

  public static void start(@NonNull Activity activity, long roomId)
  {
    Intent intent = new Intent(activity, RoomActivity.class);
    Bundle args = new Bundle();
    args.putLong(ARGS_ROOM_ID, roomId);
    intent.putExtras(args);
    activity.startActivityForResult(intent, REQUEST_CODE_ROOM_EDIT);
  }

  /**
   * Finishes early when there is no active user, before mRoom is read. The setUp calls need mRoom
   * loaded and the support action bar set, because setUpCustomColor recolors the bar.
   * setupLocationFields and setupWidgetFields assign the fields that saveRoom and isTextChanged
   * later read.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_edit_room);

    // Binds the premium lock view with this activity as owner; showPremiumLock later shows the
    // same view.
    bindPremiumLockView(findViewById(R.id.premium_lock_view), this);
    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.toolbar), 13);
    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.scroll_view), 12);
    EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Utilities.prepareStatusBar(this);

    ScreenOrientationHelper.manageScreenOrientation(this);

    Intent intent = getIntent();
    mLocalRoomId = intent.getLongExtra(ARGS_ROOM_ID, -1);

    mRoomsTypeArrVal = getResources().getIntArray(R.array.room_types_values);
    mAdditionalBedsArrVal = getResources().getStringArray(R.array.room_addition_bed);
    mNameInput = findViewById(R.id.room_name_input);
    mCapacitySpinner = findViewById(R.id.room_capacity_spinner);
    mPositionSpinner = findViewById(R.id.room_display_order_spinner);
    mTypeSpinner = findViewById(R.id.room_type_spinner);
    mAdditionalBedsSpinner = findViewById(R.id.room_addition_bed_spinner);
    mDescription = findViewById(R.id.description);
    mAdditionalEquipment = findViewById(R.id.additional_equipment);
    mSize = findViewById(R.id.size);
    mSingleBedsSpinner = findViewById(R.id.room_single_number);
    mTwinBedsSpinner = findViewById(R.id.room_twin_number);

    User activeUser = Users.instance().getActiveUser();
    if (activeUser == null) {
      this.finish();
      return;
    }

    // New rooms get defaults from loadNewRoomData; existing rooms are read by id, and their
    // serverId goes into the view event.
    if (isItNewRoom()) {
      getEventBuilder().send(R.string.mixpanel_event_add_new_room_screen);
      setTitle(getResources().getString(R.string.add_room));
      loadNewRoomData(activeUser);
    } else {
      setTitle(getResources().getString(R.string.edit_room_name));
      loadExistingRoomData();
      getEventBuilder()
          .putIncrementProperty(R.string.mixpanel_property_opened_rooms, 1)
          .applyAboveAsUserProperties()
          .putProperty(R.string.mixpanel_property_room_id, mRoom.realmGet$serverId())
          .send(R.string.mixpanel_event_room_form_view);
    }

    mNameInput.setText(mRoom.realmGet$name());
    // A null name makes length() throw; the exception is logged and the cursor stays where setText
    // left it.
    try {
      mNameInput.setSelection(mRoom.realmGet$name().length());
    } catch (Exception e) {
      Timber.e(e);
    }

    mDescription.setText(mRoom.realmGet$description());
    mAdditionalEquipment.setText(mRoom.realmGet$additionalEquipment());
    // Sizes of 0 or less show as an empty field. isTextChanged formats the original size the same
    // way, so an untouched field compares equal; 12.5f shows as "12.5".
    mSize.setText(mRoom.realmGet$size() > 0 ? Float.toString(mRoom.realmGet$size()) : "");

    // The action bar exists here because setSupportActionBar ran above.
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);

    // Order matters: setUpAirbnb runs before setUpBooking, so when a property id is set, the
    // booking section's setEnabled call decides the capacity spinner's final state.
    setUpCapacitySpinner();
    setUpRoomOrderSpinner();
    setUpAdditionalBeds();
    setUpType();
    setUpSingleBeds();
    setUpTwinBeds();
    setUpAirbnb();
    setUpBooking();
    setUpIcalendar();
    setUpCustomColor();
    setupLocationFields();
    setupWidgetFields();

    // Back presses go through the same unsaved-change check as the toolbar's close button.
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true)
    {
      @Override
      public void handleOnBackPressed()
      {
        showExitConfirmationDialog();
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.room, menu);
    // Nothing to delete for a room that isn't stored yet.
    if (isItNewRoom()) {
      menu.findItem(R.id.delete_room).setVisible(false);
    }

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    int itemId = item.getItemId();
    if (itemId == R.id.save) {
      saveRoom();
      return true;
    } else if (itemId == R.id.delete_room) {

      // Two events are sent, one for the menu item and one for the delete screen; the deletion
      // itself runs in onDialogPositiveClick.
      getEventBuilder()
          .putProperty(R.string.mixpanel_property_room_id, mRoom.realmGet$serverId())
          .send(R.string.mixpanel_event_room_delete_menu_item_used);
      getEventBuilder()
          .putProperty(R.string.mixpanel_property_room_id, mRoom.realmGet$serverId())
          .send(R.string.mixpanel_event_room_delete_screen_view);
      RoomsHelper.confirmDeleteRoom(this, mRoom);
      return true;
    } else if (itemId == android.R.id.home) {
      showExitConfirmationDialog();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Checks only the name. After trimming it must be non-empty and at most 24 characters, so a
   * 25-character name fails. As a side effect it sets or clears the field's error text.
   */
  private boolean isFormValidatedToSave()
  {
    String name = mNameInput.getText().toString().trim();

    boolean errorFree = true;
    if (TextUtils.isEmpty(name)) {
      mNameInput.setError(getString(R.string.name_must_not_empty));
      errorFree = false;
    } else if (name.length() >= 25) {
      mNameInput.setError(getString(R.string.name_must_be_shorter));
      errorFree = false;
    } else {
      mNameInput.setError(null);
    }

    return errorFree;
  }

  /**
   * Maps a stored type code back to its spinner index by linear search; an unknown code selects
   * index 0.
   */
  private int getPositionFromRoomsTypeValue(int value)
  {
    for (int i = 0; i < mRoomsTypeArrVal.length; ++i) {
      if (mRoomsTypeArrVal[i] == value) {
        return i;
      }
    }

    return 0;
  }

  /**
   * True for any id of 0 or less and for an id with no stored room. It queries Rooms on every
   * call, so calls made after onValid still go by the intent's id.
   */
  public boolean isItNewRoom()
  {
    return !(mLocalRoomId > 0 && Rooms.instance().getById(mLocalRoomId) != null);
  }

  /**
   * Detects whether stored positions start at 0. setUpRoomOrderSpinner then shifts between stored
   * positions and the displayed 1-based numbers.
   */
  private boolean isZeroPositionPresent(List<Room> rooms)
  {
    for (Room room : rooms) {
      if (room.realmGet$position() == 0) {
        return true;
      }
    }

    return false;
  }

  private void onCustomColorPremium(View view)
  {
    showPremiumLock();
  }

  /**
   * performClick toggles the checkbox and fires its change listener, so tapping the label acts
   * like tapping the box.
   */
  static void clickCustomColorCheckBox(CheckBox checkbox, View view)
  {
    checkbox.performClick();
  }

  /**
   * Turning the box on keeps a valid stored color or falls back to DEFAULT_COLOR; turning it off
   * stores 0. In both cases the button tint and the action bar are refreshed from mRoom.
   */
  private void onCustomColorCheckedChanged(AppCompatImageButton colorButton, CompoundButton button, boolean isChecked)
  {
    if (isChecked) {
      if (!ColorHelper.isColorValid(mRoom.realmGet$customColor())) {
        mRoom.realmSet$customColor(DEFAULT_COLOR);
      }
      colorButton.setVisibility(View.VISIBLE);
    } else {
      mRoom.realmSet$customColor(0);
      colorButton.setVisibility(View.INVISIBLE);
    }

    setCustomColorButton(mRoom.realmGet$customColor());
    updateActionBarColor();
  }

  /**
   * Only a positive result from the picker changes the stored color.
   */
  private void onColorSelected(AppCompatImageButton colorButton, boolean positiveResult, @ColorInt int color)
  {
    if (positiveResult) {
      mRoom.realmSet$customColor(color);
      setCustomColorButton(color);
      colorButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The dialog closes on selection and preselects the room's color, or DEFAULT_COLOR when the
   * stored one isn't valid.
   */
  private void showColorPicker(AppCompatImageButton colorButton, View v)
  {
    new SpectrumDialog.Builder(this)
        .setColors(R.array.room_colors)
        .setDismissOnColorSelected(true)
        .setTitle(R.string.pref_pick_color)
        .setOnColorSelectedListener((positiveResult, color) -> onColorSelected(colorButton, positiveResult, color))
        .setSelectedColor(ColorHelper.isColorValid(mRoom.realmGet$customColor()) ? mRoom.realmGet$customColor() : DEFAULT_COLOR)
        .build()
        .show(getSupportFragmentManager(), "SpectrumDialog");
  }

  /**
   * Changes only the spinner selection; the spinner's listener then writes the new count into
   * mRoom. The count rises only while it is below Constants.MAX_ROOM_BEDS_SINGLE.
   */
  private void addSingleBed(View view)
  {
    int maxNumberOfBeds = Constants.MAX_ROOM_BEDS_SINGLE;
    if (mRoom.realmGet$singleBeds() < maxNumberOfBeds)
      mSingleBedsSpinner.setSelection(mSingleBedsAdapter.getPosition(mRoom.realmGet$singleBeds() + 1));
  }

  /**
   * Lowers the count through the spinner and stops at 0.
   */
  private void subtractSingleBed(View view)
  {
    if (mRoom.realmGet$singleBeds() > 0)
      mSingleBedsSpinner.setSelection(mSingleBedsAdapter.getPosition(mRoom.realmGet$singleBeds() - 1));
  }

  /**
   * Same pattern as addSingleBed, bounded by Constants.MAX_ROOM_BEDS_TWIN.
   */
  private void addTwinBed(View view)
  {
    int maxNumberOfTwinBeds = Constants.MAX_ROOM_BEDS_TWIN;
    if (mRoom.realmGet$twinBeds() < maxNumberOfTwinBeds)
      mTwinBedsSpinner.setSelection(mTwinBedsAdapter.getPosition(mRoom.realmGet$twinBeds() + 1));
  }

  private void subtractTwinBed(View view)
  {
    if (mRoom.realmGet$twinBeds() > 0)
      mTwinBedsSpinner.setSelection(mTwinBedsAdapter.getPosition(mRoom.realmGet$twinBeds() - 1));
  }

  /**
   * Precondition: isItNewRoom was false, so getById returns a room. The clone is the snapshot that
   * later change checks compare with.
   */
  private void loadExistingRoomData()
  {
    mRoom = Rooms.instance().getById(mLocalRoomId);
    mOrgPosition = mRoom.realmGet$position();
    mOnValid = new RoomsHelper.EditRoom(mRoom, BBCalendar.getInstance().getRootView());
    mRoomOriginal = mRoom.clone();
  }

  /**
   * Builds the defaults. The name is the R.string.room text plus the room count + 1, so three
   * rooms give suffix 4. The position is one past the number of unfiltered rooms, with two single
   * beds and no twin beds.
   */
  private void loadNewRoomData(User activeUser)
  {
    mRoom = new Room(activeUser.realmGet$id());
    mRoom.realmSet$name(getResources().getString(R.string.room) + " " + (Rooms.instance().getTotalCount(mRoom.realmGet$userId()) + 1));
    mRoom.realmSet$position(Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId()).size() + 1);
    mRoom.realmSet$singleBeds(2);
    mRoom.realmSet$twinBeds(0);
    try {
      // The handler needs the calendar's root view; without it mOnValid stays null and onResume
      // tries again.
      if (null != BBCalendar.getInstance().getRootView()) {
        mOnValid = new RoomsHelper.NewRoomAdd(this, activeUser.realmGet$id(), BBCalendar.getInstance().getRootView());
      }
    } catch (NullPointerException e) {
      Timber.e(e);
    }

    // Cloned after the defaults are set, so an untouched new form counts as unchanged on exit.
    mRoomOriginal = mRoom.clone();
  }

  /**
   * Reads the room's final values, so it must run after saveRoom copies the text fields in.
   * isItNewRoom still reflects the intent id here.
   */
  private void sendSaveRoomEvent()
  {
    getEventBuilder()
        .putIncrementProperty(isItNewRoom() ?
            R.string.mixpanel_property_rooms_added :
            R.string.mixpanel_property_rooms_edited, 1)
        .applyAboveAsUserProperties()
        .putProperty(R.string.mixpanel_property_room_id, mRoom.realmGet$serverId())
        .putProperty(R.string.mixpanel_property_room_name, mRoom.realmGet$name())
        .putStrLenProperty(R.string.mixpanel_property_room_name_length, mRoom.realmGet$name())
        .putProperty(R.string.mixpanel_property_room_type, MixPanelValueWrapper.getRoomType(this, mRoom.realmGet$type()))
        .putProperty(R.string.mixpanel_property_room_no_of_people, mRoom.realmGet$capacity())
        .putProperty(R.string.mixpanel_property_room_extra_beds, mRoom.realmGet$additionalBed())
        .putProperty(R.string.mixpanel_property_room_single_beds, mRoom.realmGet$singleBeds())
        .putProperty(R.string.mixpanel_property_room_double_beds, mRoom.realmGet$twinBeds())
        .putProperty(R.string.mixpanel_property_room_display_order, mRoom.realmGet$position())
        .putProperty(R.string.mixpanel_property_room_custom_color, ColorHelper.isColorValid(mRoom.realmGet$customColor()))
        .putStrLenProperty(R.string.mixpanel_property_room_description_length, mRoom.realmGet$description())
        .putStrLenProperty(R.string.mixpanel_property_room_additional_equipment_length, mRoom.realmGet$additionalEquipment())
        .putProperty(R.string.mixpanel_property_room_size, mRoom.realmGet$size())
        .send(isItNewRoom() ? R.string.mixpanel_event_add_new_room_completed : R.string.mixpanel_event_room_form_saved);
  }

  private void saveRoom()
  {
    // A failed check keeps the screen open, with the error shown on the name field.
    if (!isFormValidatedToSave()) {
      getEventBuilder()
          .putProperty(R.string.mixpanel_property_room_id, mRoom.realmGet$serverId())
          .send(R.string.mixpanel_event_room_form_validation);
      return;
    }

    mRoom.realmSet$name(mNameInput.getText().toString().trim());
    mRoom.realmSet$description(mDescription.getText().toString().trim());
    mRoom.realmSet$additionalEquipment(mAdditionalEquipment.getText().toString().trim());
    // An empty or non-numeric size makes parseFloat throw, and 0.0f is stored; "12.5" is stored as
    // 12.5f.
    try {
      mRoom.realmSet$size(Float.parseFloat(mSize.getText().toString()));
    } catch (NumberFormatException e) {
      Timber.e(e);
      mRoom.realmSet$size(0.0f);
    }

    // Address and offer fields are copied without trimming, unlike the name, description and
    // equipment above.
    mRoom.realmSet$countryId(countryCodeHolderTmp);
    mRoom.realmSet$city(etCity.getText().toString());
    mRoom.realmSet$street(etStreet.getText().toString());
    mRoom.realmSet$postCode(etPostCode.getText().toString());
    mRoom.realmSet$title(etRoomTitle.getText().toString());
    // Stored as the strings "1" or "0", the form that setupWidgetFields reads back.
    mRoom.realmSet$showInSearch((swAvailableInOffer.isChecked()) ? "1" : "0");

    // The third argument is true when the position differs from the loaded one. For a new room
    // mOrgPosition is 0, so a position of 4 passes true.
    if (mOnValid != null)
      mOnValid.onValid(this, mRoom, mOrgPosition != mRoom.realmGet$position());

    sendSaveRoomEvent();

    setResult(RESULT_OK);
    finish();
  }

  @SuppressLint("RestrictedApi")
  private void setCustomColorButton(@ColorInt int color)
  {
    // Tints the image button in the custom color layout, then refreshes the action bar from mRoom
    // rather than from the color argument.
    AppCompatImageButton roomColorButton = findViewById(R.id.custom_color_img);
    roomColorButton.setSupportImageTintList(ColorStateList.valueOf(color));
    updateActionBarColor();
  }

  private void setStatusBarColor(@ColorInt int color)
  {
    getWindow().setStatusBarColor(color);
  }

  private void setUpAdditionalBeds()
  {
    // Uses the stored extra bed count directly as the index into R.array.room_addition_bed.
    mAdditionalBedsSpinner.setSelection(mRoom.realmGet$additionalBed());
    mAdditionalBedsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
      {
        String value_tmp = mAdditionalBedsArrVal[position];
        // An empty entry in the array means 0 extra beds; other entries are parsed as integers.
        if (!TextUtils.isEmpty(value_tmp)) {
          mRoom.realmSet$additionalBed(Integer.parseInt(value_tmp));
        } else {
          mRoom.realmSet$additionalBed(0);
        }
      }
      public void onNothingSelected(AdapterView<?> parent) {}
    });
  }

  /**
   * Offers positions 1..N, where N is the number of rooms, plus one more for a new room; with no
   * rooms the list holds only 0. Three rooms give [1,2,3] for an edit and [1,2,3,4] for a new
   * room.
   */
  @SuppressLint("ClickableViewAccessibility")
  private void setUpRoomOrderSpinner()
  {
    Integer[] values = {0};

    final List<Room> rooms = Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId());
    final int roomCount = rooms.size();

    if (roomCount > 0) {
      final int maxPosition = isItNewRoom() ? roomCount + 1 : roomCount;
      values = new Integer[maxPosition];
      for (int i = 0; i < maxPosition; ++i) {
        values[i] = i + 1;
      }
    }

    // When some stored position is 0, stored positions are 0-based, so the displayed number is the
    // stored one + 1; stored 2 shows as 3.
    final boolean zeroPositionPresent = isZeroPositionPresent(rooms);
    final int initialPosition = zeroPositionPresent ?
        mRoom.realmGet$position() + 1 :
        mRoom.realmGet$position();

    IntegerNumberArrayAdapter adapter = new IntegerNumberArrayAdapter(
        this,
        R.layout.simple_spinner_item_textview,
        values);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mPositionSpinner.setAdapter(adapter);

    // Walks from the end to the last value not above initialPosition; for [1,2,3,4] and 2 it stops
    // at index 1. If no value from index 1 up qualifies, nothing is set and the spinner keeps
    // index 0. A value at or past the last entry selects the last entry.
    if (initialPosition < values[values.length - 1]) {
      for (int i = values.length - 1; i > 0; --i) {
        if (values[i] <= initialPosition) {
          mPositionSpinner.setSelection(i);
          break;
        }
      }
    } else {
      mPositionSpinner.setSelection(values.length - 1);
    }

    mPositionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
      {
        final Integer clickedPosition = (Integer) parent.getAdapter().getItem(position);
        // The spinner also reports its initial selection. This guard leaves mRoom untouched when
        // the shown value equals the starting one; otherwise it converts back to 0-based when
        // needed, so clicked 3 stores 2.
        if (initialPosition != clickedPosition) {
          mRoom.realmSet$position(
              zeroPositionPresent ? clickedPosition - 1 : clickedPosition);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {}
    });
  }

  /**
   * Compares each text field with the value it was filled from. Address fields use the same
   * RoomsHelper getters as setupLocationFields, so values taken from the user profile don't count
   * as edits.
   */
  private boolean isTextChanged()
  {
    UserProfile userProfile = Users.instance().getUserProfile(Users.instance().getActiveUser());
    return textDiffers(mNameInput, mRoomOriginal.realmGet$name())
        || textDiffers(mDescription, mRoomOriginal.realmGet$description())
        || textDiffers(mAdditionalEquipment, mRoomOriginal.realmGet$additionalEquipment())
        || textDiffers(mSize, mRoomOriginal.realmGet$size() > 0 ? Float.toString(mRoomOriginal.realmGet$size()) : "")
        || textDiffers(etStreet, RoomsHelper.getStreet(userProfile, mRoomOriginal))
        || textDiffers(etPostCode, RoomsHelper.getPostCode(userProfile, mRoomOriginal))
        || textDiffers(etCity, RoomsHelper.getCity(userProfile, mRoomOriginal))
        || textDiffers(etRoomTitle, mRoomOriginal.realmGet$title());
  }

  private static boolean textDiffers(EditText field, String initial)
  {
    // A null initial value compares as the empty string.
    return !field.getText().toString().equals(initial == null ? "" : initial);
  }

  public void showExitConfirmationDialog()
  {
    // The dialog appears when the room model or any text field changed, unless the stored
    // preference has turned the prompt off.
    if ((!mRoom.equals(mRoomOriginal) || isTextChanged()) && !Preferences.getBoolean("prefRoomExitConfirmation", false)) {
      LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View view = inflater.inflate(R.layout.dialog_exit_confirmation_without_save, null);
      AlertDialog confirmDialog = new AlertDialog.Builder(RoomActivity.this)
          .setCancelable(true)
          .setView(view)
          .setPositiveButton(R.string.exit, (dialog, which) -> {
            // A NullPointerException from exit is logged instead of escaping the dialog callback.
            try {
              exit();
            } catch (NullPointerException e) {
              Timber.e(e);
            }
          })
          .setNegativeButton(R.string.cancel, null)
          .create();
      confirmDialog.show();
      // Looked up after show(), because the dialog's views exist only once it is shown.
      CheckBox cb = confirmDialog.findViewById(R.id.don_not_show_again);
      cb.setOnCheckedChangeListener(new RoomCheckedChangeListener());
      Utilities.doKeepDialogAfterRotation(confirmDialog);
    } else {
      exit();
    }
  }

  /**
   * Sends an abandonment event for a new room, or an exit event with the server id for an existing
   * one, then finishes with RESULT_CANCELED.
   */
  public void exit()
  {
    if (isItNewRoom()) {
      getEventBuilder()
          .putIncrementProperty(R.string.mixpanel_property_room_form_abandonments, 1)
          .applyAboveAsUserProperties()
          .send(R.string.mixpanel_event_new_room_abandoned);
    } else {
      getEventBuilder()
          .putIncrementProperty(R.string.mixpanel_property_room_form_exits, 1)
          .applyAboveAsUserProperties()
          .putProperty(R.string.mixpanel_property_room_id, mRoom.realmGet$serverId())
          .send(R.string.mixpanel_event_room_form_exit);
    }
    setResult(RESULT_CANCELED);
    finish();
  }

  private void setUpIcalendar()
  {
    RelativeLayout icalendar = findViewById(R.id.icalendar);

    // The iCalendar row shows only when iCalendar is enabled for the user and this room is mapped.
    if (!Users.instance().isIcalendarEnabled() || !mRoom.isMappedInIcalendar()) {
      icalendar.setVisibility(View.GONE);
      return;
    }

    // The shared connections header is made visible by whichever integration row gets shown.
    findViewById(R.id.connections).setVisibility(View.VISIBLE);
    icalendar.setVisibility(View.VISIBLE);

    ImageView icalendarIntegrationStatus = findViewById(R.id.icalendar_integration_status);
    icalendarIntegrationStatus.setImageResource(R.drawable.booking_active_big);

    ImageView icalendarIntegrationDirection = findViewById(R.id.icalendar_integration_direction);

    // Mapping codes 1, 2 and 3 pick the import, export and two-way icons; any other value keeps
    // the layout's default icon.
    switch (mRoom.getIcalendarMapping()) {
      case 2:
        icalendarIntegrationDirection.setImageResource(R.drawable.ic_sync_type_export_icalendar);
        break;
      case 1:
        icalendarIntegrationDirection.setImageResource(R.drawable.ic_sync_type_import_icalendar);
        break;
      case 3:
        icalendarIntegrationDirection.setImageResource(R.drawable.ic_sync_type_2way_icalendar);
        break;
      default:
        break;
    }
  }

  private void setUpBooking()
  {
    RelativeLayout bookingRL = findViewById(R.id.booking);
    // A property id of 0 or less hides the booking row.
    if (Users.instance().getPropertyId() <= 0) {
      bookingRL.setVisibility(View.GONE);
    } else {
      ImageView bookingImageView = findViewById(R.id.booking_integration_status);
      bookingImageView.setImageResource(mRoom.realmGet$isMappedInBookingCom() ? R.drawable.booking_active_big : R.drawable.booking_noactive_big);

      findViewById(R.id.connections).setVisibility(View.VISIBLE);
      bookingRL.setVisibility(View.VISIBLE);

      // Capacity can't be changed while the room is mapped in the booking integration.
      findViewById(R.id.room_capacity_spinner).setEnabled(!mRoom.realmGet$isMappedInBookingCom());
    }
  }

  private void setUpAirbnb()
  {
    RelativeLayout airbnbRL = findViewById(R.id.airbnb);
    // Shown only with an Airbnb sync license and a mapped room; in that branch the capacity
    // spinner is always disabled.
    if (!Licenses.Airbnb.isSyncEnabled(Licenses.instance().getByCurrentUser()) || !mRoom.isMappedInAirbnb()) {
      airbnbRL.setVisibility(View.GONE);
    } else {
      findViewById(R.id.connections).setVisibility(View.VISIBLE);
      airbnbRL.setVisibility(View.VISIBLE);

      ImageView airbnbImageView = findViewById(R.id.airbnb_integration_status);
      airbnbImageView.setImageResource(R.drawable.booking_active_big);

      findViewById(R.id.room_capacity_spinner).setEnabled(!mRoom.isMappedInAirbnb());
    }
  }

  private void setUpCustomColor()
  {
    ViewGroup customColorLayout = findViewById(R.id.custom_color_layout);
    CheckBox customColorCheckbox = customColorLayout.findViewById(R.id.custom_color_check);
    final AppCompatImageButton customColorBtn = customColorLayout.findViewById(R.id.custom_color_img);
    LockableTextView lockableText = customColorLayout.findViewById(R.id.custom_color_label);

    // The initial state follows whether the stored color is valid. An invalid color still tints
    // the button with DEFAULT_COLOR while the button is hidden.
    if (ColorHelper.isColorValid(mRoom.realmGet$customColor())) {
      customColorCheckbox.setChecked(true);
      setCustomColorButton(mRoom.realmGet$customColor());
      customColorBtn.setVisibility(View.VISIBLE);
    } else {
      customColorCheckbox.setChecked(false);
      setCustomColorButton(DEFAULT_COLOR);
      customColorBtn.setVisibility(View.INVISIBLE);
    }

    boolean accessible = FeatureAccessManager.hasAccess(PremiumFeature.ROOM_COLOR_LABEL);
    lockableText.setLocked(!accessible);
    customColorCheckbox.setEnabled(accessible);

    // Without access, the children are made non-clickable so taps fall through to the layout's
    // listener. With access, the layout listener is removed and each child gets its own handler.
    if (!accessible) {
      customColorLayout.setOnClickListener(new RoomClickListener(this, 5));
      lockableText.setClickable(false);
      customColorCheckbox.setClickable(false);
      customColorBtn.setClickable(false);
    } else {
      customColorLayout.setOnClickListener(null);
      lockableText.setOnClickListener((View v) -> clickCustomColorCheckBox(customColorCheckbox, v));
      customColorCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> onCustomColorCheckedChanged(customColorBtn, buttonView, isChecked));
      customColorBtn.setOnClickListener((View v) -> showColorPicker(customColorBtn, v));
    }
  }

  private void setUpType()
  {
    RoomTypeAdapter roomTypeAdapter = new RoomTypeAdapter(this, getResources().getStringArray(R.array.room_types));
    mTypeSpinner.setAdapter(roomTypeAdapter);
    mTypeSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener()
        {
          public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id)
          {
            // The spinner may report a selection before the item view exists; such calls are
            // skipped, so no type is written for them.
            if (selectedItemView == null)
              return;
            mRoom.realmSet$type(mRoomsTypeArrVal[position]);
            ((AppCompatImageView) selectedItemView.findViewById(R.id.room_type_detail_room_image)).setColorFilter(ContextCompat.getColor(RoomActivity.this, R.color.green_temporary));
          }

          public void onNothingSelected(AdapterView<?> parent) {}
        });

    // Set after the listener, so the listener records the restored type and tints the selected
    // view.
    mTypeSpinner.setSelection(getPositionFromRoomsTypeValue(mRoom.realmGet$type()));
  }

  private void setUpCapacitySpinner()
  {
    mCapacitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
      {
        // Reads the capacity string at the selected index and parses it; the array must hold
        // integer strings.
        mRoom.realmSet$capacity(Integer.parseInt(getResources().getStringArray(R.array.room_capacities)[position]));
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {}
    });
    // Capacity is 1-based while the spinner index is 0-based: capacity 2 selects index 1.
    mCapacitySpinner.setSelection(mRoom.realmGet$capacity() - 1);
  }

  private void setUpSingleBeds()
  {
    ImageButton singleAddBed = findViewById(R.id.room_single_add_bed);
    ImageButton singleSubBed = findViewById(R.id.room_single_sub_bed);
    // Values run from 0 to 16, and the adapter gets 16 as its maximum.
    int bedsLimit = 17;
    Integer[] numberBeds = new Integer[bedsLimit];

    for (int i = 0; i < bedsLimit; i++)
      numberBeds[i] = i;
    mSingleBedsAdapter = new IntegerNumberWithMaxArrayAdapter(this, R.layout.simple_spinner_item_textview, numberBeds, bedsLimit - 1);
    mSingleBedsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mSingleBedsSpinner.setAdapter(mSingleBedsAdapter);
    mSingleBedsSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener()
        {
          public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id)
          {
            int selectedValue = (int) parent.getAdapter().getItem(position);
            mRoom.realmSet$singleBeds(selectedValue);
          }

          public void onNothingSelected(AdapterView<?> parent) {}
        });
    // Selecting the stored count also fires the listener, which writes the same value back.
    mSingleBedsSpinner.setSelection(mSingleBedsAdapter.getPosition(mRoom.realmGet$singleBeds()));

    singleAddBed.setOnClickListener(new RoomClickListener(this, 3));
    singleSubBed.setOnClickListener(new RoomClickListener(this, 4));
  }

  private void setUpTwinBeds()
  {
    ImageButton twinAddBed = findViewById(R.id.room_twin_add_bed);
    ImageButton twinSubBed = findViewById(R.id.room_twin_sub_bed);
    // Values run from 0 to 8, with 8 as the adapter's maximum.
    int bedsLimit = 9;
    Integer[] numberBeds = new Integer[bedsLimit];

    for (int i = 0; i < bedsLimit; i++)
      numberBeds[i] = i;

    mTwinBedsAdapter = new IntegerNumberWithMaxArrayAdapter(this, R.layout.simple_spinner_item_textview, numberBeds, bedsLimit - 1);
    mTwinBedsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    mTwinBedsSpinner.setAdapter(mTwinBedsAdapter);
    mTwinBedsSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener()
        {
          public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id)
          {
            int selectedValue = (int) parent.getAdapter().getItem(position);
            mRoom.realmSet$twinBeds(selectedValue);
          }

          public void onNothingSelected(AdapterView<?> parent) {}
        });

    mTwinBedsSpinner.setSelection(mTwinBedsAdapter.getPosition(mRoom.realmGet$twinBeds()));

    twinAddBed.setOnClickListener(new RoomClickListener(this, 0));
    twinSubBed.setOnClickListener(new RoomClickListener(this, 1));
  }

  private void performGoogleMapSettingClick()
  {
    // Simulates a tap, so the icon's own listener handles it.
    ivSetGoogleMaps.performClick();
  }

  private void copyGoogleMapLinkToClipboard()
  {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(
        Context.CLIPBOARD_SERVICE);
    // Copies whatever the Google Maps field shows, labelled "url", and confirms with a long toast.
    ClipData clip = ClipData.newPlainText("url", etGoogleMap.getText().toString());
    clipboard.setPrimaryClip(clip);
    Toast.makeText(this, getText(R.string.BBO_922_copied), Toast.LENGTH_LONG).show();
  }

  /**
   * Resets both the holder and mRoom to "0" and hides the flag and clear icons.
   */
  private void clearCountryField()
  {
    etCountry.setText("");
    ivClearCountry.setVisibility(View.GONE);
    ivCountryFlag.setVisibility(View.GONE);
    countryCodeHolderTmp = "0";
    mRoom.realmSet$countryId(countryCodeHolderTmp);
  }

  private void performFlagClick()
  {
    ivCountryFlag.performClick();
  }

  /**
   * Shows the picked flag and both icons, fills the field, and stores the code in the holder and
   * in mRoom; dialCode is not used.
   */
  private void applyPickedCountry(CountryPicker picker, String name, String countryCode, String dialCode, int flagDrawableResID)
  {
    picker.dismiss();
    ivCountryFlag.setImageDrawable(getDrawable(flagDrawableResID));
    ivCountryFlag.setVisibility(View.VISIBLE);
    ivClearCountry.setVisibility(View.VISIBLE);
    etCountry.setText(name);
    countryCodeHolderTmp = countryCode;
    mRoom.realmSet$countryId(countryCode);
  }

  private void showCountryPicker()
  {
    // The listener is attached after show() and captures the picker so it can dismiss it.
    final CountryPicker picker = CountryPicker.newInstance(null);
    picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    picker.setListener((name, countryCode, dialCode, flagDrawableResID) -> applyPickedCountry(picker, name, countryCode, dialCode, flagDrawableResID));
  }

  private void setupLocationFieldListeners(boolean accessible)
  {
    // All icons and fields share one listener class; each gets the access flag and its own code.
    ivClearCountry.setOnClickListener(new RoomToggleClickListener(3, this, accessible));
    ivCountryFlag.setOnClickListener(new RoomToggleClickListener(2, this, accessible));
    ivCopyGoogleMaps.setOnClickListener(new RoomToggleClickListener(4, this, accessible));
    ivSetGoogleMaps.setOnClickListener(new RoomToggleClickListener(5, this, accessible));

    // The text fields forward their clicks to the matching icons
    etCountry.setOnClickListener(new RoomToggleClickListener(0, this, accessible));
    etGoogleMap.setOnClickListener(new RoomToggleClickListener(1, this, accessible));
  }

  private void onWidgetPremium(View view)
  {
    showPremiumLock();
  }

  private void setupLocationFields()
  {
    etCountry = findViewById(R.id.pt_room_country);
    ivCountryFlag = findViewById(R.id.ic_choose_country);
    ivClearCountry = findViewById(R.id.ic_clear_country);
    etStreet = findViewById(R.id.pt_room_street);
    etPostCode = findViewById(R.id.pt_room_postal_code);
    etCity = findViewById(R.id.pt_room_city);
    etGoogleMap = findViewById(R.id.pt_room_google_maps);
    ivSetGoogleMaps = findViewById(R.id.ic_google_map_setting);
    ivCopyGoogleMaps = findViewById(R.id.ic_google_map_copy);

    UserProfile userProfile = Users.instance().getUserProfile(
        Users.instance().getActiveUser()
    );

    boolean accessible = FeatureAccessManager.hasAccess(PremiumFeature.ROOM_LOCATION);
    setupLocationFieldListeners(accessible);

    // The country comes from the original room, or a default from RoomsHelper. It is also the code
    // saveRoom writes unless the user picks or clears one.
    countryCodeHolderTmp = RoomsHelper.getRoomOrDefaultCountryCode(mRoomOriginal);
    int flagDrawableId = CountryCodesHelper.getFlagId(this, countryCodeHolderTmp);
    String countryName = CountryCodesHelper.getCountryName(countryCodeHolderTmp);
    ivCountryFlag.setImageDrawable(getDrawable(flagDrawableId));
    etCountry.setText(countryName);
    lockEditText(etCountry, accessible);
    LockableTextView countryLabel = findViewById(R.id.pt_room_country_label);
    countryLabel.setLocked(!accessible);

    // Street, post code and city come from RoomsHelper, given the user's profile and the original
    // room; isTextChanged makes the same calls.
    String streetName = RoomsHelper.getStreet(userProfile, mRoomOriginal);
    etStreet.setText(streetName);
    lockEditText(etStreet, accessible);
    LockableTextView streetLabel = findViewById(R.id.pt_room_street_label);
    streetLabel.setLocked(!accessible);

    String postCode = RoomsHelper.getPostCode(userProfile, mRoomOriginal);
    etPostCode.setText(postCode);
    lockEditText(etPostCode, accessible);
    LockableTextView postCodeLabel = findViewById(R.id.pt_room_postal_code_label);
    postCodeLabel.setLocked(!accessible);

    String city = RoomsHelper.getCity(userProfile, mRoomOriginal);
    etCity.setText(city);
    lockEditText(etCity, accessible);
    LockableTextView cityLabel = findViewById(R.id.pt_room_city_label);
    cityLabel.setLocked(!accessible);

    // Coordinates are turned into strings with String.valueOf, and LinkHelper builds the field's
    // link from them.
    String latitude = String.valueOf(mRoomOriginal.realmGet$latitude());
    String longitude = String.valueOf(mRoomOriginal.realmGet$longitude());
    String googleMapLink = LinkHelper.googleMapLink(latitude, longitude);
    etGoogleMap.setText(googleMapLink);
    lockEditText(etGoogleMap, accessible);
    LockableTextView googleMapsLabel = findViewById(R.id.pt_room_google_maps_label);
    googleMapsLabel.setLocked(!accessible);
  }

  private void setupWidgetFields()
  {
    boolean accessible = FeatureAccessManager.hasAccess(PremiumFeature.ROOM_WIDGET);
    // A null showInSearch counts as on, so a room without a stored value starts with the switch
    // checked.
    boolean checked = mRoomOriginal.realmGet$showInSearch() == null || mRoomOriginal.realmGet$showInSearch().equals("1");

    ViewGroup layout = findViewById(R.id.switch_available_in_offer_container);
    // With access the container has no click listener; without it, taps go to a RoomClickListener.
    layout.setOnClickListener(accessible ? null : new RoomClickListener(this, 2));
    swAvailableInOffer = findViewById(R.id.switch_available_in_offer);
    swAvailableInOffer.setChecked(checked);
    // The label shows yes or no for the switch's initial state.
    swAvailableInOffer.setText(checked ? getText(R.string.yes) : getText(R.string.no));
    swAvailableInOffer.setEnabled(accessible);
    swAvailableInOffer.setClickable(accessible);
    LockableTextView widgetLabel = findViewById(R.id.sharing_offer_label);
    widgetLabel.setLocked(!accessible);

    String roomTitle = mRoomOriginal.realmGet$title() == null ? "" : mRoomOriginal.realmGet$title();
    etRoomTitle = findViewById(R.id.pt_room_special_offer_title);
    etRoomTitle.setText(roomTitle);
    lockEditText(etRoomTitle, accessible);
    LockableTextView roomTitleLabel = findViewById(R.id.pt_room_special_offer_label);
    roomTitleLabel.setLocked(!accessible);
  }

  private void openGoogleMapsSettings()
  {
    new ConfigureGoogleMapsDialogFragment().show(getSupportFragmentManager(), null);
  }

  /**
   * Scales the HSV value (brightness) by fraction and keeps hue and saturation; with 0.8f a value
   * of 0.5 becomes 0.4.
   */
  public static int darkerColor(@ColorInt int color, float fraction)
  {
    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    hsv[2] = fraction * hsv[2];
    return Color.HSVToColor(hsv);
  }

  private void updateActionBarColor()
  {
    ActionBar actionBar = getSupportActionBar();
    // Returns quietly when no action bar is set.
    if (actionBar == null)
      return;

    @ColorInt int color = mRoom.realmGet$customColor();
    if (ColorHelper.isColorValid(color)) {
      actionBar.setBackgroundDrawable(new ColorDrawable(color));
      // A fraction of 1.0f keeps the brightness, so the status bar gets the same color as the bar.
      setStatusBarColor(darkerColor(color, 1.0f));
    } else {
      actionBar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
      setStatusBarColor(Color.WHITE);
    }
  }

  @Override
  public void showPremiumLock()
  {
    Timber.d("showPremiumLock");
    PremiumLockView premiumLockView = findViewById(R.id.premium_lock_view);
    premiumLockView.show();
  }

  @Override
  public void onDialogPositiveClick(NoticeDialogFragment dialog)
  {
    getEventBuilder()
        .putIncrementProperty(R.string.mixpanel_property_rooms_deleted, 1)
        .applyAboveAsUserProperties()
        .putProperty(R.string.mixpanel_property_room_id, mRoom.realmGet$serverId())
        .send(R.string.mixpanel_event_room_delete_completed);

    // Restores the loaded position before deleting, so any change made in the order spinner is
    // discarded; the calendar's room count is then refreshed.
    int userId = Users.instance().getActiveUserId();
    mRoom.realmSet$position(mOrgPosition);
    RoomsHelper.deleteRoom(mRoom, userId);

    BBCalendar.getInstance().setRoomsNumber(Rooms.instance().getTotalCount(userId), true);

    // No result is set here, so the caller gets the activity's default RESULT_CANCELED.
    finish();
  }

  @Override
  public void onDialogNegativeClick(NoticeDialogFragment dialog) {}

  @Override
  public final void onResume()
  {
    super.onResume();
    // Creates mOnValid if onCreate ran before the calendar's root view existed; an existing
    // handler is kept.
    if (isItNewRoom()) {
      if (BBCalendar.getInstance().getRootView() != null && mOnValid == null) {
        mOnValid = new RoomsHelper.NewRoomAdd(this, Users.instance().getActiveUserId(), BBCalendar.getInstance().getRootView());
      }
    } else {
      if (BBCalendar.getInstance().getRootView() != null && mOnValid == null) {
        mOnValid = new RoomsHelper.EditRoom(mRoom, BBCalendar.getInstance().getRootView());
      }
    }
  }

  // Static bridges through which the listener classes reach this screen's members.

  static void onTwinBedsAddClick(RoomActivity activity, View v) {
    activity.addTwinBed(v);
  }

  static void onTwinBedsSubClick(RoomActivity activity, View v) {
    activity.subtractTwinBed(v);
  }

  static void onSingleBedsAddClick(RoomActivity activity, View v) {
    activity.addSingleBed(v);
  }

  static void onSingleBedsSubClick(RoomActivity activity, View v) {
    activity.subtractSingleBed(v);
  }

  static void onWidgetPremiumClick(RoomActivity activity, View v) {
    activity.onWidgetPremium(v);
  }

  /**
   * Public, unlike the other bridges; it forwards the checkbox change to
   * onCustomColorCheckedChanged.
   */
  public static void onCustomColorToggled(RoomActivity activity, AppCompatImageButton colorButton, CompoundButton button, boolean isChecked) {
    activity.onCustomColorCheckedChanged(colorButton, button, isChecked);
  }

  static void onCustomColorPremiumClick(RoomActivity activity, View v) {
    activity.onCustomColorPremium(v);
  }

  /**
   * Stores the checkbox state as the preference that showExitConfirmationDialog reads; true hides
   * the prompt from then on.
   */
  static void onDontShowExitPromptChanged(CompoundButton button, boolean isChecked) {
    Preferences.setBoolean("prefRoomExitConfirmation", isChecked);
  }

  /**
   * These bridges give onPremiumFeatureClick the access flag and a RoomActionRunnable with its own
   * code; the view argument is not used.
   */
  static void onCountryFieldPremiumClick(RoomActivity activity, boolean accessible, View v) {
    activity.onPremiumFeatureClick(accessible, new RoomActionRunnable(activity, 3));
  }

  static void onDescriptionPremiumClick(RoomActivity activity, boolean accessible, View v) {
    activity.onPremiumFeatureClick(accessible, new RoomActionRunnable(activity, 2));
  }

  static void onCountryPickPremiumClick(RoomActivity activity, boolean accessible, View v) {
    activity.onPremiumFeatureClick(accessible, new RoomActionRunnable(activity, 0));
  }

  static void onCountryPremiumClick(RoomActivity activity, boolean accessible, View v) {
    activity.onPremiumFeatureClick(accessible, new RoomActionRunnable(activity, 5));
  }

  static void onCopyGoogleMapPremiumClick(RoomActivity activity, boolean accessible, View v) {
    activity.onPremiumFeatureClick(accessible, new RoomActionRunnable(activity, 4));
  }

  static void onGoogleMapPremiumClick(RoomActivity activity, boolean accessible, View v) {
    activity.onPremiumFeatureClick(accessible, new RoomActionRunnable(activity, 1));
  }

  static void openCountryPicker(RoomActivity activity) {
    activity.showCountryPicker();
  }

  static void openGoogleMapsSettings(RoomActivity activity) {
    activity.openGoogleMapsSettings();
  }

  static void onGoogleMapSettingClick(RoomActivity activity) {
    activity.performGoogleMapSettingClick();
  }

  static void openCountryFlagPicker(RoomActivity activity) {
    activity.performFlagClick();
  }

  static void copyGoogleMapLink(RoomActivity activity) {
    activity.copyGoogleMapLinkToClipboard();
  }

  static void clearCountrySelection(RoomActivity activity) {
    activity.clearCountryField();
  }

  @Override
  public final void onDestroy()
  {
    // Posts a StartupTaskRunnable through BedBookingMainActivity before the base class tears down.
    BedBookingMainActivity.postViaHandler(new StartupTaskRunnable(4));
    super.onDestroy();
  }
}
