package app.prefs

/**
 * The transform must return a MutablePreferences, or the cast below throws ClassCastException.
 */
internal suspend inline fun Preferences.updateData(
    crossinline transform: suspend (Preferences) -> Preferences
): Preferences {
    val newData = transform(this)

    // Freeze the transformed preferences so they can no longer be changed.
    (newData as MutablePreferences).frozen.set(true)

    return newData
}
