/*
 * Shows the text from the layout XML as HTML, optionally preceded by a counter built from the "of"
 * string and followed by a bold coloured ellipsis. The constructor reads the attributes and saves
 * the original text as the label. init() then rebuilds the whole displayed text from those fields.
 * Each setter changes one field and calls init() again. The counter is drawn in black while the
 * current value is at least 0 and below the limit, and in red otherwise.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldalia.bedbooking.R;

public class HtmlTextView extends AppCompatTextView {

    /**
     * Any negative limit hides the counter; -1 is the default.
     */
    private int mLimit = -1;
    private int mCurrentValue = 0;
    private boolean addDotsAtEnd = false;
    /**
     * Read only once, in the constructor, so text set later from outside is replaced the next time
     * init() runs.
     */
    private String mLabel;

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.HtmlTextView, defStyleAttr, 0);

        addDotsAtEnd = a.getBoolean(R.styleable.HtmlTextView_addDotsAtEnd, false);
        mCurrentValue = a.getInt(R.styleable.HtmlTextView_currentValue, 0);
        mLimit = a.getInt(R.styleable.HtmlTextView_limit, -1);
        // This must run before init(), because init() calls setText and overwrites getText().
        mLabel = getText().toString();
        init();
        a.recycle();
    }


    private String appendBlackColor(String str) {
        // getColor returns an ARGB int, so for an opaque colour toHexString gives eight hex
        // digits.
        String colorHex = Integer.toHexString(getResources().getColor(R.color.black_83));
        // Dropping the first two digits removes alpha; e.g. 0xFF2A2A2A gives "ff2a2a2a" and then
        // "2a2a2a".
        colorHex = colorHex.substring(2, 8);
        StringBuilder stringBuilder = new StringBuilder("<font color=\"#");
        stringBuilder.append(colorHex);
        stringBuilder.append("\">");
        stringBuilder.append(str);
        stringBuilder.append("</font>");
        return stringBuilder.toString();
    }

    private String appendRedColor(String str) {
        String colorHex = Integer.toHexString(getResources().getColor(R.color.overbooking_color));
        colorHex = colorHex.substring(2, 8);
        StringBuilder stringBuilder = new StringBuilder("<font color=\"#");
        stringBuilder.append(colorHex);
        stringBuilder.append("\">");
        stringBuilder.append(str);
        stringBuilder.append("</font>");
        return stringBuilder.toString();
    }

    /**
     * The argument is formatted as a colour value, not looked up as a resource.
     */
    private String appendColor(String str, int colorId) {
        // Drop the alpha byte, keeping RRGGBB
        String colorHex = Integer.toHexString(colorId);
        colorHex = colorHex.substring(2, 8);
        StringBuilder stringBuilder = new StringBuilder("<font color=\"#");
        stringBuilder.append(colorHex);
        stringBuilder.append("\">");
        stringBuilder.append(str);
        stringBuilder.append("</font>");
        return stringBuilder.toString();
    }

    private void init() {
        SpannableStringBuilder spanned = new SpannableStringBuilder();
        if (mLimit > -1) {
            // With limit 5, the values 0 to 4 are black, while 5 or -1 are red.
            if (mCurrentValue < mLimit && mCurrentValue >= 0) {
                // Both numbers are wrapped in font tags before being formatted into the "of"
                // string, so Html.fromHtml turns the tags into colour spans.
                spanned.append(Html.fromHtml(getResources().getString(R.string.of, appendBlackColor(mCurrentValue + ""), appendBlackColor(mLimit + ""))));
            } else {
                spanned.append(Html.fromHtml(getResources().getString(R.string.of, appendRedColor(mCurrentValue + ""), appendRedColor(mLimit + ""))));
            }
        }
        if (addDotsAtEnd) {
            String colorHex = Integer.toHexString(getResources().getColor(R.color.info_payment_button_color));
            colorHex = colorHex.substring(2, 8);
            // The label is parsed as HTML too, so any markup in the XML text is kept; &#8230 is
            // the horizontal ellipsis.
            spanned.append(Html.fromHtml(mLabel + "<font color=\"#"
                    + colorHex + "\"><b>&#8230</b></font>"));
        } else {
            spanned.append(Html.fromHtml(mLabel));
        }
        setText(spanned);
    }

    public int getCurrentValue() {
        return mCurrentValue;
    }

    public int getLimit() {
        return mLimit;
    }

    public void setCurrentValue(int value) {
        mCurrentValue = value;
        // Clearing first drops the previous output; init() rebuilds it from the saved label. The
        // rebuilt text then holds the counter, the label and, if enabled, the ellipsis.
        setText(null);
        init();
        invalidate();
    }

    /**
     * Changing the limit alone can switch the counter between black and red, because the colour
     * depends on both values.
     */
    public void setLimit(int value) {
        mLimit = value;
        setText(null);
        init();
        invalidate();
    }
}
