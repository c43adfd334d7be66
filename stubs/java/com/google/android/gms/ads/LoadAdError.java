/*
 * Plain stand-in for the Google Mobile Ads SDK, which is not served here: it never has an ad to
 * give, so every load fails with "no fill" and nothing is shown.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }
}
