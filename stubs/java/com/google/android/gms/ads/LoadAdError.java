/*
 * Plain stand-in for the Google Mobile Ads SDK, which is not served here: it never has an ad to
 * give, so every load fails with "no fill" and nothing is shown.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    static LoadAdError noFill() {
        return new LoadAdError();
    }
}
