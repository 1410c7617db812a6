/*
 * Holds the already-found views of the feedback form (submit button, email and suggestion fields,
 * back arrow, feedback-type radio group and a divider view), which callers pass to the public
 * constructor rather than having this class look them up.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the feedback screen's layout activity_feedback, found by FeedbackActivity.
 */
public final class FeedbackBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSubmit;
    public final EditText emailInput;
    public final EditText suggestionInput;
    public final ImageView ivBack;
    public final RadioGroup feedbackTypeGroup;
    public final View splitView;

    /**
     * No lookup or null check happens here; parameters map by position, with etEmail stored as
     * emailInput, etImprove as suggestionInput and rvFeedbackType as feedbackTypeGroup.
     */
    public FeedbackBinding(ConstraintLayout root, MaterialButton btnSubmit, EditText etEmail, EditText etImprove,
                           ImageView ivBack, RadioGroup rvFeedbackType, View splitView) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.emailInput = etEmail;
        this.suggestionInput = etImprove;
        this.ivBack = ivBack;
        this.feedbackTypeGroup = rvFeedbackType;
        this.splitView = splitView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
