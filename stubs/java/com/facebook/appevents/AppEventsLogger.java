/*
 * Stand-in for the Facebook SDK's app-event logger, which no registry serves here: activating the
 * app would report an app launch; the stand-in reports nothing.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}
