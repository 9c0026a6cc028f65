/*
 * Runs the base block of a three-block obelisk whose ObeliskTileEntity stores one code per side
 * face in device.code, with -1 marking an empty slot. Clicking a side with a class_1069.field_5444
 * item stores that item's damage value as the face's code. Once all four slots are filled, the
 * device is added to the world's SWWorldData.WARP_DEVICES_LIST and marked active, and later clicks
 * teleport the player to the device that findDestination returns for these codes, at an experience
 * cost. The handlers keep device.code, isActive, isDormant and the world-level list in step.
 * Breaking the block ejects the stored items and drops an obelisk stack that carries the dormant
 * code.
 */
package net.selnorix.soulwarp.block;

import btw.block.BTWBlocks;
import btw.util.BTWSounds;

import java.util.Arrays;
import java.util.Random;

import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.api.SWWorldData;
import net.selnorix.soulwarp.api.WarpDeviceInfo;
import net.selnorix.soulwarp.interfaces.ITeleportingEntity;
import net.selnorix.soulwarp.tileEntity.ObeliskTileEntity;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1150;
import net.minecraft.class_1158;
import net.minecraft.class_133;
import net.minecraft.class_1557;
import net.minecraft.class_1558;
import net.minecraft.class_1687;
import net.minecraft.class_226;
import net.minecraft.class_322;
import net.minecraft.class_63;
import net.minecraft.class_798;
import net.minecraft.class_837;
import net.minecraft.class_964;
import net.minecraft.class_988;

public class ObeliskBlock extends class_133 {

    /**
     * There is one texture variant per metadata value; icons holds twice as many, with each active
     * texture placed TEXTURE_NUM slots after its idle one.
     */
    public static final int TEXTURE_NUM = 16;
    /**
     * Indexed by metadata, and a null entry leaves both icons of that variant unregistered.
     */
    private final String[] types = new String[TEXTURE_NUM];
    @Environment(EnvType.CLIENT)
    private class_1557[] icons;

    public ObeliskBlock(int id, String[] types) {
        super(id, class_63.field_127);
        this.method_442(25.0F);
        this.setPicksEffectiveOn();
        this.method_401(BTWBlocks.stoneBrickStepSound);
        this.method_433("obelisk");
        method_5546("stone");
        method_462(0);
        // A types array longer than TEXTURE_NUM makes System.arraycopy throw, and a shorter one
        // leaves the remaining entries null.
        System.arraycopy(types, 0, this.types, 0, types.length);
        initBlockBounds(0, 0, 0, 1, 1, 1);
    }


    /**
     * Other methods cast this tile to WarpingDeviceTile or pass it where one is expected, so
     * ObeliskTileEntity must stay a subtype of it.
     */
    public class_226 method_309(class_1150 world) {
        return new ObeliskTileEntity();
    }

    /**
     * Returns zero so the normal drop path yields nothing; method_412 spawns the obelisk item
     * itself.
     */
    public int method_398(int meta, Random random, int fortune) {
        return 0;
    }

    @Override
    public void method_412(class_1150 world, int x, int y, int z, int meta, class_988 player) {
        // Runs only when world.field_4532 is false and the "doTileDrops" rule is on.
        if (!world.field_4532 && world.method_4679().method_4671("doTileDrops")) {
            // method_431 returns meta unchanged, so the dropped stack keeps the texture variant.
            class_1071 stack = new class_1071(field_466, 1, method_431(meta));
            class_226 tile = world.method_3781(x, y, z);
            if (tile instanceof WarpingDeviceTile device) {
                // A dormant device writes its dormantCode into the stack's field_4379 tag,
                // creating the tag first if it is null.
                if (device.isDormant) {
                    if (stack.field_4379 == null) stack.field_4379 = new class_322();
                    stack.field_4379.method_819("dormantCode", device.dormantCode);
                }

                // Stored manuscripts are ejected whether or not the device is dormant.
                dropAllManuscripts(world, x, y, z, player, device);
            }
            if (!player.field_3998.field_3960) {
                // With fraction 0.7 each offset is rand * 0.7 + 0.15, so it falls in [0.15, 0.85)
                // and the item spawns inside the block's cell.
                float fraction = 0.7F;
                double offsetX = world.field_4557.nextFloat() * fraction + (1.0F - fraction) * 0.5;
                double offsetY = world.field_4557.nextFloat() * fraction + (1.0F - fraction) * 0.5;
                double offsetZ = world.field_4557.nextFloat() * fraction + (1.0F - fraction) * 0.5;
                class_964 itemEntity = new class_964(world, x + offsetX, y + offsetY, z + offsetZ, stack);
                itemEntity.field_3894 = 10;
                world.method_3686(itemEntity);
            }
        }
    }

