package com.example.fastsitesuper_app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Serves the items that the main screen greets.
 */
interface DataRepository {
    val data: Flow<List<String>>
}

class DefaultDataRepository : DataRepository {
    /**
     * flowOf emits this one list and then completes, so the flow never fails.
     */
    override val data: Flow<List<String>> = flowOf(listOf("Android", "New Android", "Android 2.0"))
}
