/*
 * A single-method callback through which a chosen list position is reported as an int.
 */
package com.app.equalizer.ui

/** Told the position of the profile chosen in the profiles list. */
fun interface ProfilesSeekbarCallback {
    fun select(position: Int)
}
