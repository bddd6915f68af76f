// Stand-in for the workbench.
package org.polarsys.capella.core.data.capellamodeller;

public class Library extends Project {

  public Library() {
    eSetClass(CapellamodellerPackage.eINSTANCE.library);
  }
}
