/*
 * Packs several unrelated single-argument callbacks into one Function1, with kind choosing the
 * branch and arg holding the value that branch captured. invoke casts both its input and arg to
 * the types its branch expects, so pairing a kind with the wrong arg or input fails with
 * ClassCastException. The branches act on a URL builder, navigation, stored settings, a Room
 * query, the keyboard or a state flow. parsedUser and isEmpty at the top of invoke are used only
 * by the profile branch.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.moviebase.tmdb.TmdbVersion;
import com.syrimex.watchdone.data.model.DarkThemeConfig;
import com.syrimex.watchdone.datastore.DarkThemeConfigProto;
import com.syrimex.watchdone.datastore.UserSettingsKt;
import com.syrimex.watchdone.data.model.LocalUser;
import com.syrimex.watchdone.ui.MainActivity;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.TreeMap;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLParserKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Single-argument lambda whose body is picked by {@link #kind}. */
public final class FunctionDispatcher implements Function1 {

    /**
     * Selects the branch in invoke: 0 is the TMDB client's default request, 2 opens a link, 7 keeps the local profile,
     * 8 reads a page of recommendations, 12 hides the keyboard, 14 sets the theme; any other value stores the watchlist
     * type.
     */
    public final int kind;

    /**
     * May be null only for kind 12, the one branch that checks it before use; the other branches
     * reject null through a not-null check or getClass.
     */
    public final Object arg;

