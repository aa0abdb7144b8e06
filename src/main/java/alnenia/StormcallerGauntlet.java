/*
 * Registers a single item when the class loads and adds it to two creative item groups at mod
 * start. The static block builds an identifier from MOD_ID and "alnenia", turns it into a registry
 * key, and passes the key, a factory and the settings to registerItem. The registered instance is
 * stored in StormcallerGauntlet_ITEM. onInitialize runs later and only appends that stored field
 * to the groups, so it relies on the static block having run first.
 */
package alnenia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import alnenia.item.StormcallerGauntletItem;

public class StormcallerGauntlet implements ModInitializer {
   public static final String MOD_ID = "stormcaller-gauntlet";
   public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

   public static final class_1792 StormcallerGauntlet_ITEM;

   static {
      class_2960 id = class_2960.method_60655(MOD_ID, "alnenia");
      class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);
      StormcallerGauntlet_ITEM = registerItem(
         itemKey, s -> new StormcallerGauntletItem(s.method_7889(1)),
         new class_1792.class_1793().method_63686(itemKey).method_7889(1)
      );
   }

   @Override
   public void onInitialize() {
      LOGGER.info("Initializing Stormcaller Gauntlet Mod!");

      ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
         entries.method_45421(StormcallerGauntlet_ITEM);
      });
      ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
         entries.method_45421(StormcallerGauntlet_ITEM);
      });
   }

   /**
    * Puts the key into the settings, lets the factory build the item from them, then registers it
    * under that same key and returns the registered value.
    */
   private static <T extends class_1792> T registerItem(
      class_5321<class_1792> key,
      Function<class_1792.class_1793, T> factory,
      class_1792.class_1793 settings
   ) {
      T item = factory.apply(settings.method_63686(key));
      return class_2378.method_39197(class_7923.field_41178, key, item);
   }
}
