package unnamed

fun recommendedDaoBlock(recommendedDao: RecommendedDao): suspend () -> Unit = {
    val daoImpl = recommendedDao as RecommendedDaoImpl
    runInDatabase(daoImpl.database, DaoOperation(daoImpl, 4))
}
