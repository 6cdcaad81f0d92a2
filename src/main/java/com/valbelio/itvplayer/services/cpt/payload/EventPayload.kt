/*
 * Holds one analytics event as a Gson-mapped record that needs a cid, an event name and platform
 * data, with every other section optional and null by default.
 */
package com.valbelio.itvplayer.services.cpt.payload

import com.valbelio.itvplayer.services.cpt.payload.element.ElementPayload
import com.valbelio.itvplayer.services.cpt.payload.form.FormPayload
import com.valbelio.itvplayer.services.cpt.payload.personalisation.PersonalisationPayload
import com.valbelio.itvplayer.services.cpt.payload.platform.PlatformPayload
import com.valbelio.itvplayer.services.cpt.payload.production.ProductionPayload
import com.valbelio.itvplayer.services.cpt.payload.programme.ProgrammePayload
import com.valbelio.itvplayer.services.cpt.payload.screen.ScreenPayload
import com.valbelio.itvplayer.services.cpt.payload.user.UserPayload
import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null sections are left out of the JSON rather than written as
 * null, so callers fill only the sections their event needs.
 */
data class EventPayload(
  val cid: String,
  val event: String,
  val screen: ScreenPayload? = null,
  val platform: PlatformPayload,
  val user: UserPayload? = null,
  val production: ProductionPayload? = null,
  val programme: ProgrammePayload? = null,
  val element: ElementPayload? = null,
  val personalisation: PersonalisationPayload? = null,
  val form: FormPayload? = null,
  val id: String? = null,
  val name: String? = null,
  @SerializedName("list_item")
  val listItem: Void? = null,
  val instance: String? = null,
) {
  /**
   * Sits in the class body rather than the constructor, so it is serialized as "_v" but is
   * excluded from equals, hashCode, copy and toString.
   */
  @SerializedName("_v")
  val cptVersion = "0.0.3"
}
