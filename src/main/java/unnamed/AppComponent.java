/*
 * Wraps the single AppModule so an activity's injector can reach the app's providers through impl.
 */
package unnamed;

/** What an activity's generatedComponent() hands its injector: the app's singleton graph. */
public final class AppComponent {
    public final AppModule impl;

    public AppComponent(AppModule impl) {
        this.impl = impl;
    }
}
