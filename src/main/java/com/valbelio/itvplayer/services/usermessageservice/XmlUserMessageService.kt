/*
 * Fetches user messages over the API and maps the XML response into domain UserMessage objects.
 * fetch chooses the endpoint from app properties by device kind, then maps the single response.
 * Messages are kept only when the response platform is android, and each raw message is converted
 * field by field, with its type, frequency and interval normalised. Type or frequency strings that
 * are not recognised fall back to NOT_SET.
 */
package com.valbelio.itvplayer.services.usermessageservice

import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.entities.usermessage.UserMessage
import com.valbelio.itvplayer.services.UserMessageService
import com.valbelio.itvplayer.services.usermessageservice.UserMessagesResponse.RawUserMessage
import io.reactivex.Single

class XmlUserMessageService(
    private val userMessageServiceApi: UserMessageServiceApi,
    private val deviceInfo: DeviceInfo,
    private val appPropertiesReader: AppPropertiesReader
) : UserMessageService {

    /**
     * The endpoint is resolved as soon as fetch is called. A missing property therefore throws
     * IllegalStateException to the caller rather than coming out as an error inside the Single.
     */
    override fun fetch(): Single<List<UserMessage>> {
        return userMessageServiceApi.userMessage(getEndpoint())
            .map { userMessagesResponse -> convertToMessages(userMessagesResponse) }
    }

    private fun getEndpoint(): String {
        val propertyKey = if (deviceInfo.isAmazonDevice) {
            "http.user_messaging_url.amazon"
        } else {
            "http.user_messaging_url"
        }
        return checkNotNull(appPropertiesReader.getProperty(propertyKey)) {
            "No properties entry for $propertyKey"
        }
    }

    private fun convertToMessages(
        userMessagesResponse: UserMessagesResponse
    ): List<UserMessage> {
        // Any other platform value yields an empty list, not an error, so callers see no messages.
        return if (userMessagesResponse.rawMessages.platform == "android") {
            userMessagesResponse.rawMessages.rawUserMessages.map { convertToUserMessage(it) }
        } else {
            listOf()
        }
    }

    private fun convertToUserMessage(rawUserMessage: RawUserMessage): UserMessage {
        val type = convertToType(rawUserMessage.type)
        val appVersionRegex = rawUserMessage.appVersionRegex
        val osVersionRegex = rawUserMessage.osVersionRegex
        val id = rawUserMessage.id
        val header = rawUserMessage.header
        val body = rawUserMessage.body
        val frequency = convertToFrequency(rawUserMessage.frequency)
        val interval = getInterval(rawUserMessage)

        return UserMessage(
            type,
            appVersionRegex,
            osVersionRegex,
            id,
            header,
            body,
            frequency,
            interval
        )
    }

    private fun getInterval(rawUserMessage: RawUserMessage): Int {
        // Intervals below 1 are raised to 1. For example, 0 or -3 become 1, while 7 stays 7.
        return if (rawUserMessage.frequency.interval < 1) 1 else rawUserMessage.frequency.interval
    }

    // Converter methods

    private fun convertToType(type: String?): UserMessage.Type {
        // Matching is exact and case-sensitive, so null or any other string, such as
        // "HardUpgrade", maps to NOT_SET.
        return when (type) {
            "hardupgrade" -> UserMessage.Type.HARD_UPGRADE
            "softupgrade" -> UserMessage.Type.SOFT_UPGRADE
            "unsupported" -> UserMessage.Type.UNSUPPORTED
            "okcta" -> UserMessage.Type.INFO
            else -> UserMessage.Type.NOT_SET
        }
    }

    private fun convertToFrequency(frequency: RawUserMessage.Frequency): UserMessage.Frequency {
        // Unlike the lower-case type strings, these are upper case, and anything else becomes
        // NOT_SET.
        return when (frequency.type) {
            "RECURRING" -> UserMessage.Frequency.RECURRING
            "ONCE" -> UserMessage.Frequency.ONCE
            else -> UserMessage.Frequency.NOT_SET
        }
    }
}
