/*
 * Empty, deprecated, package-private class with no members or behaviour.
 */
package com.valbelio.itvplayer.phonelistener;

@Deprecated
class CallStateChangedToOffhook {}
