package skywave.draw.food

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: boots MainActivity and plays the user's part from standard input
 * (tap TEXT, drag X1 Y1 X2 Y2 ..., back, wait MS, screen, quit), printing the screen after each command.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            try {
                when (word) {
                    "quit" -> return
                    "screen" -> {}
                    "wait" -> screen.waitFor(rest.toLong())
                    "tap" -> screen.tap(rest)
                    "back" -> screen.back()
                    "drag" -> screen.drag(rest.split(' ').filter { it.isNotEmpty() }.map { it.toFloat() })
                    else -> println("unknown command: $word")
                }
            } catch (e: Exception) {
                println("error: ${e.message}")
            }
            print(screen.text())
            System.out.flush()
        }
    }
}
