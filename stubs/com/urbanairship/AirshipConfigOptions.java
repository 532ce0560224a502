/*
 * Stand-in for the Airship SDK (not served by any registry): the SDK's configuration (app key, secret, …), here
 * without any settings.
 */
package com.urbanairship;

public class AirshipConfigOptions {
}
