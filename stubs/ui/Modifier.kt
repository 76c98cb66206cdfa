// Stand-in for Compose's Modifier under the readable name ui.Modifier.
package ui

typealias Modifier = androidx.compose.ui.Modifier
