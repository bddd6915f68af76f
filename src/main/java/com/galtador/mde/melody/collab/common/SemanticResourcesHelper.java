/*
 * Collects the URIs of the semantic resources reachable from a representations resource held in a
 * CDO view. These are the resources that resource references directly, plus the root-project
 * resource of each model the library manager reports as referenced by those resources. Results go
 * into a set, so a library shared by several resources appears once.
 */
package com.galtador.mde.melody.collab.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.cdo.util.CDOURIUtil;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.sirius.business.api.session.danalysis.DAnalysisSessionHelper;
import org.polarsys.capella.common.libraries.ILibraryManager;
import org.polarsys.capella.common.libraries.IModel;
import org.polarsys.capella.common.libraries.manager.LibraryManagerExt;
import org.polarsys.capella.core.data.capellamodeller.Project;
import org.polarsys.capella.core.libraries.model.CapellaLibraryExt;
import org.polarsys.capella.core.libraries.model.CapellaModel;

public class SemanticResourcesHelper {

  public static Set<URI> getAllReferencedSemanticResources(CDOView cdoView, URI airdResourceURI) {
    Set<URI> semanticResourceURIs = new HashSet<URI>();
    // The URI is reduced to its repository path before the view lookup.
    Resource airdResource = cdoView.getResource(CDOURIUtil.extractResourcePath(airdResourceURI));
    Collection<Resource> semanticResources = DAnalysisSessionHelper.getSemanticResource(airdResource);
    for (Resource semanticResource : semanticResources) {
      semanticResourceURIs.add(semanticResource.getURI());
    }
    // The editing domain of the view's resource set is needed to resolve each referenced model's
    // project.
    TransactionalEditingDomain ted = TransactionUtil.getEditingDomain(cdoView.getResourceSet());
    for (Resource semanticResource : semanticResources) {
      Project p = CapellaLibraryExt.getProject(semanticResource);
      IModel model = ILibraryManager.INSTANCE.getModel(p);
      Collection<IModel> models = LibraryManagerExt.getAllReferences(model);
      for (IModel foundModel : models) {
        // The cast requires every referenced model to be a CapellaModel; the URI of its project's
        // resource is added, and the set absorbs repeats.
        Project project = ((CapellaModel) foundModel).getProject(ted);
        semanticResourceURIs.add(project.eResource().getURI());
      }
    }

    return semanticResourceURIs;
  }
}
