// Stand-in for SuperAwesome's parental gate: a sum to answer; right runs listener, wrong shows a notice; open, close, fail and success beacons for ad.
package app.gate

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import java.util.Random
import tracking.RequestHolder
import tv.superawesome.lib.samodelspace.saad.SAAd

object GateDialog {
    @JvmStatic var listener: (() -> Unit)? = null
    @JvmStatic var ad: SAAd? = null
    @JvmStatic var events: RequestHolder? = null
    private val random = Random()

    @JvmStatic
    fun show(context: Context) {
        val first = 10 + random.nextInt(40)
        val second = 10 + random.nextInt(40)
        val answer = EditText(context)
        answer.inputType = InputType.TYPE_CLASS_NUMBER
        answer.contentDescription = "Answer"
        send(5)
        AlertDialog.Builder(context)
            .setTitle("Ask a grown-up")
            .setMessage("$first + $second = ?")
            .setView(answer)
            .setPositiveButton("Continue") { _, _ ->
                if (answer.text.toString().trim() == (first + second).toString()) {
                    send(6)
                    listener?.invoke()
                } else {
                    send(4)
                    AlertDialog.Builder(context).setTitle("Wrong answer").setPositiveButton("OK", null).show()
                }
            }
            .setNegativeButton("Cancel") { _, _ -> send(3) }
            .show()
    }

    private fun send(eventType: Int) {
        val ad = ad ?: return
        events?.send(ad, eventType)
    }
}
