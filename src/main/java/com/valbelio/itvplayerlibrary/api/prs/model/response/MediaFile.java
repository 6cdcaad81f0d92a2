/*
 * One media file entry holding an href, returned trimmed or null; Playlist joins the first entry's
 * href to the video base.
 */
package com.valbelio.itvplayerlibrary.api.prs.model.response;

public class MediaFile {

    private String Href;

    public String getHref() {
        return Href != null ? Href.trim() : null;
    }

    public void setHref(String Href) {
        this.Href = Href;
    }

    @Override
    public String toString() {
        return "MediaFile{" +
                "Href='" + Href + '\'' +
                '}';
    }
}
