/*
 * Firebase component factory that builds a DefaultUserAgentPublisher from the container's set of
 * LibraryVersionEntry components and the process-wide GlobalLibraryVersionRegistrar singleton.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public final class UserAgentPublisherFactory implements ComponentFactory {

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // setOf collects every registered LibraryVersionEntry, and the result is an empty set when
    // none are registered.
    return new DefaultUserAgentPublisher(componentContainer.setOf(LibraryVersionEntry.class), GlobalLibraryVersionRegistrar.getInstance());
  }
}
