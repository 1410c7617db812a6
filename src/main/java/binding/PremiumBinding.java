/*
 * Inflates activity_premium with no parent and keeps its two close crosses, start text and price
 * text as final fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

/**
 * Views of the paywall layout activity_premium, shared by PremiumActivity and
 * PremiumActivityMain: the right (crossBtn) and left (crossTwo) close crosses, the start button
 * and the price line.
 */
public final class PremiumBinding {
    public final ConstraintLayout rootView;
    public final ImageView crossBtn;
    public final ImageView crossTwo;
    public final TextView tvStart;
    public final TextView priceText;

    /**
     * Lookups are unchecked, so a missing id leaves its field null, and the root cast throws
     * ClassCastException if the layout's root is not a ConstraintLayout.
     */
    private PremiumBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.crossBtn = root.findViewById(R.id.crossBtn);
        this.crossTwo = root.findViewById(R.id.crossTwo);
        this.tvStart = root.findViewById(R.id.tvStart);
        this.priceText = root.findViewById(R.id.priceText);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each call inflates a fresh view tree, so two calls yield two independent bindings.
     */
    public static PremiumBinding inflate(LayoutInflater inflater) {
        return new PremiumBinding(inflater.inflate(R.layout.activity_premium, null, false));
    }
}
