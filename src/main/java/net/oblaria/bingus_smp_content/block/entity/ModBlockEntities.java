/*
 * Declares every block entity type of the mod in one deferred register and binds each type to the
 * blocks that may carry it. Each entry is a supplier whose builder lambda runs only when the
 * registry is filled. At that point it resolves blocks from ModBlocks, so those blocks must
 * already be registered. The block entity classes read their own type back through these suppliers
 * in their constructors. For this to work, register must have been called on the mod event bus
 * first.
 */
package net.oblaria.bingus_smp_content.block.entity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.oblaria.bingus_smp_content.block.ModBlocks;

public class ModBlockEntities {


    /**
     * All entries use the "bingus_smp_content" namespace, so a key such as "scarecrow" becomes
     * bingus_smp_content:scarecrow.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "bingus_smp_content");


    /**
     * Standing and wall ebony signs share one type, so either block can carry a
     * ModSignBlockEntity. build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<ModSignBlockEntity>> EBONY_SIGN =
            BLOCK_ENTITIES.register("ebony_sign", () -> BlockEntityType.Builder.of(
                    ModSignBlockEntity::new,
                    ModBlocks.EBONY_STANDING_SIGN.get(),
                    ModBlocks.EBONY_WALL_SIGN.get()).build(null));
    /**
     * Ceiling and wall hanging signs share this type, which ModHangingSignBlockEntity reports from
     * getType in place of the vanilla type its parent constructor sets.
     */
    public static final Supplier<BlockEntityType<ModHangingSignBlockEntity>> HANGING_EBONY_SIGN =
            BLOCK_ENTITIES.register("ebony_hanging_sign", () -> BlockEntityType.Builder.of(
                    ModHangingSignBlockEntity::new,
                    ModBlocks.EBONY_CEILING_HANGING_SIGN.get(),
                    ModBlocks.EBONY_WALL_HANGING_SIGN.get()).build(null));

    /**
     * Only the end respawn anchor block is listed, so this is the only block that can hold a
     * ModRespawnAnchorBlockEntity.
     */
    public static final Supplier<BlockEntityType<ModRespawnAnchorBlockEntity>> END_RESPAWN_ANCHOR_ENTITY =
            BLOCK_ENTITIES.register("end_respawn_anchor", () -> BlockEntityType.Builder.of(
                    ModRespawnAnchorBlockEntity::new,
                    ModBlocks.END_RESPAWN_ANCHOR.get()).build(null));

    public static final Supplier<BlockEntityType<ScarecrowBlockEntity>> SCARECROW_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("scarecrow", () -> BlockEntityType.Builder.of(
                    ScarecrowBlockEntity::new,
                    ModBlocks.SCARECROW.get()).build(null));

    public static final Supplier<BlockEntityType<JohnPlushBlockEntity>> JOHN_PLUSH_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("john_plush", () -> BlockEntityType.Builder.of(
                    JohnPlushBlockEntity::new,
                    ModBlocks.JOHN_PLUSH.get()).build(null));

    /**
     * The registry key here is "time_plush" while the field and class say Bingus. Saved block
     * entities are identified by this key, so changing it affects worlds that already hold the
     * block.
     */
    public static final Supplier<BlockEntityType<BingusPlushBlockEntity>> BINGUS_PLUSH_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("time_plush", () -> BlockEntityType.Builder.of(
                    BingusPlushBlockEntity::new,
                    ModBlocks.BINGUS_PLUSH.get()).build(null));

    public static final Supplier<BlockEntityType<OmegaPlushBlockEntity>> OMEGA_PLUSH_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("omega_plush", () -> BlockEntityType.Builder.of(
                    OmegaPlushBlockEntity::new,
                    ModBlocks.OMEGA_PLUSH.get()).build(null));

    /**
     * Each head type lists its floor block and its wall block, so one entity class serves both
     * placements. The guardian, elder guardian and warden entries below follow the same pattern.
     */
    public static final Supplier<BlockEntityType<EndermanHeadBlockEntity>> ENDERMAN_HEAD_ENTITY =
            BLOCK_ENTITIES.register("enderman_head", () -> BlockEntityType.Builder.of(
                    EndermanHeadBlockEntity::new,
                    ModBlocks.ENDERMAN_HEAD.get(), ModBlocks.ENDERMAN_WALL_HEAD.get()).build(null));

    public static final Supplier<BlockEntityType<GuardianHeadBlockEntity>> GUARDIAN_HEAD_ENTITY =
            BLOCK_ENTITIES.register("guardian_head", () -> BlockEntityType.Builder.of(
                    GuardianHeadBlockEntity::new,
                    ModBlocks.GUARDIAN_HEAD.get(), ModBlocks.GUARDIAN_WALL_HEAD.get()).build(null));

    public static final Supplier<BlockEntityType<ElderGuardianHeadBlockEntity>> ELDER_GUARDIAN_HEAD_ENTITY =
            BLOCK_ENTITIES.register("elder_guardian_head", () -> BlockEntityType.Builder.of(
                    ElderGuardianHeadBlockEntity::new,
                    ModBlocks.ELDER_GUARDIAN_HEAD.get(), ModBlocks.ELDER_GUARDIAN_WALL_HEAD.get()).build(null));

    public static final Supplier<BlockEntityType<WardenHeadBlockEntity>> WARDEN_HEAD_ENTITY =
            BLOCK_ENTITIES.register("warden_head", () -> BlockEntityType.Builder.of(
                    WardenHeadBlockEntity::new,
                    ModBlocks.WARDEN_HEAD.get(), ModBlocks.WARDEN_WALL_HEAD.get()).build(null));

    /**
     * Attaches the deferred register to the given bus. Until the registry event fires, calling get
     * on any supplier above fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
