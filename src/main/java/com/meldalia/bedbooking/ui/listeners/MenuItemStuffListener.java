package com.meldalia.bedbooking.ui.listeners;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Click and long-click listener for a menu item view.
 * A long press shows the hint in a {@link Toast} positioned relative to the view
 * and the visible display frame of its window.
 */
public abstract class MenuItemStuffListener implements View.OnClickListener, View.OnLongClickListener
{
    private String hint;
    private View view;

    public MenuItemStuffListener(View view, String hint)
    {
        this.view = view;
        this.hint = hint;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    /**
     * Called when the menu item is clicked; implemented by subclasses.
     * @param view the clicked view
     */
    @Override
    public abstract void onClick(View view);

    /**
     * Called when the menu item is long-pressed and shows a {@link android.widget.Toast}
     * notification with the hint.
     * @param view the long-pressed view
     * @return always true, the long click is handled
     */
    @Override
    public boolean onLongClick(View view)
    {
        final int[] screenPos = new int[2];
        final Rect displayFrame = new Rect();

        this.view.getLocationOnScreen(screenPos);
        this.view.getWindowVisibleDisplayFrame(displayFrame);

        final Context context = this.view.getContext();
        final int width = this.view.getWidth();
        final int height = this.view.getHeight();
        final int midy = screenPos[1] + height / 2;
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        Toast cheatSheet = Toast.makeText(context, hint, Toast.LENGTH_SHORT);
        if (midy < displayFrame.height())
        {
            cheatSheet.setGravity(Gravity.TOP | Gravity.RIGHT,
                    screenWidth - screenPos[0] - width / 2, height);
        }
        else
        {
            // Show along the bottom center
            cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, height);
        }

        cheatSheet.show();

        return true;
    }
}
