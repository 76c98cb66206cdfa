package app.common

import androidx.compose.ui.Modifier

/** Shown while the picture's kept progress loads. */
fun LoadingIndicator() {
    K.p_2.current.emit("Progress", Modifier) { text = "loading" }
}
