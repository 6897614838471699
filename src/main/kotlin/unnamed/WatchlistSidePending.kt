package unnamed

// Smallest versions of the watchlist side's classes that the media info screen names, until the
// watchlist job's Firestore commit brings the real ones (then this file goes).
open class ResourceState
class LoadingState : ResourceState()

class FirestoreItemRepository
