/*
 * Checks each bridge mainly by reading back the lines written under one log tag per service, plus
 * the dialogs and views left on screen. JUnit builds a new test object per method, so each test
 * starts its own activity, and the exact-match assertions depend on the precise message text.
 */
package com.belsavo.Parking3DHeliCN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Each job, through MainActivity as Android starts it and the game calls it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume, so startup work and one onResume report are done
     * before each test body.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /** All that was written to Android's log under the tag, one line each. */
    private static String log(String tag) {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }

    @Test
    public void startKeepsScreenOnInitialisesAndReportsSessions() {
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Startup must hand SDKID's publisher id to the MobiSage manager.
        assertTrue(log("MobiSage").contains("initMobiSageManager " + SDKID.getInstance()._mobisagePID));
        // A full back press, down then up, must not finish the activity, and an unrelated key must
        // come back unhandled.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // Only the resume from setup so far; pausing through the controller must add the matching
        // onPause.
        assertEquals("onResume MainActivity\n", log("MobclickAgent"));
        controller.pause();
        assertEquals("onResume MainActivity\nonPause MainActivity\n", log("MobclickAgent"));
    }

    @Test
    public void analyticsEventsReachMobclickAgent() {
        activity.UM_OnEvent("start");
        activity.UM_OnEventWithLabel("win", "level2");
        // endsWith, because startup's onResume line comes first under the same tag.
        assertTrue(log("MobclickAgent").endsWith("onEvent start MainActivity\nonEvent win level2 MainActivity\n"));
    }

    @Test
    public void onlineConfigIsUpdated() {
        activity.UM_updateOnLineConfig();
        assertTrue(log("MobclickAgent").endsWith("updateOnlineConfig MainActivity\n"));
    }

    @Test
    public void shareOpensThePanelOrPostsToThePlatform() {
        activity.UM_share("my score");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Type 2 maps to QZONE; type 4 is past the four platforms, so it posts nothing and only
        // one postShare line follows openShare.
        activity.UM_shareWithType(2, "my score");
        activity.UM_shareWithType(4, "lost");
        assertEquals("openShare my score\npostShare QZONE my score\n", log("UMSocialService"));
    }

    @Test
    public void oauthIsGrantedPerPlatform() {
        // Granting TENCENT (type 1) leaves SINA (type 0) false, and type -1 names no platform, so
        // it neither grants nor reports true.
        assertFalse(activity.UM_getOauth(1));
        activity.UM_setOauth(1);
        activity.UM_setOauth(-1);
        assertTrue(activity.UM_getOauth(1));
        assertFalse(activity.UM_getOauth(0));
        assertFalse(activity.UM_getOauth(-1));
        assertEquals("doOauthVerify TENCENT\n", log("UMSocialService"));
    }

    @Test
    public void bannerIsBuiltOnceAtTheTopCentreAndHides() throws InterruptedException {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Hiding before any banner exists must leave the layout field null.
        activity.AD_hideBanner();
        assertEquals(null, activity._AdsmogoBanner._AdsMogoLayout);
        // Called from another thread, show before init; idling the main looper lets their
        // UI-thread work run, and the banner must still end up visible.
        Thread game = new Thread(() -> { activity.AD_showBanner(); activity.AD_initBanner(); });
        game.start();
        game.join();
        shadowOf(Looper.getMainLooper()).idle();
        View banner = activity._AdsmogoBanner._AdsMogoLayout;
        // The content view holds the game's view plus the banner's container, which is the
        // banner's direct parent.
        assertEquals(2, content.getChildCount());
        assertEquals(content, banner.getParent().getParent());
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(View.VISIBLE, banner.getVisibility());
        activity.AD_hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        activity.AD_showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialTellsUnityWhenShownAndClosed() {
        // With no interstitial initialised, showing must report a close at once so the game does
        // not wait.
        activity.AD_showInsert();
        assertEquals("AdsMogoInsert.closeInsert_callback()\n", log("Unity"));
        activity.AD_initInsert();
        activity.AD_showInsert();
        assertTrue(log("Unity").endsWith("AdsMogoInsert.Android_showInsertSuccess_callback()\n"));
        Dialog ad = ShadowDialog.getLatestDialog();
        // Cancelling stands for the close button; it makes two close callbacks, and the test
        // expects one closeInsert message for each.
        ad.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        assertTrue(log("Unity").endsWith("Android_showInsertSuccess_callback()\nAdsMogoInsert.closeInsert_callback()\n"
                + "AdsMogoInsert.closeInsert_callback()\n"));
    }

    @Test
    public void nativeAdsGoToUnityAndTakeClicks() {
        // A click before any load finds no ads and must log nothing under MobiSage.
        activity.AD_clickNative(0);
        activity.AD_loadNative();
        assertTrue(log("Unity").startsWith("MyNativeViewGroup.loadNative_callback([[\"Placeholder ad 1\",\"Placeholder text 1"));
        // Index 1 is the second ad; index 3 is past the three loaded and is ignored.
        activity.AD_clickNative(1);
        activity.AD_clickNative(3);
        assertEquals("click Placeholder ad 2\n", log("MobiSage").replaceFirst("init.*\n", ""));
    }

    @Test
    public void adColonyAdPlaysThenTellsUnityItEnded() {
        // The request fills immediately, so playAudio finds an ad, and Unity hears nothing until
        // it closes.
        activity.AD_receiveAudio();
        activity.AD_playAudio();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", log("Unity"));
        // The shown ad dismisses itself after five seconds, so idling that long fires its close
        // callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("MyAdColony.closeAudio_callback()\n", log("Unity"));
    }

    @Test
    public void adColonyWithNoAdReadyTellsUnityAtOnce() {
        // No request was made, so no ad is stored and the callback arrives without idling.
        activity.AD_playAudio();
        assertEquals("MyAdColony.closeAudio_callback()\n", log("Unity"));
    }
}
