package unnamed

suspend fun runTransactionBlock(
    source: JdbcSourceImpl,
    block: JdbcTransactionScope.() -> Unit
): JdbcSourceImpl {
  val transaction = source.transaction()
  val scope = JdbcTransactionScope(transaction)
  scope.block()
  // This runs only if block returns normally; an exception from block skips complete.
  return transaction.complete()
}
