/*
 * Lets this package refer to the episode entity's title metadata type.
 */
package com.valbelio.itvplayer.core.domain.programme.entity

typealias TitleMetaDataType = com.valbelio.itvplayer.domain.episode.entity.TitleMetaDataType
