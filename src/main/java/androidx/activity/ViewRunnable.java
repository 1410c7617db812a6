/*
 * Runs UI actions for two screens, picked by kind, with target cast to that screen. For the
 * equalizer, it logs an analytics event and copies the current state from the shared
 * EqualizerService and five band bars into an EqPresetModel. It then opens a dialog whose save
 * listener receives that model. For the premium screen, it writes the start text and a weekly
 * price line. The equalizer path reads the static ActivityEqualizer.binding and mContextnew, so
 * that screen must have set them first.
 */
package androidx.activity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import binding.EqualizerBinding;
import binding.PremiumBinding;
import binding.RenameProfileBinding;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.PremiumActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.DismissDialogClickListener;
import app.listeners.RenameProfileClickListener;
import com.app.equalizer.models.EqPresetModel;
import app.billing.AudioEffects;
import app.billing.InAppPurchaseUtils;

/**
 * Kind 1 applies the toggle with false, 3 opens the equalizer's Add Profile dialog, and any kind
 * other than 1, 2 or 3 fills in the premium screen's start and price texts.
 * Kinds 1 and 2 (a tooltip toggle, a stripped task) are posted by no code here; their bodies
 * stand in ViewRunnableLibrary, outside the build, and here they throw.
 */
public final class ViewRunnable implements Runnable {


    public final int kind;
    public final Object target;


