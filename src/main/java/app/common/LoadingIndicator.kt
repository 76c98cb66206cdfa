package app.common

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Shown while the picture's kept progress loads. */
fun LoadingIndicator() = CircularProgressIndicator(Modifier.semantics { contentDescription = "loading" })
