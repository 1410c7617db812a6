/*
 * Holds Play Billing Library state in static fields: four product ids, one shared BillingClient
 * and four ProductDetails slots. It also turns product details into price labels for display.
 * initBillingClient must run first, because it sets the ids and stores the client. It builds that
 * client with a PurchaseAcknowledger as the purchases listener and starts its connection through a
 * BillingSetupHandler that carries the caller's two callbacks. launchBillingFlow starts a purchase
 * on the stored client. getPrice extracts one formatted price, and buildTrialPriceText combines
 * those prices into a trial or weekly label.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InAppPurchaseUtils {

    /**
     * All four ids are empty strings until initBillingClient assigns them.
     */
    public static String weeklySkuId = "";
    public static String trialSkuId = "";
    public static String monthlySkuId = "";
    public static String yearlySkuId = "";

    /**
     * Null until initBillingClient runs, and replaced on each of its calls.
     */
    public static BillingClient billingClient;

    public static ProductDetails weeklyDetails;
    public static ProductDetails trialDetails;
    public static ProductDetails monthlyDetails;
    public static ProductDetails yearlyDetails;

    /**
     * For a "subs" product, returns the formatted price of the phase at phaseIndex in the first
     * subscription offer. For an "inapp" product, returns the one-time offer price. Null details,
     * any other type, or a null anywhere along the chain gives "". The offer list must be
     * non-empty and phaseIndex must be inside the phase list, or List.get throws. For example,
     * with phases [free trial, "$4.99" weekly], index 1 returns "$4.99".
     */
    public static String getPrice(int phaseIndex, ProductDetails productDetails) {
        Log.d("_InAppPurchaseUtils", String.valueOf(productDetails == null ? null : productDetails.getSubscriptionOfferDetails()));
        String productType = productDetails == null ? null : productDetails.getProductType();
        if (productType != null) {
            switch (productType) {
                case "subs":
                    List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                    if (offers != null) {
                        // Only the first offer is read, and any further offers are ignored.
                        ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
                        if (offer != null) {
                            ProductDetails.PricingPhases phases = offer.getPricingPhases();
                            if (phases != null) {
                                List<ProductDetails.PricingPhase> phaseList = phases.getPricingPhaseList();
                                if (phaseList != null) {
                                    ProductDetails.PricingPhase phase = phaseList.get(phaseIndex);
                                    if (phase != null) {
                                        String price = phase.getFormattedPrice();
                                        if (price != null) {
                                            return price;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Missing data on either branch falls out of the switch to the empty-string
                    // return.
                    break;
                case "inapp":
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                    if (oneTimePurchaseOfferDetails != null) {
                        String price = oneTimePurchaseOfferDetails.getFormattedPrice();
                        if (price != null) {
                            return price;
                        }
                    }
                    break;
            }
        }
        return "";
    }

    /**
     * Builds a price label from the first subscription offer, and returns "-" for null details.
     * Exactly two pricing phases are read as a free trial followed by a paid phase. For example,
     * phases P3D then P1W at "$4.99" give "$4.99/Week after FREE 3-day Trial". Any other phase
     * count gives "Just " plus the first phase's price plus a fixed "/week", for example "Just
     * $4.99/week".
     */
    public static String buildTrialPriceText(ProductDetails details) {
        if (details == null) {
            return "-";
        } else {
            Log.e("_InAppPurchaseUtils", "getTrialSubPriceText: ========= " + details);

            int phaseCount;
            String priceText;
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            // Stays 1 when the offers, the first offer, its phases or the phase list are null,
            // which routes to the "Just …/week" label.
            phaseCount = 1;
            if (offers != null) {
                ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(0);

                if (firstOffer != null) {
                    ProductDetails.PricingPhases phases = firstOffer.getPricingPhases();

                    if (phases != null) {
                        List<ProductDetails.PricingPhase> phaseList = phases.getPricingPhaseList();

                        if (phaseList != null) {
                            phaseCount = phaseList.size();
                        }
                    }
                }
            }

            if (phaseCount == 2) {
                List<ProductDetails.SubscriptionOfferDetails> offers2 = details.getSubscriptionOfferDetails();
                String periodSuffix;

                // Each match assigns periodSuffix and breaks out of the labeled block, skipping
                // the fallback at its end. The ISO 8601 period is tested case-insensitively by its
                // ending, in order: "P1W" or "P7D" gives "/Week", "P1M" gives "/Month", and "P1Y"
                // gives "/Year".
                text: {
                    if (offers2 != null) {
                        ProductDetails.SubscriptionOfferDetails firstOffer = offers2.get(0);
                        if (firstOffer != null) {
                            ProductDetails.PricingPhases phases = firstOffer.getPricingPhases();
                            if (phases != null) {
                                List<ProductDetails.PricingPhase> phaseList = phases.getPricingPhaseList();
                                if (phaseList != null) {
                                    ProductDetails.PricingPhase paidPhase = phaseList.get(1);
                                    if (paidPhase != null) {
                                        String billingPeriod = paidPhase.getBillingPeriod();
                                        if (billingPeriod != null) {
                                            if (StringsKt.endsWith(billingPeriod, "W", true) || StringsKt.endsWith(billingPeriod, "7D", true)) {
                                                periodSuffix = "/Week";
                                                break text;
                                            }
                                            if (StringsKt.endsWith(billingPeriod, "M", true)) {
                                                periodSuffix = "/Month";
                                                break text;
                                            }
                                            if (StringsKt.endsWith(billingPeriod, "Y", true) || StringsKt.endsWith(billingPeriod, "12M", true)) {
                                                periodSuffix = "/Year";
                                                break text;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when no ending matched or data was null, which leaves a label
                    // such as "$4.99 after FREE 3-day Trial" with no period suffix.
                    periodSuffix = "";
                }

                StringBuilder sb = new StringBuilder();

                // Phase 1 is the paid phase, so the displayed amount is the price charged after
                // the trial, not the free one.
                sb.append(getPrice(1, details));
                sb.append(periodSuffix);
                sb.append(" after FREE ");

                String trialLength;
                List<ProductDetails.SubscriptionOfferDetails> offers3 = details.getSubscriptionOfferDetails();
                String trialPeriod = null;
                if (offers3 != null) {
                    ProductDetails.SubscriptionOfferDetails firstOffer = offers3.get(0);
                    if (firstOffer != null) {
                        ProductDetails.PricingPhases phases = firstOffer.getPricingPhases();
                        if (phases != null) {
                            List<ProductDetails.PricingPhase> phaseList = phases.getPricingPhaseList();
                            if (phaseList != null) {
                                ProductDetails.PricingPhase trialPhase = phaseList.get(0);
                                if (trialPhase != null) {
                                    trialPeriod = trialPhase.getBillingPeriod();
                                }
                            }
                        }
                    }
                }

                if (trialPeriod != null) {
                    String string = trialPeriod;
                    // This is an exact string match on the trial phase's period, so "P1W" and
                    // "P7D" both give "7-day". Any period not listed, such as "P14D", leaves the
                    // trial length empty.
                    switch (string) {
                        case "P3D":
                            trialLength = "3-day";
                            break;
                        case "P5D":
                            trialLength = "5-day";
                            break;
                        case "P6D":
                            trialLength = "6-day";
                            break;
                        case "P1W":
                            trialLength = "7-day";
                            break;
                        case "P4D":
                            trialLength = "4-day";
                            break;
                        case "P7D":
                            trialLength = "7-day";
                            break;
                        default:
                            trialLength = "";
                            break;
                    }
                } else {
                    trialLength = "";
                }
                sb.append(trialLength);

                sb.append(" Trial");

                priceText = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Just ");
                // Phase 0 is the only phase here, or the first of several, and its price is shown
                // with "/week" whatever its real billing period is.
                sb2.append(getPrice(0, details));
                sb2.append("/week");
                priceText = sb2.toString();
            }

            return priceText;
        }
    }

    /**
     * Assigns the four product ids, then replaces the shared client with a new one and starts its
     * connection. Purchase updates from every flow launched on this client go to a
     * PurchaseAcknowledger built on ctx. The connection outcome is delivered asynchronously to a
     * BillingSetupHandler that holds acknowledgeHandler and launchBillingFlowCallback, not
     * returned to this method's caller.
     */
    public static void initBillingClient(Context ctx, Callable acknowledgeHandler, Function1<? super Boolean, Unit> launchBillingFlowCallback) {
        // Fails at once when ctx is null, before any id or client is changed.
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // Weekly
        weeklySkuId = "audio.equalizer.purchase.weekly";

        trialSkuId = "equalizer.weekly.trial";

        monthlySkuId = "audio.equalizer.purchase.monthly";

        yearlySkuId = "audio.equalizer.purchase.yearly";

        PurchaseAcknowledger profileStorage = new PurchaseAcknowledger(ctx);
        InAppPurchaseUtils.billingClient = BillingClient.newBuilder(ctx).setListener(profileStorage).enablePendingPurchases().build();
        BillingClient client = InAppPurchaseUtils.billingClient;
        client.startConnection(new BillingSetupHandler(acknowledgeHandler, launchBillingFlowCallback));
    }

    /**
     * Builds purchase parameters for one product and launches the Play purchase flow. skuDetails
     * must have a non-empty subscription offer list whose first offer has a non-empty token, even
     * for one-time products. The client reports the outcome to its purchases-updated listener.
     */
    public static void launchBillingFlow(AppCompatActivity activityHolder, ProductDetails skuDetails) {
        BillingFlowParams.ProductDetailsParams[] paramsArray = new BillingFlowParams.ProductDetailsParams[1];
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
        builder.setProductDetails(skuDetails);
        List offers = skuDetails.getSubscriptionOfferDetails();
        Intrinsics.checkNotNull(offers);
        // Only the first offer's token is used, so for a product with several offers the list
        // order decides which one is bought.
        String offerToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferToken();
        builder.setOfferToken(offerToken);
        paramsArray[0] = builder.build();

        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                new ArrayList<>(CollectionsKt.arrayListOf(paramsArray));
        BillingFlowParams br = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
        BillingClient clientObject = InAppPurchaseUtils.billingClient;
        // Throws a NullPointerException when initBillingClient has never run.
        Intrinsics.checkNotNull(clientObject);
        // A result other than OK reaches the purchases-updated listener (PurchaseAcknowledger).
        clientObject.launchBillingFlow(activityHolder, br);
    }
}
