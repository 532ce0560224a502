/*
 * Full-screen overlay that dims the screen and slides a bottom sheet with an unlock button up from
 * the bottom edge. show() and hide() run three alpha and translation animators. They share the
 * shouldBeVisible flag, which holds the target state while the animations play and decides whether
 * the view goes GONE when the exit animation ends. While the overlay is shown, a back-press
 * callback registered with the hosting ComponentActivity on attach routes Back to hide(). The
 * target state is saved across recreation through SavedState and replayed by calling show() or
 * hide().
 */
package com.meldalia.bedbooking.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.window.embedding.d;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.helpers.KeyboardHelper;

import timber.log.Timber;

public class PremiumLockView extends FrameLayout {
    public static final String UNICODE_EMOJI_LOCKER = "\uD83D\uDD12";
    private static final int ANIMATION_DURATION = 300; // Milliseconds

    private Button unlockButton;
    private View dimBackground;
    private View bottomSheet;
    private View lockIcon;
    private ImageButton closeButton;
    private TextView header;
    private ObjectAnimator dimBackgroundAnimator;
    private ObjectAnimator lockIconAnimator;
    private ObjectAnimator bottomSheetAnimator;
    /**
     * Target state, set before any animation finishes; the end listener in hide() reads it so that
     * a show() during the exit keeps the view visible.
     */
    private boolean shouldBeVisible = false;
    private boolean autoHideAfterUnlock = true;

    /**
     * Wraps the caller's listener so it runs first, and then hide() starts the exit animation if
     * autoHideAfterUnlock is set.
     */
    @NonNull
    private View.OnClickListener getAutoHideOnClickListener(View.OnClickListener onClickListener) {
        return view -> {
            onClickListener.onClick(view);
            if (autoHideAfterUnlock) {
                hide();
            }
        };
    }

    public PremiumLockView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PremiumLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PremiumLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated layout as children of this view, which is why the
        // findViewById calls below can reach its parts.
        inflater.inflate(R.layout.premium_lock_view, this, true);

        dimBackground  = findViewById(R.id.dimBackground);
        bottomSheet  = findViewById(R.id.bottomSheet);
        lockIcon  = findViewById(R.id.lockIcon);
        unlockButton  = findViewById(R.id.unlockButton);
        closeButton = findViewById(R.id.close);
        header  = findViewById(R.id.header);
        header.setText(getHeaderString());

        // A clickable, focusable dim layer consumes touches, so taps outside the sheet do not
        // reach the views underneath.
        dimBackground.setClickable(true);
        dimBackground.setFocusable(true);

