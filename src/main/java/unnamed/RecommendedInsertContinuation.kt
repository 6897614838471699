/*
 * Passes a key and its entries to the transaction runner as an InsertRecommendationsCoroutine, so
 * the insert runs through that runner.
 */
package unnamed

import com.syrimex.watchdone.data.model.RecommendedEntry

internal class RecommendedInsertContinuation(
    private val transactionRunner: DaoProvider,
    private val recommendedDao: RecommendedDao
) : SuspendLambda(2) {

    suspend fun invoke(key: RecommendedKey, list: List<RecommendedEntry>) {
        this.transactionRunner.run(
            InsertRecommendationsCoroutine(
                this.recommendedDao,
                key,
                list
            )
        )
    }
}
