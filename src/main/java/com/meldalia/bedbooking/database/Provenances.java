/*
 * Holds a single ProvenancesNew, created when the class loads, and returns that same object as the
 * ProvenancesInterface on every call.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.interfaces.ProvenancesInterface;
import com.meldalia.bedbooking.database.newimplementation.ProvenancesNew;

/**
 * Provenances database model
 */
public class Provenances {
	private static ProvenancesInterface instance = new ProvenancesNew();

	public static ProvenancesInterface instance() {
		return instance;
	}
}
