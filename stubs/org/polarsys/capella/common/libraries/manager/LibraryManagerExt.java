// Stand-in for the workbench.
package org.polarsys.capella.common.libraries.manager;

import java.util.*;

import org.polarsys.capella.common.libraries.*;
import org.polarsys.capella.core.data.capellamodeller.*;
import org.polarsys.capella.core.libraries.model.*;

public class LibraryManagerExt {

  public static Collection<IModel> getAllReferences(IModel model) {
    Set<IModel> references = new LinkedHashSet<>();
    Deque<Library> libraries = new ArrayDeque<>(((CapellaModel) model).project().getLibraries());
    while (!libraries.isEmpty()) {
      Library library = libraries.pop();
      if (references.add(new CapellaModel(library))) {
        libraries.addAll(library.getLibraries());
      }
    }
    return references;
  }
}
