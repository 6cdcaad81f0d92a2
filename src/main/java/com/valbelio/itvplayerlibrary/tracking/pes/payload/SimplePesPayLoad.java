/*
 * Base tracking payload: the platform, the protocol version (written as "_v"), the instance id,
 * the type tag, the content id and any custom data. The platform and version come from
 * PesConstants; the other fields are package-private so FullPesPayload can read them.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

import com.google.gson.annotations.SerializedName;

public class SimplePesPayLoad {

    /**
     * Set from the constant and never read back; the getters and toString use PesConstants
     * directly, so the values match.
     */
    private final String platform;

    @SerializedName("_v")
    private final String pesVersion;

    /**
     * Gson serialises this as its runtime object, so whatever the caller passed to setCustomData
     * appears under "data".
     */
    final Object data;

    final String instance;

    final String type;

    final String content;

    /**
     * The arguments are stored as given, without checks, so any of them may be null.
     */
    public SimplePesPayLoad(String instance, String type, String content, Object data) {
        this.platform = PesConstants.PLATFORM;
        this.pesVersion = PesConstants.PES_VERSION;
        this.content = content;
        this.data = data;
        this.instance = instance;
        this.type = type;
    }

    public String getPesVersion() {
        return PesConstants.PES_VERSION;
    }

    public Object getData() {
        return data;
    }

    public String getInstance() {
        return instance;
    }

    public String getPlatform() {
        return PesConstants.PLATFORM;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "SimplePesPayLoad{" +
                "platform='" + PesConstants.PLATFORM + '\'' +
                ", pesVersion='" + PesConstants.PES_VERSION + '\'' +
                ", data=" + data +
                ", instance='" + instance + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
