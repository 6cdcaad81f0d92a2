package com.valbelio.itvplayer.core.model.feed

/**
 * The regions that regional news is given for: [title] names the regional service and [area] the
 * part of the country it covers.
 */
enum class Region(val title: String, val area: String) {
    ANGLIA("Anglia", "East of England"),
    BORDER("Border", "Borders and Cumbria"),
    CALENDAR("Calendar", "Yorkshire"),
    CENTRAL("Central", "Midlands"),
    CHANNEL("Channel", "Channel Islands"),
    GRANADA("Granada", "North West"),
    LONDON("London", "London"),
    MERIDIAN("Meridian", "South and South East"),
    TYNE_TEES("Tyne Tees", "North East"),
    UTV("UTV", "Northern Ireland"),
    WALES("Wales", "Wales"),
    WEST_COUNTRY("West Country", "South West")
}