    /**
     * Faces 2 to 5 map to code slots 0 to 3. player may be null, in which case the break sounds
     * play at the block's position, and they only play for an active device.
     */
    public static void dropAllManuscripts(class_1150 world, int x, int y, int z, class_988 player, WarpingDeviceTile device) {
        for (int i = 2; i < 6; i++) {
            dropEmbeddedManuscript(world, x, y, z, i, device, i - 2);
        }
        if (device.isActive) {
            if (player != null) {
                world.method_3634(player, BTWSounds.GEM_BREAK.sound(), 0.3F, 0.1F);
                world.method_3634(player, BTWSounds.GEM_BREAK.sound(), 0.3F, 0.2F);
                world.method_3634(player, BTWSounds.SOUL_POSSESSION_COMPLETE.sound(), 0.5F, 0.5F);
            } else {
                world.playSound(x, y, z, BTWSounds.GEM_BREAK.sound(), 0.3F, 0.1F);
                world.playSound(x, y, z, BTWSounds.GEM_BREAK.sound(), 0.3F, 0.2F);
                world.playSound(x, y, z, BTWSounds.SOUL_POSSESSION_COMPLETE.sound(), 0.5F, 0.5F);
            }
        }
    }

    @Override
    public void method_411(class_1150 world, int x, int y, int z, int blockId, int meta) {
        super.method_411(world, x, y, z, blockId, meta);
        // The device is removed from the world list so that findDestination can no longer pick
        // this position.
        world.method_3710(x, y, z, 0);
        world.getData(SWWorldData.WARP_DEVICES_LIST).removeDeviceAt(x, y, z);

    }

    @Override
    public class_1557 method_4794(class_1158 world, int x, int y, int z, int iFacing) {
        int meta = world.method_3777(x, y, z);
        WarpingDeviceTile device = (WarpingDeviceTile) world.method_3781(x, y, z);
        // Active devices add 16, so meta 3 with an active tile reads icons[19]. The cast throws if
        // the tile is not a WarpingDeviceTile.
        return this.icons[meta + (device.isActive ? TEXTURE_NUM : 0)];
    }

    public boolean method_449() {
        return false;
    }

    public void method_408(class_1150 world, int x, int y, int z, int neighborID) {
        // Changes caused by this block or by invObelisk are ignored, so the column's own updates
        // do not trigger removal.
        if (neighborID ==field_466 || neighborID == SWAdditions.invObelisk.field_466) {
            return;
        }

        // If either of the two blocks above is not invObelisk, the base removes itself with
        // method_4722 followed by method_3710.
        if (world.method_3774(x, y + 1, z) != SWAdditions.invObelisk.field_466 || world.method_3774(x, y + 2, z) != SWAdditions.invObelisk.field_466) {
            world.method_4722(x, y, z);
            world.method_3710(x, y, z, 0);
        }
    }

    public int method_431(int meta) {
        return meta;
    }

    @Override
    public boolean method_434(class_1150 world, int x, int y, int z) {
        // The block needs y - 1 to satisfy world.method_3784 and free space at y, y + 1 and y + 2,
        // because two invObelisk blocks stack above the base. The top one must stay below y 256.
        return y < 254 && world.method_3784(x, y - 1, z) && super.method_434(world, x, y, z) && super.method_434(world, x, y + 1, z) && super.method_434(world, x, y + 2, z);
    }

    @Override
    public boolean method_421(class_1150 world, int x, int y, int z, class_988 player, int iFacing, float fXClick, float fYClick, float fZClick) {
        class_226 te = world.method_3781(x, y, z);
        class_1071 heldStack = player.method_2640();

        if (te instanceof ObeliskTileEntity device) {
            // Faces 0 and 1 give a negative sideMeta, which every code handler rejects.
            int sideMeta = iFacing - 2;

            // A dormant device that is not yet active only accepts its remembered codes. Otherwise
            // removal is tried first, so when player.method_2513() is true the click never adds a
            // code or teleports.
            if (device.isDormant && !device.isActive) {
                if (handleAddCodeDormant(world, x, y, z, player, iFacing, device, sideMeta, heldStack)) {
                    return true;
                }
            } else {
                if (handleRemoveCode(world, x, y, z, player, iFacing, device, sideMeta, 0)) {
                    return true;
                }

                if (handleAddCode(world, x, y, z, player, iFacing, device, sideMeta, heldStack)) {
                    return true;
                }

                if (handleTeleport(world, x, y, z, player, device)) {
                    return true;
                }
            }
        }
        // The click is consumed whatever the handlers return.
        return true;
    }

