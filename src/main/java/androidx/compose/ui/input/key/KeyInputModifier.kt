/*
 * Builds the two key-event modifiers. Each one wraps a KeyInputModifier in inspectable, so debug
 * tooling sees a name and the callback. onKeyEvent fills the first constructor argument and leaves
 * the second null. onPreviewKeyEvent does the reverse.
 */
package androidx.compose.ui.input.key

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable

/**
 * Returns a [Modifier] that passes key events to [onKeyEvent].
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalComposeUiApi::class)
fun Modifier.onKeyEvent(
    onKeyEvent: ((KeyEvent) -> Boolean)
): Modifier = inspectable(inspectorInfo = debugInspectorInfo {
    name = "onKeyEvent"
    properties["onKeyEvent"] = onKeyEvent
}) {
    // The callback goes in the first position with null in the second, and onPreviewKeyEvent below
    // swaps the two.
    KeyInputModifier(onKeyEvent, null)
}

/**
 * Returns a [Modifier] that passes preview key events to [onPreviewKeyEvent].
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalComposeUiApi::class)
fun Modifier.onPreviewKeyEvent(
    onPreviewKeyEvent: ((KeyEvent) -> Boolean)
): Modifier = inspectable(inspectorInfo = debugInspectorInfo {
    name = "onPreviewKeyEvent"
    properties["onPreviewKeyEvent"] = onPreviewKeyEvent
}) {
    KeyInputModifier(null, onPreviewKeyEvent)
}
