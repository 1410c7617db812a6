/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no package
 * registry reachable from this project serves. Written from this app's calls, with only the
 * members it uses. There is no ad network behind it: every load fails with "no fill".
 */
package com.google.android.gms.ads;

public class RequestConfiguration {
    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;

    private RequestConfiguration(Builder builder) {
        tagForChildDirectedTreatment = builder.tagForChildDirectedTreatment;
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        maxAdContentRating = builder.maxAdContentRating;
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }

    public Builder toBuilder() {
        return new Builder()
                .setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
                .setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent)
                .setMaxAdContentRating(maxAdContentRating);
    }

    public static class Builder {
        private int tagForChildDirectedTreatment = -1;
        private int tagForUnderAgeOfConsent = -1;
        private String maxAdContentRating = "";

        public Builder setTagForChildDirectedTreatment(int tag) {
            // Any int is kept here; the library accepts only -1, 0 or 1 and ignores other values
            // with a warning.
            tagForChildDirectedTreatment = tag;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(int tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public Builder setMaxAdContentRating(String rating) {
            // Any string is kept here; the library ignores ratings other than G, PG, T and MA.
            maxAdContentRating = rating == null ? "" : rating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
