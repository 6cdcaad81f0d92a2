/*
 * Video part of the playlist: duration, base URL, media files and a token. Duration is trimmed
 * both when set and when read, while the other strings are trimmed only on read, and null stays
 * null. RetrofitPrsResult converts the duration, and Playlist joins the base with the first media
 * file.
 */
package com.valbelio.itvplayerlibrary.api.prs.model.response;

import java.util.ArrayList;
import java.util.List;

public class Video {

    private String Duration;
    private String Base;
    private List<MediaFile> MediaFiles = new ArrayList<>();
    private String Token;

    public String getDuration() {
        return Duration != null ? Duration.trim() : null;
    }

    public void setDuration(String Duration) {
        this.Duration = Duration.trim();
    }

    public String getBase() {
        return Base != null ? Base.trim() : null;
    }

    public void setBase(String Base) {
        this.Base = Base;
    }

    public List<MediaFile> getMediaFiles() {
        // Returns the stored list, which starts empty.
        return MediaFiles;
    }

    public void setMediaFiles(List<MediaFile> MediaFiles) {
        this.MediaFiles = MediaFiles;
    }

    public String getToken() {
        return Token != null ? Token.trim() : null;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    @Override
    public String toString() {
        return "Video{" +
                "Duration='" + Duration + '\'' +
                ", Base='" + Base + '\'' +
                ", MediaFiles=" + MediaFiles +
                ", Token='" + Token + '\'' +
                '}';
    }
}
