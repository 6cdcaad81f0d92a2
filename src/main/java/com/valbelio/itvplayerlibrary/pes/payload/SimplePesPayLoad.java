/*
 * Base payload with the fields shared by the PES messages here: platform and protocol version come
 * from PesConstants, while instance, type, content and data come from the caller. The
 * caller-supplied fields are package-private, so FullPesPayload and the builder-based constructor
 * can reach them within this package.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

import com.google.gson.annotations.SerializedName;

public class SimplePesPayLoad {

    private final String platform = PesConstants.PLATFORM;
    @SerializedName("_v")private final String pesVersion = PesConstants.PES_VERSION;
    /**
     * Declared as Object, so Gson serializes whatever custom data is passed according to its
     * runtime type.
     */
    final Object data;
    final String instance;
    final String type;
    final String content;

    public SimplePesPayLoad(String instance, String type, String content, Object data) {
        this.content = content;
        this.data = data;
        this.instance = instance;
        this.type = type;
    }

    public String getPesVersion() {
        return pesVersion;
    }

    public Object getData() {
        return data;
    }

    public String getInstance() {
        return instance;
    }
    public String getPlatform() {
        return platform;
    }

    public String getType() {
        return type;
    }

    public String getContent() { return content; }

    /**
     * content is left out of this text even though it is part of the payload.
     */
    @Override
    public String toString() {
        return "SimplePesPayLoad{" +
                "platform='" + platform + '\'' +
                ", pesVersion='" + pesVersion + '\'' +
                ", data=" + data +
                ", instance='" + instance + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
