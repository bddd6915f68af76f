// Stand-in for the workbench.
package org.polarsys.capella.common.libraries;

public interface IModel {
}
