/*
 * Fetches the promoted feed and converts it into a PromotedFeed. Every request carries the
 * broadcaster name, the non-HD feature set, the caller's size and an audio-description access
 * filter.
 */
package com.valbelio.itvplayer.hubservices.feeds

import com.valbelio.itvplayer.entities.feed.PromotedFeed
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration
import com.valbelio.itvplayer.shared.hsvmodel.broadcast.BroadcasterProvider
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter

import io.reactivex.Single

class PromotedFeedService(
	private val promotedApi: PromotedApi,
	private val broadcasterProvider: BroadcasterProvider,
	private val hubServiceDataConverter: HubServiceDataConverter
) {
	fun getPromoted(isHubPlus: Boolean, size: Int): Single<PromotedFeed> {
		// The size value is sent as text, so a size of 12 becomes "12". doOnError only prints the
		// stack trace, and the error still reaches the subscriber.
		return promotedApi.promoted(
			queryParams + mapOf<String, String>(
				SIZE to size.toString(),
				ACCESS_SERVICES to SERVICE_AUDIO_DESCRIPTION
			), isHubPlus
		).map { response ->
			hubServiceDataConverter.convertToPromotedFeed(response)
		}.doOnError { error -> error.printStackTrace() }
	}

	/**
	 * This getter is recomputed on each access, unlike a stored property, so broadcaster changes
	 * are picked up.
	 */
	private val queryParams: Map<String, String>
		get() = mapOf(
			BROADCASTER to broadcasterProvider.getName().value,
			FEATURES to HubServiceConfiguration.getNonHdFeatureSet().toString()
		)

	companion object {
		const val ACCESS_SERVICES = "access-services"
		const val BROADCASTER = "broadcaster"
		const val FEATURES = "features"
		const val SERVICE_AUDIO_DESCRIPTION = "audio-description"
		const val SIZE = "size"
	}
}
