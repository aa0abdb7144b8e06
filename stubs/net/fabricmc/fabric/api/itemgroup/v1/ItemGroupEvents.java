// Stand-in for the mod loader's item-group API: it keeps each group's listeners; fill runs them.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.class_7704;
import net.minecraft.class_7706;

public interface ItemGroupEvents {
   Map<class_7706, List<Consumer<class_7704>>> LISTENERS = new EnumMap<>(class_7706.class);

   interface Event { void register(Consumer<class_7704> listener); }

   static Event modifyEntriesEvent(class_7706 group) { return listener -> LISTENERS.computeIfAbsent(group, g -> new ArrayList<>()).add(listener); }

   static class_7704 fill(class_7706 group) {
      class_7704 entries = new class_7704();
      LISTENERS.getOrDefault(group, List.of()).forEach(listener -> listener.accept(entries));
      return entries;
   }
}
