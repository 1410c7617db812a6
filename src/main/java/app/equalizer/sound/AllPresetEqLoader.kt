package app.equalizer.sound

import com.app.equalizer.models.EqPresetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads all equalizer presets in the background, then resets the selection
 * and refreshes the list on the main thread.
 */
class AllPresetEqLoader(private val adapter: SoundEffectsAdapter) {
    fun load() {
        // The repository read runs on Default so loading presets does not block the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            // A new list: the old one is the list on screen (profiles), which only Main may change.
            adapter.filteredProfiles = ArrayList()
            val presets = adapter.profileRepository!!.getAllPresets(adapter.context)
            // The result must be an ArrayList, or this cast throws.
            adapter.filteredProfiles = presets as ArrayList<EqPresetModel>
            // Selection reset and list refresh touch the UI, so they run back on Main.
            CoroutineScope(Dispatchers.Main).launch {
                adapter.checkedPosition = -1
                adapter.refreshItems()
            }
        }
    }
}
