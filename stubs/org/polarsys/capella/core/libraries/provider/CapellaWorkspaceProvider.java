// Stand-in for the workbench.
package org.polarsys.capella.core.libraries.provider;

import org.eclipse.emf.ecore.resource.impl.*;
import org.eclipse.emf.ecore.xmi.impl.*;
import org.eclipse.emf.transaction.*;
import org.polarsys.capella.common.ef.*;
import org.polarsys.capella.core.data.capellamodeller.*;

public class CapellaWorkspaceProvider {

  public static TransactionalEditingDomain createEditingDomain() {
    var resourceSet = new ResourceSetImpl();
    resourceSet.getPackageRegistry().put(CapellamodellerPackage.eNS_URI, CapellamodellerPackage.eINSTANCE);
    resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("capella", new XMIResourceFactoryImpl());
    var domain = new TransactionalEditingDomain(resourceSet);
    ExecutionManagerRegistry.getInstance().put(domain, new ExecutionManager());
    return domain;
  }
}
