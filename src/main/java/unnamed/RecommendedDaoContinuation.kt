package unnamed

fun recommendedDaoBlock(recommendedDao: RecommendedDao): suspend () -> Unit = {
    val daoImpl = recommendedDao as RecommendedDao_Impl
    runInDatabase(daoImpl.database, DaoOperation(daoImpl, 4))
}
