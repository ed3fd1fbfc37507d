// Stand-in for NeoForge's mixin loading: the platform agent that tells Mixin which side it runs on
package net.neoforged.fml.loading.mixin;

import java.util.Collection;
import java.util.List;
import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;

public class MixinAgentSide extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
    @Override public void init() {}
    /**
     * Always CLIENT, even when Launcher runs with --server.
     */
    @Override public String getSideName() { return "CLIENT"; }
    @Override public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
}
