/* Stand-in for the Airship SDK (not served by any registry): the image or video of an in-app message, by URL. */
package com.urbanairship.iam.info;

public class InAppMessageMediaInfo {

    private final String url;

    public InAppMessageMediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
