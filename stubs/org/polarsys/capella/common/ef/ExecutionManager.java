// Stand-in for the workbench.
package org.polarsys.capella.common.ef;

public class ExecutionManager {
}
