package com.galtador.mde.melody.collab.common;

import static com.galtador.mde.melody.collab.common.CapellaProjectTypeHelper.*;
import static org.junit.Assert.*;

import java.io.*;

import org.eclipse.core.resources.*;
import org.eclipse.sirius.business.api.session.*;
import org.junit.*;

import workspace.*;

public class CapellaProjectTypeHelperTest {

  @Test
  public void resolvesTheTypeOfAnOpenSession() throws Exception {
    assertEquals(CapellaProjectType.PROJECT, resolveProjectType(Example.openSession(Example.writeProject("Project"), true)));
    assertNull(resolveProjectType((Session) null));
    assertNull(resolveProjectType(Example.openSession(Example.writeProject("Library"), false)));
  }

  @Test
  public void resolvesTheTypeOfTheOneCapellaFile() throws Exception {
    IProject project = Example.writeProject("Library");
    assertEquals(CapellaProjectType.LIBRARY, resolveProjectType(project));
    new File(project.getLocation().toFile(), "other.capella").createNewFile();
    assertNull(resolveProjectType(project));
  }

  @Test
  public void setsTheNatureOfTheTypeAndRemovesTheOther() throws Exception {
    IProject project = Example.writeProject("Library");
    addNaturesToEclipseProject(project, "org.polarsys.capella.project.nature", "other.nature");
    assertTrue(setCapellaNatureRegardingProjectType(project, CapellaProjectType.LIBRARY));
    assertArrayEquals(new String[] { "other.nature", "org.polarsys.capella.library.nature" }, project.getDescription().getNatureIds());
    assertFalse(setCapellaNatureRegardingProjectType(project, null));
    assertFalse(setCapellaNatureRegardingProjectType(FolderProject.open(new File("missing")), CapellaProjectType.PROJECT));
  }

  @Test
  public void addsNaturesInOrderAndOnce() throws Exception {
    IProject project = Example.writeProject("Library");
    assertTrue(addNaturesToEclipseProject(project, "b.nature", "a.nature", "b.nature"));
    assertArrayEquals(new String[] { "b.nature", "a.nature" }, project.getDescription().getNatureIds());
    assertFalse(addNaturesToEclipseProject(null, "a.nature"));
    assertFalse(addNaturesToEclipseProject(project, (String[]) null));
  }
}
