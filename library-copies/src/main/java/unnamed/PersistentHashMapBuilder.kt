/*
 * A mutable map seeded from a persistent hash map, where every read and write goes through the
 * root node kept in c and the size kept in f. Writes pass the builder itself into node calls, and
 * put and the remove variants read d or f afterwards to learn what changed. a() turns the current
 * state back into a persistent map.
 */
package unnamed

public class PersistentHashMapBuilder<K, V>(persistentHashMap: PersistentHashMap<K, V>) : AbstractMutableMap<K, V>(), qa1<K, V> {

    // Value reported back by the trie during put and remove.
    var d: V? = null

    // Incremented on every size change.
    var e: Int = 0

    var a: PersistentHashMap<K, V> = persistentHashMap
    var b = aF0(4)
    /**
     * Current root node; starts as the source map's root.
     */
    var c: TrieNode<K, V> = persistentHashMap.a
    var f: Int = persistentHashMap.size

    override val size: Int
        get() = f

    override val keys get() = ja1(1, this)

    override val values get() = ma1(this)

    override val entries get() = ja1(0, this)

    override fun a(): PersistentHashMap<K, V> {
        // An identical root means nothing changed, so the existing map is returned and no new one
        // is built.
        a = if (c === a.a) {
            a
        } else {
            b = aF0(4)
            PersistentHashMap(c, f)
        }
        return a
    }

    /**
     * Every size change goes through here so that the counter e moves with it.
     */
    fun c(newSize: Int) {
        f = newSize
        e++
    }

    override fun clear() {
        // Uses c(0) so that clearing also bumps the change counter.
        c = TrieNode.e as TrieNode<K, V>
        c(0)
    }

    /**
     * A null key hashes to 0, matching the other lookups.
     */
    override fun get(key: K): V? = c.g(key?.hashCode() ?: 0, 0, key)

    override fun putAll(from: Map<out K, V>) {
        // A builder source is first turned into a persistent map through a(); any other map falls
        // back to adding entries one at a time.
        val fromMap = from as? PersistentHashMap<K, V> ?: (from as? PersistentHashMapBuilder<K, V>)?.a()
        if (fromMap != null) {
            val mutableInt = uR()
            mutableInt.a = 0
            val oldSize = f
            c = c.m(fromMap.a, 0, mutableInt, this)
            // For example, 5 existing entries, 3 incoming and 1 counted in mutableInt gives 7.
            val newSize = oldSize + fromMap.size - mutableInt.a
            if (oldSize != newSize) {
                c(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = f
        var newRoot = c.o(key?.hashCode() ?: 0, key, value, 0, this)
        // An empty result from the node call becomes the shared TrieNode.e root, so c is never
        // null.
        if (newRoot == null) newRoot = TrieNode.e as TrieNode<K, V>
        c = newRoot
        // Returns true only if f changed during the node call.
        return oldSize != f
    }

    override fun containsKey(key: K): Boolean = c.d(key?.hashCode() ?: 0, 0, key)

    override fun put(key: K, value: V): V? {
        // Clears d first so that a value left from an earlier call is not returned.
        d = null
        c = c.l(key?.hashCode() ?: 0, key, value, 0, this)
        return d
    }

    override fun remove(key: K): V? {
        d = null
        var newRoot = c.n(key?.hashCode() ?: 0, key, 0, this)
        if (newRoot == null) newRoot = TrieNode.e as TrieNode<K, V>
        c = newRoot
        return d
    }

}
