/*
 * Makes a stretch of text clickable, painting it in a fixed color without underline and passing
 * each click to the given listener.
 */
package com.meldalia.bedbooking.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * удобное создание {@link ClickableSpan} с заданным цветом
 */
public class ClickableColorSpan extends ClickableSpan {

    private final @ColorInt int mTextColor;
    @NonNull
    private final View.OnClickListener mClickListener;

    public ClickableColorSpan(
            @ColorInt int textColor,
            @NonNull View.OnClickListener clickListener) {
        mTextColor = textColor;
        mClickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        mClickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call applies the theme's link color and underline first, so the two settings
        // below must come after it to take effect.
        super.updateDrawState(ds);
        ds.setColor(mTextColor);
        ds.setUnderlineText(false);
    }
}
