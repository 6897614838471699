/*
 * Forwards the request to this fetcher's fetch, always passing 1.
 */
package unnamed

internal suspend fun RequestFetcher.fetchRequest(request: RequestModel): ResponseModel =
  fetch(request, 1)
