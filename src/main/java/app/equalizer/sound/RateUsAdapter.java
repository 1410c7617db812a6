/*
 * Shows a list of reviews, each row with an optional avatar, a name and review text. items starts
 * as Kotlin's shared empty list, so nothing shows until the public field is replaced. Nothing here
 * notifies the RecyclerView, so whoever replaces items must do so for rows to refresh. Each row's
 * views are looked up once in the holder and filled on every bind.
 */
package app.equalizer.sound;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import kotlin.collections.EmptyList;

import java.util.List;

public final class RateUsAdapter extends RecyclerView.Adapter {
    /**
     * Replaced wholesale by callers; getItemCount and onBindViewHolder read whatever list it holds
     * at that moment.
     */
    public List<RateUsModel> items;

    public RateUsAdapter() {
        // EmptyList.INSTANCE is Kotlin's immutable empty singleton, so getItemCount returns 0
        // until the field changes.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        RateUsAdapter.RateUsViewHolder item = (RateUsAdapter.RateUsViewHolder)holder;
        // A null icon clears whatever image the reused view already shows.
        if (items.get(position).icon != null) {
            item.profileImage.setImageDrawable(items.get(position).icon);
        } else {
            item.profileImage.setImageDrawable(null);
        }
        // Name and text are set on every bind, so a reused row never keeps the previous review's
        // strings.
        item.userNameView.setText(items.get(position).name);
        item.reviewView.setText(items.get(position).reviewtext);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.rateusadapterscreen, parent, false);

        return new RateUsAdapter.RateUsViewHolder(view);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class RateUsViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        public TextView userNameView;
        public TextView reviewView;

        public RateUsViewHolder(View item) {
            super(item);

            View viewById = item.findViewById(R.id.profilePic);
            this.profileImage = (ImageView)viewById;
            viewById = item.findViewById(R.id.userName);
            this.userNameView = (TextView)viewById;
            viewById = item.findViewById(R.id.reviewTxt);
            this.reviewView = (TextView)viewById;
        }
    }
}
