package com.app.equalizer.ui

import g5.e_2

internal class ShowcaseStartListener : e_2.l_2() {
        /**
         * Same body as the other showcase listeners: passes true to b.
         */
        override fun c(view: e_2) {
            view.b(true)
        }
}
