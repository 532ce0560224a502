/*
 * Shows the settings layout with a toolbar whose up arrow goes to the parent screen, and binds a
 * premium lock view that showPremiumLock reveals when PremiumLockOwner asks for it. Permission
 * results go first to PermissionHelper with the export request code; they reach the default
 * handling only when it returns false. Screen orientation is applied at creation and again on
 * every resume.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.PermissionHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.ui.fragments.PremiumLockOwner;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.PremiumLockView;

import timber.log.Timber;

public class SettingsActivity extends PermissionSupportActivity implements PremiumLockOwner
{

    public static void start(Context context)
    {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bedbooking_settings);

        PremiumLockView premiumLockView = findViewById(R.id.premium_lock_view);
        bindPremiumLockView(premiumLockView, this);

        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content),
                EdgeToEdgeUtil.BOTTOM);

        /**Инициализируем toolbar*/
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        /**Отображаем кнопку «Назад»*/
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ScreenOrientationHelper.manageScreenOrientation(this);
        getEventBuilder().send(R.string.mixpanel_event_settings_screen_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            NavUtils.navigateUpFromSameTask(this);
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionGranted(int requestCode)
    {

    }

    @Override
    public void onPermissionDenied(int requestCode)
    { }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // A true result from PermissionHelper means the superclass never sees this permission
        // result.
        if (!PermissionHelper.OnRequestPermissionsResult(this, requestCode, permissions, grantResults, Constants.PermissionsInfo.REQUEST_EXPORT))
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume()
    {
        // Orientation is reapplied on each resume, before super.onResume, and not only at
        // creation.
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();
    }

    @Override
    public void showPremiumLock()
    {
        Timber.d("showPremiumLock");
        // The lock is looked up by id each time rather than kept in a field; it is the same view
        // bound in onCreate.
        PremiumLockView lockInstance = findViewById(R.id.premium_lock_view);
        lockInstance.show();
    }


}
