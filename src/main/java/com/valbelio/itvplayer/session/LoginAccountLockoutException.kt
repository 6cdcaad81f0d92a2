package com.valbelio.itvplayer.session

/** Account has been locked out */
class LoginAccountLockoutException : Exception("Account locked out")
