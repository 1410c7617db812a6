package com.app.equalizer.models

/**
 * A row of the EqPresetModel table: one saved equalizer profile. Every column but id is NOT NULL
 * (EqualizerDatabase_Impl); the five band values (columns eq0..eq4) are kept as text in band1..band5.
 */
class EqPresetModel {
    @JvmField var id: Int? = null
    @JvmField var name: String = ""
    @JvmField var na1: String = ""
    @JvmField var na2: String = ""
    @JvmField var eqEnable: String = ""
    @JvmField var bbsEnable: String = ""
    @JvmField var bbsValue: String = ""
    @JvmField var bandsNumber: String = ""
    @JvmField var band1: String = ""
    @JvmField var band2: String = ""
    @JvmField var band3: String = ""
    @JvmField var band4: String = ""
    @JvmField var band5: String = ""
    @JvmField var eq5: String = ""
    @JvmField var eq6: String = ""
    @JvmField var eq7: String = ""
    @JvmField var eq8: String = ""
    @JvmField var eq9: String = ""
    @JvmField var device: String = ""
    @JvmField var data1: String = ""
    @JvmField var data2: String = ""
    @JvmField var isDefault: Boolean = false
    @JvmField var isPreset: Boolean = false
}
