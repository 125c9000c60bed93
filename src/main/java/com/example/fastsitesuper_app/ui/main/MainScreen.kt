/*
 * Collects the view model's UI state and maps each variant to UI: nothing while loading, an error
 * text carrying the throwable's message, or a column of greetings. The stateful overload hands the
 * loaded list to the stateless overload, which the previews call directly with fixed data.
 */
package com.example.fastsitesuper_app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import com.example.fastsitesuper_app.data.DefaultDataRepository
import com.example.fastsitesuper_app.theme.FastSiteSuperAppTheme

@Composable
fun MainScreen(
    onItemClick: (NavKey?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MainScreenViewModel = viewModel {
        // This factory runs only when no view model exists yet for the current owner, so
        // recomposition does not build a new repository.
        MainScreenViewModel(DefaultDataRepository())
    }
) {
    // Collection pauses while the lifecycle is below STARTED, so state is not gathered for a
    // hidden screen.
    val uiState: MainScreenUiState by viewModel.uiState.collectAsStateWithLifecycle()

    // uiState is a delegated property, so Kotlin cannot smart-cast it, and the branches below need
    // explicit casts.
    when (uiState) {
        // Loading evaluates to null, so nothing is drawn until a result arrives.
        MainScreenUiState.Loading -> null
        is MainScreenUiState.Success -> MainScreen((uiState as MainScreenUiState.Success).data, modifier)
        is MainScreenUiState.Error -> Text(
            "Error loading data: ${(uiState as MainScreenUiState.Error).throwable.message}"
        )
    }
}

@Composable
fun MainScreen(data: List<String>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This draws one Greeting per item in list order, and an empty list leaves the column
        // empty.
        data.forEach { item ->
            Greeting(
                name = item,
            )
        }
    }
}

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun MainScreenPreview() {
    FastSiteSuperAppTheme {
        MainScreen(
            data = listOf("Android", "New Android", "Android 2.0")
        )
    }
}

@Preview(showBackground = true, widthDp = 320)
@Composable
fun MainScreenPortraitPreview() {
    FastSiteSuperAppTheme {
        MainScreen(
            data = listOf("Android", "New Android", "Android 2.0")
        )
    }
}
