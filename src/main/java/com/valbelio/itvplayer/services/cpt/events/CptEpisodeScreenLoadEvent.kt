/*
 * Screen event for an episode view, named as programme title and episode ID joined by a dot.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptEpisodeScreenLoadEvent(programmeTitle: String, episodeId: String) :
	CptScreenEvent(
		type = "production-view",
		name = "$programmeTitle.$episodeId"
	)
