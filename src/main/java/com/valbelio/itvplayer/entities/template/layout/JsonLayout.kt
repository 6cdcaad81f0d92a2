/*
 * Maps each screen to its JSON layout file name; toString appends ".json", so MY_ITV gives
 * "myitv.json".
 */
package com.valbelio.itvplayer.entities.template.layout

enum class JsonLayout(private val screenName: String) {
    HOME("home"),
    HOME_ITVX("home_itvx"),
    EPISODE("episode"),
    KID_EPISODE("kid_episode"),
    CATEGORIES("categories"),
    CATEGORY("category"),
    COLLECTION("collection"),
    MY_ITV("myitv"),
    KID_HOME("kidhome");

    override fun toString() = "$screenName.json"
}
