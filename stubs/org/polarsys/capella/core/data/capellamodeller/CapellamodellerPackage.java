// Stand-in for the workbench.
package org.polarsys.capella.core.data.capellamodeller;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.*;

public class CapellamodellerPackage extends EPackageImpl {

  public static final String eNS_URI = "http://capellamodeller";

  public static final CapellamodellerPackage eINSTANCE = new CapellamodellerPackage();

  final EClass project = EcoreFactory.eINSTANCE.createEClass(), library = EcoreFactory.eINSTANCE.createEClass();

  final EReference libraries = EcoreFactory.eINSTANCE.createEReference();

  private CapellamodellerPackage() {
    super(eNS_URI, new EFactoryImpl() {
      public EObject create(EClass eClass) {
        // Any EClass but library yields a Project, where generated EMF factories throw for unknown
        // classes.
        return eClass == eINSTANCE.library ? new Library() : new Project();
      }
    });
    setNsURI(eNS_URI);
    project.setName("Project");
    library.setName("Library");
    library.getESuperTypes().add(project);
    libraries.setName("libraries");
    libraries.setEType(library);
    libraries.setUpperBound(-1);
    project.getEStructuralFeatures().add(libraries);
    getEClassifiers().add(project);
    getEClassifiers().add(library);
  }
}
