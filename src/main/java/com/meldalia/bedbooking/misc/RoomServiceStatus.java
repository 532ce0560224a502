/*
 * Three int codes, 0 to 2, available only at source level because of SOURCE retention.
 */
package com.meldalia.bedbooking.misc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RoomServiceStatus
{
	int STATUS_EVERY_X_DAYS = 0;
	int STATUS_AFTER_CHECK_OUT = 1;
	int STATUS_IN_SELECTED_DAYS = 2;
}
