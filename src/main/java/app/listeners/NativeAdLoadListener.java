/*
 * Handles a loaded native ad for the main activity by caching it in a static field, marking
 * adShown, and binding it to the template view if one was given. It then reveals the ad container
 * unless either rating dialog is showing, shows the small bottom template, and stops and hides the
 * shimmer placeholder. The adShown flag is later read by AdDismissListener, which shows the
 * held-back container when a dialog closes.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import binding.MainBinding;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.google.android.ads.nativetemplates.TemplateView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener
{
    public final MainActivitnewdesign activity;
    public final TemplateView adView;

    public NativeAdLoadListener(MainActivitnewdesign activity,TemplateView templateView)
    {
        this.activity=activity;
        this.adView=templateView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd)
    {
        MainActivitnewdesign mainActivity=this.activity;
        TemplateView templateView=this.adView;
        // The static field is shared by every instance of the activity, and each newly loaded ad
        // replaces the previous one.
        MainActivitnewdesign.cachedNativeAd=nativeAd;
        mainActivity.adShown=true;
        // With a null template view the ad is still cached and adShown is still set.
        if(templateView!=null)
        {
            templateView.setNativeAd(nativeAd);
        }
        Log.e("","loadNativeHerecus_adloaded: ");
        Dialog firstDialog=mainActivity.ratingDialog1;
        // checkNotNull throws NullPointerException if this dialog has not been created, so both
        // rating dialogs must exist before an ad finishes loading.
        Intrinsics.checkNotNull(firstDialog);
        // The container stays hidden while either rating dialog is visible; it is shown later by
        // AdDismissListener when that dialog is dismissed.
        if(!firstDialog.isShowing())
        {
            Dialog secondDialog=mainActivity.ratingDialog2;
            Intrinsics.checkNotNull(secondDialog);
            View adContainer=null;
            if(!secondDialog.isShowing())
            {
                MainBinding binding=mainActivity.getBinding();
                if(null!=binding)
                {
                    adContainer=binding.adContainer;
                }
                if(adContainer!=null)
                {
                    adContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        MainBinding binding2=mainActivity.getBinding();
        View adLayout=null;
        if(null!=binding2)
        {
            adLayout=binding2.templateBottomsmall;
        }
        if(null!=adLayout)
        {
            adLayout.setVisibility(View.VISIBLE);
        }
        // The shimmer animation is stopped before its frame is hidden below.
        mainActivity.getBinding().shimmerFrame.stopShimmer();
        MainBinding binding3=mainActivity.getBinding();
        View placeholder=null;
        if(null!=binding3)
        {
            placeholder=binding3.shimmerFrame;
        }
        if(null!=placeholder)
        {
            placeholder.setVisibility(View.GONE);
        }
        mainActivity.adRequested=false;
    }
}
