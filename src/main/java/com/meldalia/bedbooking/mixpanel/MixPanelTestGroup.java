package com.meldalia.bedbooking.mixpanel;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.Preferences;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * A/B test groups. Before anyone logs in the device draws an "orphan" group (A or B), which the
 * account takes over when it has none yet.
 */
public final class MixPanelTestGroup {

    private static final String PREF_ORPHAN_TEST_GROUP = "orphan_test_group_key";
    /** Accounts registered within this many days count as new. */
    private static final long NEW_ACCOUNT_DAYS = 30;

    private MixPanelTestGroup() {
    }

    /**
     * The device's group, drawn at random on first use.
     */
    @User.TestGroup
    public static int getOrphan() {
        int group = Preferences.getInt(PREF_ORPHAN_TEST_GROUP, User.GROUP_NOT_SPECIFIED);
        if (group != User.GROUP_A && group != User.GROUP_B) {
            group = new Random().nextBoolean() ? User.GROUP_A : User.GROUP_B;
            Preferences.setInt(PREF_ORPHAN_TEST_GROUP, group);
        }
        return group;
    }

    /**
     * Forgets the device's group, so the next one is drawn anew.
     */
    public static void resetOrphan() {
        Preferences.setInt(PREF_ORPHAN_TEST_GROUP, User.GROUP_NOT_SPECIFIED);
    }

    public static boolean isNewAccountAndInA(@Nullable User user) {
        if (user == null || user.realmGet$testGroup() != User.GROUP_A || user.realmGet$createDate() == null) {
            return false;
        }
        long age = System.currentTimeMillis() - user.realmGet$createDate().getTime();
        return age < TimeUnit.DAYS.toMillis(NEW_ACCOUNT_DAYS);
    }
}
