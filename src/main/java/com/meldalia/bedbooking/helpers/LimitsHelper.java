/*
 * Enforces monthly caps on add, edit, copy and move actions for users who are not premium. Each
 * user has two stored Limit records, one kept on the device and one mirroring the server.
 * checkLimits rolls either record over once its reset date has passed. It then rejects the action
 * if the summed counters are already over the cap; otherwise it increments the local counter and
 * persists it. When the network is available the local record is pushed through LimitsSync, and
 * the outcome decides which counters feed the final verdict, which checkLimit hands to the
 * listener.
 */
package com.meldalia.bedbooking.helpers;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.api.sync.LimitsSync;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.licensing.PremiumVerifier;

import java.util.Calendar;
import java.util.TimeZone;

public class LimitsHelper {

    /**
     * Convenience overload that checks whichever user Users reports as active; if none is active,
     * the overload below does nothing and the listener is never called.
     */
    public static void checkLimits(int limitType, Limit.OnLimitCheckedListener listener) {
        User user = Users.instance().getActiveUser();
        checkLimits(user, limitType, listener);
    }

    // Limit types: 0 - reset, 1 - add, 2 - edit, 4 - move, 5 - copy
    public static void checkLimits(User user, int limitType, Limit.OnLimitCheckedListener listener) {
        if(user != null) {
            // Premium users skip all counting: the listener hears that the action is allowed, with
            // a null Limit, and nothing is read or stored.
            if(PremiumVerifier.isItPremium()) {
                if(listener != null) {
                    listener.onLimitChecked(limitType, null, true);
                }
                return;
            }


            Calendar currentDate = Calendar.getInstance();

            Limit limitLocal = Licenses.instance().getLimit(user.realmGet$id(), true); // Local limitations
            Limit limitServer = Licenses.instance().getLimit(user.realmGet$id(), false); // Server limitations

            // Raw offset of the default zone in milliseconds, without daylight saving. It is
            // subtracted from now to date a fresh record; at UTC+2 the start moves back 7,200,000
            // ms.
            int timeMillis = TimeZone.getDefault().getRawOffset();

            if(limitLocal == null) { // This is first run of this user or somehow data has been removed
                Calendar startDate = (Calendar) currentDate.clone();
                startDate.setTimeInMillis(startDate.getTimeInMillis() + (timeMillis * -1));
                limitLocal = new Limit(user.realmGet$id(), startDate, true);

                // The fresh record is saved straight away so later calls find it instead of
                // creating another.
                Licenses.instance().addOrUpdateLimits(user.realmGet$id(), limitLocal);
            } else {
                LogsHelper.d("TIME", "Local:" + limitLocal.getResetDate() + " vs. " + currentDate.getTimeInMillis() + "" + (currentDate.getTimeInMillis() + 60 * 60 * 11 * 1000));
                // Once the stored reset date is in the past, counting restarts on a zeroed copy
                // and the next reset is one calendar month from now. Calendar clamps the day, so a
                // rollover on 31 January gets the last day of February.
                if(limitLocal.getResetDate() < currentDate.getTimeInMillis()) {
                    limitLocal = resetCountersLimits(limitLocal);

                    Calendar reset = (Calendar) currentDate.clone();
                    reset.add(Calendar.MONTH, 1);
                    limitLocal.setResetDate(reset.getTimeInMillis());
                }
            }

            if(limitServer == null) { // This is first run of this user or somehow data has been removed
                Calendar startDate = (Calendar) currentDate.clone();
                startDate.setTimeInMillis(startDate.getTimeInMillis() + (timeMillis * -1));
                limitServer = new Limit(user.realmGet$id(), startDate, false);

                Licenses.instance().addOrUpdateLimits(user.realmGet$id(), limitServer);
            } else {
                LogsHelper.d("TIME", "Server:" + limitServer.getResetDate() + " vs. " + currentDate.getTimeInMillis() + " " + currentDate.getTimeInMillis());
                // Same rollover for the server record; the rolled-over copy only feeds the sums
                // below and is not stored by this method.
                if(limitServer.getResetDate() < currentDate.getTimeInMillis()) {
                    limitServer = resetCountersLimits(limitServer);

                    Calendar reset = (Calendar) currentDate.clone();
                    reset.add(Calendar.MONTH, 1);

                    limitServer.setResetDate(reset.getTimeInMillis());
                }
            }

            if(limitType != 0) { // Reset action skips the limit check
                // The cap is tested against local plus server counts before the current action is
                // counted.
                Limit resultLimit = addLimits(limitLocal, limitServer);

                boolean check = true;

                switch (limitType) {
                    case 1:
                        if(resultLimit.realmGet$addLimit() > 6) check = false;
                        break;
                    case 2:
                        if(resultLimit.realmGet$editLimit() > 6) check = false;
                        break;
                    case 5:
                        if(resultLimit.realmGet$copyLimit() > 3) check = false;
                        break;
                    case 4:
                        if(resultLimit.realmGet$moveLimit() > 3) check = false;
                        break;
                    default:
                        throw new IllegalStateException("PremiumVerifier: Unknown limit type!");
                }

                // A reached cap reports false through checkLimit and returns before anything is
                // persisted, so neither this action nor a rollover computed above is stored.
                if(!check) {
                    checkLimit(user.realmGet$id(), limitType, resultLimit, currentDate, listener);
                    return;
                }
            }


            // Reaching here means the action passed or is a reset. The local counter for the type
            // grows by one, while type 0 zeroes every local counter. Example: local add 4 plus
            // server add 2 passes at 6, local becomes 5, and the final check then sees 7 and
            // reports false.
            switch (limitType) {
                case 1:
                    limitLocal.realmSet$addLimit(limitLocal.realmGet$addLimit() + 1);
                    break;
                case 2:
                    limitLocal.realmSet$editLimit(limitLocal.realmGet$editLimit() + 1);
                    break;
                case 5:
                    limitLocal.realmSet$copyLimit(limitLocal.realmGet$copyLimit() + 1);
                    break;
                case 4:
                    limitLocal.realmSet$moveLimit(limitLocal.realmGet$moveLimit() + 1);
                    break;
                case 0:
                    limitLocal = resetCountersLimits(limitLocal);
                    break;
                default:
                    throw new IllegalStateException("PremiumVerifier: Unknown limit type!");
            }

            // Final copies so the anonymous callback below can capture them.
            final Limit limitToSave = limitLocal;
            final Limit limitServerFinal = limitServer;

            // lastDate is stamped with the current time on every counted action or reset, before
            // the record is synced or saved.
            limitToSave.setLastDate(currentDate.getTimeInMillis());
            if(NetworkHelper.isNetworkAvailable()) {
                LimitsSync sync = new LimitsSync(limitToSave);
                sync.syncLimits(new LimitsSync.OnRequestResponse() {
                    @Override
                    public void onSuccess(@NonNull Limit limit) {
                        if(!Licenses.instance().addOrUpdateLimits(user.realmGet$id(), limit)) {
                            throw new UnsupportedOperationException("Cannot save online limits");
                        }

                        Limit limitLocalCheckedFinal = resetCountersLimits(limit);
                        limitLocalCheckedFinal.realmSet$areLocalLimits(true);
                        if(!Licenses.instance().addOrUpdateLimits(user.realmGet$id(), limitLocalCheckedFinal)) {
                            throw new UnsupportedOperationException("Cannot save online limits");
                        }

                        runLimitCheck(user.realmGet$id(), limitType, limit, currentDate, listener);
                    }

                    @Override
                    public void onFailed() { // Fall back to the local limits
                        // The incremented local record is saved and summed with the server record
                        // for the verdict, exactly as in the offline branch below.
                        if(!Licenses.instance().addOrUpdateLimits(user.realmGet$id(), limitToSave)) {
                            throw new UnsupportedOperationException("Cannot save local limits");
                        }

                        runLimitCheck(user.realmGet$id(), limitType, addLimits(limitToSave, limitServerFinal), currentDate, listener);
                    }
                });
            } else { // No internet connection - fallback to local system
                if(!Licenses.instance().addOrUpdateLimits(user.realmGet$id(), limitToSave)) {
                    throw new UnsupportedOperationException("Cannot save local limits");
                }

                runLimitCheck(user.realmGet$id(), limitType, addLimits(limitToSave, limitServerFinal), currentDate, listener);
            }
        }
    }

