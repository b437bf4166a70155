/*
 * Builds the infuse altar's menu on top of MachineMenu. It passes the altar block entity, a
 * two-value data holder read as progress and max progress, the altar block used for the reach
 * check, and two slot positions: (15,35) for slot 0 and (87,35) for slot 1.
 */
package fr.bravofen.elementaria.screen;

import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.block.entity.InfuseAltarBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Menu of the infuse altar: the input slot 0 and the output slot 1 on either side of the arrow.
 */
public class InfuseAltarMenu extends MachineMenu<InfuseAltarBlockEntity> {
    /**
     * Buffer constructor used by the registered factory: it reads the block position from
     * pExtraData and looks the entity up in the player's own level, and both data values start at
     * zero.
     */
    public InfuseAltarMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pExtraData) {
        this(pContainerId, pPlayerInventory, pPlayerInventory.f_35978_.f_19853_.m_7702_(pExtraData.m_130135_()),
                new SimpleContainerData(2));
    }

    /**
     * If pEntity is not an InfuseAltarBlockEntity, the cast throws ClassCastException before any
     * slot is added.
     */
    public InfuseAltarMenu(int pContainerId, Inventory pPlayerInventory, BlockEntity pEntity, ContainerData pData) {
        super(ModMenuTypes.INFUSE_ALTAR_MENU.get(), pContainerId, pPlayerInventory, (InfuseAltarBlockEntity) pEntity, pData,
                ModBlock.INFUSE_ALTAR.get(), new int[][]{{15, 35}, {87, 35}});
    }
}
