/*
 * Hosts the app's single screen: on creation, the activity sets Compose content that places a
 * full-size web view on a surface coloured with the theme's background.
 */
package com.example.fastsitesuper_app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.example.fastsitesuper_app.theme.FastSiteSuperAppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FastSiteSuperAppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Both the surface and the web view fill the available size, so the page
                    // covers the whole window.
                    SuperAppWebView()
                }
            }
        }
    }
}
