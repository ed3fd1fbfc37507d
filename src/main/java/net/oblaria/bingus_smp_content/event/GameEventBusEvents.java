/*
 * Gameplay hooks on the game event bus, each reacting to its own event with no shared state.
 * Incoming damage is scaled up by the DAMAGE_INCREASE effect. Deaths caused directly by an entity
 * holding a cleaver-tagged item, or by a creeper that may still drop a skull, pass the victim to
 * dropHead, dropHeadCreeper or dropPlayerHead to spawn heads. Right-clicks strip ebony logs and
 * wood with an axe or squeak plush blocks. Note blocks play a mob's ambient sound when a modded
 * head sits on top, and brewing mixes turn turtle master potions into breached potions.
 */
package net.oblaria.bingus_smp_content.event;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.NoteBlockEvent;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.effect.ModEffects;
import net.oblaria.bingus_smp_content.item.ModItems;
import net.oblaria.bingus_smp_content.potion.ModPotions;
import net.oblaria.bingus_smp_content.sound.ModSounds;
import net.oblaria.bingus_smp_content.util.ModTags;

/**
 * No Dist is given, so this class loads on both sides; that is why several handlers act only when
 * the level is a ServerLevel.
 */
@EventBusSubscriber(modid = "bingus_smp_content", bus = EventBusSubscriber.Bus.GAME)
public class GameEventBusEvents {

    @SubscribeEvent
    public static void breachedDamage(LivingIncomingDamageEvent event) {
        if (event.getEntity().hasEffect(ModEffects.DAMAGE_INCREASE)) {
            // getNewDamage is the amount after any earlier listeners have changed it, so the bonus
            // builds on their changes rather than on the raw hit.
            float oldAmount = event.getContainer().getNewDamage();

            // Each effect level adds 20% of the current damage: amplifier 0 turns 10 into 10 + 10
            // * 0.2 * 1 = 12, and amplifier 1 turns 10 into 14.
            event.getContainer().setNewDamage(oldAmount + oldAmount * 0.20f * (event.getEntity().getEffect(ModEffects.DAMAGE_INCREASE).getAmplifier() + 1));
        }
    }

    @SubscribeEvent
    public static void entityDeath(LivingDeathEvent event) {
        // Only the direct damage source counts. When the kill comes from an arrow or other
        // projectile, the direct entity is the projectile rather than a LivingEntity, so no heads
        // are dropped here.
        if (event.getSource().getDirectEntity() instanceof LivingEntity entity) {
            if (entity.getMainHandItem().is(ModTags.Items.CLEAVER_ITEMS)) {
                // Math.random() returns a value in [0, 1), so this passes about one time in four;
                // for mobs outside its list, dropHead spawns nothing.
                if (Math.random() <= 0.25) {
                    dropHead(event.getEntity());
                }
                // A player victim gets the head loot roll on every cleaver kill, apart from the
                // 25% check, because dropHead has no player case.
                if (event.getEntity() instanceof Player player) {
                    dropPlayerHead(player);
                }
            }

            // This mirrors a charged creeper's skull rule: the creeper is marked so it drops at
            // most one skull per explosion. Only a mob that gets one of these heads marks it here;
            // vanilla skull mobs mark it themselves when their loot runs after this event.
            if (event.getSource().getDirectEntity() instanceof Creeper creeper
                    && creeper.canDropMobsSkull() && (event.getEntity() instanceof EnderMan
                    || event.getEntity() instanceof Guardian || event.getEntity() instanceof Warden
                    || event.getEntity() instanceof Player)){
                creeper.increaseDroppedSkulls();

                // dropHeadCreeper handles exactly the four victim types allowed by the condition
                // above.
                dropHeadCreeper(event.getEntity());
            }
        }
    }

    /**
     * Covers only the mobs with modded heads, plus players. ElderGuardian extends Guardian, so the
     * guardian check excludes it, and each guardian kind yields exactly one head.
     */
    public static void dropHeadCreeper(Entity entity) {
        if (entity instanceof EnderMan) {
            entity.spawnAtLocation(ModItems.ENDERMAN_HEAD_ITEM);
        }
        if (entity instanceof Guardian && !(entity instanceof ElderGuardian)) {
            entity.spawnAtLocation(ModItems.GUARDIAN_HEAD_ITEM);
        }
        if (entity instanceof ElderGuardian) {
            entity.spawnAtLocation(ModItems.ELDER_GUARDIAN_HEAD_ITEM);
        }
        if (entity instanceof Warden) {
            entity.spawnAtLocation(ModItems.WARDEN_HEAD_ITEM);
        }
        if (entity instanceof Player player) {
            dropPlayerHead(player);
        }
    }

