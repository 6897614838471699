package unnamed;

import android.content.Context;

import com.syrimex.watchdone.ui.MainActivity;
import com.syrimex.watchdone.ui.OnboardingActivity;
import com.syrimex.watchdone.ui.settings.SettingsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * kind picks the target type: 0 BaseActivity, 1 MainActivity, 2 OnboardingActivity, any other
 * value SettingsActivity; a mismatched target fails the cast.
 */
public final class ContextInjector implements Injector {
   public final int kind;
   public final InjectionTarget target;

   @Override
   public final void inject(Context context) {
      switch(this.kind) {
      case 0:
         BaseActivity baseActivity = (BaseActivity)this.target;
         ActivityDelegate delegate = baseActivity.getDelegate();
         // The appcompat key is registered between delegate start and stop.
         delegate.start();
         ((ComponentRegistry)baseActivity.holder.registry).register("androidx:appcompat");
         delegate.stop();
         break;
      case 1:
         MainActivity mainActivity = (MainActivity)this.target;
         // The injected flag makes field injection run once per activity instance.
         if (!mainActivity.injected) {
            mainActivity.injected = true;
            AppComponent component = (AppComponent)((MainActivityInjector)mainActivity.generatedComponent());
            ComponentImpl impl = component.impl;
            mainActivity.settingsState = (SettingsState)impl.settingsStateProvider.get();
            mainActivity.firebaseUtils = (FirebaseUtils)impl.firebaseUtilsProvider.get();
            // The role source comes from the provider and is wrapped in a new MultiRoleHolder on
            // each injection.
            MultiRoleSource roles = (MultiRoleSource)component.impl.multiRoleProvider.get();
            mainActivity.multiRoleHolder = new MultiRoleHolder(roles);
            mainActivity.firestore = (FirebaseFirestore)impl.firestoreProvider.get();
            mainActivity.messaging = (FirebaseMessaging)impl.messagingProvider.get();
            mainActivity.analytics = (Analytics)impl.analyticsProvider.get();
            // prepare runs on this context before the same context is handed to AppInfoProvider.
            Context appContext = (Context)impl.contextProvider.contextModule;
            ContextHelper.prepare(appContext);
            AppInfoSource appInfo = (AppInfoSource)impl.appInfoProvider.get();
            mainActivity.appInfoProvider = new AppInfoProvider(appContext, appInfo);
            // firebaseUtilsProvider is queried a second time here, separately from the field
            // assignment above.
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
            ComponentImpl onboardingImpl = ((AppComponent)((OnboardingActivityInjector)onboardingActivity.generatedComponent())).impl;
            onboardingActivity.auth = (FirebaseAuth)onboardingImpl.authProvider.get();
            FirebaseFirestore firestore = (FirebaseFirestore)onboardingImpl.firestoreProvider.get();
            Analytics analytics = (Analytics)onboardingImpl.analyticsProvider.get();
         }
         break;
      default:
         SettingsActivity settingsActivity = (SettingsActivity)this.target;
         if (!settingsActivity.injected) {
            settingsActivity.injected = true;
            // Settings injection fills only settingsState, again guarded by the injected flag.
            settingsActivity.settingsState = (SettingsState)((AppComponent)((SettingsActivityInjector)settingsActivity.generatedComponent())).impl.settingsStateProvider.get();
         }
      }

   }

   public ContextInjector(InjectionTarget target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
