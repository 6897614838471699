package unnamed;

/**
 * Span of a grid item, held as a packed value.
 */
public final class GridItemSpan {
  public final long packedValue;

  public GridItemSpan(long packedValue) {
    this.packedValue = packedValue;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GridItemSpan && packedValue == ((GridItemSpan) other).packedValue;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(packedValue);
  }

  public String toString() {
    return "GridItemSpan(packedValue=" + packedValue + ")";
  }
}
