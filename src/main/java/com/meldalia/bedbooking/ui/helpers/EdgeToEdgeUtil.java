package com.meldalia.bedbooking.ui.helpers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view clear of the system bars when the window draws edge to edge. sides is a bit mask:
 * 1 top, 2 bottom, 4 left, 8 right (15 = all four). The inset is added to the padding (or margin)
 * the view had when the listener was set, so applying insets again never accumulates.
 */
public final class EdgeToEdgeUtil {

    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    private EdgeToEdgeUtil() {
    }

    public static void applyWindowInsetsAsPadding(@Nullable View view, int sides) {
        applyWindowInsetsAsPadding(view, sides, true);
    }

    /**
     * ignoringVisibility true keeps the space of the bars even while they are hidden, so the layout
     * does not jump; false follows the bars as they show and hide.
     */
    public static void applyWindowInsetsAsPadding(@Nullable View view, int sides, boolean ignoringVisibility) {
        applyWindowInsetsAsPadding(view, systemInsetTypes(), sides, ignoringVisibility);
    }

    /**
     * insetTypes is a WindowInsetsCompat.Type mask, e.g. Type.ime(). The IME inset can only follow
     * visibility, so pass ignoringVisibility false with it.
     */
    public static void applyWindowInsetsAsPadding(@Nullable View view, int insetTypes, int sides, boolean ignoringVisibility) {
        if (view == null) return;
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = insetsOf(windowInsets, insetTypes, ignoringVisibility);
            v.setPadding(left + pick(sides, LEFT, insets.left), top + pick(sides, TOP, insets.top),
                    right + pick(sides, RIGHT, insets.right), bottom + pick(sides, BOTTOM, insets.bottom));
            return windowInsets;
        });
        requestInsets(view);
    }

    public static void applyWindowInsetsAsMargin(@Nullable View view, int sides) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams start = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        final int left = start.leftMargin;
        final int top = start.topMargin;
        final int right = start.rightMargin;
        final int bottom = start.bottomMargin;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = insetsOf(windowInsets, systemInsetTypes(), true);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.setMargins(left + pick(sides, LEFT, insets.left), top + pick(sides, TOP, insets.top),
                    right + pick(sides, RIGHT, insets.right), bottom + pick(sides, BOTTOM, insets.bottom));
            v.setLayoutParams(params);
            return windowInsets;
        });
        requestInsets(view);
    }

    private static int systemInsetTypes() {
        return WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
    }

    private static Insets insetsOf(WindowInsetsCompat windowInsets, int types, boolean ignoringVisibility) {
        return ignoringVisibility ? windowInsets.getInsetsIgnoringVisibility(types) : windowInsets.getInsets(types);
    }

    private static int pick(int sides, int side, int inset) {
        return (sides & side) != 0 ? inset : 0;
    }

    private static void requestInsets(View view) {
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
