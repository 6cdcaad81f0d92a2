/*
 * Looks up a programme by its metadata, optionally with a hint string, delivering the result
 * through an Observable.
 */
package com.valbelio.itvplayerlibrary.shared.api.programme;

import rx.Observable;

public interface ProgrammeService {

    Observable<ProgrammeResult> getProgramme(ProgrammeMetadata programmeMetadata);

    Observable<ProgrammeResult> getProgramme(ProgrammeMetadata programmeMetadata, String hint);
}
