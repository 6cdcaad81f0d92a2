/*
 * Declares an empty interface with no members, usable only as a type.
 */
package com.valbelio.itvplayer.ui.splash

interface SplashView
