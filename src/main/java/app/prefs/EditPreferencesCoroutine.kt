package app.prefs

/**
 * The receiver is left as is; edits go to the returned object, which is not frozen.
 */
suspend fun Preferences.edit(transform: suspend MutablePreferences.() -> Unit): MutablePreferences {
    // Apply the changes to a mutable copy of the current preferences.
    val mutablePrefs = this.toMutablePreferences()
    mutablePrefs.transform()
    return mutablePrefs
}
