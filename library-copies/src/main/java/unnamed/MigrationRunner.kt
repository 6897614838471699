/*
 * Runs the given DataStore migrations when the store initializes, handing all the work to
 * DataMigrationInitializer.runMigrations.
 */
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi

class MigrationRunner<T>(private val migrations: List<DataMigration<T>>) : suspend (InitializerApi<T>) -> Unit {
  override suspend fun invoke(api: InitializerApi<T>) {
    DataMigrationInitializer.runMigrations(migrations, api)
  }
}
