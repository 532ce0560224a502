/*
 * A URL link span drawn in the usual link color but without an underline; clicks behave as in
 * URLSpan.
 */
package com.meldalia.bedbooking.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
