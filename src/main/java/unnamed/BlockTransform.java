package unnamed;

/**
 * One pass of a bitsliced circuit over a shared CipherState.
 */
interface BlockTransform {
    /**
     * Reads input and writes the result into output, which the caller supplies.
     */
    void transform(byte[] input, byte[] output);
}
