/*
 * Animates a view's layout height over 200 ms, writing each frame into its layout params. expand
 * measures the natural height and grows from zero; collapse shrinks from the current height. Both
 * reset the height to WRAP_CONTENT when done, so the view sizes itself again.
 */
package com.meldalia.bedbooking.ui;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Folds a view up to zero height and unfolds it back to its natural height.
 */
public class Animator {

    private static final long DURATION = 200;

    private final View mView;

    public Animator(View view) {
        mView = view;
    }

    public void expand() {
        // Measures at the parent's exact width with unbounded height to find the full height; the
        // parent needs a width, so it must already be laid out.
        mView.measure(View.MeasureSpec.makeMeasureSpec(((View) mView.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = mView.getMeasuredHeight();
        // Height goes to 0 before the view turns visible, so it does not show at full size for a
        // frame.
        mView.getLayoutParams().height = 0;
        mView.setVisibility(View.VISIBLE);
        ValueAnimator animator = heightAnimator(0, target);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                mView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mView.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * onFinished, if given, runs once the view is gone.
     */
    public void collapse(@Nullable Runnable onFinished) {
        ValueAnimator animator = heightAnimator(mView.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                mView.setVisibility(View.GONE);
                // Restoring WRAP_CONTENT after hiding lets a later expand or show size the view
                // naturally.
                mView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (onFinished != null) onFinished.run();
            }
        });
        animator.start();
    }

    private ValueAnimator heightAnimator(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            mView.getLayoutParams().height = (int) a.getAnimatedValue();
            mView.requestLayout();
        });
        return animator;
    }
}
