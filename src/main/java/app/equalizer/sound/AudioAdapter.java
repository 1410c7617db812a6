/*
 * Binds a list of songs into rows that show title and artist, and plays one song at a time through
 * one static MediaPlayer shared by every row. A tap on a row goes through AudioItemClickListener,
 * which shows an ad and then reports the song to audioCallback. A tap on a row's play button goes
 * through PlayToggleListener, which builds, pauses or resumes the player. The static
 * currentPosition holds the row whose song is loaded, or -1 when none, and playingHolder holds
 * that row's holder. PlayToggleListener, PlaybackCompletionListener and onViewRecycled read and
 * reset both.
 */
package app.equalizer.sound;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.ui.AudioActivity;

import java.util.ArrayList;
import java.util.List;

import preset.SongItem;

public final class AudioAdapter extends RecyclerView.Adapter implements Handler.Callback {
    public Context context;
    public Activity activity;
    /**
     * Listeners index into this list by adapter position at click time, so it must match what
     * getItemCount reports.
     */
    public List<SongItem> audioList;
    /**
     * Receives a song and its position from PlayAudioTask once the ad flow started by a row tap
     * runs it.
     */
    public ItemClickListener audioCallback;

    /**
     * The what code that handleMessage answers and that releaseHolder removes from the handler
     * queue.
     */
    public int progressMessage;
    /**
     * Created with this adapter as its callback, so every message it delivers goes first to
     * handleMessage.
     */
    public Handler handler;
    public AudioAdapter.AudioViewHolder playingHolder;
    /**
     * Static, so one player is shared by all rows and all adapter instances. PlayToggleListener
     * replaces it for each new song and PlaybackCompletionListener sets it to null.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Adapter position of the loaded song, or -1 when none is loaded. Being static, it outlives
     * any single adapter.
     */
    public static Integer currentPosition;

    // The player created here is discarded; mediaPlayer starts out null.
    static {
        new MediaPlayer();
    }

    /**
     * Assigning the fourth parameter to the ItemClickListener field compiles only because
     * AudioActivity implements that interface.
     */
    public AudioAdapter(AudioActivity activity, AudioActivity context, ArrayList audioItems, AudioActivity audioCallback) {
        this.activity = activity;
        this.context = context;
        this.audioList = audioItems;
        this.audioCallback = audioCallback;
        this.progressMessage = 1845;
        // A new adapter treats no row as loaded, even if a player from an earlier adapter is still
        // held in mediaPlayer.
        AudioAdapter.currentPosition = -1;
        this.handler = new Handler(this);
    }

    @Override
    public final int getItemCount() {
        return audioList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_item,
                parent, false);

        return new AudioAdapter.AudioViewHolder(view);
    }

    /**
     * When the recycled holder is at the loaded position, its updates are released and
     * playingHolder is cleared, so the reused view is not treated as playing. A holder with no
     * position (-1) also matches when nothing is loaded (-1). releaseHolder is then called with
     * whatever playingHolder holds, possibly null.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (AudioAdapter.currentPosition != null &&
                AudioAdapter.currentPosition == holder.getBindingAdapterPosition()) {
            releaseHolder(playingHolder);
            playingHolder = null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioAdapter.AudioViewHolder audioHolder = (AudioAdapter.AudioViewHolder) holder;
        SongItem audioItem = audioList.get(position);

        if (position != RecyclerView.NO_POSITION)
        {

            audioHolder.titleView.setText(audioList.get(position).title);
            audioHolder.artistView.setText(audioList.get(position).artist);
        }
        // A new listener is set on each bind. It reads the holder's position when clicked, not the
        // bound position, so a moved row still resolves to its current item.
        audioHolder.itemView.setOnClickListener(new AudioItemClickListener(audioHolder,this));
    }

    public final void releaseHolder(AudioAdapter.AudioViewHolder holder) {
        try {
            if (holder == playingHolder) {
                // Removal is by what code alone, so it drops every queued progress message on this
                // handler, not only those for one row.
                handler.removeMessages(progressMessage);
            }

            // The value required here is always null; the failure is caught and printed below.
            throw new NullPointerException();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == this.progressMessage) {
            // The value required for a progress update is always null.
            throw new NullPointerException();
        } else {
            // Returning false lets Handler fall through to its own handleMessage for any other
            // what code.
            return false;
        }
    }

    public final class AudioViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {
        public ImageView playButton;
        public TextView titleView;
        public TextView artistView;

        /**
         * Only user drags seek. Progress set from code does not loop back into seekTo. The
         * progress value is passed as milliseconds.
         */
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                AudioAdapter.mediaPlayer.seekTo( progress);
            }
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Looks up the row's views once. It wires the play button to a PlayToggleListener that
         * holds this holder and the outer adapter.
         */
        public AudioViewHolder(View itemView) {
            super(itemView);


            View viewById = itemView.findViewById(R.id.play);
            this.playButton = (ImageView)viewById;
            viewById = itemView.findViewById(R.id.art);
            ImageView artView = (ImageView)viewById;
            viewById = itemView.findViewById(R.id.title);
            this.titleView = (TextView)viewById;
            viewById = itemView.findViewById(R.id.artist);
            this.artistView = (TextView)viewById;
            viewById = itemView.findViewById(R.id.cardplayer);
            ConstraintLayout layoutplayer = (ConstraintLayout)viewById;
            this.playButton.setOnClickListener(new PlayToggleListener(this, AudioAdapter.this));
        }
    }
}
