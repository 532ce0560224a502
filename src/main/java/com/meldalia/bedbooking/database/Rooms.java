/*
 * Holds a single RoomsNew, created when the class loads, and returns that same object as the
 * RoomsInterface.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.interfaces.RoomsInterface;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;

public class Rooms {
	private static volatile RoomsInterface instance = new RoomsNew();

	public static RoomsInterface instance() {
		return instance;
	}
}
