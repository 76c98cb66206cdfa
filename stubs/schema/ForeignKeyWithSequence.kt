// Stands in for Room's TableInfo.ForeignKeyWithSequence and TableInfo.Index, read from SQLite's PRAGMA rows.
package schema

data class ForeignKeyWithSequence(
    val id: Int,
    val sequence: Int,
    val from: String,
    val to: String
) : Comparable<ForeignKeyWithSequence> {
    override fun compareTo(other: ForeignKeyWithSequence): Int {
        val byId = id.compareTo(other.id)
        return if (byId != 0) byId else sequence.compareTo(other.sequence)
    }
}

data class IndexInfo(
    val name: String,
    val unique: Boolean,
    val columns: List<String>,
    val orders: List<String>
)
