/*
 * Handles taps on a tutorial target. On a tap it closes that target. If the isSlidersShowcase flag
 * is not yet stored, it shows one more target on the activity's layout with the save-name texts.
 * It then stores the flag so this step runs once.
 */
package com.app.equalizer.ui

import app.billing.AppPreferences

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

internal class SaveNameShowcase(
    private val equalizer: ActivityEqualizer,
) : TapTargetView.Listener() {
    override fun onTargetClick(view: TapTargetView) {
        view.dismiss(true)

        if (!AppPreferences.Instance.getInstance(ActivityEqualizer.mContextnew)!!.getBoolean("isSlidersShowcase")) {
            val sequence = TapTarget.forView(
                ActivityEqualizer.binding?.layout,
                equalizer.getString(R.string.label_eq_save_name),
                equalizer.getString(R.string.description_eq_save_name),
            ).apply {
                drawShadow(true)
                targetRadius(240)
                cancelable(false)
            }

            TapTargetView.showFor(equalizer, sequence, object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    view.dismiss(true)
                }
            })

            // The flag is stored as soon as showFor returns, before the user taps the new target.
            AppPreferences.Instance.getInstance(ActivityEqualizer.mContextnew)!!.putBoolean("isSlidersShowcase", true)
        }
    }
}
