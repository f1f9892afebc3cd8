package app.bangumi

import kotlinx.coroutines.flow.collectLatest

class LoadAccountCoroutine(private val repository: ApiService) {

    /**
     * collectLatest cancels an unfinished accountBlock when a newer account arrives. This suspends
     * while the flow stays active.
     */
    suspend fun loadAccount() {
        accountFlow(repository.source).collectLatest { account -> accountBlock(account) }
    }
}
