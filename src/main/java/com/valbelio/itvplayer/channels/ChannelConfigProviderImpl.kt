/*
 * Builds a MissingChannelData record for a channel by combining fixed per-channel tables and rules
 * with two values read from persistent storage. The String entry point resolves the raw name
 * through ChannelName and yields null when no enum constant matches. The enum entry point calls
 * one private helper per field. Storage is queried again on every call, and nothing is cached.
 */
package com.valbelio.itvplayer.channels

import com.valbelio.itvplayer.channels.ChannelName.CITV
import com.valbelio.itvplayer.channels.ChannelName.ITV
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.MissingChannelData
import java.util.Locale
import java.util.concurrent.TimeUnit

class ChannelConfigProviderImpl(private val storageReader: PersistentStorageReader) : ChannelConfigProvider {

    /**
     * Asset URLs are keyed by enum constant, and each of the six ChannelName constants has an
     * entry in all three maps, so the getValue lookups below always find a value.
     */
    private val primaryLogos = mapOf(
            Pair(ChannelName.ITV, "file:///android_asset/logos-primary/itv-colour-neg.svg"),
            Pair(ChannelName.ITV2, "file:///android_asset/logos-primary/itv2-colour.svg"),
            Pair(ChannelName.ITVBe, "file:///android_asset/logos-primary/itvbe-colour.svg"),
            Pair(ChannelName.ITV3, "file:///android_asset/logos-primary/itv3-colour.svg"),
            Pair(ChannelName.ITV4, "file:///android_asset/logos-primary/itv4-colour.svg"),
            Pair(ChannelName.CITV, "file:///android_asset/logos-primary/citv-colour.svg")
    )

    private val primaryWhiteLogos = mapOf(
            Pair(ChannelName.ITV, "file:///android_asset/logos-white/itv.svg"),
            Pair(ChannelName.ITV2, "file:///android_asset/logos-white/itv2.svg"),
            Pair(ChannelName.ITVBe, "file:///android_asset/logos-white/itvbe.svg"),
            Pair(ChannelName.ITV3, "file:///android_asset/logos-white/itv3.svg"),
            Pair(ChannelName.ITV4, "file:///android_asset/logos-white/itv4.svg"),
            Pair(ChannelName.CITV, "file:///android_asset/logos-white/citv.svg")
    )

    private val identLogos = mapOf(
            Pair(ChannelName.ITV, "file:///android_asset/logos-ident/itv_ident_logo.svg"),
            Pair(ChannelName.ITV2, "file:///android_asset/logos-ident/itv_2_ident_logo.svg"),
            Pair(ChannelName.ITVBe, "file:///android_asset/logos-ident/itvbe_ident_logo.svg"),
            Pair(ChannelName.ITV3, "file:///android_asset/logos-ident/itv_3_ident_logo.svg"),
            Pair(ChannelName.ITV4, "file:///android_asset/logos-ident/itv_4_ident_logo.svg"),
            Pair(ChannelName.CITV, "file:///android_asset/logos-ident/citv_ident_logo.svg")
    )

    /**
     * Raw names are matched exactly and case-sensitively, so "itv" gives null rather than the
     * config for ITV.
     */
    override fun missingChannelData(channelName: String) = ChannelName.fromRawName(channelName)?.let { missingChannelData(it) }

    /**
     * Throws IllegalArgumentException, through getHeaderVersion, when storage holds an
     * unrecognised header version.
     */
    override fun missingChannelData(channelName: ChannelName) = MissingChannelData(
            registrationRequired = registrationRequired(channelName),
            accessibilityName = accessibilityName(channelName),
            airTimeStart = airTimeStart(channelName),
            airTimeEnd = airTimeEnd(channelName),
            primaryLogoUrl = primaryLogoUrl(channelName),
            whiteLogoUrl = primaryWhiteLogoUrl(channelName),
            identLogoUrl = identLogoUrl(channelName),
            requiredBroadcaster = requiredBroadcaster(channelName),
            canContentBeRated = canContentBeRated(channelName),
            isAdvertisingAllowed = isAdvertisingAllowed(channelName),
            headerVersion = getHeaderVersion(channelName)
    )

    private fun registrationRequired(channelName: ChannelName) = storageReader.isRegistrationRequiredFor(channelName.rawName)
    private fun primaryLogoUrl(channelName: ChannelName): String = primaryLogos.getValue(channelName)
    private fun primaryWhiteLogoUrl(channelName: ChannelName): String = primaryWhiteLogos.getValue(channelName)
    private fun identLogoUrl(channelName: ChannelName): String = identLogos.getValue(channelName)
    /**
     * Traced: ITVBe gives itvbe and then itvb, while ITV2 gives itv2 and is unchanged by the
     * second step. The empty-string replace then puts a space before every character and after the
     * last one, so itvb becomes " i t v b ".
     */
    private fun accessibilityName(channelName: ChannelName) = channelName.rawName.lowercase(Locale.ROOT) // e.g. ITVBe becomes itvbe
            .replace("be", "b") // e.g itvbe becomes itvb
            .replace("", " ") // e.g. itvb becomes i t v b
    /**
     * For CITV, 6 hours converts to 21,600,000 ms, which fits in an Int; every other channel gets
     * -1.
     */
    private fun airTimeStart(channelName: ChannelName) = when (channelName) {
        CITV -> TimeUnit.HOURS.toMillis(6).toInt()
        else -> -1
    }

    /**
     * For CITV, 21 hours is 75,600,000 ms; the other channels again get -1.
     */
    private fun airTimeEnd(channelName: ChannelName) = when (channelName) {
        CITV -> TimeUnit.HOURS.toMillis(21).toInt()
        else -> -1
    }

    /**
     * Only ITV names a required broadcaster; the other five channels get null.
     */
    private fun requiredBroadcaster(channelName: ChannelName) = when (channelName) {
        ITV -> "ITV"
        else -> null
    }
    /**
     * CITV is the only channel with both content rating and advertising set to false.
     */
    private fun canContentBeRated(channelName: ChannelName) = when (channelName) {
        CITV -> false
        else -> true
    }

    private fun isAdvertisingAllowed(channelName: ChannelName) = when (channelName) {
        CITV -> false
        else -> true
    }

    /**
     * The raw name is upper-cased before the lookup, so ITVBe is read as ITVBE. Any stored value
     * other than exactly v1, v2 or v3 throws, which fails the whole missingChannelData call.
     */
    private fun getHeaderVersion(channelName: ChannelName): Channel.HeaderVersion {
        val headerVersion = storageReader.getHeaderVersionFor(channelName.rawName.uppercase(Locale.ROOT))
        return when (headerVersion) {
            "v1" -> Channel.HeaderVersion.V1
            "v2" -> Channel.HeaderVersion.V2
            "v3" -> Channel.HeaderVersion.V3
            else -> throw IllegalArgumentException("Unknown header value : $headerVersion")
        }
    }
}
