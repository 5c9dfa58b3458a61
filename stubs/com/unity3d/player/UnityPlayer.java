/*
 * Stand-in for Unity's player view (Unity is not here). The game's scripts are not here either,
 * so a message to them is written to Android's log as object.method(message).
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String object, String method, String message) {
        // Only logged here; Unity invokes the method on the named scene object.
        Log.i("Unity", object + "." + method + "(" + message + ")");
    }
}
