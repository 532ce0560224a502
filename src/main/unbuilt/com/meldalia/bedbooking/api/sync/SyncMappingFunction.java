/*
 * Maps one Rx value using a kind chosen at construction: kind 0 passes a Token to
 * MessageTemplatesSync.requestTemplates(), and any other kind passes a User to
 * RegistrationPresenter.handleRegisteredUser(). The target must be of the matching type, or the
 * cast throws.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter;

import io.reactivex.functions.Function;

public final class SyncMappingFunction implements Function {
    // Selects the mapping: 0 for message templates, otherwise registration
    public final int kind;
    public final Object target;

    public SyncMappingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return MessageTemplatesSync.requestTemplates((MessageTemplatesSync) this.target, (Token) obj);
            // Covers every kind other than 0, including negative values.
            default:
                return RegistrationPresenter.handleRegisteredUser((RegistrationPresenter) this.target, (User) obj);
        }
    }
}
