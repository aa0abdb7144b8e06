/*
 * Defines the gauntlet item and what happens when it is used. A sneaking user with an empty chest
 * slot equips it; otherwise, on the server, it ray-casts up to 50 blocks and passes the target
 * point to strikeLightning. After a cast it sets a 20-tick cooldown and deals one point of damage
 * to the held stack.
 */
package alnenia.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1640;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_8051;

public class StormcallerGauntletItem extends class_1792 {
   private static final int LIGHTNING_RANGE = 50;
   private static final int COOLDOWN_TICKS = 20;

   public StormcallerGauntletItem(class_1792.class_1793 settings) {
      // Caps the stack size at 1 whatever settings come in, so the sneak-equip split of one item
      // always moves the whole stack.
      super(settings.method_66332(class_1740.field_21977, class_8051.field_41935).method_7889(1));
   }

   public boolean method_7886(class_1799 stack) {
      return true;
   }

   public class_1799 method_7854() {
      return new class_1799(this);
   }

   public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
      class_1799 held = user.method_5998(hand);
      class_1799 chest = user.method_6118(class_1304.field_6174);
      // Sneaking with an empty chest slot equips the gauntlet there instead of casting
      if (chest.method_7960() && user.method_5715()) {
         user.method_5673(class_1304.field_6174, held.method_7971(1));
         return class_1269.field_5812;
      } else if (user.method_7357().method_7904(held)) {
         return class_1269.field_5814;
      } else {
         if (!world.field_9236) {
            // A miss hits neither a block nor an entity, so it falls to the last branch, which
            // aims 50 blocks along the look vector from the eye: an eye at (0, 64, 0) looking
            // along +x gives (50, 64, 0).
            class_239 hitResult = user.method_5745(LIGHTNING_RANGE, 0.0F, false);
            class_243 targetPos = null;
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
               class_3965 blockHit = (class_3965)hitResult;
               // The hit block's position is offset by method_10084 before it becomes a vector, so
               // the strike is not placed at the hit block's own coordinates.
               targetPos = class_243.method_24954(blockHit.method_17777().method_10084());
            } else if (hitResult.method_17783() == class_239.class_240.field_1331) {
               class_3966 entityHit = (class_3966)hitResult;
               targetPos = entityHit.method_17782().method_19538();
            } else {
               class_243 lookVec = user.method_5828(1.0F);
               targetPos = user.method_33571().method_1019(lookVec.method_1021(LIGHTNING_RANGE));
            }

            if (targetPos != null) {
               this.strikeLightning((class_3218)world, targetPos, user);
               user.method_7357().method_62835(held, COOLDOWN_TICKS);
               held.method_7970(1, user, class_1309.method_56079(hand));
               return class_1269.field_5812;
            }
         }

         // Reached only when field_9236 is true, because on the other side every branch above sets
         // targetPos and returns; here a sound plays at the user instead of a cast.
         world.method_60511(
            user,
            user.method_23317(),
            user.method_23318(),
            user.method_23321(),
            class_3417.field_14896,
            class_3419.field_15248,
            1.0F,
            1.0F
         );
         return class_1269.field_5812;
      }
   }

   private void strikeLightning(class_3218 world, class_243 pos, class_1657 caster) {
      class_1538 lightning = new class_1538(class_1299.field_6112, world);
      lightning.method_24203(pos.field_1352, pos.field_1351, pos.field_1350);
      // Only a class_3222 caster is attached to the lightning; any other user leaves it without
      // one.
      if (caster instanceof class_3222 serverPlayer) {
         lightning.method_6961(serverPlayer);
      }

      world.method_8649(lightning);
      world.method_43128(
         null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_14865, class_3419.field_15252, 2.0F, 1.0F
      );
      // Villagers near the strike are replaced by witches
      List<class_1646> villagers = world.method_8390(
         class_1646.class,
         new class_238(pos.method_1031(-3.0, -3.0, -3.0), pos.method_1031(3.0, 3.0, 3.0)),
         villager -> true
      );
      // The search box reaches 3 blocks each way, so a strike at (10, 64, 10) covers 7 to 13 on
      // every axis, and the predicate accepts every match; villagers already removed are skipped
      // and not converted.
      villagers.forEach(villager -> {
         if (!villager.method_31481()) {
            class_1640 witch = new class_1640(class_1299.field_6145, world);
            witch.method_5808(
               villager.method_23317(), villager.method_23318(), villager.method_23321(), villager.method_36454(), villager.method_36455()
            );
            witch.method_5943(world, world.method_8404(villager.method_24515()), class_3730.field_16468, null);
            // The witch takes on the villager's method_5987 flag and, when the villager has one,
            // its custom name and that name's visibility.
            witch.method_5977(villager.method_5987());
            if (villager.method_16914()) {
               witch.method_5665(villager.method_5797());
               witch.method_5880(villager.method_5807());
            }

            // The villager is removed before the witch is spawned at its copied position and
            // rotation.
            villager.method_31472();
            world.method_8649(witch);
         }
      });
   }
}
