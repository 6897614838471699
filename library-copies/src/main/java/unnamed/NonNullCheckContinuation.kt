package unnamed

// Suspend lambda that returns true if its argument is non-null.
class NonNullCheckContinuation {
    /**
     * Only a null item yields false; every other item passes.
     */
    suspend operator fun invoke(item: Item?): Boolean = item != null
}
