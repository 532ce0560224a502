/*
 * Paints the selection highlight drawable for one calendar day at a fixed horizontal offset,
 * spanning the given width or, when that width is 0, a square as tall as the view.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;

public class SelectedCalendarBoxView extends AbstractCalendarBoxView {

	private final long mDayTimestamp;
	private final int mLeft;
	private final int mWidth;

	public SelectedCalendarBoxView(@NonNull Context pContext, int pLeftPosition, int pWidth, long pTimestamp) {
		super(pContext);
		mLeft = pLeftPosition;
		mWidth = pWidth;
		mDayTimestamp = pTimestamp;
		setTag(mDayTimestamp);
	}

	@Override
	public final void onDraw(Canvas pCanvas) {
		super.onDraw(pCanvas);

		int measuredHeight = getMeasuredHeight();
		// The drawable is fetched again on every draw; when the resource resolves to null, nothing
		// is painted.
		Drawable selectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.box_selected);

		if (selectedDrawable != null) {
			if (mWidth == 0)
				selectedDrawable.setBounds(mLeft, 0, mLeft + measuredHeight, measuredHeight);
			else
				selectedDrawable.setBounds(mLeft, 0, mLeft + mWidth, measuredHeight);

			selectedDrawable.draw(pCanvas);
		}
	}


}
