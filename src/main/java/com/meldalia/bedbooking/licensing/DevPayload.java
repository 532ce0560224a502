/*
 * Builds and checks the developer payload tied to a purchase. make(User, int) writes the user id,
 * login and device count as JSON. make(String) encrypts the JSON with a CryptoHelper built from
 * the first eight characters of the device UUID, hex-encodes it and appends those characters.
 * isValid reverses these steps.
 */
package com.meldalia.bedbooking.licensing;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.CryptoHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;

import org.json.JSONObject;

public class DevPayload {
    /**
     * Returns an empty string instead of throwing, and isValid then rejects it because taking the
     * last eight characters of an empty string throws.
     */
    @NonNull
    public static String make(User user, int deviceCount) {
        try {
            JSONObject info = new JSONObject();
            info.put("id", user.realmGet$id());
            info.put("email", user.realmGet$login());
            info.put("type", deviceCount);

            return make(info.toString());
        } catch (Exception ex) {
            LogsHelper.logException("payloadEncode", ex);
            return "";
        }
    }

    public static String make(@NonNull String payload) throws Exception {
        // Throws if the UUID is shorter than eight characters.
        String uuid = DeviceHelper.getUUID().substring(0, 8);

        CryptoHelper crypto = new CryptoHelper(uuid);
        String encrypted = CryptoHelper.bytesToHex(crypto.encrypt(payload));

        return encrypted + uuid;
    }

    public static boolean isValid(@NonNull String payload) {
        int uid = Users.instance().getActiveUserId();

        try {
            String uuid = payload.substring(payload.length() - 8, payload.length());
            String hex = payload.substring(0, payload.length() - 8);

            CryptoHelper crypto = new CryptoHelper(uuid);
            String data = new String(crypto.decrypt(hex));

            JSONObject info = new JSONObject(data);
            // getInt and getString throw when their key is missing, so such a payload returns
            // false. Otherwise only the id decides the result.
            int userId = info.getInt("id");
            String email = info.getString("email");

            return userId == uid;
        } catch (Exception ex) {
            LogsHelper.logException("payloadDecode", ex);
            return false;
        }
    }
}
