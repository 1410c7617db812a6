package app.db.eq;

import com.app.equalizer.models.EqModel;

public interface EqModelQueries {
    EqModel getById(int id);

    /**
     * Each find method returns an id, with -1 meaning no match.
     */
    int getPresetIdForAlbum(String albumName);

    int getPresetIdForArtist(String artistName);

    int getPresetIdForTrack(String trackId);
}
