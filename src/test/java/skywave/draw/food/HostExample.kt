/*
 * Sets up the run, then reads commands line by line and hands each to Screen. Order matters: the
 * server's URL properties, the default locale and any saved progress are in place before
 * MainActivity is built, so the app sees them from its first screen. A failing command only prints
 * its message, and after every command the screen and whatever changed since the last one are
 * printed.
 */
package skywave.draw.food

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import app.ui.ServiceModule
import standin.server.RecommendedServer
import java.util.Locale

/**
 * Not a test: boots MainActivity and plays the user's part from standard input
 * (tap TEXT, drag X1 Y1 X2 Y2 ..., pinch AX AY BX BY ..., back, wait MS, screen, quit), printing the screen after each command, then the
 * activities the app started, its toasts and the views the recommendation server stand-in recorded.
 * -Dhost.language=TAG sets the device language; -Dhost.progress=SAVEID:STEP,... keeps drawing progress from an earlier visit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostExample {
    @Test
    fun run() {
        val server = RecommendedServer(javaClass.getResource("/recommended.json")!!.readText()).start()
        System.setProperty("recommended.url", server.url)
        // The SuperAwesome base URL is the same server, with its /recommended/ path replaced by
        // /v2.
        System.setProperty("superawesome.baseUrl", server.url.replace("/recommended/", "/v2"))
        System.getProperty("host.language")?.let { Locale.setDefault(Locale.forLanguageTag(it)) }
        // Each entry is SAVEID:STEP; toInt throws NumberFormatException on a malformed entry,
        // which ends the run before the activity starts.
        System.getProperty("host.progress")?.split(',')?.forEach {
            ServiceModule.createService(RuntimeEnvironment.getApplication())
                .saveProgress(it.substringBefore(':').toInt(), it.substringAfter(':').toInt())
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        val input = System.`in`.bufferedReader()
        var viewsSeen = 0
        var route: String? = null
        while (true) {
            // End of input ends the loop, just as quit does.
            val line = input.readLine()?.trim() ?: break
            // Blank lines and lines starting with # are skipped without printing anything.
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val word = line.substringBefore(' ')
            // The text after the first space, or empty for a one-word command.
            val rest = line.substringAfter(' ', "")
            try {
                when (word) {
                    "quit" -> return
                    "screen" -> {}
                    "wait" -> screen.waitFor(rest.toLong())
                    "tap" -> screen.tap(rest)
                    "back" -> screen.back()
                    "drag" -> screen.drag(rest.split(' ').filter { it.isNotEmpty() }.map { it.toFloat() })
                    "pinch" -> screen.pinch(rest.split(' ').filter { it.isNotEmpty() }.map { it.toFloat() })
                    else -> println("unknown command: $word")
                }
            } catch (e: Exception) {
                // The loop goes on after an error and still prints the screen below.
                println("error: ${e.message}")
            }
            print(screen.text())
            // Prints the route only when it differs from the last one printed.
            screen.route().takeIf { it != route }?.let { route = it; println("route: $it") }
            screen.startedActivities().forEach { println("started: $it") }
            screen.newToasts().forEach { println("toast: $it") }
            server.views.drop(viewsSeen).forEach { println("server: view reported for $it") }
            // Remembers how many server views were printed, so each one is reported once.
            viewsSeen = server.views.size
            System.out.flush()
        }
    }
}
