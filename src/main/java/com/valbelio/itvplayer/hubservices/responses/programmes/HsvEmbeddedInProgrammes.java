package com.valbelio.itvplayer.hubservices.responses.programmes;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Model object housing the list of programmes
 * <p/>
 * <p/>
 * Example json structure:
 * <pre>{@code
 * "_embedded" {
 *    "programmes": [ ]
 * }
 * }</pre>
 */
public class HsvEmbeddedInProgrammes {

    /**
     * The list passed to the constructor is kept and returned as is; no copy is made.
     */
    @NonNull
    private final List<HsvProgramme> programmes;

    public HsvEmbeddedInProgrammes(List<HsvProgramme> programmes) {
        this.programmes = programmes;
    }

    @NonNull
    public List<HsvProgramme> getProgrammes() {
        return programmes;
    }

    /**
     * Includes each programme's own toString, so the output grows with the list length.
     */
    @Override
    public String toString() {
        return "HsvEmbeddedInProgrammes{" +
                "programmes=" + programmes +
                '}';
    }
}
