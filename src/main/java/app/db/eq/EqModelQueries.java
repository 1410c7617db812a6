package app.db.eq;

import preset.EqModel;

public interface EqModelQueries {
    EqModel getById(int id);

    /**
     * Each find method returns an id, with 0 meaning no match.
     */
    int findIdByAlbumName(String albumName);

    int findIdByArtistName(String artistName);

    int findIdByTrackId(String trackId);
}
