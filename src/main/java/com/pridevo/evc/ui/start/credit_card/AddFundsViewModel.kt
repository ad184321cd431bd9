/*
 * Sends an add-funds request through AddFundsRepository. It forwards each emitted Resource, or an
 * Error built from a thrown exception, into a buffered channel that the screen reads as a flow.
 */
package com.pridevo.evc.ui.start.credit_card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridevo.evc.api.repos.AddFundsRepository
import com.pridevo.evc.models.requests.AddFundsRequest
import com.pridevo.evc.models.responses.AddFundsResponse
import com.pridevo.evc.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AddFundsViewModel @Inject constructor(
    private val repository: AddFundsRepository
): ViewModel() {

    /**
     * Buffered, so send does not suspend while nobody collects; receiveAsFlow delivers each value
     * to only one collector.
     */
    private val _addFundsFlow = Channel<Resource<AddFundsResponse>>(Channel.BUFFERED)
    val addFundsRequestFlow = _addFundsFlow.receiveAsFlow()

    fun addFunds(value: String) {
        viewModelScope.launch {
            // the first two characters precede the amount
            val funds = value.drop(2).toDouble()
            repository.addFunds(AddFundsRequest(funds))
                .catch { e ->
                    _addFundsFlow.send(Resource.Error(e.toString())) }
                .collect {
                    _addFundsFlow.send(it)
                }
        }
    }
}
