package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * The callback manager interface.
 */
interface CallbackManager {
  /**
   * Call this from your Activity's onActivityResult() method.
   *
   * @param requestCode the request code
   * @param resultCode the result code
   * @param data the result data
   * @return true if the result was handled.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

  /**
   * Factory class for creating instances of CallbackManager
   */
  object Factory {

    /**
     * Creates a simple instance of CallbackManager.
     *
     * @return a newly created CallbackManager instance.
     */
    @JvmStatic
    fun create(): CallbackManager = CallbackManagerImpl()
  }

  /**
   * The data for use in onActivityResult.
   */
  data class ActivityResultParameters(
      val requestCode: Int,
      val resultCode: Int,
      val data: Intent?
  )
}
