/*
 * Static helpers share one class, which also implements four interfaces through thin pass-through
 * methods. The companion holds shared instances, event-name tables, sRGB conversion and color
 * blending, a timed signal fetch, toArray-style collection copying, and byte-array concatenation
 * and XOR. Apart from the constants, the only state written is SignalConfig.state, set by
 * fetchWithTimeout.
 */
package app.support2

import android.content.Context

import app.flags.FlagRegistry
import app.flags.FlagSupplier
import app.flags.values.FlagHolder
import app.flags.values.FlagValues

import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation

class ByteUtils : SignalListener, ZallaBexCallbacks, LongNormalizer, FlagSupplier {

    /**
     * The value of FlagRegistry.flags is read and dropped before the lookup; the cast throws
     * ClassCastException when the holder's content is not FlagValues.
     */
    override fun getValue(): Any {
        FlagRegistry.flags
        return (FlagHolder.INSTANCE.get() as FlagValues).value()
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getSignature(str: String?, provider: Provider?): Signature? {
        // With a null provider, Signature.getInstance searches the installed providers; either
        // path throws NoSuchAlgorithmException when no provider supports str.
        return if (provider == null)
            Signature.getInstance(str)
        else
            Signature.getInstance(str, provider)
    }

    /**
     * Throws if obj is null or is not a Releasable.
     */
    override fun release(obj: Any?) {
        val fs = (obj as Releasable)
        fs.release()
    }

    override fun normalize(bFI: Long): Long {
        return bFI
    }

    companion object {
        @JvmField
        val NO_OP_HANDLER = NoOpHandler(0)
        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)
        @JvmField
        val INSTANCE = ByteUtils()
        @JvmField
        val SINK = SwitchedCallback(1)

        /**
         * Built separately from INSTANCE, so the two are distinct objects.
         */
        @JvmField
        val SHARED_INSTANCE = ByteUtils()
        @JvmField
        val SUPPLIER = IndexedSupplier(1)
        @JvmField
        val FACTORY = IndexedFactory(1)
        @JvmField
        val PARSER = SwitchedCallback(2)

        /**
         * Holds 33 entries, as does EVENT_NAMES_ABBREVIATED, so index i pairs across both and an
         * edit here needs the same edit there. The pairing is not one-to-one: ga_campaign and the
         * last entry both map to _cmp, and the four app_store names keep their full form.
         */
        @JvmField
        val EVENT_NAMES = arrayOf(
            "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "app_background", "firebase_campaign"
        )

        @JvmField
        val AD_IMPRESSION_EVENT_NAMES = arrayOf("ad_impression")

        // Short forms, in the same order as EVENT_NAMES
        @JvmField
        val EVENT_NAMES_ABBREVIATED = arrayOf(
            "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug",
            "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai",
            "_vs", "_ep", "_ab", "_cmp"
        )

        /**
         * Twenty names, kept apart from EVENT_NAMES and with no short forms.
         */
        @JvmField
        val ECOMMERCE_EVENT_NAMES = arrayOf(
            "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
            "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
            "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
            "set_checkout_option", "checkout_progress", "select_content", "view_search_results"
        )

        // Freezes the backing map and hands out the shared empty instance when nothing was added
        @JvmStatic
        fun buildMap(builder: xb.g_2): xb.g_2 {
            // After b is called on the builder's x and J is set, an x.F of zero or less returns
            // the shared xb.g_2.y instead of builder, so callers must use the returned value.
            val hashMap = builder.x
            hashMap.b()
            hashMap.J = true
            return if (builder.x.F <= 0) {
                xb.g_2.y
            } else builder
        }

        @JvmStatic
        fun fetchWithTimeout(context: Context?, i: Int, str: String?, str2: String?, config: SignalConfig?): SignalResponse {
            // Waits up to 50000 ms on the fetcher's queue; a timeout makes poll return null
            // without an exception.
            val fetcher = SignalFetcher(context, i, str, str2, config)
            val take: SignalResponse? = try {
                fetcher.queue.poll(50000L, TimeUnit.MILLISECONDS) as SignalResponse?
            } catch (e2: InterruptedException) {
                fetcher.log(2009, fetcher.startTime, e2)
                null
            }
            fetcher.log(3004, fetcher.startTime, null)
            if (take != null) {
                // Only a received response changes SignalConfig.state: status 7 sets 3 and any
                // other status sets 2; after a timeout the state stays as it was.
                SignalConfig.state = if (take.status == 7) 3 else 2
            }
            // The result is never null; a timeout or interrupt yields SignalResponse(null, 1, 1).
            return take ?: SignalResponse(null, 1, 1)
        }

        @JvmStatic
        fun appendJoined(builder: StringBuilder, iterable: Iterable<*>, separator: String) {
            // The separator goes only between elements, so [a, b, c] with ", " appends "a, b, c";
            // an empty iterable appends nothing and a null element throws NullPointerException.
            val iterator = iterable.iterator()
            if (iterator.hasNext()) {
                builder.append(iterator.next()!!.toString())
                while (iterator.hasNext()) {
                    builder.append(separator)
                    builder.append(iterator.next()!!.toString())
                }
            }
        }

        // sRGB component to linear light
        @JvmStatic
        fun srgbToLinear(f: Float): Float {
            // The curve is linear below 0.04045 and a 2.4 power above, so 0.5 gives (0.555 /
            // 1.055) ^ 2.4, about 0.214.
            return if (f <= 0.04045f) f / 12.92f
            else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        // Linear light component to sRGB
        @JvmStatic
        fun linearToSrgb(f: Float): Float {
            // The exponent is 1 / 2.4 in float precision, so 0.214 returns to 0.5: 0.214 ^ 0.4167
            // is about 0.526, and 0.526 * 1.055 - 0.055 is about 0.5.
            return if (f <= 0.0031308f) f * 12.92f
            else (Math.pow(f.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun charEquals(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            if (c1 == c2) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper1 = Character.toUpperCase(c1)
            val upper2 = Character.toUpperCase(c2)
            // Lowercasing the uppercased forms also matches characters whose uppercase forms
            // differ but whose lowercase forms agree.
            return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2)
        }

        // Blends two ARGB colors in linear space
        @JvmStatic
        fun evaluateColor(fraction: Float, startValue: Int, endValue: Int): Int {
            if (startValue == endValue) {
                return startValue
            }
            // Alpha stays a plain 0 to 1 fraction while the color channels pass through
            // srgbToLinear; 0x80 gives 128 / 255, about 0.502.
            val startA = (startValue shr 24 and 0xff) / 255.0f
            val startR = srgbToLinear((startValue shr 16 and 0xff) / 255.0f)
            val startG = srgbToLinear((startValue shr 8 and 0xff) / 255.0f)
            val startB = srgbToLinear((startValue and 0xff) / 255.0f)
            val endR = srgbToLinear((endValue shr 16 and 0xff) / 255.0f)
            val endG = srgbToLinear((endValue shr 8 and 0xff) / 255.0f)
            val endB = srgbToLinear((endValue and 0xff) / 255.0f)
            val a = android.support.v4.media.b_2.a((endValue shr 24 and 0xff) / 255.0f, startA, fraction, startA)
            val r = android.support.v4.media.b_2.a(endR, startR, fraction, startR)
            val g = android.support.v4.media.b_2.a(endG, startG, fraction, startG)
            val b = android.support.v4.media.b_2.a(endB, startB, fraction, startB)
            // Each channel goes back to sRGB, is scaled to 0..255 and rounded, then packed as
            // alpha << 24 | red << 16 | green << 8 | blue.
            val red = linearToSrgb(r) * 255.0f
            val green = linearToSrgb(g) * 255.0f
            val blue = linearToSrgb(b) * 255.0f
            val alphaBits = Math.round(a * 255.0f) shl 24
            val rgBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
            return Math.round(blue) or rgBits
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            // Adding isSpaceChar also counts non-breaking spaces such as U+00A0, which
            // Character.isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun checkContinuation(frame: Continuation<*>) {
        }

        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            // The reported size only sets the first array length; the loop then follows the
            // iterator, so a collection that changes during the copy still yields exactly the
            // elements iterated.
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection grew while iterating: enlarge by half
                            var newSize = next * 3 + 1 ushr 1
                            // Because ushr binds looser than the arithmetic, newSize is (3 * next
                            // + 1) / 2 read as unsigned, so next 4 gives 6. Past about 1.43
                            // billion the product wraps to at most next, and the size is capped at
                            // 2147483645, or OutOfMemoryError is thrown once next has reached that
                            // cap.
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // If the collection shrank, the copy is trimmed to the count read;
                            // size 5 with 3 elements gives length 3.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            // An empty collection gets the shared EMPTY_OBJECT_ARRAY, not a new array.
            return EMPTY_OBJECT_ARRAY
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            // When the caller's array is large enough it is filled in place; otherwise reflection
            // makes an array of the same component type, so the result's runtime type matches
            // array's.
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection grew while iterating: enlarge by half
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array has spare room, the slot after the last
                            // element is nulled and that array is returned; length 5 with 3
                            // elements nulls array[3].
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                // A nonzero size with an already empty iterator is handled as an empty collection.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun xor(buffer: ByteBuffer, buffer2: ByteBuffer, buffer3: ByteBuffer, size: Int) {
            // Every buffer needs size bytes remaining; all three positions advance by size, and
            // the results go into the first buffer.
            if (size < 0 || buffer2.remaining() < size || buffer3.remaining() < size || buffer.remaining() < size) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            for (i in 0 until size) {
                buffer.put((buffer2.get().toInt() xor buffer3.get().toInt()).toByte())
            }
        }

        @JvmStatic
        fun concatenate(vararg chunks: ByteArray?): ByteArray? {
            var totalLength = 0

            for (chunk in chunks) {
                // The test avoids computing a sum that could wrap. A null chunk throws
                // NullPointerException, and no chunks give an empty array.
                if (totalLength > Int.MAX_VALUE - chunk!!.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                totalLength += chunk.size
            }
            val res = ByteArray(totalLength)

            var pos = 0
            // Each chunk is copied at the running offset, so [1, 2] and [3] give [1, 2, 3].
            for (chunk in chunks) {
                System.arraycopy(chunk!!, 0, res, pos, chunk.size)
                pos += chunk.size
            }
            return res
        }

        @JvmStatic
        fun createList(capacity: Int): List<Any?> {
            if (capacity == 0) {
                // The shared empty list is immutable and rejects additions; a negative capacity
                // makes the ArrayList constructor throw IllegalArgumentException.
                return Collections.emptyList()
            }
            return ArrayList<Any?>(capacity)
        }

        @JvmStatic
        fun xor(x: ByteArray, y: ByteArray): ByteArray {
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xor(x, 0, y, 0, x.size)
        }

        @JvmStatic
        fun xor(x: ByteArray, offsetX: Int, y: ByteArray, offsetY: Int, length: Int): ByteArray {
            // Rejects ranges past either array's end; x of length 10 with length 4 allows offsetX
            // up to 6, and 7 throws.
            if (x.size - length < offsetX || y.size - length < offsetY) {
                throw IllegalArgumentException(
                        "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
                )
            }
            val res = ByteArray(length)
            for (i in 0 until length) {
                res[i] = (x[i + offsetX].toUInt() xor y[i + offsetY].toUInt()).toByte()
            }
            return res
        }
    }

}
