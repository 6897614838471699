/*
 * Five named layout slots, declared from TopBar through BottomBar.
 */
package unnamed;

public enum ScaffoldSlot {
  TopBar,
  MainContent,
  Snackbar,
  Fab,
  BottomBar
}
