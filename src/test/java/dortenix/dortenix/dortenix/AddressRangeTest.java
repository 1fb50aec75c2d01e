package dortenix.dortenix.dortenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AddressRangeTest {

    @Test
    public void rangeHasAnInclusiveEndAndGrowsWithExtend() {
        AddressRange range = new AddressRange(0x1000, 0x10);
        assertEquals(0x100F, range.getEnd());
        assertEquals(0x10, range.getSize());
        assertEquals("0x00001000:0x0000100f (16B 0x00000010)", range.toString());
        range.extend(0x10);
        assertEquals(0x101F, range.getEnd());
        assertEquals(0x20, range.getSize());
        assertEquals(0x1000, range.getStart());
        assertEquals(0x0FFF, new AddressRange(0x1000, 0).getEnd());
    }

    @Test
    public void rangesOrderByStartThenEnd() {
        AddressRange high = new AddressRange(0x2000, 1);
        AddressRange longer = new AddressRange(0x1000, 0x20);
        AddressRange shorter = new AddressRange(0x1000, 0x10);
        List<AddressRange> ranges = new ArrayList<>(List.of(high, longer, shorter));
        Collections.sort(ranges);
        assertEquals(List.of(shorter, longer, high), ranges);
        assertEquals(0, shorter.compareTo(new AddressRange(0x1000, 0x10)));
        assertTrue(high.compareTo(shorter) > 0);
    }
}
