/*
 * Base fragment that keeps its host activity, its stopped state, its hidden state and its
 * action-bar title for subclasses. onAttach stores the host as mainActivity, onStart and onStop
 * toggle stopped, and isActivityUnavailable reads both. The visible flag goes into the saved-state
 * bundle under "visible" and is read back in onCreate, which hides the fragment again if it was
 * hidden before. While hidden it keeps the action bar's title and sets it back when shown, and
 * onPause closes the soft keyboard; the other overrides only log.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;

import timber.log.Timber;

public class BaseBedBookingFragment extends Fragment {
    public View rootView;
    /**
     * Set by the cast in onAttach and null before it, so getMainActivity and getEventBuilder need
     * an attached fragment.
     */
    public BaseBedBookingActivity mainActivity;
    public boolean stopped;
    /**
     * Title taken from the action bar when the fragment is hidden and set back when it is shown.
     */
    private CharSequence mTitle;
    private boolean mVisible = true;

    public BaseBedBookingFragment() {
    }

    public final <T extends View> T findActivityViewById(int id) {
        return getActivity().findViewById(id);
    }

    public final ActionBar getActionBar() {
        // Null when no activity is attached; otherwise the host must be an AppCompatActivity for
        // the cast to succeed.
        return getActivity() == null ? null : ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * This class sets stopped in onStop and clears it in onStart, so while stopped the fragment
     * reports the activity as unavailable.
     */
    public final boolean isActivityUnavailable() {
        return getActivity() == null || stopped || getActivity().isFinishing();
    }

    public MixPanelEventBuilder getEventBuilder() {
        return getMainActivity().getEventBuilder();
    }

    public BaseBedBookingActivity getMainActivity() {
        return mainActivity;
    }

    /**
     * Clears the stored title as well, so a later show through onHiddenChanged sets null instead
     * of an older title.
     */
    public final void clearTitle(CharSequence title) {
        mTitle = null;
        getActionBar().setTitle(null);
    }

    public final boolean isLocalVisible() {
        return mVisible;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseBedBookingActivity, or this cast throws ClassCastException.
        mainActivity = (BaseBedBookingActivity) context;
        Timber.d("%s.onAttach()", this.getClass().getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh creation has no bundle and keeps mVisible at its default of true.
        if (savedInstanceState != null) {
            mVisible = savedInstanceState.getBoolean("visible");
        }

        if (!mVisible) {
            // commitAllowingStateLoss lets the hide go ahead even after the manager's state has
            // been saved, where commit would throw IllegalStateException.
            FragmentManager fm = getFragmentManager();
            fm.beginTransaction().hide(this).commitAllowingStateLoss();
        }
        Timber.d("%s.onCreate()", this.getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("%s.onCreateView()", this.getClass().getSimpleName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        Timber.d("%s.onDestroyView()", this.getClass().getSimpleName());
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        mVisible = !hidden;
        // Example: hiding while the bar shows "Calendar" stores that title; another fragment may
        // change the bar meanwhile, and showing this one again sets "Calendar" back.
        if (getActionBar() != null) {
            if (hidden)
                mTitle = getActionBar().getTitle();
            else getActionBar().setTitle(mTitle);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Timber.d("%s.onPause()", this.getClass().getSimpleName());
        // Any exception, such as a NullPointerException when no activity is attached, is logged
        // instead of thrown, so super.onPause still runs.
        try {
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                Activity activity = getActivity();
                if (activity != null) {
                    @Nullable View focusedView = activity.getCurrentFocus();
                    if (focusedView != null) {
                        final IBinder windowToken = focusedView.getWindowToken();
                        if (windowToken != null) {
                            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("%s.onResume()", this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null)
            outState.putBoolean("visible", mVisible);
        Timber.d("%s.onSaveInstanceState()", this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
        Timber.d("%s.onStart()", this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        Timber.d("%s.onStop()", this.getClass().getSimpleName());
        super.onStop();
        stopped = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("%s.onViewCreated()", this.getClass().getSimpleName());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Timber.d("%s.onViewStateRestored()", this.getClass().getSimpleName());
    }
}
