/*
 * Turns one product's details into purchase-flow parameters, validates them, and asks the Play
 * billing service for a buy intent that it opens through ProxyBillingActivity. The parameters
 * carry no account, profile or upgrade data, and the client's capability flags are checked in turn
 * before a buy-intent task is submitted and its bundle awaited. Each failure ends in one logEvent
 * with a reason code plus one reportResult; only the missing-listener case and success differ.
 * InAppPurchaseUtils.billingClient must already be set when this runs.
 */
package app.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import activity.ActivityHolder;
import app.support2.ByteUtils;
import billingclient.BillingEvents;
import billingclient.BuyIntentTask;
import billingclient.ExtraParamsBuyIntentTask;
import billingclient.PlayBillingClient;
import billingclient.ProfileType;
import billingclient.PurchaseFlowParams;
import billinginternal.BillingLog;
import billinginternal.FrozenList;
import billinginternal.LogEvent;
import collections.CollectionUtils;
import functions.SingleArgFunction;
import kotlin.jvm.internal.Intrinsics;
import text.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Library internals that R8 merged into InAppPurchaseUtils: the inlined copy of
 * BillingClientImpl.launchBillingFlow (buy-intent bundle, proxy package, api-version choice).
 * Kept verbatim outside the build because they use library-private or unserved members
 * (PlayBillingClient, PurchaseFlowParams, BillingLog, b_2/a_2 results); no job reaches them.
 * InAppPurchaseUtils.launchBillingFlow now calls BillingClient.launchBillingFlow instead.
 */
final class InAppPurchaseUtilsLibrary {

