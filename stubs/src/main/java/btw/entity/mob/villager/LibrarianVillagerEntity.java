// Stand-in for Better Than Wolves CE's librarian: paper for an emerald and an enchanted book.
package btw.entity.mob.villager;

import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1144;
import net.minecraft.class_1145;
import net.minecraft.class_1150;
import net.minecraft.class_985;

public class LibrarianVillagerEntity extends class_985 {
    public LibrarianVillagerEntity(class_1150 world) {
        super(world);
    }

    @Override
    protected void addTrades(class_1145 trades) {
        trades.add(new class_1144(new class_1071(339, 24, 0), null, new class_1071(388, 1, 0)));
        trades.add(new class_1144(new class_1071(388, 8, 0), new class_1071(340, 1, 0), new class_1071(class_1069.field_5444, 1, 0)));
    }
}
