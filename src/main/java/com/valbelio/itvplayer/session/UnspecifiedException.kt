package com.valbelio.itvplayer.session

/** Generic exception */
class UnspecifiedException : Exception("Unspecified error")
