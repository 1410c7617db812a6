/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no package registry
 * reachable from this project serves. Written from this app's calls, with only the members it uses.
 * Product details are read from JSON:
 *   {"productId": "...", "type": "subs" | "inapp",
 *    "subscriptionOfferDetails": [{"offerToken": "...",
 *        "pricingPhases": [{"formattedPrice": "$4.99", "billingPeriod": "P1W"}, ...]}, ...],
 *    "oneTimePurchaseOfferDetails": {"formattedPrice": "$9.99"}}
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses one JSON object once, in the constructor. Missing keys read as empty strings, and a
 * missing offer array or one-time object makes its getter return null. A missing pricingPhases
 * array gives an empty phase list. toString here gives only the id and type, unlike the Play
 * Billing class, whose text also carries the JSON and more of the details.
 */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(JSONObject json) {
        productId = json.optString("productId");
        productType = json.optString("type");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            subscriptionOfferDetails = null;
        } else {
            subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.optJSONObject(i)));
            }
        }
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimePurchaseOfferDetails = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Null for a product that is not a subscription. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    /** Null for a product that has no one-time offer. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + ", " + productType + "}";
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject json) {
            offerToken = json.optString("offerToken");
            pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) {
            for (int i = 0; phases != null && i < phases.length(); i++) {
                pricingPhaseList.add(new PricingPhase(phases.optJSONObject(i)));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final String billingPeriod;

        PricingPhase(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            billingPeriod = json.optString("billingPeriod");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        /** An ISO 8601 period such as "P1W" or "P3D". */
        public String getBillingPeriod() {
            return billingPeriod;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
