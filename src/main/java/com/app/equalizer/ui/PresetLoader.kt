/*
 * Fills the equalizer screen's preset list. load reads every preset from signalStore into the
 * shared presets reference, removes one entry named Default, reverses the rest and appends them to
 * presetItems. It then rebuilds the RecyclerView adapter over presetItems on the main thread.
 */
package com.app.equalizer.ui

import androidx.recyclerview.widget.LinearLayoutManager

import app.equalizer.sound.SoundEffectsAdapter

import com.app.equalizer.models.EqPresetModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

class PresetLoader(
    private val presets: Ref.ObjectRef<ArrayList<EqPresetModel>>,
    private val equalizer: ActivityEqualizer,
) {
    fun load() {
        // The cast throws ClassCastException unless getAllPresets returns an ArrayList. Because
        // the list is stored in the ObjectRef, the caller sees it.
        presets.element = equalizer.signalStore!!.getAllPresets(ActivityEqualizer.mContextnew) as ArrayList<EqPresetModel>

        // If several presets are named Default, the last one found is the one removed.
        // With none, nothing is removed.
        var index = -1
        for (i in presets.element.indices) {
            if (presets.element[i].name == "Default")
                index = i
        }

        try {
            if (index >= 0) presets.element.removeAt(index)
            // The store's last preset comes first; for example, [A, B, C] becomes [C, B, A].
            presets.element.reverse()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

        // Items are appended, not replaced, so presetItems keeps any entries it already held.
        for (i in presets.element.indices) {
            equalizer.presetItems!!.add(presets.element[i])
        }


        CoroutineScope(Dispatchers.Main).launch {
            ActivityEqualizer.binding?.recyclerView?.adapter = null

            equalizer.viewAdapter = SoundEffectsAdapter(
                ActivityEqualizer.mContextnew,
                equalizer.presetItems!!,
                equalizer,
                equalizer::changeProfilesSeekbars,
            )

            ActivityEqualizer.binding?.recyclerView?.layoutManager = LinearLayoutManager(ActivityEqualizer.mContextnew)
            ActivityEqualizer.binding?.recyclerView?.adapter = equalizer.viewAdapter
        }
    }
}
