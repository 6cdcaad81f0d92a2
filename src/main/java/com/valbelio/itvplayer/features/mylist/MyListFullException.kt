package com.valbelio.itvplayer.features.mylist

/**
 * Thrown when we exceed the maximum allowed items in My List.
 */
class MyListFullException : Exception()
