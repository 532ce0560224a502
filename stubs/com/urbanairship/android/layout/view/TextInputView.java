/* Stand-in for the Airship SDK (not served by any registry): a text field of an in-app message layout. */
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TextInputView extends EditText {

    public TextInputView(Context context) {
        super(context);
    }

    /** A touch on the field: lets a scrolling parent scroll the text instead of the page. */
    public static boolean a(TextInputView input, View view, MotionEvent event) {
        if (input.hasFocus()) {
            view.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return false;
    }
}
