// Stand-in for the workbench.
package org.polarsys.capella.core.data.capellamodeller;

import org.eclipse.emf.common.util.*;
import org.eclipse.emf.ecore.impl.*;

public class Project extends MinimalEObjectImpl.Container {

  public Project() {
    eSetClass(CapellamodellerPackage.eINSTANCE.project);
  }

  @SuppressWarnings("unchecked")
  public EList<Library> getLibraries() {
    return (EList<Library>) eGet(CapellamodellerPackage.eINSTANCE.libraries);
  }
}
