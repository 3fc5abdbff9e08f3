package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

// Stand-in for Fabric API's break events.
public interface PlayerBlockBreakEvents {
	Event<Before> BEFORE = new Event<>();

	interface Before {
		/**
		 * Fabric types state as BlockState and player as PlayerEntity.
		 */
		boolean beforeBlockBreak(class_1937 world, class_3222 player, class_2338 pos, Object state, Object blockEntity);
	}
}
