/*
 * Tests the static helpers of CapellaProjectTypeHelper and SemanticResourcesHelper on Example's
 * fixtures: temporary folder projects typed by their model.capella root, and an in-memory CDO
 * repository.
 */
package com.galtador.mde.melody.collab.common;

import static com.galtador.mde.melody.collab.common.CapellaProjectTypeHelper.*;
import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import org.eclipse.core.resources.*;
import org.eclipse.emf.common.util.URI;
import org.junit.*;

public class HelpersTest {

  @Test
  public void resolvesTheTypeOfAnOpenSession() throws Exception {
    assertEquals(CapellaProjectType.PROJECT, resolveProjectType(Example.openSession(Example.writeProject("Project"))));
  }

  @Test
  public void resolvesTheTypeOfTheOneCapellaFile() throws Exception {
    IProject project = Example.writeProject("Library");
    assertEquals(CapellaProjectType.LIBRARY, resolveProjectType(project));
    // An empty second .capella file now sits beside model.capella; with two candidates the type is
    // expected to be null.
    new File(project.getLocation().toFile(), "other.capella").createNewFile();
    assertNull(resolveProjectType(project));
  }

  @Test
  public void setsTheNatureOfTheTypeAndRemovesTheOther() throws Exception {
    IProject project = Example.writeProject("Library");
    addNaturesToEclipseProject(project, "org.polarsys.capella.project.nature", "other.nature");
    assertTrue(setCapellaNatureRegardingProjectType(project, CapellaProjectType.LIBRARY));
    // The generic project nature is replaced by the library one, which is appended after the
    // unrelated nature kept in place.
    assertArrayEquals(new String[] { "other.nature", "org.polarsys.capella.library.nature" }, project.getDescription().getNatureIds());
    // A null type is expected to return false.
    assertFalse(setCapellaNatureRegardingProjectType(project, null));
  }

  @Test
  public void addsNaturesInOrderAndOnce() throws Exception {
    IProject project = Example.writeProject("Library");
    assertTrue(addNaturesToEclipseProject(project, "b.nature", "a.nature", "b.nature"));
    // The repeated b.nature is kept once, at its first position.
    assertArrayEquals(new String[] { "b.nature", "a.nature" }, project.getDescription().getNatureIds());
  }

  @Test
  public void collectsTheSemanticResourcesAndTheirLibraries() throws Exception {
    // The aird references only the project, yet the library held in the project's libraries list
    // must also appear.
    assertEquals(Set.of(URI.createURI("cdo://repo/project.capella"), URI.createURI("cdo://repo/library.capella")),
        SemanticResourcesHelper.getAllReferencedSemanticResources(Example.storeModels(), URI.createURI("cdo://repo/x.aird")));
  }
}
