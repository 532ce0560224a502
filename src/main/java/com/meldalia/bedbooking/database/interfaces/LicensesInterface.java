/*
 * Declares per-user storage of licenses and limits. It covers adding a license, dropping all
 * licenses of a user, and reading a license by the current user or by user id. Limits are added or
 * updated with a boolean result and read back either as an array or singly with a migration flag.
 */
package com.meldalia.bedbooking.database.interfaces;

import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Limit;

public interface LicensesInterface {
    void addLicense(int userId, License data);

    void dropAllUserLicenses(int userId);

    License getByCurrentUser();

    License getByUserId(int userId);

    boolean addOrUpdateLimits(int userId, Limit limit);

    Limit[] getLimits(int userId);

    Limit getLimit(int userId, boolean migration);
}
