package vn.cybevel.common.secure;

public class Base64 {
    private static final String lineSeparator = System.getProperty("line.separator");
    private static char[] alphabet;
    private static byte[] decodeTable;

    // Builds the Base64 alphabet and its reverse lookup table.
    static {
        alphabet = new char[64];
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c = (char) (c + 1)) {
            int i2 = i + 1;
            alphabet[i] = c;
            i = i2;
        }
        for (char c = 'a'; c <= 'z'; c = (char) (c + 1)) {
            int i3 = i + 1;
            alphabet[i] = c;
            i = i3;
        }
        for (char c = '0'; c <= '9'; c = (char) (c + 1)) {
            int i4 = i + 1;
            alphabet[i] = c;
            i = i4;
        }
        int i5 = i + 1;
        alphabet[i] = '+';
        i = i5 + 1;
        alphabet[i5] = '/';
        decodeTable = new byte[128];
        for (i5 = 0; i5 < decodeTable.length; i5++) {
            decodeTable[i5] = (byte) -1;
        }
        for (i5 = 0; i5 < 64; i5++) {
            decodeTable[alphabet[i5]] = (byte) i5;
        }
    }

    private Base64() {
    }
}
