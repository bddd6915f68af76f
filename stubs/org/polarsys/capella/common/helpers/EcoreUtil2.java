// Stand-in for the workbench.
package org.polarsys.capella.common.helpers;

import org.eclipse.core.resources.*;
import org.eclipse.emf.common.util.*;

public class EcoreUtil2 {

  public static URI getURI(IFile file) {
    // This stub builds a file URI from the file's local OS path, while the workbench helper
    // returns a platform resource URI built from the workspace path.
    return URI.createFileURI(file.getLocation().toOSString());
  }
}
