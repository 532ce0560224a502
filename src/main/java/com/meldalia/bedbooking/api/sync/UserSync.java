/*
 * Reads and uploads a user's test group through UserServiceImpl, blocking on each server reply. A
 * test group of 0 means none is known yet. In that case getTestGroup fetches the group from the
 * server and saves it on the local user, and updateTestGroup sends only when the active user has
 * no group.
 */
package com.meldalia.bedbooking.api.sync;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.api.models.TestGroup;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.LanguageHelper;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/*
 * User sync
 */


@Singleton
public class UserSync {

    @Inject
    public UserServiceImpl mUserServiceImpl;

    @Inject
    public UserSync() {
    }

    public int getTestGroup(@NonNull User user) {
        if (user.realmGet$testGroup() != 0) {
            return user.realmGet$testGroup();
        }
        // Waits for the server user. On a non-null reply, the group is copied to the passed user
        // and persisted; a null reply returns 0.
        User localUser = mUserServiceImpl.get().blockingGet();
        if (localUser != null) {
            user.realmSet$testGroup(localUser.realmGet$testGroup());
            Users.instance().addUser(user);
            return localUser.realmGet$testGroup();
        }
        return 0;
    }

    @SuppressLint("CheckResult")
    public void updateTestGroup(User user, User active) {
        // If the active user already has a group, nothing is uploaded. Otherwise the group taken
        // from user is sent together with the device language, mapped to one the backend supports.
        if (active.realmGet$testGroup() != 0) {
            return;
        }
        int testGroup = user.realmGet$testGroup();
        TestGroup testGroupObj = new TestGroup();
        testGroupObj.testGroup = testGroup;
        testGroupObj.savedLang = LanguageHelper.getSupportedLanguageByBackend(Locale.getDefault());


        mUserServiceImpl.updateTestGroup(testGroupObj)
                .blockingGet();
    }
}
