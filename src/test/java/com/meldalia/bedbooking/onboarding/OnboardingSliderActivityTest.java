/*
 * Drives the two slide screens in Robolectric, with the test providers started before each test.
 * The onboarding slider is paged with its next button to the last page, where the next button is
 * hidden. Close opens a congratulations dialog, and that dialog's calendar button finishes the
 * screen. The marketing slider is built from the intent that the login screen started and is paged
 * to its start button. The start button finishes it without opening another screen.
 */
package com.meldalia.bedbooking.onboarding;

import static com.meldalia.bedbooking.TestServer.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.TestServer;
import com.meldalia.bedbooking.ui.activities.LoginActivity;
import com.meldalia.bedbooking.ui.activities.MarketingSliderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingSliderActivityTest {

    @Before
    public void startProviders() throws Exception {
        TestServer.startProviders();
    }

    /**
     * Returns the visibility constant of the view with this id on the screen.
     */
    private static int shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void onboardingSlidesGoToTheEndAndCloseWithCongratulations() {
        OnboardingSliderActivity screen = Robolectric.buildActivity(OnboardingSliderActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager_onboarding);
        assertEquals(View.VISIBLE, shown(screen, R.id.onboarding_text_skip));
        assertEquals(View.GONE, shown(screen, R.id.onboarding_image_previous));
        // Clicks next one fewer time than there are pages, taking the pager from page 0 to the
        // last page. With 4 pages, 3 clicks end on item 3.
        for (int i = 1; i < pager.getAdapter().getCount(); i++) {
            screen.findViewById(R.id.onboarding_image_next).performClick();
        }
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
        assertEquals(View.GONE, shown(screen, R.id.onboarding_image_next));
        screen.findViewById(R.id.onboarding_text_close).performClick();
        // The close click has shown this dialog, so it is the latest one Robolectric recorded.
        Dialog congratulations = ShadowDialog.getLatestDialog();
        congratulations.findViewById(R.id.onboarding_dialog_button_open_calendar).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void marketingSlidesOnFirstStartEndWithStart() {
        // The slider is built from the intent that `TestServer.started` returns for it, so the
        // login screen is set up first.
        Robolectric.buildActivity(LoginActivity.class).setup();
        MarketingSliderActivity screen = Robolectric.buildActivity(MarketingSliderActivity.class,
                started(MarketingSliderActivity.class)).setup().get();
        ViewPager pager = screen.findViewById(R.id.slider_container);
        assertEquals(View.VISIBLE, shown(screen, R.id.skip));
        for (int i = 1; i < pager.getAdapter().getCount(); i++) {
            screen.findViewById(R.id.next).performClick();
        }
        assertEquals(View.VISIBLE, shown(screen, R.id.start));
        screen.findViewById(R.id.start).performClick();
        assertTrue(screen.isFinishing());
        // Finishing from start opens no further screen.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
