/*
 * Thread-safe lazy holder: _value starts as the UNINITIALIZED marker and is swapped once, by
 * compare-and-set through VALUE_UPDATER, to the initializer's result.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements LazyValue, Serializable {
  public static final SafeLazyCompanion Companion = new SafeLazyCompanion();
  /**
   * Updater on the volatile _value field; after construction, only its compare-and-set writes
   * _value.
   */
  public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "_value");
  private volatile Producer initializer;
  private volatile Object _value;
  private final Object finalValue;

  public SafeLazy(final Producer initializer) {
    final Object uninitialized;
    Checks.checkNotNullParameter(initializer, "initializer");
    this.initializer = initializer;
    uninitialized = UninitializedMarker.UNINITIALIZED;
    this._value = uninitialized;
    this.finalValue = uninitialized;
  }

  // The initializer may run on several threads; the first value stored wins.
  @Override
  public Object getValue() {
    Object currentValue = this._value;
    final Object uninitialized = UninitializedMarker.UNINITIALIZED;
    if (currentValue != uninitialized) {
      return currentValue;
    }
    // A null initializer means another thread already stored the value, because the winner clears
    // initializer only after its compare-and-set succeeds.
    final Producer initializer = this.initializer;
    if (initializer != null) {
      final Object newValue = initializer.invoke();
      do {
        if (VALUE_UPDATER.compareAndSet(this, uninitialized, newValue)) {
          this.initializer = null;
          return newValue;
        }
      } while (VALUE_UPDATER.get(this) == uninitialized);
    }
    return this._value;
  }

  @Override
  public boolean isInitialized() {
    return this._value != UninitializedMarker.UNINITIALIZED;
  }

  @Override
  public String toString() {
    return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
  }
}
