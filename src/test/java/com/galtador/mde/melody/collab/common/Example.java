/*
 * Builds fixtures for main and the helper tests: storeModels commits three linked resources to an
 * embedded in-memory CDO repository and returns a view on them, writeProject writes a one-element
 * model.capella into a new temporary folder wrapped as an IProject, and openSession loads that
 * file into a fresh editing domain behind a Session that always reports itself open.
 */
package com.galtador.mde.melody.collab.common;

import java.nio.file.*;
import java.util.*;

import org.eclipse.core.resources.*;
import org.eclipse.emf.cdo.server.*;
import org.eclipse.emf.cdo.server.embedded.*;
import org.eclipse.emf.cdo.server.mem.*;
import org.eclipse.emf.cdo.util.*;
import org.eclipse.emf.cdo.view.*;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.transaction.*;
import org.eclipse.net4j.util.container.*;
import org.eclipse.sirius.business.api.session.*;
import org.polarsys.capella.core.data.capellamodeller.*;
import org.polarsys.capella.core.libraries.provider.*;

import workspace.*;

/** Plays the host. */
public class Example {

  public static void main(String[] args) throws Exception {
    System.out.println(SemanticResourcesHelper.getAllReferencedSemanticResources(storeModels(), URI.createURI("cdo://repo/x.aird")));
  }

  static CDOView storeModels() throws Exception {
    CDOEmbeddedRepositoryConfig config = new CDOEmbeddedRepositoryConfig("repo") {
      public IStore createStore(IManagedContainer container) {
        return MEMStoreUtil.createMEMStore();
      }

      public void initProperties(IManagedContainer container, Map<String, String> properties) {
        properties.put(IRepository.Props.OVERRIDE_UUID, "repo");
      }
    };
    config.activate();
    // Set before the session and transaction open so Project, Library and the annotation, which
    // are plain EMF objects, can be stored.
    CDOUtil.setLegacyModeDefault(true);
    var session = config.openClientSession();
    var transaction = session.openTransaction();
    Project project = new Project();
    Library library = new Library();
    project.getLibraries().add(library);
    // Its one reference points at the project in another resource; the library is reachable only
    // through the project's libraries list.
    EAnnotation aird = EcoreFactory.eINSTANCE.createEAnnotation();
    aird.getReferences().add(project);
    Map.of("x.aird", aird, "project.capella", project, "library.capella", library)
        .forEach((path, root) -> transaction.createResource(path).getContents().add(root));
    transaction.commit();
    // Opened in a new editing domain's resource set, which carries the domain adapter and the
    // package registration.
    return session.openView(CapellaWorkspaceProvider.createEditingDomain().getResourceSet());
  }

  static IProject writeProject(String type) throws Exception {
    Path folder = Files.createTempDirectory("example");
    // The root element's name is looked up as an EClass in the package, which holds only Project
    // and Library.
    Files.writeString(folder.resolve("model.capella"),
        "<capellamodeller:" + type + " xmlns:capellamodeller=\"" + CapellamodellerPackage.eNS_URI + "\"/>");
    return FolderProject.open(folder.toFile());
  }

  static Session openSession(IProject project) {
    TransactionalEditingDomain domain = CapellaWorkspaceProvider.createEditingDomain();
    domain.getResourceSet().getResource(URI.createFileURI(project.getLocation() + "/model.capella"), true);
    return new Session() {
      public boolean isOpen() {
        return true;
      }

      public TransactionalEditingDomain getTransactionalEditingDomain() {
        return domain;
      }
    };
  }
}
