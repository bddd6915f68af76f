// Stand-in for the workbench.
package org.polarsys.capella.core.libraries.model;

import org.eclipse.emf.transaction.*;
import org.polarsys.capella.common.libraries.*;
import org.polarsys.capella.core.data.capellamodeller.*;

public interface ICapellaModel extends IModel {

  Project getProject(TransactionalEditingDomain domain);
}
