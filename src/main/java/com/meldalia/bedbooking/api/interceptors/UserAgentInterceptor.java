/*
 * Replaces the User-Agent header of each request with one that names the app version, the Android
 * release and the device language. It also adds the active user id when that id is nonzero.
 */
package com.meldalia.bedbooking.api.interceptors;

import android.os.Build;

import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.BuildInfo;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        int activeUserId = Users.instance().getActiveUserId();
        String appVersion = BuildInfo.getApplicationVersionNameInBackendFormat();
        String androidVersion = Build.VERSION.RELEASE;
        String lang = Locale.getDefault().getLanguage();
        // For user 42 with language "pl" this gives "BedBooking/<version> (Android <release>;
        // Lang:pl; Id:42)". With id 0 the part is empty, leaving "; )" at the end.
        String idStr = activeUserId != 0 ? "Id:" + activeUserId : "";

        String userAgent = "BedBooking/" + appVersion +
                " (Android " + androidVersion + "; Lang:" + lang + "; " + idStr + ")";

        request = request.newBuilder()
                .header("User-Agent", userAgent)
                .build();

        return chain.proceed(request);
    }


}
