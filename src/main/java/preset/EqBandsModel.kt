/*
 * Holds band levels as strings in a growable list that starts empty.
 */
package preset

/** The band values of the profile in use, as text, one per band. */
class EqBandsModel {
    val bandLevels = ArrayList<String>()
}
