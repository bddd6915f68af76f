package com.galtador.mde.melody.collab.common;

import static com.galtador.mde.melody.collab.common.CapellaProjectTypeHelper.*;

import java.nio.file.*;
import java.util.*;

import org.eclipse.core.resources.*;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.transaction.*;
import org.eclipse.sirius.business.api.session.*;
import org.polarsys.capella.core.data.capellamodeller.*;
import org.polarsys.capella.core.libraries.provider.*;

import workspace.*;

/** Plays the host: project folders and sessions. */
public class Example {

  public static void main(String[] args) throws Exception {
    for (String type : List.of("Library", "Project")) {
      IProject project = writeProject(type);
      CapellaProjectType projectType = resolveProjectType(project);
      setCapellaNatureRegardingProjectType(project, projectType);
      String natureIds = Arrays.toString(project.getDescription().getNatureIds());
      addNaturesToEclipseProject(project, "example.nature", project.getDescription().getNatureIds()[0]);
      System.out.println(projectType + " " + natureIds + " " + Arrays.toString(project.getDescription().getNatureIds()) + " "
          + resolveProjectType(openSession(project, true)));
    }
  }

  static IProject writeProject(String type) throws Exception {
    Path folder = Files.createTempDirectory("example");
    Files.writeString(folder.resolve("model.capella"),
        "<capellamodeller:" + type + " xmlns:capellamodeller=\"" + CapellamodellerPackage.eNS_URI + "\"/>");
    return FolderProject.open(folder.toFile());
  }

  static Session openSession(IProject project, boolean open) {
    TransactionalEditingDomain domain = CapellaWorkspaceProvider.createEditingDomain();
    domain.getResourceSet().getResource(URI.createFileURI(project.getLocation() + "/model.capella"), true);
    return new Session() {
      public boolean isOpen() {
        return open;
      }

      public TransactionalEditingDomain getTransactionalEditingDomain() {
        return domain;
      }
    };
  }
}
