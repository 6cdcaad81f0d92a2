/*
 * Dagger assisted factory type for building PesDownloadSessionUploadWorker from a Context and
 * WorkerParameters supplied at run time.
 */
package com.valbelio.itvplayer.tracking.pes.download.playback;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PesDownloadSessionUploadWorker_AssistedFactory extends WorkerAssistedFactory<PesDownloadSessionUploadWorker> {}
