/*
 * Builds a suspend block that runs DaoOperation 4 through Room in a transaction.
 */
package unnamed

import androidx.room.CoroutinesRoom

fun recommendedDaoBlock(recommendedDao: RecommendedDao): suspend () -> Unit = {
    val daoImpl = recommendedDao as RecommendedDao_Impl
    CoroutinesRoom.execute(daoImpl.database, true, DaoOperation(daoImpl, 4))
}
