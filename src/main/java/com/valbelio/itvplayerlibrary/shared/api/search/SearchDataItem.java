/*
 * Describes one search hit: a title plus programme metadata declared never null.
 */
package com.valbelio.itvplayerlibrary.shared.api.search;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

public interface SearchDataItem {

  String getTitle();

  @NonNull
  ProgrammeMetadata getProgrammeMetadata();
}