    /**
     * iFacing 5 spawns the item at x+1.1 and 4 at x-0.1; 3 spawns it at z+1.1 and 2 at z-0.1,
     * centred on the other axis. The velocity pushes it 0.1 outward and 0.2 up, with ±0.05 random
     * drift sideways. A -1 slot does nothing, and when world.field_4532 is true only a sound
     * plays.
     */
    public static void dropEmbeddedManuscript(class_1150 world, int x, int y, int z, int iFacing, WarpingDeviceTile device, int sideMeta) {
        if (device.code[sideMeta] != -1) {
            if (!world.field_4532) {
                class_1071 storedScript = new class_1071(class_1069.field_5444.field_4308, 1, device.code[sideMeta]);

                class_964 itemEntity = new class_964(world, x + ((iFacing == 5) ? 1.1 : (iFacing == 3 || iFacing == 2) ? 0.5 : -0.1), y + 1.5, z + ((iFacing == 3) ? 1.1 : (iFacing == 5 || iFacing == 4) ? 0.5 : -0.1), storedScript);
                itemEntity.field_3255 = (iFacing == 5) ? 0.1f : (iFacing == 4) ? -0.1f : Math.random() * 0.1f - 0.05f;
                itemEntity.field_3256 = 0.2f;
                itemEntity.field_3257 = (iFacing == 3) ? 0.1f : (iFacing == 2) ? -0.1f : Math.random() * 0.1f - 0.05f;
                itemEntity.field_3894 = 10;
                world.method_3686(itemEntity);
            } else {
                world.playSound(x, y + 1, z, BTWSounds.ITEM_FRAME_ITEM_ROTATE.sound(), 0.5F, 0.9F + world.field_4557.nextFloat() * 0.1F);
            }
        }
    }

    /**
     * Returns false only when method_2513 is false or the face has no slot. An empty slot still
     * returns true, so the click ends here. yOff shifts only the drop position.
     */
    public static boolean handleRemoveCode(class_1150 world, int x, int y, int z, class_988 player, int iFacing, WarpingDeviceTile device, int sideMeta, int yOff) {
        if (!player.method_2513() || sideMeta < 0) {
            return false;
        }

        if (device.code[sideMeta] != -1) {
            // The drop must come before clearing, because dropEmbeddedManuscript reads
            // code[sideMeta].
            dropEmbeddedManuscript(world, x, y - yOff, z, iFacing, device, sideMeta);
            if (!world.field_4532) {
                device.code[sideMeta] = -1;
                // Emptying any slot deactivates the device and removes it from the list. The cast
                // to class_798 assumes the player has that type.
                device.isActive = false;
                world.getData(SWWorldData.WARP_DEVICES_LIST).removeDeviceAt(x, y, z);

                ((class_798) player).field_2823.method_2198(device.method_544());
            }
        }
        return true;
    }

    /**
     * Accepts a field_5444 stack whose damage differs from the face's current code and appears in
     * no other slot. For example, codes {4,7,-1,2} with a 9 clicked on face 4 (sideMeta 2) become
     * {4,7,9,2}; no -1 remains, so the device is registered and activated, and the sounds play
     * because prevCode was -1.
     */
    private static boolean handleAddCode(class_1150 world, int x, int y, int z, class_988 player, int iFacing, ObeliskTileEntity device, int sideMeta, class_1071 heldStack) {
        if (sideMeta >= 0 && heldStack != null && heldStack.method_3421() == class_1069.field_5444 && device.code[sideMeta] != heldStack.method_3440()) {
            if (Arrays.stream(device.code).noneMatch(value -> value == heldStack.method_3440())) {
                // Ejects the manuscript being replaced; an empty slot ejects nothing.
                dropEmbeddedManuscript(world, x, y, z, iFacing, device, sideMeta);
                if (!world.field_4532) {
                    int prevCode = device.code[sideMeta];
                    device.code[sideMeta] = heldStack.method_3440();
                    // An already registered active device only has its codes updated, so no
                    // activation sounds play.
                    if (device.isActive && world.getData(SWWorldData.WARP_DEVICES_LIST).getDevice(x, y, z) != null) {
                        world.getData(SWWorldData.WARP_DEVICES_LIST).updateDevice(x, y, z, device.code);
                    } else if (Arrays.stream(device.code).noneMatch(value -> value == -1)) {
                        world.getData(SWWorldData.WARP_DEVICES_LIST).addDevice(x, y, z, false, device.code);
                        device.isActive = true;
                        device.isDormant = false;

                        if (prevCode == -1) {
                            world.method_3634(player, BTWSounds.SOUL_SCREAM.sound(), 1F, 0.1F);
                            world.method_3634(player, BTWSounds.SOUL_SPREAD.sound(), 0.25F, 0.1F);
                            world.method_3634(player, "mob.wither.spawn", 0.6F, 0.1F);
                        }
                    }
                    // One item is consumed even when slots remain empty.
                    heldStack.field_4376--;
                } else {
                    world.playSound(x, y + 1, z, BTWSounds.ITEM_FRAME_ITEM_ADD.sound(), 0.5F, 0.9F + world.field_4557.nextFloat() * 0.1F);
                }
            } else if (!world.field_4532) {
                player.method_5505(class_1687.method_6028("soulwarp.device.duplicate"));
            }
            // Runs for both the accepted and the duplicate path.
            if (!world.field_4532) {
                ((class_798) player).field_2823.method_2198(device.method_544());
            }
            return true;
        }
        return false;
    }

