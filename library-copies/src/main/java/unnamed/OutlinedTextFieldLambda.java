/*
 * Keeps a snapshot of one decorationBox call on a TextFieldDecorator and replays it as a
 * two-argument function of a composer and a flag word. The constructor copies every argument into
 * a final field. The generic invoke unboxes its arguments and hands them to the typed invoke,
 * which forwards the stored values and the given composer to the receiver's decorationBox. Because
 * no field changes after construction, every replay passes the same stored values.
 */
package unnamed;

/**
 * Captures every decorationBox argument so the same call can be replayed each time this lambda is
 * invoked again.
 */
public final class OutlinedTextFieldLambda extends Lambda implements Function2 {

    /**
     * Flag words taken from the original call and reused on every replay.
     */
    final int changed;
    final int changed1;
    final int defaultFlags;

    /**
     * The object whose decorationBox is replayed; a null receiver makes every invoke throw
     * NullPointerException.
     */
    final TextFieldDecorator receiver;
    final String value;


    final Function2 innerTextField;
    final boolean enabled;
    final boolean isError;
    final VisualTransformation visualTransformation;
    final TextFieldColors colors;

    final PaddingValues contentPadding;

    final boolean singleLine;

    final Function2 container;

    final InteractionSource interactionSource;

    final Function2 label;
    final Function2 placeholder;
    final Function2 leadingIcon;
    final Function2 trailingIcon;
    final Function2 prefix;
    final Function2 suffix;
    final Function2 supportingText;
    final Shape shape;


    /**
     * Stores each argument into its field unchanged; leading and trailing end up in leadingIcon
     * and trailingIcon.
     */
    public OutlinedTextFieldLambda(
            TextFieldDecorator outlinedTextFieldScope,
            String value,
            Function2 innerTextField,
            boolean enabled,
            boolean singleLine,
            VisualTransformation visualTransformation,
            InteractionSource interactionSource,
            boolean isError,
            Function2 label,
            Function2 placeholder,

            Function2 leading,
            Function2 trailing,
            Function2 prefix,
            Function2 suffix,
            Function2 supportingText,

            Shape shape,
            TextFieldColors colors,
            PaddingValues contentPadding,
            Function2 container,

            int changed,
            int changed1,
            int defaultFlags) {
        // Arity 2 matches the two arguments of invoke(Object, Object).
        super(2);
        this.receiver = outlinedTextFieldScope;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;

        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;

        this.leadingIcon = leading;
        this.trailingIcon = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;

        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;

        // The flag words are kept raw here and adjusted only inside invoke, so each replay starts
        // again from the values of the original call.
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;


    }

    /**
     * The composer must be a Composer and changed a Number, or the casts throw ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the generic Function2 arguments before the typed call.
        invoke((Composer) composer, ((Number) changed).intValue());
        // decorationBox returns nothing, so Unit.INSTANCE serves as the result that Function2
        // requires.
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Arguments keep the constructor's order. Only the first flag word gets bit 0 set, both
        // words pass through updateChangedFlags, and defaultFlags is passed unchanged.
        this.receiver.decorationBox(value, innerTextField,
                enabled, singleLine,
                visualTransformation, interactionSource,
                isError,
                label, placeholder,

                leadingIcon, trailingIcon,
                prefix, suffix, supportingText,

                shape, colors, contentPadding, container,

                composer, ComposerUtils.updateChangedFlags(this.changed | 1), ComposerUtils.updateChangedFlags(this.changed1),
                this.defaultFlags);
    }
}
