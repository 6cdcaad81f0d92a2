/*
 * Five image treatment options, each paired with a lowercase string in value.
 */
package com.valbelio.itvplayer.core.ui.image

enum class ImageTreatment(val value: String) {
    None("none"),
    Title("title"),
    Overlaid("overlaid"),
    TitleAndChannel("titleandchannel"),
    TitlePartnerAndOwner("titlepartnerandowner")
}
