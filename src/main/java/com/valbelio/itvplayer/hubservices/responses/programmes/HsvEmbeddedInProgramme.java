package com.valbelio.itvplayer.hubservices.responses.programmes;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.hubservices.responses.productions.HsvProduction;
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvKeyword;

import java.util.List;

/**
 * Model object to hold productions, latest production and keywords.
 * Productions may be null.
 * <p/>
 * Example json structure:
 * <pre>{@code
 * {
 *"_embedded": {
 *    "productions": {
 *      "_links": {
 *        "docLatest": {
 *          "href": "..."
 *        },
 *        "docProductions": {
 *          "href": "..."
 *        }
 *      }
 *    },
 *    "latestProduction":...,
 *"keywords":...
 *    }
 *  }
 *  </pre>
 */
public class HsvEmbeddedInProgramme {

    /**
     * Null when the response has no productions block, so callers must check before use.
     */
    @Nullable
    private final HsvProductions productions;

    /**
     * Null when the response carries no latest production.
     */
    @Nullable
    private final HsvProduction latestProduction;

    /**
     * Marked non-null, but the constructor stores whatever list it receives without checking.
     */
    @NonNull
    private final List<HsvKeyword> keywords;

    public HsvEmbeddedInProgramme(HsvProductions productions, HsvProduction latestProduction, List<HsvKeyword> keywords) {
        this.productions = productions;
        this.latestProduction = latestProduction;
        this.keywords = keywords;
    }

    @Nullable
    public HsvProductions getProductions() {
        return productions;
    }

    @Nullable
    public HsvProduction getLatestProduction() {
        return latestProduction;
    }

    @NonNull
    public List<HsvKeyword> getKeywords() {
        // Returns the stored list itself, not a copy, so changes by a caller show here too.
        return keywords;
    }
}
