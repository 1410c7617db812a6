/*
 * kind0 settles a privacy-options request from the settings screen using two objects taken from
 * n7.a_2.a(settingsActivity): formSource from c() and consentInfo from b(). It ends in one of
 * three ways: a stored form is shown, a retry request is handed to requester.c, or a runnable
 * built around the dismiss listener is posted to n7.h0_2.a. The retry block is checked first, and
 * it is the only part that reads the flags f and g, each under its own lock object. That block
 * always posts one runnable before it decides whether to retry.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.equalizer.ui.SettingsActivity;

import app.support2.c40;
import app.support2.g40;
import app.support2.r50;
import hc.Intrinsics;

/**
 * Library internals that R8 merged into PrivacyOptionsClickListener: the UMP consent library's
 * showPrivacyOptionsForm, inlined. Kept verbatim outside the build because it uses
 * library-private or unserved members (shrunk n7/o9/t5/g6/e6 classes, c40/g40/r50); no job
 * reaches it. Kind 0 now calls UserMessagingPlatform.showPrivacyOptionsForm.
 */
final class PrivacyOptionsClickListenerLibrary
{
    void kind0(SettingsActivity settingsActivity,PrivacyFormDismissListener onConsentFormDismissedListener)
    {
        // formSource is fetched on every call but used only where consentInfo is non-null, b() is
        // not 2 and c.c holds a value.
        n7.o_2 formSource=n7.a_2.a(settingsActivity).c();
        n7.h0_2.a();
        n7.f1 consentInfo=n7.a_2.a(settingsActivity).b();
        // Both locals are set on each path that reaches the single post at the end; the
        // shown-form, retry and warning paths return earlier.
        Handler mainHandler;
        Runnable runnable;
        // Each path here either shows a form, starts a retry request, or posts a runnable
        // built around onConsentFormDismissedListener to the main handler.
        if(consentInfo==null)
        {
            mainHandler=n7.h0_2.a;
            runnable=new c40(3,onConsentFormDismissedListener);
        }
        else
        {
            // When c.c holds nothing and b() is not 2, a runnable for the listener is
            // posted first, and then a retry is attempted.
            if(consentInfo.c.c.get()==null&&consentInfo.b()!=2)
            {
                // This post happens before the flags are read, so it is queued whether the block
                // ends in a retry or in the warning.
                n7.h0_2.a.post(new e6.i3_2(3,onConsentFormDismissedListener));
                boolean updateCalled;
                // f is read under lock d and g under lock e. A retry runs only when f is
                // true and g is false.
                synchronized(consentInfo.d)
                {
                    updateCalled=consentInfo.f;
                }
                if(updateCalled)
                {
                    boolean retryInProgress;
                    synchronized(consentInfo.e)
                    {
                        retryInProgress=consentInfo.g;
                    }
                    if(!retryInProgress)
                    {
                        // g is set before the request is handed to requester.c, so a later
                        // click that finds it set logs instead of queuing another request.
                        synchronized(consentInfo.e)
                        {
                            consentInfo.g=true;
                        }
                        n7.k1 requester=consentInfo.b;
                        o9.d_2 requestParameters=consentInfo.h;
                        t5.g_2 successCallback=new t5.g_2(8,consentInfo);
                        g6.r0_2 failureCallback=new g6.r0_2(7,consentInfo);
                        r50 request=new r50(requester,settingsActivity,requestParameters,successCallback,failureCallback);
                        requester.c.execute(request);
                        return;
                    }
                }
                // With no retry started, both flags are read again only for the warning
                // below.
                boolean updateCalledNow;
                synchronized(consentInfo.d)
                {
                    updateCalledNow=consentInfo.f;
                }
                boolean retryInProgressNow;
                synchronized(consentInfo.e)
                {
                    retryInProgressNow=consentInfo.g;
                }
                // The logged values are read after the decision, so they show the flags as they
                // stand at logging time.
                Log.w("UserMessagingPlatform","Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalledNow + ", retryRequestIsInProgress=" + retryInProgressNow);
                return;
            }
            if(consentInfo.b()==2)
            {
                mainHandler=n7.h0_2.a;
                runnable=new g40(7,onConsentFormDismissedListener);
            }
            else
            {
                // A form already held by formSource is shown with the listener, then a
                // task built on formSource is queued on formSource.b.
                o9.b_2 form=(o9.b_2)formSource.d.get();
                if(form!=null)
                {
                    // This path posts nothing to n7.h0_2.a; the listener goes straight to the
                    // form.
                    form.a(settingsActivity,onConsentFormDismissedListener);
                    formSource.b.execute(new g6.f_2(5,formSource));
                    return;
                }
                mainHandler=n7.h0_2.a;
                runnable=new g6.e_2(6,onConsentFormDismissedListener);
            }
        }
        // Reached in three cases only: null consentInfo with c40, b() equal to 2 with g40, and no
        // stored form with g6.e_2.
        mainHandler.post(runnable);
    }
}
