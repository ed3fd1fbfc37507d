// Stand-in for NeoForge's NoteBlockEvent.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.neoforged.bus.api.Event;

public abstract class NoteBlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;

    protected NoteBlockEvent(LevelAccessor level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public LevelAccessor getLevel() { return level; }
    public BlockPos getPos() { return pos; }

    public static class Play extends NoteBlockEvent {
        /**
         * Discards state, note and instrument; NeoForge keeps them behind getters.
         */
        public Play(LevelAccessor level, BlockPos pos, BlockState state, int note, NoteBlockInstrument instrument) { super(level, pos); }
    }
}
