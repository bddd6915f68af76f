// Stand-in for EMF Transaction.
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.notify.impl.*;
import org.eclipse.emf.ecore.resource.*;

/**
 * EMF declares this type as an interface.
 */
public class TransactionalEditingDomain extends AdapterImpl {

  public TransactionalEditingDomain(ResourceSet resourceSet) {
    resourceSet.eAdapters().add(this);
  }

  public ResourceSet getResourceSet() {
    return (ResourceSet) getTarget();
  }

  public void dispose() {
    getTarget().eAdapters().remove(this);
  }
}
