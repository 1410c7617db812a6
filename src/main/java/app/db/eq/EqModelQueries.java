package app.db.eq;

import com.app.equalizer.models.EqModel;

public interface EqModelQueries {
    EqModel getById(int id);

    /**
     * Each find method returns an id, with -1 meaning no match.
     */
    int countByAlbum(String albumName);

    int deleteByArtist(String artistName);

    int getPresetIdForTrack(String trackId);
}
