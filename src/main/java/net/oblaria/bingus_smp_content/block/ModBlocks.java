/*
 * Declares the mod's blocks as lazily built entries in one deferred block register, each paired
 * with a plain block item of the same id. Every public constant goes through registerBlock. That
 * helper queues the block supplier in BLOCKS and then queues a BlockItem in ModItems.ITEMS, so
 * each block declared here also gets an item, including the wall signs, wall heads and potted
 * sapling. No supplier runs when the class loads; each runs only when the registry event fires.
 * Stairs and the potted sapling read other constants, so they depend on those entries being
 * created by then. register(bus) must be called during mod construction to attach the block
 * register, while ModItems owns the item side.
 */
package net.oblaria.bingus_smp_content.block;

import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.oblaria.bingus_smp_content.block.custom.BingusPlushBlock;
import net.oblaria.bingus_smp_content.block.custom.BluePaintBlock;
import net.oblaria.bingus_smp_content.block.custom.BluePaintBombBlock;
import net.oblaria.bingus_smp_content.block.custom.ElderGuardianHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.ElderGuardianWallHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.EndermanHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.EndermanWallHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.GreenPaintBlock;
import net.oblaria.bingus_smp_content.block.custom.GreenPaintBombBlock;
import net.oblaria.bingus_smp_content.block.custom.GuardianHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.GuardianWallHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.JohnPlushBlock;
import net.oblaria.bingus_smp_content.block.custom.ModHangingSignBlock;
import net.oblaria.bingus_smp_content.block.custom.ModRespawnAnchorBlock;
import net.oblaria.bingus_smp_content.block.custom.ModStandingSignBlock;
import net.oblaria.bingus_smp_content.block.custom.ModWallHangingSignBlock;
import net.oblaria.bingus_smp_content.block.custom.ModWallSignBlock;
import net.oblaria.bingus_smp_content.block.custom.OmegaPlushBlock;
import net.oblaria.bingus_smp_content.block.custom.PurplePaintBlock;
import net.oblaria.bingus_smp_content.block.custom.PurplePaintBombBlock;
import net.oblaria.bingus_smp_content.block.custom.RedPaintBlock;
import net.oblaria.bingus_smp_content.block.custom.RedPaintBombBlock;
import net.oblaria.bingus_smp_content.block.custom.RedstoneShriekerBlock;
import net.oblaria.bingus_smp_content.block.custom.ScarecrowBlock;
import net.oblaria.bingus_smp_content.block.custom.WardenHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.WardenWallHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.YellowPaintBlock;
import net.oblaria.bingus_smp_content.block.custom.YellowPaintBombBlock;
import net.oblaria.bingus_smp_content.item.ModItems;
import net.oblaria.bingus_smp_content.util.ModBlockSetTypes;
import net.oblaria.bingus_smp_content.util.ModWoodTypes;
import net.oblaria.bingus_smp_content.worldgen.tree.ModTreeGrowers;

