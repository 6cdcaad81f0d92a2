/*
 * Serializable identifiers for a programme; of its four getters only getEpisodeProductionId is not
 * deprecated, and two may return null.
 */
package com.valbelio.itvplayerlibrary.shared.api.programme;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;

public interface ProgrammeMetadata extends Serializable {

    @Deprecated
    @NonNull
	String getProgrammeId();

    @Deprecated
    @Nullable
    String getEpisodeId();

    @Nullable
    String getEpisodeProductionId();

    @Deprecated
    boolean isAudioDescribed();
}
