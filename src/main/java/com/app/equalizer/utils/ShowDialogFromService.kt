/*
 * Shows one blocking dialog, chosen by a boolean extra on the starting intent: battery
 * optimization, Huawei startup, or an audio effects error. The extras are checked in that order,
 * so only the first true one counts. Each dialog hands its buttons to click listeners that receive
 * this activity.
 */
package com.app.equalizer.utils

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R
import app.billing.BatteryOptimizationClickListener
import app.billing.HuaweiStartupClickListener
import app.billing.PreferencesHelper
import app.equalizer.sound.DialogClickListener
import androidx.appcompat.app.AppCompatActivity

class ShowDialogFromService : AppCompatActivity() {
    lateinit var mContext: ShowDialogFromService
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)

        // Must be assigned before showHuaweiDialog runs, since that method reads
        // preferencesHelper.preferences with a non-null assertion.
        preferencesHelper = PreferencesHelper(mContext.applicationContext);

        if (intent.getBooleanExtra("battery",false)) {
            // The power manager goes to the Allow listener along with this activity, so the
            // listener can use it when the button is pressed.
            val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            AlertDialog.Builder(mContext)
                .setTitle(R.string.allow_battery_opt_spotiq_title)
                .setMessage(R.string.allow_battery_opt_spotiq_description)
                .setCancelable(false)
                .setPositiveButton(R.string.Allow,
                    BatteryOptimizationClickListener(this, powerManager)
                )
                .create().show()
        }


        else if (intent.getBooleanExtra("huaweiCheck",false)){
            showHuaweiDialog()
        }
        else if (intent.getBooleanExtra("audioEffects",false)){
            // The Exit button passes code 1 and this activity to DialogClickListener, the same
            // pairing the Huawei dialog uses for its Exit button.
            AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.warning))
                .setMessage(R.string.audioResourceError)
                .setPositiveButton(mContext.getString(R.string.exit), DialogClickListener(1, this))
                .setCancelable(false)
                .show()
        }
    }

    /**
     * The manufacturer check ignores case, so "HUAWEI" matches as well; on any other maker the
     * activity finishes without showing a dialog.
     */
    fun showHuaweiDialog() {
        if ("huawei".equals(Build.MANUFACTURER, true)) {
            // The prompt is skipped only when both Huawei flags are already stored
            if (!preferencesHelper.preferences!!.getBoolean(preferencesHelper.huaweiStartupKey, false) || !preferencesHelper.preferences!!.getBoolean(preferencesHelper.dialogShownKey, false)) {
                // The dialog cannot be dismissed by back or an outside tap, so the user must press
                // Enable or Exit.
                AlertDialog.Builder(mContext)
                    .setTitle(mContext.getString(R.string.huawei_title))
                    .setMessage(mContext.getString(R.string.huawei_message))
                    .setCancelable(false)
                    .setPositiveButton(
                        mContext.getString(R.string.enable),
                        HuaweiStartupClickListener(this)
                    )
                    .setNegativeButton(
                        mContext.getString(R.string.exit),
                        DialogClickListener(1, this)
                    )
                    .create().show()
            }
        } else finish()

    }


}
