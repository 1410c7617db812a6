/*
 * Turns a radio button selection on the language screen into a language code and passes it, with
 * the screen's context, to LocaleHelper.applyLanguage. Each change of the checked button applies a
 * language immediately, and no selection is stored in this listener.
 */
package app.listeners;

import android.widget.RadioGroup;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import app.billing.LocaleHelper;
import androidx.appcompat.app.AppCompatActivity;
import com.app.equalizer.ui.InAppLanguageChangeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageCheckListener implements RadioGroup.OnCheckedChangeListener
{
    public final InAppLanguageChangeActivity activity;

    public LanguageCheckListener(InAppLanguageChangeActivity inAppLanguageChangeActivity)
    {
        this.activity=inAppLanguageChangeActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup,int checkedId)
    {
        InAppLanguageChangeActivity languageActivity=activity;
        // RadioGroup reports -1 when the selection has been cleared, and the callback also fires
        // then, so no language is applied in that case.
        if(radioGroup.getCheckedRadioButtonId()!=-1)
        {
            String languageCode;
            // Only the eight listed button ids map to other codes; any other checked id, including
            // one not listed here, falls to the default and applies "en".
            switch (checkedId)
            {
                case R.id.rbFrench:
                    languageCode="fr";
                    break;
                case R.id.rbGerman:
                    languageCode = "de";
                    break;
                case R.id.rbIndonesian:
                    languageCode = "in";
                    break;
                case R.id.rbMalay:
                    languageCode = "ms";
                    break;
                case R.id.rbPolish:
                    languageCode = "pl";
                    break;
                case R.id.rbPort:
                    languageCode = "pt";
                    break;
                case R.id.rbSpanish:
                    languageCode = "es";
                    break;
                case R.id.rbThai:
                    languageCode = "th";
                    break;
                default:
                    languageCode = "en";
                    break;
            }
            // mContext is read from the activity when the callback runs, not when the listener is
            // built, so it must be set before the user changes the selection.
            AppCompatActivity mContext = languageActivity.mContext;
            // A null mContext is treated as an uninitialized property: Intrinsics throws
            // UninitializedPropertyAccessException naming mContext, so the following throw is
            // never reached and applyLanguage is not called.
            if (mContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            LocaleHelper.applyLanguage(mContext, languageCode);
        }
    }
}
