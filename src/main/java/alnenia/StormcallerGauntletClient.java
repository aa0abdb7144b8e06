/*
 * Client-side entry point whose only work is logging one line when the client initializer loads.
 */
package alnenia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class StormcallerGauntletClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        StormcallerGauntlet.LOGGER.info("Stormcaller Gauntlet Mod Client Initializer loaded.");
    }
}
