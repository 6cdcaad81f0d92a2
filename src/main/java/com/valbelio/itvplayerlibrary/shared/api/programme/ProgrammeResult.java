package com.valbelio.itvplayerlibrary.shared.api.programme;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.List;

/**
 * Both getters are declared non-null, so a series with no episodes should give an empty list
 * rather than null.
 */
public interface ProgrammeResult {

	/**
	 * The episode the app has requested.
	 *
	 * @return The current episode
	 */
	@NonNull public ViewItemData getCurrentEpisode();

	/**
	 * A list of episodes in the series.
	 *
	 * @return A list of all episodes in a series.
	 */
	@NonNull public List<ViewItemData> getAllEpisodes();
}
