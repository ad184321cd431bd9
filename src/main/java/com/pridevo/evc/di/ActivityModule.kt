/*
 * Dagger module that makes GoToImplementation the object injected wherever a GoTo is requested.
 */
package com.pridevo.evc.di

import com.pridevo.evc.utils.navigation.GoTo
import com.pridevo.evc.utils.navigation.GoToImplementation
import dagger.Binds
import dagger.Module

@Module
abstract class ActivityModule {

    @Binds
    abstract fun goTo(implementation: GoToImplementation): GoTo
}
