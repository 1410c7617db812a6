package com.app.equalizer.models

/**
 * A row of the EqPresetModel table: one saved equalizer profile. Every column but id is NOT NULL
 * (EqualizerDatabase_Impl); the five band values are kept as text in eq0..eq4.
 */
class EqPresetModel {
    @JvmField var id: Int? = null
    @JvmField var presetName: String = ""
    @JvmField var na1: String = ""
    @JvmField var na2: String = ""
    @JvmField var eqEnable: String = ""
    @JvmField var bbsEnable: String = ""
    @JvmField var bbsValue: String = ""
    @JvmField var bandsNumber: String = ""
    @JvmField var eq0: String = ""
    @JvmField var eq1: String = ""
    @JvmField var eq2: String = ""
    @JvmField var eq3: String = ""
    @JvmField var eq4: String = ""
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
