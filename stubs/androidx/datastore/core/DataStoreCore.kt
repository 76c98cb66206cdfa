// Stand-in for androidx.datastore's DataMigration and the initializer's InitializerApi.
package androidx.datastore.core

interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean

    suspend fun migrate(currentData: T): T

    suspend fun cleanUp()
}

interface InitializerApi<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
