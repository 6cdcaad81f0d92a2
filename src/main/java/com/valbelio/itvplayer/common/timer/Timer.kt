package com.valbelio.itvplayer.common.timer

// The timers here implement the utils.timer contracts; one name for each across both packages.
typealias Timer = com.valbelio.itvplayer.utils.timer.Timer
typealias TimerFactory = com.valbelio.itvplayer.utils.timer.TimerFactory
typealias TimedObservableFactory = com.valbelio.itvplayer.infrastructure.streams.TimedObservableFactory
