/*
 * Turns a parsed search response into a flat list of search items, unless the response parameters
 * flag that there were no results. getSearchDataItems checks the parameters first, then walks
 * every group and every programme detail in document order, wrapping each programme; the episodes
 * attached to a detail are not used.
 */
package com.valbelio.itvplayerlibrary.mercury.model.search;

import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;
import com.valbelio.itvplayerlibrary.mercury.model.shared.Programme;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchDataItem;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class MercurySearchResult implements SearchResult {

    private static final String NO_RESULTS_KEY = "NoResults";
    private final MercuryResponse searchResponse;

    public MercurySearchResult(MercuryResponse searchResponse) {
        this.searchResponse = searchResponse;
    }

    @Override
    public List<SearchDataItem> getSearchDataItems() {
        List<SearchDataItem> dataItems = new ArrayList<>();
        if (hasResults()) {
            for (Programme programme : getProgrammesFromResults(searchResponse.getResults())) {
                dataItems.add(new MercurySearchDataItem(programme));
            }
        }
        return dataItems;
    }

    private boolean hasResults() {
        for (MercuryResponse.Param param : searchResponse.getParams()) {
            // A result is treated as empty only when a parameter has both a name and a value, the
            // name is exactly NoResults, and the value parses as true ignoring case: a value of
            // TRUE suppresses results, while yes or a null value leaves them in.
            if (paramIsValid(param) && param.getName().equals(NO_RESULTS_KEY)
                    && Boolean.parseBoolean(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    private boolean paramIsValid(MercuryResponse.Param param) {
        return param.getName() != null && param.getValue() != null;
    }

    private List<Programme> getProgrammesFromResults(MercuryResponse.Results results) {
        List<Programme> programmes = new ArrayList<>();

        for (MercuryResponse.Results.Group group : results.getGroups()) {
            // Groups are concatenated in order, so a programme listed in two groups appears twice.
            programmes.addAll(getProgrammesFromGroup(group));
        }
        return programmes;
    }

    private List<Programme> getProgrammesFromGroup(MercuryResponse.Results.Group group) {
        List<Programme> programmes = new ArrayList<>();
        for (MercuryResponse.Results.Group.ProgrammeDetail programmeDetail : group.getProgrammeDetails()) {
            programmes.add(programmeDetail.getProgramme());
        }
        return programmes;
    }
}
