// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent WARDEN_SONIC_BOOM = of("entity.warden.sonic_boom");
    public static final SoundEvent WARDEN_AMBIENT = of("entity.warden.ambient");
    public static final SoundEvent ENDERMAN_AMBIENT = of("entity.enderman.ambient");
    public static final SoundEvent GUARDIAN_AMBIENT = of("entity.guardian.ambient");
    public static final SoundEvent ELDER_GUARDIAN_AMBIENT = of("entity.elder_guardian.ambient");
    public static final SoundEvent AXE_STRIP = of("item.axe.strip");
    public static final SoundEvent VAULT_INSERT_ITEM_FAIL = of("block.vault.insert_item_fail");
    public static final SoundEvent VAULT_REJECT_REWARDED_PLAYER = of("block.vault.reject_rewarded_player");
    public static final SoundEvent RESPAWN_ANCHOR_CHARGE = of("block.respawn_anchor.charge");
    public static final SoundEvent RESPAWN_ANCHOR_SET_SPAWN = of("block.respawn_anchor.set_spawn");

    private static SoundEvent of(String name) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name)); }
}
