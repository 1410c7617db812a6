package com.app.equalizer.firebase

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Reads the JSON held under one remote-config key and hands the parsed object to the callback,
 * or null when the key holds nothing.
 */
class RemoteConfigDate(private val key: String) {
    fun getRemoteConfig(context: Context, callback: (Any?) -> Unit) {
        val json = FirebaseRemoteConfig.getInstance().getString(key)
        callback(if (json.isBlank()) null else Gson().fromJson(json, Any::class.java))
    }
}
