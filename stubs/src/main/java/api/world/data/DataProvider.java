// Stand-in for Better Than Wolves CE's world data builder.
package api.world.data;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_322;

public class DataProvider {
    public static <T> Builder<T> getBuilder(Class<T> type) {
        return new Builder<>();
    }

    public static class Builder<T> {
        private String name, filename;
        private Supplier<T> supplier;
        private Function<class_322, T> read;
        private BiConsumer<class_322, T> write;

        public Builder<T> name(String name) { this.name = name; return this; }
        public Builder<T> defaultSupplier(Supplier<T> supplier) { this.supplier = supplier; return this; }
        public Builder<T> readNBT(Function<class_322, T> read) { this.read = read; return this; }
        public Builder<T> writeNBT(BiConsumer<class_322, T> write) { this.write = write; return this; }
        /**
         * world() and sync() record nothing in this stub, so the built entry carries no world
         * scope or sync setting.
         */
        public Builder<T> world() { return this; }
        public Builder<T> filename(String filename) { this.filename = filename; return this; }
        public Builder<T> sync() { return this; }

        public DataEntry.WorldDataEntry<T> build() {
            return new DataEntry.WorldDataEntry<>(name, filename, supplier, read, write);
        }
    }
}
