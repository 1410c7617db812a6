/*
 * Holds per-screen settings read from JSON. Each of the nine properties maps one JSON key to a
 * RemoteDetailSettings. A key missing from the JSON leaves that property at
 * RemoteDetailSettings(""), so its show is false and its cta_color is "#3B8867".
 */
package com.app.equalizer.firebase

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class, which Gson fills by reflection.
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use.
 */
@Keep
data class RemoteDataModel(
    @SerializedName("LanguageNative")
    val LanguageNative: RemoteDetailSettings = RemoteDetailSettings(""),


    @SerializedName("InterestcreenNative")
    val InterestcreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @SerializedName("MainScreenNative")
    val MainScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @SerializedName("EqualizerScreenNative")
    val EqualizerScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @SerializedName("VolumeScreenNative")
    val VolumeScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @SerializedName("MusicPlayerScreenNative")
    val MusicPlayerScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @SerializedName("ToolsScreenNative")
    val ToolsScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @SerializedName("ExitScreenNative")
    val ExitScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @SerializedName("HelpScreenNative")
    val HelpScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    ) {
    override fun toString(): String {
        var returnString = ""

        return returnString
    }
}
