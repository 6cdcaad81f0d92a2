/*
 * Playlist part of the response: the video, production id, video type, content breaks and a Dog
 * value, with getters that trim strings and return null for absent ones. getMainContentUri builds
 * the playable URL from the video's base and media files. VIDEO_TYPE_SIMULCAST is the value
 * RetrofitPrsResult compares against to decide whether a stream is live.
 */
package com.valbelio.itvplayerlibrary.api.prs.model.response;

import android.support.annotation.Nullable;
import com.valbelio.itvplayer.services.playlist.result.Dog;

import java.util.ArrayList;

public class Playlist {

    public static final String VIDEO_TYPE_SIMULCAST = "SIMULCAST";
    private Video Video;
    private String ProductionId;
    private String VideoType;
    private ArrayList<ContentBreak> ContentBreaks = new ArrayList<>();
    private Dog Dog;

    public Video getVideo() {
        return Video;
    }

    public void setVideo(Video Video) {
        this.Video = Video;
    }

    public String getProductionId() {
        return ProductionId != null ? ProductionId.trim() : null;
    }

    public void setProductionId(String ProductionId) {
        this.ProductionId = ProductionId;
    }

    @Nullable
    public String getVideoType () {
        return this.VideoType != null ? VideoType.trim() : null;
    }

    public void setVideoType (String videoType) {
        VideoType = videoType;
    }

    /**
     * Returns the stored list, which starts empty.
     */
    public ArrayList<ContentBreak> getContentBreaks() {
        return ContentBreaks;
    }

    public void setContentBreaks(ArrayList<ContentBreak> ContentBreaks) {
        this.ContentBreaks = ContentBreaks;
    }

    public Dog getDog() {
        return Dog;
    }

    public void setDog(Dog Dog) {
        this.Dog = Dog;
    }

    /**
     * Concatenates the base and the first media file's href with no separator, so base "B/" and
     * href "f" give "B/f". Any later media files are ignored, and a missing video, base, list
     * entry or href yields null.
     */
    public String getMainContentUri () {
        return (getVideo () != null && getVideo ().getBase () != null && getVideo ().getMediaFiles () != null && !getVideo ().getMediaFiles ().isEmpty () && getVideo ().getMediaFiles ().get (0).getHref () != null) ?
                getVideo ().getBase () + getVideo ().getMediaFiles ().get (0).getHref () :
                null;
    }
    @Override
    public String toString() {
        return "Playlist{" +
                "Video=" + Video +
                ", ProductionId='" + ProductionId + '\'' +
                ", VideoType='" + VideoType + '\'' +
                ", ContentBreaks=" + ContentBreaks +
                ", Dog=" + Dog +
                '}';
    }
}
