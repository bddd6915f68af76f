// Stand-in for the workbench.
package org.polarsys.capella.common.libraries;

import java.util.*;

import org.eclipse.emf.transaction.*;
import org.polarsys.capella.core.data.capellamodeller.*;
import org.polarsys.capella.core.libraries.model.*;

public interface ILibraryManager {

  ILibraryManager INSTANCE = new ILibraryManager() {
  };

  default IModel getModel(TransactionalEditingDomain domain) {
    return domain.getResourceSet().getResources().stream().map(CapellaLibraryExt::getProject).filter(Objects::nonNull)
        .findFirst().map(this::getModel).orElse(null);
  }

  default IModel getModel(Project project) {
    return new CapellaModel(project);
  }
}
