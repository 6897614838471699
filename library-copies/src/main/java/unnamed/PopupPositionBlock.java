/*
 * On invocation, sets the captured position provider on the popup layout, calls m on the layout,
 * and returns a new PopupAction(0).
 */
package unnamed;

public final class PopupPositionBlock extends oz0 implements kd0 {
	final Hc1 $popupLayout;
	final Jc1 $popupPositionProvider;

	public PopupPositionBlock(Hc1 popupLayout, Jc1 positionProvider) {
		super(1);
		this.$popupLayout = popupLayout;
		this.$popupPositionProvider = positionProvider;
	}

	public final PopupUnit invoke(PopupScope popupScope) {
		this.$popupLayout.setPositionProvider(this.$popupPositionProvider);
		this.$popupLayout.m();
		return new PopupAction(0);
	}

	@Override
	public Object invoke(Object obj) {
		return invoke((PopupScope) obj);
	}
}
