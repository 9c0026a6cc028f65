// Stand-in for Better Than Wolves CE's block list: the blocks and step sound the addon names.
package btw.block;

import net.minecraft.class_143;
import net.minecraft.class_197;
import net.minecraft.class_200;

public class BTWBlocks {
    public static final class_200 stoneBrickStepSound = new class_200("stone");
    public static final class_197 stoneSidingAndCorner = new class_143(1001);
    public static final class_197 midStrataStoneSidingAndCorner = new class_143(1002);
    public static final class_197 deepStrataStoneSidingAndCorner = new class_143(1003);
    public static final class_197 stoneSlab = new class_143(1004);
    public static final class_197 cobblestoneSlab = new class_143(1005);
}
