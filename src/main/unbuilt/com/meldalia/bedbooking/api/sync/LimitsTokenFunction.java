/*
 * RxJava Function that receives a Token and forwards it, together with the held LimitsSync, to one
 * of two static request builders. Branch 0 calls getLimitsRequest; any other value calls
 * updateLimitsRequest.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.models.Token;

import io.reactivex.functions.Function;

public final class LimitsTokenFunction implements Function {
    public final int branch;
    public final LimitsSync limitsSync;

    public LimitsTokenFunction(LimitsSync limitsSync, int i) {
        this.branch = i;
        this.limitsSync = limitsSync;
    }

    public final Object apply(Object obj) {
        switch (this.branch) {
            case 0:
                return LimitsSync.getLimitsRequest(this.limitsSync, (Token) obj);
            default:
                return LimitsSync.updateLimitsRequest(this.limitsSync, (Token) obj);
        }
    }
}
