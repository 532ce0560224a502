/*
 * RxJava Function that forwards its input to one of four static methods, each taking a receiver
 * and an argument stored at construction. Branches 0 to 2 expect a Token as input. The default
 * branch expects a User as input and a String argument.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.models.PushRegistration;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.misc.PrivacyPolicy;
import com.meldalia.bedbooking.push.PushManager;
import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter;

import io.reactivex.functions.Function;

public final class TokenDispatchFunction implements Function {
    public final int branch;
    public final Object receiver;
    public final Object argument;

    /**
     * receiver and argument are held as Object and cast in apply, so the branch number must match
     * their real types or the call fails with ClassCastException.
     */
    public TokenDispatchFunction(int i, Object obj, Object obj2) {
        this.branch = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    public final Object apply(Object obj) {
        switch (this.branch) {
            case 0:
                return AdditionalServicesSync.fetchServiceList((AdditionalServicesSync) this.receiver, (String) this.argument, (Token) obj);
            case 1:
                return PrivacyPolicy.updateUserLanguage((PrivacyPolicy)this.receiver, (User)this.argument, (Token)obj);
            case 2:
                return PushManager.registerWithToken((PushManager)this.receiver, (PushRegistration)this.argument, (Token)obj);
            default:
                return RegistrationPresenter.authorizeUser((RegistrationPresenter)this.receiver, (String)this.argument, (User)obj);
        }
    }
}
