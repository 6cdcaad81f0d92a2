package com.valbelio.itvplayerlibrary.mercury.model.dontmiss;

import com.valbelio.itvplayerlibrary.mercury.model.programme.MercuryProgrammeDataItem;
import com.valbelio.itvplayerlibrary.mercury.model.shared.Episode;
import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;
import com.valbelio.itvplayerlibrary.mercury.model.shared.Programme;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Extracts the models required in the DontMiss page from the Mercury API
 */
public class MercuryDontmissExtractor {

    /**
     * Builds one item per group, in group order, using only the first programme detail and first
     * episode of each group. No groups gives an empty list. A group with no details or episodes
     * throws IndexOutOfBoundsException from get(0).
     */
    public List<ViewItemData> getProgammes(MercuryResponse response) {
        // 10 is only the initial capacity; any number of groups fits.
        List<ViewItemData> itemsToReturn = new ArrayList<>(10);

        List<MercuryResponse.Results.Group> groups =  response.getResults().getGroups();
        for (MercuryResponse.Results.Group group : groups) {
            MercuryResponse.Results.Group.ProgrammeDetail programmeDetail = group.getProgrammeDetails().get(0);
            Programme programme = programmeDetail.getProgramme();
            Episode episode = programmeDetail.getEpisodes().get(0); // We make the assumption that there is only one episode per object set
            itemsToReturn.add(new MercuryProgrammeDataItem(programme, episode));
        }
        return itemsToReturn;
    }
}
