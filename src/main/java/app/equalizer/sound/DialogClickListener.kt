/*
 * Handles a dialog button click in one of two ways chosen by kind. For kind 0 it shows an ad in
 * the equalizer screen's included layout, using the adapter's context as the Activity and a shared
 * AdManager created on first use. For any other kind it dismisses the dialog and finishes the
 * target.
 */
package app.equalizer.sound

import android.app.Activity
import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdManager
import com.app.equalizer.ui.ActivityEqualizer
import com.app.equalizer.utils.ShowDialogFromService

/**
 * When kind is 0, target must be a SoundEffectsAdapter. Any other kind expects a
 * ShowDialogFromService.
 */
class DialogClickListener(
    private val kind: Int,
    private val target: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // This cast sits outside the try, so a wrong target type throws here.
                val adapter = target as SoundEffectsAdapter
                try {
                    val binding = ActivityEqualizer.binding
                    // When the binding or its included layout is null, no ad is requested.
                    val adContainer = binding?.includedLayout?.root

                    if (adContainer != null) {
                        // Creates the shared instance lazily, so later clicks reuse it.
                        if (AdManager.instance == null) {
                            AdManager.instance = AdManager()
                        }

                        val adManager = AdManager.instance
                        if (adManager != null) {
                            adManager.showAd(
                                adapter.context as Activity,
                                "ProfileAdapater",
                                adContainer,
                                NullCallable()
                            )
                        }
                    }
                } catch (th: Throwable) {
                    // Failures inside the block, such as a context that is not an Activity, are
                    // only printed.
                    th.printStackTrace()
                }
            }

            else -> {
                val dialogActivity = target as ShowDialogFromService
                dialogInterface.dismiss()
                dialogActivity.finish()
            }
        }
    }
}
