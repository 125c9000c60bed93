package com.example.fastsitesuper_app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Material theme; every screen and preview is drawn inside it.
 */
@Composable
fun FastSiteSuperAppTheme(content: @Composable () -> Unit) {
    // Only content is passed, so Material's default colors, typography and shapes apply.
    MaterialTheme(content = content)
}
