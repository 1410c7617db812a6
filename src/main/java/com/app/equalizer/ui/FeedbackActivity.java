/*
 * Feedback screen activity that inflates its layout by hand and checks, one ID after another, that
 * every expected view exists before using it. Each lookup that succeeds moves on to the next; the
 * first null stops the chain and control falls to a single NullPointerException naming that ID.
 * When all checks pass, seven of the found views are wrapped in a FeedbackBinding, the root
 * becomes the content view, and the submit button and back icon get click listeners. The binding
 * field is only valid after onCreate has finished this whole path.
 */
package com.app.equalizer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import app.listeners.EditProfileClickListener;
import app.listeners.SettingsClickListener;

import binding.FeedbackBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    /**
     * Assigned once near the end of onCreate, after every view check succeeds; if onCreate throws
     * first it stays null.
     */
    public FeedbackBinding feedbackBinding;

    /**
     * Returns normally only when the layout contains all the checked IDs; otherwise it ends in the
     * NullPointerException at the bottom and nothing is set as content.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the tree can be checked first and only then
        // installed by setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // Every required view is looked up in turn; missingId tracks the one to report if missing.
        int missingId = R.id.adaptiveNative;
        // Checks stop at the first absent view, so only one ID is ever reported: if both btnSubmit
        // and etEmail were missing, the message would name btnSubmit, since it is checked earlier.
        if (ViewBindings.findChildViewById(view, R.id.adaptiveNative) != null) {
            missingId = R.id.btnSubmit;
            // Views needed later are cast and kept; if a view with this ID exists but is not a
            // MaterialButton, the cast fails with ClassCastException rather than the missing-view
            // message.
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
            if (submitButton != null) {
                missingId = R.id.clAdsLayout;
                // Presence-only checks like this one keep nothing, they just make the layout's
                // lack of the view fatal.
                if (ViewBindings.findChildViewById(view, R.id.clAdsLayout) != null) {
                    missingId = R.id.clBottomLayout;
                    if (ViewBindings.findChildViewById(view, R.id.clBottomLayout) != null) {
                        missingId = R.id.clEmail;
                        if (ViewBindings.findChildViewById(view, R.id.clEmail) != null) {
                            missingId = R.id.clFeedbackQuestion;
                            if (ViewBindings.findChildViewById(view, R.id.clFeedbackQuestion) != null) {
                                missingId = R.id.clImproveQuestion;
                                if (ViewBindings.findChildViewById(view, R.id.clImproveQuestion) != null) {
                                    missingId = R.id.etEmail;
                                    // Both text fields are kept as EditText for the binding; their
                                    // enclosing tlEmail and tlImprove views are checked later only
                                    // for presence.
                                    EditText emailText = (EditText) ViewBindings.findChildViewById(view, R.id.etEmail);
                                    if (emailText != null) {
                                        missingId = R.id.etImprove;
                                        EditText improveText = (EditText) ViewBindings.findChildViewById(view, R.id.etImprove);
                                        if (improveText != null) {
                                            // The inflated root itself becomes the content view,
                                            // so it is cast rather than searched for; a root that
                                            // is not a ConstraintLayout fails here with
                                            // ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            missingId = R.id.ivBack;
                                            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                            if (backButton != null) {
                                                missingId = R.id.progress;
                                                // progress is only tested for presence and is not
                                                // kept in the binding.
                                                if (ViewBindings.findChildViewById(view, R.id.progress) != null) {
                                                    missingId = R.id.rbContent;
                                                    // The four radio buttons are only tested; the
                                                    // binding keeps their RadioGroup, checked after
                                                    // them, as its one handle on the feedback type.
                                                    if (ViewBindings.findChildViewById(view, R.id.rbContent) != null) {
                                                        missingId = R.id.rbSomethingElse;
                                                        if (ViewBindings.findChildViewById(view, R.id.rbSomethingElse) != null) {
                                                            missingId = R.id.rbSomethingNotWorking;
                                                            if (ViewBindings.findChildViewById(view, R.id.rbSomethingNotWorking) != null) {
                                                                missingId = R.id.rbSuggestion;
                                                                if (ViewBindings.findChildViewById(view, R.id.rbSuggestion) != null) {
                                                                    missingId = R.id.rvFeedbackType;
                                                                    // Kept as the RadioGroup passed to the binding; a
                                                                    // view with this ID of another type causes
                                                                    // ClassCastException.
                                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rvFeedbackType);
                                                                    if (radioGroup != null) {
                                                                        missingId = R.id.scrollView;
                                                                        if (ViewBindings.findChildViewById(view, R.id.scrollView) != null) {
                                                                            missingId = R.id.splitView;
                                                                            // Kept as a plain View, so any view class with this
                                                                            // ID passes.
                                                                            View splitView = ViewBindings.findChildViewById(view, R.id.splitView);
                                                                            if (splitView != null) {
                                                                                missingId = R.id.tlEmail;
                                                                                // tlEmail and the views checked after it are tested
                                                                                // for presence but never used again in this method.
                                                                                if (ViewBindings.findChildViewById(view, R.id.tlEmail) != null) {
                                                                                    missingId = R.id.tlImprove;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.tlImprove) != null) {
                                                                                        missingId = R.id.toolbar;
                                                                                        if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                                                                            missingId = R.id.tvEmail;
                                                                                            if (ViewBindings.findChildViewById(view, R.id.tvEmail) != null) {
                                                                                                missingId = R.id.tvFeedbackQuestion;
                                                                                                if (ViewBindings.findChildViewById(view, R.id.tvFeedbackQuestion) != null) {
                                                                                                    missingId = R.id.tvImproveQuestion;
                                                                                                    if (ViewBindings.findChildViewById(view, R.id.tvImproveQuestion) != null) {
                                                                                                        missingId = R.id.tvTitle;
                                                                                                        // Last check; passing it means every ID in the chain
                                                                                                        // was found.
                                                                                                        if (ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                                                                                            // Argument order must match FeedbackBinding's
                                                                                                            // constructor: root, submit button, email field,
                                                                                                            // improve field, back icon, feedback-type group,
                                                                                                            // split view. The views only tested above are not
                                                                                                            // handed over.
                                                                                                            this.feedbackBinding = new FeedbackBinding(rootLayout, submitButton, emailText, improveText, backButton, radioGroup, splitView);
                                                                                                            // Installed only after every check has passed, so a
                                                                                                            // missing view aborts before anything is shown.
                                                                                                            setContentView(rootLayout);
                                                                                                            findViewById(R.id.feedbackmain).getRootView();
                                                                                                            FeedbackBinding feedbackBinding = this.feedbackBinding;
                                                                                                            // The field was just assigned, so this guard passes;
                                                                                                            // on null, the Intrinsics call would throw first and
                                                                                                            // the throw after it would not be reached.
                                                                                                            if (feedbackBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Submit clicks go to an EditProfileClickListener
                                                                                                            // built with 1 and this activity.
                                                                                                            feedbackBinding.btnSubmit.setOnClickListener(new EditProfileClickListener(1, this));
                                                                                                            FeedbackBinding feedbackBinding2 = this.feedbackBinding;
                                                                                                            // Second read of the field for the back listener,
                                                                                                            // with the same null guard in else form.
                                                                                                            if (feedbackBinding2 != null) {
                                                                                                                // Back-icon clicks go to a SettingsClickListener;
                                                                                                                // its arguments come in the other order, activity
                                                                                                                // first, then 1.
                                                                                                                feedbackBinding2.ivBack.setOnClickListener(new SettingsClickListener(this, 1));
                                                                                                                // This return is the only normal exit; without it
                                                                                                                // control would fall through to the missing-view
                                                                                                                // exception below.
                                                                                                                return;
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("feedbackBinding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that view's ID. For example,
        // if the email field is absent, missingId is R.id.etEmail, and getResourceName turns it into its
        // full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
