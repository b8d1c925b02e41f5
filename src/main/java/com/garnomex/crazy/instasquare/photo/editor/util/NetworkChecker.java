/*
 * Asks the system ConnectivityManager for the active network; isNetworkAvailable only forwards to
 * isConnected.
 */
package com.garnomex.crazy.instasquare.photo.editor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * True only when an active network exists and reports itself connected.
 */
public class NetworkChecker {

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        return ni != null && ni.isConnected();
    }
}
