/*
 * Holds one screen's setting. A JSON key that is absent keeps its default: "off" for id, false for
 * show and "#3B8867" for cta_color.
 */
package com.app.equalizer.firebase

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemoteDetailSettings(
    @SerializedName("id")
    val id: String = "off",
    @SerializedName("show")
    val show: Boolean = false,
    @SerializedName("cta_color")
    val cta_color : String ="#3B8867",
) {
    override fun toString(): String {
        return "( Key:  $id, value : $show)"
    }
}
