/*
 * Three resolution outcomes: no resolution, success and error.
 */
package unnamed;

public enum ResolveResult {
    NO_RESOLUTION,
    SUCCESS,
    ERROR,
    ;
}
