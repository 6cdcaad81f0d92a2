/*
 * Declares no members, so any type can implement it as a tag.
 */
package com.valbelio.itvplayer.ui.atomicdesign

interface AtomicPageItem
