// Stand-in for Better Than Wolves CE's interface of tiles that read their description packet.
package api.block;

import net.minecraft.class_322;

public interface TileEntityDataPacketHandler {
    void readNBTFromPacket(class_322 tag);
}
