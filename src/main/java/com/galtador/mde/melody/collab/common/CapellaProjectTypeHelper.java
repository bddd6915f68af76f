/*
 * Works out whether a Capella model is a library or a regular project, and keeps the Eclipse
 * project natures in line with that answer. The type comes either from an open Sirius session or
 * from loading a workspace project's single capella file into a throwaway editing domain. The
 * resolved type is meant to be passed to setCapellaNatureRegardingProjectType, which swaps the
 * library and project natures, while addNaturesToEclipseProject appends any given natures. Both
 * writers save the changed project description and then refresh only the project resource itself,
 * at depth zero.
 */
package com.galtador.mde.melody.collab.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.sirius.business.api.session.Session;
import org.polarsys.capella.common.ef.ExecutionManager;
import org.polarsys.capella.common.ef.ExecutionManagerRegistry;
import org.polarsys.capella.common.helpers.EcoreUtil2;
import org.polarsys.capella.common.libraries.ILibraryManager;
import org.polarsys.capella.common.libraries.IModel;
import org.polarsys.capella.core.data.capellamodeller.Library;
import org.polarsys.capella.core.data.capellamodeller.Project;
import org.polarsys.capella.core.libraries.model.CapellaLibraryExt;
import org.polarsys.capella.core.libraries.model.ICapellaModel;
import org.polarsys.capella.core.libraries.provider.CapellaWorkspaceProvider;
import org.polarsys.capella.core.libraries.utils.IFileRequestor;

public class CapellaProjectTypeHelper {

  public enum CapellaProjectType {
    LIBRARY, PROJECT
  };

  /**
   * Returns null when the session is null or closed, or when the library manager's model for its
   * editing domain is not a Capella model. A Library root gives LIBRARY, and any other root gives
   * PROJECT, including a null one, since instanceof is false for null.
   */
  public static CapellaProjectType resolveProjectType(Session session) {
    if (session != null && session.isOpen()) {
      TransactionalEditingDomain editingDomain = session.getTransactionalEditingDomain();
      IModel mainModel = ILibraryManager.INSTANCE.getModel(editingDomain);
      if (mainModel instanceof ICapellaModel) {
        Project project = ((ICapellaModel) mainModel).getProject(editingDomain);
        if (project instanceof Library) {
          return CapellaProjectType.LIBRARY;
        }
        return CapellaProjectType.PROJECT;
      }
    }
    return null;
  }

  public static CapellaProjectType resolveProjectType(IProject iProject) {
    List<IFile> capellaFiles = new IFileRequestor().search(iProject, "capella", true);
    // Only a project with exactly one capella file is resolved; zero or several files give null
    // without loading anything.
    if (1 != capellaFiles.size()) {
      return null;
    }
    // A fresh editing domain is used so that loading the file does not touch the resources of any
    // open session.
    TransactionalEditingDomain ted = CapellaWorkspaceProvider.createEditingDomain();
    try {
      Resource capellaResource = ted.getResourceSet().getResource(EcoreUtil2.getURI(capellaFiles.get(0)), true);
      Project project = CapellaLibraryExt.getProject(capellaResource);
      if (project instanceof Library) {
        return CapellaProjectType.LIBRARY;
      }
      return CapellaProjectType.PROJECT;
    } finally {
      ted.dispose();
      ExecutionManager executionManager = ExecutionManagerRegistry.getInstance().getExecutionManager(ted);
      ExecutionManagerRegistry.getInstance().removeManager(executionManager);
    }
  }

  /**
   * Returns false for a null type or on a CoreException, otherwise true. The two Capella natures
   * end up mutually exclusive: with LIBRARY, natures [java, project nature] become [java, library
   * nature].
   */
  public static boolean setCapellaNatureRegardingProjectType(IProject project, CapellaProjectType projectType) {
    if (projectType == null) {
      return false;
    }
    try {
      IProjectDescription projectDescription = project.getDescription();
      // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and add or
      // remove on it would throw.
      List<String> natureIds = new ArrayList<String>(Arrays.asList(projectDescription.getNatureIds()));
      switch (projectType) {
      case LIBRARY:
        addNature(natureIds, "org.polarsys.capella.library.nature");
        removeNature(natureIds, "org.polarsys.capella.project.nature");
        break;
      case PROJECT:
        addNature(natureIds, "org.polarsys.capella.project.nature");
        removeNature(natureIds, "org.polarsys.capella.library.nature");
        break;
      default:
        break;
      }
      projectDescription.setNatureIds(natureIds.toArray(new String[0]));
      project.setDescription(projectDescription, null);
      project.refreshLocal(IResource.DEPTH_ZERO, null);
      return true;
    } catch (CoreException coreException) {
      return false;
    }
  }

  private static void addNature(List<String> natureIds, String natureToAdd) {
    // The check keeps the nature list free of duplicates.
    if (!natureIds.contains(natureToAdd)) {
      natureIds.add(natureToAdd);
    }
  }

  private static void removeNature(List<String> natureIds, String natureToRemove) {
    if (natureIds.contains(natureToRemove)) {
      natureIds.remove(natureToRemove);
    }
  }

  /**
   * Returns false for a null project or nature array, or on a CoreException.
   */
  public static boolean addNaturesToEclipseProject(IProject project, String... naturesToAdd) {
    if (project != null && naturesToAdd != null) {
      try {
        IProjectDescription projectDescription = project.getDescription();
        // The LinkedHashSet keeps the existing order and drops repeats: existing [a, b] plus (b,
        // c) gives [a, b, c].
        LinkedHashSet<String> natureIds = new LinkedHashSet<String>(Arrays.asList(projectDescription.getNatureIds()));
        natureIds.addAll(Arrays.asList(naturesToAdd));
        projectDescription.setNatureIds(natureIds.toArray(new String[0]));
        project.setDescription(projectDescription, null);
        project.refreshLocal(IResource.DEPTH_ZERO, null);
        return true;
      } catch (CoreException coreException) {
        return false;
      }
    }
    return false;
  }
}
