/*
 * Names each screen's JSON layout file; toString turns MY_ITV into "myitv.json", using screenName
 * rather than the constant.
 */
package com.valbelio.itvplayer.core.model.template.layout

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
