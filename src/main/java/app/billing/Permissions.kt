/*
 * Builds, once at class load, the permission list requested for the running API level, and checks
 * a Context for an active or connecting network.
 */
@file:JvmName("Permissions")

package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

// 授权管理
@JvmField
val PERMISSIONS: Array<String> =
    arrayListOf("android.permission.INTERNET").apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add("android.permission.READ_MEDIA_AUDIO")
            add("android.permission.POST_NOTIFICATIONS")
        } else {
            add("android.permission.WRITE_EXTERNAL_STORAGE")
            add("android.permission.READ_EXTERNAL_STORAGE")
        }
    }.toTypedArray()

fun Context.isNetworkAvailable(): Boolean {
    val connMgr = getSystemService("connectivity") as ConnectivityManager
    // A missing active network info counts as unavailable instead of throwing.
    return connMgr.activeNetworkInfo?.let {
        it.isConnectedOrConnecting
    } ?: false
}
