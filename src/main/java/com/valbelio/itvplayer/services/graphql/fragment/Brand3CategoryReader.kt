/*
 * Reads one list element as a string and turns it into a Category, mirroring the writer that emits
 * rawValue.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category

/**
 * Converts non-null string categories into safe enum instances.
 */
public object Brand3CategoryReader : Function1<ResponseReader.ListItemReader, Category> {
  /**
   * Runs once per list element, and the read string goes straight to Category.safeValueOf with no
   * check here.
   */
  public override fun invoke(listItemReader: ResponseReader.ListItemReader): Category =
      Category.safeValueOf(listItemReader.readString())
}
