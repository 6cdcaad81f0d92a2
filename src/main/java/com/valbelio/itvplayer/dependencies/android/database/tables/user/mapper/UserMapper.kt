package com.valbelio.itvplayer.dependencies.android.database.tables.user.mapper

import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity

/**
 * Converts between the stored user row and the domain user.
 */
interface UserMapper {
    fun mapEntityToUser(entity: UserEntity): User

    fun mapUserToEntity(user: User): UserEntity
}
