/*
 * Listener that performs one-time field injection on an activity when its context becomes
 * available. kind chooses the branch; each branch fetches the activity's generated component and
 * fills fields from the providers of the AppModule it holds. An injected flag on the activity
 * makes every later call a no-op.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.moviebase.tmdb.Tmdb3;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

import com.syrimex.watchdone.ui.MainActivity;
import com.syrimex.watchdone.ui.OnboardingActivity;
import com.syrimex.watchdone.ui.settings.SettingsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * kind picks the target type: 1 MainActivity, 2 OnboardingActivity, any other
 * value SettingsActivity; a mismatched target fails the cast.
 */
public final class ContextInjector implements OnContextAvailableListener {
   public final int kind;
   public final ComponentActivity target;

   @Override
   public final void onContextAvailable(Context context) {
      switch(this.kind) {
      case 1:
         MainActivity mainActivity = (MainActivity)this.target;
         // injected is set before any provider is read, so if a provider throws, later calls will
         // not retry.
         if (!mainActivity.injected) {
            mainActivity.injected = true;
            // generatedComponent is cast to AppComponent to reach impl, whose providers hand out
            // each dependency.
            AppComponent component = (AppComponent)mainActivity.generatedComponent();
            AppModule impl = component.impl;
            mainActivity.settingsState = (SettingsState)impl.settingsStateProvider.get();
            mainActivity.firebaseUtils = (FirebaseUtils)impl.firebaseUtilsProvider.get();
            // The Tmdb3 instance is read through component.impl, the same module as impl, and is
            // wrapped in a MultiRoleHolder for configRepository.
            Tmdb3 roles = (Tmdb3)component.impl.multiRoleProvider.get();
            mainActivity.configRepository = new MultiRoleHolder(roles);
            mainActivity.firestore = (FirebaseFirestore)impl.firestoreProvider.get();
            mainActivity.messaging = (FirebaseMessaging)impl.messagingProvider.get();
            mainActivity.analytics = (FirebaseAnalytics)impl.analyticsProvider.get();
            Context appContext = impl.context;
            // Dagger's check throws NullPointerException if the module's context is null, before
            // the context reaches AppInfoProvider.
            Preconditions.checkNotNullFromProvides(appContext);
            AppInfo appInfo = (AppInfo)impl.appInfoProvider.get();
            mainActivity.appInfoProvider = new AppInfoProvider(appContext, appInfo);
            // Builds a text block from the version name, the version code and the user id, read
            // from a second firebaseUtils lookup.
            FirebaseUtils utils = (FirebaseUtils)impl.firebaseUtilsProvider.get();
            Intrinsics.checkNotNullParameter(utils, "firebaseUtils");
            StringBuilder info = new StringBuilder("----Do not remove this info----\nVersion : ");
            info.append("0.1.2");
            info.append("\nVersion Code : ");
            info.append("230000102\nUser ID : ");
            info.append(utils.getUserId());
            info.append("\n----Do not remove this info----\n");
            String infoText = info.toString();
            Intrinsics.checkNotNullExpressionValue(infoText, "toString(...)");
         }
         break;
      case 2:
         OnboardingActivity onboardingActivity = (OnboardingActivity)this.target;
         if (!onboardingActivity.injected) {
            onboardingActivity.injected = true;
            AppModule onboardingImpl = ((AppComponent)onboardingActivity.generatedComponent()).impl;
            onboardingActivity.auth = (FirebaseAuth)onboardingImpl.firebaseAuthProvider.get();
            FirebaseFirestore firestore = (FirebaseFirestore)onboardingImpl.firestoreProvider.get();
            FirebaseAnalytics analytics = (FirebaseAnalytics)onboardingImpl.analyticsProvider.get();
         }
         break;
      default:
         // Any kind other than 1 or 2, including 0 or a negative value, lands here and fills only
         // settingsState.
         SettingsActivity settingsActivity = (SettingsActivity)this.target;
         if (!settingsActivity.injected) {
            settingsActivity.injected = true;
            settingsActivity.settingsState = (SettingsState)((AppComponent)settingsActivity.generatedComponent()).impl.settingsStateProvider.get();
         }
      }

   }

   /**
    * Neither argument is checked here; a mismatch shows only when onContextAvailable casts target.
    */
   public ContextInjector(ComponentActivity target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
