/*
 * Holds the fixed values shared by the payload classes: the protocol version, the endpoint and the
 * package-only platform name "android".
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

public final class PesConstants {

    private PesConstants() {
    }

    public static final String PES_VERSION = "1.0.3";
    public static final String PES_ENDPOINT = "http://pes.example";
    static final String PLATFORM = "android";
}