    /**
     * The checks are independent ifs. The exclusions on the Zombie and Guardian checks stop a
     * subclass from matching a second branch and dropping two heads.
     */
    public static void dropHead(Entity entity) {
        // Husk, Drowned, ZombieVillager and ZombifiedPiglin are subclasses of Zombie, so they are
        // excluded to keep the zombie head for plain zombies only.
        if (entity instanceof Zombie && !(entity instanceof Husk) && !(entity instanceof Drowned)
                && !(entity instanceof ZombieVillager) && !(entity instanceof ZombifiedPiglin)) {
            entity.spawnAtLocation(Items.ZOMBIE_HEAD);
        }
        if (entity instanceof Skeleton) {
            entity.spawnAtLocation(Items.SKELETON_SKULL);
        }
        if (entity instanceof Creeper) {
            entity.spawnAtLocation(Items.CREEPER_HEAD);
        }
        if (entity instanceof WitherSkeleton) {
            entity.spawnAtLocation(Items.WITHER_SKELETON_SKULL);
        }
        if (entity instanceof Piglin) {
            entity.spawnAtLocation(Items.PIGLIN_HEAD);
        }
        if (entity instanceof EnderMan) {
            entity.spawnAtLocation(ModItems.ENDERMAN_HEAD_ITEM);
        }
        if (entity instanceof Guardian && !(entity instanceof ElderGuardian)) {
            entity.spawnAtLocation(ModItems.GUARDIAN_HEAD_ITEM);
        }
        if (entity instanceof ElderGuardian) {
            entity.spawnAtLocation(ModItems.ELDER_GUARDIAN_HEAD_ITEM);
        }
        if (entity instanceof Warden) {
            entity.spawnAtLocation(ModItems.WARDEN_HEAD_ITEM);
        }
    }

    /**
     * Runs the loot command as the given entity, positioned where it stands, so ~ ~ ~ resolves to
     * that spot and bingus_smp_content:entities/head_drop is rolled there. On a client level
     * nothing happens, because commands need the server.
     */
    public static void dropPlayerHead(Entity entity) {
        if (entity.level() instanceof ServerLevel server) {

            // The owner permission level lets the command run regardless of who died. Output is
            // suppressed so nothing reaches the chat or the log.
            server.getServer().getCommands().performPrefixedCommand(
                    new CommandSourceStack(
                            CommandSource.NULL,
                            new Vec3(entity.getX(), entity.getY(), entity.getZ()),
                            Vec2.ZERO,
                            server, Commands.LEVEL_OWNERS,
                            "",
                            Component.literal(""),
                            server.getServer(),
                            entity
                    ).withSuppressedOutput(),
                "/loot spawn ~ ~ ~ loot bingus_smp_content:entities/head_drop");

        }
    }

