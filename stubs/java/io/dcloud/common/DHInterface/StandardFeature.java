// Stand-in for the DCloud HTML5+ runtime's StandardFeature, the base of a native plug-in that the
// runtime calls from its pages. The runtime (a host program) is not rebuilt: nothing here calls
// the plug-in; the app's own code calls it directly.
package io.dcloud.common.DHInterface;

public class StandardFeature {
}
