/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no package
 * registry reachable from this project serves. Written from this app's calls, with only the
 * members it uses. There is no ad network behind it: every load fails with "no fill".
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
