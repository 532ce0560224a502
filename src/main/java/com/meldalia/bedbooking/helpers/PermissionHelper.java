/*
 * Runs runtime-permission requests for activities that extend PermissionSupportActivity and
 * reports the outcome through that activity's onPermissionGranted and onPermissionDenied
 * callbacks. askForPermissions either reports success at once or starts a system request, possibly
 * after a rationale dialog. The activity then has to pass the system result to
 * OnRequestPermissionsResult, which uses verifyPermissions to pick the callback. When no rationale
 * can be shown any more, it also offers a dialog that opens the app's settings screen.
 */
package com.meldalia.bedbooking.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.activities.PermissionSupportActivity;

public abstract class PermissionHelper {

    public static <T extends PermissionSupportActivity> void askForPermissions(@NonNull T context, @NonNull String[] permissions, int requestCode) {
        // -1 means there is no rationale message, so requestPermissions skips the explanation
        // dialog.
        askForPermissions(context, permissions, -1, requestCode);
    }

    public static <T extends PermissionSupportActivity> void askForPermissions(@NonNull T context, @NonNull String[] permissions, @StringRes int rationaleResId, int requestCode) {

        // If any one permission is missing, the whole array is requested, already granted ones
        // included; if none are missing, or the array is empty, onPermissionGranted runs at once
        // with no system prompt.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(context, permissions, rationaleResId, requestCode);
                return;
            }
        }
        context.onPermissionGranted(requestCode);
    }

    public static <T extends PermissionSupportActivity> boolean isPermissionGranted(@NonNull T mActivity, @NonNull String[] permissions){
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static <T extends PermissionSupportActivity> boolean OnRequestPermissionsResult(
            @NonNull T mActivity, int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults, int PERMISSION_DENIED_RES_ID) {

        // An empty grantResults, as when the request is interrupted, fails verifyPermissions and
        // is handled as a denial.
        if (verifyPermissions(grantResults)) {
            mActivity.onPermissionGranted(requestCode);
        } else {
            mActivity.onPermissionDenied(requestCode);
            for (String permission : permissions) {
                // A permission that can still show a rationale has not been denied for good, so no
                // settings dialog appears; every path returns true.
                if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                    return true;
                }
            }
            new AlertDialog.Builder(mActivity).setTitle(R.string.app_name)
                    .setMessage(Html.fromHtml(mActivity.getString(R.string.permissions_turn_on_settings)))
                    .setPositiveButton(R.string.title_activity_settings, (dialog, which) -> openAppSettings(mActivity, dialog, which)
                    ).create().show();

        }
        return true;
    }

    private static void openAppSettings(PermissionSupportActivity mActivity, DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        mActivity.startActivity(intent);
    }

    /**
     * Only the first permission that wants a rationale matters. With a message id, the request
     * waits for the dialog's OK button and is not sent if the dialog is closed another way.
     * Without one, the loop stops and the request goes out directly.
     */
    private static void requestPermissions(Activity mActivity, String[] permissions, @StringRes int rationaleResId, final int requestCode) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                if (rationaleResId > -1) {
                    new AlertDialog.Builder(mActivity)
                            .setTitle(R.string.app_name)
                            .setMessage(Html.fromHtml(mActivity.getString(rationaleResId)))
                            .setPositiveButton(R.string.ok,
                                    (dialog, which) -> ActivityCompat.requestPermissions(mActivity, permissions, requestCode))
                            .create()
                            .show();
                    return;
                }
                break;
            }
        }
        ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
    }

    public static boolean verifyPermissions(int[] grantResults) {
        // Empty results count as not granted; {GRANTED, DENIED} also gives false, since every
        // entry must be granted.
        if (grantResults.length < 1) {
            return false;
        }

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface OnGrantedListener {
        void onPermissionGranted(int requestCode);

        void onPermissionDenied(int requestCode);
    }
}
