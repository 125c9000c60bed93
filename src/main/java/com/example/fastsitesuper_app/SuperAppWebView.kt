package com.example.fastsitesuper_app

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SuperAppWebView() {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                // Without a client set, link taps would hand the URL to an external browser
                // instead of this view.
                webViewClient = WebViewClient()// Ensures URLs stay within the app
                settings.javaScriptEnabled = true // Enable if your site requires JS
                settings.domStorageEnabled = true // Required for many modern sites
                // Uses normal HTTP cache rules: cached pages are reused only while valid.
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                // Runs once inside the factory; later recompositions never call it again.
                loadUrl("https://webapp.example") // Replace with your URL
            }
        },
        update = { webView ->
            // Handle state updates if necessary
        }
    )
}
