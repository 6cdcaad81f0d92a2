/*
 * Top-level playlist response holding a status code, additional info and the playlist, which the
 * getters return unchanged. StatusCode is 0 when never set. RetrofitPrsResult counts only 200 as
 * success and throws ParseException when the playlist is null.
 */
package com.valbelio.itvplayerlibrary.api.prs.model.response;

public class PlayListResponse {

    private int StatusCode;
    private AdditionalInfo AdditionalInfo;
    private Playlist Playlist;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    /**
     * Returns the same AdditionalInfo type as the field, written here with its full package name.
     */
    public com.valbelio.itvplayerlibrary.api.prs.model.response.AdditionalInfo getAdditionalInfo() {
        return AdditionalInfo;
    }

    public void setAdditionalInfo(com.valbelio.itvplayerlibrary.api.prs.model.response.AdditionalInfo AdditionalInfo) {
        this.AdditionalInfo = AdditionalInfo;
    }

    public Playlist getPlaylist() {
        return Playlist;
    }

    public void setPlaylist(Playlist Playlist) {
        this.Playlist = Playlist;
    }

    @Override
    public String toString() {
        return "PlayListResponse{" +
                "StatusCode=" + StatusCode +
                ", AdditionalInfo=" + AdditionalInfo +
                ", Playlist=" + Playlist +
                '}';
    }
}
