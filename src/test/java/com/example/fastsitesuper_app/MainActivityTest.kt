/*
 * Launches MainActivity under Robolectric. It checks that the activity shows a URL in a configured
 * WebView, and that its launcher entry, theme, label and icon resolve to the generated R ids.
 */
package com.example.fastsitesuper_app

import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity, already
     * taken through create, start and resume by setup().
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Searches depth-first: returns the view itself if it is a WebView, else the first WebView
     * among its descendants in child order, or null when there is none.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

    @Test
    fun launchShowsTheSiteInAWebViewThatKeepsLinks() {
        val webView = activity.window.decorView.webView()!!
        assertEquals("https://webapp.example", shadowOf(webView).lastLoadedUrl)
        assertNotNull(webView.webViewClient)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        assertEquals(WebSettings.LOAD_DEFAULT, webView.settings.cacheMode)
    }

    @Test
    fun launcherActivityAndResourcesResolveThroughRIds() {
        val launcher = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        assertEquals(R.style.Theme_FastSiteSuperApp, activity.packageManager.getActivityInfo(launcher.component!!, 0).themeResource)
        assertEquals("FastSiteSuper App", activity.getString(R.string.app_name))
        assertEquals(R.mipmap.ic_launcher, activity.applicationInfo.icon)
    }
}
