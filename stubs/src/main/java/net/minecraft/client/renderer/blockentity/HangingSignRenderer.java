// Stand-in for Minecraft's HangingSignRenderer.
package net.minecraft.client.renderer.blockentity;

/**
 * Inherits the empty render, so it draws nothing, unlike Minecraft's.
 */
public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) { super(context); }
}
