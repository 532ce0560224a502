/*
 * Holds a single SyncErrorsNew, created when the class loads, and returns that same object as the
 * SyncErrorsInterface on every call.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.interfaces.SyncErrorsInterface;
import com.meldalia.bedbooking.database.newimplementation.SyncErrorsNew;

/**
 * SyncErrors database model
 */
public class SyncErrors {
	private static SyncErrorsInterface instance = new SyncErrorsNew();

	public static SyncErrorsInterface instance() {
		return instance;
	}
}
