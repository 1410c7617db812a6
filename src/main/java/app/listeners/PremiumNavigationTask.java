/*
 * A Callable whose kind picks the action. Kind 0 treats the target as a PremiumActivity and calls
 * setupPlans. Any other kind treats the target as a SoundBooster, opens ActivityEqualizer and
 * finishes the booster. Both branches return null.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.PremiumActivity;
import com.app.equalizer.ui.SoundBooster;

import java.util.concurrent.Callable;

public final class PremiumNavigationTask implements Callable<Object> {
    public final AppCompatActivity target;
    public final int kind;


    public PremiumNavigationTask(AppCompatActivity activityHolder, int kind) {
        this.kind = kind;
        this.target = activityHolder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                PremiumActivity plansActivity = (PremiumActivity) this.target;

                plansActivity.setupPlans();
                return null;
            default:
                SoundBooster booster = (SoundBooster) this.target;


                Log.e("load", "nextActivity: +++");
                booster.startActivity(new Intent(booster, ActivityEqualizer.class));
                // Finishing after startActivity removes SoundBooster from the back stack, so
                // pressing back in the equalizer does not return to it.
                booster.finish();
                return null;
        }
    }
}