    /**
     * Public way to deliver a verdict for an already combined Limit; it forwards to checkLimit and
     * drops the boolean result.
     */
    public static void runLimitCheck(int userId, int limitType, Limit resultLimit, Calendar now, Limit.OnLimitCheckedListener listener) {
        checkLimit(userId, limitType, resultLimit, now, listener);
    }

    /**
     * Sums each of the six counters field by field and keeps the later of the two reset dates.
     * userId comes from the first argument, while lastDate and the local flag keep whatever a new
     * Limit holds. Example: add counts 3 and 2 give 5; reset dates 1000 and 2000 give 2000.
     */
    public static Limit addLimits(Limit limits1, Limit limits2) {
        Limit res = new Limit();
        res.realmSet$userId(limits1.realmGet$userId());

        int count = limits1.realmGet$addLimit() + limits2.realmGet$addLimit();
        res.realmSet$addLimit(count);

        count = limits1.realmGet$editLimit() + limits2.realmGet$editLimit();
        res.realmSet$editLimit(count);

        count = limits1.realmGet$copyLimit() + limits2.realmGet$copyLimit();
        res.realmSet$copyLimit(count);

        count = limits1.realmGet$moveLimit() + limits2.realmGet$moveLimit();
        res.realmSet$moveLimit(count);

        count = limits1.realmGet$exportLimit() + limits2.realmGet$exportLimit();
        res.realmSet$exportLimit(count);

        count = limits1.realmGet$messageLimit() + limits2.realmGet$messageLimit();
        res.realmSet$messageLimit(count);

        if(limits1.getResetDate() > limits2.getResetDate())
            res.setResetDate(limits1.getResetDate());
        else
            res.setResetDate(limits2.getResetDate());

        return res;
    }

