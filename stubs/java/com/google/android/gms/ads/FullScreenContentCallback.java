/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members this app calls.
 * It shows no ad; see InterstitialAd for what it reports.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
