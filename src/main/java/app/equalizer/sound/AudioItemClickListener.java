/*
 * Handles a tap on a song row. When the holder still has a position inside the list, it asks the
 * shared AdManager to show an ad in the activity's loading layout, passing a PlayAudioTask that
 * reports the song. The AdManager singleton is created on the first tap that reaches it. When the
 * activity binding, its included layout or that layout's root is null, the tap does nothing.
 */
package app.equalizer.sound;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import binding.AudioBinding;
import binding.IncludedLayoutBinding;

import com.app.equalizer.ui.AudioActivity;

public final class AudioItemClickListener implements View.OnClickListener {
    public final AudioAdapter.AudioViewHolder holder;
    public final AudioAdapter adapter;
    public AudioItemClickListener(AudioAdapter.AudioViewHolder holder, AudioAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        int position = holder.getBindingAdapterPosition();
        // The size check guards against a list that shrank after this row was bound.
        if (position != RecyclerView.NO_POSITION && position < adapter.audioList.size()) {
            AudioBinding binding = AudioActivity.binding;
            if (binding != null) {
                IncludedLayoutBinding includedLayout = binding.loadingAdlayout1;
                if (includedLayout != null) {
                    ConstraintLayout root = includedLayout.root;
                    if (root != null) {
                        if (AdManager.instance == null) {
                            AdManager.instance = new AdManager();
                        }
                        AdManager adManager = AdManager.instance;
                        if (adManager != null) {
                            // The position is fixed now, so the task reports the row that was
                            // tapped even if the list changes before it runs.
                            adManager.showAd(adapter.activity, "SenderBack",
                                    root, new PlayAudioTask(position, adapter));
                        }
                    }
                }
            }
        } else {
            Log.e("AdapterError", "Invalid position detected in onBindViewHolder.");
        }
    }
}
