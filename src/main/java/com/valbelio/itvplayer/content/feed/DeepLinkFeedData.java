/*
 * Feed whose view items are taken from its first programme only.
 */
package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.ArrayList;

public class DeepLinkFeedData extends FeedData {

    public DeepLinkFeedData(String aTitle, String aLink, String aLinkType, String aImage) {
        super(aTitle, aLink, aLinkType, aImage);
    }

    @Override
    public ArrayList<ViewItemData> getViewItemsVO(){
        // An unset or empty programme list gives null, not an empty list.
        if (programmes != null && programmes.size() > 0){
            ProgrammeData programmeData = programmes.get(0);
            return programmeData.getViewItemsVO();
        }
        return null;
    }
}
