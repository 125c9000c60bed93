package com.example.fastsitesuper_app.ui.main

/**
 * Sealed interface defining different UI state variants.
 */
sealed interface MainScreenUiState {
    object Loading : MainScreenUiState
    /**
     * Only the message is shown; a null message prints "null".
     */
    data class Error(val throwable: Throwable) : MainScreenUiState
    data class Success(val data: List<String>) : MainScreenUiState
}
