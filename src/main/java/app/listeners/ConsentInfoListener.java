package app.listeners;

import android.util.Log;

import com.app.equalizer.ui.LoadingActivity;

import hc.j_2;

/**
 * Holds the consent information and the loading screen it reports to.
 */
public final class ConsentInfoListener implements o9.b_2.a_2 {
    public final o9.c_2 consentInformation;
    public final LoadingActivity activity;

    public ConsentInfoListener(LoadingActivity activityLoading, o9.c_2 consentInformation) {
        this.consentInformation = consentInformation;
        this.activity = activityLoading;
    }

    @Override
    public final void a(o9.e_2 error) {
        String string;
        String str;
        o9.c_2 consentInformation = this.consentInformation;
        LoadingActivity this$0 = this.activity;
        int i = LoadingActivity.initialFlag;
        j_2.e(consentInformation, "$consentInformation");
        j_2.e(this$0, "this$0");
        n7.f1 consentInfo = (n7.f1) consentInformation;
        // Only the log text depends on consentInfo.a(). initializeAds runs in both cases, after
        // the log under the formId tag.
        if (consentInfo.a()) {
            str = this$0.formId;
            string = "consentForm: inside";
        } else {
            str = this$0.formId;
            string = "consentForm: No Form Display";
        }
        Log.e(str, string);
        this$0.initializeAds();
    }
}
