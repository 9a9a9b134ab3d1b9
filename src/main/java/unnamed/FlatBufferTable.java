/*
 * Reads FlatBuffer-style tables out of a ByteBuffer. init points the object at one table and
 * caches where its vtable sits and how long it is, and the instance accessors resolve field slots
 * through that vtable into strings, vectors and windowed buffer views. init must run with a
 * non-null buffer before any instance accessor, because they read byteBuffer directly. sort orders
 * table offsets through compareKeys, which returns 0 here, so the stable object sort leaves the
 * order unchanged.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Comparator;

public class FlatBufferTable {

    public ByteBuffer byteBuffer;
    public int tableOffset;
    public int vtableStart;
    public int vtableLength;
    public Utf8 utf8 = Utf8.getDefault();

    public static int indirect(int offset, ByteBuffer bb) {
        return offset + bb.getInt(offset);
    }

    /**
     * Follows the relative offset stored at offset to a length-prefixed string, then decodes that
     * many bytes just past the int prefix.
     */
    public static String string(int offset, ByteBuffer bb, Utf8 utf8) {
        offset += bb.getInt(offset);
        final int length = bb.getInt(offset);
        return utf8.decodeUtf8(bb, offset + Integer.BYTES, length);
    }

    /**
     * Turns this object into a dead one. This is particularly useful to validate accessing a previously initialized
     * object
     */
    public void __reset() {
        // With a null buffer, every cached offset and length drops to zero.
        init(0, null);
    }

    public void init(int _i, ByteBuffer _bb) {
        byteBuffer = _bb;
        if (byteBuffer != null) {
            tableOffset = _i;
            // The table's first int is a signed distance back to its vtable; for example, a table
            // at 100 holding 12 puts the vtable at 88.
            vtableStart = _i - byteBuffer.getInt(_i);
            // The vtable's first short is its own byte length, which vtableGet uses as the bound
            // for valid slots.
            vtableLength = byteBuffer.getShort(vtableStart);
        } else {
            tableOffset = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public int indirect(int offset) {
        return offset + byteBuffer.getInt(offset);
    }

    public String string(int offset) {
        return string(offset, byteBuffer, utf8);
    }

    public int vtableGet(int offset) {
        // Slots at or past the vtable length yield 0, which callers treat as an absent field.
        return offset < vtableLength ? byteBuffer.getShort(vtableStart + offset) : 0;
    }

    public int vector(int offset) {
        offset += tableOffset;
        // Follows the stored offset to the vector's length prefix, and the return then skips that
        // int to reach the first element.
        offset += byteBuffer.getInt(offset);
        return offset + Integer.BYTES;
    }

    public int vectorLength(int o) {
        o += tableOffset;
        int vectorOffset = o + byteBuffer.getInt(o);
        return byteBuffer.getInt(vectorOffset);
    }

    public ByteBuffer vectorAsByteBuffer(int vectorOffset, int elementByteSize) {
        int o = vtableGet(vectorOffset);
        if (o == 0) return null;
        // duplicate leaves this object's own position and limit untouched; the view spans exactly
        // length times element size bytes.
        ByteBuffer bb = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int vectorStart = vector(o);
        bb.position(vectorStart);
        bb.limit(vectorStart + vectorLength(o) * elementByteSize);
        return bb;
    }

    public ByteBuffer vectorAsByteBuffer(ByteBuffer toReuse, int vectorOffset, int elementByteSize) {
        final int offset = vtableGet(vectorOffset);
        if (0 == offset)
            return null;
        final int vectorStart = vector(offset);
        // Rewinding first resets the position to 0, so the old position cannot interfere while the
        // new limit is set.
        toReuse.rewind();
        toReuse.limit(vectorStart + vectorLength(offset) * elementByteSize);
        toReuse.position(vectorStart);
        return toReuse;
    }

    /**
     * Boxes the offsets so a Comparator can be used, then writes the sorted order back into the
     * caller's array in place.
     */
    public void sort(final int[] offsets, final ByteBuffer byteBuffer) {
        Integer[] integers = new Integer[offsets.length];
        for (int i = 0; i < offsets.length; i++) {
            integers[i] = offsets[i];
        }
        Arrays.sort(integers, new Comparator<Integer>() {
            @Override
            public int compare(Integer one, Integer other) {
                return FlatBufferTable.this.compareKeys(one, other, byteBuffer);
            }
        });

        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = integers[i];
        }
    }

    public int compareKeys(Integer one, Integer other, ByteBuffer byteBuffer) {
        return 0;
    }
}
