/*
 * Tiers onto which License.getLicenseType maps the stored type codes.
 */
package com.meldalia.bedbooking.database.models;

public enum LicenseType {
    LITE, PLUS, PRO, MAX
}