    /**
     * Refreshes the stored records from the server without counting an action or notifying anyone.
     * It does nothing for a null user or when the network is unavailable. A successful sync stores
     * the reply and a zeroed local copy the same way checkLimits does.
     */
    public static void askAboutLimits(User user) {
        if(user != null) {
            if(NetworkHelper.isNetworkAvailable()) {
                Limit limitLocal = Licenses.instance().getLimit(user.realmGet$id(), true); // Local limitations
                Licenses.instance().getLimit(user.realmGet$id(), false); // Server limitations

                LimitsSync sync = new LimitsSync(limitLocal);
                sync.syncLimits(new LimitsSync.OnRequestResponse() {
                    @Override
                    public void onSuccess(@NonNull Limit limit) {
                        if(!Licenses.instance().addOrUpdateLimits(user.realmGet$id(), limit)) {
                            throw new UnsupportedOperationException("Cannot save online limits");
                        }

                        Limit limitLocalCheckedFinal = resetCountersLimits(limit);
                        limitLocalCheckedFinal.realmSet$areLocalLimits(true);
                        if(!Licenses.instance().addOrUpdateLimits(user.realmGet$id(), limitLocalCheckedFinal)) {
                            throw new UnsupportedOperationException("Cannot save online limits");
                        }
                    }

                    @Override
                    public void onFailed() { // We ignore any errors

                    }
                });
            }
        }
    }

    /**
     * Caps are inclusive: add and edit are allowed up to 6 and copy and move up to 3, so a sixth
     * edit passes and a seventh fails. Type 0 leaves check false, so a reset always reaches the
     * listener as false. The listener receives the same Limit that was passed in.
     */
    private static boolean checkLimit(int userId, int limitType, Limit resultLimit, Calendar now, Limit.OnLimitCheckedListener listener) {
        boolean check = false;
        switch (limitType) {
            case 1:
                if(resultLimit.realmGet$addLimit() <= 6) check = true;
                break;
            case 2:
                if(resultLimit.realmGet$editLimit() <= 6) check = true;
                break;
            case 5:
                if(resultLimit.realmGet$copyLimit() <= 3) check = true;
                break;
            case 4:
                if(resultLimit.realmGet$moveLimit() <= 3) check = true;
                break;
            case 0:
                break;
            default:
                throw new IllegalStateException("PremiumVerifier: Unknown limit type!");
        }

        if(listener != null) {
            listener.onLimitChecked(limitType, resultLimit, check);
        }
        return check;
    }

    /**
     * Returns a new Limit and leaves the argument untouched; userId and the local flag carry over
     * from it.
     */
    public static Limit resetCountersLimits(Limit limit) {
        Limit limitLocal = new Limit();
        limitLocal.realmSet$userId(limit.realmGet$userId());
        limitLocal.realmSet$areLocalLimits(limit.realmGet$areLocalLimits());
        // Copy keeps the dates but zeroes all counters
        limitLocal.realmSet$addLimit(0);
        limitLocal.realmSet$editLimit(0);
        limitLocal.realmSet$copyLimit(0);
        limitLocal.realmSet$moveLimit(0);
        limitLocal.realmSet$exportLimit(0);
        limitLocal.realmSet$messageLimit(0);

        limitLocal.setLastDate(limit.getLastDate());
        limitLocal.setResetDate(limit.getResetDate());

        return limitLocal;
    }
}
