/*
 * A plain mutable record; @JvmField makes each property a public Java field with no getter or
 * setter.
 */
package preset

/** One audio file of the device, as LoadAudioViewModel reads it from MediaStore. */
class SongItem {
    @JvmField var path: String? = null
    @JvmField var title: String? = null
    @JvmField var artist: String? = null
    @JvmField var fileName: String? = null
    @JvmField var uri: String? = null
    @JvmField var duration: Long = 0
}
