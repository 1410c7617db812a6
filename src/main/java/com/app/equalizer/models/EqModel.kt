package com.app.equalizer.models

/**
 * A row of the EqModel table: the equalizer saved for one track, album or artist. The columns and
 * their types are the ones EqualizerDatabase_Impl creates and validates; columns eq0..eq4 are held
 * in band1..band5.
 */
class EqModel {
    @JvmField var id: Int? = null
    @JvmField var trackId: String? = null
    @JvmField var trackName: String? = null
    @JvmField var albumName: String? = null
    @JvmField var artistName: String? = null
    @JvmField var na1: String? = null
    @JvmField var na2: String? = null
    @JvmField var eqEnable: String? = null
    @JvmField var bbsEnable: String? = null
    @JvmField var bbsValue: String? = null
    @JvmField var bandsNumber: String? = null
    @JvmField var band1: String? = null
    @JvmField var band2: String? = null
    @JvmField var band3: String? = null
    @JvmField var band4: String? = null
    @JvmField var band5: String? = null
    @JvmField var eq5: String? = null
    @JvmField var eq6: String? = null
    @JvmField var eq7: String? = null
    @JvmField var eq8: String? = null
    @JvmField var eq9: String? = null
    @JvmField var device: String? = null
    @JvmField var data1: String? = null
    @JvmField var data2: String? = null
}
