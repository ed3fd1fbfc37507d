/*
 * Defines four common config entries on one builder and builds them into the spec that the main
 * class registers. Whenever the loader fires a config event, the current values are copied into
 * public static fields for quick reads. Until the first onLoad, those fields hold Java defaults
 * (false and 0), not the configured defaults.
 */
package net.oblaria.bingus_smp_content;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

// Common config options of the mod, cached into static fields when the config loads
@EventBusSubscriber(modid = BingusSMPContent.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.BooleanValue ENABLE_VAULT_REUSE = BUILDER
            .comment("Allow for players to reuse Trial Vaults infinitely?")
            .define("enableVaultReuse", true);

    private static final ModConfigSpec.BooleanValue ENABLE_ECHO_SHARD_AMMO = BUILDER
            .comment("Allow for players to load Echo Shards into Crossbows?")
            .define("enableEchoShardAmmo", true);

    private static final ModConfigSpec.BooleanValue ENABLE_END_RESPAWN_ANCHOR = BUILDER
            .comment("Allow for players to use the End Respawn Anchor?")
            .define("enableEndRespawnAnchor", true);

    /**
     * The file may set any value from 0 up to Integer.MAX_VALUE. The default of 64 applies when
     * the entry is absent.
     */
    private static final ModConfigSpec.IntValue PLAYER_COMPASS_RANGE = BUILDER
            .comment("The player detection range of the Genetic Compass.")
            .defineInRange("playerCompassRange", 64, 0, Integer.MAX_VALUE);

    /**
     * Static initializers run top to bottom, so only entries defined above this line become part
     * of the spec. A define placed after it would never be saved or loaded.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    public static boolean vaultReuse;
    public static boolean echoShardAmmo;
    public static boolean endRespawnAnchor;
    public static int compassRange;

    /**
     * ModConfigEvent covers both the initial load and later reloads, so editing the file refreshes
     * these fields.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        vaultReuse = ENABLE_VAULT_REUSE.get();
        echoShardAmmo = ENABLE_ECHO_SHARD_AMMO.get();
        endRespawnAnchor = ENABLE_END_RESPAWN_ANCHOR.get();
        compassRange = PLAYER_COMPASS_RANGE.get();
    }
}
