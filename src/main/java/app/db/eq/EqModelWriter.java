/*
 * Declares preset storage operations: find an id by name, set or clear the default, list, insert,
 * rename and delete presets.
 */
package app.db.eq;

import java.util.ArrayList;

import com.app.equalizer.models.EqPresetModel;

public interface EqModelWriter {
    int findIdByName(String presetName);

    void clearDefault();

    void setDefault(int id);

    void deleteById(int id);

    ArrayList getAll();

    EqPresetModel getDefault();

    Long insert(EqPresetModel eqPresetModel);

    void updateName(String name, int id);
}
