// Stand-in for the mod loader's entry-point types; net.minecraft.main plays the loader.
package net.fabricmc;

public interface api {
   interface ModInitializer { void onInitialize(); }
   interface ClientModInitializer { void onInitializeClient(); }
   enum EnvType { CLIENT }
   @interface Environment { EnvType value(); }
}
