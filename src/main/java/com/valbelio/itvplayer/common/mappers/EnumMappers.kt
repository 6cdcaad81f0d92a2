package com.valbelio.itvplayer.common.mappers

/**
 * Similar to [enumValueOf], but returns `null` instead of trowing an IllegalArgumentException
 * when an enum value with the specified name is not found.
 */
public inline fun <reified T : Enum<T>> enumValueOrNull(name: String): T? =
    enumValues<T>().firstOrNull { it.name == name }

/**
 * Similar to [enumValueOf], but returns `null` instead of trowing an IllegalArgumentException
 * when an enum value with the specified name is not found.
 */
public inline fun <reified T : Enum<T>> enumValueOrNull(name: String, ignoreCase: Boolean): T? =
    enumValues<T>().firstOrNull { it.name.equals(name, ignoreCase) }
