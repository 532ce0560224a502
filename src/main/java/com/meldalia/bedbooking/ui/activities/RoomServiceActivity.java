/*
 * Lets the active user edit the room-service settings of their profile in three collapsible
 * sections: towels, bedding and cleaning. onCreate loads the user and two profile objects, wires
 * each row and expand button, and then clicks all three buttons, so every section is open at
 * launch. The first expansion of a section inflates its ViewStub and builds a RoomServiceInForm
 * around the shared mService; later toggles only change visibility. Leaving by back or by the up
 * arrow runs save, which writes mService only when its configuration differs from mCachedService.
 */
package com.meldalia.bedbooking.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.ui.controlers.RoomServiceInForm;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

public class RoomServiceActivity extends BaseBedBookingActivity implements View.OnClickListener
{
    /**
     * Section codes that choose the branch in prepareSectionToShow and are passed to each
     * RoomServiceInForm.
     */
    private static final int SECTION_TOWELS = 0;
    private static final int SECTION_BEDDING = 1;
    private static final int SECTION_CLEANING = 2;

    private ImageButton mTowelsExpandBtn;
    private ImageButton mBeddingExpandBtn;
    private ImageButton mCleaningExpandBtn;

    private ViewStub mTowelsStub;
    private ViewStub mBeddingStub;
    private ViewStub mCleaningStub;

    private User mUser;
    private UserProfile mService;
    /**
     * Second profile read at start. save compares against it, so an unchanged configuration is not
     * written.
     */
    private UserProfile mCachedService;

    /**
     * Null until the section is first expanded, and non-null after that; prepareSectionToShow uses
     * null to tell whether the stub still needs inflating.
     */
    private View mViewStubInflatedTowels;
    private View mViewStubInflatedBedding;
    private View mViewStubInflatedCleaning;

    private RoomServiceInForm mTowelsRm;
    private RoomServiceInForm mBeddingRm;
    private RoomServiceInForm mCleaningRm;

    /**
     * A tap anywhere on a section's row goes, through RoomServiceClickListener, to that section's
     * expand button, so the row and the button share one toggle path in onClick.
     */
    static void onTowelsLayoutClicked(RoomServiceActivity activity, final View view)
    {
        activity.mTowelsExpandBtn.performClick();
    }

    static void onCleaningLayoutClicked(RoomServiceActivity activity, final View view)
    {
        activity.mCleaningExpandBtn.performClick();
    }

    static void onBeddingLayoutClicked(RoomServiceActivity activity, final View view)
    {
        activity.mBeddingExpandBtn.performClick();
    }

