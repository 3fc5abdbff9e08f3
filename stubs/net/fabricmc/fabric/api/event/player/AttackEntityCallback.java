package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

// Stand-in for Fabric API's attack event.
public interface AttackEntityCallback {
	Event<AttackEntityCallback> EVENT = new Event<>();

	/**
	 * Fabric types hand as Hand and player as PlayerEntity.
	 */
	class_1269 interact(class_3222 player, class_1937 world, Object hand, class_1297 entity, Object hitResult);
}
