package app.db.eq;

import java.util.ArrayList;

import preset.EqPresetModel;

public interface EqModelWriter {
    int countByTrackId(String trackId);

    void deleteAll();

    void deleteById(int id);

    void deleteByIdSingle(int id);

    ArrayList getAll();

    EqPresetModel getCurrent();

    /**
     * This returns a boxed Long rather than a long, so callers must allow for null.
     */
    Long insert(EqPresetModel eqPresetModel);

    void updateDeviceById(String device, int id);
}