    /**
     * Shows one section and inflates its stub on first use. A ViewStub can be inflated only once,
     * so the inflated view is kept and a later show only makes it visible again; for that reason
     * the section's form and its setupUI also run once. A section code outside the three cases
     * does nothing.
     */
    private void prepareSectionToShow(final ViewStub stub, final int section)
    {
        switch (section)
        {
            case SECTION_TOWELS:
            {
                if (mViewStubInflatedTowels == null)
                {
                    mViewStubInflatedTowels = stub.inflate();
                    // Each form gets the same mService, so edits from every open section collect
                    // in the one profile that save writes.
                    mTowelsRm = new RoomServiceInForm(this, mViewStubInflatedTowels, SECTION_TOWELS, mService);
                    mTowelsRm.setupUI();
                }
                else
                {
                    mViewStubInflatedTowels.setVisibility(View.VISIBLE);
                }

                // The return keeps the towels case from falling through into the bedding case
                // below.
                return;
            }
            case SECTION_BEDDING:
            {
                if (mViewStubInflatedBedding == null)
                {
                    mViewStubInflatedBedding = stub.inflate();
                    mBeddingRm = new RoomServiceInForm(this, mViewStubInflatedBedding, SECTION_BEDDING, mService);
                    mBeddingRm.setupUI();
                }
                else
                {
                    mViewStubInflatedBedding.setVisibility(View.VISIBLE);
                }

                return;
            }
            case SECTION_CLEANING:
            {
                if (mViewStubInflatedCleaning == null)
                {
                    mViewStubInflatedCleaning = stub.inflate();
                    mCleaningRm = new RoomServiceInForm(this, mViewStubInflatedCleaning, SECTION_CLEANING, mService);
                    mCleaningRm.setupUI();
                }
                else
                {
                    mViewStubInflatedCleaning.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * On a change, it updates the stored profile for the active user, redraws the calendar, calls
     * Synchronizer.startSyncIfAuto and finishes the activity. With no change it returns without
     * finishing and leaves that to its caller.
     */
    private void save()
    {
        // Equal configurations mean nothing was edited, and the early return also skips the
        // database write, the redraw and the sync.
        if (mCachedService.getRoomServiceConfiguration().equals(mService.getRoomServiceConfiguration()))
            return;
        Users.instance().updateRoomService(mUser.realmGet$id(), mService);
        BBCalendar.getInstance().redrawCalendar(false);
        Synchronizer.startSyncIfAuto();
        finish();
    }

    public static void start(@NonNull Activity context)
    {
        context.startActivity(new Intent(context, RoomServiceActivity.class));
    }

    @Override
    public void onBackPressed()
    {
        // save runs first, so edits are stored before the default back handling closes the screen.
        save();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view)
    {
        if (view instanceof ImageButton)
        {
            ImageButton imageButton = (ImageButton) view;

            // The button's tag holds its state. Boolean.TRUE means open; null or Boolean.FALSE
            // means closed, so an untagged button expands on its first click. The identity check
            // works because setTag keeps the canonical Boolean objects, including the autoboxed
            // false set in onCreate.
            if (imageButton.getTag() != Boolean.TRUE)
            {
                imageButton.setTag(Boolean.TRUE);
                imageButton.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);

                int id = view.getId();
                if (id == R.id.room_service_dialog_cleaning_show_btn)
                {
                    prepareSectionToShow(mCleaningStub, SECTION_CLEANING);
                }
                else if (id == R.id.room_service_dialog_bedding_show_btn)
                {
                    prepareSectionToShow(mBeddingStub, SECTION_BEDDING);
                }
                else if (id == R.id.room_service_dialog_towels_show_btn)
                {
                    prepareSectionToShow(mTowelsStub, SECTION_TOWELS);
                }
            }
            else
            {
                imageButton.setTag(Boolean.FALSE);
                imageButton.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);

                // After the stub has been inflated, setting GONE on it hides the inflated section
                // view. That is why a later expand only needs setVisibility in
                // prepareSectionToShow.
                int id = view.getId();
                if (id == R.id.room_service_dialog_cleaning_show_btn)
                {
                    mCleaningStub.setVisibility(View.GONE);
                }
                else if (id == R.id.room_service_dialog_bedding_show_btn)
                {
                    mBeddingStub.setVisibility(View.GONE);
                }
                else if (id == R.id.room_service_dialog_towels_show_btn)
                {
                    mTowelsStub.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_service);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), 15);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.room_service_title);

        // The two profiles come from two separate getUserProfile calls for the same user; save
        // compares their room-service configurations.
        mUser = Users.instance().getActiveUser();
        mService = Users.instance().getUserProfile(mUser);
        mCachedService = Users.instance().getUserProfile(mUser);

        ScreenOrientationHelper.manageScreenOrientation(this);

        mTowelsExpandBtn = findViewById(R.id.room_service_dialog_towels_show_btn);
        mCleaningExpandBtn = findViewById(R.id.room_service_dialog_cleaning_show_btn);
        mBeddingExpandBtn = findViewById(R.id.room_service_dialog_bedding_show_btn);


        findViewById(R.id.room_service_dialog_towels_layout).setOnClickListener(new RoomServiceClickListener(this, 0));

        findViewById(R.id.room_service_dialog_cleaning_layout).setOnClickListener(new RoomServiceClickListener(this, 1));

        findViewById(R.id.room_service_dialog_bedding_layout).setOnClickListener(new RoomServiceClickListener(this, 2));


        mTowelsExpandBtn.setOnClickListener(this);
        mCleaningExpandBtn.setOnClickListener(this);
        mBeddingExpandBtn.setOnClickListener(this);

        // These lookups must come before the clicks below, because expanding a section inflates
        // its stub.
        mCleaningStub = findViewById(R.id.room_service_dialog_cleaning_stub);
        mBeddingStub = findViewById(R.id.room_service_dialog_bedding_stub);
        mTowelsStub = findViewById(R.id.room_service_dialog_towels_stub);

        // The towels tag is false and the other two tags are still null, so each callOnClick below
        // takes the expand branch. All three sections therefore open on launch, with forms built
        // from the loaded profile.
        mTowelsExpandBtn.setTag(false);
        mTowelsExpandBtn.callOnClick();
        mCleaningExpandBtn.callOnClick();
        mBeddingExpandBtn.callOnClick();
        getEventBuilder().send(R.string.mixpanel_event_cleaning_options_screen_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // save finishes the activity itself only when something changed; this finish also
            // closes it when nothing did.
            save();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
