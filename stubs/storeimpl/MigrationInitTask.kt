package storeimpl

/** DataStore's migration init task: the migrations to run before the first read. */
class MigrationInitTask(val migrations: List<*>, private val unused: Any?)
