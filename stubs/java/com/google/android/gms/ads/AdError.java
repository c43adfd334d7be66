/*
 * Plain stand-in for the Google Mobile Ads SDK, which is not served here: it never has an ad to
 * give, so every load fails with "no fill" and nothing is shown.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
