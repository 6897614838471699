/*
 * Declares a modifier element that acts through a content draw scope.
 */
package unnamed;

public interface ActionHandler extends ModifierElement {
    void handle(ContentDrawScope drawScope);
}
