/*
 * Shows Material snackbars on an activity in four styles: plain, error in white on red with email
 * links, a premium hint with a custom background, and a registration server error with email
 * links. Every method returns early if the activity is finishing. Each one finds a host view
 * through getRootView, logs and returns if there is none, and reports any exception to Crashlytics
 * instead of throwing.
 */
package com.meldalia.bedbooking.ui;

import android.app.Activity;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meldalia.bedbooking.R;

import timber.log.Timber;

public class SnackBarHelper {

    /*
    корневая View для {@link Snackbar}: первый потомок android.R.id.content,
    а если его нет - корень decorView
    */
    @Nullable
    private static View getRootView(Activity activity) {
        // android.R.id.content is the frame that holds the activity's layout, so its first child
        // is the root of that layout.
        ViewGroup rootViewGroup = activity.findViewById(android.R.id.content);
        View rootView = null;
        if (rootViewGroup != null) {
            rootView = rootViewGroup.getChildAt(0);
        }

        if (rootView == null) {
            // Falls back to the decor view's root when the content frame is missing or still has
            // no child.
            rootView = activity.getWindow().getDecorView().getRootView();
        }

        return rootView;
    }

    public static void showSnackbar(
            @NonNull Activity activity,
            @StringRes int messageStringRes,
            int duration) {
        // A finishing activity gets no snackbar.
        if (activity.isFinishing()) return;

        try {
            View rootView = getRootView(activity);
            if (rootView == null) {
                Timber.w("rootView == null, snackbar won't be shown");
                return;
            }

            // Snackbar.make walks up from the given view to a CoordinatorLayout or the content
            // frame, so any view inside the hierarchy can serve as the anchor.
            Snackbar.make(rootView, messageStringRes, duration)
                    .show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * ошибка красным
     */
    public static void showError(
            @NonNull Activity activity,
            @StringRes int messageStringRes,
            int duration) {
        if (activity.isFinishing()) return;

        try {
            View rootView = getRootView(activity);
            if (rootView == null) {
                Timber.w("rootView == null, snackbar won't be shown");
                return;
            }

            Snackbar snackbar = Snackbar.make(rootView, messageStringRes, duration);

            View view = snackbar.getView();

            // белый текст на красном фоне
            TextView textView = view.findViewById(R.id.snackbar_text);
            // If the message view is not found, the snackbar is still shown, but with default
            // colors and no links.
            if (textView != null) {
                // The auto-link mask covers text set later, while addLinks converts the email
                // addresses already in the message.
                textView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
                Linkify.addLinks(textView, Linkify.EMAIL_ADDRESSES);

                snackbar.setTextColor(
                        ResourcesCompat.getColor(activity.getResources(),
                                R.color.white, null));

                // The red goes on the snackbar's own view, so it fills the whole bar and not only
                // the text.
                view.setBackgroundColor(
                        ResourcesCompat.getColor(activity.getResources(),
                                R.color.error_red, null));
            }

            // снэкбар все равно показываю
            snackbar.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * тоаст для показа подсказок про то,
     * что есть y тебя в распоряжении 30днев.бесплат.премиум)
     */
    public static void showPremiumUsage(
            @NonNull Activity activity,
            @StringRes int messageStringRes,
            int duration) {
        if (activity.isFinishing()) return;

        try {
            View rootView = getRootView(activity);
            if (rootView == null) {
                Timber.w("rootView == null, snackbar won't be shown");
                return;
            }

            Snackbar snackbar = Snackbar.make(rootView, messageStringRes, duration);

            View view = snackbar.getView();

            // The toast_background drawable replaces the bar's whole background; the text keeps
            // its default color.
            view.setBackground(ResourcesCompat.getDrawable(
                    activity.getResources(),
                    R.drawable.toast_background,
                    null));

            snackbar.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void showRegistrationServerError(
            @NonNull Activity activity,
            @StringRes int messageStringRes) {
        if (activity.isFinishing()) return;

        try {
            View rootView = getRootView(activity);
            if (rootView == null) {
                Timber.w("rootView == null, snackbar won't be shown");
                return;
            }

            // The duration is always long, and the text keeps its default colors, only gaining
            // email links.
            Snackbar snackbar = Snackbar.make(rootView, messageStringRes, Snackbar.LENGTH_LONG);

            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            if (textView != null) {
                textView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
                Linkify.addLinks(textView, Linkify.EMAIL_ADDRESSES);
            }

            // снэкбар все равно показываю
            snackbar.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
