/*
 * An empty Dagger module that declares no provider or binding methods.
 */
package unnamed;

@dagger.Module
public abstract class DependencyModule {

}
