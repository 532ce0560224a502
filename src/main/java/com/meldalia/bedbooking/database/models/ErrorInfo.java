package com.meldalia.bedbooking.database.models;

import com.meldalia.bedbooking.api.models.ErrorCodes;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ErrorInfo extends RealmObject {

    public static final String C_ID = "id";
    public static final String C_USER_ID = "userId";
    public static final String C_IS_NEW = "isNew";

    /**
     * An int key with no default, so every instance starts at 0. Callers must assign a unique id
     * before saving.
     */
    @PrimaryKey
    public int id;
    public String message;
    /**
     * Stored as the raw int from `ErrorCodes.getValue()`, because Realm cannot persist an enum
     * field.
     */
    private int errorCode;
    public boolean isNew;
    public int userId;

    public ErrorInfo() {
        super();
    }

    public ErrorCodes getErrorCode() {
        return ErrorCodes.valueFromInt(realmGet$errorCode());
    }

    /**
     * `err` must not be null.
     */
    public void setErrorCode(ErrorCodes err) {
        realmSet$errorCode(err.getValue());
    }

    public int realmGet$errorCode() {
        return errorCode;
    }

    public void realmSet$errorCode(int errorCode) {
        this.errorCode = errorCode;
    }

}
