/* Stand-in for AdColony's ad listener (an ad service, not here). */
package com.adcolony.sdk;

/**
 * Lacks the real listener's other callbacks, such as onRequestNotFilled.
 */
public abstract class AdColonyInterstitialListener {

    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public void onClosed(AdColonyInterstitial ad) {
    }
}
