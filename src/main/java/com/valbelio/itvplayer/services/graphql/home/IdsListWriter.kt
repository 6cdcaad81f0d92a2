/*
 * HomepageQuery's variable marshaller uses this for ids. The ids are typed Any, so the adapter
 * registered for TARGETEDCONTAINERID must handle whatever values callers supply.
 */
package com.valbelio.itvplayer.services.graphql.home

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

/** Writes the ids variable as TargetedContainerId custom scalars. */
internal class IdsListWriter(
  private val value: List<Any>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
      value.forEach { listItemWriter.writeCustom(CustomType.TARGETEDCONTAINERID, it) }
    }
}
