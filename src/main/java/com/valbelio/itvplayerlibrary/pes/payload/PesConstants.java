/*
 * Constant holder: the platform name is package-private for the payload classes, while endpoint
 * and protocol version are public, and the private constructor blocks instantiation.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

public final class PesConstants {
    static final String PLATFORM = "android";

    public static final String PES_ENDPOINT = "http://pes.drarito.com";
    public static final String PES_VERSION = "1.0.3";

    private PesConstants(){}
}
