/*
 * A single value slot; @Volatile makes each write visible to other threads.
 */
package holders

/** One value slot, swapped as a whole. */
class RefHolder {
    @Volatile
    var value: Any? = null
}
