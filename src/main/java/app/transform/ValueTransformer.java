/*
 * Declares one transform step that maps an Element, given a TransformContext, to an Element.
 */
package app.transform;

import context.TransformContext;
import element.Element;

public interface ValueTransformer {
    Element transform(Element element, TransformContext ctx);
}
