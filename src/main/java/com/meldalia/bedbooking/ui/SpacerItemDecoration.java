/*
 * Adds a fixed gap between the items of a RecyclerView that uses a LinearLayoutManager, placing it
 * before every item except the first. Other layout managers, or a missing one, get no offsets; the
 * problem is only logged.
 */
package com.meldalia.bedbooking.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

/**
 * отступ spacePx перед каждым элементом, кроме первого:
 * сверху для вертикального списка, слева для горизонтального.
 * Поддерживается только {@link LinearLayoutManager}.
 */
public class SpacerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacePx;

    public SpacerItemDecoration(int spaceDP) {
        // The value is stored as-is and used as pixels; the two-argument constructor converts from
        // dp first.
        this.spacePx = spaceDP;
    }

    public SpacerItemDecoration(Context context, float spaceDP) {
        this(dpToPx(context, spaceDP));
    }

    /**
     * перевод dp в px
     **/
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 8 dp at density 2.75 gives 22 px, and 5 dp at density 1.5
        // gives 7.5, which rounds to 8.
        return Math.round(dp * scale);
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            Timber.e("LayoutManager is null");
            return;
        } else if (!(layoutManager instanceof LinearLayoutManager)) {
            Timber.w("Unsupported LayoutManager: %s", layoutManager.getClass().getSimpleName());
            return;
        }

        // This returns -1 when the view no longer maps to an adapter position, for example while
        // it animates out; such views get no gap.
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();

        if (position == -1 || itemCount == 0) return;

        int orientation =
                ((LinearLayoutManager) layoutManager).getOrientation();

        // With a 16 px gap in a vertical list, item 0 gets top 0 and items 1 and 2 get top 16, so
        // gaps only ever sit between items.
        if (orientation == LinearLayoutManager.VERTICAL) {
            if ((position > 0) && position < itemCount) {
                outRect.top = spacePx;
            }
        } else { // LinearLayoutManager.HORIZONTAL
            if ((position > 0) && position < itemCount) {
                outRect.left = spacePx;
            }
        }
    }
}
