// Stand-in for the workbench's execution manager.
package org.polarsys.capella.common.ef;

public class ExecutionManager {
}
