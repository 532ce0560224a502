/*
 * Holds a single ReservationsNew, created when the class loads, and returns it through a
 * synchronized accessor as the ReservationsInterface.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.interfaces.ReservationsInterface;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;

/**
 * Reservations database model
 */
public class Reservations {
	private static volatile ReservationsInterface instance = new ReservationsNew();

	public static synchronized ReservationsInterface instance() {
		return instance;
	}
}
