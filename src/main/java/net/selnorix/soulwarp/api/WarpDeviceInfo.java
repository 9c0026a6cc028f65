/*
 * Holds one warp device's block position, whether it is a receiver, and its code array, and
 * converts these to and from a tag compound using the keys posX, posY, posZ, bReceiver and codes.
 */
package net.selnorix.soulwarp.api;

import net.minecraft.class_322;

public class WarpDeviceInfo {
	public int posX, posY, posZ;
	public int[] code = new int[3];
	public boolean bReceiver;

	public WarpDeviceInfo(int pPosX, int pPosY, int pPosZ, boolean pBReceiver) {
		this(pPosX, pPosY, pPosZ, pBReceiver, new int[3]);
	}

	public WarpDeviceInfo(int pPosX, int pPosY, int pPosZ, boolean pBReceiver, int[] pCode) {
		posX = pPosX;
		posY = pPosY;
		posZ = pPosZ;
		bReceiver = pBReceiver;
		// Stores the caller's array reference, not a copy, so later changes to that array show up
		// here.
		code = pCode;
	}

	public WarpDeviceInfo(class_322 TagCompound) {
		loadFromNBT(TagCompound);
	}

	public void loadFromNBT(class_322 TagCompound) {

		posX = TagCompound.method_824("posX");
		posY = TagCompound.method_823("posY");
		posZ = TagCompound.method_824("posZ");

		bReceiver = TagCompound.method_833("bReceiver");
		code = TagCompound.method_830("codes");
	}

	public class_322 writeToNBT(class_322 TagCompound) {
		TagCompound.method_811("posX", posX);
		// posY is written as a short, so it survives a save only within the short range, while
		// posX and posZ keep full ints.
		TagCompound.method_816("posY", (short) posY);
		TagCompound.method_811("posZ", posZ);
		TagCompound.method_817("bReceiver", bReceiver);
		TagCompound.method_819("codes", code);
		return TagCompound;
	}

}