    public FunctionDispatcher(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Every branch returns Unit except 8, which returns CoroutinesRoom's flow.
     */
    @Override
    public final Object invoke(Object obj) {
        Object parsedUser = null;
        // Set to 0 once peek finds a token, so an EOFException before any token means an empty
        // document and is swallowed, while one after it becomes a JsonSyntaxException.
        int isEmpty = 1;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        switch (this.kind) {
            case 0:
                DefaultRequest.DefaultRequestBuilder apply = (DefaultRequest.DefaultRequestBuilder) obj;
                TmdbVersion version = (TmdbVersion) arg;
                Intrinsics.checkNotNullParameter(version, "$version");
                Intrinsics.checkNotNullParameter(apply, "$this$defaultRequest");
                URLBuilder url = apply.getUrl();
                Intrinsics.checkNotNullParameter(url, "$this$url");
                // Every request built with this default goes to the TMDB base URL of NetworkSettings
                // (scheme, host and port), with the path taken from the API version.
                URLParserKt.takeFrom(url, NetworkSettings.INSTANCE.getTmdbBaseUrl());
                // The URL path is set from the version's path with a trailing slash added.
                URLBuilderKt.path(url, new String[]{version.getPath() + "/"});
                return unit;
            case 2:
                String link = (String) obj;
                MainActivity activity = (MainActivity) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(link, "link");
                Navigator.openLink(activity, link);
                return unit;
            case 7:
                LocalUser localUser = (LocalUser) obj;
                UserRepository userRepository = (UserRepository) arg;
                Intrinsics.checkNotNullParameter(userRepository, "this$0");
                Intrinsics.checkNotNullParameter(localUser, "localUser");
                SettingsState settingsState = userRepository.settings;
                settingsState.getClass();
                // A LocalUser built from defaults is serialized as the fallback, so with no stored
                // profile the comparison below runs against that default user.
                LocalUser dummyUser = new LocalUser(null, null, null, null, null, false, null, 127, null);
                Gson gson = settingsState.gson;
                String value = settingsState.getString("profile", gson.toJson(dummyUser));
                Class userClass = LocalUser.class;
                // The token selects the Gson adapter used for the read below.
                TypeToken typeToken = TypeToken.get(LocalUser.class);
                // When getString returns null, parsing is skipped and parsedUser stays null.
                if (value != null) {
                    // Reads the stored profile JSON with the Gson instance's strictness
                    StringReader stringReader = new StringReader(value);
                    JsonReader jsonReader = new JsonReader(stringReader);
                    // Gson keeps its strictness to itself; the app's Gson (DependencyFactory 1) sets none.
                    Strictness strictness = null;
                    // Traced with strictness null: the reader is set to LEGACY_STRICT, that value
                    // is saved as oldStrictness, the read itself runs LENIENT, and the finally
                    // block puts LEGACY_STRICT back.
                    jsonReader.setStrictness(strictness == null ? Strictness.LEGACY_STRICT : strictness);
                    Strictness oldStrictness = jsonReader.getStrictness();
                    if (strictness != null) {
                        jsonReader.setStrictness(strictness);
                    } else if (oldStrictness == Strictness.LEGACY_STRICT) {
                        jsonReader.setStrictness(Strictness.LENIENT);
                    }
                    try {
                        if (false) {
                            throw (EOFException) null;
                        }
                        jsonReader.peek();
                        isEmpty = 0;
                        // A malformed document surfaces as IOException or IllegalStateException
                        // and is rethrown below as JsonSyntaxException.
                        parsedUser = gson.getAdapter(typeToken).read(jsonReader);
                    } catch (EOFException exception) {
                        if (isEmpty == 0) {
                            throw new JsonSyntaxException(exception);
                        }
                    } catch (IllegalStateException exception) {
                        throw new JsonSyntaxException(exception);
                    } catch (IOException exception) {
                        throw new JsonSyntaxException(exception);
                    } catch (AssertionError exception) {
                        // The AssertionError is rethrown with a prefixed message and the original
                        // error as its cause.
                        String message = "AssertionError (GSON 2.11.0): " + exception.getMessage();
                        throw new AssertionError(message, exception);
                    } finally {
                        // Runs on every exit path, so the reader's strictness is restored even
                        // when parsing throws.
                        jsonReader.setStrictness(oldStrictness);
                    }
                    // Only a value that was read is checked for trailing data; any token left
                    // before the end of the document, such as a second object, raises
                    // JsonSyntaxException.
                    if (parsedUser != null) {
                        try {
                            if (false) {
                                throw (MalformedJsonException) null;
                            }
                            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                                throw new JsonSyntaxException("JSON document was not fully consumed.");
                            }
                        } catch (MalformedJsonException exception) {
                            throw new JsonSyntaxException(exception);
                        } catch (IOException exception) {
                            throw new JsonIOException(exception);
                        }
                    }
                }
                // Maps a primitive class to its wrapper, since Class.cast on a primitive class
                // rejects every non-null value; userClass is LocalUser.class, so no branch applies
                // here.
                if (userClass == int.class) {
                    userClass = Integer.class;
                } else if (userClass == float.class) {
                    userClass = Float.class;
                } else if (userClass == byte.class) {
                    userClass = Byte.class;
                } else if (userClass == double.class) {
                    userClass = Double.class;
                } else if (userClass == long.class) {
                    userClass = Long.class;
                } else if (userClass == char.class) {
                    userClass = Character.class;
                } else if (userClass == boolean.class) {
                    userClass = Boolean.class;
                } else if (userClass == short.class) {
                    userClass = Short.class;
                } else if (userClass == void.class) {
                    userClass = Void.class;
                }
                Object cast = userClass.cast(parsedUser);
                // A null result, as from an empty or missing stored string, fails this check with
                // a NullPointerException.
                Intrinsics.checkNotNullExpressionValue(cast, "fromJson(...)");
                // The profile is written and PROFILE_CHANGED emitted only when the new user
                // differs from the stored one, so saving an unchanged profile emits nothing.
                if (!((LocalUser) cast).equals(localUser)) {
                    settingsState.putString("profile",
                            gson.toJson(localUser));
                    userRepository.emitChange(UserEvent.PROFILE_CHANGED);
                }
                // The name flag is written on every call, whether or not the profile changed.
                settingsState.putBoolean("is_user_name_set",
                        localUser.isUserNameAvailable());
                return unit;
            case 8:
                RecommendedKey recommendedKey = (RecommendedKey) obj;
                RecommendedDao recommendedDao = (RecommendedDao) arg;
                Intrinsics.checkNotNullParameter(recommendedDao, "$recommendedDao");
                Intrinsics.checkNotNullParameter(recommendedKey, "key");
                RecommendedDao_Impl database = (RecommendedDao_Impl) recommendedDao;
                TreeMap treeMap2 = RoomSQLiteQuery.queryPool;
                // Takes a pooled query with two arguments; page binds to placeholder 1 and recOf
                // to placeholder 2, in the order of the question marks.
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire(
                        "\n        SELECT * FROM recommended_entries \n        WHERE page = ? AND rec_of = ? \n        ORDER BY id ASC\n        ", 2
                );
                acquire2.bindLong(1, recommendedKey.page);
                acquire2.bindLong(2, recommendedKey.recOf);
                // The flow runs the query in a transaction and observes only recommended_entries,
                // so a change to that table reruns the query for this key.
                return CoroutinesRoom.createFlow(database.database, true, new String[]{"recommended_entries"}, new MultiTaskCallable(8, database, acquire2));
            case 12:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SoftwareKeyboardController actionHolder = (SoftwareKeyboardController) arg;
                // The controller may be null, and then the action does nothing.
                if (actionHolder != null) {
                    actionHolder.hide();
                }
                return unit;
            case 14:
                UserSettingsKt.Dsl themePreferences = (UserSettingsKt.Dsl) obj;
                DarkThemeConfig darkThemeConfig = (DarkThemeConfig) arg;
                Intrinsics.checkNotNullParameter(darkThemeConfig, "$darkThemeConfig");
                Intrinsics.checkNotNullParameter(themePreferences, "it");
                DarkThemeConfigProto themeConfigProto;
                // Each theme setting maps to its proto constant one to one; any other value throws
                // NoWhenBranchMatchedException.
                switch (darkThemeConfig) {
                    case FOLLOW_SYSTEM:
                        themeConfigProto = DarkThemeConfigProto.DARK_THEME_CONFIG_FOLLOW_SYSTEM;
                        break;
                    case LIGHT:
                        themeConfigProto = DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT;
                        break;
                    case DARK:
                        themeConfigProto = DarkThemeConfigProto.DARK_THEME_CONFIG_DARK;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Intrinsics.checkNotNullParameter(themeConfigProto, "value");
                themePreferences.setDarkThemeConfig(themeConfigProto);
                return unit;
            default:
                WatchlistType watchlistType = (WatchlistType) obj;
                Intrinsics.checkNotNullParameter(watchlistType, "it");
                WatchlistRepository watchlistRepository = (WatchlistRepository) arg;
                watchlistRepository.getClass();
                SettingsState settingsState2 = watchlistRepository.settings;
                settingsState2.getClass();
                // The enum constant's name is what gets stored, and the state flow is updated only
                // after the call that writes it to settings.
                settingsState2.putString("watchlist_type", watchlistType.name());
                MutableStateFlow watchlistStore = watchlistRepository.store;
                watchlistStore.getClass();
                watchlistStore.setValue(watchlistType);
                return unit;
        }
    }
}
