/*
 * Binds each entity model layer location to the factory that builds its geometry: an echo shard,
 * five paint bomb colours, four mob skulls, a scarecrow and a player plush.
 */
package net.oblaria.bingus_smp_content.event;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.oblaria.bingus_smp_content.client.model.ElderGuardianSkullModel;
import net.oblaria.bingus_smp_content.client.model.EndermanSkullModel;
import net.oblaria.bingus_smp_content.client.model.GuardianSkullModel;
import net.oblaria.bingus_smp_content.client.model.PlayerPlushModel;
import net.oblaria.bingus_smp_content.client.model.ScarecrowModel;
import net.oblaria.bingus_smp_content.client.model.WardenSkullModel;
import net.oblaria.bingus_smp_content.entity.client.BluePaintBombModel;
import net.oblaria.bingus_smp_content.entity.client.EchoShardModel;
import net.oblaria.bingus_smp_content.entity.client.GreenPaintBombModel;
import net.oblaria.bingus_smp_content.entity.client.PurplePaintBombModel;
import net.oblaria.bingus_smp_content.entity.client.RedPaintBombModel;
import net.oblaria.bingus_smp_content.entity.client.YellowPaintBombModel;

/**
 * Registered on the mod bus so that entity model layers exist before any renderer asks for them.
 * Client only, as a dedicated server has none of these classes.
 */
@EventBusSubscriber(modid = "bingus_smp_content", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusEvents {

    /**
     * Method references are handed over instead of built layers, so each createBodyLayer runs only
     * when the game later asks for that layer's definition.
     */
    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(EchoShardModel.LAYER_LOCATION, EchoShardModel::createBodyLayer);
        event.registerLayerDefinition(RedPaintBombModel.LAYER_LOCATION, RedPaintBombModel::createBodyLayer);
        event.registerLayerDefinition(YellowPaintBombModel.LAYER_LOCATION, YellowPaintBombModel::createBodyLayer);
        event.registerLayerDefinition(GreenPaintBombModel.LAYER_LOCATION, GreenPaintBombModel::createBodyLayer);
        event.registerLayerDefinition(BluePaintBombModel.LAYER_LOCATION, BluePaintBombModel::createBodyLayer);
        event.registerLayerDefinition(PurplePaintBombModel.LAYER_LOCATION, PurplePaintBombModel::createBodyLayer);

        event.registerLayerDefinition(EndermanSkullModel.LAYER_LOCATION, EndermanSkullModel::createBodyLayer);
        event.registerLayerDefinition(GuardianSkullModel.LAYER_LOCATION, GuardianSkullModel::createBodyLayer);
        // The elder guardian skull location is given the guardian skull's factory, so both share
        // one geometry under separate layer locations.
        event.registerLayerDefinition(ElderGuardianSkullModel.LAYER_LOCATION, GuardianSkullModel::createBodyLayer);
        event.registerLayerDefinition(WardenSkullModel.LAYER_LOCATION, WardenSkullModel::createBodyLayer);

        event.registerLayerDefinition(ScarecrowModel.LAYER_LOCATION, ScarecrowModel::createBodyLayer);

        event.registerLayerDefinition(PlayerPlushModel.LAYER_LOCATION, PlayerPlushModel::createBodyLayer);
    }
}
