// Stand-in for the game: what the mod calls, under the game's names, and a main playing loader and game.
package net;

import com.google.gson.Gson;
import java.util.*;
import java.util.function.Predicate;
import net.fabricmc.api;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public interface minecraft {
   enum class_1268 { field_5808 }
   enum class_1269 { field_5812, field_5814 }
   enum class_1299 { field_6112, field_6145, field_6077, field_6097 }
   enum class_1304 { field_6173, field_6174 }
   enum class_1740 { field_21977 }
   enum class_8051 { field_41935 }
   enum class_3417 { field_14896, field_14865 }
   enum class_3419 { field_15248, field_15252 }
   enum class_3730 { field_16468 }
   enum class_7706 { field_41060, field_40202 }
   interface class_7924 { class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(new class_2960("minecraft", "item")); }
   interface class_7923 { class_2378<class_1792> field_41178 = new class_2378<>(); }
   record class_1266() {}
   record class_2960(String namespace, String path) { public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); } }
   class class_7704 extends ArrayList<class_1792> { public void method_45421(class_1792 item) { add(item); } }
   record class_2338(int x, int y, int z) { public class_2338 method_10084() { return new class_2338(x, y + 1, z); } }
   record class_238(class_243 min, class_243 max) {}
   record class_3965(class_2338 method_17777) implements class_239 { public class_240 method_17783() { return class_240.field_1332; } }
   record class_3966(class_1297 method_17782) implements class_239 { public class_240 method_17783() { return class_240.field_1331; } }
   class class_3218 extends class_1937 { public class_3218() { super(false); } }
   class class_1640 extends class_1309 { public class_1640(class_1299 type, class_1937 world) { super(type, world); } }
   class class_1646 extends class_1309 { public class_1646(class_1299 type, class_1937 world) { super(type, world); } }
   class class_3222 extends class_1657 { public class_3222(class_3218 world) { super(world); } }

   record class_5321<T>(class_2960 value) {
      public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_5321<>(id); }
   }

   class class_2378<T> extends LinkedHashMap<class_5321<T>, T> {
      public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) { registry.put(key, value); return value; }
   }

   abstract class class_1792 {
      public class_1793 settings;
      public class_1792(class_1793 settings) { this.settings = settings; }
      public abstract boolean method_7886(class_1799 stack);
      public abstract class_1799 method_7854();
      public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);

      public static class class_1793 {
         public int maxCount;
         public class_8051 armorType;
         public class_1793 method_7889(int n) { maxCount = n; return this; }
         public class_1793 method_63686(class_5321<class_1792> key) { return this; }
         public class_1793 method_66332(class_1740 material, class_8051 type) { armorType = type; return this; }
      }
   }

   class class_1799 {
      public class_1792 item;
      public int count = 1, damage;
      public class_1799(class_1792 item) { this.item = item; }
      public boolean method_7960() { return item == null || count <= 0; }
      public class_1799 method_7971(int n) { class_1799 s = new class_1799(item); s.count = Math.min(n, count); count -= s.count; return s; }
      /**
       * Only adds to damage and never breaks or empties the stack when damage passes the maximum,
       * as the game does.
       */
      public void method_7970(int n, class_1309 entity, class_1304 slot) { damage += n; }
   }

   class class_1796 extends HashMap<class_1792, Integer> {
      public boolean method_7904(class_1799 stack) { return getOrDefault(stack.item, 0) > 0; }
      /**
       * Stored durations never count down, so method_7904 stays true until the entry is removed;
       * in the game a cooldown ends after its ticks pass.
       */
      public void method_62835(class_1799 stack, int duration) { put(stack.item, duration); }
   }

   class class_243 {
      public double field_1352, field_1351, field_1350;
      public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
      public static class_243 method_24954(class_2338 p) { return new class_243(p.x, p.y, p.z); }
      public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
      public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
      public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
      boolean atLeast(class_243 o) { return field_1352 >= o.field_1352 && field_1351 >= o.field_1351 && field_1350 >= o.field_1350; }
      public String toString() { return field_1352 + " " + field_1351 + " " + field_1350; }
   }

   interface class_239 {
      enum class_240 { field_1333, field_1332, field_1331 }
      class_239 MISS = () -> class_240.field_1333;
      class_240 method_17783();
   }

   class class_1937 extends ArrayList<class_1297> {
      public final boolean field_9236;
      public List<String> sounds = new ArrayList<>();
      public class_1937(boolean isClient) { field_9236 = isClient; }
      public void method_8649(class_1297 entity) { add(entity); }
      public class_1266 method_8404(class_2338 pos) { return new class_1266(); }

      public <T> List<T> method_8390(Class<T> type, class_238 box, Predicate<T> filter) {
         return stream().filter(e -> e.pos.atLeast(box.min) && box.max.atLeast(e.pos)).filter(type::isInstance).map(type::cast).filter(filter).toList();
      }

      public void method_60511(class_1657 from, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
         sounds.add(sound + " " + category + " " + new class_243(x, y, z));
      }

      public void method_43128(class_1657 from, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
         method_60511(from, x, y, z, sound, category, volume, pitch);
      }
   }

   class class_1297 {
      class_1937 world;
      class_243 pos = new class_243(0, 0, 0);
      float yaw, pitch;
      boolean removed, nameVisible;
      String name;
      public class_1297(class_1299 type, class_1937 world) { this.world = world; }
      public double method_23317() { return pos.field_1352; }
      public double method_23318() { return pos.field_1351; }
      public double method_23321() { return pos.field_1350; }
      public class_243 method_19538() { return pos; }
      public class_2338 method_24515() { return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350)); }
      public void method_24203(double x, double y, double z) { pos = new class_243(x, y, z); }
      public void method_5808(double x, double y, double z, float yaw, float pitch) { method_24203(x, y, z); this.yaw = yaw; this.pitch = pitch; }
      public float method_36454() { return yaw; }
      public float method_36455() { return pitch; }
      public boolean method_31481() { return removed; }
      public void method_31472() { removed = world.remove(this); }
      public boolean method_16914() { return name != null; }
      public String method_5797() { return name; }
      public void method_5665(String name) { this.name = name; }
      public boolean method_5807() { return nameVisible; }
      public void method_5880(boolean visible) { nameVisible = visible; }
      public String toString() { return getClass().getSimpleName() + " " + pos; }
   }

   class class_1309 extends class_1297 {
      public class_3730 spawnReason;
      boolean aiDisabled;
      Map<class_1304, class_1799> equipment = new HashMap<>();
      public class_1309(class_1299 type, class_1937 world) { super(type, world); }
      public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, new class_1799(null)); }
      public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
      public class_1799 method_5998(class_1268 hand) { return method_6118(method_56079(hand)); }
      public static class_1304 method_56079(class_1268 hand) { return class_1304.field_6173; }
      /**
       * Only stores the spawn reason and ignores the world, difficulty and data; the game's
       * version also sets up the entity for spawning.
       */
      public void method_5943(class_1937 world, class_1266 difficulty, class_3730 reason, Object data) { spawnReason = reason; }
      public void method_5977(boolean disabled) { aiDisabled = disabled; }
      public boolean method_5987() { return aiDisabled; }
   }

   class class_1538 extends class_1297 {
      public class_3222 channeler;
      public class_1538(class_1299 type, class_1937 world) { super(type, world); }
      public void method_6961(class_3222 player) { channeler = player; }
   }

   class class_1657 extends class_1309 {
      public boolean sneaking;
      public class_239 lookingAt = class_239.MISS;
      class_1796 cooldowns = new class_1796();
      public class_1657(class_1937 world) { super(class_1299.field_6097, world); }
      public boolean method_5715() { return sneaking; }
      public class_1796 method_7357() { return cooldowns; }
      /**
       * Ignores the range, tick delta and fluid flag and returns whatever lookingAt holds, where
       * the game traces a ray from the eye along the look direction.
       */
      public class_239 method_5745(double range, float tickDelta, boolean fluids) { return lookingAt; }
      /**
       * Always 1.62 above pos, whatever the pose; in the game the eye height depends on the entity
       * and its pose, such as sneaking.
       */
      public class_243 method_33571() { return pos.method_1031(0, 1.62, 0); }
      /**
       * Always +z, whatever the yaw, pitch or tick delta, where the game derives the vector from
       * the rotation.
       */
      public class_243 method_5828(float tickDelta) { return new class_243(0, 0, 1); }
   }

   record ModJson(Map<String, List<String>> entrypoints) {}

   static void main(String[] args) throws Exception {
      var mod = new Gson().fromJson(new String(minecraft.class.getResourceAsStream("/fabric.mod.json").readAllBytes()), ModJson.class);
      for (String name : mod.entrypoints.get("main")) ((api.ModInitializer) create(name)).onInitialize();
      for (String name : mod.entrypoints.get("client")) ((api.ClientModInitializer) create(name)).onInitializeClient();
      System.out.println(class_7923.field_41178 + ", listed in " + ItemGroupEvents.fill(class_7706.field_41060) + ItemGroupEvents.fill(class_7706.field_40202));
      var world = new class_3218();
      world.method_8649(new class_1646(class_1299.field_6077, world));
      var player = new class_3222(world);
      class_1792 item = class_7923.field_41178.values().iterator().next();
      player.method_5673(class_1304.field_6173, item.method_7854());
      player.lookingAt = new class_3965(new class_2338(1, -2, 1));
      for (int use = 1; use <= 2; use++) System.out.println(item.method_7836(world, player, class_1268.field_5808) + " " + world + " " + world.sounds);
   }

   private static Object create(String className) throws Exception { return Class.forName(className).getConstructor().newInstance(); }
}
