/*
 * Promotion banner list item with no data of its own; its programme starts null.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.sections

import com.valbelio.itvplayer.entities.feed.Programme

class ChannelPromotion : ChannelSection {
	override val itemType: ChannelItemType = ChannelItemType.PROMO_BANNER
	override var programme: Programme? = null
}