   public  ViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }




    @Override
    public final void run() {
        if (kind != 1) {
            if (kind != 3) {
                if (kind != 2) {
                    // Each binding read is null-checked; when the binding is null, the matching
                    // text is left unchanged.
                    final  PremiumActivity premiumActivity = (PremiumActivity) this.target;
                    final PremiumBinding premiumBinding = premiumActivity.binding;
                    TextView textView = null;
                    if (premiumBinding != null) {
                        textView = premiumBinding.tvStart;
                    }
                    if (textView != null) {
                        textView.setText(premiumActivity.getString(R.string.start_now));
                    }
                    TextView priceView = null;
                    // The binding is read from the activity again, with the same null handling as
                    // above.
                    final PremiumBinding currentBinding = premiumActivity.binding;
                    if (currentBinding != null) {
                        priceView = currentBinding.priceText;
                    }
                    if (priceView != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Just ");
                        // The price is whatever getPrice returns for index 0 of subscriptionPlan;
                        // if it returns "$1.99", the label reads "Just $1.99/Week".
                        sb.append(InAppPurchaseUtils.getPrice(0, premiumActivity.subscriptionPlan));
                        sb.append("/Week");
                        priceView.setText(sb.toString());
                    }
                    Log.e("product", "putPrice: ===W======== " + premiumActivity.subscriptionPlan);
                } else {
                    throw null;
                }
            } else {
                ActivityEqualizer activityEqualizer = (ActivityEqualizer) this.target;
                // The whole dialog path runs only while effects are enabled; otherwise kind 3 does
                // nothing.
                if (AudioEffects.effectsEnabled) {
                    // The outer catch swallows any Throwable raised while building or showing the
                    // dialog, so a failure logs a stack trace and no dialog appears.
                    try {
                        // The analytics call has its own catch, so a failure to log the event does
                        // not stop the dialog.
                        try {
                            Log.e("event", "SaveDialogOpen");
                            FirebaseAnalytics.getInstance(activityEqualizer).logEvent("SaveDialogOpen", null);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // Throws if the service instance is not set; the outer catch then swallows
                        // it and no dialog opens.
                        Intrinsics.checkNotNull(EqualizerService.instance);
                        EqualizerService.loadSavedLevels();
                        EqPresetModel eqPresetModel = new EqPresetModel();
                        if (AudioEffects.effectsEnabled) {
                            eqPresetModel.eqEnable = "true";
                        } else {
                            eqPresetModel.eqEnable = "false";
                        }
                        // bbsEnable and bbsValue are fixed to "false" and "0" here and below,
                        // whatever their live state.
                        eqPresetModel.bbsEnable = "false";
                        eqPresetModel.na1 = String.valueOf(0);
                        EqualizerService equalizerService = EqualizerService.instance;
                        Intrinsics.checkNotNull(equalizerService);
                        // The band count is stored as text, but the model captures exactly five
                        // bands below, whatever this count is.
                        eqPresetModel.bandsNumber = String.valueOf(equalizerService.numberOfBands);

                        EqualizerBinding equalizerBinding = ActivityEqualizer.binding;
                        ProgressBar bar1;
                        Integer band1Progress;
                        // Each band takes the bar's current progress. If the binding or bar is
                        // null, the Integer stays null and String.valueOf stores the text "null"
                        // instead of failing.
                        if (equalizerBinding != null && (bar1 = equalizerBinding.bandBar1) != null) {
                            band1Progress = bar1.getProgress();
                        } else {
                            band1Progress = null;
                        }
                        eqPresetModel.band1 = String.valueOf(band1Progress);

                        // The same read repeats for bars 2 to 5, reading the static binding afresh
                        // each time.
                        equalizerBinding = ActivityEqualizer.binding;
                        ProgressBar bar2;
                        Integer band2Progress;
                        if (equalizerBinding != null && (bar2 = equalizerBinding.bandBar2) != null) {
                            band2Progress = bar2.getProgress();
                        } else {
                            band2Progress = null;
                        }
                        eqPresetModel.band2 = String.valueOf(band2Progress);

                        equalizerBinding = ActivityEqualizer.binding;
                        ProgressBar bar3;
                        Integer band3Progress;
                        if (equalizerBinding != null && (bar3 = equalizerBinding.bandBar3) != null) {
                            band3Progress = bar3.getProgress();
                        } else {
                            band3Progress = null;
                        }
                        eqPresetModel.band3 = String.valueOf(band3Progress);

                        equalizerBinding = ActivityEqualizer.binding;
                        ProgressBar bar4;
                        Integer band4Progress;
                        if (equalizerBinding != null && (bar4 = equalizerBinding.bandBar4) != null) {
                            band4Progress = bar4.getProgress();
                        } else {
                            band4Progress = null;
                        }
                        eqPresetModel.band4 = String.valueOf(band4Progress);

                        equalizerBinding = ActivityEqualizer.binding;
                        ProgressBar bar5;
                        Integer band5Progress;
                        if (equalizerBinding != null && (bar5 = equalizerBinding.bandBar5) != null) {
                            band5Progress = bar5.getProgress();
                        } else {
                            band5Progress = null;
                        }
                        eqPresetModel.band5 = String.valueOf(band5Progress);

                        eqPresetModel.bbsValue = "0";
                        // If mContextnew is null, an uninitialized-property exception is thrown;
                        // the outer catch swallows it, so no dialog appears.
                        ActivityEqualizer inflaterContext = ActivityEqualizer.mContextnew;
                        if (inflaterContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                            throw null;
                        }
                        // Inflated with a null parent, so the layout is not attached until the
                        // dialog takes it as its view.
                        RenameProfileBinding renameBinding = RenameProfileBinding.bind(LayoutInflater.from(inflaterContext).inflate(R.layout.dialog_rename_profile, null));
                        ActivityEqualizer dialogContext = ActivityEqualizer.mContextnew;
                        if (dialogContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                            throw null;
                        }
                        AlertDialog dialog = new AlertDialog.Builder(dialogContext, R.style.AlertDialogCustom).create();
                        // Tapping outside does not close the dialog; the cancel button's listener
                        // handles dismissal.
                        dialog.setCanceledOnTouchOutside(false);
                        ConstraintLayout root = renameBinding.root;
                        // The custom view is set before show(), so the dialog uses this layout
                        // without extra spacing.
                        dialog.setView(root);
                        renameBinding.titleText.setText("Add Profile");
                        TextView nameInput = renameBinding.nameInput;
                        Context context = ActivityEqualizer.mContextnew;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                            throw null;
                        }
                        nameInput.setHint(context.getString(R.string.profile_name));

                        // The save listener receives the preset model built above, along with the
                        // dialog binding and the dialog itself.
                        renameBinding.saveButton.setOnClickListener(new RenameProfileClickListener(renameBinding, activityEqualizer, eqPresetModel, dialog));
                        renameBinding.cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, activityEqualizer));
                        // The dialog was just created and not yet shown, so this check passes and
                        // the equalizer screen's save hint is hidden before the dialog appears.
                        if (!dialog.isShowing()) {
                            View saveHint = null;
                            EqualizerBinding currentBinding = ActivityEqualizer.binding;
                            if (currentBinding != null) {
                                saveHint = currentBinding.saveHint;
                            }

                            if (saveHint != null) {
                                saveHint.setVisibility(View.GONE);
                            }
                        }

                        // Shown last, after the view, texts and both listeners are in place.
                        dialog.show();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        } else {
            throw null;
        }
    }
}
