// Stand-in for navigation-compose's merged lambdas under the readable name callbacks.ContextCallback; kind 17 is
// the restore half of the controller's saver: a new controller that takes the saved back stack.
package callbacks

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController

class ContextCallback(val context: Context, val kind: Int) : (Any?) -> Any? {
    /**
     * Adds no Compose or dialog navigators, unlike navigation-compose's saver.
     */
    override fun invoke(saved: Any?): Any? = NavHostController(context).apply { restoreState(saved as Bundle?) }
}
