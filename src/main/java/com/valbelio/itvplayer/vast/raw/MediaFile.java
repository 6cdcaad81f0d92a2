package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

/**
 * The MediaFiles class contains one or many MediaFile objects which contain information about the
 * different versions of the files available for one creative.
 */
public class MediaFile {

    /**
     * The string attributes are optional and trimmed on read; missing ones come back as null.
     */
    @Attribute(name = "id", required = false)
    private String id;
    @Attribute(name = "delivery", required = false)
    private String delivery;
    /**
     * These ints keep 0 when the attribute is absent, so 0 cannot be told apart from an explicit
     * zero.
     */
    @Attribute(name = "bitrate", required = false)
    private int bitrate;
    /**
     * A value such as width="1280" becomes 1280; non-numeric text fails parsing.
     */
    @Attribute(name = "width", required = false)
    private int width;
    @Attribute(name = "height", required = false)
    private int height;
    @Attribute(name = "type", required = false)
    private String type;
    /**
     * Optional text, so getValue may return null.
     */
    @Text(required = false)
    private String value;

    /**
     * @return the id of the media file.
     */
    public String getId() {
        return id != null ? id.trim() : null;
    }

    /**
     * @return the delivery method of the media file.
     */
    public String getDelivery() {
        return delivery != null ? delivery.trim() : null;
    }

    /**
     * @return the bitrate of the media file.
     */
    public int getBitrate() {
        // Returns 0 when the bitrate attribute was not present.
        return bitrate;
    }

    /**
     * @return the width of the media file.
     */
    public int getWidth() {
        return width;
    }

    /**
     * @return the height of the media file.
     */
    public int getHeight() {
        return height;
    }

    /**
     * @return the type of the media file.
     */
    public String getType() {
        return type != null ? type.trim() : null;
    }

    /**
     * @return the URL to the media file.
     */
    public String getValue() {
        return value != null ? value.trim() : null;
    }

    @Override
    public String toString() {
        return "MediaFile{" +
                "id='" + id + '\'' +
                ", delivery='" + delivery + '\'' +
                ", bitrate=" + bitrate +
                ", width=" + width +
                ", height=" + height +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
