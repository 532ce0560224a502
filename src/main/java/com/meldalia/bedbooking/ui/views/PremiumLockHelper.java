/*
 * Static helpers for marking premium-only features. Two builders turn a string into a Spannable
 * with a sized, tinted lock icon at its start or end. Two color helpers pick either the given
 * premium color or a light lock color, lockEditText blocks typing in favor of a click action, and
 * showPremiumLock finds the PremiumLockOwner behind a Context. The span builders modify the
 * Drawable passed in, setting its bounds and tint.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.fragments.PremiumLockOwner;

public final class PremiumLockHelper {

    @ColorRes
    public static final int LOCKED_BACKGROUND_TINT_COLOR_RES = R.color.button_lock_background_color;

    @ColorRes
    public static final int LOCKED_BACKGROUND_TINT_LIGHT_COLOR_RES = R.color.lock_icon_color_light;

    public static final float LOCK_ICON_SCALE_IN_TEXT = 1.1f;

    /* Drawable lock icon */
    @DrawableRes
    public static final int LOCK_DRAWABLE_RES = R.drawable.ic_lock;

    /**
     * Adds lock at end of string
     *
     * @param imageSize width and height of the icon in pixels
     */
    public static Spannable addLockIconAtEnd(Drawable lockDrawable, String text, int imageSize, @Nullable ColorStateList tint) {
        // Drawable
        if (lockDrawable == null) {
            // Without a drawable, the text comes back as a plain SpannableString with no spaces
            // added.
            return new SpannableString(text);
        }

        // Scale
        lockDrawable.setBounds(0, 0, imageSize, imageSize);

        // Color list
        DrawableCompat.setTintList(lockDrawable, tint);

        ImageSpan imageSpan;
        // ALIGN_CENTER is available only from API 29; earlier versions align the icon to the text
        // baseline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageSpan = new ImageSpan(lockDrawable, DynamicDrawableSpan.ALIGN_CENTER);
        } else {
            imageSpan = new ImageSpan(lockDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
        }

        SpannableString spannableString = new SpannableString(text + "  ");

        // Two spaces are appended and the span covers only the last one, so one plain space
        // separates the text from the icon: "Bed" becomes five characters with the icon on index
        // 4.
        spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Adds lock at start of string
     *
     * @param imageSize width and height of the icon in pixels
     */
    public static Spannable addLockIconAtStart(Drawable lockDrawable, String text, int imageSize, @Nullable ColorStateList tint) {
        // Drawable
        if (lockDrawable == null) {
            return new SpannableString(text);
        }

        // Scale
        lockDrawable.setBounds(0, 0, imageSize, imageSize);

        // Color list
        DrawableCompat.setTintList(lockDrawable, tint);

        ImageSpan imageSpan;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageSpan = new ImageSpan(lockDrawable, DynamicDrawableSpan.ALIGN_CENTER);
        } else {
            imageSpan = new ImageSpan(lockDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
        }

        SpannableString spannableString = new SpannableString("  " + text);

        // The icon replaces the first of the two leading spaces (index 0 to 1); the second space
        // keeps it apart from the text.
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @ColorInt
    public static int getPremiumFeatureColor(Context context, boolean isPremiumFeature, @ColorRes int premiumColorRes) {
        final int colorRes = getPremiumFeatureColorRes(isPremiumFeature, premiumColorRes);
        return ResourcesCompat.getColor(context.getResources(), colorRes, context.getTheme());
    }

    @ColorRes
    public static int getPremiumFeatureColorRes(boolean isPremiumFeature, @ColorRes int premiumColorRes) {
        // Non-premium features always get the light lock color, whatever premiumColorRes is.
        return isPremiumFeature ? premiumColorRes : LOCKED_BACKGROUND_TINT_LIGHT_COLOR_RES;
    }

    public static void lockEditText(final EditText editText, boolean isPremium, final Runnable onClickRunnable) {
        editText.setFocusable(isPremium);
        editText.setFocusableInTouchMode(isPremium);
        editText.setCursorVisible(isPremium);
        // For premium the listener is cleared; otherwise the field cannot take focus or show a
        // cursor, and a click runs onClickRunnable.
        editText.setOnClickListener(isPremium ? null : view -> onClickRunnable.run());
    }

    public static void showPremiumLock(Context context) {
        if (context instanceof PremiumLockOwner) {
            ((PremiumLockOwner) context).showPremiumLock();
        } else if (context instanceof ContextWrapper) {
            // Unwraps one ContextWrapper layer per call until a PremiumLockOwner is found; a base
            // context that is neither throws IllegalStateException.
            showPremiumLock(((ContextWrapper) context).getBaseContext());
        } else {
            throw new IllegalStateException(
                    "Activity must implement HasPremiumLock interface");
        }
    }
}
