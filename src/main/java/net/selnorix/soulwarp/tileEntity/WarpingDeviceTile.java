/*
 * Holds the state of a warping device: an active flag with a four-slot code, and a dormant flag
 * with its own code. The same four values are saved to and loaded from NBT. method_544 also packs
 * them into a tag inside a packet, and readNBTFromPacket reads them back, so the key names must
 * match across all four methods.
 */
package net.selnorix.soulwarp.tileEntity;

import api.block.TileEntityDataPacketHandler;

import net.minecraft.class_226;
import net.minecraft.class_322;
import net.minecraft.class_700;
import net.minecraft.class_727;

public class WarpingDeviceTile extends class_226 implements TileEntityDataPacketHandler {
    public boolean isActive = false;
    /**
     * Every slot starts at -1 until a code is assigned or loaded.
     */
    public int[] code = {-1, -1, -1, -1};

    public boolean isDormant = false;
    public int[] dormantCode = {-1, -1, -1, -1};

    @Override
    public void method_537(class_322 compound) {
        super.method_537(compound);
        this.isActive = compound.method_833("isActive");
        this.code = compound.method_830("Code");
        this.isDormant = compound.method_833("isDormant");
        this.dormantCode = compound.method_830("DormantCode");

    }

    @Override
    public void method_541(class_322 compound) {
        super.method_541(compound);
        compound.method_817("isActive", this.isActive);
        compound.method_819("Code", this.code);
        compound.method_817("isDormant", this.isDormant);
        compound.method_819("DormantCode", this.dormantCode);
    }

    public class_700 method_544() {
        class_322 publicTag = new class_322();
        publicTag.method_817("isActive", isActive);
        publicTag.method_819("Code", code);
        publicTag.method_817("isDormant", this.isDormant);
        publicTag.method_819("DormantCode", this.dormantCode);
        // The packet carries field_566, field_567, field_568, the value 1 and the tag that
        // readNBTFromPacket decodes.
        return new class_727(this.field_566, this.field_567, this.field_568, 1, publicTag);
    }
    
    public void readNBTFromPacket(class_322 tag) {
        this.isActive = tag.method_833("isActive");
        this.code = tag.method_830("Code");
        this.isDormant = tag.method_833("isDormant");
        this.dormantCode = tag.method_830("DormantCode");
        
    }

}
