package com.example.fastsitesuper_app

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.ui.NavDisplay
import com.example.fastsitesuper_app.ui.main.MainScreen
import kotlinx.serialization.Serializable

/**
 * The key of the main screen, where the back stack starts.
 */
@Serializable
data object Main : NavKey

/**
 * This is the [NavDisplay] and entry point for all Navigation in the app.
 */
@Composable
fun MainNavigation() {

    // The stack starts with Main as its only key, so it is never empty on launch.
    val backStack = rememberNavBackStack(Main)

    // Remembered per back stack so NavDisplay gets a stable lambda; popping the last entry leaves
    // an empty stack and removeLastOrNull returns null instead of throwing.
    val onBack: () -> Unit = remember(backStack) { ({ backStack.removeLastOrNull() }) }

    // Maps each key to its entry. Only Main is registered, so a key pushed through navigate needs
    // its own entry here. A null key from onItemClick is dropped before it reaches the stack.
    val entryProvider =
        entryProvider<NavKey> {

            // Here is where we write the logic to resolve each navKey
            // to the [NavEntry] that ought to be displayed.

            entry<Main> {

                // Here we describe the menu entry

                val navigate: (NavKey) -> Unit = remember(backStack) { { navKey -> backStack.add(navKey) } }

                // Safe drawing padding keeps content clear of system bars and cutouts before the
                // extra 16 dp.
                MainScreen(
                    onItemClick = { navKey -> navKey?.let(navigate) },
                    modifier = Modifier
                        .safeDrawingPadding()
                        .padding(16.dp)
                )
            }
        }

    // Shows the entry for the top key; a system back gesture runs onBack.
    NavDisplay(
        backStack = backStack,
        onBack = onBack,
        entryProvider = entryProvider
    )
}
