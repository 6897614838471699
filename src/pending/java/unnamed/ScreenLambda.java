// Cases cut unchanged from src/main/java/unnamed/ScreenLambda.java; not built (no Compose SettingsScreen: Settings is View-based).
            default:
                Intrinsics.checkNotNullParameter(this.target, "$settings");
                BinaryAction content = this.callback;
                Intrinsics.checkNotNullParameter(content, "$content");
                /**
                 * Passes the captured settings, flag and content to SettingsScreen, with bit 1 set
                 * in the changed flags. The checks above throw first if target or callback is
                 * null.
                 */
                ComposeStates.SettingsScreen((SettingsState) this.target, this.flag, (ComposableLambda) content, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
