/*
 * Marker interface with no members, implemented by collection entries such as productions.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.collections

interface HsvCollectionsItem
