// Stand-in for the Eclipse workspace: a project over a folder.
package workspace;

import java.io.*;
import java.lang.reflect.*;

import org.eclipse.core.internal.resources.ProjectDescription;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;

public class FolderProject {

  public static IProject open(File folder) {
    return (IProject) proxy(IProject.class, folder, new Object[] { new ProjectDescription() });
  }

  private static Object proxy(Class<?> type, File file, Object[] description) {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> switch (method.getName()) {
    case "getLocation" -> new Path(file.getPath());
    case "getFile" -> proxy(IFile.class, new File(file, args[0].toString()), null);
    case "getDescription" -> {
      if (!file.isDirectory()) {
        throw new CoreException(Status.error("No folder " + file));
      }
      yield ((ProjectDescription) description[0]).clone();
    }
    case "setDescription" -> description[0] = args[0];
    // Other methods return null, so those with primitive results throw NullPointerException,
    // unlike a real IProject.
    default -> null;
    });
  }
}
