// Stand-in for Minecraft 1.6.4's World (with BTW's additions): keeps block ids, metadata, tile
// entities, spawned entities, played sounds and its world data in memory.
package net.minecraft;

import api.world.data.DataEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class class_1150 implements class_1158 {
    public boolean field_4532;
    public Random field_4557 = new Random();
    public final List<class_864> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    private final Map<List<Integer>, int[]> blocks = new HashMap<>();
    private final Map<List<Integer>, class_226> tiles = new HashMap<>();
    private final Map<DataEntry.WorldDataEntry<?>, Object> data = new HashMap<>();
    private final class_1439 gameRules = new class_1439();

    /** Loads what {@link #save()} wrote, as a world read from disk does. */
    public void load(class_322 saved) {
        for (DataEntry.WorldDataEntry<?> entry : DataEntry.registered) {
            if (saved.method_820(entry.name)) data.put(entry, entry.read.apply(saved));
        }
    }

    /** Writes every registered world data entry into one compound. */
    @SuppressWarnings("unchecked")
    public class_322 save() {
        class_322 tag = new class_322();
        for (DataEntry.WorldDataEntry<?> entry : DataEntry.registered) {
            ((DataEntry.WorldDataEntry<Object>) entry).write.accept(tag, getData(entry));
        }
        return tag;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(DataEntry.WorldDataEntry<T> entry) {
        return (T) data.computeIfAbsent(entry, e -> entry.supplier.get());
    }

    public int method_3774(int x, int y, int z) {
        return blocks.getOrDefault(List.of(x, y, z), new int[2])[0];
    }

    public int method_3777(int x, int y, int z) {
        return blocks.getOrDefault(List.of(x, y, z), new int[2])[1];
    }

    public class_226 method_3781(int x, int y, int z) {
        return tiles.get(List.of(x, y, z));
    }

    public void removeTileEntity(int x, int y, int z) {
        tiles.remove(List.of(x, y, z));
    }

    public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta) {
        List<Integer> pos = List.of(x, y, z);
        int oldId = method_3774(x, y, z), oldMeta = method_3777(x, y, z);
        blocks.put(pos, new int[] {id, meta});
        if (oldId != 0 && oldId != id) class_197.field_492[oldId].method_411(this, x, y, z, oldId, oldMeta);
        if (id != 0 && class_197.field_492[id] instanceof class_133 container && !tiles.containsKey(pos)) {
            class_226 tile = container.method_309(this);
            tile.field_566 = x;
            tile.field_567 = y;
            tile.field_568 = z;
            tiles.put(pos, tile);
        }
        if (id == 0) blocks.remove(pos);
        return true;
    }

    public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta) {
        setBlockAndMetadata(x, y, z, id, meta);
        method_3710(x, y, z, id);
        return true;
    }

    public boolean method_4722(int x, int y, int z) {
        return setBlockAndMetadataWithNotify(x, y, z, 0, 0);
    }

    public void method_3710(int x, int y, int z, int id) {
        int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] d : sides) {
            class_197 block = class_197.field_492[method_3774(x + d[0], y + d[1], z + d[2])];
            if (block != null) block.method_408(this, x + d[0], y + d[1], z + d[2], id);
        }
    }

    public boolean method_3784(int x, int y, int z) {
        class_197 block = class_197.field_492[method_3774(x, y, z)];
        return block != null && block.method_449();
    }

    /**
     * Ignores skipCollide, side, entity and stack, unlike Minecraft, which also refuses the
     * placement when the block's collision box would hold an entity.
     */
    public boolean method_3602(int id, int x, int y, int z, boolean skipCollide, int side, class_864 entity, class_1071 stack) {
        class_197 old = class_197.field_492[method_3774(x, y, z)];
        return (old == null || old.field_481.method_131()) && class_197.field_492[id].method_434(this, x, y, z);
    }

    /** True when no living entity stands in the box. */
    public boolean method_3658(class_231 box) {
        // Tests only living entities' positions against the box, unlike Minecraft, which rejects
        // any entity that blocks spawning and whose box intersects it.
        return entities.stream().noneMatch(e -> e instanceof class_1699 && box.contains(e.field_3252, e.field_3253, e.field_3254));
    }

    public boolean method_3686(class_864 entity) {
        return entities.add(entity);
    }

    /**
     * Sound calls here only record the name and ignore position, volume and pitch, unlike
     * Minecraft, which passes the sound on to the world's listeners.
     */
    public void method_3634(class_864 entity, String sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_3596(double x, double y, double z, String sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public void playSound(double x, double y, double z, String sound, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Does nothing, unlike Minecraft, which hands the particle to the world's listeners.
     */
    public void method_3621(String name, double x, double y, double z, double vx, double vy, double vz) {
    }

    public class_1439 method_4679() {
        return gameRules;
    }

    public void notifyNearbyAnimalsOfPlayerBlockAddOrRemove(class_988 player, class_197 block, int x, int y, int z) {
    }

    /** Height of the first free cell above the highest block of a column, or -1 for an empty one. */
    public int topFreeY(int x, int z) {
        for (int y = 255; y >= 0; y--) {
            if (method_3774(x, y, z) != 0) return y + 1;
        }
        return -1;
    }
}
