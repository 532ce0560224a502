/*
 * Lets a whole TextView respond to touch. A touch that lands on a ClickableSpan fires that span
 * when the finger lifts, and a touch anywhere else fires the optional listener when the finger
 * goes down. Every event is reported as handled.
 */
package com.meldalia.bedbooking.ui;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/*
Твик(!) LinkMovementMethod для того, чтобы можно было нажимать по всему TextView,
проваливаться в ClickableSpans (если touch по ним попал), или вызывать указанный
обработчик
 */
public class ClickableMovementMethod extends LinkMovementMethod {

    @Nullable
    private View.OnClickListener mListener;

    public ClickableMovementMethod(@Nullable View.OnClickListener listener) {
        super();
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Clearing the selection on every event means no span stays selected between touches.
        Selection.removeSelection(buffer);

        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();
            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates: a touch at x 50 with left padding 16 and no scroll maps to x 34.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);

            // A zero-width query returns the spans covering that character offset; when several
            // overlap, only the first one is clicked.
            ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);

            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                }
            } else if (mListener != null && action == MotionEvent.ACTION_DOWN) {
                mListener.onClick(widget);
            }
        }

        // событие всегда считается обработанным
        return true;
    }
}
