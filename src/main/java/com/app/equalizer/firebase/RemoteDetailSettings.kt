package com.app.equalizer.firebase

import androidx.annotation.Keep

import mb.b_2

@Keep
data class RemoteDetailSettings(
    @b_2("id")
    val id: String = "off",
    @b_2("show")
    val show: Boolean = false,
    @b_2("cta_color")
    val cta_color : String ="#3B8867",
) {
    /**
     * Leaves out cta_color; only id and show are printed.
     */
    override fun toString(): String {
        return "( Key:  $id, value : $show)"
    }
}
