/*
 * Stand-in for MobiSage's native ads (an ad service, not here): a load gives a few placeholder
 * ads, and a click on one is logged with its title.
 */
package com.mobisage.android;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.util.Log;

public class MobiSageNativeAd {

    public interface Listener {
        void onNativeAdLoaded(List<Item> ads);

        void onNativeAdFailed(String error);
    }

    public static class Item {
        private final String title, content;

        Item(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public void click() {
            Log.i("MobiSage", "click " + title);
        }
    }

    private final String slotId;
    private final Listener listener;

    public MobiSageNativeAd(Context context, String slotId, Listener listener) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void loadAd() {
        List<Item> ads = new ArrayList<Item>();
        for (int i = 1; i <= 3; i++) {
            ads.add(new Item("Placeholder ad " + i, "Placeholder text " + i + " for slot " + slotId));
        }
        listener.onNativeAdLoaded(ads);
    }
}
