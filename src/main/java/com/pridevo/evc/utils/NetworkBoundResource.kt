package com.pridevo.evc.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Returns a [Flow] of [Resource] that gets its data from a network call. Intermediate loading
 * and error events are also returned.
 *
 * [DataToDisplay] is the type of the observed data
 * [FetchedData] is the type of data that is returned by the network request
 *
 * @param fetch Response of this lambda is transformed to [DataToDisplay] and emitted
 * @param transformFetchedData Lambda that is used to transform fetched data to [DataToDisplay]
 * @param onFetchSuccess Optional lambda to perform actions when data is fetched
 * @param onFetchFailed Optional lambda to perform actions when data fetch fails
 */
inline fun <DataToDisplay, FetchedData> networkBoundResource(
    crossinline fetch: suspend () -> FetchedData,
    crossinline transformFetchedData: suspend (FetchedData) -> DataToDisplay,
    crossinline onFetchSuccess: () -> Unit = { },
    crossinline onFetchFailed: (Throwable) -> Unit = { error -> }
) = channelFlow {
    // Loading is sent from its own coroutine so the fetch is not delayed; a fast fetch may cancel
    // it before it is ever emitted.
    val loading = launch {
        send(Resource.Loading(null))
    }
    try {
        val dataToDisplay = transformFetchedData(fetch())
        // Runs only after both fetch and transform succeed; a throw here takes the error path.
        onFetchSuccess()
        // Cancelled before the result is sent, so Loading never arrives after Success or Error.
        loading.cancel()
        send(Resource.Success(dataToDisplay))
    } catch (throwable: Throwable) {
        // Runs before Error is emitted.
        onFetchFailed(throwable)
        loading.cancel()
        send(Resource.Error(throwable.message ?: throwable.toString(), null))
    }
}
