/*
 * Indents the first lines of a paragraph by a fixed margin and draws nothing in the space it
 * reserves.
 */
package com.meldalia.bedbooking.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/*
 * отступ margin для первых lines строк абзаца (ничего не рисует)
 */
public class ImageLeadingMarginSpan2 implements LeadingMarginSpan.LeadingMarginSpan2 {

    private int margin;
    private int lines;

    public ImageLeadingMarginSpan2(int lines, int margin) {
        this.margin = margin;
        this.lines = lines;
    }

    @Override
    public void drawLeadingMargin(
            Canvas c,
            Paint p,
            int x,
            int dir,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int start,
            int end,
            boolean first,
            Layout layout) {
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return first ? margin : 0;
    }

    @Override
    public int getLeadingMarginLineCount() {
        return lines;
    }
}
