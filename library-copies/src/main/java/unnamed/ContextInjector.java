// Cases cut unchanged from src/main/java/unnamed/ContextInjector.java; not built.
      case 0:
         /**
          * Throws ClassCastException when target is not a BaseActivity.
          */
         BaseActivity baseActivity = (BaseActivity)this.target;
         ActivityDelegate delegate = baseActivity.getDelegate();
         // The appcompat key is registered between delegate start and stop.
         delegate.start();
         ((ComponentRegistry)baseActivity.holder.registry).register("androidx:appcompat");
         delegate.stop();
         /**
          * Case 0 yields no value and leaves the switch only after the delegate has been stopped.
          */
         break;
