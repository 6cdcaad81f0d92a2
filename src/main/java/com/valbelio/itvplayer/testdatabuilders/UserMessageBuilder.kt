/*
 * Builds UserMessage test objects. Type, regexes, frequency and interval can be set through
 * chained calls, while header, body and the fourth constructor argument stay fixed.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.usermessage.UserMessage

class UserMessageBuilder {

    companion object {
        const val DEFAULT_HEADER = "header"
        const val DEFAULT_BODY = "body"

        @JvmStatic
        fun aUserMessage() = UserMessageBuilder()
    }

    private var type: UserMessage.Type = UserMessage.Type.NOT_SET
    /**
     * Null by default; the setters also accept null, which puts a message back to having no
     * pattern.
     */
    private var appVersionRegex: String? = null
    private var osVersionRegex: String? = null
    private var frequency = UserMessage.Frequency.NOT_SET
    private var displayInterval = 1

    fun build() = UserMessage(type, appVersionRegex, osVersionRegex, 0, DEFAULT_HEADER, DEFAULT_BODY, frequency, displayInterval)

    /**
     * The two with overloads are told apart by argument type: a UserMessage.Type sets type and a
     * UserMessage.Frequency sets frequency.
     */
    fun with(type: UserMessage.Type): UserMessageBuilder {
        this.type = type
        return this
    }

    fun withAppVersionRegex(appVersionRegex: String?): UserMessageBuilder {
        this.appVersionRegex = appVersionRegex
        return this
    }

    fun withInterval(displayInterval: Int): UserMessageBuilder {
        this.displayInterval = displayInterval
        return this
    }

    fun withOsVersionRegex(osVersionRegex: String?): UserMessageBuilder {
        this.osVersionRegex = osVersionRegex
        return this
    }

    fun with(frequency: UserMessage.Frequency): UserMessageBuilder {
        this.frequency = frequency
        return this
    }
}
