/*
 * Exposes a RenderNode's ambient and spot shadow colors through plain get and set calls, each
 * forwarding straight to the matching RenderNode property, with colors as packed ARGB ints.
 */
package unnamed

import android.view.RenderNode

public object RenderNodeShadowAccessor {
  public fun getAmbientShadowColor(renderNode: RenderNode): Int {
    return renderNode.ambientShadowColor
  }

  public fun getSpotShadowColor(renderNode: RenderNode): Int {
    return renderNode.spotShadowColor
  }

  public fun setAmbientShadowColor(renderNode: RenderNode, ambientShadowColor: Int) {
    renderNode.ambientShadowColor = ambientShadowColor
  }

  public fun setSpotShadowColor(renderNode: RenderNode, spotShadowColor: Int) {
    renderNode.spotShadowColor = spotShadowColor
  }
}
