package com.valbelio.itvplayer.infrastructure.logging

// The middle generation's names for the logging classes that now live in core.domain.
typealias Logger = com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
typealias DebugLog = com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
typealias CombinedLogger = com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
