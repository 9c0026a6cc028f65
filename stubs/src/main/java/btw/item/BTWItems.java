// Stand-in for Better Than Wolves CE's item list: the soul urn.
package btw.item;

import net.minecraft.class_1069;

public class BTWItems {
    public static final class_1069 soulUrn = new class_1069(1000);
}
