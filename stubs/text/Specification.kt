// Stands in for androidx.window's SpecificationComputer: compute() yields the checked value.
package text

abstract class Specification {
    abstract fun compute(): Any?
}
