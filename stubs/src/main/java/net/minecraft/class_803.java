// Stand-in for Minecraft 1.6.4's NetServerHandler: keeps the packets sent to its player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_803 {
    public final List<class_700> sent = new ArrayList<>();

    public void method_2198(class_700 packet) {
        sent.add(packet);
    }
}
