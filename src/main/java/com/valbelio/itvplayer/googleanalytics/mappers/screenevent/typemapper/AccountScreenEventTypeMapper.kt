/*
 * Specialises ScreenEventTypeMapper to AccountScreenEvent, so account-screen mapping has a type of
 * its own.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.AccountScreenEvent

interface AccountScreenEventTypeMapper : ScreenEventTypeMapper<AccountScreenEvent>
