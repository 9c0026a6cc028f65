// Stand-in for Minecraft 1.6.4's ChunkProviderServer: remembers which chunks were loaded.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_794 {
    public final Set<List<Integer>> loaded = new LinkedHashSet<>();

    public class_1196 method_3871(int chunkX, int chunkZ) {
        loaded.add(List.of(chunkX, chunkZ));
        return new class_1196(chunkX, chunkZ);
    }
}
