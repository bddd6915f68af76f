// Stand-in for Sirius.
package org.eclipse.sirius.business.api.session;

import org.eclipse.emf.transaction.*;

public interface Session {

  boolean isOpen();

  TransactionalEditingDomain getTransactionalEditingDomain();
}
