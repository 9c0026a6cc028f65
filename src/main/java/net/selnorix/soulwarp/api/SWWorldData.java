/*
 * Declares one world data entry that holds the list of warp devices, stored under the key
 * WarpDevices in FCWorldData and marked for sync. Reading builds a WarpDeviceInfoList from the
 * stored tag list, and writing stores that list's saveToNBT result. The addon calls
 * registerWorldData first during initialize.
 */
package net.selnorix.soulwarp.api;

import api.world.data.DataEntry;
import api.world.data.DataProvider;

public class SWWorldData {
    private static final String WARP_DEVICES_NAME = "WarpDevices";
    public static final DataEntry.WorldDataEntry<WarpDeviceInfoList> WARP_DEVICES_LIST =
            DataProvider.getBuilder(WarpDeviceInfoList.class)
                    .name(WARP_DEVICES_NAME)
                    .defaultSupplier(WarpDeviceInfoList::new)
                    .readNBT(tag -> new WarpDeviceInfoList(tag.method_832(WARP_DEVICES_NAME)))
                    .writeNBT((tag, pointList) -> tag.method_814(WARP_DEVICES_NAME, pointList.saveToNBT()))
                    .world()
                    .filename("FCWorldData")
                    .sync()
                    .build();

    public static void registerWorldData() {
        WARP_DEVICES_LIST.register();
    }
}
