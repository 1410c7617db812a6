package com.app.equalizer.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import preset.SongItem

// Observer that forwards to the song list callback and compares equal by that callback
internal class CallbackObserver(private val callback: SongListCallback) : Observer<List<SongItem>>, FunctionAdapter {


    override fun onChanged(value: List<SongItem>) :Unit{

         // Forwards every emitted list unchanged.
         callback(value)

    }

    override fun getFunctionDelegate(): Function<*> = callback

    public override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    /**
     * Hashes by the callback, so observers that are equal also share a hash code.
     */
    public override fun hashCode(): Int {
        return callback.hashCode()
    }
}
