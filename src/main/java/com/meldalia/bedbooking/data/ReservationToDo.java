/*
 * Wraps a Reservation as a to-do item and records its id at construction. The item also holds meal
 * counts for adults and kids, three room-service kinds (bedding, cleaning, towels) each with an on
 * flag, a day array and a status, and a group number. clone gives the copy its own cloned
 * Reservation, while every other field is copied as is.
 */
package com.meldalia.bedbooking.data;

import com.meldalia.bedbooking.database.models.Reservation;

public class ReservationToDo implements Cloneable {
    /**
     * Taken from the reservation once, in the constructor. Assigning the public reservation field
     * later leaves this id unchanged, so the two can differ.
     */
    public long id;
    @Override
    public ReservationToDo clone() throws CloneNotSupportedException {
        ReservationToDo rtd = (ReservationToDo) super.clone();
        rtd.reservation = reservation.clone();
        return rtd;
    }

    /**
     * The id is read at once, so passing a null reservation throws NullPointerException before
     * anything is stored.
     */
    public ReservationToDo(Reservation reservation) {
        this.reservation = reservation;
        id = reservation.realmGet$id();
    }

    /**
     * Task-kind codes 1 to 4; no field or method in this class reads or stores them.
     */
    public static final int CHECK_IN_OR_CHECK_OUT_TASK = 1;
    public static final int NOT_PAYED_TASK = 2;
    public static final int ROOM_SERVICE_TASK = 3;
    public static final int MEALS = 4;

    public Reservation reservation;
    /**
     * Meal counts start at 0 for adults and kids alike, so an item with no setter calls reports no
     * meals.
     */
    private int mAdultsBreakfastCount = 0;
    private int mAdultsDinnerCount = 0;
    private int mAdultsSupperCount = 0;
    private int mGroup;
    private int mKidsBreakfastCount = 0;
    private int mKidsDinnerCount = 0;
    private int mKidsSupperCount = 0;
    /**
     * Until a setter runs, the on flags are false, the statuses are 0 and the day arrays are null.
     */
    private boolean mRoomServiceBedding;
    private int[] mRoomServiceBeddingDays;
    private int mRoomServiceBeddingStatus;
    private boolean mRoomServiceCleaning;
    private int[] mRoomServiceCleaningDays;
    private int mRoomServiceCleaningStatus;
    private boolean mRoomServiceTowels;
    private int[] mRoomServiceTowelsDays;
    private int mRoomServiceTowelsStatus;

    public int getAdultsBreakfastCount() {
        return mAdultsBreakfastCount;
    }

    public int getAdultsDinnerCount() {
        return mAdultsDinnerCount;
    }

    public int getAdultsSupperCount() {
        return mAdultsSupperCount;
    }

    public int getGroup() {
        return mGroup;
    }

    public int getKidsBreakfastCount() {
        return mKidsBreakfastCount;
    }

    public int getKidsDinnerCount() {
        return mKidsDinnerCount;
    }

    public int getKidsSupperCount() {
        return mKidsSupperCount;
    }

    public boolean getRoomServiceBedding() {
        return mRoomServiceBedding;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this item and any clone
     * made from it.
     */
    public int[] getRoomServiceBeddingDays() {
        return mRoomServiceBeddingDays;
    }

    public int getRoomServiceBeddingStatus() {
        return mRoomServiceBeddingStatus;
    }

    public boolean getRoomServiceCleaning() {
        return mRoomServiceCleaning;
    }

    public int[] getRoomServiceCleaningDays() {
        return mRoomServiceCleaningDays;
    }

    public int getRoomServiceCleaningStatus() {
        return mRoomServiceCleaningStatus;
    }

    public boolean getRoomServiceTowels() {
        return mRoomServiceTowels;
    }

    public int[] getRoomServiceTowelsDays() {
        return mRoomServiceTowelsDays;
    }

    public int getRoomServiceTowelsStatus() {
        return mRoomServiceTowelsStatus;
    }

    public void setAdultsBreakfastCount(int value) {
        mAdultsBreakfastCount = value;
    }

    public void setAdultsDinnerCount(int value) {
        mAdultsDinnerCount = value;
    }

    public void setAdultsSupperCount(int value) {
        mAdultsSupperCount = value;
    }

    public void setGroup(int group) {
        mGroup = group;
    }

    public void setKidsBreakfastCount(int value) {
        mKidsBreakfastCount = value;
    }

    public void setKidsDinnerCount(int value) {
        mKidsDinnerCount = value;
    }

    public void setKidsSupperCount(int value) {
        mKidsSupperCount = value;
    }

    public void setRoomServiceBedding(boolean value) {
        mRoomServiceBedding = value;
    }

    /**
     * Keeps the caller's array reference, so later writes to that array show through the getter.
     */
    public void setRoomServiceBeddingDays(int[] array) {
        mRoomServiceBeddingDays = array;
    }

    public void setRoomServiceBeddingStatus(int status) {
        mRoomServiceBeddingStatus = status;
    }

    public void setRoomServiceCleaning(boolean value) {
        mRoomServiceCleaning = value;
    }

    public void setRoomServiceCleaningDays(int[] array) {
        mRoomServiceCleaningDays = array;
    }

    public void setRoomServiceCleaningStatus(int status) {
        mRoomServiceCleaningStatus = status;
    }

    public void setRoomServiceTowels(boolean value) {
        mRoomServiceTowels = value;
    }

    public void setRoomServiceTowelsDays(int[] array) {
        mRoomServiceTowelsDays = array;
    }

    public void setRoomServiceTowelsStatus(int status) {
        mRoomServiceTowelsStatus = status;
    }

}
