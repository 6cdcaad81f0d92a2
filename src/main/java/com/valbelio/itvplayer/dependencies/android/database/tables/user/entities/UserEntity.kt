package com.valbelio.itvplayer.dependencies.android.database.tables.user.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod

/**
 * Database entity for a row of the Users table
 */
@Entity(tableName = "Users")
data class UserEntity(
    @PrimaryKey val id: String,
    val accessToken: String,
    val idToken: String,
    val refreshToken: String,
    val kratosSessionToken: String? = null,
    @Embedded(prefix = "tokens_") val tokensEntity: TokensEntity,
    val hasVerifiedEmail: Boolean,
    val isFreeTrialAvailable: Boolean,
    val subscriptionPeriod: SubscriptionPeriod,
    val subscriptionSource: String,
    val purchasedEntitlements: List<String>,
    val hasMissingUserData: Boolean,
)
