/*
 * Inflates or binds activity_audio and exposes its song list, native-ad containers, now-playing
 * texts and transport buttons as final fields. bind looks up thirteen ids from one array in order
 * and fails on the first missing one. It then hands the found views to the private constructor,
 * which casts each slot by index. The last slot is wrapped as the included ad-loading overlay.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

/**
 * Views of the music list's layout activity_audio: the song list, the native ad area, the
 * playing song's bar (title, artist, previous, play/pause, next, open-player) and the ad-loading
 * overlay.
 */
public final class AudioBinding {
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout adContainer;
    public final RelativeLayout adLayout;
    public final RelativeLayout adPlaceholder;
    public final TemplateView nativeAdView;
    public final TextView titleText;
    public final TextView artistText;
    public final ImageView prevButton;
    public final ImageView playPauseButton;
    public final ImageView nextButton;
    public final ImageView playButton;
    public final IncludedLayoutBinding loadingAdlayout1;

    /**
     * Slots 0 to 11 of views map to fields by position and must stay in the same order as the ids
     * array in bind; reordering one without the other stores the wrong view, or throws
     * ClassCastException where the types differ.
     */
    private AudioBinding(ConstraintLayout root, View[] views, IncludedLayoutBinding loadingAdlayout1) {
        this.root = root;
        swipeLayout = (SwipeRefreshLayout) views[0];
        recyclerView = (RecyclerView) views[1];
        adContainer = (RelativeLayout) views[2];
        adLayout = (RelativeLayout) views[3];
        adPlaceholder = (RelativeLayout) views[4];
        nativeAdView = (TemplateView) views[5];
        titleText = (TextView) views[6];
        artistText = (TextView) views[7];
        prevButton = (ImageView) views[8];
        playPauseButton = (ImageView) views[9];
        nextButton = (ImageView) views[10];
        playButton = (ImageView) views[11];
        this.loadingAdlayout1 = loadingAdlayout1;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AudioBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_audio, null, false));
    }

    public static AudioBinding bind(View rootView) {
        // Some fields take ids with other names: titleText comes from songTitle, artistText from
        // artistName and prevButton from previousButton; the position in this array decides the
        // field.
        int[] ids = {R.id.swipeLayout, R.id.recyclerView, R.id.adContainer, R.id.adLayout, R.id.adPlaceholder,
                R.id.nativeAdView, R.id.songTitle, R.id.artistName, R.id.previousButton, R.id.playPauseButton,
                R.id.nextButton, R.id.playButton, R.id.loading_adlayout1};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String name = rootView.getResources().getResourceName(ids[i]);
                // The message names the first id not found, and ids after it are never looked up;
                // for example, a layout lacking only playButton fails with that name.
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }
        return new AudioBinding((ConstraintLayout) rootView, views,
                IncludedLayoutBinding.bind(views[ids.length - 1]));
    }
}
