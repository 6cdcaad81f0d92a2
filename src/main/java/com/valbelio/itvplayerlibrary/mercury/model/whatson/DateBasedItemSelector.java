/*
 * Picks one what's-on item for a channel from its entries.
 */
package com.valbelio.itvplayerlibrary.mercury.model.whatson;

import java.util.List;

public interface DateBasedItemSelector {

    MercuryWhatsOnItem selectEntry(List<Entry> programmes, String channelName);
}
