package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import timber.log.Timber

// Library and app classes under the names the compiled-form files give them.
typealias kd0 = Function1<Any?, Any?>
typealias DV0 = NavController
typealias JT0 = MutableState<Any?>
typealias EG1 = State<Any?>
typealias ErrorLogger = AppLogger
typealias Logger = AppLogger
typealias Identifier = AppInfo
typealias CrashlyticsInstance = FirebaseCrashlytics
typealias LogTree = Timber.Tree
typealias AppDispatchers = DispatcherSet
typealias ay1 = SerializedName
typealias kg1 = PropertyName
typealias IU = com.google.firebase.firestore.DocumentReference
typealias xx = com.google.firebase.firestore.CollectionReference
typealias bF1 = com.google.firebase.firestore.Source
typealias FetchSource = com.google.firebase.firestore.Source
typealias DispatcherKind = com.google.firebase.firestore.Source
typealias ValuePair<A, B> = Pair<A, B>
typealias Preconditions = dagger.internal.Preconditions
typealias gi1 = com.google.firebase.firestore.QuerySnapshot
