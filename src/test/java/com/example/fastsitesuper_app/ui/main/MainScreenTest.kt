/*
 * Renders MainScreen and MainNavigation in a plain ComponentActivity and compares the texts read
 * from the Compose semantics tree with what each view model state should show. textsOver wires a
 * stub repository whose single emission comes from a suspend lambda, so a test can make the flow
 * succeed, throw or never emit.
 */
package com.example.fastsitesuper_app.ui.main

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.fastsitesuper_app.MainNavigation
import com.example.fastsitesuper_app.data.DataRepository
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    /** Lets the Compose tree settle, then reads its texts in order from the semantics tree. */
    private fun ComponentActivity.composeTexts(): List<String> {
        // Advancing the main looper lets Compose run its frames and the view model's flow
        // collection before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // setContent places a ComposeView as the content root's first child, and the owner inside
        // it exposes the semantics tree.
        val composeView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()
    }

    /**
     * Reads in pre-order: a node's own texts come before those of its children, so the list
     * follows tree order.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun textsOver(items: suspend () -> List<String>): List<String> {
        val viewModel = MainScreenViewModel(object : DataRepository {
            override val data = flow { emit(items()) }
        })
        activity.setContent { MainScreen(onItemClick = {}, viewModel = viewModel) }
        return activity.composeTexts()
    }

    @Test
    fun navigationStartsOnMainScreenGreetingTheDefaultItems() {
        activity.setContent { MainNavigation() }
        assertEquals(listOf("Hello Android!", "Hello New Android!", "Hello Android 2.0!"), activity.composeTexts())
        controller.saveInstanceState(Bundle()) // saves the back stack, so Main must serialize
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failingRepositoryShowsItsMessageAndLoadingShowsNothing() {
        assertEquals(listOf("Error loading data: offline"), textsOver { throw IllegalStateException("offline") })
        // awaitCancellation never returns, so nothing is emitted, uiState stays Loading and no
        // text is shown.
        assertEquals(emptyList<String>(), textsOver { awaitCancellation() })
    }

    @Test
    fun previewsShowTheThreeItemsUnderTheTheme() {
        activity.setContent { MainScreenPreview(); MainScreenPortraitPreview() }
        // Each preview draws the three items, so the last greeting appears once per preview.
        assertEquals(2, activity.composeTexts().count { it == "Hello Android 2.0!" })
    }
}
