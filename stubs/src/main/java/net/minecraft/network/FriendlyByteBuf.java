// Stand-in for the game's FriendlyByteBuf, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public void writeInt(int value) {
        source.writeInt(value);
    }

    public int readInt() {
        return source.readInt();
    }

    /**
     * Writes the length as a plain int, where the game's buffer writes a VarInt.
     */
    public void writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
    }

    public String readUtf() {
        return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
    }

    /**
     * Writes three ints, where the game packs the position into one long.
     */
    public void m_130064_(BlockPos pos) {
        source.writeInt(pos.m_123341_());
        source.writeInt(pos.m_123342_());
        source.writeInt(pos.m_123343_());
    }

    public BlockPos m_130135_() {
        return new BlockPos(source.readInt(), source.readInt(), source.readInt());
    }

    /**
     * Sends no tag data, and limitedTag is ignored.
     */
    public void writeItemStack(ItemStack stack, boolean limitedTag) {
        source.writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            source.writeInt(stack.m_41613_());
        }
    }

    public ItemStack m_130267_() {
        if (!source.readBoolean()) {
            return ItemStack.f_41583_;
        }
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(readUtf())), source.readInt());
    }
}
