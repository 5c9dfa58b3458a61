/* Stand-in for MobiSage's SDK manager (an ad service, not here): it logs the start. */
package com.mobisage.android;

import android.content.Context;
import android.util.Log;

public class MobiSageManager {

    private static final MobiSageManager instance = new MobiSageManager();

    public static MobiSageManager getInstance() {
        return instance;
    }

    public void initMobiSageManager(Context context, String publisherId) {
        Log.i("MobiSage", "initMobiSageManager " + publisherId);
    }
}
