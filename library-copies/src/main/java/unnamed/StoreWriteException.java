/*
 * A RuntimeException that holds the key and value of a failed write; only the key appears in the
 * message. The cause is passed to Kr0.y before super receives it. equals requires the exact same
 * class and compares key, value and cause through Kr0.r. hashCode uses only key and value, so
 * equal exceptions still hash alike.
 */
package unnamed;

public final class StoreWriteException extends RuntimeException {
    private final Object key;
    private final Object value;

    public StoreWriteException(Object key, Object value, Throwable cause) {
        super("Failed to write value to Source of Truth. key: " + key, checkCause(cause));
        this.key = key;
        this.value = value;
    }

    /**
     * Runs inside the super call, so the cause goes through Kr0.y before any field is assigned.
     */
    private static Throwable checkCause(Throwable cause) {
        Kr0.y(cause, "cause");
        return cause;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StoreWriteException.class != obj.getClass()) {
            return false;
        }
        StoreWriteException storeWriteException = (StoreWriteException) obj;
        if (!Kr0.r(this.key, storeWriteException.key) || !Kr0.r(this.value, storeWriteException.value) || !Kr0.r(getCause(), storeWriteException.getCause())) {
            return false;
        }
        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // Example: a key hash of 2 and a value hash of 3 give 2 * 31 + 3 = 65. A null key or value
        // counts as 0.
        return hashCode + i;
    }
}
