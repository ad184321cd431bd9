/*
 * Holds an injected Api instance but defines no calls of its own.
 */
package com.pridevo.evc.api.repos

import com.pridevo.evc.api.Api

import javax.inject.Inject

class HomeRepository @Inject constructor(
    private val api: Api
){
}
