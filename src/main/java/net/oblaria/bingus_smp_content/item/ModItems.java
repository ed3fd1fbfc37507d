/*
 * Declares the mod's items in one deferred register under the bingus_smp_content namespace: a
 * compass item, a music disc tied to a jukebox song key, a soul cage, an armor trim smithing
 * template, four cleaver swords across vanilla tiers, and block items for signs, a scarecrow,
 * plushes and mob heads. Each entry is a supplier, so the block items' ModBlocks lookups happen
 * when the register fires, not when the class loads. The entries exist only after register has
 * been called with the mod event bus, and the block items also need their ModBlocks entries
 * registered by then.
 */
package net.oblaria.bingus_smp_content.item;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.sound.ModSounds;

public class ModItems {
    /**
     * The same namespace string appears again in the harbinger trim pattern's resource location
     * below.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("bingus_smp_content");

    /**
     * Registered with default properties only: stacks to 64 at common rarity.
     */
    public static final DeferredItem<Item> PLAYER_COMPASS = ITEMS.register("player_compass",
            () -> new Item(new Item.Properties()));

    //Music disc for Lava Chicken
    public static final DeferredItem<Item> LAVA_CHICKEN_DISC =
            ITEMS.register("music_disc_lava_chicken", () ->
                    new Item(new Item
                        .Properties()
                        .stacksTo(1)
                        .rarity(Rarity.RARE)
                        .jukeboxPlayable(ModSounds.LAVA_CHICKEN_KEY)
                    )
            );

    public static final DeferredItem<Item> SCULK_SOUL_CAGE =
            ITEMS.register("sculk_soul_cage", () ->
                    new Item(new Item
                            .Properties()
                            .stacksTo(16)
                            .rarity(Rarity.UNCOMMON)
                    )
            );

    /**
     * The template only names the trim pattern bingus_smp_content:harbinger. The pattern itself
     * must exist as data under that id for the template to apply a trim.
     */
    public static final DeferredItem<Item> HARBINGER_SMITHING_TEMPLATE = ITEMS.register("harbinger_armor_trim_smithing_template",
            () -> SmithingTemplateItem.createArmorTrimTemplate(ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "harbinger")));

    /**
     * All four cleavers use damage 2 and speed -2.2. createAttributes adds the tier's damage bonus
     * to the 2, so with the player's base of 1 an iron cleaver (bonus 2) hits for 5. The speed
     * modifier taken from the base 4.0 gives 1.8 attacks per second.
     */
    public static final DeferredItem<SwordItem> GOLDEN_CLEAVER = ITEMS.register("golden_cleaver",
            () -> new SwordItem(Tiers.GOLD, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.GOLD, 2, -2.2f))));

    public static final DeferredItem<SwordItem> IRON_CLEAVER = ITEMS.register("iron_cleaver",
            () -> new SwordItem(Tiers.IRON, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.IRON, 2, -2.2f))));

    public static final DeferredItem<SwordItem> DIAMOND_CLEAVER = ITEMS.register("diamond_cleaver",
            () -> new SwordItem(Tiers.DIAMOND, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.DIAMOND, 2, -2.2f))));

    public static final DeferredItem<SwordItem> NETHERITE_CLEAVER = ITEMS.register("netherite_cleaver",
            () -> new SwordItem(Tiers.NETHERITE, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.NETHERITE, 2, -2.2f))));

    /**
     * SignItem places the standing block on floors and the wall block against sides; 16 per stack,
     * as with vanilla signs.
     */
    public static final DeferredItem<BlockItem> EBONY_SIGN_ITEM = ITEMS.register("ebony_sign",
            () -> new SignItem(
                    new Item.Properties().stacksTo(16),
                    ModBlocks.EBONY_STANDING_SIGN.get(),
                    ModBlocks.EBONY_WALL_SIGN.get()
            ));

    /**
     * Argument order differs from SignItem, with the blocks first and the properties last.
     */
    public static final DeferredItem<BlockItem> EBONY_HANGING_SIGN_ITEM = ITEMS.register("ebony_hanging_sign",
            () -> new HangingSignItem(ModBlocks.EBONY_CEILING_HANGING_SIGN.get(),
                    ModBlocks.EBONY_WALL_HANGING_SIGN.get(),
                    new Item.Properties().stacksTo(16)
            ));

    public static final DeferredItem<BlockItem> SCARECROW_ITEM = ITEMS.register("scarecrow",
            () -> new BlockItem(ModBlocks.SCARECROW.get(), new Item.Properties().stacksTo(16)));

    public static final DeferredItem<BlockItem> JOHN_PLUSH_ITEM = ITEMS.register("john_plush",
            () -> new BlockItem(ModBlocks.JOHN_PLUSH.get(), new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(16)));

    /**
     * The item id is time_plush while the field and block use another name; data files and
     * commands refer to the id.
     */
    public static final DeferredItem<BlockItem> BINGUS_PLUSH_ITEM = ITEMS.register("time_plush",
            () -> new BlockItem(ModBlocks.BINGUS_PLUSH.get(), new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(16)));

    public static final DeferredItem<BlockItem> OMEGA_PLUSH_ITEM = ITEMS.register("omega_plush",
            () -> new BlockItem(ModBlocks.OMEGA_PLUSH.get(), new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(16)));

    /**
     * Direction.DOWN, as vanilla heads use, makes placement on a floor pick the standing head and
     * placement against a side pick the wall head.
     */
    public static final DeferredItem<BlockItem> ENDERMAN_HEAD_ITEM = ITEMS.register("enderman_head",
            () -> new StandingAndWallBlockItem(
                    ModBlocks.ENDERMAN_HEAD.get(),
                    ModBlocks.ENDERMAN_WALL_HEAD.get(),
                    new Item.Properties().rarity(Rarity.UNCOMMON),
                    Direction.DOWN
            ));

    public static final DeferredItem<BlockItem> GUARDIAN_HEAD_ITEM = ITEMS.register("guardian_head",
            () -> new StandingAndWallBlockItem(
                    ModBlocks.GUARDIAN_HEAD.get(),
                    ModBlocks.GUARDIAN_WALL_HEAD.get(),
                    new Item.Properties().rarity(Rarity.UNCOMMON),
                    Direction.DOWN
            ));

    public static final DeferredItem<BlockItem> ELDER_GUARDIAN_HEAD_ITEM = ITEMS.register("elder_guardian_head",
            () -> new StandingAndWallBlockItem(
                    ModBlocks.ELDER_GUARDIAN_HEAD.get(),
                    ModBlocks.ELDER_GUARDIAN_WALL_HEAD.get(),
                    new Item.Properties().rarity(Rarity.UNCOMMON),
                    Direction.DOWN
            ));

    public static final DeferredItem<BlockItem> WARDEN_HEAD_ITEM = ITEMS.register("warden_head",
            () -> new StandingAndWallBlockItem(
                    ModBlocks.WARDEN_HEAD.get(),
                    ModBlocks.WARDEN_WALL_HEAD.get(),
                    new Item.Properties().rarity(Rarity.UNCOMMON),
                    Direction.DOWN
            ));

    //register items
    public static void register(IEventBus eventBus){
        // Must run during mod construction, before the registry events fire; until then the
        // DeferredItem fields are unbound and cannot be read.
        ITEMS.register(eventBus);
    }
}
