// Stand-in for the workbench.
package org.polarsys.capella.core.libraries.model;

import org.eclipse.emf.transaction.*;
import org.polarsys.capella.core.data.capellamodeller.*;

public record CapellaModel(Project project) implements ICapellaModel {

  public Project getProject(TransactionalEditingDomain domain) {
    return CapellaLibraryExt.getProject(domain.getResourceSet().getResource(project.eResource().getURI(), true));
  }
}
