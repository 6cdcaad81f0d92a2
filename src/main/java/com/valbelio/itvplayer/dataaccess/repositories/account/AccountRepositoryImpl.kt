package com.valbelio.itvplayer.dataaccess.repositories.account

/**
 * Fully qualified class name, shared within this package's files.
 */
internal val CLASS_NAME = AccountRepositoryImpl::class.java.name
