/*
 * Writes at debug level under the tag XQU3D, so filtering on that tag shows the plug-in's lines
 * alone.
 */
package com.belsavo.Parking3DHeliCN;

/**
 * The plug-in's log: every helper writes its messages here, and they go to Android's log.
 */
public class XQU3D {

    public static void Log(String msg) {
        android.util.Log.d("XQU3D", msg);
    }
}
