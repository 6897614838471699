package unnamed

suspend fun runTransactionBlock(
    source: JdbcSourceImpl,
    block: JdbcTransactionScope.() -> Unit
): JdbcSourceImpl {
  val transaction = source.toBuilder()
  val scope = JdbcTransactionScope._create(transaction)
  scope.block()
  // This runs only if block returns normally; an exception from block skips build.
  return transaction.build()
}