public class ModBlocks {
    /**
     * Holds every block supplier below under one namespace, so a name such as "prismarine_ore"
     * ends up as bingus_smp_content:prismarine_ore. The entries exist only after register(bus) has
     * attached this register and the block registry event has run.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("bingus_smp_content");

    /**
     * UniformInt.of(1,3) makes each mined block drop 1, 2 or 3 experience, inclusive at both ends.
     * strength(3.0F) sets both hardness and blast resistance, and the later explosionResistance
     * call then replaces the resistance. requiresCorrectToolForDrops means breaking it with the
     * wrong tool yields no drop.
     */
    public static final DeferredBlock<Block> PRISMARINE_ORE = registerBlock("prismarine_ore",
            () -> new DropExperienceBlock(UniformInt.of(1,3),  BlockBehaviour.Properties.of().strength(3.0F).explosionResistance(3.0f).requiresCorrectToolForDrops().sound(SoundType.STONE)));
    /**
     * Same experience range as the stone ore, but harder to mine: hardness is 4.5 against 3.0.
     * strength(4.5F) alone would also set resistance to 4.5, but the explosionResistance(3.0f)
     * call after it brings resistance back to 3.0, matching the stone variant.
     */
    public static final DeferredBlock<Block> DEEPSLATE_PRISMARINE_ORE = registerBlock("deepslate_prismarine_ore",
            () -> new DropExperienceBlock(UniformInt.of(1,3),  BlockBehaviour.Properties.of().strength(4.5F).explosionResistance(3.0f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    /**
     * Hardness matches the ore, but resistance is set to 9.0, three times the ore's 3.0, so
     * explosions break it less easily.
     */
    public static final DeferredBlock<Block> END_RESPAWN_ANCHOR = registerBlock("end_respawn_anchor",
            () -> new ModRespawnAnchorBlock(BlockBehaviour.Properties.of().strength(3.0F).explosionResistance(9.0f).requiresCorrectToolForDrops().sound(SoundType.STONE)));
    /**
     * Mined like the other stone blocks here. It drops nothing unless the correct tool is used.
     */
    public static final DeferredBlock<Block> REDSTONE_SHREIKER = registerBlock("redstone_shrieker",
            () -> new RedstoneShriekerBlock(BlockBehaviour.Properties.of().strength(3.5F).explosionResistance(3.5F).requiresCorrectToolForDrops().sound(SoundType.STONE)));
    /**
     * noOcclusion stops the block from hiding neighbouring faces or blocking light as a full cube
     * would, which suits a model that does not fill the whole space.
     */
    public static final DeferredBlock<Block> SCARECROW = registerBlock("scarecrow_block",
            () -> new ScarecrowBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(2.5f).noOcclusion().sound(SoundType.WOOD)));
    /**
     * Three plush blocks share identical properties and differ only in their block class. At
     * hardness 0.8 they break quickly, and noOcclusion keeps faces next to them rendered.
     */
    public static final DeferredBlock<Block> JOHN_PLUSH = registerBlock("player_plush_john",
            () -> new JohnPlushBlock(BlockBehaviour.Properties.of().strength(0.8F).explosionResistance(0.8f).noOcclusion().sound(SoundType.WOOL)));
    public static final DeferredBlock<Block> BINGUS_PLUSH = registerBlock("player_plush_time",
            () -> new BingusPlushBlock(BlockBehaviour.Properties.of().strength(0.8F).explosionResistance(0.8f).noOcclusion().sound(SoundType.WOOL)));
    public static final DeferredBlock<Block> OMEGA_PLUSH = registerBlock("player_plush_omega",
            () -> new OmegaPlushBlock(BlockBehaviour.Properties.of().strength(0.8F).explosionResistance(0.8f).noOcclusion().sound(SoundType.WOOL)));
    /**
     * Base block for the prismarine tile stairs, slab and wall below, which copy its strength,
     * resistance and tool requirement.
     */
    public static final DeferredBlock<Block> PRISMARINE_TILES = registerBlock("prismarine_tiles",
            () -> new Block(BlockBehaviour.Properties.of().strength(1.5F).explosionResistance(6.0f).requiresCorrectToolForDrops().sound(SoundType.STONE)));
    /**
     * StairBlock takes the full block's default state. The get() sits inside the supplier, so it
     * runs at registration time rather than at class load. That works only if PRISMARINE_TILES has
     * already been created, and it is declared just above.
     */
    public static final DeferredBlock<Block> PRISMARINE_TILE_STAIRS = registerBlock("prismarine_tile_stairs",
            () -> new StairBlock(ModBlocks.PRISMARINE_TILES.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(1.5F).explosionResistance(6.0f).requiresCorrectToolForDrops().sound(SoundType.STONE)));
    public static final DeferredBlock<Block> PRISMARINE_TILE_SLAB = registerBlock("prismarine_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().strength(1.5F).explosionResistance(6.0f).requiresCorrectToolForDrops().sound(SoundType.STONE)));
    /**
     * Typed as WallBlock, not Block, so callers receive the wall type without a cast. forceSolidOn
     * makes the block report itself as solid even though its shape is thin.
     */
    public static final DeferredBlock<WallBlock> PRISMARINE_TILE_WALL = registerBlock("prismarine_tile_wall",
            () -> new WallBlock(BlockBehaviour.Properties.of().strength(1.5F).explosionResistance(6.0f).requiresCorrectToolForDrops().forceSolidOn().sound(SoundType.STONE)));
    /**
     * Unlike the prismarine set, the turtle scute family has no requiresCorrectToolForDrops, so it
     * drops when broken with any tool or by hand.
     */
    public static final DeferredBlock<Block> TURTLE_SCUTE_BLOCK = registerBlock("turtle_scute_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    /**
     * Uses TURTLE_SCUTE_BLOCK's default state as the base, resolved when the supplier runs.
     */
    public static final DeferredBlock<Block> TURTLE_SCUTE_STAIRS = registerBlock("turtle_scute_stairs",
            () -> new StairBlock(ModBlocks.TURTLE_SCUTE_BLOCK.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    public static final DeferredBlock<Block> TURTLE_SCUTE_SLAB = registerBlock("turtle_scute_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    public static final DeferredBlock<WallBlock> TURTLE_SCUTE_WALL = registerBlock("turtle_scute_wall",
            () -> new WallBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).forceSolidOn().sound(SoundType.STONE)));
    /**
     * Second turtle family with the same numbers as the scute block: hardness 1.0, resistance 4.0.
     */
    public static final DeferredBlock<Block> TURTLE_BRICKS = registerBlock("turtle_bricks",
            () -> new Block(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    /**
     * Base state comes from TURTLE_BRICKS, declared just above.
     */
    public static final DeferredBlock<Block> TURTLE_BRICK_STAIRS = registerBlock("turtle_brick_stairs",
            () -> new StairBlock(ModBlocks.TURTLE_BRICKS.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    public static final DeferredBlock<Block> TURTLE_BRICK_SLAB = registerBlock("turtle_brick_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    public static final DeferredBlock<WallBlock> TURTLE_BRICK_WALL = registerBlock("turtle_brick_wall",
            () -> new WallBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).forceSolidOn().sound(SoundType.STONE)));
    /**
     * Armadillo families copy the turtle numbers, and they too drop without a specific tool.
     */
    public static final DeferredBlock<Block> ARMADILLO_SCUTE_BLOCK = registerBlock("armadillo_scute_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    /**
     * Base state comes from ARMADILLO_SCUTE_BLOCK.
     */
    public static final DeferredBlock<Block> ARMADILLO_SCUTE_STAIRS = registerBlock("armadillo_scute_stairs",
            () -> new StairBlock(ModBlocks.ARMADILLO_SCUTE_BLOCK.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    public static final DeferredBlock<Block> ARMADILLO_SCUTE_SLAB = registerBlock("armadillo_scute_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    public static final DeferredBlock<WallBlock> ARMADILLO_SCUTE_WALL = registerBlock("armadillo_scute_wall",
            () -> new WallBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).forceSolidOn().sound(SoundType.STONE)));
    /**
     * Base block for the armadillo tile stairs, slab and wall that follow.
     */
    public static final DeferredBlock<Block> ARMADILLO_TILES = registerBlock("armadillo_tiles",
            () -> new Block(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    /**
     * Base state comes from ARMADILLO_TILES.
     */
    public static final DeferredBlock<Block> ARMADILLO_TILE_STAIRS = registerBlock("armadillo_tile_stairs",
            () -> new StairBlock(ModBlocks.ARMADILLO_TILES.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    public static final DeferredBlock<Block> ARMADILLO_TILE_SLAB = registerBlock("armadillo_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).sound(SoundType.STONE)));
    public static final DeferredBlock<WallBlock> ARMADILLO_TILE_WALL = registerBlock("armadillo_tile_wall",
            () -> new WallBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(4.0f).forceSolidOn().sound(SoundType.STONE)));

    /**
     * The five paint blocks share one property set, with hardness and resistance both 0.5, and
     * differ only in their class. The honey block sound set supplies their step, place and break
     * sounds.
     */
    public static final DeferredBlock<Block> RED_PAINT = registerBlock("red_paint",
            () -> new RedPaintBlock(BlockBehaviour.Properties.of().strength(0.5F).explosionResistance(0.5f).sound(SoundType.HONEY_BLOCK)));
    public static final DeferredBlock<Block> YELLOW_PAINT = registerBlock("yellow_paint",
            () -> new YellowPaintBlock(BlockBehaviour.Properties.of().strength(0.5F).explosionResistance(0.5f).sound(SoundType.HONEY_BLOCK)));
    public static final DeferredBlock<Block> GREEN_PAINT = registerBlock("green_paint",
            () -> new GreenPaintBlock(BlockBehaviour.Properties.of().strength(0.5F).explosionResistance(0.5f).sound(SoundType.HONEY_BLOCK)));
    public static final DeferredBlock<Block> BLUE_PAINT = registerBlock("blue_paint",
            () -> new BluePaintBlock(BlockBehaviour.Properties.of().strength(0.5F).explosionResistance(0.5f).sound(SoundType.HONEY_BLOCK)));
    public static final DeferredBlock<Block> PURPLE_PAINT = registerBlock("purple_paint",
            () -> new PurplePaintBlock(BlockBehaviour.Properties.of().strength(0.5F).explosionResistance(0.5f).sound(SoundType.HONEY_BLOCK)));

    /**
     * The paint bombs are sturdier than the paint blocks: hardness 2.0, resistance 5.0.
     * ignitedByLava lets nearby lava set them alight.
     */
    public static final DeferredBlock<Block> RED_PAINT_BOMB = registerBlock("red_paint_bomb",
            () -> new RedPaintBombBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(5.0f).ignitedByLava().sound(SoundType.COPPER)));
    public static final DeferredBlock<Block> YELLOW_PAINT_BOMB = registerBlock("yellow_paint_bomb",
            () -> new YellowPaintBombBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(5.0f).ignitedByLava().sound(SoundType.COPPER)));
    public static final DeferredBlock<Block> GREEN_PAINT_BOMB = registerBlock("green_paint_bomb",
            () -> new GreenPaintBombBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(5.0f).ignitedByLava().sound(SoundType.COPPER)));
    public static final DeferredBlock<Block> BLUE_PAINT_BOMB = registerBlock("blue_paint_bomb",
            () -> new BluePaintBombBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(5.0f).ignitedByLava().sound(SoundType.COPPER)));
    public static final DeferredBlock<Block> PURPLE_PAINT_BOMB = registerBlock("purple_paint_bomb",
            () -> new PurplePaintBombBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(5.0f).ignitedByLava().sound(SoundType.COPPER)));





    /**
     * RotatedPillarBlock keeps an axis property, so the log lies along the direction it was
     * placed. The BASS instrument sets the sound a note block plays when this log sits under it.
     */
    public static final DeferredBlock<Block> EBONY_LOG = registerBlock("ebony_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(2.0f).instrument(NoteBlockInstrument.BASS).ignitedByLava().sound(SoundType.WOOD)));
    /**
     * EbonyLeavesBlock is built here but declared as LeavesBlock, so callers get the leaves API.
     * noOcclusion keeps blocks behind the leaves visible.
     */
    public static final DeferredBlock<LeavesBlock> EBONY_LEAVES = registerBlock("ebony_leaves",
            () -> new EbonyLeavesBlock(BlockBehaviour.Properties.of().strength(0.2F).explosionResistance(0.2f).ignitedByLava().noOcclusion().sound(SoundType.GRASS)));
    /**
     * Stripped log and stripped wood reuse the log's strength and axis handling, but set no
     * instrument.
     */
    public static final DeferredBlock<Block> STRIPPED_EBONY_LOG = registerBlock("stripped_ebony_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(2.0f).ignitedByLava().sound(SoundType.WOOD)));
    public static final DeferredBlock<Block> STRIPPED_EBONY_WOOD = registerBlock("stripped_ebony_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(2.0f).ignitedByLava().sound(SoundType.WOOD)));
    public static final DeferredBlock<Block> EBONY_WOOD = registerBlock("ebony_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(2.0f).instrument(NoteBlockInstrument.BASS).ignitedByLava().sound(SoundType.WOOD)));
    /**
     * Planks are the base for every ebony building block below. Their resistance is 3.0, higher
     * than the log's 2.0.
     */
    public static final DeferredBlock<Block> EBONY_PLANKS = registerBlock("ebony_planks",
            () -> new Block(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(3.0f).ignitedByLava().sound(SoundType.WOOD)));
    /**
     * Takes the planks' default state when the supplier runs, so EBONY_PLANKS must already exist;
     * it is declared above.
     */
    public static final DeferredBlock<StairBlock> EBONY_STAIRS = registerBlock("ebony_stairs",
            () -> new StairBlock(ModBlocks.EBONY_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(3.0f).ignitedByLava().sound(SoundType.WOOD)));
    public static final DeferredBlock<FenceBlock> EBONY_FENCE = registerBlock("ebony_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(3.0f).ignitedByLava().sound(SoundType.WOOD)));
    /**
     * The gate receives the ebony wood type, which FenceGateBlock uses for its open and close
     * sounds.
     */
    public static final DeferredBlock<FenceGateBlock> EBONY_FENCE_GATE = registerBlock("ebony_fence_gate",
            () -> new FenceGateBlock(ModWoodTypes.EBONY, BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(3.0f).ignitedByLava().sound(SoundType.WOOD)));
    public static final DeferredBlock<SlabBlock> EBONY_SLAB = registerBlock("ebony_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(3.0f).ignitedByLava().sound(SoundType.WOOD)));
    /**
     * The ebony block set type decides which entities press the plate and which click sounds it
     * plays.
     */
    public static final DeferredBlock<PressurePlateBlock> EBONY_PRESSURE_PLATE = registerBlock("ebony_pressure_plate",
            () -> new PressurePlateBlock(ModBlockSetTypes.EBONY, BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(3.0f).ignitedByLava().sound(SoundType.WOOD)));
    /**
     * The 20 is how many ticks the button stays pressed before it pops back out: 20 ticks at the
     * game's 20 ticks per second is one second.
     */
    public static final DeferredBlock<ButtonBlock> EBONY_BUTTON = registerBlock("ebony_button",
            () -> new ButtonBlock(ModBlockSetTypes.EBONY,20, BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(3.0f).ignitedByLava().sound(SoundType.WOOD)));
    /**
     * Door and trapdoor take the same block set type, which drives their open and close sounds and
     * whether a hand can open them. noOcclusion lets their partial shapes render without hiding
     * neighbours.
     */
    public static final DeferredBlock<DoorBlock> EBONY_DOOR = registerBlock("ebony_door",
            () -> new DoorBlock(ModBlockSetTypes.EBONY, BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(3.0f).ignitedByLava().noOcclusion().sound(SoundType.WOOD)));
    public static final DeferredBlock<TrapDoorBlock> EBONY_TRAPDOOR = registerBlock("ebony_trapdoor",
            () -> new TrapDoorBlock(ModBlockSetTypes.EBONY, BlockBehaviour.Properties.of().strength(2.0F).explosionResistance(3.0f).ignitedByLava().noOcclusion().sound(SoundType.WOOD)));

    /**
     * The four sign blocks share ModWoodTypes.EBONY and one property set. noCollission lets
     * entities walk through them, and forceSolidOn makes them still report as solid.
     */
    public static final DeferredBlock<StandingSignBlock> EBONY_STANDING_SIGN = registerBlock("ebony_standing_sign",
            () -> new ModStandingSignBlock(ModWoodTypes.EBONY, BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.BASS).forceSolidOn().noCollission().ignitedByLava().sound(SoundType.WOOD)));
    /**
     * Hanging sign for attaching under a block, built by the mod's own hanging sign class.
     */
    public static final DeferredBlock<CeilingHangingSignBlock> EBONY_CEILING_HANGING_SIGN = registerBlock("ebony_ceiling_hanging_sign",
            () -> new ModHangingSignBlock(ModWoodTypes.EBONY, BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.BASS).forceSolidOn().noCollission().ignitedByLava().sound(SoundType.WOOD)));
    /**
     * Wall-mounted counterpart of the standing sign.
     */
    public static final DeferredBlock<WallSignBlock> EBONY_WALL_SIGN = registerBlock("ebony_wall_sign",
            () -> new ModWallSignBlock(ModWoodTypes.EBONY, BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.BASS).forceSolidOn().noCollission().ignitedByLava().sound(SoundType.WOOD)));
    /**
     * Hanging sign for attaching to the side of a block.
     */
    public static final DeferredBlock<WallHangingSignBlock> EBONY_WALL_HANGING_SIGN = registerBlock("ebony_wall_hanging_sign",
            () -> new ModWallHangingSignBlock(ModWoodTypes.EBONY, BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.BASS).forceSolidOn().noCollission().ignitedByLava().sound(SoundType.WOOD)));

    /**
     * randomTicks is needed for growth, since a sapling advances only on random ticks.
     * ModTreeGrowers.EBONY picks the tree it grows into. instabreak removes it in one hit, and
     * PushReaction.DESTROY breaks it when a piston pushes it instead of moving it.
     */
    public static final DeferredBlock<SaplingBlock> EBONY_SAPLING = registerBlock("ebony_sapling",
            () -> new SaplingBlock(ModTreeGrowers.EBONY, BlockBehaviour.Properties.of().noCollission().randomTicks().instabreak().sound(SoundType.GRASS).pushReaction(PushReaction.DESTROY)));
    /**
     * The first argument lazily casts vanilla's empty flower pot. The sapling is passed as its
     * DeferredBlock rather than through get(), so it is resolved later and not while this supplier
     * builds the pot. ofFullCopy copies every property of the potted allium, then noOcclusion is
     * applied on top.
     */
    public static final DeferredBlock<Block> POTTED_EBONY_SAPLING = registerBlock("potted_ebony_sapling",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, ModBlocks.EBONY_SAPLING, BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_ALLIUM).noOcclusion()));

    /**
     * Heads come in standing and wall pairs, one pair per mob, each registered as its own block
     * with identical properties. CUSTOM_HEAD is the instrument a note block takes from a head
     * placed on top of it. DESTROY makes pistons break heads instead of pushing them.
     */
    public static final DeferredBlock<Block> ENDERMAN_HEAD = registerBlock("enderman_standing_head",
            () -> new EndermanHeadBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.CUSTOM_HEAD).noOcclusion().pushReaction(PushReaction.DESTROY)));
    public static final DeferredBlock<Block> ENDERMAN_WALL_HEAD = registerBlock("enderman_wall_head",
            () -> new EndermanWallHeadBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.CUSTOM_HEAD).noOcclusion().pushReaction(PushReaction.DESTROY)));
    public static final DeferredBlock<Block> GUARDIAN_HEAD = registerBlock("guardian_standing_head",
            () -> new GuardianHeadBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.CUSTOM_HEAD).noOcclusion().pushReaction(PushReaction.DESTROY)));
    public static final DeferredBlock<Block> GUARDIAN_WALL_HEAD = registerBlock("guardian_wall_head",
            () -> new GuardianWallHeadBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.CUSTOM_HEAD).noOcclusion().pushReaction(PushReaction.DESTROY)));
    public static final DeferredBlock<Block> ELDER_GUARDIAN_HEAD = registerBlock("elder_guardian_standing_head",
            () -> new ElderGuardianHeadBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.CUSTOM_HEAD).noOcclusion().pushReaction(PushReaction.DESTROY)));
    public static final DeferredBlock<Block> ELDER_GUARDIAN_WALL_HEAD = registerBlock("elder_guardian_wall_head",
            () -> new ElderGuardianWallHeadBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.CUSTOM_HEAD).noOcclusion().pushReaction(PushReaction.DESTROY)));
    public static final DeferredBlock<Block> WARDEN_HEAD = registerBlock("warden_standing_head",
            () -> new WardenHeadBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.CUSTOM_HEAD).noOcclusion().pushReaction(PushReaction.DESTROY)));
    public static final DeferredBlock<Block> WARDEN_WALL_HEAD = registerBlock("warden_wall_head",
            () -> new WardenWallHeadBlock(BlockBehaviour.Properties.of().strength(1.0F).explosionResistance(1.0f).instrument(NoteBlockInstrument.CUSTOM_HEAD).noOcclusion().pushReaction(PushReaction.DESTROY)));


    /**
     * Registers the block under the given name and then its item under the same name, and returns
     * the block handle. Because the handle is typed T, constants can be declared as StairBlock,
     * FenceBlock and so on. The supplier is stored, not called. Calling this twice with one name
     * is rejected by the deferred register.
     */
    private static <T extends Block>DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * block.get() is inside the item supplier, so it runs only when the item registry event fires,
     * which comes after the blocks exist. Calling get() outside the lambda would fail at class
     * load. Default Item.Properties gives a normal stackable item.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Only BLOCKS is attached to the bus here. The block items queued in ModItems.ITEMS are
     * created only once that register is attached too.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }

}
