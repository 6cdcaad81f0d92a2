package com.valbelio.itvplayer.subscription.manage

/** Which manage screen shows: the monthly plan's upgrade offer, the annual plan, or the general one. */
enum class ScreenType { MonthlyToAnnual, Annual, General, Unknown }
