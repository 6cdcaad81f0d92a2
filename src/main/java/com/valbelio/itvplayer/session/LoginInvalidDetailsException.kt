package com.valbelio.itvplayer.session

/** Login details are incorrect */
class LoginInvalidDetailsException : Exception("Incorrect login details")
