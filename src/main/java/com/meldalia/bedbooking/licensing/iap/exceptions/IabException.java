package com.meldalia.bedbooking.licensing.iap.exceptions;

import com.meldalia.bedbooking.licensing.iap.IabResult;

/**
 * Represents an error while performing in-app billing operations.
 */
public class IabException extends Exception {

  public final IabResult result;

  public IabException(IabResult result) {
    this(result, null);
  }

  public IabException(int response, String message) {
    this(new IabResult(response, message));
  }

  public IabException(int response, String message, Exception cause) {
    this(new IabResult(response, message), cause);
  }

  public IabException(IabResult result, Exception cause) {
    super(result.getMessage(), cause);
    this.result = result;
  }

  /**
   * @return The IAB response associated with this exception.
   */
  public IabResult getResult() {
    return result;
  }
}
