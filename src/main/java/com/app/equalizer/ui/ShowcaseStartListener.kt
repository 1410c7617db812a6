package com.app.equalizer.ui

import com.getkeepsafe.taptargetview.TapTargetView

internal class ShowcaseStartListener : TapTargetView.Listener() {
        /**
         * Same body as the other showcase listeners: passes true to dismiss.
         */
        override fun onTargetClick(view: TapTargetView) {
            view.dismiss(true)
        }
}
