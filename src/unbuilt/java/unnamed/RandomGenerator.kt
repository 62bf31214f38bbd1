/*
 * Produces random ints: subclasses supply raw ints and bit draws, and nextIntInRange maps them
 * into the range from origin up to but not including bound. The companion delegates all three
 * calls to a platform default generator.
 */
package unnamed

abstract class RandomGenerator {
    abstract fun nextRawInt(): Int
    abstract fun nextBits(bits: Int): Int

    open fun nextIntInRange(origin: Int, bound: Int): Int {
        RandomUtils.checkRangeBounds(origin, bound)
        val n = bound - origin
        // A non-positive n means bound - origin overflowed, so raw ints are drawn until one lands
        // in the range.
        if (n <= 0 && n != Int.MIN_VALUE) {
            while (true) {
                val r = nextRawInt()
                if (origin <= r && r < bound)
                    return r
            }
        } else {
            var r1: Int
            // n is a power of 2
            if ((-n and n) == n) {
                // modulo power of 2 - use rightmost bits of int
                r1 = nextBits(RandomUtils.fastLog2(n))
            } else {
                // reject over-represented candidates
                var v: Int
                // v is a non-negative 31-bit value; if v - r1 + (n - 1) overflows, v lies in the
                // top partial block and is redrawn so each residue is equally likely.
                do {
                    v = nextRawInt().ushr(1)
                    r1 = v % n
                } while (v - r1 + (n - 1) < 0)
            }
            // Shifts the offset from zero back into the requested range.
            return r1 + origin
        }
    }

    companion object : RandomGenerator() {
        private val instance = PlatformRandomProvider.instance.defaultRandom()

        override fun nextRawInt() = instance.nextRawInt()
        override fun nextBits(bits: Int) = instance.nextBits(bits)
        override fun nextIntInRange(origin: Int, bound: Int) =
            instance.nextIntInRange(origin, bound)
    }

}
