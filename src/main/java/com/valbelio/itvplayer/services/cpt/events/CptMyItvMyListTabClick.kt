/*
 * Element click for the My List tab, built from fixed literal arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptMyItvMyListTabClick : CptElementClickEvent(
    "my_itvx_my-list",
    "button",
    null,
)
