package com.app.equalizer.firebase

import androidx.annotation.Keep

import mb.b_2

@Keep
data class RemoteDataModel(
    @b_2("LanguageNative")
    val LanguageNative: RemoteDetailSettings = RemoteDetailSettings(""),


    @b_2("InterestcreenNative")
    val InterestcreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @b_2("MainScreenNative")
    val MainScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @b_2("EqualizerScreenNative")
    val EqualizerScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @b_2("VolumeScreenNative")
    val VolumeScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @b_2("MusicPlayerScreenNative")
    val MusicPlayerScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @b_2("ToolsScreenNative")
    val ToolsScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @b_2("ExitScreenNative")
    val ExitScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    @b_2("HelpScreenNative")
    val HelpScreenNative: RemoteDetailSettings = RemoteDetailSettings(""),

    ) {
    /**
     * Always returns an empty string, so logging this model shows none of its entries.
     */
    override fun toString(): String {
        var returnString = ""

        return returnString
    }
}
