/*
 * Holds the standard Base64 alphabet and a reverse lookup table, both filled once when the class
 * loads. The private constructor keeps it from being instantiated.
 */
package vn.cybevel.common.secure;

public class Base64 {
    private static final String lineSeparator = System.getProperty("line.separator");
    private static char[] alphabet;
    private static byte[] decodeTable;

    // Builds the Base64 alphabet and its reverse lookup table.
    static {
        alphabet = new char[64];
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c++) {
            alphabet[i++] = c;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            alphabet[i++] = c;
        }
        for (char c = '0'; c <= '9'; c++) {
            alphabet[i++] = c;
        }
        alphabet[i++] = '+';
        alphabet[i++] = '/';
        // The table covers only ASCII codes 0-127, and every entry stays -1 unless the loop below
        // sets it. For example, decodeTable['a'] becomes 26.
        decodeTable = new byte[128];
        for (i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = -1;
        }
        for (i = 0; i < 64; i++) {
            decodeTable[alphabet[i]] = (byte) i;
        }
    }

    private Base64() {
    }
}
