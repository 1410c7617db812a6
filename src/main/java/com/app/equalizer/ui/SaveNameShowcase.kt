package com.app.equalizer.ui

import app.billing.AppPreferences

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R

import g5.e_2
import g5.h_2

/**
 * Starts the save-name showcase only once; the isSlidersShowcase preference records that it has
 * run.
 */
internal class SaveNameShowcase(
    private val equalizer: ActivityEqualizer,
) : e_2.l_2() {
    override fun c(view: e_2) {
        view.b(true)

        if (!AppPreferences.getInstance(ActivityEqualizer.mContextnew)!!.getBoolean("isSlidersShowcase")) {
            val sequence = h_2(
                ActivityEqualizer.binding?.layout,
                equalizer.getString(R.string.label_eq_save_name),
                equalizer.getString(R.string.description_eq_save_name),
            ).apply {
                f = true
                c = 240
                g = false
            }

            e_2.f(equalizer, sequence, object : e_2.l_2() {
                override fun c(view: e_2) {
                    view.b(true)
                }
            })

            // Set as soon as the sequence starts, so closing it early still counts as seen.
            AppPreferences.getInstance(ActivityEqualizer.mContextnew)!!.putBoolean("isSlidersShowcase", true)
        }
    }
}
