/*
 * Marker interface with no members; any class may implement it to share one common type.
 */
package com.valbelio.itvplayer.entities

interface ItemResult
