// A click wrapper: invoking it calls the wrapped function.
package V6

class ClickWrapper(val kind: Int, val onClick: () -> Any?) : () -> Any? {
    /**
     * Forwards the call and passes back onClick's own result unchanged.
     */
    override fun invoke(): Any? = onClick.invoke()
}
