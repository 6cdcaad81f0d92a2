/*
 * Answers the app's own config questions by reading string properties through the shared
 * PropertiesReader, with LibraryProperties deciding which Chromecast receiver id wins. Each getter
 * reads fresh on every call and caches nothing.
 */
package com.valbelio.itvplayer.properties;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;

/**
 * The Properties (sometimes referred to as Config or Constants) for the app, separated from the
 * library properties.
 */
public class ApplicationProperties {

    /**
     * Property key whose value, if present, replaces the default receiver id outside I01 mode.
     */
    static final String CAST_ALTERNATIVE_RECEIVER_ID = "alt.receiver.id";
    static final String CAST_RECEIVER_ID_SHANE = "2FF8F170";
    static final String CAST_RECEIVER_ID_I01    = "B1DF10C7";
    static final String CAST_RECEIVER_ID_PROD = "88D44EB3";

    static final String IS_CAST_ENABLED = "isChromecastEnabled";
    private static final String HISTORY_AD_MAX_LIFE = "history_adMaxLife";

    private final PropertiesReader reader;
    private final LibraryProperties libraryProperties;

    public ApplicationProperties(PropertiesReader reader, LibraryProperties libraryProperties) {
        this.reader = reader;
        this.libraryProperties = libraryProperties;
    }

    public boolean isCastEnabled(){
        String isCastEnabled = reader.getProperty(IS_CAST_ENABLED);
        // Only a value that parses as true, ignoring case, enables casting; a missing or other
        // value gives false.
        return isCastEnabled != null && Boolean.parseBoolean(isCastEnabled);
    }

    @NonNull public String getCastReceiverId(){
        String receiverID;
        // The I01 flag takes priority, so the alternative-receiver property is ignored while it is
        // set.
        if(libraryProperties.useI01()){
            receiverID = CAST_RECEIVER_ID_I01;
        } else {
            receiverID = reader.getProperty(CAST_ALTERNATIVE_RECEIVER_ID);
            // Falls back to the production id, which keeps the @NonNull promise when the property
            // is absent.
            if (receiverID == null){
                receiverID = CAST_RECEIVER_ID_PROD;
            }
        }

        return receiverID;
    }

    public int getHistoryAdMaxLifeInSeconds(){
        // The property must be present and a plain integer, or parseInt throws
        // NumberFormatException.
        return Integer.parseInt(reader.getProperty(HISTORY_AD_MAX_LIFE));
    }

}
