package com.example.fastsitesuper_app.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.fastsitesuper_app.data.DataRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Loading until the repository's first list, then Success with it, or Error when its flow fails.
 */
class MainScreenViewModel(dataRepository: DataRepository) : ViewModel() {
    /**
     * The explicit map type lets catch emit Error into the same flow. WhileSubscribed(5000) keeps
     * the upstream alive for 5 s after the last collector leaves.
     */
    val uiState: StateFlow<MainScreenUiState> = dataRepository.data
        .map<List<String>, MainScreenUiState> { MainScreenUiState.Success(it) }
        .catch { emit(MainScreenUiState.Error(it)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MainScreenUiState.Loading)
}
