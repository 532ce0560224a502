/*
 * Pairs a billing response code with a readable message, and treats code 0 as success and any
 * other code as failure.
 */
package com.meldalia.bedbooking.licensing.iap;

/**
 * Provides the individual result for the response.
 */
public class IabResult {

  public final int responseCode;
  public final String message;

  public IabResult(int responseCode, String message) {

    this.responseCode = responseCode;

    // A null or blank message becomes the description for the code alone. Otherwise the
    // description is appended, so message "x" gives "x (response: <description>)".
    if (message == null || message.trim().length() == 0) {
      this.message = IabHelper.getResponseDesc(responseCode);
    } else {
      this.message = message + " (response: " + IabHelper.getResponseDesc(responseCode) + ")";
    }
  }
  public String getMessage() {
    return message;
  }

  public int getResponse() {
    return responseCode;
  }

  public boolean isFailure() {
    return !isSuccess();
  }

  public boolean isSuccess() {
    return responseCode == 0;
  }

  @Override
  public String toString() {
    return "IabResult: " + getMessage();
  }
}
