/*
 * Runs a dialog button's action chosen by kind. Every branch first sets the shared state flag to
 * false, then opens the app's store page, starts a feedback email chooser, or hands off to
 * handleDialogAction. It implements a no-argument function type, so an instance can be passed
 * wherever a plain lambda is expected, and it always returns Unit.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import app.util.handleDialogAction
import skywave.draw.food.R

class ClickHandler(
    private val state: MutableState<Boolean>,
    private val context: Context,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                state.value = false
                context.apply {
                    val appPackageName = packageName
                    try {
                        // Tries the market scheme first. If no activity handles it, the
                        // ActivityNotFoundException leads to the web store page for the same
                        // package id.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "market://details?id=$appPackageName".toUri()
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                            )
                        )
                    }
                }
            }

            1 -> {
                state.value = false
                context.apply {
                    val text = getString(R.string.app_name)
                    Intent(Intent.ACTION_SEND).run {
                        type = "text/plain"
                        // The recipient, a subject built from the feedback title plus the app
                        // name, and an empty body prefill the message.
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            "${resources.getString(R.string.feedback_title)} $text"
                        )
                        putExtra(Intent.EXTRA_TEXT, "")
                        // The chooser lets the user pick which app sends it.
                        startActivity(Intent.createChooser(this, getString(R.string.send_email)))
                    }
                }
            }

            // Kind 2 and every unmatched kind behave identically.
            2 -> {
                state.value = false
                handleDialogAction(context)
            }

            else -> {
                state.value = false
                handleDialogAction(context)
            }
        }
        return Unit
    }
}
