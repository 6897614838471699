/*
 * Tests whether an object matches and gives it a priority.
 */
package unnamed;

public interface Matcher {
    boolean matches(Object obj);

    int priority(Object obj);
}