    /**
     * Builds purchase parameters for one product and launches the Play purchase flow. skuDetails
     * must have a non-empty subscription offer list whose first offer has a non-empty token, even
     * for one-time products. Client-state failures are logged and passed to reportResult rather
     * than thrown.
     */
    public static void launchBillingFlow(ActivityHolder activityHolder, ProfileType skuDetails) {
        // A one-element array, since exactly one product is bought per call; it becomes the
        // validated list further down.
        PurchaseFlowParams.ProductParams[] paramsArray = new PurchaseFlowParams.ProductParams[1];
        PurchaseFlowParams.ProductParams.Builder builder = new PurchaseFlowParams.ProductParams.Builder();
        // skuDetails is dereferenced right below, so a null argument fails there with
        // NullPointerException before the ProductDetails check is ever reached.
        builder.productDetails = skuDetails;
        // The one-time offer token set here is always overwritten by the first subscription
        // offer's token further down.
        if (skuDetails.getOneTimeOffer() != null) {
            // getClass() is used only to dereference the second getOneTimeOffer() result, so a
            // null from that call throws NullPointerException here.
            skuDetails.getOneTimeOffer().getClass();
            String oneTimeOfferToken = skuDetails.getOneTimeOffer().offerToken;
            if (oneTimeOfferToken != null) {
                builder.offerToken = oneTimeOfferToken;
            }
        }
        List offers = skuDetails.subscriptionOffers;
        // Throws when subscriptionOffers is null, so a product without subscription offers never
        // reaches the launch.
        Intrinsics.checkNotNull(offers);
        // Only index 0 is read: an empty list throws IndexOutOfBoundsException, later offers are
        // ignored, and the element must be a ProfileType.SubscriptionOffer or the cast fails.
        String offerToken = ((ProfileType.SubscriptionOffer) offers.get(0)).offerToken;
        // TextUtils.isEmpty treats null and "" alike, so a missing token ends in the same
        // IllegalArgumentException.
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        builder.offerToken = offerToken;
        // builtDetails is the same object as skuDetails, which has already been dereferenced, so
        // this throw is not reached.
        ProfileType builtDetails = builder.productDetails;
        if (builtDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // offerToken has already passed the isEmpty check, so it is non-null here and this throw
        // is not reached either.
        if (builtDetails.subscriptionOffers != null && offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        paramsArray[0] = new PurchaseFlowParams.ProductParams(builder);

        // The list always holds exactly one product here. The type and package-name checks below
        // still hold if more products are ever added.
        ArrayList<PurchaseFlowParams.ProductParams> productDetailsParamsList =
                new ArrayList<>(CollectionUtils.arrayListOf(paramsArray));
        // hasProducts is kept in a final local because it is reused when br.hasPackageName is
        // computed.
        final boolean hasProducts = !productDetailsParamsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        // Every entry is compared with the first; with the single product here the loop only
        // null-checks index 0.
        final PurchaseFlowParams.ProductParams paramToCompareWith = productDetailsParamsList.get(0);
        for (int i = 0; i < productDetailsParamsList.size(); i++) {
            PurchaseFlowParams.ProductParams current = productDetailsParamsList.get(i);
            if (current == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }

            // Products of type "play_pass_subs" are exempt from the same-type rule.
            if (i != 0) {
                // Later products must share the first product's type unless they are
                // play_pass_subs themselves; the first product's own type is unrestricted.
                if (!current.productDetails.productType.equals(paramToCompareWith.productDetails.productType)
                        && !current.productDetails.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException(
                            "All products should have same ProductType.");
                }
            }
        }

        // optString yields an empty string for a missing key, so products without packageName
        // compare equal to one another.
        String packageName = paramToCompareWith.productDetails.json.optString("packageName");
        for (PurchaseFlowParams.ProductParams current : productDetailsParamsList) {
            // The check is skipped when either the first or the current product is play_pass_subs;
            // for one product, current is the first, so the names always match.
            if (!paramToCompareWith.productDetails.productType.equals("play_pass_subs")
                    && !current.productDetails.productType.equals("play_pass_subs")
                    && !packageName.equals(current.productDetails.json.optString("packageName"))) {
                throw new IllegalArgumentException(
                        "All products must have the same package name.");
            }
        }

        PurchaseFlowParams br = new PurchaseFlowParams();
        // True when the first product's JSON has a non-empty packageName. This alone counts as an
        // extra parameter, so the client must support extra params.
        br.hasPackageName = hasProducts
                && !productDetailsParamsList.get(0).productDetails.json.optString("packageName").isEmpty();
        // No account or profile identifiers are attached, so neither adds to hasExtraParams nor
        // puts a key in the bundle.
        br.accountId = null;
        br.obfuscatedProfileId = null;

        // With these null inputs the first flag is always true and the second always false, so
        // this check never throws.
        boolean noOldPurchaseInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null);
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (!noOldPurchaseInfo && hasExternalTransactionId) {
            throw new IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }

        // Blank update parameters: there is no old purchase, and a prorationMode of 0 means unset,
        // so it is left out of the bundle.
        PurchaseFlowParams.UpdateParams subscriptionUpdateParams = new PurchaseFlowParams.UpdateParams();
        subscriptionUpdateParams.oldPurchaseToken = null;
        subscriptionUpdateParams.prorationMode = 0;
        subscriptionUpdateParams.originalExternalTransactionId = null;
        br.updateParams = subscriptionUpdateParams;
        // The legacy SkuDetails list stays empty; only productParams carries the product into the
        // flow.
        br.skuDetailsList = new ArrayList<>();
        // With this false, isOfferPersonalizedByDeveloper is never put in the bundle.
        br.offerPersonalized = false;
        // productParams is the list later read for the product id, offer tokens and the
        // API-version choice.
        br.productParams = FrozenList.copyOf(productDetailsParamsList);
        // clientObject is a local reference for the rest of the call, so reassigning
        // InAppPurchaseUtils.billingClient does not affect a flow already in progress.
        PlayBillingClient clientObject = InAppPurchaseUtils.billingClient;
        // Throws NullPointerException when billingClient is unset, before any event is logged or
        // result reported.
        Intrinsics.checkNotNull(clientObject);
        // A purchases-updated listener is required. Without one, only event 12 is logged and no
        // result is reported.
        if (clientObject.broadcastManager != null && clientObject.broadcastManager.updatesListener != null) {
            // result and event are set only by the two early failures, not ready and no
            // subscription support, which share the report at the end.
            com.android.billingclient.api.a_2 result;
            LogEvent event;
            // isReady comes first: a client that is not ready reports result j with reason 2 and
            // skips every capability check.
            if (!clientObject.isReady()) {
                result = com.android.billingclient.api.b_2.j;
                event = BillingEvents.failureEvent(2, 2, result);
            } else {
                // skuDetailsList is always empty, so skuDetails2 is null and the SkuDetails
                // branches below are skipped. Only the product-details path runs.
                ArrayList<SkuDetails> skuDetailsArrayList = new ArrayList<>();
                skuDetailsArrayList.addAll(br.skuDetailsList);
                FrozenList frozenParams = br.productParams;
                Iterator<SkuDetails> iterator = skuDetailsArrayList.iterator();
                SkuDetails skuDetails2 = iterator.hasNext() ? iterator.next() : null;
                Iterator iterator2 = frozenParams.iterator();
                // This is the single ProductParams built above. frozenParams is never empty here.
                PurchaseFlowParams.ProductParams productDetailsParams =
                        (PurchaseFlowParams.ProductParams) (iterator2.hasNext() ? iterator2.next() : null);
                if (skuDetails2 != null) {
                    throw null;
                }

                // The id and type handed to either buy-intent task come from this single product.
                ProfileType firstDetails = productDetailsParams.productDetails;
                String productId = firstDetails.productId;
                String productType = firstDetails.productType;
                // Subscriptions need supportsSubscriptions, while other product types pass this
                // gate.
                if (!productType.equals("subs") || clientObject.supportsSubscriptions) {
                    // With the fixed values above, hasExtraParams equals br.hasPackageName, so it
                    // is true exactly when the product JSON has a non-empty packageName.
                    boolean hasExtraParams = br.accountId != null || br.obfuscatedProfileId != null
                            || br.updateParams.originalExternalTransactionId != null
                            || br.updateParams.prorationMode != 0 || br.hasPackageName || br.offerPersonalized;
                    // flowResult and flowEvent are set either by a capability failure or, for
                    // launch failures, after the labelled block.
                    com.android.billingclient.api.a_2 flowResult;
                    LogEvent flowEvent;
                    // The capability checks run in a fixed order: extra params (18), multi-item
                    // (19), then product details (20). The first one that fails sets the reported
                    // reason.
                    if (hasExtraParams && !clientObject.supportsExtraParams) {
                        BillingLog.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.");
                        flowResult = com.android.billingclient.api.b_2.f;
                        flowEvent = BillingEvents.failureEvent(18, 2, flowResult);
                    } else if (skuDetailsArrayList.size() > 1 && !clientObject.supportsMultiItem) {
                        // The count here comes from the SkuDetails list, not frozenParams, so a
                        // ProductDetails purchase never lands in this branch.
                        BillingLog.logWarning("BillingClient", "Current client doesn't support multi-item purchases.");
                        flowResult = com.android.billingclient.api.b_2.m;
                        flowEvent = BillingEvents.failureEvent(19, 2, flowResult);
                    } else if (frozenParams.isEmpty() || clientObject.supportsProductDetails) {
                        // With one entry in frozenParams, this point is reached only when
                        // supportsProductDetails is set. failureReason is assigned just on the
                        // paths that break out of launch.
                        int failureReason;
                        // launch is a labelled block: each break jumps to the shared failure
                        // report after it, while the null-future, error-code and success paths
                        // return from inside.
                        launch: {
                            // These three are set together on whichever of the two paths below
                            // runs, then used by the single submit call.
                            int logReason;
                            Handler handler;
                            Callable buyIntentTask;
                            // Only the extra-params path builds a bundle carrying offer tokens and
                            // the package name. The other path sends just the id and type.
                            if (clientObject.supportsExtraParams) {
                                // The pending-purchase and alternative-billing flags add a key
                                // only when true; a false flag leaves the key out entirely.
                                boolean enablePendingPurchases = clientObject.pendingPurchasesEnabled;
                                // clientConfig is only dereferenced here, so a null config throws
                                // NullPointerException; nothing from it goes into the bundle.
                                clientObject.clientConfig.getClass();
                                clientObject.clientConfig.getClass();
                                boolean enableAlternativeBilling = clientObject.alternativeBillingEnabled;
                                String sdkVersion = clientObject.libraryVersion;
                                // The bundle starts with the library version and then gains only
                                // keys whose inputs are set or non-empty.
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", sdkVersion);
                                int subscriptionUpdateMode = br.updateParams.prorationMode;
                                if (subscriptionUpdateMode != 0) {
                                    bundle.putInt("prorationMode", subscriptionUpdateMode);
                                }
                                if (!TextUtils.isEmpty(br.accountId)) {
                                    bundle.putString("accountId", br.accountId);
                                }
                                if (!TextUtils.isEmpty(br.obfuscatedProfileId)) {
                                    bundle.putString("obfuscatedProfileId", br.obfuscatedProfileId);
                                }
                                if (br.offerPersonalized) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                // Each TextUtils.isEmpty(null) test is true, so skusToReplace,
                                // oldSkuPurchaseId, paymentsPurchaseParams and accountName are
                                // never written.
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                // oldPurchaseToken and originalExternalTransactionId were set to
                                // null above, so these keys are absent as well.
                                if (!TextUtils.isEmpty(br.updateParams.oldPurchaseToken)) {
                                    bundle.putString("oldSkuPurchaseToken", br.updateParams.oldPurchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(br.updateParams.originalExternalTransactionId)) {
                                    bundle.putString("originalExternalTransactionId", br.updateParams.originalExternalTransactionId);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                if (enablePendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (enableAlternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                // The SkuDetails list is empty on every call, so the else branch
                                // below is the one that fills the product keys.
                                if (!skuDetailsArrayList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator<SkuDetails> skuIterator = skuDetailsArrayList.iterator();
                                    if (skuIterator.hasNext()) {
                                        skuIterator.next().getClass();
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsArrayList.size() > 1) {
                                        // Set the old SKUs.
                                        ArrayList<String> oldSkus = new ArrayList<>(
                                                skuDetailsArrayList.size() - 1);
                                        // Set the old SKU types.
                                        ArrayList<String> oldSkuTypes = new ArrayList<>(
                                                skuDetailsArrayList.size() - 1);
                                        if (1 < skuDetailsArrayList.size()) {
                                            skuDetailsArrayList.get(1).getClass();
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", oldSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", oldSkuTypes);
                                    }
                                } else {
                                    // Set the old SKUs.
                                    ArrayList<String> oldSkus = new ArrayList<>(frozenParams.size() - 1);
                                    // Set the old SKU types.
                                    ArrayList<String> oldSkuTypes = new ArrayList<>(frozenParams.size() - 1);
                                    // Set the SKU details tokens.
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    // With one product, frozenParams.size() - 1 is 0, so oldSkus
                                    // and oldSkuTypes start with capacity 0 and stay empty, and
                                    // additionalSkus is not written.
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    // Set the IDs originating from upstream.
                                    ArrayList<String> newUpstreamIds = new ArrayList<>();
                                    // Offer tokens are added for every product in order, including
                                    // index 0. Only products after the first go into the
                                    // additional lists.
                                    for (int index = 0; index < frozenParams.size(); index++) {
                                        PurchaseFlowParams.ProductParams productDetailsParams2 =
                                                (PurchaseFlowParams.ProductParams) frozenParams.get(index);
                                        ProfileType productDetails = productDetailsParams2.productDetails;
                                        // skuDetailsToken must not be null here, because isEmpty
                                        // is called on it directly.
                                        if (!productDetails.skuDetailsToken.isEmpty()) {
                                            skuDetailsTokens.add(productDetails.skuDetailsToken);
                                        }
                                        // An entry is added even when offerToken is null, so
                                        // offerTokens keeps one item per product in frozenParams
                                        // order.
                                        offerTokens.add(productDetailsParams2.offerToken);
                                        // Null or empty ids are skipped, so
                                        // SKU_SERIALIZED_DOCID_LIST can be shorter than the
                                        // offer-token list or absent.
                                        if (!TextUtils.isEmpty(productDetails.serializedDocId)) {
                                            newUpstreamIds.add(productDetails.serializedDocId);
                                        }
                                        if (index > 0) {
                                            // In a two-product list, index 1's id and type would
                                            // land here, while index 0 remains the main product
                                            // passed to the task.
                                            oldSkus.add(((PurchaseFlowParams.ProductParams) frozenParams.get(index)).productDetails.productId);
                                            oldSkuTypes.add(((PurchaseFlowParams.ProductParams) frozenParams.get(index)).productDetails.productType);
                                        }
                                    }
                                    // For the single product here, the list holds exactly its
                                    // first subscription offer's token.
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    // Empty skuDetailsToken values were dropped in the loop, so
                                    // this key is absent when the product has none.
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!newUpstreamIds.isEmpty()) {
                                        bundle.putStringArrayList(
                                                "SKU_SERIALIZED_DOCID_LIST", newUpstreamIds);
                                    }
                                    // additionalSkus and additionalSkuTypes are always written as
                                    // a pair, and only when there is more than one product.
                                    if (!oldSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", oldSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", oldSkuTypes);
                                    }
                                }

                                // This path always puts the offer token list, so a client without
                                // offer id token support fails with reason 21.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")
                                        && !clientObject.supportsOfferIdTokens) {
                                    // Reason 21 with result n is reported through the shared
                                    // failure path, before anything is submitted to the service.
                                    failureReason = 21;
                                    flowResult = com.android.billingclient.api.b_2.n;
                                    break launch;
                                }
                                if (skuDetails2 != null) {
                                    throw null;
                                }
                                boolean isSetSkuPackageName;
                                // The JSON packageName decides both the skuPackageName key and,
                                // through isSetSkuPackageName, whether version 15 can be chosen.
                                if (!TextUtils.isEmpty(productDetailsParams.productDetails.json.optString("packageName"))) {
                                    bundle.putString(
                                            "skuPackageName",
                                            productDetailsParams.productDetails.json.optString("packageName"));
                                    isSetSkuPackageName = true;
                                } else {
                                    isSetSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }

                                // A PROXY_PACKAGE extra on the launching intent is forwarded with
                                // its version. An uninstalled package is sent as "package not
                                // found" instead of failing.
                                Intent intent2 = activityHolder.getIntent();
                                // A null intent only logs a warning, and the flow goes on without
                                // proxy keys.
                                if (intent2 == null) {
                                    BillingLog.logWarning("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(
                                        intent2.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent2.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        // The version is looked up through the client's own
                                        // context, not activityHolder, and only versionName is
                                        // kept.
                                        bundle.putString(
                                                "proxyPackageVersion",
                                                clientObject.context.getPackageManager()
                                                        .getPackageInfo(stringExtra, 0)
                                                        .versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The highest supported version wins in the order 17, 15, 6, with
                                // a default of 9. The product-details check earlier means this
                                // path always picks 17.
                                int apiVersion = 9;
                                if (clientObject.supportsProductDetails
                                        && !frozenParams.isEmpty()) {
                                    apiVersion = 17;
                                } else if (clientObject.supportsSkuPackageName && isSetSkuPackageName) {
                                    apiVersion = 15;
                                } else if (!clientObject.pendingPurchasesEnabled) {
                                    apiVersion = 6;
                                }

                                // 78 and 80 tell the two paths apart in the error event when no
                                // response bundle comes back.
                                logReason = 78;
                                // Only this task receives the chosen apiVersion, the whole
                                // PurchaseFlowParams and the bundle built above.
                                buyIntentTask =
                                        new ExtraParamsBuyIntentTask(
                                                clientObject,
                                                apiVersion,
                                                productId,
                                                productType,
                                                br,
                                                bundle);
                                handler = clientObject.uiHandler;
                            } else {
                                // This path passes no API version and no bundle, so the version
                                // choice and every bundle key above do not apply; the task gets
                                // only the product id and type.
                                logReason = 80;
                                buyIntentTask =
                                        new BuyIntentTask(
                                                clientObject,
                                                productId,
                                                productType);
                                handler = clientObject.uiHandler;
                            }
                            // The task gets a 5000 ms limit. A null future is reported as reason
                            // 25 with no retry.
                            Future future = clientObject.submit(buyIntentTask, 5000L, null, handler);
                            try {
                                if (future == null) {
                                    // Result j with reason 25 is reported directly, bypassing the
                                    // shared failure report at the end of launch.
                                    com.android.billingclient.api.a_2 serviceResult = com.android.billingclient.api.b_2.j;
                                    clientObject.logEvent(BillingEvents.failureEvent(25, 2, serviceResult));
                                    clientObject.reportResult(serviceResult);
                                    return;
                                }
                                // Blocks the calling thread for up to 5000 ms while waiting for
                                // the buy intent bundle.
                                Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = BillingLog.getResponseCode("BillingClient", bundle2);
                                String debugMessage = BillingLog.getDebugMessage("BillingClient", bundle2);
                                // Any non-zero response code ends the flow; 0 is the only value
                                // that goes on to open the purchase screen.
                                if (responseCode != 0) {
                                    BillingLog.logWarning("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    // The result is rebuilt from the service's own code and
                                    // message, so the caller sees the service's reason rather than
                                    // a fixed result.
                                    com.android.billingclient.api.a_2 errorResult = com.android.billingclient.api.b_2.a(debugMessage, responseCode);
                                    // Reason 23 is used when a bundle came back, and the path's
                                    // own reason is used when it did not.
                                    clientObject.logEvent(BillingEvents.failureEvent(bundle2 != null ? 23 : logReason, 2, errorResult));
                                    clientObject.reportResult(errorResult);
                                    return;
                                }
                                // The purchase UI is started through ProxyBillingActivity with the
                                // returned BUY_INTENT.
                                Intent intent3 = new Intent(activityHolder, ProxyBillingActivity.class);
                                // activityHolder serves as the Context for the explicit intent and
                                // starts it; the PendingIntent is the only extra forwarded.
                                intent3.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                activityHolder.startActivity(intent3);
                            } catch (TimeoutException | CancellationException e) {
                                // A wait past 5000 ms and a cancelled task share reason 4 with
                                // result k.
                                BillingLog.logError("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                failureReason = 4;
                                flowResult = com.android.billingclient.api.b_2.k;
                                break launch;
                            } catch (Exception e) {
                                // Any other exception becomes reason 5 with result j, including an
                                // interrupted wait or a failure thrown by the task and wrapped by
                                // future.get.
                                BillingLog.logError("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                failureReason = 5;
                                flowResult = com.android.billingclient.api.b_2.j;
                                break launch;
                            }
                            // On success nothing is logged or reported here.
                            com.android.billingclient.api.a_2 okResult = com.android.billingclient.api.b_2.a;
                            return;
                        }
                        // Every break out of launch arrives here with failureReason and flowResult
                        // set, and is logged with the same second argument 2 as the other failure
                        // events.
                        flowEvent = BillingEvents.failureEvent(failureReason, 2, flowResult);
                    } else {
                        // Reached only when the client lacks supportsProductDetails, reported as
                        // reason 20 with result o.
                        BillingLog.logWarning("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        flowResult = com.android.billingclient.api.b_2.o;
                        flowEvent = BillingEvents.failureEvent(20, 2, flowResult);
                    }
                    // The capability failures 18, 19 and 20 and every launch failure share this
                    // single logEvent and reportResult pair.
                    clientObject.logEvent(flowEvent);
                    clientObject.reportResult(flowResult);
                    return;
                }
                // Only a subscription product on a client without supportsSubscriptions falls
                // through to here, reported as reason 9 with result l.
                BillingLog.logWarning("BillingClient", "Current client doesn't support subscriptions.");
                result = com.android.billingclient.api.b_2.l;
                event = BillingEvents.failureEvent(9, 2, result);
            }
            // The not-ready and no-subscriptions cases share this report.
            clientObject.logEvent(event);
            clientObject.reportResult(result);
        } else {
            // Without a listener, only the event is logged and reportResult is not called.
            clientObject.logEvent(BillingEvents.failureEvent(12, 2, com.android.billingclient.api.b_2.q));
        }
    }
}
