/*
 * Warping-device tile that can be built already holding a given code.
 */
package net.selnorix.soulwarp.tileEntity;

public class ObeliskTileEntity extends WarpingDeviceTile {

    public ObeliskTileEntity() {
    }

    public ObeliskTileEntity(int[] code) {
        this.code = code;
    }

}