        closeButton.setOnClickListener(this::hideOnClose);
    }

    private void hideOnClose(View view) {
        hide();
    }

    @NonNull
    private String getHeaderString() {
        return d.p(UNICODE_EMOJI_LOCKER + " ", getResources().getString(R.string.new_premium_access_denied_screen_header));
    }

    /**
     * Both animation helpers start right away and return the animator so the caller can store it
     * and cancel it later.
     */
    private ObjectAnimator animateAlpha(View view, float from, float to ) {
        var objectAnimator =  ObjectAnimator.ofFloat(view, "alpha", from, to);
        objectAnimator.setDuration(ANIMATION_DURATION);
        objectAnimator.start();
        return objectAnimator;
    }

    private ObjectAnimator animateTranslationY(View view, float from, float to) {
        var objectAnimator =  ObjectAnimator.ofFloat(view, "translationY", from, to);
        objectAnimator.setDuration(ANIMATION_DURATION);
        objectAnimator.start();
        return objectAnimator;
    }

    private void animateBottomSheetIn() {
        // Runs from post(); if hide() was called in between, the slide-in is dropped.
        if (!shouldBeVisible) {
            return;
        }
        // Restarts the slide from the sheet's current height, read after the layout queued by
        // setVisibility may have measured the sheet; a height of 0 read earlier would give a 0 to
        // 0 slide.
        if (bottomSheetAnimator != null)
            bottomSheetAnimator.cancel();
        var objectAnimator =  animateTranslationY(bottomSheet, bottomSheet.getHeight(), 0);
        this.bottomSheetAnimator = objectAnimator;
        bottomSheet.setAlpha(1f);
    }


    public void show() {
        Timber.d("show");
        // Repeated calls while shown return early so the animations do not restart; a call during
        // an exit animation gets past this check because shouldBeVisible is already false.
        if (getVisibility() == View.VISIBLE && shouldBeVisible) {
            Timber.d("show: already visible");
            return;
        }
        setVisibility(View.VISIBLE);
        shouldBeVisible = true;
        // Back presses reach hide() only while the overlay is shown.
        backPressedCallback.setEnabled(true);
        forceHideKeyboardIfVisible();

        // Cancelling a running exit animation fires its end listener, which re-enables the view
        // and leaves it visible because shouldBeVisible is already true.
        cancelAnimations();
        dimBackgroundAnimator = animateAlpha(dimBackground, 0, 1);
        lockIconAnimator = animateAlpha(lockIcon, 0, 1);

        bottomSheetAnimator = animateTranslationY(bottomSheet, bottomSheet.getHeight(), 0);
        // Keeps the sheet invisible until the posted slide-in sets alpha back to 1.
        bottomSheet.setAlpha(0f);

        post(this::animateBottomSheetIn);
    }

    private void cancelAnimations() {
        Timber.d("cancelAnimations");
        if (bottomSheetAnimator != null)
            bottomSheetAnimator.cancel();
        if (dimBackgroundAnimator != null)
            dimBackgroundAnimator.cancel();
        if (lockIconAnimator != null)
            lockIconAnimator.cancel();
    }

    private void forceHideKeyboardIfVisible() {
        Timber.d("forceHideKeyboardIfVisible");
        try {
            // The cast throws if the context is not an Activity; that failure and any failure in
            // the helper are only logged, so show() carries on.
            KeyboardHelper.hideSoftKeyboard((Activity) getContext());
        } catch (Exception ex) {
            Timber.e(ex, "forceHideKeyboardIfVisible: error");
        }
    }

    public void hide() {
        Timber.d("hide");
        if (getVisibility() != View.VISIBLE) {
            Timber.d("hide: already hidden");
            return;
        }
        // A second hide() while the exit slide is still running returns here instead of restarting
        // the slide from the fully shown position.
        if (!shouldBeVisible && bottomSheetAnimator != null && bottomSheetAnimator.isRunning()) {
            Timber.d("hide: already hiding");
            return;
        }

        shouldBeVisible = false;
        backPressedCallback.setEnabled(false);
        cancelAnimations();
        // Disabled for the exit animation and re-enabled in the end listener.
        setEnabled(false);

        dimBackgroundAnimator = animateAlpha(dimBackground, 1, 0);
        lockIconAnimator = animateAlpha(lockIcon, 1, 0);
        bottomSheetAnimator = animateTranslationY(bottomSheet, 0, bottomSheet.getHeight());

        // onAnimationEnd also runs on cancel, so a show() during the exit still re-enables the
        // view; GONE is set only if no show() has changed the target state since.
        bottomSheetAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setEnabled(true);
                if (!shouldBeVisible) {
                    setVisibility(View.GONE);
                }
            }
        });
    }

    /** Tints the unlock button depending on whether the feature can be unlocked. */
    public void setCanUnlock(Boolean canUnlock) {
        // The color resource comes from PremiumLockHelper for the given canUnlock value, with
        // green_temporary as the other argument, and is applied to the button as a tint list.
        @ColorRes int lockerColorRes = PremiumLockHelper.getPremiumFeatureColorRes(canUnlock, R.color.green_temporary);
        ColorStateList cslLockerColor = ContextCompat.getColorStateList(getContext(), lockerColorRes);
        unlockButton.setBackgroundTintList(cslLockerColor);
    }

    public void setUnlockClickListener(OnClickListener onClickListener) {
        unlockButton.setOnClickListener(getAutoHideOnClickListener(onClickListener));
    }

    /**
     * Created disabled so it does not take Back presses until show() enables it.
     */
    private final OnBackPressedCallback backPressedCallback =
            new OnBackPressedCallback(false) {
                @Override
                public void handleOnBackPressed() {
                    hide();
                }
            };

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Registered with the activity as its lifecycle owner; other contexts get no back
        // handling.
        if (context instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) context;
            componentActivity.getOnBackPressedDispatcher().addCallback(componentActivity, backPressedCallback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        cancelAnimations();
        // Removing the callback on detach unregisters it from the dispatcher; a later attach adds
        // it again.
        backPressedCallback.remove();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof PremiumLockView.SavedState) {
            PremiumLockView.SavedState ss = (PremiumLockView.SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            // Replays the saved target state through the animated paths; hide() returns early if
            // the view is not VISIBLE.
            if (ss.visible) {
                show();
            } else {
                hide();
            }
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        PremiumLockView.SavedState ss = new PremiumLockView.SavedState(superState);
        // Saves the target state rather than the current visibility, so a view that is part way
        // through its exit is restored hidden.
        ss.visible = shouldBeVisible;
        return ss;
    }


    /** Internal state of a {@link PremiumLockView} */
    public static class SavedState extends View.BaseSavedState {
        public boolean visible;

        private SavedState(Parcel parcel) {
            super(parcel);
            // Reads in the order writeToParcel writes: superclass state first, then visible as 1
            // or 0.
            visible = parcel.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(visible ? 1 : 0);
        }

        @SuppressWarnings("unused")
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        public SavedState(Parcelable superState) {
            super(superState);
        }
    }

}
