package com.urbanairship;

/**
 * Stand-in for the Airship SDK (not served by any registry): the SDK's configuration (app key, secret, …), here without
 * any settings.
 */
public class AirshipConfigOptions {
}
