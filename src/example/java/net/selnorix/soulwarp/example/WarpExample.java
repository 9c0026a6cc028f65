/*
 * Runs one warp end to end with the addon started outside a game. main lays two support blocks 300
 * apart, places an obelisk and a warp anchor on them with use, and keys both with the same four
 * manuscripts through key and click. It then prints the device list kept in the world's data and
 * clicks the obelisk to start a warp. Finally it calls method_2558 until the player stops
 * teleporting. The static world and player are shared by every helper, so the steps must keep this
 * order: start, support, placement, keying, warp.
 */
package net.selnorix.soulwarp.example;

import java.util.Arrays;

import net.fabricmc.loader.Knot;
import net.selnorix.soulwarp.SoulwarpAddon;
import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.api.SWWorldData;
import net.selnorix.soulwarp.api.WarpDeviceInfo;
import net.selnorix.soulwarp.interfaces.ITeleportingEntity;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_197;
import net.minecraft.class_795;
import net.minecraft.class_798;

/**
 * Plays the host's part of one warp: the loader starts the addon, a player builds an obelisk and,
 * 300 blocks east, a warp anchor, keys both with the same manuscripts and warps.
 */
public class WarpExample {
    /**
     * The player is built against this world, so this field must be initialised before the next
     * one.
     */
    static final class_795 world = new class_795();
    static final class_798 player = new class_798(world);

    public static void main(String[] args) throws Exception {
        // This start registers the addon's blocks and items, which are used below through
        // SWAdditions and SoulwarpAddon.
        Knot.start();
        world.setBlockAndMetadata(0, 63, 0, class_197.field_499.field_466, 0);
        world.setBlockAndMetadata(300, 63, 0, class_197.field_499.field_466, 0);
        // The player stands 2 blocks from the obelisk column, which is close enough to start a
        // warp; in DeviceTest, standing 8 away is refused.
        player.method_2577(2.5, 64, 0.5);

        // Face 1 with hit point (0.5, 1.0, 0.5) is the top centre of the support block. Damage 1
        // picks the obelisk type, which is kept in the base's metadata.
        use(new class_1071(SWAdditions.obeliskItem, 1, 1), 0, 63, 0);
        System.out.println("Obelisk placed: blocks " + world.method_3774(0, 64, 0) + ", " + world.method_3774(0, 65, 0) + ", " + world.method_3774(0, 66, 0));
        use(new class_1071(SWAdditions.warpAnchorItem, 1, 0), 300, 63, 0);
        System.out.println("Warp anchor placed: block " + world.method_3774(300, 64, 0));

        // code[i] keys face i + 2, so manuscript 4 sits on face 3. Keying both devices with the
        // same array links them.
        int[] code = {6, 4, 1, 7};
        key(0, 64, 0, code);
        System.out.println("Trying manuscript " + SoulwarpAddon.wordList[4] + " a second time on face 5:");
        // Manuscript 4 already sits on face 3, so this click is refused with a chat message and
        // leaves face 5 as keyed.
        click(0, 64, 0, 5, new class_1071(class_1069.field_5444, 1, 4));
        key(300, 64, 0, code);
        for (WarpDeviceInfo device : world.getData(SWWorldData.WARP_DEVICES_LIST).warpDeviceInfos) {
            System.out.println("Device at " + device.posX + "," + device.posY + "," + device.posZ + (device.bReceiver ? " receiver" : " sender") + " code " + Arrays.toString(device.code));
        }

        player.field_4002 = 5;
        System.out.println("Levels before: " + player.field_4002);
        // An empty-handed click on face 1 of the base starts the warp when the device is active,
        // the player is near enough and the levels cover the cost.
        click(0, 64, 0, 1, null);
        ITeleportingEntity warp = (ITeleportingEntity) player;
        System.out.println("Warp started: " + warp.sw_$getIsTeleporting() + ", cost " + warp.sw_$getTotalCost() + " levels");
        int ticks = 0;
        // The loop ends only when the warp finishes or is cancelled; for this pair, DeviceTest
        // counts 41 passes.
        while (warp.sw_$getIsTeleporting()) {
            player.method_2558();
            ticks++;
        }
        System.out.println("Warp ended after " + ticks + " ticks; levels after: " + player.field_4002);
        System.out.println("Final position: " + player.field_3252 + ", " + player.field_3253 + ", " + player.field_3254);
    }

    static void use(class_1071 stack, int x, int y, int z) {
        stack.method_3421().method_3355(stack, player, world, x, y, z, 1, 0.5F, 1.0F, 0.5F);
    }

    static void key(int x, int y, int z, int[] code) {
        // Faces 2 to 5 are the four sides, and face - 2 maps them onto code indexes 0 to 3.
        for (int face = 2; face < 6; face++) {
            click(x, y, z, face, new class_1071(class_1069.field_5444, 1, code[face - 2]));
        }
        System.out.println("Keyed " + x + "," + y + "," + z + " with " + Arrays.stream(code).mapToObj(c -> SoulwarpAddon.wordList[c]).toList());
    }

    static void click(int x, int y, int z, int face, class_1071 held) {
        player.heldItem = held;
        // The chat size is taken first so that only the lines this click adds are printed.
        int before = player.chat.size();
        // Dispatch goes through the block array at the id found at the position, so the click
        // reaches whichever device part is there.
        class_197.field_492[world.method_3774(x, y, z)].method_421(world, x, y, z, player, face, 0.5F, 0.5F, 0.5F);
        player.chat.subList(before, player.chat.size()).forEach(line -> System.out.println("  message: " + line));
    }
}
