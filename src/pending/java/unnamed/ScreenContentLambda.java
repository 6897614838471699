// Cases cut unchanged from src/main/java/unnamed/ScreenContentLambda.java; not built.
            case 2:
                lr1 appBarScope = (lr1) receiver;
                Composer composer3 = (Composer) composerValue;
                int intValue3 = ((Number) changedValue).intValue();
                Intrinsics.y(appBarScope, "$this$CommonAppBar");
                // 81 tests bits 0, 4 and 6 only. The receiver is never compared, so skipping
                // depends on the next slot reading 16.
                if ((intValue3 & 81) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.A()) {
                        composerImpl4.N();
                        return unit;
                    }
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                composerImpl5.T(1760476437);
                boolean changed2 = composerImpl5.f((MediaInfoViewState) this.first) | composerImpl5.f((md0) this.second);
                Object onAction = composerImpl5.I();
                // Rebuilt only when either captured value changed or nothing is stored yet.
                if (changed2 || onAction == empty) {
                    onAction = new cd(6, (MediaInfoViewState) this.first, (md0) this.second);
                    composerImpl5.e0(onAction);
                }
                composerImpl5.s(false);
                Je2.f((jd0) onAction, null, false, null, null, zA.b, composer3, 196608, 30);
                return unit;
                return unit;
import com.syrimex.watchdone.R;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.media.MediaInfoViewState;
