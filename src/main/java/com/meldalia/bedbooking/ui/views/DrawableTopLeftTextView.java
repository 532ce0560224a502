/*
 * Before drawing, moves the left compound drawable (index 0 of getCompoundDrawables) up or down so
 * it sits level with the first line of text rather than at its default vertical position. It does
 * nothing when the view has no text or no left drawable, and it always passes drawing on to the
 * standard text view.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTopLeftTextView extends AppCompatTextView {

    /**
     * Reused on every draw so onDraw allocates no new Rect; it holds the text's tight bounds,
     * measured from the baseline.
     */
    private Rect bounds = new Rect();


    public DrawableTopLeftTextView(Context context) {
        super(context);
    }

    public DrawableTopLeftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public DrawableTopLeftTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        if (!TextUtils.isEmpty(getText())) {
            final Drawable[] drawables = getCompoundDrawables();
            final Drawable drawableTop = drawables != null ? drawables[0] : null;
            if (drawableTop != null) {
                Paint textPaint = getPaint();
                Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                textPaint.getTextBounds(getText().toString(), 0, length(), bounds);
                // Shift the drawable so it lines up with the first line of text
                int anchor = Math.round((float) bounds.top - fm.top);
                // Half the free height, minus the glyph offset and half the top padding; e.g.
                // height 100, drawable 20, anchor 5, padding 10 gives 40 - 5 - 5 = 30.
                int translateY = (getHeight() - drawableTop.getIntrinsicHeight()) / 2 - anchor - getPaddingTop() / 2;

                // A negative top draws the drawable translateY pixels higher than where the text
                // view would place it, and the height stays the intrinsic height.
                drawableTop.setBounds(0, -translateY, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight() - translateY);
            }
        }
        // The bounds must be set before this call, because the standard drawing reads them.
        super.onDraw(canvas);
    }

}
