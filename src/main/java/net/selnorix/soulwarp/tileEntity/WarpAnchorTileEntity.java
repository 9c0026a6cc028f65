/*
 * Warping-device tile that only uses the shared active, code and dormant state.
 */
package net.selnorix.soulwarp.tileEntity;

public class WarpAnchorTileEntity extends WarpingDeviceTile {

}
