// Stand-in for EMF Transaction.
package org.eclipse.emf.transaction.util;

import org.eclipse.emf.ecore.resource.*;
import org.eclipse.emf.transaction.*;

public class TransactionUtil {

  public static TransactionalEditingDomain getEditingDomain(ResourceSet resourceSet) {
    return (TransactionalEditingDomain) resourceSet.eAdapters().stream().filter(TransactionalEditingDomain.class::isInstance)
        .findFirst().orElse(null);
  }
}
