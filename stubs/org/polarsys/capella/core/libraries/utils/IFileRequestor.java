// Stand-in for the workbench.
package org.polarsys.capella.core.libraries.utils;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.eclipse.core.resources.*;

public class IFileRequestor {

  public List<IFile> search(IContainer container, String extension, boolean deep) {
    Path root = container.getLocation().toFile().toPath();
    try (var files = Files.walk(root, deep ? Integer.MAX_VALUE : 1)) {
      return files.filter(file -> file.toString().endsWith("." + extension))
          .map(file -> container.getFile(org.eclipse.core.runtime.Path.fromOSString(root.relativize(file).toString()))).toList();
    } catch (IOException ioException) {
      throw new UncheckedIOException(ioException);
    }
  }
}
