/*
 * Mutable holder of a license's status, owner, end date and trial data, with no behavior.
 */
package com.meldalia.bedbooking.licensing;

public class LicenseInfo {

	public String status;
	public String email;
	public int userId;
	public long finishDate;
	
	/*additional fields*/
	public String internalData;
	public long premiumTestStartData;
	public int premiumTestDays;
	
}
