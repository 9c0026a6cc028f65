package net.selnorix.soulwarp;

import java.util.List;

import net.fabricmc.loader.Knot;
import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.api.SWWorldData;
import net.selnorix.soulwarp.api.WarpDeviceInfo;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.*;

/** A started addon, a world on the server side with stone to build on, and a player in it. */
class Play {
    final class_1150 world;
    final class_798 player;

    Play() {
        this(new class_795());
    }

    Play(class_1150 world) {
        try {
            Knot.start();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.world = world;
        player = new class_798(world);
    }

    static class_1071 manuscript(int code) {
        return new class_1071(class_1069.field_5444, 1, code);
    }

    /** Places the obelisk of a type standing at (x, 64, z) and answers its tile. */
    WarpingDeviceTile obelisk(int x, int z, int type) {
        return place(new class_1071(SWAdditions.obeliskItem, 1, type), x, z);
    }

    WarpingDeviceTile anchor(int x, int z) {
        return place(new class_1071(SWAdditions.warpAnchorItem, 1, 0), x, z);
    }

    WarpingDeviceTile place(class_1071 stack, int x, int z) {
        world.setBlockAndMetadata(x, 63, z, class_197.field_499.field_466, 0);
        player.method_2577(x + 2.5, 64, z + 0.5);
        stack.method_3421().method_3355(stack, player, world, x, 63, z, 1, 0.5F, 1.0F, 0.5F);
        return (WarpingDeviceTile) world.method_3781(x, 64, z);
    }

    boolean click(int x, int y, int z, int face, class_1071 held) {
        player.heldItem = held;
        return class_197.field_492[world.method_3774(x, y, z)].method_421(world, x, y, z, player, face, 0.5F, 0.5F, 0.5F);
    }

    /** Keys faces 2 to 5 of the device at (x, 64, z) with the given codes. */
    void key(int x, int z, int... codes) {
        for (int i = 0; i < codes.length; i++) click(x, 64, z, i + 2, manuscript(codes[i]));
    }

    List<WarpDeviceInfo> devices() {
        return world.getData(SWWorldData.WARP_DEVICES_LIST).warpDeviceInfos;
    }

    /** Damages of the dropped stacks of an item. */
    List<Integer> drops(class_1069 item) {
        return world.entities.stream().filter(e -> e instanceof class_964 drop && drop.stack.method_3421() == item)
                .map(e -> ((class_964) e).stack.method_3440()).toList();
    }

    String lastMessage() {
        return player.chat.get(player.chat.size() - 1);
    }
}
