package com.meldalia.bedbooking.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;

/**
 * Base of the app's screens: they draw edge to edge (each pads its parts by the system bars'
 * insets through EdgeToEdgeUtil), and get an analytics event builder and the shared navigation
 * helpers.
 */
public class BaseBedBookingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts the target as the only screen of a new task, so Back does not return to the screens
     * before it (e.g. to the login screen after logging in, or to the app after a logout).
     */
    public static void setNoBackActivity(@NonNull Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public MixPanelEventBuilder getEventBuilder() {
        return new MixPanelEventBuilder();
    }

    public boolean isLifecycleAtLeast(@NonNull Lifecycle.State state) {
        return getLifecycle().getCurrentState().isAtLeast(state);
    }
}