    /**
     * Only the exact code in dormantCode for the clicked face is accepted, and handleAddCode still
     * performs its own duplicate check. Always returns true.
     */
    private static boolean handleAddCodeDormant(class_1150 world, int x, int y, int z, class_988 player, int iFacing, ObeliskTileEntity device, int sideMeta, class_1071 heldStack) {
        if (sideMeta >= 0 && heldStack != null && heldStack.method_3421() == class_1069.field_5444 && device.dormantCode[sideMeta] == heldStack.method_3440()) {
            world.playSound(x, y, z, "random.levelup", 0.2F, player.field_3218.nextFloat(0.2F) + 0.8F);
            handleAddCode(world, x, y, z, player, iFacing, device, sideMeta, heldStack);
        } else if (!world.field_4532) {
            player.method_5505(class_1687.method_6028("soulwarp.device.dormant.active"));
        }

        return true;
    }

    /**
     * A player whose method_2550 result is above 5 gets a message, and true is returned. Every
     * other path returns false, which the caller ignores.
     */
    private static boolean handleTeleport(class_1150 world, int x, int y, int z, class_988 player, ObeliskTileEntity device) {
        if (device.isActive) {
            if (world.getData(SWWorldData.WARP_DEVICES_LIST).getDevice(x, y, z) != null) {
                if (player.method_2550(x, y, z) > 5) {
                    if (!world.field_4532) {
                        player.method_5505(class_1687.method_6020("soulwarp.device.tooFar"));
                    }
                    return true;
                }

                WarpDeviceInfo destinationDevice = world.getData(SWWorldData.WARP_DEVICES_LIST).findDestination(device.code);
                if (destinationDevice != null) {
                    // The straight-line distance divided by 100 goes through class_837.method_2350
                    // and is cast to int; for example, a 500-block trip passes 5.0.
                    int expCost = (int) class_837.method_2350(Math.sqrt(Math.pow(Math.abs(x - destinationDevice.posX), 2) + Math.pow(Math.abs(y - destinationDevice.posY), 2) + Math.pow(Math.abs(z - destinationDevice.posZ), 2)) / 100);
                    // When field_3960 is set on the player's field_3998, the trip is free.
                    if (player.field_3998.field_3960) {
                        expCost = 0;
                    }

                    if (player.field_4002 >= expCost) {
                        ((ITeleportingEntity) player).sw_$teleport(x, y, z, destinationDevice.posX + 0.5, destinationDevice.posY + 1.5, destinationDevice.posZ + 0.5, expCost);
                    } else if (!world.field_4532) {
                        player.method_5505(class_1687.method_6020("soulwarp.device.notEnoughExp", player.field_4002, expCost));
                    }
                }
            } else if (!world.field_4532) {
                player.method_5505(class_1687.method_6028("soulwarp.device.dormant.active"));
            }
        } else if (!world.field_4532) {
            player.method_5505(class_1687.method_6028("soulwarp.device.dormant.inactive"));
        }
        return false;
    }

    public int method_453() {
        return 2;
    }

    @Override
    public void method_4791(class_1558 register) {
        // lower 16 entries are the idle textures, upper 16 the active ones
        this.icons = new class_1557[TEXTURE_NUM * 2];
        for (int i = 0; i < icons.length; i++) {
            // i & 15 picks the type and i & 16 the suffix, so i = 19 registers "soulwarp:" +
            // types[3] + "_obelisk_active".
            String type = types[i & 15];
            if (type != null) {
                this.icons[i] = register.method_5351("soulwarp:" + type + "_obelisk" + ((i & 16) != 0 ? "_active" : ""));
            }
        }
        super.method_4791(register);
    }

    @Override
    public int getHarvestToolLevel(class_1158 blockAccess, int x, int y, int z) {
        return 3;
    }

    public boolean method_447(class_1158 blockAccess, int x, int y, int z, int side) {
        return false;
    }

}
