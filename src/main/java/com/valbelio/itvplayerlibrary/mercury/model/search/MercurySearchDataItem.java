/*
 * Adapts one parsed search programme to the shared search item interface, reading the title from
 * the programme on each call and building its metadata wrapper once in the constructor.
 */
package com.valbelio.itvplayerlibrary.mercury.model.search;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.mercury.model.programme.MercuryProgrammeMetadata;
import com.valbelio.itvplayerlibrary.mercury.model.shared.Programme;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchDataItem;

/**
 * A single item in a search result.
 */

public class MercurySearchDataItem implements SearchDataItem {

    private final Programme programme;
    private final ProgrammeMetadata programmeMetadata;

    public MercurySearchDataItem(Programme programme) {
        this.programme = programme;
        // Built once here, so getProgrammeMetadata returns this same instance on every call.
        this.programmeMetadata = new MercuryProgrammeMetadata(programme);
    }

    @Override
    public String getTitle() {
        return programme.getTitle();
    }

    @Override
    @NonNull
    public ProgrammeMetadata getProgrammeMetadata() {
        return programmeMetadata;
    }
}
