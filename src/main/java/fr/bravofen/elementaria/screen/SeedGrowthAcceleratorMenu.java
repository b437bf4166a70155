/*
 * Builds the seed growth accelerator's menu from MachineMenu with a single machine slot at
 * (80,35). Menu index 0 is therefore the fuel slot and the player's inventory begins at index 1.
 */
package fr.bravofen.elementaria.screen;

import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.block.entity.SeedGrowthAcceleratorBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Menu of the seed growth accelerator: its single fuel slot in the middle.
 */
public class SeedGrowthAcceleratorMenu extends MachineMenu<SeedGrowthAcceleratorBlockEntity> {
    /**
     * The position comes from the open request's buffer. The entity is looked up in the player's
     * level, and its two data values start at zero.
     */
    public SeedGrowthAcceleratorMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pExtraData) {
        this(pContainerId, pPlayerInventory, pPlayerInventory.f_35978_.f_19853_.m_7702_(pExtraData.m_130135_()),
                new SimpleContainerData(2));
    }

    /**
     * Any block entity other than a SeedGrowthAcceleratorBlockEntity makes the cast throw.
     */
    public SeedGrowthAcceleratorMenu(int pContainerId, Inventory pPlayerInventory, BlockEntity pEntity, ContainerData pData) {
        super(ModMenuTypes.SEED_GROWTH_ACCELERATOR_MENU.get(), pContainerId, pPlayerInventory,
                (SeedGrowthAcceleratorBlockEntity) pEntity, pData, ModBlock.SEED_GROWTH_ACCELERATOR.get(), new int[][]{{80, 35}});
    }
}
