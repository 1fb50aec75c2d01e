/*
 * Models a block of addresses by its start and inclusive end, sorted by start and then by end;
 * after construction only the end can move, through extend.
 */
package dortenix.dortenix.dortenix;

public class AddressRange implements Comparable
{
        private long start;
        // inclusive end address
        private long end;

        @Override
        public int compareTo(Object o) {
                return compareBounds((AddressRange) o);
        }

        public AddressRange(long start, long length)
        {
                this.start = start;
                // The end is inclusive, so start 0x1000 with length 0x10 gives end 0x100F; a
                // length of 0 leaves the end one below the start.
                this.end = start + length -1;
        }

        public long getSize()
        {
                return end-start+1;
        }

        public long getEnd()
        {
                return end;
        }

        public long getStart()
        {
                return start;
        }

        void extend(long amount)
        {
                end+=amount;
        }

        @Override
        public String toString()
        {
                return String.format("0x%08x:0x%08x (%dB 0x%08X)", start, end, getSize(), getSize());
        }

        /**
         * Orders by start and breaks ties by end, so 0x10..0x1F sorts before 0x10..0x2F.
         */
        public int compareBounds(AddressRange other)
        {
                if (start == other.start)
                {
                        return end < other.end ? -1 : end == other.end ? 0 : 1;
                }
                return start < other.start ?  -1 : start == other.start ? 0 : 1;
        }
}
