/*
 * Minimal ProgrammeMetadata that carries only an episode production id; the other getters return
 * fixed null or false.
 */
package com.valbelio.itvplayerlibrary.shared.api.programme;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Dummy object for programme metadata
 */
public class ProgrammeMetadataDummy implements ProgrammeMetadata {

	private String productionId;

	public ProgrammeMetadataDummy(String productionId) {
		this.productionId = productionId;
	}

	@Override
    @NonNull
	public String getProgrammeId() {
		return null;
	}

	@Override
    @Nullable
	public String getEpisodeId() {
		return null;
	}

	@Override
    @Nullable
	public String getEpisodeProductionId() {
		// Returns the constructor argument unchanged, so a null argument yields null.
		return productionId;
	}

	@Override
	public boolean isAudioDescribed() {
		return false;
	}
}
