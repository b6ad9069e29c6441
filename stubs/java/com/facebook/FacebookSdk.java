/*
 * Stand-in for the Facebook SDK, which no registry serves here: the app only starts it, and the
 * stand-in has nothing to start.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
