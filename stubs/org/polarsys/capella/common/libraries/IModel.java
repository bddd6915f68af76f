// Stand-in for the workbench's model.
package org.polarsys.capella.common.libraries;

public interface IModel {
}
