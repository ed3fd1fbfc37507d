// Stand-in for Minecraft's SynchedEntityData: the values an entity keeps in step with clients,
// defined through its Builder; the stand-in host sends nothing.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public static class Builder {}
}
