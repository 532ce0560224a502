/*
 * Holds one user's remaining free-use counters for adding, moving, copying, editing, exporting,
 * messaging and PDFs, together with a last date and a reset date, so they can be stored in Realm
 * and filled from server JSON through Gson. The dates are kept as Date fields but read and written
 * as epoch milliseconds through the getters and setters. Results travel back to callers through
 * the two listener interfaces, tagged with a LimitsType code. The userId is written to JSON but
 * never read from it, so it has to be set locally.
 */
package com.meldalia.bedbooking.database.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_LimitRealmProxyInterface;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

@RealmClass
public class Limit extends RealmObject implements com_meldalia_bedbooking_database_models_LimitRealmProxyInterface, Serializable {

    /**
     * Field names used as keys in Realm queries; they have to match the field identifiers exactly
     * or the queries fail at runtime.
     */
    public static final String C_ARE_LOCAL_LIMITS = "areLocalLimits";
    public static final String C_USER_ID = "userId";

    @SerializedName("free_limitations_add_count")
    @Expose
    public int addLimit;

    @SerializedName("free_limitations_move_count")
    @Expose
    public int moveLimit;

    @SerializedName("free_limitations_copy_count")
    @Expose
    public int copyLimit;

    @SerializedName("free_limitations_edit_count")
    @Expose
    public int editLimit;

    /**
     * deserialize = false makes Gson ignore this key on input, so a parsed Limit keeps userId 0
     * until the caller sets it.
     */
    @SerializedName("free_limitations_user_id")
    @Expose(deserialize = false)
    public int userId;

    @SerializedName("free_limitations_export_count")
    @Expose
    public int exportLimit;

    @SerializedName("free_limitations_msg_count")
    @Expose
    public int messageLimit;

    @SerializedName("free_limitations_pdf_count")
    @Expose
    public int pdfLimit;

    @SerializedName("free_limitations_last_date")
    @Expose
    private Date lastDate;

    @SerializedName("free_limitations_reset_date")
    @Expose
    private Date resetDate;

    @PrimaryKey
    public String id;

    public boolean areLocalLimits;

    /**
     * SOURCE retention means the annotation only guides the compiler and lint, and only the plain
     * int values reach the listeners at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LimitsType {

        int GET_LIMITS_FROM_SERVER = 0;
        int LIMIT_ADD_RESERVATION = 1;
        int LIMIT_EDIT_RESERVATION = 2;
        int LIMIT_COPY_RESERVATION = 5;
        int LIMIT_MOVE_RESERVATION = 4;

    }

    /**
     * Caps for the four reservation actions, for example 6 adds but only 3 moves; export, message
     * and PDF have no entry here.
     */
    public static final class LIMITS_MAX_VALUES {

        public static final int ADD_RESERVATION = 6;
        public static final int EDIT_RESERVATION = 6;
        public static final int COPY_RESERVATION = 3;
        public static final int MOVE_RESERVATION = 3;

    }

    public interface OnLimitCheckedListener {

        void onLimitChecked(@LimitsType int type, Limit limit, boolean isValid);

    }

    public interface OnLimitsGet {

        void onLimitsGet(@LimitsType int type, Limit l,long lastDate, long resetDate);

    }

    public Limit() {

        // Each new instance gets a random UUID primary key, so two Limits built for the same user
        // are separate Realm rows.
        this.id = UUID.randomUUID().toString();

    }

    /**
     * The caller's Calendar is cloned before the month is added, so it is left unchanged;
     * Calendar.add clamps the day, so a start on the 31st of a month whose next month is shorter
     * resets on that next month's last day.
     */
    public Limit(final int userId, final Calendar resetDate, final boolean areLocalLimits) {

        this();

        // The limits are reset one month after the given date
        final Calendar nextReset = (Calendar) resetDate.clone();
        nextReset.add(Calendar.MONTH, 1);
        this.resetDate = nextReset.getTime();
        this.userId = userId;
        this.areLocalLimits = areLocalLimits;

    }

    /**
     * Returns 0 when no date is set, so an unset date can't be told apart from the epoch itself.
     */
    public long getLastDate() {
        return (lastDate == null)
                ? 0
                : lastDate.getTime();
    }

    public void setLastDate(long lastDate) {
        this.lastDate = new Date(lastDate);
    }

    public long getResetDate() {
        return (resetDate == null)
                ? 0
                : resetDate.getTime();
    }

    /**
     * Always stores a new Date; a value of 0 stores the epoch rather than clearing the field back
     * to null.
     */
    public void setResetDate(long resetDate) {
        this.resetDate = new Date(resetDate);
    }

    @Override
    public String toString() {
        // One-line debug summary of the counters, both dates as milliseconds, and the local flag.
        return "[a:" + addLimit+",e:" + editLimit+",c:" + copyLimit+",m:" + moveLimit+",x:" + exportLimit+",m:" + messageLimit+" |ld:"+getLastDate()+",rd:"+ getResetDate()+", isLocal:"+areLocalLimits+"]";
    }

    /**
     * Accessors for the Realm proxy interface; each one reads or writes the backing field of this
     * instance directly.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public int realmGet$addLimit() {
        return addLimit;
    }

    @Override
    public void realmSet$addLimit(int addLimit) {
        this.addLimit = addLimit;
    }

    @Override
    public int realmGet$editLimit() {
        return editLimit;
    }

    @Override
    public void realmSet$editLimit(int editLimit) {
        this.editLimit = editLimit;
    }

    @Override
    public int realmGet$moveLimit() {
        return moveLimit;
    }

    @Override
    public void realmSet$moveLimit(int moveLimit) {
        this.moveLimit = moveLimit;
    }

    @Override
    public int realmGet$copyLimit() {
        return copyLimit;
    }

    @Override
    public void realmSet$copyLimit(int copyLimit) {
        this.copyLimit = copyLimit;
    }

    @Override
    public int realmGet$messageLimit() {
        return messageLimit;
    }

    @Override
    public void realmSet$messageLimit(int messageLimit) {
        this.messageLimit = messageLimit;
    }

    @Override
    public int realmGet$pdfLimit() {
        return pdfLimit;
    }

    @Override
    public void realmSet$pdfLimit(int pdfLimit) {
        this.pdfLimit = pdfLimit;
    }

    @Override
    public int realmGet$exportLimit() {
        return exportLimit;
    }

    @Override
    public void realmSet$exportLimit(int exportLimit) {
        this.exportLimit = exportLimit;
    }

    @Override
    public Date realmGet$resetDate() {
        return resetDate;
    }

    @Override
    public void realmSet$resetDate(Date resetDate) {
        this.resetDate = resetDate;
    }

    @Override
    public Date realmGet$lastDate() {
        return lastDate;
    }

    @Override
    public void realmSet$lastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    @Override
    public boolean realmGet$areLocalLimits() {
        return areLocalLimits;
    }

    @Override
    public void realmSet$areLocalLimits(boolean areLocalLimits) {
        this.areLocalLimits = areLocalLimits;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
