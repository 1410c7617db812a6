/*
 * Inflates or binds activity_settings and exposes its ad containers, navigation rows, support and
 * terms entries, three switches and the included ad-loading overlay. bind looks up twenty-one ids
 * in order and stops at the first missing one. It passes the found views to the private
 * constructor, which assigns them by index. The final id is wrapped through IncludedLayoutBinding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

/**
 * Views of the settings screen's layout activity_settings.
 */
public final class SettingsBinding {
    public final ConstraintLayout root;
    public final TemplateView templateBottomsmall;
    public final RelativeLayout adContainer;
    public final RelativeLayout rlLoading;
    public final RelativeLayout secondAdView;
    public final View navConsent;
    public final View navManageSub;
    public final View navLanguages;
    public final View navShare;
    public final View navPrivacyPolicy;
    public final View navMoreApps;
    public final View navRateus;
    public final View clRemoveAds;
    public final View actionButton;
    public final View ivFeedback;
    public final View tvCustomerSupport;
    public final View tvCustomerSupportSubTitle;
    public final View tvTermsConditions;
    public final SwitchCompat enableDarkThemeSwitch;
    public final SwitchCompat cbGlobalAudioOutput;
    public final SwitchCompat cbAutomaticOnOff;
    public final IncludedLayoutBinding loadingAdlayout1;

    /**
     * Indices 0 to 19 of views match the ids array in bind one for one; changing either order
     * alone puts views in the wrong fields, and throws ClassCastException for the TemplateView,
     * RelativeLayout and SwitchCompat slots.
     */
    private SettingsBinding(ConstraintLayout root, View[] views, IncludedLayoutBinding loadingAdlayout1) {
        this.root = root;
        templateBottomsmall = (TemplateView) views[0];
        adContainer = (RelativeLayout) views[1];
        rlLoading = (RelativeLayout) views[2];
        secondAdView = (RelativeLayout) views[3];
        navConsent = views[4];
        navManageSub = views[5];
        navLanguages = views[6];
        navShare = views[7];
        navPrivacyPolicy = views[8];
        navMoreApps = views[9];
        navRateus = views[10];
        clRemoveAds = views[11];
        actionButton = views[12];
        ivFeedback = views[13];
        tvCustomerSupport = views[14];
        tvCustomerSupportSubTitle = views[15];
        tvTermsConditions = views[16];
        enableDarkThemeSwitch = (SwitchCompat) views[17];
        cbGlobalAudioOutput = (SwitchCompat) views[18];
        cbAutomaticOnOff = (SwitchCompat) views[19];
        this.loadingAdlayout1 = loadingAdlayout1;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_settings, null, false));
    }

    public static SettingsBinding bind(View rootView) {
        // Several fields take ids with other names: adContainer from relativadslanguage,
        // secondAdView from rlAds and actionButton from ivBack; the position in this array, not
        // the name, decides the field.
        int[] ids = {R.id.templateBottomsmall, R.id.relativadslanguage, R.id.rlLoading, R.id.rlAds,
                R.id.navConsent, R.id.navManageSub, R.id.navLanguages, R.id.navShare, R.id.navPrivacyPolicy,
                R.id.navMoreApps, R.id.navRateus, R.id.clRemoveAds, R.id.ivBack, R.id.ivFeedback,
                R.id.tvCustomerSupport, R.id.tvCustomerSupportSubTitle, R.id.tvTermsConditions,
                R.id.enableDarkThemeSwitch, R.id.cbGlobalAudioOutput, R.id.cbAutomaticOnOff, R.id.loading_adlayout1};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Lookups run in array order, so the exception reports only the first missing id, and
            // ids after it are not checked.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String name = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }
        // ids.length - 1 is 20, the loading_adlayout1 slot; the constructor never reads it from
        // views, and it reaches the binding only as the wrapped IncludedLayoutBinding.
        return new SettingsBinding((ConstraintLayout) rootView, views,
                IncludedLayoutBinding.bind(views[ids.length - 1]));
    }
}
