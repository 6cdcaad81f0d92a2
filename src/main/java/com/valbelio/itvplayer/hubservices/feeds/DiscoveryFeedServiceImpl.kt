/*
 * Turns discovery hub-service responses into app entities. Each method calls one DiscoveryApi
 * endpoint and maps the Single's payload through HubServiceDataConverter. Most methods send the
 * broadcaster name and the default feature set as query parameters. Category, channel and
 * programme-production lookups instead follow a URL carried by the entity passed in. Production
 * and programme IDs are rewritten into server format before the request. The class keeps no state
 * besides its three injected collaborators.
 */
package com.valbelio.itvplayer.hubservices.feeds

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.collections.Collection
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.services.DiscoveryFeedService
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration
import com.valbelio.itvplayer.shared.hsvmodel.broadcast.BroadcasterProvider
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter

import io.reactivex.Single

class DiscoveryFeedServiceImpl(
	private val discoveryApi: DiscoveryApi,
	private val broadcasterProvider: BroadcasterProvider,
	private val hubServiceDataConverter: HubServiceDataConverter
) : DiscoveryFeedService {

	override fun getADProgrammes(): Single<List<Programme>> {
		// Map `+` returns a new map with the audio-description filter added, so only
		// audio-described programmes are requested.
		return discoveryApi.programmes(defaultQueryParams() + mapOf<String, String>(
			ACCESS_SERVICES to SERVICE_AUDIO_DESCRIPTION
		)).map { response ->
			with(response.embedded.programmes) {
				map { hubServiceDataConverter.convertToProgramme(it) }
			}
		}
	}

	override fun getAllProgrammes(): Single<List<Programme>> {
		return discoveryApi.allProgrammes(defaultQueryParams()).map { response ->
			with(response.embedded.programmes) {
				map { hubServiceDataConverter.convertToProgramme(it) }
			}
		}
	}

	override fun getCategories(): Single<List<Category>> {
		return discoveryApi.categories(defaultQueryParams()).map { response ->
			with(response.embedded.categories) {
				// mapNotNull drops any category the converter maps to null, so the list can be
				// shorter than the response.
				mapNotNull { hubServiceDataConverter.convertToCategory(it) }
			}
		}
	}

	override fun getCategoryProgrammes(category: Category): Single<List<Programme>> {
		// The category's own programmesUrl is used as is, and no default broadcaster or feature
		// parameters are added.
		return discoveryApi.programmes(category.programmesUrl).map { response ->
			with(response.embedded.programmes) {
				map { hubServiceDataConverter.convertToProgramme(it) }
			}
		}
	}

	override fun getChannelProgrammes(channel: Channel): Single<List<Programme>> {
		return discoveryApi.programmes(channel.programmesUrl).map { response ->
			with(response.embedded.programmes) {
				map { hubServiceDataConverter.convertToProgramme(it) }
			}
		}
	}

	override fun getChannels(): Single<List<Channel>> {
		return discoveryApi.channels(defaultQueryParams()).map { response ->
			with(response.channels) {
				// Channels are read from `response.channels` directly, not from an embedded block,
				// and null conversions are skipped.
				mapNotNull { hubServiceDataConverter.convertToChannel(it) }
			}
		}
	}

	override fun getCollection(collection: Collection): Single<List<FeedResult>> {
		return discoveryApi.collection(collection.id, defaultQueryParams()).map { response ->
			with(response.collection) {
				// Only each entry's `content` is converted, and entries that convert to null are
				// left out.
				mapNotNull { hubServiceDataConverter.convertToFeedResult(it.content) }
			}
		}
	}

	override fun getProductionById(productionId: String, withAudioDescription: Boolean): Single<Production> {
		// The ID "a/b#1" becomes "a_b.1". The access-services filter is added only when
		// withAudioDescription is true.
		return discoveryApi.production(convertProductionIdToServerFormat(productionId), if (withAudioDescription) defaultQueryParams() + mapOf(ACCESS_SERVICES to SERVICE_AUDIO_DESCRIPTION) else defaultQueryParams()).map { response ->
			hubServiceDataConverter.convertToProduction(response.production)
		}
	}

	override fun getProgrammeById(programmeId: String): Single<Programme> {
		// Only slashes are replaced here, so "a/b#1" becomes "a_b#1", unlike production IDs.
		return discoveryApi.programme(convertProgrammeIdToServerFormat(programmeId), defaultQueryParams()).map { response ->
			hubServiceDataConverter.convertToProgramme(response)
		}
	}

	override fun getProgrammeProductions(programme: Programme): Single<List<Production>> {
		// The first map destructures the response to reach the embedded productions. Each
		// production is then converted with the requesting programme as context.
		return discoveryApi.productions(programme.productionsUrl).map { (embedded) -> embedded.productions }.map { response ->
			with(response) {
				mapNotNull { hubServiceDataConverter.convertToProduction(it, programme) }
			}
		}
	}

	/**
	 * The order of the two replacements does not matter, because neither one produces the
	 * character the other replaces.
	 */
	private fun convertProductionIdToServerFormat(productionId: String): String {
		return productionId.replace("/", "_").replace("#", ".")
	}

	private fun convertProgrammeIdToServerFormat(programmeId: String): String {
		return programmeId.replace("/", "_")
	}

	/**
	 * The map is built anew on every call, so the broadcaster name is read at request time.
	 */
	private fun defaultQueryParams(): Map<String, String> {
		return mapOf(
			BROADCASTER to broadcasterProvider.getName().value,
			FEATURES to HubServiceConfiguration.getDefaultFeatureSet().toString()
		)
	}

	companion object {
		const val ACCESS_SERVICES = "access-services"
		const val BROADCASTER = "broadcaster"
		const val FEATURES = "features"
		const val SERVICE_AUDIO_DESCRIPTION = "audio-description"
	}
}
