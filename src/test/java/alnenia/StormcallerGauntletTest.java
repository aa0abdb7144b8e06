/*
 * Drives the gauntlet item through its two entry points and its use method against the game stubs,
 * and checks each outcome as a string. JUnit makes a new instance for each test, so every test
 * gets a fresh world, player and held stack, but the item, the registry and the item-group
 * listeners are static and shared across tests. Unless a test changes it, the player looks at the
 * block below the origin.
 */
package alnenia;

import static net.minecraft.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import org.junit.jupiter.api.Test;

class StormcallerGauntletTest {
   class_1792 item = StormcallerGauntlet.StormcallerGauntlet_ITEM;
   class_3218 world = new class_3218();
   class_3222 player = new class_3222(world);
   class_1799 held = item.method_7854();
   { player.lookingAt = new class_3965(new class_2338(0, -1, 0)); }

   /**
    * Equips the stack in the main hand first, then joins the action result, the world's entities,
    * its recorded sounds, the cooldown map and the stack's damage; so "field_5812 [][]{}0" means
    * success with no entities, sounds, cooldowns or damage.
    */
   String use(class_1937 in) {
      player.method_5673(class_1304.field_6173, held);
      return item.method_7836(in, player, class_1268.field_5808) + " " + in + in.sounds + player.method_7357() + held.damage;
   }

   @Test void entryPointsRegisterListAndLog() {
      var log = new ByteArrayOutputStream();
      System.setErr(new PrintStream(log));
      new StormcallerGauntlet().onInitialize();
      new StormcallerGauntletClient().onInitializeClient();
      assertTrue(log.toString().matches("(?s).*Initializing Stormcaller Gauntlet Mod!.*Client Initializer loaded.*"));
      assertSame(item, class_7923.field_41178.get(new class_5321<>(new class_2960("stormcaller-gauntlet", "alnenia"))));
      assertEquals(List.of(List.of(item), List.of(item)), List.of(ItemGroupEvents.fill(class_7706.field_41060), ItemGroupEvents.fill(class_7706.field_40202)));
   }

   @Test void sneakingWithEmptyChestEquipsOne() {
      player.sneaking = true;
      // Sneaking with an empty chest slot moves the single item: held count goes from 1 to 0 and
      // the chest stack shows 1, with nothing spawned and no cooldown.
      assertEquals("field_5812 [][]{}0 0 1", use(world) + " " + held.count + " " + player.method_6118(class_1304.field_6174).count);
   }

   @Test void coolingDownDoesNothing() {
      player.method_7357().method_62835(held, 5);
      assertEquals("field_5814 [][]{" + item + "=5}0", use(world));
   }

   @Test void castAtBlockEvenWhenSneakingWithChestFull() {
      player.sneaking = true;
      player.method_5673(class_1304.field_6174, held);
      // The targeted block is (0,-1,0), so the lightning and thunder are expected one block up at
      // the origin, with a 20-tick cooldown and 1 point of damage.
      assertEquals("field_5812 [class_1538 0.0 0.0 0.0][field_14865 field_15252 0.0 0.0 0.0]{" + item + "=20}1", use(world));
      assertSame(player, ((class_1538) world.get(0)).channeler);
   }

   @Test void castAtEntityOrMiss() {
      player.method_24203(7, 64, 9);
      player.lookingAt = new class_3966(new class_3222(world));
      use(world);
      // Clears the cooldown from the first use; otherwise the second use would do nothing.
      player.method_7357().clear();
      player.lookingAt = class_239.MISS;
      // On a miss the strike is expected 50 blocks ahead of the eye: the eye is 64 + 1.62 = 65.62
      // high and the stub's look vector is +z, so z is 9 + 50 = 59.
      assertTrue(use(world).contains("[class_1538 0.0 0.0 0.0, class_1538 7.0 65.62 59.0]"));
   }

   @Test void villagersWithin3BecomeWitches() {
      // Places villagers at x = -2.5, 0.5 and 3.5; only the last two are named, show the name and
      // have AI disabled.
      for (double x = -2.5; x < 4; x += 3) {
         class_1646 villager = new class_1646(class_1299.field_6077, world);
         villager.method_5808(x, 0, 0, 20, 10);
         villager.method_5665(x > 0 ? "Bob" : null);
         villager.method_5880(x > 0);
         villager.method_5977(x > 0);
         world.method_8649(villager);
      }
      // The villager at 3.5 lies outside the box and stays; the other two are removed and come
      // back as witches appended after the lightning.
      assertTrue(use(world).contains("[class_1646 3.5 0.0 0.0, class_1538 0.0 0.0 0.0, class_1640 -2.5 0.0 0.0, class_1640 0.5 0.0 0.0]"));
      class_1640 named = (class_1640) world.get(3);
      assertEquals(List.of("Bob", true, true, 20f, 10f, class_3730.field_16468), List.of(named.method_5797(), named.method_5807(), named.method_5987(),
         named.method_36454(), named.method_36455(), named.spawnReason));
   }

   @Test void clientWorldOnlyPlaysSound() {
      player.method_24203(1, 2, 3);
      // A client-side world gets only the sound, at the player's position, and no entity, cooldown
      // or damage.
      assertEquals("field_5812 [][field_14896 field_15248 1.0 2.0 3.0]{}0", use(new class_1937(true)));
   }

   @Test void itemGlintsStacksToOneAndIsChestArmour() {
      assertEquals(List.of(true, item, 1, 1, class_8051.field_41935), List.of(item.method_7886(held), held.item, held.count, item.settings.maxCount, item.settings.armorType));
   }
}
