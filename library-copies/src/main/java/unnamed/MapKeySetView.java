/*
 * Presents the keys of a pe map as a Set: reads and removals go straight to the map, so the view
 * and the map share one state, while add and addAll throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A wrapping set View for the keys of the containing map.
 */
public final class MapKeySetView implements Set {
  /**
   * Read throughout as map.c for the entry count and map.h(i) for the key at index i.
   */
  public final pe map;

  /**
   * Construct a MapKeySetView from the corresponding map.
   */
  public MapKeySetView(pe map) {
    this.map = map;
  }

  @Override
  public boolean add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void clear() {
    // Empties the backing map itself, not a copy.
    map.clear();
  }

  @Override
  public boolean contains(Object obj) {
    return map.containsKey(obj);
  }

  @Override
  public boolean containsAll(Collection collection) {
    return map.l(collection);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Set)) {
      return false;
    }
    Set set = (Set) object;
    try {
      // Equal sizes plus containsAll mean equal sets; a set whose contents the map rejects with
      // NullPointerException or ClassCastException counts as unequal.
      return size() == set.size() && containsAll(set);
    } catch (NullPointerException exception) {
      return false;
    } catch (ClassCastException exception) {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Sums key hashes with null counted as 0, matching the hash any other Set gives for the same
    // keys.
    for (int i = map.c - 1; i >= 0; i--) {
      Object obj = map.h(i);
      result += obj == null ? 0 : obj.hashCode();
    }
    return result;
  }

  @Override
  public boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public Iterator iterator() {
    return new le(map, 0);
  }

  @Override
  public boolean remove(Object obj) {
    // A negative index from map.e means the key is absent.
    int index = map.e(obj);
    if (index >= 0) {
      map.i(index);
      return true;
    }
    return false;
  }

  @Override
  public boolean removeAll(Collection collection) {
    return map.m(collection);
  }

  @Override
  public boolean retainAll(Collection collection) {
    int size = map.c;
    // Walks indices downward so every index still to visit lies below any entry removed.
    for (int i = size - 1; i >= 0; i--) {
      if (!collection.contains(map.h(i))) {
        map.i(i);
      }
    }
    return size != map.c;
  }

  @Override
  public int size() {
    return map.c;
  }

  @Override
  public Object[] toArray() {
    int size = map.c;
    Object[] arr = new Object[size];
    for (int i = 0; i < size; i++) {
      arr[i] = map.h(i);
    }
    return arr;
  }

  @Override
  public Object[] toArray(Object[] array) {
    int size = map.c;
    if (array.length < size) {
      Class clazz = array.getClass().getComponentType();
      array = (Object[]) Array.newInstance(clazz, size);
    }
    for (int i = 0; i < size; i++) {
      array[i] = map.h(i);
    }
    // When the caller's array is longer, the slot after the last key is set to null, e.g. 3 keys
    // in a length-5 array clear index 3.
    if (array.length > size) {
      array[size] = null;
    }
    return array;
  }
}
