/*
 * Holds shared constant values: minimum screen widths in dp for seven-inch and ten-inch tablet
 * layouts, broadcaster name strings and a terms-and-conditions web page location. The private
 * constructor keeps the class from being instantiated.
 */
package com.valbelio.itvplayer;

/**
 * Class containing the global constants.
 */

@Deprecated
public class Constants {

    public static final int MIN_WIDTH_QUALIFIER_TABLET_7D = 600; //600dp
    public static final int MIN_WIDTH_QUALIFIER_TABLET_7A = 533; //533dp
    public static final int MIN_WIDTH_QUALIFIER_TABLET_10 = 720; //720dp

    public static final String BROADCASTER_NAME_UNKNOWN = "unknown";
    public static final String BROADCASTER_NAME_ITV = "ITV";
    public static final String BROADCASTER_NAME_CHANNEL = "Channel";

    public static final String TANDC_URL = "http://www.drarito.com/termsconditions/itvplayerandroidmobileappsterms/";

    private Constants() {
        //Restrict instantiation
    }
}
