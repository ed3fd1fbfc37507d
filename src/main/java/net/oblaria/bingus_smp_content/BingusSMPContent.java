/*
 * Mod entry point that wires all of the mod's content into NeoForge. The constructor hands the mod
 * event bus to each content registry holder and subscribes the setup and creative-tab listeners.
 * Later lifecycle events drive the rest: commonSetup adds dispenser and flower-pot hooks,
 * addCreative slots entries into vanilla tabs, and the nested client class binds renderers, item
 * property functions, particle providers and color handlers. Only onServerStarting listens on the
 * game bus rather than the mod bus. The common config spec from Config is registered here, so its
 * values reach Config's static fields once the loader fires config events.
 */
package net.oblaria.bingus_smp_content;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.CompassItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.oblaria.bingus_smp_content.block.EbonyLeavesBlock;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.block.entity.ModBlockEntities;
import net.oblaria.bingus_smp_content.block.entity.renderer.BingusPlushRenderer;
import net.oblaria.bingus_smp_content.block.entity.renderer.ElderGuardianHeadBlockRenderer;
import net.oblaria.bingus_smp_content.block.entity.renderer.EndermanHeadBlockRenderer;
import net.oblaria.bingus_smp_content.block.entity.renderer.GuardianHeadBlockRenderer;
import net.oblaria.bingus_smp_content.block.entity.renderer.JohnPlushRenderer;
import net.oblaria.bingus_smp_content.block.entity.renderer.ModRespawnAnchorRenderer;
import net.oblaria.bingus_smp_content.block.entity.renderer.OmegaPlushRenderer;
import net.oblaria.bingus_smp_content.block.entity.renderer.ScarecrowBlockRenderer;
import net.oblaria.bingus_smp_content.block.entity.renderer.WardenHeadBlockRenderer;
import net.oblaria.bingus_smp_content.effect.ModEffects;
import net.oblaria.bingus_smp_content.entity.ModEntities;
import net.oblaria.bingus_smp_content.entity.client.BluePrimedPaintBombRenderer;
import net.oblaria.bingus_smp_content.entity.client.EchoShardRenderer;
import net.oblaria.bingus_smp_content.entity.client.GreenPrimedPaintBombRenderer;
import net.oblaria.bingus_smp_content.entity.client.PurplePrimedPaintBombRenderer;
import net.oblaria.bingus_smp_content.entity.client.RedPrimedPaintBombRenderer;
import net.oblaria.bingus_smp_content.entity.client.YellowPrimedPaintBombRenderer;
import net.oblaria.bingus_smp_content.functions.CustomDispenserBehavior;
import net.oblaria.bingus_smp_content.functions.PlayerCompassPos;
import net.oblaria.bingus_smp_content.item.ModItems;
import net.oblaria.bingus_smp_content.particle.ModParticles;
import net.oblaria.bingus_smp_content.particle.PaintParticles;
import net.oblaria.bingus_smp_content.potion.ModPotions;
import net.oblaria.bingus_smp_content.sound.ModSounds;
import net.oblaria.bingus_smp_content.util.ModWoodTypes;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(BingusSMPContent.MOD_ID)
public class BingusSMPContent
{
    //--------------
    // Main class
    //--------------

    // List of variables to be used by the mod
    public static final String MOD_ID = "bingus_smp_content";
    // For logging purposes
    private static final Logger LOGGER = LogUtils.getLogger();

    public BingusSMPContent(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register all the items in the mod
        ModItems.register(modEventBus);

        // Register all the blocks in the mod
        ModBlocks.register(modEventBus);

        // Register all the sounds in the mod
        ModSounds.register(modEventBus);

        // Register all the entities in the mod
        ModEntities.register(modEventBus);

        // Register all the block entities in the mod
        ModBlockEntities.register(modEventBus);

        // Register all the potion effects in the mod
        ModEffects.register(modEventBus);

        // Register all potions in the mod
        ModPotions.register(modEventBus);

        // Register all particles in the mod
        ModParticles.register(modEventBus);

        // Register the addCreative method for modloading
        modEventBus.addListener(this::addCreative);

        // Register this instance on the game bus, for onServerStarting
        NeoForge.EVENT_BUS.register(this);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Common setup can run in parallel with other mods' setup, so the mutations are wrapped in
     * enqueueWork, which defers the lambda to the main thread. This keeps the shared vanilla
     * dispenser and flower-pot state from being touched concurrently. The work runs after every
     * registry entry exists, which is required because the lambda dereferences ModBlocks holders.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // The cast is needed because Blocks.FLOWER_POT is declared as a plain Block. addPlant maps
        // the sapling's registry id to the potted variant, so using the sapling on an empty pot
        // swaps in POTTED_EBONY_SAPLING. Registering an Echo Shard behavior replaces whatever
        // dispense behavior that item had before.
        event.enqueueWork(() -> {
            // Tell the dispenser block how to dispense Echo Shards
            DispenserBlock.registerBehavior(Items.ECHO_SHARD, new CustomDispenserBehavior());

            // Allow the Ebony sapling to be placed in a flower pot
            ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(ModBlocks.EBONY_SAPLING.getId(), ModBlocks.POTTED_EBONY_SAPLING);
        });
    }

