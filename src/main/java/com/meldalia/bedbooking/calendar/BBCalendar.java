/*
 * Holds the one calendar controller the app draws with, as a lazily created singleton guarded by
 * the class lock. changeInstance clears the old controller's views before it stores the
 * replacement. getInstance falls back to a regular calendar with no root view when nothing has
 * been set.
 */
package com.meldalia.bedbooking.calendar;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.helpers.LogsHelper;

public class BBCalendar {
    /**
     * Volatile, so the unlocked null check in getInstance sees writes made under the lock.
     */
    private static volatile BBCalendarAbstract singletonInstance = null;

    /**
     * Changes singleton instance to given one. If new one is equal to last one - does nothing.
     * A null instance clears the current one.
     */
    public static boolean changeInstance(@NonNull BBCalendarAbstract newCalendar) {
        synchronized (BBCalendar.class) {
            if (newCalendar == null) {
                LogsHelper.w(Constants.CALENDAR_LOG_TAG, "CHANGE INSTANCE: new IS NULL");
                if (singletonInstance != null) {
                    singletonInstance.clearCalendarViews();
                }
                singletonInstance = null;
                return true;
            }
            // An equal controller is kept and false is returned, so the caller knows nothing was
            // cleared or replaced.
            if (!newCalendar.equals(singletonInstance)) {
                if (singletonInstance != null) {
                    singletonInstance.clearCalendarViews();
                    singletonInstance = null;
                }
                singletonInstance = newCalendar;
                LogsHelper.i(Constants.CALENDAR_LOG_TAG, "CHANGE INSTANCE: new " + singletonInstance.getClass().getSimpleName());
                return true;
            } else {
                LogsHelper.i(Constants.CALENDAR_LOG_TAG, "CHANGE INSTANCE: Equals - not changed: " + newCalendar.getClass().getSimpleName());
                return false;
            }
        }
    }


    public static BBCalendarAbstract getInstance() {
        if (singletonInstance == null) {
            synchronized (BBCalendar.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a default.
                if (singletonInstance == null) {
                    LogsHelper.w(Constants.CALENDAR_LOG_TAG, "<!><!><!> GET INSTANCE: default REGULAR VIEW <!><!><!>");
                    singletonInstance = new BBCalendarRegular(null);
                }
            }
        }
        return singletonInstance;
    }


    /**
     * Compares class previously set as singleton with given one
     */
    public static boolean isInstanceOfType(Class<? extends BBCalendarAbstract> sourceClass) {
        // Compares simple class names, not assignability, so an active BBCalendarMonth does not
        // match BBCalendarRegular.class; with no singleton set the result is false.
        return (singletonInstance != null && singletonInstance.getClass().getSimpleName().equals(sourceClass.getSimpleName()));
    }
}
