// Cases cut unchanged from src/main/java/unnamed/ScreenContentLambda.java; not built.
            case 1:
                PaddingValues paddingValues = (PaddingValues) receiver;
                Composer composer2 = (Composer) composerValue;
                int intValue2 = ((Number) changedValue).intValue();
                Intrinsics.y(paddingValues, "paddingValues");
                // Same skip test as variant 0, written as one expression.
                if ((((intValue2 & 14) == 0 ? intValue2 | (((ComposerImpl) composer2).f(paddingValues) ? 4 : 2) : intValue2) & 91) == 18) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.A()) {
                        composerImpl3.N();
                        return unit;
                    }
                }
                // Each call gets true only for its own state type, so a user state of neither type
                // shows neither content.
                androidx.compose.animation.a.d(((ProfileViewState) ((EG1) this.first).getValue()).getUser() instanceof LoadingState, null, null, null, null, xA.b, composer2, 196608, 30);
                androidx.compose.animation.a.d(((ProfileViewState) ((EG1) this.first).getValue()).getUser() instanceof SuccessState, null, null, null, null, Un.r(composer2, 1091621957, new fd(paddingValues, 2, (JT0) this.first, (JT0) this.second)), composer2, 196608, 30);
                return unit;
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
            // Any variant other than 0 to 3 renders the watchlist filter row.
            default:
                lr1 filterRowScope = (lr1) receiver;
                Composer composer5 = (Composer) composerValue;
                int intValue4 = ((Number) changedValue).intValue();
                Intrinsics.y(filterRowScope, "it");
                if ((intValue4 & 81) == 16) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer5;
                    if (composerImpl6.A()) {
                        composerImpl6.N();
                        return unit;
                    }
                }
                // The filter icon is built once and cached.
                hm0 filterIcon = dO.g;
                if (filterIcon == null) {
                    // Width, height and both viewport sides are all 24.
                    float size = (float) 24.0d;
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.FilterAlt", size, size, size, size, 0L, 0, false, 96);
                    fZ fillDefault = E72.a;
                    long color = Nx.b;
                    WE1 fillBrush = new WE1(color);
                    p91 path = new p91();
                    path.j(4.25f, 5.61f);
                    path.d(6.57f, 8.59f, 10.0f, 13.0f, 10.0f, 13.0f);
                    path.n(5.0f);
                    path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.g(0.0f);
                    path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.n(-5.0f);
                    path.e(0.0f, 0.0f, 3.43f, -4.41f, 5.75f, -7.39f);
                    path.d(20.26f, 4.95f, 19.79f, 4.0f, 18.95f, 4.0f);
                    path.f(5.04f);
                    path.d(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f);
                    path.c();
                    ImageVectorBuilder.a(imageVectorBuilder, path.a, fillBrush);
                    filterIcon = imageVectorBuilder.b();
                    dO.g = filterIcon;
                }
                xR0 modifier = xR0.a;
                Modifier iconModifier = androidx.compose.foundation.layout.a.h(modifier, 2);
                zl0.a(filterIcon, "Filter Icon", iconModifier, ((Wx) ((ComposerImpl) composer5).l(cy.a)).q, composer5, 432, 0);
                q62.h(composer5, androidx.compose.foundation.layout.c.g(modifier, 4));
                WatchlistState watchlistState = (WatchlistState) this.first;
                kd0 onFilterChange = (kd0) this.second;
                XX0.a(modifier, watchlistState.getFilters().getMediaType(), true, new cd(16, onFilterChange, watchlistState), new CallbackLambda(10, onFilterChange, watchlistState), composer5, 390, 0);
                q62.h(composer5, androidx.compose.foundation.layout.c.g(modifier, 8));
                WatchStateValues watchState = watchlistState.getFilters().getWatchState();
                // A null watch state maps to -1. Like any index other than 1 to 3, it yields no
                // label.
                int watchStateIndex = watchState == null ? -1 : Na2.$SwitchMap$com$afterroot$watchdone$data$model$WatchStateValues[watchState.ordinal()];
                ComposerImpl composerImpl7 = (ComposerImpl) composer5;
                String watchStateLabel;
                if (watchStateIndex == 1) {
                    composerImpl7.T(-1533172789);
                    watchStateLabel = dO.X(composerImpl7, R.string.watch_state_watched);
                    composerImpl7.s(false);
                } else if (watchStateIndex == 2) {
                    composerImpl7.T(-1533168757);
                    watchStateLabel = dO.X(composerImpl7, R.string.watch_state_pending);
                    composerImpl7.s(false);
                } else if (watchStateIndex == 3) {
                    composerImpl7.T(-1533164725);
                    watchStateLabel = dO.X(composerImpl7, R.string.watch_state_started);
                    composerImpl7.s(false);
                } else {
                    // The no-label branch still opens and closes its own group, so every path
                    // makes a balanced pair of calls.
                    composerImpl7.T(-283363546);
                    composerImpl7.s(false);
                    watchStateLabel = null;
                }
                f62.a(modifier, watchStateLabel, new Ma2(onFilterChange, watchlistState), composer5, 6);
                q62.h(composer5, androidx.compose.foundation.layout.c.e(modifier, 16));
                return unit;
import com.syrimex.watchdone.R;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.data.model.WatchStateValues;
import com.syrimex.watchdone.ui.media.MediaInfoViewState;
import com.syrimex.watchdone.ui.profile.ProfileViewState;
import com.syrimex.watchdone.watchlist.WatchlistState;
