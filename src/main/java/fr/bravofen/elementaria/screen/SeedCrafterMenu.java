/*
 * Builds the seed crafter's menu from MachineMenu with three machine slots at (48,34), (48,56) and
 * (104,34). This makes the player's inventory start at menu index 3, and MachineMenu moves
 * shift-clicked stacks across that boundary.
 */
package fr.bravofen.elementaria.screen;

import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.block.entity.SeedCrafterBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Menu of the seed crafter: its three slots, the ingot in slot 0 and the seeds in slot 2.
 */
public class SeedCrafterMenu extends MachineMenu<SeedCrafterBlockEntity> {
    /**
     * Reads the crafter's position from the buffer and finds its entity in the player's level.
     * Both synced values, progress and max progress, start at zero.
     */
    public SeedCrafterMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pExtraData) {
        this(pContainerId, pPlayerInventory, pPlayerInventory.f_35978_.f_19853_.m_7702_(pExtraData.m_130135_()),
                new SimpleContainerData(2));
    }

    /**
     * A pEntity of any other type fails the cast with ClassCastException.
     */
    public SeedCrafterMenu(int pContainerId, Inventory pPlayerInventory, BlockEntity pEntity, ContainerData pData) {
        super(ModMenuTypes.SEED_CRAFTER_MENU.get(), pContainerId, pPlayerInventory, (SeedCrafterBlockEntity) pEntity, pData,
                ModBlock.SEED_CRAFTER.get(), new int[][]{{48, 34}, {48, 56}, {104, 34}});
    }
}
