/*
 * Exercises the server-side device rules through Play: placement, keying and unkeying, warps with
 * their refusals and cancels, breaking, dormant obelisks, saving and packet sync. Each test gets a
 * fresh Play whose world and player are kept in fields. play.devices reads the world's
 * WARP_DEVICES_LIST, so assertions check both the tile fields and the registered WarpDeviceInfo
 * entries. warpPair builds the linked obelisk and anchor used by the warp and saving tests.
 */
package net.selnorix.soulwarp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.api.WarpDeviceInfo;
import net.selnorix.soulwarp.interfaces.ITeleportingEntity;
import net.selnorix.soulwarp.tileEntity.ObeliskTileEntity;
import net.selnorix.soulwarp.tileEntity.WarpAnchorTileEntity;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class DeviceTest {
    final Play play = new Play();
    final class_1150 world = play.world;
    final class_798 player = play.player;

    @Test
    void placesAnObeliskOfItsTypeWhereThreeCellsAreFree() {
        // A count of 2 leaves one item for the refused second placement, and damage 2 becomes the
        // base's metadata.
        class_1071 stack = new class_1071(SWAdditions.obeliskItem, 2, 2);
        WarpingDeviceTile tile = play.place(stack, 0, 0);
        assertInstanceOf(ObeliskTileEntity.class, tile);
        // Base 3500 carries the type as metadata, and the two 3501 cells above carry 0 and 1 for
        // their height.
        assertEquals(List.of(3500, 2, 3501, 0, 3501, 1), List.of(world.method_3774(0, 64, 0), world.method_3777(0, 64, 0),
                world.method_3774(0, 65, 0), world.method_3777(0, 65, 0), world.method_3774(0, 66, 0), world.method_3777(0, 66, 0)));
        assertEquals(1, stack.field_4376);
        class_197 upper = class_197.field_492[3501];
        // The upper part answers with the base's id and the type found below it.
        assertEquals(3500, upper.method_407(world, 0, 66, 0));
        assertEquals(2, upper.method_463(world, 0, 66, 0));

        // A filled cell at y 66 blocks the obelisk, so nothing is placed at y 64 and the stack
        // keeps its item.
        world.setBlockAndMetadata(5, 66, 0, class_197.field_499.field_466, 0);
        play.place(stack, 5, 0);
        assertEquals(0, world.method_3774(5, 64, 0));
        assertEquals(1, stack.field_4376);

        class_1071 dormant = new class_1071(SWAdditions.obeliskItem, 1, 0);
        dormant.field_4379 = new class_322();
        // A dormantCode tag on the stack is carried into the placed tile as a dormant obelisk with
        // that code.
        dormant.field_4379.method_819("dormantCode", new int[] {1, 2, 3, 4});
        WarpingDeviceTile sleeping = play.place(dormant, 10, 0);
        assertTrue(sleeping.isDormant);
        assertArrayEquals(new int[] {1, 2, 3, 4}, sleeping.dormantCode);

        List<class_1071> types = new ArrayList<>();
        SWAdditions.obeliskItem.method_3345(3500, null, types);
        assertEquals(List.of("item.obelisk.stone", "item.obelisk.deepslate", "item.obelisk.blackstone"),
                types.stream().map(s -> SWAdditions.obeliskItem.method_3371(s)).toList());
    }

    @Test
    void placesAWarpAnchorWhereItsItemSaysItCan() {
        class_1071 stack = new class_1071(SWAdditions.warpAnchorItem, 1, 0);
        world.setBlockAndMetadata(0, 63, 0, class_197.field_499.field_466, 0);
        // After the anchor takes y 64, the same top face no longer accepts it.
        assertTrue(SWAdditions.warpAnchorItem.canItemBeUsedByPlayer(world, 0, 63, 0, 1, player, stack));
        assertInstanceOf(WarpAnchorTileEntity.class, play.place(stack, 0, 0));
        assertEquals(3502, world.method_3774(0, 64, 0));
        assertEquals(0, stack.field_4376);
        assertFalse(SWAdditions.warpAnchorItem.canPlaceItemBlockOnSide(world, 0, 63, 0, 1, player, stack));
    }

    @Test
    void keysAnObeliskFromAnyPartRefusingDuplicatesAndSwapping() {
        WarpingDeviceTile tile = play.obelisk(0, 0, 0);
        // Clicks on y 64, 65 and 66 all write into the one tile at the base, and face n fills
        // code[n - 2].
        play.click(0, 64, 0, 2, Play.manuscript(0));
        play.click(0, 65, 0, 3, Play.manuscript(1));
        class_1071 duplicate = Play.manuscript(1);
        play.click(0, 66, 0, 4, duplicate);
        assertEquals("That manuscript is already in this device.", play.lastMessage());
        // A refused duplicate is not consumed; -1 marks an empty face.
        assertEquals(1, duplicate.field_4376);
        assertArrayEquals(new int[] {0, 1, -1, -1}, tile.code);
        play.click(0, 66, 0, 4, Play.manuscript(2));
        assertFalse(tile.isActive);
        // With three faces keyed, the device stays inactive and is not listed.
        assertTrue(play.devices().isEmpty());
        class_1071 last = Play.manuscript(3);
        // The fourth manuscript is consumed and completes the code; an obelisk registers as a
        // sender.
        play.click(0, 64, 0, 5, last);
        assertEquals(0, last.field_4376);
        assertTrue(tile.isActive);
        assertFalse(play.devices().get(0).bReceiver);

        // Keying a filled face swaps it: manuscript 0 drops and the list entry's code becomes {7,
        // 1, 2, 3}.
        play.click(0, 64, 0, 2, Play.manuscript(7));
        assertEquals(List.of(0), play.drops(class_1069.field_5444));
        assertArrayEquals(new int[] {7, 1, 2, 3}, play.devices().get(0).code);
    }

    @Test
    void keysAnchorsAsReceiversWithCodesOfTheirOwn() {
        WarpingDeviceTile anchor = play.anchor(0, 0);
        play.key(0, 0, 0, 1, 2, 3);
        assertTrue(anchor.isActive);
        assertTrue(play.devices().get(0).bReceiver);
        WarpingDeviceTile second = play.anchor(10, 0);
        play.key(10, 0, 0, 1, 2, 3);
        // A second anchor with the same full code is refused at its last face, so it keeps {0, 1,
        // 2, -1} and only the first anchor is listed.
        assertEquals("Another warp anchor already holds this code.", play.lastMessage());
        assertArrayEquals(new int[] {0, 1, 2, -1}, second.code);
        assertEquals(1, play.devices().size());
    }

    @Test
    void sneakClickUnkeysAFaceAndDeactivates() {
        WarpingDeviceTile tile = play.obelisk(0, 0, 0);
        play.key(0, 0, 4, 5, 6, 7);
        player.sneaking = true;
        // A sneaking, empty-handed click on face 3 takes back code[1], which is 5, drops it,
        // deactivates the device and removes it from the list. The last packet sent is a
        // class_727, the type that method_544 returns for tile sync.
        play.click(0, 64, 0, 3, null);
        assertEquals(List.of(5), play.drops(class_1069.field_5444));
        assertFalse(tile.isActive);
        assertEquals(-1, tile.code[1]);
        assertTrue(play.devices().isEmpty());
        assertInstanceOf(class_727.class, player.field_2823.sent.get(player.field_2823.sent.size() - 1));
    }

    /** An active obelisk at the origin and its anchor 300 blocks east: a warp of 3 levels. */
    WarpingDeviceTile warpPair() {
        WarpingDeviceTile obelisk = play.obelisk(0, 0, 0);
        play.key(0, 0, 0, 1, 2, 3);
        play.anchor(300, 0);
        play.key(300, 0, 0, 1, 2, 3);
        // place moves the player next to each device, leaving them at x 302.5 after the anchor is
        // placed, so they are put back beside the obelisk.
        player.method_2577(2.5, 64, 0.5);
        return obelisk;
    }

    @Test
    void warpsToTheAnchorPayingALevelEverySecond() {
        warpPair();
        player.field_4002 = 5;
        play.click(0, 64, 0, 1, null);
        ITeleportingEntity warp = (ITeleportingEntity) player;
        // Starting with 5 levels and a cost of 3, the warp takes 41 passes and leaves 2 levels. It
        // lands at the anchor's (300, 64, 0) plus (0.5, 1.5, 0.5).
        assertEquals(3, warp.sw_$getTotalCost());
        int ticks = 0;
        while (warp.sw_$getIsTeleporting()) {
            player.method_2558();
            ticks++;
        }
        assertEquals(41, ticks);
        assertEquals(2, player.field_4002);
        assertEquals(List.of(300.5, 65.5, 0.5), List.of(player.field_3252, player.field_3253, player.field_3254));
    }

    @Test
    void warpIsRefusedOrCancelledAsItsRulesSay() {
        WarpingDeviceTile obelisk = warpPair();
        ITeleportingEntity warp = (ITeleportingEntity) player;
        player.field_4002 = 2;
        play.click(0, 64, 0, 1, null);
        // With 2 levels against a cost of 3, the warp is refused.
        assertEquals("You have 2 levels, but this warp costs 3.", play.lastMessage());
        player.method_2577(8, 64, 0);
        play.click(0, 64, 0, 1, null);
        // At x 8, the player is too far from the obelisk at x 0; x 2 is accepted.
        assertEquals("You are too far from the obelisk.", play.lastMessage());

        player.method_2577(2, 64, 0);
        player.field_4002 = 3;
        play.click(0, 64, 0, 1, null);
        player.method_2558();
        player.method_2577(7, 64, 0);
        player.method_2558();
        // Moving to x 7 after one pass cancels the warp. One level is already paid, 3 becomes 2,
        // and the player stays at x 7.
        assertFalse(warp.sw_$getIsTeleporting());
        assertEquals(2, player.field_4002);
        assertEquals(7, player.field_3252);

        player.method_2577(2, 64, 0);
        play.click(0, 64, 0, 1, null);
        // Damage from method_6138 also cancels a running warp.
        player.method_6138(new class_856("generic"), 1);
        assertFalse(warp.sw_$getIsTeleporting());

        player.field_3998.field_3960 = true;
        player.field_4002 = 0;
        // With field_3998.field_3960 set, a warp starts with 0 levels. It lands after a single
        // pass and takes no levels.
        play.click(0, 64, 0, 1, null);
        player.method_2558();
        assertEquals(300.5, player.field_3252);
        assertEquals(0, player.field_4002);

        obelisk.isActive = false;
        play.click(0, 64, 0, 1, null);
        // An inactive obelisk refuses to start a warp.
        assertEquals("The obelisk is not active.", play.lastMessage());
    }

    @Test
    void breakingAnObeliskPartDropsItAndItsManuscriptsAndRemovesAllThree() {
        class_1071 pickaxe = new class_1071(new class_1069(2000), 1, 0);
        pickaxe.method_3421().toolLevel = 3;
        // Each pass breaks a different part, clearing world.entities first so that drops counts
        // only that pass. Any part yields the obelisk item with type damage 1 and all four
        // manuscripts, clears all three cells and removes the list entry.
        for (int part = 0; part < 3; part++) {
            world.entities.clear();
            play.obelisk(0, 0, 1);
            play.key(0, 0, 0, 1, 2, 3);
            player.heldItem = pickaxe;
            player.breakBlock(0, 64 + part, 0);
            assertEquals(List.of(1), play.drops(SWAdditions.obeliskItem));
            assertEquals(List.of(0, 1, 2, 3), play.drops(class_1069.field_5444));
            assertEquals(List.of(0, 0, 0), List.of(world.method_3774(0, 64, 0), world.method_3774(0, 65, 0), world.method_3774(0, 66, 0)));
            assertTrue(play.devices().isEmpty());
        }

        world.entities.clear();
        play.obelisk(0, 0, 0).isDormant = true;
        player.field_3998.field_3960 = true;
        player.breakBlock(0, 64, 0);
        // A dormant obelisk broken with field_3960 set drops no obelisk item.
        assertTrue(play.drops(SWAdditions.obeliskItem).isEmpty());
        player.field_3998.field_3960 = false;
        WarpingDeviceTile dormant = play.obelisk(0, 0, 0);
        dormant.isDormant = true;
        dormant.dormantCode = new int[] {3, 2, 1, 0};
        player.breakBlock(0, 65, 0);
        class_964 drop = (class_964) world.entities.get(world.entities.size() - 1);
        // Otherwise, the dropped obelisk's tag keeps the dormantCode.
        assertArrayEquals(new int[] {3, 2, 1, 0}, drop.stack.field_4379.method_830("dormantCode"));

        play.anchor(10, 0);
        play.key(10, 0, 4, 5, 6, 7);
        world.entities.clear();
        player.heldItem = pickaxe;
        player.breakBlock(10, 64, 0);
        assertEquals(List.of(4, 5, 6, 7), play.drops(class_1069.field_5444));
        // A broken anchor drops its manuscripts and the anchor item with damage 0.
        assertEquals(List.of(0), play.drops(SWAdditions.warpAnchorItem));
        assertTrue(play.devices().isEmpty());

        play.obelisk(20, 0, 0);
        // Clearing the base directly also removes both upper parts.
        world.setBlockAndMetadata(20, 64, 0, 0, 0);
        assertEquals(List.of(0, 0), List.of(world.method_3774(20, 65, 0), world.method_3774(20, 66, 0)));
    }

    @Test
    void aDormantObeliskWakesOnlyToItsOwnManuscripts() {
        class_1071 stack = new class_1071(SWAdditions.obeliskItem, 1, 0);
        stack.field_4379 = new class_322();
        stack.field_4379.method_819("dormantCode", new int[] {5, 1, 7, 2});
        WarpingDeviceTile tile = play.place(stack, 0, 0);
        play.click(0, 64, 0, 2, Play.manuscript(1));
        // Manuscript 1 is in the dormant code, but face 2 expects 5, so position matters and the
        // face stays at -1.
        assertEquals("The obelisk only wakes to its own manuscripts.", play.lastMessage());
        assertEquals(-1, tile.code[0]);
        // Keying the dormant code in its own order wakes the obelisk and registers that code.
        play.key(0, 0, 5, 1, 7, 2);
        assertTrue(tile.isActive);
        assertArrayEquals(new int[] {5, 1, 7, 2}, play.devices().get(0).code);
    }

    @Test
    void devicesAndTilesSurviveSavingAndPackets() {
        warpPair();
        Play reloaded = new Play();
        // Saving and loading keep both entries in order, so index 1 is the anchor with its
        // position, receiver flag and code.
        reloaded.world.load(world.save());
        List<WarpDeviceInfo> loaded = reloaded.devices();
        assertEquals(2, loaded.size());
        WarpDeviceInfo anchor = loaded.get(1);
        assertEquals(List.of(300, 64, 0, true), List.of(anchor.posX, anchor.posY, anchor.posZ, anchor.bReceiver));
        assertArrayEquals(new int[] {0, 1, 2, 3}, anchor.code);

        WarpingDeviceTile tile = (WarpingDeviceTile) world.method_3781(0, 64, 0);
        tile.isDormant = true;
        tile.dormantCode = new int[] {3, 4, 5, 6};
        class_322 saved = new class_322();
        tile.method_541(saved);
        WarpingDeviceTile read = new ObeliskTileEntity();
        read.method_537(saved);
        WarpingDeviceTile synced = new ObeliskTileEntity();
        // One copy is read from method_541's NBT and the other from the packet tag. Both must keep
        // isActive, isDormant, code and dormantCode, and only the NBT copy is checked for
        // position.
        synced.readNBTFromPacket(((class_727) tile.method_544()).tag);
        for (WarpingDeviceTile copy : List.of(read, synced)) {
            assertEquals(List.of(true, true), List.of(copy.isActive, copy.isDormant));
            assertArrayEquals(tile.code, copy.code);
            assertArrayEquals(tile.dormantCode, copy.dormantCode);
        }
        assertEquals(List.of(0, 64, 0), List.of(read.field_566, read.field_567, read.field_568));
    }
}
