package unnamed;

import android.app.Application;

public final class ApplicationViewModelFactory extends JB1 {
   /**
    * The application is passed straight to JB1, and nothing is added here.
    */
   public ApplicationViewModelFactory(Application application) {
      super(application);
   }
}
