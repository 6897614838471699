package unnamed;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;

public final class ApplicationViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
   /**
    * The application is passed straight to AndroidViewModelFactory, and nothing is added here.
    */
   public ApplicationViewModelFactory(Application application) {
      super(application);
   }
}
