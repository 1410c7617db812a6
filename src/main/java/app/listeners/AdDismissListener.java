/*
 * Shows or hides the main activity's ad container each time a dialog is dismissed, depending on
 * network availability, purchase status and whether a native ad has been shown. The adShown flag
 * it reads is set by NativeAdLoadListener when an ad loads, so an ad held back behind a dialog can
 * be shown once that dialog closes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.billing.Permissions;
import binding.MainBinding;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.MainActivitnewdesign;

public final class AdDismissListener implements DialogInterface.OnDismissListener
{
    /**
     * Read on every dismiss, so the container change applies to this activity's current binding.
     */
    public final MainActivitnewdesign activity;

    public AdDismissListener(MainActivitnewdesign mainActivitnewdesign)
    {
        this.activity=mainActivitnewdesign;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        MainActivitnewdesign mainActivity=activity;
        View adContainer=null;
        // All three conditions must hold to show the container; for example, a purchased user with
        // network and a shown ad falls to the else branch and the container is hidden.
        if(Permissions.isNetworkAvailable(mainActivity)&&!ApplicationMainController.isPurchased&&mainActivity.adShown)
        {
            MainBinding binding=mainActivity.getBinding();
            if(null!=binding)
            {
                adContainer=binding.adContainer;
            }
            // If the binding or its container is null, the dismiss leaves visibility unchanged.
            if(adContainer==null)
            {
                return;
            }
            adContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            MainBinding binding2=mainActivity.getBinding();
            if(null!=binding2)
            {
                adContainer=binding2.adContainer;
            }
            if(adContainer==null)
            {
                return;
            }
            adContainer.setVisibility(View.GONE);
        }
    }
}
