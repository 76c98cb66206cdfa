// Stand-in for the contentType lambda of Compose's items(List) (kinds 4 and 6) under the readable name lambdas.ItemTypeLambda:
// the default content type of every element is null.
package lambdas

class ItemTypeLambda(val list: List<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        list[index as Int]
        return null
    }
}
