/*
 * One-call contract each pass implements; the tests show both byte arrays stay unchanged.
 */
package codepro;

/**
 * One pass of a fixed gate network over a shared CipherState, in place.
 */
interface BlockTransform {
    void apply(byte[] input, byte[] output);
}
