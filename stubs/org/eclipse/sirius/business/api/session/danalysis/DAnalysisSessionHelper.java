// Stand-in for Sirius.
package org.eclipse.sirius.business.api.session.danalysis;

import java.util.*;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.*;
import org.eclipse.emf.ecore.util.EcoreUtil.ExternalCrossReferencer;

public class DAnalysisSessionHelper {

  public static Collection<Resource> getSemanticResource(Resource aird) {
    return ExternalCrossReferencer.find(aird).keySet().stream().map(EObject::eResource).distinct().toList();
  }
}
