/*
 * Adds a delayed warp to the player that can be interrupted. sw_$teleport stores the destination,
 * the obelisk position and the cost. After that, each update at the head of onUpdate checks
 * method_2550 against the obelisk and ends the warp with breaking sounds once it exceeds 5. While
 * the warp runs, the server passes the obelisk's chunk coordinates to method_3871 and both sides
 * count the cost down every 20 ticks, with only the server taking a level each time. The player
 * moves when the cost reaches zero or field_3998.field_3960 is set, and any damage cancels the
 * warp.
 */
package net.selnorix.soulwarp.mixin;

import api.world.BlockPos;

import btw.util.BTWSounds;

import net.selnorix.soulwarp.interfaces.ITeleportingEntity;
import net.minecraft.class_1150;
import net.minecraft.class_1699;
import net.minecraft.class_236;
import net.minecraft.class_795;
import net.minecraft.class_856;
import net.minecraft.class_860;
import net.minecraft.class_861;
import net.minecraft.class_986;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_988.class)
public abstract class EntityPlayerMx extends class_1699 implements ITeleportingEntity
{
    @Shadow
    public class_986 field_3998;

    /**
     * The one flag read by the update, the damage hook and the client FOV hook; the other fields
     * matter only while it is true.
     */
    @Unique
    boolean isTeleporting = false;
    @Unique
    int expCost = 0;
    /**
     * Keeps the starting cost so pitch, volume and FOV can scale with progress; resetTeleport
     * leaves it unchanged.
     */
    @Unique
    int totalCost = 0;
    @Unique
    double teleportPosX = 0.0, teleportPosY = 0.0, teleportPosZ = 0.0;
    @Unique BlockPos obeliskPos = new BlockPos();

    public EntityPlayerMx(class_1150 world) {super(world);}

    @Shadow
    public abstract void method_3151(int levels);

    @Override
    public void sw_$teleport(int xOb, int yOb, int zOb, double xDest, double yDest, double zDest, int expCost)
    {
        this.isTeleporting = true;
        this.teleportPosX = xDest;
        this.teleportPosY = yDest;
        this.teleportPosZ = zDest;
        this.obeliskPos = new BlockPos(xOb, yOb, zOb);
        this.expCost = expCost;
        this.totalCost = expCost;
    }

    @Override
    public boolean sw_$getIsTeleporting()
    {
        return isTeleporting;
    }

    @Override
    public int sw_$getExpCost()
    {
        return expCost;
    }

    @Override
    public int sw_$getTotalCost()
    {
        return totalCost;
    }

    @Inject(method = "onUpdate", at = @At("HEAD"))
    private void onUpdate(CallbackInfo ci)
    {
        if (isTeleporting)
        {
            if (this.method_2550(obeliskPos.x, obeliskPos.y, obeliskPos.z) > 5)
            {
                breakWarp();
            } else
            {
                if (!this.field_3248.field_4532 && this.field_3248 instanceof class_795 server)
                {
                    // Block coordinates shifted right by 4 give chunk coordinates, for example x
                    // 100 becomes chunk 6.
                    server.field_2820.method_3871(obeliskPos.x >> 4, obeliskPos.z >> 4);
                }
                if (field_3998.field_3960)
                {
                    teleport();
                } else if ((field_3220 % 20) == 0)
                {
                    // Both sides decrement their own copy, but only the server calls
                    // method_3151(-1) to remove a level.
                    expCost--;
                    if (!this.field_3248.field_4532)
                    {
                        this.method_3151(-1);
                    }
                    if (expCost <= 0)
                    {
                        teleport();
                    } else if (!this.field_3248.field_4532)
                    {
                        // Pitch falls and volume rises as the cost drains: with a total of 10 and
                        // 4 left, the pitch is 4*2.5/10 = 1.0 and the volume is 0.1 + 0.25*0.6 =
                        // 0.25.
                        float pitch = (float) (expCost * 2.5) / totalCost;
                        this.field_3248.method_3634(this, "random.levelup", 0.1F + 0.25F * (1 - ((float) expCost / totalCost)), pitch);
                    }
                }
                if (this.field_3248.field_4532)
                {
                    if ((field_3220 % 5) == 0)
                    {
                        // Every 5 ticks the client spawns 10 particles 2 blocks above the obelisk
                        // centre, with a velocity taken from the player's offset to the obelisk,
                        // shifted by (-0.5, -2.5, -0.5) plus jitter in [-0.4, 0.4), [-1, 0.75) and
                        // [-0.4, 0.4).
                        for (int i = 0; i < 10; i++)
                        {
                            class_236 velocity = class_236.method_604(field_3252 - obeliskPos.x, field_3253 - obeliskPos.y, field_3254 - obeliskPos.z);
                            double offsetX = (field_3218.nextDouble(0.8) - 0.4);
                            double offsetY = (field_3218.nextDouble(1.75) - 1);
                            double offsetZ = (field_3218.nextDouble(0.8) - 0.4);

                            this.field_3248.method_3621("enchantmenttable", obeliskPos.x + 0.5, obeliskPos.y + 2, obeliskPos.z + 0.5, velocity.field_605 - 0.5 + offsetX, velocity.field_606 - 2.5 + offsetY, velocity.field_607 - 0.5 + offsetZ);
                        }
                    }
                } else
                {
                    // Each term lies in [0, 1], so the pitch wobbles between 0 and 2 as the tick
                    // count advances.
                    float pitch = (float) ((Math.sin(field_3220 / 15.0f) + 1) * 0.5 + (Math.cos(field_3220 / 10.0f) + 1) * 0.5);
                    this.field_3248.method_3634(this, BTWSounds.SOUL_SPREAD.sound(), 0.5F, pitch);
                }
                // Reapplied every tick with a duration of 25 and amplifier 1, so it runs out about
                // 25 ticks after the warp ends.
                this.method_2654(new class_861(class_860.field_3180.method_2442(), 25, 1));
            }
        }
    }

    @Unique
    private void breakWarp()
    {
        this.field_3248.method_3634(this, BTWSounds.GEM_BREAK.sound(), 0.3F, .1F);
        this.field_3248.method_3634(this, BTWSounds.GEM_BREAK.sound(), 0.3F, .2F);
        this.field_3248.method_3634(this, BTWSounds.SOUL_POSSESSION_COMPLETE.sound(), 0.5F, .5F);
        resetTeleport();
    }

    /**
     * Runs at the head of damageEntity, before any of its own checks, so every call cancels an
     * active warp.
     */
    @Inject(method = "damageEntity", at = @At("HEAD"))
    private void breakTeleportOnDamage(class_856 damageSource, float damageAmount, CallbackInfo ci)
    {
        if (isTeleporting)
        {
            breakWarp();
        }
    }

    @Unique
    private void teleport()
    {
        // Only the server moves the player and plays the arrival sounds; both sides reset so that
        // the client effects stop too.
        if (!this.field_3248.field_4532)
        {
            this.method_2577(teleportPosX, teleportPosY, teleportPosZ);
            this.field_3248.method_3634(this, BTWSounds.ENDERMAN_CHANGE_DIMENSION.sound(), 1, .1F);
            this.field_3248.method_3634(this, BTWSounds.SOUL_POSSESSION_COMPLETE.sound(), 1, .1F);
            this.field_3248.method_3634(this, BTWSounds.SOUL_POSSESSION_COMPLETE.sound(), 0.5F, 3F);
        }
        resetTeleport();
    }

    @Unique
    private void resetTeleport()
    {
        isTeleporting = false;
        expCost = 0;
    }
}
