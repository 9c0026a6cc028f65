// Stand-in for Better Than Wolves CE's world data entries and their registry.
package api.world.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_322;

public class DataEntry {
    public static final List<WorldDataEntry<?>> registered = new ArrayList<>();

    public static class WorldDataEntry<T> {
        public final String name, filename;
        public final Supplier<T> supplier;
        public final Function<class_322, T> read;
        public final BiConsumer<class_322, T> write;

        WorldDataEntry(String name, String filename, Supplier<T> supplier, Function<class_322, T> read, BiConsumer<class_322, T> write) {
            this.name = name;
            this.filename = filename;
            this.supplier = supplier;
            this.read = read;
            this.write = write;
        }

        public void register() {
            if (!registered.contains(this)) registered.add(this);
        }
    }
}
