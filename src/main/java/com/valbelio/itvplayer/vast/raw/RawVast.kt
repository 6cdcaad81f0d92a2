/*
 * Maps a VAST XML root with Simple XML: a version attribute and any inline Ad elements, which may
 * be absent and leave ads null.
 */
package com.valbelio.itvplayer.vast.raw

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance")
@Root(name = "VAST")
data class RawVast(
    @field:Attribute(name = "version")
    var version: Double? = null,
    @field:ElementList(entry = "Ad", inline = true, type = Ad::class, required = false)
    var ads: List<Ad>? = null
)
