package com.lorveren.coreSdk.helpers

/**
 * Log tag of an object: the simple name of its class.
 */
val Any.classTag: String
    get() = javaClass.simpleName

fun Any.getClassTag(owner: Any = this): String = owner.classTag
