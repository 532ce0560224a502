/*
 * Adds the Serializable marker interface to org.json's JSONObject, declaring no new members.
 */
package com.meldalia.bedbooking.mixpanel;

import java.io.Serializable;

import org.json.JSONObject;

public class SerializableJSONObject extends JSONObject implements Serializable {
}
