/*
 * Three int codes, 0 to 2, that exist only in source because retention is SOURCE.
 */
package com.meldalia.bedbooking.misc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RateAppStatus
{
	int ASK_NEXT_TIME = 0;
	int APP_RATED = 1;
	int NO_ASK_MORE = 2;
}
