// Stand-in for the workbench.
package org.polarsys.capella.common.ef;

import java.util.*;

import org.eclipse.emf.transaction.*;

public class ExecutionManagerRegistry extends HashMap<TransactionalEditingDomain, ExecutionManager> {

  private static final ExecutionManagerRegistry INSTANCE = new ExecutionManagerRegistry();

  public static ExecutionManagerRegistry getInstance() {
    return INSTANCE;
  }

  public ExecutionManager getExecutionManager(TransactionalEditingDomain domain) {
    return get(domain);
  }

  public void removeManager(ExecutionManager manager) {
    values().remove(manager);
  }
}
