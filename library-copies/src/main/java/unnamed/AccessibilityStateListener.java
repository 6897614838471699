/*
 * Keeps an AccessibilityViewState's list of accessibility services in step with the accessibility
 * manager, refreshing it each time accessibility is switched on or off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
	public final AccessibilityViewState viewState;

	public AccessibilityStateListener(AccessibilityViewState viewState) {
		this.viewState = viewState;
	}

	@Override
	public final void onAccessibilityStateChanged(boolean enabled) {
		// When enabled, -1 asks for services of every feedback type; when disabled, the list is
		// replaced by fZ.INSTANCE.
		this.viewState.services = enabled ? this.viewState.manager.getEnabledAccessibilityServiceList(-1) : fZ.INSTANCE;
	}
}
