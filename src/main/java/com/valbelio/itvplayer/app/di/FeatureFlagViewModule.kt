/*
 * Declares an empty Dagger module; including it contributes no bindings.
 */
package com.valbelio.itvplayer.app.di

import dagger.Module

@Module
abstract class FeatureFlagViewModule
