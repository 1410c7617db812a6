package callback;

import android.util.Log;

import com.app.equalizer.ads.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * The app-open ad load callback of AppOpenManager: a loaded ad is kept with its load time, so
 * isAdAvailable can tell its age.
 */
public final class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public LoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AppOpenManager", "onAdFailedToLoad: " + error.getMessage());
    }
}