    /**
     * This fires once for every creative tab being built, so each branch checks which tab it is.
     * Reference comparison works because ResourceKey instances are interned. Entries appear in the
     * tab in call order, after the tab's vanilla contents. A tab with no matching branch gets
     * nothing from this mod.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // Add each disc from this mod to the Tools & Utilities tab
            event.accept(ModItems.LAVA_CHICKEN_DISC);
            // Add the Compass to the Tools & Utilities tab
            event.accept(ModItems.PLAYER_COMPASS);
        }

        // These are crafting components, so they go to Ingredients rather than to a tab matching
        // their use.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(ModItems.SCULK_SOUL_CAGE);
            event.accept(ModItems.HARBINGER_SMITHING_TEMPLATE);
        }

        // The placeable paint blocks are listed in spectrum order from red to purple. The matching
        // paint bombs under REDSTONE_BLOCKS use the same order.
        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            event.accept(ModBlocks.RED_PAINT);
            event.accept(ModBlocks.YELLOW_PAINT);
            event.accept(ModBlocks.GREEN_PAINT);
            event.accept(ModBlocks.BLUE_PAINT);
            event.accept(ModBlocks.PURPLE_PAINT);
        }

        // The ores, leaves and sapling go here because they occur in the world, while the
        // processed ebony logs and planks go to BUILDING_BLOCKS.
        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
            event.accept(ModBlocks.PRISMARINE_ORE);
            event.accept(ModBlocks.DEEPSLATE_PRISMARINE_ORE);
            event.accept(ModBlocks.EBONY_LEAVES);
            event.accept(ModBlocks.EBONY_SAPLING);
        }

        // Sign and head entries use the ModItems form, while the anchor uses its ModBlocks holder.
        // Accept takes either kind.
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(ModItems.EBONY_SIGN_ITEM);
            event.accept(ModItems.EBONY_HANGING_SIGN_ITEM);
            event.accept(ModBlocks.END_RESPAWN_ANCHOR);
            event.accept(ModItems.ENDERMAN_HEAD_ITEM);
            event.accept(ModItems.GUARDIAN_HEAD_ITEM);
            event.accept(ModItems.ELDER_GUARDIAN_HEAD_ITEM);
            event.accept(ModItems.WARDEN_HEAD_ITEM);
            event.accept(ModItems.JOHN_PLUSH_ITEM);
            event.accept(ModItems.BINGUS_PLUSH_ITEM);
            event.accept(ModItems.OMEGA_PLUSH_ITEM);
        }

        // Within each family, the full block comes first and its stairs, slab and wall follow.
        // Adding a new variant in the same position keeps the tab grouping consistent.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            // Ebony Blocks
            event.accept(ModBlocks.EBONY_LOG);
            event.accept(ModBlocks.EBONY_WOOD);
            event.accept(ModBlocks.STRIPPED_EBONY_LOG);
            event.accept(ModBlocks.STRIPPED_EBONY_WOOD);
            event.accept(ModBlocks.EBONY_PLANKS);
            event.accept(ModBlocks.EBONY_STAIRS);
            event.accept(ModBlocks.EBONY_SLAB);
            event.accept(ModBlocks.EBONY_FENCE);
            event.accept(ModBlocks.EBONY_FENCE_GATE);
            event.accept(ModBlocks.EBONY_DOOR);
            event.accept(ModBlocks.EBONY_TRAPDOOR);
            event.accept(ModBlocks.EBONY_PRESSURE_PLATE);
            event.accept(ModBlocks.EBONY_BUTTON);

            // Prismarine Blocks
            event.accept(ModBlocks.PRISMARINE_TILES);
            event.accept(ModBlocks.PRISMARINE_TILE_STAIRS);
            event.accept(ModBlocks.PRISMARINE_TILE_SLAB);
            event.accept(ModBlocks.PRISMARINE_TILE_WALL);

            // Turtle Scute Blocks
            event.accept(ModBlocks.TURTLE_SCUTE_BLOCK);
            event.accept(ModBlocks.TURTLE_SCUTE_STAIRS);
            event.accept(ModBlocks.TURTLE_SCUTE_SLAB);
            event.accept(ModBlocks.TURTLE_SCUTE_WALL);
            event.accept(ModBlocks.TURTLE_BRICKS);
            event.accept(ModBlocks.TURTLE_BRICK_STAIRS);
            event.accept(ModBlocks.TURTLE_BRICK_SLAB);
            event.accept(ModBlocks.TURTLE_BRICK_WALL);

            // Armadillo Scute blocks
            event.accept(ModBlocks.ARMADILLO_SCUTE_BLOCK);
            event.accept(ModBlocks.ARMADILLO_SCUTE_STAIRS);
            event.accept(ModBlocks.ARMADILLO_SCUTE_SLAB);
            event.accept(ModBlocks.ARMADILLO_SCUTE_WALL);
            event.accept(ModBlocks.ARMADILLO_TILES);
            event.accept(ModBlocks.ARMADILLO_TILE_STAIRS);
            event.accept(ModBlocks.ARMADILLO_TILE_SLAB);
            event.accept(ModBlocks.ARMADILLO_TILE_WALL);

            // Misc Building Blocks
            event.accept(ModItems.SCARECROW_ITEM);
        }

        // The shrieker and the five paint bombs are grouped under Redstone because they respond to
        // redstone-style activation alongside vanilla TNT-like blocks.
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.accept(ModBlocks.REDSTONE_SHREIKER);
            event.accept(ModBlocks.RED_PAINT_BOMB);
            event.accept(ModBlocks.YELLOW_PAINT_BOMB);
            event.accept(ModBlocks.GREEN_PAINT_BOMB);
            event.accept(ModBlocks.BLUE_PAINT_BOMB);
            event.accept(ModBlocks.PURPLE_PAINT_BOMB);
        }

        // Unlike the other branches, these resolve the holders with get() before passing them on.
        // This works because tab contents are only built after registration has completed.
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(ModItems.GOLDEN_CLEAVER.get());
            event.accept(ModItems.IRON_CLEAVER.get());
            event.accept(ModItems.DIAMOND_CLEAVER.get());
            event.accept(ModItems.NETHERITE_CLEAVER.get());
        }
    }

    /**
     * An instance method, subscribed by the constructor registering this instance on the game event
     * bus.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        // Used to display a message stating that the server is starting up
        LOGGER.info("HELLO from server starting");
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = BingusSMPContent.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * This runs only on the physical client because of Dist.CLIENT. The compass property wraps
         * a vanilla CompassItemPropertyFunction whose target is whatever
         * PlayerCompassPos.getEntityPos returns for the holding entity. When that target is null,
         * the vanilla function makes the needle spin instead of pointing. Sheets.addWoodType
         * creates the sign and hanging-sign materials for ebony, which the vanilla sign renderers
         * bound in registerRenderers look up by wood type.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Tell the crossbow whether it has Echo Shards loaded in it
            ItemProperties.register(
                    Items.CROSSBOW, ResourceLocation.withDefaultNamespace("echo_shard"),
                    (itemStack, clientLevel, entity, seed) -> {
                        // The property reads 1.0 only when the crossbow's charged-projectiles
                        // component includes an Echo Shard. A missing component, an empty one, or
                        // one holding arrows all yield 0.0. Model overrides keyed on
                        // minecraft:echo_shard use this value to pick the loaded-with-shard
                        // texture.
                        ChargedProjectiles chargedprojectiles = itemStack.get(DataComponents.CHARGED_PROJECTILES);
                        return chargedprojectiles != null && chargedprojectiles.contains(Items.ECHO_SHARD) ? 1.0F : 0.0F;
                    }
            );

            // Tell the compass how to function
            ItemProperties.register(
                    ModItems.PLAYER_COMPASS.get(),
                    ResourceLocation.withDefaultNamespace("angle"),
                    new CompassItemPropertyFunction((level, itemStack, entity) -> PlayerCompassPos.getEntityPos(entity))
            );

            // Register the Echo Shard Projectile
            EntityRenderers.register(ModEntities.ECHO_SHARD_PROJECTILE.get(), EchoShardRenderer::new);
            // Register the Red Paint Bomb
            EntityRenderers.register(ModEntities.RED_PRIMED_PAINT_BOMB.get(), RedPrimedPaintBombRenderer::new);
            // Register the Yellow Paint Bomb
            EntityRenderers.register(ModEntities.YELLOW_PRIMED_PAINT_BOMB.get(), YellowPrimedPaintBombRenderer::new);
            // Register the Green Paint Bomb
            EntityRenderers.register(ModEntities.GREEN_PRIMED_PAINT_BOMB.get(), GreenPrimedPaintBombRenderer::new);
            // Register the Blue Paint Bomb
            EntityRenderers.register(ModEntities.BLUE_PRIMED_PAINT_BOMB.get(), BluePrimedPaintBombRenderer::new);
            // Register the Purple Paint Bomb
            EntityRenderers.register(ModEntities.PURPLE_PRIMED_PAINT_BOMB.get(), PurplePrimedPaintBombRenderer::new);

            // Add the Ebony Wood Type to the Sheets
            Sheets.addWoodType(ModWoodTypes.EBONY);
        }

        /**
         * This binds a renderer to each block entity type. Without a binding, blocks with these
         * entities render no dynamic model.
         */
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event){
            // The ebony signs reuse the vanilla sign renderers. Those renderers draw the ebony
            // texture only because of the material added through Sheets.addWoodType.
            event.registerBlockEntityRenderer(ModBlockEntities.EBONY_SIGN.get(), SignRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.HANGING_EBONY_SIGN.get(), HangingSignRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.END_RESPAWN_ANCHOR_ENTITY.get(), ModRespawnAnchorRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.ENDERMAN_HEAD_ENTITY.get(), EndermanHeadBlockRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.GUARDIAN_HEAD_ENTITY.get(), GuardianHeadBlockRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.ELDER_GUARDIAN_HEAD_ENTITY.get(), ElderGuardianHeadBlockRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.WARDEN_HEAD_ENTITY.get(), WardenHeadBlockRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.SCARECROW_BLOCK_ENTITY.get(), ScarecrowBlockRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.JOHN_PLUSH_BLOCK_ENTITY.get(), JohnPlushRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.BINGUS_PLUSH_BLOCK_ENTITY.get(), BingusPlushRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.OMEGA_PLUSH_BLOCK_ENTITY.get(), OmegaPlushRenderer::new);
        }

        /**
         * All five paint colors share one provider class. Each registerSpriteSet call gives that
         * provider the sprite set loaded for its own particle type, so the color comes from the
         * particle's textures rather than from the provider.
         */
        @SubscribeEvent
        public static void registerParticleFactories(RegisterParticleProvidersEvent event){
            event.registerSpriteSet(ModParticles.RED_PAINT_PARTICLE.get(), PaintParticles.Provider::new);
            event.registerSpriteSet(ModParticles.YELLOW_PAINT_PARTICLE.get(), PaintParticles.Provider::new);
            event.registerSpriteSet(ModParticles.GREEN_PAINT_PARTICLE.get(), PaintParticles.Provider::new);
            event.registerSpriteSet(ModParticles.BLUE_PAINT_PARTICLE.get(), PaintParticles.Provider::new);
            event.registerSpriteSet(ModParticles.PURPLE_PAINT_PARTICLE.get(), PaintParticles.Provider::new);
        }

        /**
         * This delegates tinting of ebony leaves in the world to EbonyLeavesBlock. Block colors
         * and item colors arrive as separate events.
         */
        @SubscribeEvent
        public static void loadBlockColors(RegisterColorHandlersEvent.Block  event){
            EbonyLeavesBlock.loadBlockColors(event);
        }

        /**
         * This is the item-side counterpart, so the leaves are also tinted when shown as an item
         * in inventories and hands.
         */
        @SubscribeEvent
        public static void loadItemColors(RegisterColorHandlersEvent.Item  event){
            EbonyLeavesBlock.loadItemColors(event);
        }
    }
}
