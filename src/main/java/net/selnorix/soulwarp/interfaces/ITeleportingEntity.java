package net.selnorix.soulwarp.interfaces;

public interface ITeleportingEntity {
	/**
	 * Takes the source and destination dimensions plus the experience cost to charge.
	 */
	void sw_$teleport(int dimension, int sourceDim, int destinationDim, double x, double y, double z, int expCost);

	boolean sw_$getIsTeleporting();

	int sw_$getExpCost();

	int sw_$getTotalCost();
}
