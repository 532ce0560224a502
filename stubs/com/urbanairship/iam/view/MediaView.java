/* Stand-in for the Airship SDK (not served by any registry): the view that shows an in-app message's media. */
package com.urbanairship.iam.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.urbanairship.iam.info.InAppMessageMediaInfo;

import java.lang.ref.WeakReference;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    /** The media is ready: shows it in the view if that still exists. */
    public static void a(WeakReference reference, InAppMessageMediaInfo info) {
        MediaView view = (MediaView) reference.get();
        if (view != null) {
            view.setContentDescription(info.getUrl());
        }
    }
}
