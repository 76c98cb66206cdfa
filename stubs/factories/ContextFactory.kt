// Stand-in for navigation-compose's merged lambdas under the readable name factories.ContextFactory; kind 22 is
// rememberNavController's init: a new controller for the context.
package factories

import android.content.Context
import androidx.navigation.NavHostController

class ContextFactory(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = NavHostController(context)
}
