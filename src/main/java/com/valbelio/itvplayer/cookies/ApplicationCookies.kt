/*
 * Defines the three cookie consent groups the app presents: essential, performance and ITV
 * promotions. Each is a Cookie that pairs a group title with the description shown to the user.
 * The class also exposes the three as one list in a fixed order. Its injectable constructor takes
 * no dependencies, so each instance builds its own Cookie values.
 */
package com.valbelio.itvplayer.cookies

import com.valbelio.itvplayer.entities.cookies.Cookie

import javax.inject.Inject

class ApplicationCookies @Inject constructor() {
    val essential =
        Cookie(
            cookieGroup = "Essential",
            cookieDescription = "These are necessary for the app to work. Without these cookies, we can’t" +
                " provide you with functionalities and services such as login and security." +
                " We also receive information about the programmes and ads you view and how you" +
                " use the app. We use this to measure what programmes and ads are effective and" +
                " to improve the user experience. We do not use your name or email for measurement" +
                " purposes.",
        )

    val performance =
        Cookie(
            cookieGroup = "Performance & Functionality",
            cookieDescription = "These are used to produce anonymous reports to help us improve our" +
                " site and measure how well new features or functionalities perform. We don’t use" +
                " this data to show you personalised ads.",
        )

    val itvPromotions =
        Cookie(
            cookieGroup = "Targeting for ITV Promotions",
            cookieDescription = "These are used to build a profile of your viewing behaviour and" +
                " interests to show you personalised ads about ITV products and services both in" +
                " the app and on other websites and services. We use unique identifiers of your" +
                " browser and/or device to do this. If you opt out you will still see ads, but they" +
                " may be less relevant.",
        )

    /**
     * Lists essential, performance and ITV promotions in that order. It must stay below those
     * three properties, because Kotlin runs property initializers in declaration order and cannot
     * read a property before it is initialized.
     */
    val allCookies = listOf(essential, performance, itvPromotions)
}
