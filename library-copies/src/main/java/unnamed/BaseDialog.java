package unnamed;

import android.app.Dialog;

/**
 * Abstract base whose only constructor hands Dialog a null context.
 */
public abstract class BaseDialog extends Dialog {
    protected BaseDialog() {
        super(null);
    }
}
