/*
 * Keeps the world's list of warp devices and looks them up by exact block position or, for
 * receivers, by code. addDevice does not check for an existing entry at the same position, so
 * lookups, updates and removals act on the first match only. The list round-trips through a tag
 * list: loadFromNBT replaces the contents, and saveToNBT writes one compound per device.
 */
package net.selnorix.soulwarp.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_322;
import net.minecraft.class_474;

public class WarpDeviceInfoList {
	public List<WarpDeviceInfo> warpDeviceInfos = new ArrayList<>();

	public WarpDeviceInfoList() {
	}

	public WarpDeviceInfoList(class_474 TagList) {
		this();
		loadFromNBT(TagList);
	}

	public void removeDeviceAt(int x, int y, int z) {

		Iterator<WarpDeviceInfo> tempIterator = warpDeviceInfos.iterator();

		while(tempIterator.hasNext()) {
			WarpDeviceInfo device = tempIterator.next();

			if (device.posX == x && device.posZ == z && device.posY == y) {
				tempIterator.remove();

				return;
			}

		}
	}

	public void addDevice(int pX, int pY, int pZ, boolean pBReceiver) {
		addDevice(pX, pY, pZ, pBReceiver, new int[3]);
	}

	public void addDevice(int pX, int pY, int pZ, boolean pBReceiver, int[] code) {
		WarpDeviceInfo device = new WarpDeviceInfo(pX, pY, pZ, pBReceiver,code );
		warpDeviceInfos.add(device);
	}

	public WarpDeviceInfo getDevice(int pX, int pY, int pZ) {
		for (WarpDeviceInfo device : warpDeviceInfos) {
			if (device.posX == pX && device.posZ == pZ && device.posY == pY) {

				return device;
			}

		}
		// Null means no device at that position, so callers must check before use.
		return null;
	}

	public void updateDevice(int pX, int pY, int pZ, int[] codes) {
		for (WarpDeviceInfo device : warpDeviceInfos) {
			if (device.posX == pX && device.posZ == pZ && device.posY == pY) {

				// Swaps in the given array reference; if no device matches, nothing changes.
				device.code = codes;

				return;
			}

		}
	}

	public void loadFromNBT(class_474 TagList) {
		// Cleared first so reloading replaces the entries instead of appending to them.
		warpDeviceInfos.clear();
		for (int iTempCount = 0; iTempCount < TagList.method_1219(); ++iTempCount) {
			class_322 tempCompound = (class_322) TagList.method_1218(iTempCount);

			WarpDeviceInfo device = new WarpDeviceInfo(tempCompound);

			warpDeviceInfos.add(device);
		}
	}

	public class_474 saveToNBT() {

		class_474 tagList = new class_474("Devices");

		for (WarpDeviceInfo device : warpDeviceInfos) {
			class_322 tempTagCompound = new class_322();
			device.writeToNBT(tempTagCompound);

			tagList.method_1217(tempTagCompound);
		}

		return tagList;
	}

	public WarpDeviceInfo findDestination(int[] code) {
		for (WarpDeviceInfo device : warpDeviceInfos) {
			// Codes are compared by their string form, so {1,2,3} matches only a receiver holding
			// exactly 1, 2, 3 in that order. Devices that are not receivers never match.
			if (device.bReceiver && Arrays.toString(device.code).equals(Arrays.toString(code))) {
				return device;
			}
		}
		return null;
	}
}
