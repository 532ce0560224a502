/*
 * Tallies the adult and child breakfasts, dinners and suppers due today across reservations,
 * adding each reservation's numbers into a shared summary ReservationToDo. calculateMeals is the
 * entry point: it drops reservations that do not cover today, have an empty service code, or have
 * code "OV", and then three private counters add persons and kids unless the day or the service
 * code rules that meal out. The summary object is the only state and is changed in place, so
 * calling calculateMeals for each reservation adds up the day's totals.
 */
package com.meldalia.bedbooking.helpers;

import android.text.TextUtils;

import com.meldalia.bedbooking.data.ReservationToDo;

import java.util.Calendar;

public class MealsHelper {

    public static boolean areMealsPlanned(ReservationToDo todo) {
        // True only for a MEALS group item with at least one of the six meal counts non-zero; an
        // item of any other group is false even when it has counts.
        return todo.getGroup() == ReservationToDo.MEALS && (todo.getAdultsBreakfastCount() != 0 || todo.getAdultsDinnerCount() != 0 ||
                todo.getAdultsSupperCount() != 0 || todo.getKidsBreakfastCount() != 0 || todo.getKidsDinnerCount() != 0
                || todo.getKidsSupperCount() != 0);
    }

    public static void calculateMeals(ReservationToDo todo, ReservationToDo summaryTodo) {
        // Start and end times are compared with this value using <= and ==, so they must be on the
        // same normalized scale for the day checks to match.
        long todayInMillis = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance()).getTimeInMillis();
        // Both ends are inclusive, so the arrival day and the departure day both pass this check.
        boolean eligibleForMeals = todo.reservation.realmGet$startTime() <= todayInMillis && todo.reservation.realmGet$endTime() >= todayInMillis;
        boolean hasService = !TextUtils.isEmpty(todo.reservation.realmGet$service());
        boolean isOV = "OV".equalsIgnoreCase(todo.reservation.realmGet$service());

        // Service codes are compared case-insensitively, so "ov" is excluded just like "OV".
        if (!eligibleForMeals || !hasService || isOV) {
            return;
        }
        countBreakfasts(todo, summaryTodo);
        countDinners(todo, summaryTodo);
        countSuppers(todo, summaryTodo);
    }

    private static void countBreakfasts(ReservationToDo todo, ReservationToDo summaryTodo) {
        final long CALENDAR_DAY = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance()).getTimeInMillis();

        // On the arrival day no breakfast is added, but dinner and supper can still be.
        if (todo.reservation.realmGet$startTime() == CALENDAR_DAY) { // start day doesn't allow breakfasts
            return;
        }
        int adultsBreakfast = summaryTodo.getAdultsBreakfastCount();
        int kidsBreakfast = summaryTodo.getKidsBreakfastCount();
        adultsBreakfast += todo.reservation.realmGet$persons();
        kidsBreakfast += todo.reservation.realmGet$kids();
        summaryTodo.setAdultsBreakfastCount(adultsBreakfast);
        summaryTodo.setKidsBreakfastCount(kidsBreakfast);
    }

    private static void countDinners(ReservationToDo todo, ReservationToDo summaryTodo) {
        final long CALENDAR_DAY = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance()).getTimeInMillis();
        boolean isBB = "BB".equalsIgnoreCase(todo.reservation.realmGet$service());

        // No dinner on the departure day or for code "BB".
        if (todo.reservation.realmGet$endTime() == CALENDAR_DAY || isBB) { // endDay doesn't allow dinner
            return;
        }
        int adultsDinner = summaryTodo.getAdultsDinnerCount();
        int kidsDinner = summaryTodo.getKidsDinnerCount();
        adultsDinner += todo.reservation.realmGet$persons();
        kidsDinner += todo.reservation.realmGet$kids();
        summaryTodo.setAdultsDinnerCount(adultsDinner);
        summaryTodo.setKidsDinnerCount(kidsDinner);
    }

    private static void countSuppers(ReservationToDo todo, ReservationToDo summaryTodo) {
        final long CALENDAR_DAY = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance()).getTimeInMillis();
        boolean isBB = "BB".equalsIgnoreCase(todo.reservation.realmGet$service());
        boolean isHB = "HB".equalsIgnoreCase(todo.reservation.realmGet$service());

        // Example: 2 persons and 1 kid with code "HB" on a middle day add 2/1 to breakfasts and
        // dinners and nothing to suppers; on the arrival day only dinner gets 2/1.
        if (todo.reservation.realmGet$endTime() == CALENDAR_DAY || isBB || isHB) { // end Day doesn't allow supper
            return;
        }
        int adultsEvening = summaryTodo.getAdultsSupperCount();
        int kidsEvening = summaryTodo.getKidsSupperCount();
        adultsEvening += todo.reservation.realmGet$persons();
        kidsEvening += todo.reservation.realmGet$kids();
        summaryTodo.setAdultsSupperCount(adultsEvening);
        summaryTodo.setKidsSupperCount(kidsEvening);
    }
}
