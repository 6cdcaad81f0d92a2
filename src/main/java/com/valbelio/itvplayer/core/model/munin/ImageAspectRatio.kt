package com.valbelio.itvplayer.core.model.munin

/** The same type as the middle generation's. */
typealias ImageAspectRatio = com.valbelio.itvplayer.entities.munin.ImageAspectRatio
