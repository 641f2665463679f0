// Bridge for Koin 3's getViewModelFactory(owner, clazz, qualifier, parameters, state, scope),
// which the decompiled activities call; the served Koin 4 builds the same factory as
// KoinViewModelFactory (the owner and the saved-state bundle are no longer needed for it).
@file:JvmName("GetViewModelKt")

package org.koin.androidx.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory

fun <T : ViewModel> getViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
    state: (() -> Bundle)?,
    scope: Scope,
): ViewModelProvider.Factory = KoinViewModelFactory(clazz, scope, qualifier, parameters)
