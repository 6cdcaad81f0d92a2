package com.valbelio.itvplayer.core.domain.device

interface AccessibilityService : com.valbelio.itvplayer.device.AccessibilityService {
}
