/*
 * Stores an error message for a user as a Realm row with a numeric key and a new/seen flag. Its
 * error code is kept as an int but handed out as the ErrorCodes enum.
 */
package com.meldalia.bedbooking.database.models;

import com.meldalia.bedbooking.api.models.ErrorCodes;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_ErrorInfoRealmProxyInterface;

@RealmClass
public class ErrorInfo extends RealmObject implements com_meldalia_bedbooking_database_models_ErrorInfoRealmProxyInterface {

    public static final String C_ID = "id";
    public static final String C_USER_ID = "userId";
    public static final String C_IS_NEW = "isNew";

    /**
     * The constructor leaves id at 0, and Realm keeps one row per primary key value, so each error
     * needs its own id assigned before it is stored.
     */
    @PrimaryKey
    public int id;
    public String message;
    private int errorCode;
    public boolean isNew;
    public int userId;

    public ErrorInfo() {
        super();
    }

    /**
     * Converts the stored int back through ErrorCodes.valueFromInt. setErrorCode stores
     * err.getValue(), so passing null there throws NullPointerException.
     */
    public ErrorCodes getErrorCode() {
        return ErrorCodes.valueFromInt(realmGet$errorCode());
    }

    public void setErrorCode(ErrorCodes err) {
        realmSet$errorCode(err.getValue());
    }

    public int realmGet$errorCode() {
        return errorCode;
    }

    public void realmSet$errorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public boolean realmGet$isNew() {
        return isNew;
    }

    @Override
    public void realmSet$isNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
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
