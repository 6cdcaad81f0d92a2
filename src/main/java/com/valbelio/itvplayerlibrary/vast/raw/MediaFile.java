/*
 * Maps a media file element: id is optional, while delivery, bitrate, width, height and type are
 * required attributes, and the text content is optional. String getters trim and pass null
 * through; the numeric fields are converted to int by Simple XML during parsing.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

@SuppressWarnings("FieldCanBeLocal")
public class MediaFile {

    @Attribute(name = "id", required = false)
    private String id;

    @Attribute(name = "delivery")
    private String delivery;

    /**
     * Bitrate, width and height are bound as int, so a value that is not a whole number makes the
     * parse fail instead of being kept as text.
     */
    @Attribute(name = "bitrate")
    private int bitrate;

    @Attribute(name = "width")
    private int width;

    @Attribute(name = "height")
    private int height;

    @Attribute(name = "type")
    private String type;

    @Text(required = false)
    private String value;

    public String getId() {
        return id != null ? id.trim() : null;
    }

    public String getDelivery() {
        return delivery != null ? delivery.trim() : null;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getType() {
        return type != null ? type.trim() : null;
    }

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
