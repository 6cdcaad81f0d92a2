/*
 * Typed view over a PropertiesReader that turns configuration keys into URLs and feed links for
 * the library. Every environment-dependent getter first calls useI01() to read the useI01 flag. It
 * then fetches either the plain key or its -i01 variant through getMandatoryProperty, which throws
 * ApplicationPropertiesException when the chosen key is absent. The flag is read again on every
 * call, so a reload of the reader's properties takes effect on the next lookup. The two BARB
 * lookups are optional, skip the flag and return null when unset.
 */
package com.valbelio.itvplayerlibrary.shared.properties;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class LibraryProperties {

    /**
     * Public keys read straight through, with no environment switching; a missing value is
     * allowed.
     */
    public static final String BARB_SITE_NAME = "barb.siteName";
    public static final String BARB_PLAYER_NAME = "barb.playerName";

    /**
     * Each setting below comes in a pair: the base key and the same key with an -i01 suffix, of
     * which useI01() picks exactly one per call.
     */
    static final String WHATS_ON_URL = "http.whatson_url";
    static final String WHATS_ON_URL_I01 = "http.whatson_url-i01";

    static final String MERCURY_URL = "http.mercury_url";
    static final String MERCURY_URL_I01 = "http.mercury_url-i01";

    static final String MFD_LINK_CRUCIAL = "masterFeedData.linkStringCrucial";
    static final String MFD_LINK_CRUCIAL_I01 = "masterFeedData.linkStringCrucial-i01";
    static final String MFD_LINK_ITV1 = "masterFeedData.linkStringITV1";
    static final String MFD_LINK_ITV1_I01 = "masterFeedData.linkStringITV1-i01";
    static final String MFD_LINK_ITV2 = "masterFeedData.linkStringITV2";
    static final String MFD_LINK_ITV2_I01 = "masterFeedData.linkStringITV2-i01";
    static final String MFD_LINK_ITVBE = "masterFeedData.linkStringITVBE";
    static final String MFD_LINK_ITVBE_I01 = "masterFeedData.linkStringITVBE-i01";
    static final String MFD_LINK_ITV3 = "masterFeedData.linkStringITV3";
    static final String MFD_LINK_ITV3_I01 = "masterFeedData.linkStringITV3-i01";
    static final String MFD_LINK_ITV4 = "masterFeedData.linkStringITV4";
    static final String MFD_LINK_ITV4_I01 = "masterFeedData.linkStringITV4-i01";
    static final String MFD_LINK_CITV = "masterFeedData.linkStringCITV";
    static final String MFD_LINK_CITV_I01 = "masterFeedData.linkStringCITV-i01";
    static final String MFD_LINK_AD = "masterFeedData.linkStringAD";
    static final String MFD_LINK_AD_I01 = "masterFeedData.linkStringAD-i01";
    static final String MFD_LINK_MOSTWATCHED = "masterFeedData.linkStringMostWatched";
    static final String MFD_LINK_MOSTWATCHED_I01 = "masterFeedData.linkStringMostWatched-i01";
    static final String MFD_LINK_PROGRAMMEINFO = "masterFeedData.linkStringProgrammeInfo";
    static final String MFD_LINK_PROGRAMMEINFO_I01 = "masterFeedData.linkStringProgrammeInfo-i01";
    static final String MFD_LINK_SEARCH = "masterFeedData.linkStringSearch";
    static final String MFD_LINK_SEARCH_I01 = "masterFeedData.linkStringSearch-i01";
    static final String MFD_LINK_ATOZ = "masterFeedData.linkStringAtoZ";
    static final String MFD_LINK_ATOZ_I01 = "masterFeedData.linkStringAtoZ-i01";

    // Flag to choose between the default and the i01 environment
    static final String USE_I01 = "useI01";
    /**
     * Each getter queries this reader anew; nothing is cached in this class.
     */
    private final PropertiesReader reader;

    public LibraryProperties(PropertiesReader reader) {
        this.reader = reader;
    }

    /**
     * Only a value that Boolean.parseBoolean accepts, which is "true" in any letter case, selects
     * the i01 keys. A missing key, "yes", "1" or any other text falls back to the base keys.
     */
    public boolean useI01() {
        String use = reader.getProperty(USE_I01);
        return (use != null && Boolean.parseBoolean(use));
    }

    public @NonNull String getMercuryUrl() {
        // Example: with useI01=true this reads http.mercury_url-i01 and throws if only
        // http.mercury_url is set; there is no fallback from one key of the pair to the other.
        return useI01() ? getMandatoryProperty(MERCURY_URL_I01) : getMandatoryProperty(MERCURY_URL);
    }

    public @NonNull String getMfdLinkCrucial() {
        return (useI01() ?
                getMandatoryProperty(MFD_LINK_CRUCIAL_I01) : getMandatoryProperty(MFD_LINK_CRUCIAL));
    }

    public @NonNull String getMfdLinkITV1() {
        return useI01() ?
                getMandatoryProperty(MFD_LINK_ITV1_I01) : getMandatoryProperty(MFD_LINK_ITV1);
    }

    public @NonNull String getMfdLinkITV2() {
        return (useI01() ?
                getMandatoryProperty(MFD_LINK_ITV2_I01) : getMandatoryProperty(MFD_LINK_ITV2));
    }

    public @NonNull String getMfdLinkITVBE() {
        return (useI01() ?
                getMandatoryProperty(MFD_LINK_ITVBE_I01) : getMandatoryProperty(MFD_LINK_ITVBE));
    }

    public @NonNull String getMfdLinkITV3() {
        return (useI01() ?
                getMandatoryProperty(MFD_LINK_ITV3_I01) : getMandatoryProperty(MFD_LINK_ITV3));
    }

    public @NonNull String getMfdLinkITV4() {
        return (useI01() ?
                getMandatoryProperty(MFD_LINK_ITV4_I01) : getMandatoryProperty(MFD_LINK_ITV4));
    }

    public @NonNull String getMfdLinkCITV() {
        return (useI01() ?
                getMandatoryProperty(MFD_LINK_CITV_I01) : getMandatoryProperty(MFD_LINK_CITV));
    }

    public @NonNull String getMfdLinkAD() {
        return (useI01() ?
                getMandatoryProperty(MFD_LINK_AD_I01) : getMandatoryProperty(MFD_LINK_AD));
    }

    public @NonNull String getMfdLinkMostWatched() {
        return (useI01() ? getMandatoryProperty(MFD_LINK_MOSTWATCHED_I01)
                : getMandatoryProperty(MFD_LINK_MOSTWATCHED));
    }

    public @NonNull String getMfdLinkProgrammeInfo() {
        return (useI01() ? getMandatoryProperty(MFD_LINK_PROGRAMMEINFO_I01)
                : getMandatoryProperty(MFD_LINK_PROGRAMMEINFO));
    }

    public @NonNull String getMfdLinkSearch() {
        return (useI01() ? getMandatoryProperty(MFD_LINK_SEARCH_I01)
                : getMandatoryProperty(MFD_LINK_SEARCH));
    }

    public @NonNull String getMfdLinkAtoZ() {
        return (useI01() ? getMandatoryProperty(MFD_LINK_ATOZ_I01)
                : getMandatoryProperty(MFD_LINK_ATOZ));
    }

    public @NonNull String getWhatsOnUrl() {
        return useI01() ? getMandatoryProperty(WHATS_ON_URL_I01) : getMandatoryProperty(WHATS_ON_URL);
    }

    /**
     * Returns the reader's value unchanged, including an empty string; only a missing key, seen as
     * null, raises the unchecked exception, which propagates out of the calling getter.
     */
    private @NonNull String getMandatoryProperty(String propertyKey) {
        String prop = reader.getProperty(propertyKey);
        if (prop != null) {
            return prop;
        } else {
            throw new ApplicationPropertiesException(propertyKey + "was null");
        }
    }

    /**
     * Null is returned rather than thrown when the key is missing.
     */
    public @Nullable String getBarbSiteName() {
        return reader.getProperty(BARB_SITE_NAME);
    }

    public @Nullable String getBarbPlayerName() {
        return reader.getProperty(BARB_PLAYER_NAME);
    }
}
