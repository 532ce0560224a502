/*
 * Gives screens a shared way to gate premium features. Implementers supply showPremiumLock(), and
 * the default methods send clicks either to the unlocked action or to that lock.
 * bindPremiumLockView sets up the lock view's unlock button for the active user. If the user's
 * scope allows buying premium, the button starts the premium flow. Otherwise it shows a
 * no-permission toast.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;
import com.meldalia.bedbooking.ui.views.PremiumLockView;

import java.util.Optional;

public interface PremiumLockOwner {

    static Boolean canBuyPremium(User user) {
        return ScopeHelper.userCan(user, User.UserScope.SCOPE_CAN_BUY_PREMIUM);
    }

    /**
     * The view argument is unused here; it only matches the click-listener shape used in
     * bindPremiumLockView.
     */
    static void showNoPermissionToast(Activity activity, View view) {
        Toast.makeText(activity, R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
    }

    static void startPremium(Activity activity, View view) {
        PremiumDelegate.start(activity, activity.getLocalClassName());
    }

    void showPremiumLock();

    default void showPremiumLock(Context context) {
        PremiumLockHelper.showPremiumLock(context);
    }

    /**
     * Runs onUnlocked only with access; otherwise it shows the implementer's premium lock and the
     * action is skipped.
     */
    default void onPremiumFeatureClick(boolean hasAccess, Runnable onUnlocked) {
        if (hasAccess) {
            onUnlocked.run();
        } else {
            showPremiumLock();
        }
    }

    default void lockEditText(EditText editText, boolean lock) {
        // Passes the no-argument showPremiumLock as the callback the helper uses for the locked
        // field.
        PremiumLockHelper.lockEditText(editText, lock, this::showPremiumLock);
    }

    default void onPremiumFeatureClick(PremiumFeature feature, Runnable onUnlocked) {
        boolean hasAccess = FeatureAccessManager.hasAccess(feature);
        onPremiumFeatureClick(hasAccess, onUnlocked);
    }

    default void bindPremiumLockView(PremiumLockView view, Fragment fragment) {
        bindPremiumLockView(view, fragment.getActivity());
    }

    default void bindPremiumLockView(PremiumLockView view, Activity activity) {
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(view.findViewById(R.id.bottomSheetContent), 14);

        User user = Users.instance().getActiveUser();

        // With no active user, or if ScopeHelper yields null, map leaves the Optional empty and
        // the result is false. The view can then never offer the purchase.
        Boolean canBuyPremium = Optional.ofNullable(user)
                .map(PremiumLockOwner::canBuyPremium)
                .orElse(false);
        view.setCanUnlock(canBuyPremium);

        if (canBuyPremium) {
            view.setUnlockClickListener(v -> startPremium(activity, v));
        } else {
            view.setUnlockClickListener(v -> showNoPermissionToast(activity, v));
        }
    }
}
