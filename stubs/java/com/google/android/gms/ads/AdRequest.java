/*
 * Plain stand-in for the Google Mobile Ads SDK, which is not served here: it never has an ad to
 * give, so every load fails with "no fill" and nothing is shown.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