    /**
     * Reads a block's orientation from a "facing" direction property. Failing that, it takes the
     * positive direction along an "axis" property (X gives EAST, Y gives UP, Z gives SOUTH), and
     * falls back to NORTH when neither exists.
     */
    private static Direction getDirectionFromBlockState(BlockState blockState) {
        Property<?> prop = blockState.getBlock().getStateDefinition().getProperty("facing");
        if (prop instanceof DirectionProperty dp) {
            return blockState.getValue(dp);
        } else {
            prop = blockState.getBlock().getStateDefinition().getProperty("axis");
            // The first possible value is checked to be a Direction.Axis so that an "axis"
            // property of some other enum type is never cast to Axis.
            return prop instanceof EnumProperty ep && ep.getPossibleValues().toArray()[0] instanceof Direction.Axis ? Direction.fromAxisAndDirection((Direction.Axis)blockState.getValue(ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
        }
    }

    /**
     * Writes a direction back through "facing" when that property allows the value. Otherwise it
     * sets "axis" to the direction's axis, so a log's X axis survives the round trip X to EAST to
     * X. When neither fits, the state comes back unchanged.
     */
    private static BlockState blockStateWithDirection(BlockState blockState, Direction newValue) {
        Property<?> prop = blockState.getBlock().getStateDefinition().getProperty("facing");
        if (prop instanceof DirectionProperty dp && dp.getPossibleValues().contains(newValue)) {
            return blockState.setValue(dp, newValue);
        } else {
            prop = blockState.getBlock().getStateDefinition().getProperty("axis");
            return prop instanceof EnumProperty ep && ep.getPossibleValues().contains(newValue.getAxis()) ? (BlockState)blockState.setValue(ep, newValue.getAxis()) : blockState;
        }
    }

    /**
     * Looks one block above the note block for a modded head and plays that mob's ambient sound at
     * the note block's position; the event is left uncancelled.
     */
    @SubscribeEvent
    public static void noteBlockPlay(NoteBlockEvent.Play event) {
        BlockPos headPos = event.getPos().atY(event.getPos().getY() + 1);
        BlockState headState = event.getLevel().getBlockState(headPos);

        if (headState.is(ModBlocks.ENDERMAN_HEAD.get())) {
            if (event.getLevel() instanceof ServerLevel server) {
                // A null player excludes nobody, so everyone in range hears it, including whoever
                // triggered the note.
                server.playSound(null, event.getPos(), SoundEvents.ENDERMAN_AMBIENT, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }
        else if (headState.is(ModBlocks.GUARDIAN_HEAD.get())) {
            if (event.getLevel() instanceof ServerLevel server) {
                server.playSound(null, event.getPos(), SoundEvents.GUARDIAN_AMBIENT, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }
        else if (headState.is(ModBlocks.ELDER_GUARDIAN_HEAD.get())) {
            if (event.getLevel() instanceof ServerLevel server) {
                server.playSound(null, event.getPos(), SoundEvents.ELDER_GUARDIAN_AMBIENT, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }
        else if (headState.is(ModBlocks.WARDEN_HEAD.get())) {
            if (event.getLevel() instanceof ServerLevel server) {
                server.playSound(null, event.getPos(), SoundEvents.WARDEN_AMBIENT, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Both stripped states are built from the clicked block's orientation before the block's type
     * is checked; only the one matching EBONY_LOG or EBONY_WOOD is placed, and the event is left
     * uncancelled.
     */
    @SubscribeEvent
    public static void logStrip(PlayerInteractEvent.RightClickBlock event) {
        if (event.getEntity().getMainHandItem().is(ItemTags.AXES)) {
            BlockState logState = blockStateWithDirection(ModBlocks.STRIPPED_EBONY_LOG.get().defaultBlockState(),
                    getDirectionFromBlockState(event.getLevel().getBlockState(event.getPos())));
            BlockState woodState = blockStateWithDirection(ModBlocks.STRIPPED_EBONY_WOOD.get().defaultBlockState(),
                    getDirectionFromBlockState(event.getLevel().getBlockState(event.getPos())));

            if (event.getLevel() instanceof ServerLevel level) {
                if (level.getBlockState(event.getPos()).getBlock() == ModBlocks.EBONY_LOG.get()) {
                    // These flags send the change to clients without causing a re-render delay.
                    // Neighbour block updates are not triggered.
                    level.setBlock(event.getPos(), logState, Block.UPDATE_CLIENTS | Block.UPDATE_INVISIBLE);
                    level.playSound(null, event.getPos(), SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);
                    // Passing true sends the arm swing to the acting player's own client as well
                    // as to others watching.
                    event.getEntity().swing(InteractionHand.MAIN_HAND, true);
                }
                // The state is read again after the log branch may have changed it to a stripped
                // log, which is not EBONY_WOOD, so at most one branch runs per click.
                if (level.getBlockState(event.getPos()).getBlock() == ModBlocks.EBONY_WOOD.get()) {
                    level.setBlock(event.getPos(), woodState, Block.UPDATE_CLIENTS | Block.UPDATE_INVISIBLE);
                    level.playSound(null, event.getPos(), SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);
                    event.getEntity().swing(InteractionHand.MAIN_HAND, true);
                }
            }
        }
    }

    /**
     * Any right-click on one of the three plush blocks squeaks, whatever the player holds. This
     * runs on the server only and receives the same event as logStrip, independently.
     */
    @SubscribeEvent
    public static void plushClick(PlayerInteractEvent.RightClickBlock event) {
        BlockPos pos = event.getPos();

        if (event.getLevel() instanceof ServerLevel level) {
            if (level.getBlockState(pos).is(ModBlocks.JOHN_PLUSH.get()) ||
                level.getBlockState(pos).is(ModBlocks.BINGUS_PLUSH.get()) ||
                level.getBlockState(pos).is(ModBlocks.OMEGA_PLUSH.get())) {
                level.playSound(null, pos, ModSounds.PLUSH_SQUEAK.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                event.getEntity().swing(InteractionHand.MAIN_HAND, true);
            }
        }

    }

    /**
     * Turtle master with a fermented spider eye gives the breached potion; redstone then lengthens
     * it and glowstone strengthens it, and the long and strong turtle variants convert directly so
     * their modifier carries over.
     */
    @SubscribeEvent
    public static void brewingRecipeRegister(RegisterBrewingRecipesEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();

        builder.addMix(Potions.TURTLE_MASTER, Items.FERMENTED_SPIDER_EYE, ModPotions.BREACHED_POTION_NORMAL);
        builder.addMix(ModPotions.BREACHED_POTION_NORMAL, Items.REDSTONE, ModPotions.BREACHED_POTION_LONG);
        builder.addMix(ModPotions.BREACHED_POTION_NORMAL, Items.GLOWSTONE_DUST, ModPotions.BREACHED_POTION_STRONG);

        builder.addMix(Potions.LONG_TURTLE_MASTER, Items.FERMENTED_SPIDER_EYE, ModPotions.BREACHED_POTION_LONG);
        builder.addMix(Potions.STRONG_TURTLE_MASTER, Items.FERMENTED_SPIDER_EYE, ModPotions.BREACHED_POTION_STRONG);
    }
}
