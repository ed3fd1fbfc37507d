/*
 * Queues the mod's sound events in a deferred register and names the key of its jukebox song. Each
 * Supplier field comes from registerSoundEvent, and register must be given the mod event bus for
 * the queued events to be created.
 */
package net.oblaria.bingus_smp_content.sound;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * Every sound the mod plays. Each id needs a matching entry in assets/bingus_smp_content/sounds.json.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "bingus_smp_content");

    /**
     * SOUND_EVENTS is declared above these fields, so it exists when their static initialisers
     * call register. The Suppliers give a value only after registration has run.
     */
    public static final Supplier<SoundEvent> LAVA_CHICKEN = registerSoundEvent("lava_chicken");
    public static final Supplier<SoundEvent> PLUSH_SQUEAK = registerSoundEvent("plush_squeak");
    public static final Supplier<SoundEvent> SHRIEKER_CLICK = registerSoundEvent("shrieker_click");

    /**
     * The jukebox song the Lava Chicken disc plays; its data lives in data/bingus_smp_content/jukebox_song.
     */
    public static final ResourceKey<JukeboxSong> LAVA_CHICKEN_KEY = ResourceKey.create(Registries.JUKEBOX_SONG,
            ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "lava_chicken"));

    private static Supplier<SoundEvent> registerSoundEvent(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("bingus_smp_content", name);
        // A variable-range event has no fixed hearing distance; the distance follows the volume
        // the sound is played at.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
