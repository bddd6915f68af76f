// Stand-in for the workbench.
package org.polarsys.capella.core.libraries.model;

import org.eclipse.emf.ecore.resource.*;
import org.polarsys.capella.core.data.capellamodeller.*;

public class CapellaLibraryExt {

  public static Project getProject(Resource resource) {
    return (Project) resource.getContents().stream().filter(Project.class::isInstance).findFirst().orElse(null);
  }
}
