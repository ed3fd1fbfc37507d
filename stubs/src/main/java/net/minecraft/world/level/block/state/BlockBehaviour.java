// Stand-in for Minecraft's BlockBehaviour: block properties and the behaviour a block overrides.
package net.minecraft.world.level.block.state;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public Properties properties() { return properties; }
    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>(factory); }

    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moved) {
    }

    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) {}
    protected BlockState rotate(BlockState state, Rotation rotation) { return state; }
    protected BlockState mirror(BlockState state, Mirror mirror) { return state; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    public static class Properties {
        boolean hasCollision = true, forceSolidOn, isAir;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties p = new Properties();
            p.hasCollision = block.properties.hasCollision;
            p.forceSolidOn = block.properties.forceSolidOn;
            p.isAir = block.properties.isAir;
            return p;
        }

        /**
         * Minecraft's noCollission also turns off occlusion, but here it only clears collision
         */
        public Properties noCollission() {
            hasCollision = false;
            return this;
        }

        public Properties forceSolidOn() {
            forceSolidOn = true;
            return this;
        }

        /**
         * Also clears collision here, while Minecraft's air() only marks the block as air
         */
        public Properties air() {
            isAir = true;
            return noCollission();
        }

        // Mining, sound and fire settings: the stand-in host breaks, plays and burns nothing by them
        public Properties strength(float strength) { return this; }
        public Properties explosionResistance(float resistance) { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties sound(SoundType sound) { return this; }
        /**
         * Ignored here, while Minecraft's version stops the block from occluding its neighbours'
         * faces
         */
        public Properties noOcclusion() { return this; }
        public Properties instrument(NoteBlockInstrument instrument) { return this; }
        public Properties ignitedByLava() { return this; }
        /**
         * Ignored here, while Minecraft's version makes the block take random ticks
         */
        public Properties randomTicks() { return this; }
        public Properties instabreak() { return this; }
        /**
         * Ignored here, while Minecraft's version sets how the block reacts to pistons
         */
        public Properties pushReaction(PushReaction reaction) { return this; }
    }
}
