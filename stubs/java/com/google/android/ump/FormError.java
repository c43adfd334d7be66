/*
 * Plain stand-in for the User Messaging Platform (consent) SDK, which is not served here: consent
 * is never required, so no form is ever available.
 */
package com.google.android.ump;

public class FormError {
}
