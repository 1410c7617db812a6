/*
 * Routes clicks from three screens through one listener: the kind fixed at construction picks a
 * branch, and target is cast to that branch's activity. Kind 0 captures the current equalizer
 * levels in a preset model and opens a rename dialog whose save and cancel buttons get their own
 * listeners, and it then always schedules ResetFlagRunnable on the activity's handler. Kind 1
 * reads the feedback form and either marks the first empty field with an error or builds a mailto
 * intent and finishes the form. Kind 2 opens AudioActivity from the player. A failure inside a
 * branch's try is printed and swallowed, so the click has no visible effect.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import app.billing.AudioEffects;
import binding.EqualizerBinding;
import binding.FeedbackBinding;
import binding.RenameProfileBinding;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.FeedbackActivity;
import com.app.equalizer.ui.PlayerMedia;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import com.app.equalizer.models.EqPresetModel;

/**
 * One click listener shared by several screens. kind picks the branch and target is cast to that
 * branch's type: 0 expects ActivityEqualizer, 1 FeedbackActivity, 2 PlayerMedia, and any other
 * value does nothing. A mismatched pair throws ClassCastException only when the view is clicked.
 */
public final class EditProfileClickListener implements View.OnClickListener
{
    /**
     * Fixed for the listener's lifetime and read on every click, so one instance always runs the
     * same branch.
     */
    public final int kind;
    /**
     * Held as Object and cast again on each click, so the listener keeps its activity reachable
     * for as long as the listener itself is referenced.
     */
    public final Object target;
    @Override
    public final void onClick(View v)
    {
        // Every case ends in return, so no branch falls through into the next.
        switch (kind)
        {
            // Kind 0 opens the edit-profile dialog, and only while effects are enabled.
            // flagStopped is set before the dialog is built, so further taps skip the dialog while
            // it stays true.
            case 0:
            {
                // The cast runs before the flag check, so a wrong target type throws on every
                // click, including clicks that would otherwise be skipped.
                ActivityEqualizer activity=(ActivityEqualizer)target;
                // The binding comes from a static field, not from the clicked activity, and may be
                // null. Each use below tests it first.
                EqualizerBinding binding=ActivityEqualizer.binding;
                // Taps that find flagStopped already set go straight to posting ResetFlagRunnable
                // below.
                if(!activity.flagStopped)
                {
                    // The flag is raised before the effects check, so a click made while effects
                    // are disabled also marks the activity as stopped.
                    activity.flagStopped=true;
                    // With effects disabled nothing else in this block runs and no dialog appears.
                    if(AudioEffects.effectsEnabled)
                    {
                        try
                        {
                            try
                            {
                                // Analytics errors are caught separately so a logging failure
                                // never stops the dialog from opening.
                                Log.e("event","SaveDialogOpen");
                                // getInstance is given the clicked activity as its context, and
                                // logEvent is passed no parameter bundle.
                                FirebaseAnalytics analytics=FirebaseAnalytics.getInstance(activity);
                                analytics.logEvent("SaveDialogOpen", null);
                            }
                            catch(Exception e)
                            {
                                e.printStackTrace();
                            }
                            // Intrinsics.checkNotNull throws when the service instance is null.
                            // That exception lands in the Throwable catch, so no dialog opens
                            // without a running service.
                            EqualizerService service=EqualizerService.instance;
                            Intrinsics.checkNotNull(service);
                            // This call runs first, before effectsEnabled, numberOfBands and the
                            // bars are read for the model.
                            EqualizerService.loadSavedLevels();
                            EqPresetModel mModel=new EqPresetModel();
                            // effectsEnabled is read a second time and stored as the text "true"
                            // or "false". The outer check already required it to be true on entry.
                            if(AudioEffects.effectsEnabled)
                            {
                                mModel.eqEnable="true";
                            }
                            else
                            {
                                mModel.eqEnable="false";
                            }
                            // isDefault is the only value set here that is not text.
                            mModel.isDefault=false;
                            // Model fields are all text. A profile saved from here always has
                            // position "0".
                            mModel.na1=String.valueOf(0);
                            // The instance is fetched and checked a second time. A null here also
                            // falls to the catch.
                            EqualizerService runningService=EqualizerService.instance;
                            Intrinsics.checkNotNull(runningService);
                            // bandCount records the service's band count, but exactly five bars
                            // are read below whatever that count is.
                            mModel.bandsNumber=String.valueOf(runningService.numberOfBands);
                            // These locals exist only so that each condition below can assign a
                            // bar while it tests it.
                            ProgressBar bar1;
                            ProgressBar bar2;
                            ProgressBar bar3;
                            ProgressBar bar4;
                            ProgressBar bar5;
                            // With no binding or no bar, String.valueOf receives a null Integer
                            // and stores the four-character text "null", not an empty string.
                            mModel.band1=String.valueOf((binding==null||(bar1=binding.bandBar1)==null)?null:Integer.valueOf(bar1.getProgress()));
                            mModel.band2=String.valueOf((binding==null||(bar2=binding.bandBar2)==null)?null:Integer.valueOf(bar2.getProgress()));
                            mModel.band3=String.valueOf((binding==null||(bar3=binding.bandBar3)==null)?null:Integer.valueOf(bar3.getProgress()));
                            mModel.band4=String.valueOf((binding==null||(bar4=binding.bandBar4)==null)?null:Integer.valueOf(bar4.getProgress()));
                            mModel.band5=String.valueOf((binding==null||(bar5=binding.bandBar5)==null)?null:Integer.valueOf(bar5.getProgress()));
                            // bbsValue is always "0", whatever the screen shows.
                            mModel.bbsValue="0";
                            // mContextnew is a static activity reference. It is read three times
                            // below, each time with its own null check.
                            ActivityEqualizer inflateContext=ActivityEqualizer.mContextnew;
                            // The layout is inflated with the static appContext rather than the
                            // clicked activity. If it is null, the throw lands in the Throwable
                            // catch below and no dialog is shown.
                            if(inflateContext==null)
                            {
                                // throwUninitializedPropertyAccessException always throws, so the
                                // throw null after it never runs.
                                Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                                throw null;
                            }
                            // The binding is kept on the activity before the dialog exists,
                            // because the title, hint, text and buttons below are all reached
                            // through getRenameProfileBinding().
                            activity.renameProfileBinding=RenameProfileBinding.bind(LayoutInflater.from(inflateContext).inflate(R.layout.dialog_rename_profile,null));
                            ActivityEqualizer dialogContext=ActivityEqualizer.mContextnew;
                            if(dialogContext==null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                                throw null;
                            }
                            // create() builds the dialog without showing it. show() is called only
                            // after the view, the texts and the listeners are in place.
                            AlertDialog dialog=new AlertDialog.Builder(dialogContext,R.style.AlertDialogCustom).create();
                            // A tap outside the dialog does not dismiss it, so it closes through
                            // its own buttons.
                            dialog.setCanceledOnTouchOutside(false);
                            ConstraintLayout dialogView=activity.getRenameProfileBinding().root;
                            // The inflated root is installed as the dialog's custom view before
                            // show().
                            dialog.setView(dialogView);
                            // The title is a literal string, while the hint below comes from a
                            // string resource.
                            activity.getRenameProfileBinding().titleText.setText("Edit Profile");
                            TextView textView=activity.getRenameProfileBinding().nameInput;
                            Context hintContext=ActivityEqualizer.mContextnew;
                            if(hintContext==null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                                throw null;
                            }
                            textView.setHint(hintContext.getString(R.string.profile_name));
                            // The name field starts with activity.displayText, so the user edits
                            // the current name instead of typing from blank.
                            activity.getRenameProfileBinding().nameInput.setText(activity.displayText);
                            // Save receives the model built above and the dialog, so the band
                            // levels are the ones captured at the moment of the click.
                            activity.getRenameProfileBinding().saveButton.setOnClickListener(new EqPresetSaveClickListener(activity,mModel,dialog));
                            // Cancel gets both the dialog and the activity. The save and cancel
                            // listeners are separate objects that share only the dialog.
                            activity.getRenameProfileBinding().cancelButton.setOnClickListener(new DismissDialogClickListener(dialog,activity));
                            // A dialog built in this call is never showing yet, so the ad
                            // container is hidden every time the dialog opens.
                            if(!dialog.isShowing())
                            {
                                // The ad container is reached through the static binding, so
                                // nothing is hidden when that binding is null.
                                View adContainer=null;
                                if(binding!=null)
                                {
                                    adContainer=binding.adContainer;
                                }
                                if(adContainer!=null)
                                {
                                    adContainer.setVisibility(View.GONE);
                                }
                            }
                            // Any failure while building or showing the dialog is caught below and
                            // only printed.
                            dialog.show();
                        }
                        catch(Throwable t)
                        {
                            // After a failure flagStopped is still true. The runnable posted below
                            // is scheduled exactly as for any other click.
                            t.printStackTrace();
                        }
                    }
                }
                // Posted after every click, including ones skipped by flagStopped or by disabled
                // effects. A missing handler throws out of onClick, because this code is outside
                // the try.
                ResetFlagRunnable resetFlagRunnable=new ResetFlagRunnable(activity);
                // Example: clicks at 0 ms and 400 ms each post their own runnable, due at 1000 ms
                // and 1400 ms. The second click skips the dialog because the flag is already true.
                Handler handler=activity.handler;
                if(handler==null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
                // postDelayed takes milliseconds, so the runnable runs one second after the click,
                // on the handler's thread.
                handler.postDelayed(resetFlagRunnable,1000);
                return;
            }
            // Kind 1 validates the feedback form. The suggestion is checked first, so when both
            // fields are empty only the suggestion field shows an error. A mail is composed only
            // when both fields are filled.
            case 1:
            {
                // Everything after this cast is inside the try, so a missing binding or a failed
                // lookup is printed and the click shows nothing.
                FeedbackActivity activity=(FeedbackActivity)target;
                try
                {
                    FeedbackBinding feedbackBinding=activity.feedbackBinding;
                    if(feedbackBinding==null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                        throw null;
                    }
                    // Only the empty string fails. Text made of spaces, such as "  ", counts as a
                    // suggestion.
                    String suggestion=feedbackBinding.suggestionInput.getText().toString();
                    TextView errorView;
                    String errorText;
                    if(suggestion==null||suggestion.length()==0)
                    {
                        FeedbackBinding suggestionBinding=activity.feedbackBinding;
                        if(suggestionBinding==null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                            throw null;
                        }
                        // The error goes on the same suggestion input that was just read.
                        errorView=suggestionBinding.suggestionInput;
                        errorText=activity.getString(R.string.please_suggest_something);
                    }
                    else
                    {
                        FeedbackBinding emailBinding=activity.feedbackBinding;
                        if(emailBinding==null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                            throw null;
                        }
                        // The email is only checked for being non-empty. Any text, such as "x",
                        // lets the mail be composed.
                        String email=emailBinding.emailInput.getText().toString();
                        if(!(email==null||email.length()==0))
                        {
                            FeedbackBinding clearBinding=activity.feedbackBinding;
                            if(clearBinding==null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                                throw null;
                            }
                            // Old errors are cleared only on the success path. A failed check
                            // replaces just the error on the offending field.
                            clearBinding.suggestionInput.setError(null);
                            FeedbackBinding clearEmailBinding=activity.feedbackBinding;
                            if(clearEmailBinding==null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                                throw null;
                            }
                            clearEmailBinding.emailInput.setError(null);
                            FeedbackBinding groupBinding=activity.feedbackBinding;
                            if(groupBinding==null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                                throw null;
                            }
                            // A feedback type must be checked. With none, the id is -1,
                            // findViewById returns null, and reading its text throws into the
                            // catch, so nothing is sent.
                            RadioButton checkedButton=(RadioButton)activity.findViewById(groupBinding.feedbackTypeGroup.getCheckedRadioButtonId());
                            // The body has four lines separated by System.lineSeparator(): the app
                            // title, the chosen feedback type, the suggestion and the email.
                            StringBuilder sb2=new StringBuilder();
                            // Each label comes from a string resource and is followed by a single
                            // space and then its value.
                            sb2.append(activity.getString(R.string.text_equalizer_volume_booster));
                            sb2.append(System.lineSeparator());
                            sb2.append(activity.getString(R.string.what_do_you_want_give_us_feedback));
                            sb2.append(' ');
                            // Example: if the checked button reads "Bug", the second line is the
                            // feedback prompt, a space, then "Bug".
                            sb2.append((Object) checkedButton.getText());
                            sb2.append(System.lineSeparator());
                            sb2.append(activity.getString(R.string.what_can_we_improve));
                            sb2.append(' ');
                            FeedbackBinding suggestionTextBinding=activity.feedbackBinding;
                            if(suggestionTextBinding==null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                                throw null;
                            }
                            // The suggestion is read from the input again instead of reusing the
                            // earlier string, and its text is appended as an object.
                            sb2.append((Object) suggestionTextBinding.suggestionInput.getText());
                            sb2.append(System.lineSeparator());
                            sb2.append(activity.getString(R.string.feedback_email));
                            sb2.append(' ');
                            FeedbackBinding emailTextBinding=activity.feedbackBinding;
                            if(emailTextBinding==null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                                throw null;
                            }
                            sb2.append((Object) emailTextBinding.emailInput.getText());
                            String body=sb2.toString();
                            // Each part goes through Uri.encode, so spaces, ampersands and line
                            // breaks in the body cannot split the mailto query. Subject and body
                            // are also added as extras for mail apps that read those instead of
                            // the URI.
                            Uri mailUri=Uri.parse("mailto:" + Uri.encode("contact@mail.example") +"?subject=" + Uri.encode("Feedback") +"&body=" + Uri.encode(body));
                            // ACTION_VIEW on a mailto URI lets the system pick a mail app instead
                            // of naming one.
                            Intent intent=new Intent("android.intent.action.VIEW",mailUri);
                            intent.putExtra("android.intent.extra.SUBJECT","Feedback");
                            intent.putExtra("android.intent.extra.TEXT",body);
                            // If no app handles the intent, startActivity throws
                            // ActivityNotFoundException into the catch, and finish() is skipped,
                            // so the form stays open.
                            activity.startActivity(intent);
                            // finish runs only after startActivity returns, which closes the form
                            // behind the mail app.
                            activity.finish();
                            return;
                        }
                        FeedbackBinding missingEmailBinding=activity.feedbackBinding;
                        if(missingEmailBinding==null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                            throw null;
                        }
                        // Reached when the suggestion is filled but the email is empty, so only
                        // the email field gets an error.
                        errorView=missingEmailBinding.emailInput;
                        errorText=activity.getString(R.string.please_provide_your_email);
                    }
                    // Reached only when a check fails. setError shows the message on the field
                    // chosen above.
                    errorView.setError(errorText);
                }
                catch(Throwable e)
                {
                    e.printStackTrace();
                }
                return;
            }
            // Kind 2 opens AudioActivity and finishes the player. If the start throws, the player
            // stays open.
            case 2:
            {
                PlayerMedia activity=(PlayerMedia)target;
                try
                {
                    // An explicit intent for AudioActivity, using the player as the context.
                    Intent intent=new Intent(activity,AudioActivity.class);
                    activity.startActivity(intent);
                    // onBackPressed and finish both run after the start. A RuntimeException from
                    // either one is printed, and the method returns.
                    activity.onBackPressed();
                    activity.finish();
                    return;
                }
                catch(RuntimeException e)
                {
                    e.printStackTrace();
                    return;
                }
            }
            // The app creates no other kind.
            default:
            {
                return;
            }
        }
    }

    /**
     * Neither value is validated when it is stored.
     */
    public EditProfileClickListener(int kind,Object target)
    {
        this.kind=kind;
        this.target=target;
    }
}
