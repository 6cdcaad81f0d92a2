package com.valbelio.itvplayer.cast.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Device display data required by content to load into cast content data
 */
public class Display {

    @Expose
    @SerializedName("size")
    private String size;

    /**
     * The size is stored as given, with no check, and is written under the "size" key.
     */
    public Display(String screenSize) {
        setSize(screenSize);
    }

    public String getSize() {
        return size;
    }

    private void setSize(String size) {
        this.size = size;
    }

}
