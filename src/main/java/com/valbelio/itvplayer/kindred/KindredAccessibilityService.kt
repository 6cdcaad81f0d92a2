package com.valbelio.itvplayer.kindred

import com.lorveren.browser_sdk.KindredAbstractAccessibilityService
import javax.inject.Inject

/**
 * The app's Kindred accessibility service: the Kindred SDK's service, which the system runs once the
 * user switches it on in the accessibility settings.
 */
class KindredAccessibilityService @Inject constructor() : KindredAbstractAccessibilityService()
