/*
 * Each token of the calls property is split at its first colon into a method name and a comma
 * list. Every public method of the activity with that name and that many parameters is then
 * invoked. Arguments become int or boolean where the parameter type says so and stay strings
 * otherwise. Log output reaches the console because ShadowLog is pointed at System.out before the
 * activity starts.
 */
package com.belsavo.Parking3DHeliCN;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;
import java.time.Duration;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.unity3d.player.UnityPlayer;

/**
 * Does what the game does: starts MainActivity as the launcher would, then calls on
 * UnityPlayer.currentActivity, by name, the methods in -Dcalls ("name:arg1,arg2 ..."), printing
 * each return value and all that is written to Android's log, the messages to Unity among them.
 * Run with: mvn test -Dtest=HostExample -Dcalls="..."
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // UnityPlayer.currentActivity is set when a UnityPlayer is constructed, so it is read only
        // after setup has run.
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        Activity game = UnityPlayer.currentActivity;
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            String[] parts = call.split(":", 2);
            // The limit -1 keeps empty arguments, so "f:a," gives two arguments, "a" and an empty
            // string; a call with no colon gets none.
            String[] args = parts.length > 1 ? parts[1].split(",", -1) : new String[0];
            for (Method method : game.getClass().getMethods()) {
                if (method.getName().equals(parts[0]) && method.getParameterCount() == args.length) {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        Class<?> type = method.getParameterTypes()[i];
                        // A non-numeric string for an int parameter throws NumberFormatException
                        // and ends the run. Boolean.valueOf gives false for anything but "true" in
                        // any case.
                        values[i] = type == int.class ? Integer.valueOf(args[i])
                                : type == boolean.class ? Boolean.valueOf(args[i]) : args[i];
                    }
                    System.out.println(call + " returned " + method.invoke(game, values));
                }
            }
            // The game's time goes on between calls, so the ads that were shown can end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
    }
}
