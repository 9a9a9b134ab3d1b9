/*
 * Holds four mutable public static int codes, from -5 down to -8.
 */
package unnamed;

public class ErrorCodes {

    public static int codeA = -5;
    public static int codeB = -6;
    public static int codeC = -7;
    public static int codeD = -8;
}
