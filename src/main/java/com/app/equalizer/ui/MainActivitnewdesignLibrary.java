/*
 * Gathers three steps of the main screen's setup: getting a g9.b_2 from a process-wide g9.r_2
 * component that is created on first use, starting the animator of the shimmer frame's drawable,
 * and handing fixed native ad option values to two ad loader builders. The component lives in the
 * static g9.d_2.x under the g9.d_2 class lock, so every caller in the process, on any thread,
 * shares the one created first. The two options methods are identical, and each logs and drops a
 * RemoteException so that its ad load continues.
 */
package com.app.equalizer.ui;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.d0_2;
import androidx.activity.o_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.firebase.RemoteDataModel;
import com.app.equalizer.firebase.RemoteDetailSettings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.listeners.ViewActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.UpdateStateListener;
import app.listeners.DialogActionClickListener;
import app.listeners.ReviewFlowListener;
import app.listeners.BackActionClickListener;
import app.listeners.MainDismissListener;
import app.listeners.MenuClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.ClickHandler;
import app.listeners.RatingDialogDismissListener;
import app.listeners.ButtonClickListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.SettingsClickListener;
import app.listeners.NativeAdLoadListener;
import app.listeners.NextButtonClickListener;
import app.listeners.AdDismissListener;
import app.listeners.TaskCallbackAdapter;
import app.listeners.ActionClickListener;
import app.listeners.HomeFourStarRunnable;
import app.listeners.UpdateCheckHandler;
import app.listeners.AdLoadCallback;
import app.listeners.ExitConfirmClickListener;
import app.listeners.AdFailCallback;
import app.listeners.ViewClickHandler;
import app.listeners.OpenPremiumClickListener;
import app.listeners.OpenEqualizerClickListener;
import app.listeners.PermissionClickListener;
import app.listeners.RouterClickListener;

import h.r_2;

import app.support2.di0;
import app.support2.hm;
import app.support2.z20;

import hc.j_2;
import hc.k;

import java.util.ArrayList;
import java.util.Objects;

import app.equalizer.sound.RateUsModel;
import app.equalizer.sound.RateUsAdapter;

import binding.MainBinding;

import x5.e_2;

import actions.DelayedActionRunnable;

import app.tasks.CallbackRunnable;

import app.billing.AppSettings;
import app.billing.Permissions;

/**
 * Library internals that R8 merged into MainActivitnewdesign, kept verbatim outside the build
 * because they use library-private or unserved members (play-core's AppUpdateManagerFactory
 * component holder g9.d_2, Shimmer's private animator, the GMA builder's internal j5 call);
 * no job reaches them. MainActivitnewdesign now calls AppUpdateManagerFactory.create,
 * ShimmerFrameLayout.startShimmer and AdLoader.Builder.withNativeAdOptions.
 */
final class MainActivitnewdesignLibrary {
    // AppUpdateManagerFactory.create(this), as it was inlined into onCreate.
    g9.b_2 createAppUpdateManager() {
        // Read under the lock but used after it, so the a_6 call below runs without holding the
        // class lock.
        g9.r_2 updateComponent;
        // Created once under the class lock and reused afterwards. The application context is
        // preferred, with the activity as a fallback when it is null.
        synchronized (g9.d_2.class) {
            // The null check and the creation sit in the same synchronized block; checking outside
            // it would let two threads each build a component and one overwrite the other.
            if (g9.d_2.x == null) {
                Context applicationContext = getApplicationContext();
                Context context = applicationContext == null ? this : applicationContext;
                // Whichever context is picked on the first call stays in this static component for
                // the rest of the process; later calls never supply another.
                g9.d_2.x = new g9.r_2(new di0(context));
            }
            updateComponent = g9.d_2.x;
        }
        // a_6 is called afresh on every call; the cast throws ClassCastException if its result is
        // not a g9.b_2.
        g9.b_2 manager = (g9.b_2) updateComponent.a.a_6();
        return manager;
    }

    // ShimmerFrameLayout.startShimmer(), as it was inlined into the main-screen native ad load.
    void startShimmer() {
        // y is read from the binding on every call, not cached, so it follows whatever frame the
        // binding currently holds.
        f5.b_2 shimmerFrameLayout = getBinding().shimmerFrame.y;
        // e may be null; the condition below tests that first, so a drawable without an animator
        // is left alone.
        ValueAnimator valueAnimator = shimmerFrameLayout.e;
        // The animator starts only if it is not already running and its drawable has a
        // callback, meaning it is attached to a view. This prevents a restart.
        if (valueAnimator != null && !valueAnimator.isStarted() && shimmerFrameLayout.getCallback() != null) {
            // Starts the same animator held in the local above; nothing between the check and this
            // call reassigns e.
            shimmerFrameLayout.e.start();
        }
    }

    // AdLoader.Builder.withNativeAdOptions, as it was inlined into the exit sheet's ad load.
    void withNativeAdOptionsExitSheet(x5.d_2.a_2 builder) {
        try {
            // If setting the ad options fails, the failure is logged and the load
            // still goes ahead.
            builder.b.j5(new hm(4, false, -1, false, 1, null, true, 0, 0, false));
        } catch (RemoteException e) {
            // The exception goes to z20.h with the message; control then returns to the caller as
            // on success.
            z20.h("Failed to specify native ad options", e);
        }
    }

    // The same, in the main-screen native ad load.
    void withNativeAdOptionsMain(x5.d_2.a_2 builder) {
        // Same ten values as the exit-sheet copy, so the two placements get identical options; a
        // change meant for both must be made in both.
        try {
            builder.b.j5(new hm(4, false, -1, false, 1, null, true, 0, 0, false));
        } catch (RemoteException e) {
            z20.h("Failed to specify native ad options", e);
        }
    }
}
